// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerMovedInfo extends CluedoInfo {
	public int playerId;
	public int x;
	public int y;

	public PlayerMovedInfo(int playerId, int x, int y) {
		this.playerId = playerId;
		this.x = x;
		this.y = y;
	}
}
