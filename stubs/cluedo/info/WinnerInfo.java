// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class WinnerInfo extends CluedoInfo {
	public int playerId;
	public int state;
	public int sessionId;

	public WinnerInfo(int playerId, int state, int sessionId) {
		this.playerId = playerId;
		this.state = state;
		this.sessionId = sessionId;
	}
}
