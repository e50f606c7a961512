// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SessionChatRequestInfo extends CluedoInfo {
	public int sessionId;
	public String message;

	public SessionChatRequestInfo(int sessionId, String message) {
		this.sessionId = sessionId;
		this.message = message;
	}
}
