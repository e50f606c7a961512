// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SessionJoinInfo extends CluedoInfo {
	public int requesterId;
	public int sessionId;

	public SessionJoinInfo(int requesterId, int sessionId) {
		this.requesterId = requesterId;
		this.sessionId = sessionId;
	}
}
