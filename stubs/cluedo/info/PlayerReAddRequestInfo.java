// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerReAddRequestInfo extends CluedoInfo {
	public int playerId;
	public int privateId;

	public PlayerReAddRequestInfo(int playerId, int privateId) {
		this.playerId = playerId;
		this.privateId = privateId;
	}
}
