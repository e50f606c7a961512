// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

import java.util.LinkedList;

public class PlayerListInfo extends CluedoInfo {
	public LinkedList playerList;

	public PlayerListInfo(LinkedList playerList) {
		this.playerList = playerList;
	}
}
