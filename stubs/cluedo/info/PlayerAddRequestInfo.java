// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerAddRequestInfo extends CluedoInfo {
	public String name;
	public String passwd;

	public PlayerAddRequestInfo(String name, String passwd) {
		this.name = name;
		this.passwd = passwd;
	}
}
