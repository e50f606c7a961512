package ixvarex;

import cluedo.info.PlayerDrawInfo;

import java.util.LinkedList;

//Die Spielkarten und alles wird in statischen Variablen gespeichert.
public class StaticData {

	/**
	 * In diesem Array werden die Spielerdaten aller Mitspieler, welche am Server angemeldet sind gespeichert.
	 */
	static Player[] PlayerArray = new Player[7];

	/**
	  * Boolean Array in order to Stack from methodes
	 */
	public static boolean[] methodToCall = new boolean[10];

	// PlayerInfoRequestPlayerChat
	// for a better understanding - methodToCall[0];
	public static final int PlayerInfoRequestPlayerChat = 0;
	// SessionRegistrationConfirmSessionInfo
	public static final int SessionRegistrationConfirmSessionInfo = 1;
	// InfoRequestConfirmGetPlayerInfo
	public static final int InfoRequestConfirmGetPlayerInfo = 2;

	//The current Player already made his move or not
	public static boolean movedBecauseOfSuspicion = false;

	/**
	 * Like the other flags here, this starts false and is shared by the whole client.
	 */
	public static boolean suspicionMade = false;

	// wenn einmal bewegt wurde wird ein Totalstop eingeführt
	public static boolean moveMade = false;

	// wenn man fertig gezogen hat oder überhaupt nicht dran ist
	// standardmässig dann auf false
	// und bei Rundenstart dann auf true

	public static boolean allowedToMove = false;

	public static boolean onTurn = false;

	public static boolean endTurn = false;

	public static boolean blocked = false;

	// statische Variablen für die Anzeige der eigenen Verdächtigung
	public static boolean showOwnSuspicion = true;

	public static boolean ownId = false;

	public static int notify = 0;

	public static boolean teamcaptain= false;

	public static boolean playerinvited=false; // Achtung: Default-Wert: false!

	public static boolean sessioninfo = false;

	public static boolean readyToStart = false;

	public static int receivedPlayers=0;

	public static PlayerDrawInfo placeForPlayerDrawInfo= null;
	public static int numPlayers =0;

	/**
	 * Position.getBoardPosition yields x 0 to 23 and y 0 to 24, which fit inside both dimensions.
	 */
	public static boolean[][] kontrollarray = new boolean[25][26];

	/**
	 * Same dimensions as kontrollarray.
	 */
	public static String[][] GameBoard = new String[25][26];

	public static LinkedList ownCardList = new LinkedList();

	// All cases fo the method stack
	public StaticData() {
		// A new boolean array already holds false. Because methodToCall is static, each later
		// StaticData construction clears flags that earlier code set.
		for(int calledMethode = 0; calledMethode < methodToCall.length; calledMethode++) {
			methodToCall[calledMethode]=false;
		}
	}

}
