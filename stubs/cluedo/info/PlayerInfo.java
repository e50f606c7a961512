// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class PlayerInfo extends CluedoInfo {
	public int playerId;
	public String name;
	// -1 is "unknown" (the client shows it as "unbekannt")
	public int sessionId = -1;
	public int teamId = -1;
	public int state = -1;
	public int x = -1;
	public int y = -1;
	public int currentDice = -1;
	public int numberOfCards = -1;
}
