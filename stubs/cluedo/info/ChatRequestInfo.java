// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class ChatRequestInfo extends CluedoInfo {
	public int recipientId;
	public String message;

	public ChatRequestInfo(int recipientId, String message) {
		this.recipientId = recipientId;
		this.message = message;
	}
}
