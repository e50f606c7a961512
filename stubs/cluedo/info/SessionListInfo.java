// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

import java.util.LinkedList;

public class SessionListInfo extends CluedoInfo {
	public LinkedList sessionList;

	public SessionListInfo(LinkedList sessionList) {
		this.sessionList = sessionList;
	}
}
