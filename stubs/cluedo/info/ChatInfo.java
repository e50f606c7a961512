// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class ChatInfo extends CluedoInfo {
	public int senderId;
	public String message;

	public ChatInfo(int senderId, String message) {
		this.senderId = senderId;
		this.message = message;
	}
}
