// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo;

import cluedo.info.CluedoInfo;

import java.io.Serializable;

public class CluedoPDU implements Serializable {
	public int senderId;
	public CluedoInfo info;

	public CluedoPDU(int senderId, CluedoInfo info) {
		this.senderId = senderId;
		this.info = info;
	}

	public CluedoInfo getCluedoInfo() {
		return info;
	}
}
