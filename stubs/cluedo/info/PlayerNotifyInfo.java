// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerNotifyInfo extends CluedoInfo {
	public int playerId;
	public int sessionId;
	public int teamId;
	public int state;

	public PlayerNotifyInfo(int playerId, int sessionId, int teamId, int state) {
		this.playerId = playerId;
		this.sessionId = sessionId;
		this.teamId = teamId;
		this.state = state;
	}
}
