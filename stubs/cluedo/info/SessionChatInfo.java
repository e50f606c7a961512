// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class SessionChatInfo extends CluedoInfo {
	public int senderId;
	public String message;

	public SessionChatInfo(int senderId, String message) {
		this.senderId = senderId;
		this.message = message;
	}
}
