// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class AccusationInfo extends CluedoInfo {
	public int accuserId;
	public CardInfo who;
	public CardInfo where;
	public CardInfo how;

	public AccusationInfo(int accuserId, CardInfo who, CardInfo where, CardInfo how) {
		this.accuserId = accuserId;
		this.who = who;
		this.where = where;
		this.how = how;
	}
}
