// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SuspicionRequestInfo extends CluedoInfo {
	public CardInfo who;
	public CardInfo where;
	public CardInfo how;

	public SuspicionRequestInfo(CardInfo who, CardInfo where, CardInfo how) {
		this.who = who;
		this.where = where;
		this.how = how;
	}
}
