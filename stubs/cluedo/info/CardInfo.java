// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class CardInfo extends CluedoInfo {
	public int ownerId;
	public int type;
	public int item;

	public CardInfo(int ownerId, int type, int item) {
		this.ownerId = ownerId;
		this.type = type;
		this.item = item;
	}
}
