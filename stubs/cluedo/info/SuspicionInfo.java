// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SuspicionInfo extends CluedoInfo {
	public int suspectorId;
	public CardInfo who;
	public CardInfo where;
	public CardInfo how;
	public int answererId;

	public SuspicionInfo(int suspectorId, CardInfo who, CardInfo where, CardInfo how, int answererId) {
		this.suspectorId = suspectorId;
		this.who = who;
		this.where = where;
		this.how = how;
		this.answererId = answererId;
	}
}
