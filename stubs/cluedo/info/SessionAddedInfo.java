// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SessionAddedInfo extends SessionInfo {

	public SessionAddedInfo(int sessionId, String sessionName, int directorId, int[] teamMates, int activePlayerIndex, int state) {
		super(sessionId, sessionName, directorId, teamMates, activePlayerIndex, state);
	}
}
