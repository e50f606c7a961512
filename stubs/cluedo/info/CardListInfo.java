// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

import java.util.LinkedList;

public class CardListInfo extends CluedoInfo {
	public LinkedList cardList;

	public CardListInfo(LinkedList cardList) {
		this.cardList = cardList;
	}
}
