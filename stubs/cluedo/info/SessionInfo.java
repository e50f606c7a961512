// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SessionInfo extends CluedoInfo {
	public int sessionId;
	public String sessionName;
	public int directorId;
	// player ids indexed by team id, -1 = free
	public int[] teamMates;
	public int activePlayerIndex;
	public int state;

	public SessionInfo(int sessionId, String sessionName, int directorId, int[] teamMates, int activePlayerIndex, int state) {
		this.sessionId = sessionId;
		this.sessionName = sessionName;
		this.directorId = directorId;
		this.teamMates = teamMates;
		this.activePlayerIndex = activePlayerIndex;
		this.state = state;
	}
}
