// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerMoveRequestInfo extends CluedoInfo {
	public int x;
	public int y;

	public PlayerMoveRequestInfo(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
