// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class DiceRequestInfo extends CluedoInfo {
}
