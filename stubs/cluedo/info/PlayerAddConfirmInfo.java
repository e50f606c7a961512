// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerAddConfirmInfo extends CluedoInfo {
	public int playerId;
	public int privateId;

	public PlayerAddConfirmInfo(int playerId, int privateId) {
		this.playerId = playerId;
		this.privateId = privateId;
	}
}
