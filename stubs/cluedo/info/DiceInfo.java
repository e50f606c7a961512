// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class DiceInfo extends CluedoInfo {
	public int playerId;
	public int dice;

	public DiceInfo(int playerId, int dice) {
		this.playerId = playerId;
		this.dice = dice;
	}
}
