/*
 * Handles client-side queries for player and session information and shows each reply in its own
 * Swing window. Each get method builds a request object, stores it in a static field and passes it
 * to makePDU. Each confirm method opens a window for a reply object. The two list windows keep an
 * id array parallel to the names they show, so choosing a row and pressing O.K. calls
 * getPlayerInfo or getSessionInfo with the matching id and starts a new request. The detail
 * windows show -1 values as "unbekannt" and turn numeric codes into text through the three
 * makeString helpers.
 */
package ixvarex;

import cluedo.info.PlayerInfo;
import cluedo.info.PlayerListInfo;
import cluedo.info.PlayerListRequestInfo;
import cluedo.info.PlayerRequestInfo;
import cluedo.info.SessionInfo;
import cluedo.info.SessionListInfo;
import cluedo.info.SessionListRequestInfo;
import cluedo.info.SessionRequestInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

//   description  : Klasse definiert 1.Funktionen und interne Klassen zur Behandlung von Informations-Anfragen
//                  nach Sessions und Spielern beim Server.
//                  2.übergibt Server-Methoden in maskierter Form an makePDU
//                  3.erfragt alle benötigten Daten für die Methoden
//                  4.zeigt alle erfragten Daten für den Spieler an


        public class InfoRequest  {

	/* ----------------------------------------------------------------------------------------------------------------
	 * Definition der Klassenvariablen
	 * ----------------------------------------------------------------------------------------------------------------
	 */

	private static PlayerRequestInfo ClPlayerRequestInfo;
	/**
	 * Together with the field above, these static fields hold the latest request object of each
	 * kind; every get call replaces the previous one, and the class shares them because none of
	 * them belong to an instance.
	 */
	private static PlayerListRequestInfo ClPlayerListRequestInfo;
	private static SessionRequestInfo ClSessionRequestInfo;
	private static SessionListRequestInfo ClSessionListRequestInfo;

	/* ----------------------------------------------------------------------------------------------------------------
	 * Definition der internen Klassen
	 * ----------------------------------------------------------------------------------------------------------------
	 */

	/* ---1----- Klasse ConfirmGetPlayerInfo zeigt die zum Spieler vorhandenen Informationen an. ---------------------*/

	public static class ConfirmGetPlayerInfo extends JFrame implements ActionListener {

// Definition der Objekte

		private JButton ok;
		private JPanel labelPanel, buttonPanel;
		private Container c;
		/**
		 * Display strings for the window; each numeric PlayerInfo value is turned into text once
		 * in the constructor, so the "-1" checks below can compare strings.
		 */
		private String name, playerId, state, teamId, sessionId, currentDice, numberOfCards, positionX, positionY;

// Konstruktor

	public ConfirmGetPlayerInfo (PlayerInfo playerInfo ) {
		super("Informationen zu Spieler: " + playerInfo.name);

		// Uebergabeparameter

		name = playerInfo.name;
		// String.valueOf gives the decimal text of the int, e.g. playerId 12 becomes "12"; new
		// String then makes a copy with the same content.
		playerId = new String (String.valueOf (playerInfo.playerId));
		// state and teamId are left out of the "-1" checks below because their helpers already map
		// every unlisted code, -1 included, to "unbekannt".
		state = new String (makeStringPlayerState (playerInfo.state));
		teamId = new String (makeStringTeamId (playerInfo.teamId));
		sessionId = new String (String.valueOf (playerInfo.sessionId));
		currentDice = new String (String.valueOf (playerInfo.currentDice));
		numberOfCards = new String (String.valueOf (playerInfo.numberOfCards));
		positionX = new String (String.valueOf (playerInfo.x));
		positionY = new String (String.valueOf (playerInfo.y));

		// A value of -1 is shown as "unbekannt": x = -1 gives positionX "-1", which this check
		// replaces. playerId is not checked, so a -1 there appears as "-1".
		if (sessionId.equals ("-1")) sessionId = new String ("unbekannt");
		if (currentDice.equals ("-1")) currentDice = new String ("unbekannt");
		if (numberOfCards.equals ("-1")) numberOfCards = new String ("unbekannt");
		if (positionX.equals ("-1")) positionX = new String ("unbekannt");
		if (positionY.equals ("-1")) positionY = new String ("unbekannt");

		// Panel 1

		labelPanel = new JPanel();
		// The nine label/value pairs fill the 9 by 2 grid row by row, so adding or removing a pair
		// means changing the row count to keep names and values side by side.
		labelPanel.setLayout (new GridLayout (9,2));
		labelPanel.add (new JLabel ("Name: "));
		labelPanel.add (new JLabel (name));
		labelPanel.add (new JLabel ("persönliche Id: "));
		labelPanel.add (new JLabel (playerId));
		labelPanel.add (new JLabel ("Status: "));
		labelPanel.add (new JLabel (state));
		labelPanel.add (new JLabel ("Team-Id: "));
		labelPanel.add (new JLabel (teamId));
		labelPanel.add (new JLabel ("Session-Id: "));
		labelPanel.add (new JLabel (sessionId));
		labelPanel.add (new JLabel ("Letzte Würfelzahl: "));
		labelPanel.add (new JLabel (currentDice));
		labelPanel.add (new JLabel ("Kartenanzahl: "));
		labelPanel.add (new JLabel (numberOfCards));
		labelPanel.add (new JLabel ("Position X: "));
		labelPanel.add (new JLabel (positionX));
		labelPanel.add (new JLabel ("Position Y: "));
		labelPanel.add (new JLabel (positionY));

		labelPanel.setToolTipText ("Informationen zu Spieler: " +playerInfo.name);
		labelPanel.setBackground (Color.lightGray);

		// Button

		ok = new JButton ("O.K.");
		ok.setToolTipText ("Abfrage beenden und Fenster verlassen");
		// The frame is its own listener; actionPerformed disposes it when O.K. is pressed.
		ok.addActionListener (this);

		// Panel 2

		buttonPanel = new JPanel();
		buttonPanel.setLayout (new FlowLayout());
		buttonPanel.setBackground (Color.white);
		buttonPanel.add (ok);

		// Fenster-Layout

		c = getContentPane();
		c.setLayout (new BorderLayout());
		c.add (labelPanel, "Center");
		c.add (buttonPanel, "South");

		// Window-Layout

		setLocation (350,350);
		setSize (300,210);
		// show() makes the frame visible inside the constructor, so creating the object is enough
		// to display it and callers need not keep a reference.
		show();

		// Closing through the title bar disposes the frame just as O.K. does, releasing it rather
		// than only hiding it, which is what a JFrame does by default.
		addWindowListener (

			new WindowAdapter() {
				public void windowClosing (WindowEvent event) {
					dispose();
				}
			}

		);

	}

// EventHandler

	public void actionPerformed (ActionEvent e) {
		if (e.getSource() == ok) {
			dispose();
		}

	}

	}

	/* --2--------------- Klasse ConfirmGetPlayerList  zeigt Übersicht der Spieler ------------------------------- */

	public static class ConfirmGetPlayerList extends JFrame implements ActionListener {

		/**
		 * Both buttons share this frame as listener, so actionPerformed tells them apart by event
		 * source.
		 */
		private JButton ok, cancel;
		private JList playerList;
		private JPanel labelPanel, buttonPanel;
		private Container c;

		/**
		 * Parallel arrays: index i holds the name shown in list row i and the id sent when that
		 * row is confirmed, so both must be filled from the same element.
		 */
		private String [] playerNames;
		private int [] playerIds;

// Konstruktor für die Klasse

	public ConfirmGetPlayerList (PlayerListInfo playerListInfo ) {
		super("Uebersicht der angemeldeten Spieler");

		// An empty playerList gives zero-length arrays and an empty JList; pressing O.K. then
		// always shows the hint dialog, because nothing can be selected.
		int numberOfPlayers = playerListInfo.playerList.size();
		playerNames = new String [numberOfPlayers];
		playerIds = new int [numberOfPlayers];

		for (int i=0;i<numberOfPlayers;i++)
		{
			// Each element is cast to PlayerInfo; an element of any other type throws
			// ClassCastException and the window is never built.
			PlayerInfo playerInfo = (PlayerInfo) playerListInfo.playerList.get (i);
			playerNames [i] = playerInfo.name;
			playerIds [i] = playerInfo.playerId;
		}

		// Panel 1

		labelPanel = new JPanel();
		// The grid has two rows but gets one label, so the second row stays empty and acts as
		// spacing above the list.
		labelPanel.setLayout (new GridLayout (2,1));
		labelPanel.add (new JLabel ("Bitte waehlen Sie einen Spieler aus."));
		labelPanel.setBackground (Color.lightGray);

		// Liste

		playerList = new JList (playerNames);
		playerList.setVisibleRowCount (10);
		playerList.setFixedCellHeight (15);
		playerList.setFixedCellWidth (10);
		// Single selection means getSelectedIndex names exactly one player, which the id lookup in
		// actionPerformed relies on.
		playerList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		playerList.setToolTipText ("Bitte einen Spieler auswaehlen und mit O.K. bestaetigen");

		// Buttons

		ok = new JButton ("O.K.");
		ok.setToolTipText ("Auswahl bestaetigen");
		ok.addActionListener (this);

		cancel = new JButton ("Cancel");
		cancel.setToolTipText ("Vorgang abbrechen");
		cancel.addActionListener (this);

		// Panel 2

		buttonPanel = new JPanel();
		buttonPanel.setLayout (new FlowLayout());
		buttonPanel.add (ok);
		buttonPanel.add (cancel);
		buttonPanel.setBackground (Color.white);

		// Fenster-Layout

		c = getContentPane();
		c.setLayout (new BorderLayout());
		c.add (labelPanel, "North");
		c.add (new JScrollPane (playerList), "Center");
		c.add (buttonPanel, "South");

		setLocation (350,100);
		setSize (300,250);
		show();

		addWindowListener (

			new WindowAdapter() {
				public void windowClosing (WindowEvent event) {
					dispose();
				}
			}

			);

	}

// EventHandler

	public void actionPerformed (ActionEvent e) {

		// Cancel is checked first, so it closes the window whether or not a row is selected.
		if (e.getSource() == cancel) {
			dispose();
		}
		else if (playerList.getSelectedIndex() != -1) {
			// With a row selected, O.K. requests the id at the same index, e.g. row 2 sends
			// playerIds[2]. The list window stays open, so more players can be queried, and each
			// reply opens its own window.
			if (e.getSource() == ok) {
				int selectedIndex = playerList.getSelectedIndex();
				InfoRequest.getPlayerInfo (playerIds[selectedIndex]);
			}
		}
		else {
			// Reached when O.K. is pressed with no row selected; the hint dialog is placed
			// relative to GUI.c.
			JOptionPane.showMessageDialog (GUI.c,"Bitte einen Spieler markieren");
		}

	}

	}

	/* --3------------------- Klasse ConfirmGetSessionInfo zeigt Session-Daten an --------------------------------- */

	public static class ConfirmGetSessionInfo extends JFrame implements ActionListener {

// Definition der Objekte

		private JButton ok;
		private JPanel labelPanel, buttonPanel;
		private Container c;
		/**
		 * Display strings built in the constructor from the SessionInfo values.
		 */
		private String sessionName, sessionId, activePlayerIndex, directorId, teamMates, state;

// Konstruktor für die Klasse

	public ConfirmGetSessionInfo (SessionInfo sessionInfo ) {

		super("Informationen zu Session: " + sessionInfo.sessionName);

		// Team-mate ids are joined into one line and -1 entries are skipped: {3, -1, 7} gives "3,
		// 7". An empty array or one holding only -1 gives an empty label. A null array throws
		// NullPointerException at length.
		int[] teamMateArray = sessionInfo.teamMates;
		teamMates = new String ("");
		for (int i=0; i<teamMateArray.length; i++) {
			if (teamMateArray[i] != (-1)) {
			// The separator is added only when text is already there, so the result never starts
			// with a comma.
			if (!teamMates.equals("")) teamMates = teamMates + ", ";
				teamMates = teamMates + String.valueOf (teamMateArray[i]);
			}
		}

		sessionName = sessionInfo.sessionName;
		sessionId = new String (String.valueOf (sessionInfo.sessionId));
		activePlayerIndex = new String (String.valueOf(sessionInfo.activePlayerIndex));
		directorId = new String (String.valueOf(sessionInfo.directorId));
		state = new String (makeStringSessionState(sessionInfo.state));

		// Only activePlayerIndex is mapped from -1; sessionId and directorId show "-1" as it is.
		if (activePlayerIndex.equals ("-1")) activePlayerIndex = new String ("unbekannt");

		// Panel 1

		labelPanel = new JPanel();
		// Six label/value pairs fill the 6 by 2 grid row by row.
		labelPanel.setLayout (new GridLayout (6,2));
		labelPanel.add (new JLabel ("Session-Name: "));
		labelPanel.add (new JLabel (sessionName));
		labelPanel.add (new JLabel ("Session-Id: "));
		labelPanel.add (new JLabel (sessionId));
		labelPanel.add (new JLabel ("Aktiver Spieler: "));
		labelPanel.add (new JLabel (activePlayerIndex));
		labelPanel.add (new JLabel ("Session-Leiter: "));
		labelPanel.add (new JLabel (directorId));
		labelPanel.add (new JLabel ("Mitspieler: "));
		labelPanel.add (new JLabel (teamMates));
		labelPanel.add (new JLabel ("Status: "));
		labelPanel.add (new JLabel (state));

		labelPanel.setToolTipText ("Informationen zu Session: " +sessionInfo.sessionName);
		labelPanel.setBackground (Color.lightGray);

		// Button

		ok = new JButton ("O.K.");
		ok.setToolTipText ("Abfrage beenden und Fenster verlassen");
		ok.addActionListener (this);

		// Panel 2

		buttonPanel = new JPanel();
		buttonPanel.setLayout (new FlowLayout());
		buttonPanel.setBackground (Color.white);
		buttonPanel.add (ok);

		// Fenster-Layout

		c = getContentPane();
		// Unlike the player window, the content is a 2 by 1 grid, so the labels and the button
		// panel each get half the window height.
		c.setLayout (new GridLayout (2,1));
		c.add (labelPanel);
		c.add (buttonPanel);

		// Window-Layout

		setLocation (350,350);
		setSize (300,250);
		show();

		addWindowListener (

			new WindowAdapter() {
				public void windowClosing (WindowEvent event) {
					dispose();
				}
			}

		);

	}

// EventHandler

	public void actionPerformed (ActionEvent e) {

		if (e.getSource() == ok) {
			dispose();
		}

	}

	}

	/* --4------------------- Klasse ConfirmGetSessionList zeigt Übersicht der Sessions an ----------------------- */

	public static class ConfirmGetSessionList extends JFrame implements ActionListener {

// Definition der Objekte

		private JButton ok, cancel;

		private JList sessionList;
		private JPanel labelPanel, buttonPanel;
		private Container c;

		/**
		 * Parallel arrays, as in the player list: row i shows sessionNames[i] and confirms
		 * sessionIds[i].
		 */
		private String [] sessionNames;
		private int [] sessionIds;

// Konstruktor

	public ConfirmGetSessionList (SessionListInfo sessionListInfo ) {

		super("Session Uebersicht");

		// An empty sessionList leaves the list empty, so O.K. only ever shows the hint dialog.
		int numberOfSessions = sessionListInfo.sessionList.size();
		sessionNames = new String [numberOfSessions];
		sessionIds = new int [numberOfSessions];

		for (int i=0;i<numberOfSessions;i++)
		{
			// Each element is cast to SessionInfo; any other type throws ClassCastException during
			// construction.
			SessionInfo sessionInfo = (SessionInfo) sessionListInfo.sessionList.get (i);
			sessionNames [i] = sessionInfo.sessionName;
			sessionIds [i] = sessionInfo.sessionId;
		}

		// Panel 1

		labelPanel = new JPanel();
		labelPanel.setLayout (new GridLayout (2,1));
		labelPanel.add (new JLabel ("Bitte waehlen Sie eine Session aus,"));
		labelPanel.add (new JLabel ("zu der Sie Informationen wuenschen!"));
		labelPanel.setBackground (Color.lightGray);

		// Liste

		sessionList = new JList (sessionNames);
		sessionList.setVisibleRowCount (10);
		sessionList.setFixedCellHeight (15);
		sessionList.setFixedCellWidth (10);
		sessionList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		sessionList.setToolTipText ("Bitte eine Session auswaehlen und mit O.K. bestaetigen");

		// Buttons

		ok = new JButton ("O.K.");
		ok.setToolTipText ("Auswahl bestaetigen");
		ok.addActionListener (this);

		cancel = new JButton ("Cancel");
		cancel.setToolTipText ("Vorgang abbrechen");
		cancel.addActionListener (this);

		// Panel 2

		buttonPanel = new JPanel();
		buttonPanel.setLayout (new FlowLayout());
		buttonPanel.add (ok);
		buttonPanel.add (cancel);
		buttonPanel.setBackground (Color.white);

		// Fenster-Layout

		c = getContentPane();
		c.setLayout (new BorderLayout());
		c.add (labelPanel, "North");
		c.add (new JScrollPane (sessionList), "Center");
		c.add (buttonPanel, "South");

		setLocation (350,100);
		setSize (300,250);
		show();

		addWindowListener (

			new WindowAdapter() {
				public void windowClosing (WindowEvent event) {
					dispose();
				}
			}

			);

	}

// EventHandler

	public void actionPerformed (ActionEvent e) {

		if (e.getSource() == cancel) {
			dispose();
		}
		else if (sessionList.getSelectedIndex() != -1) {
			// O.K. with a row selected requests the session id at the same index; the list window
			// stays open for more queries.
			if (e.getSource() == ok) {
				int selectedIndex = sessionList.getSelectedIndex();
				InfoRequest.getSessionInfo (sessionIds[selectedIndex]);
			}
		}
		else {
			// Reached when O.K. is pressed with no session selected.
			JOptionPane.showMessageDialog (GUI.c,"Bitte eine Session markieren");
		}

	}

	}

	/* ---------1------------ GetPlayerInfo: Player-ID wird erfragt und an Server übergeben --------------------- */

	public static void getPlayerInfo (int getPlayerId) {

		// The entry in StaticData.methodToCall is set before makePDU is created. Of the four get
		// methods, only this one sets such a flag.
		ClPlayerRequestInfo = new PlayerRequestInfo (getPlayerId);
		StaticData.methodToCall[StaticData.InfoRequestConfirmGetPlayerInfo]=true;
		new makePDU (ClPlayerRequestInfo);
	}

	/**
	 * Each confirm method only builds a window from the reply object passed to it; the window
	 * displays itself in its constructor.
	 */
	public static void confirmGetPlayerInfo (PlayerInfo playerInfo) {

		new ConfirmGetPlayerInfo (playerInfo);
	}

	/* ---------2------------ GetPlayerList: übergibt ServerAnfrage an MessageController ------------------------*/

	public static void getPlayerList () {

		// The list requests carry no parameters; the request object is created and handed over at
		// once.
		ClPlayerListRequestInfo = new PlayerListRequestInfo ();
		new makePDU (ClPlayerListRequestInfo);
	}

	public static void confirmGetPlayerList (PlayerListInfo playerListInfo) {

		new ConfirmGetPlayerList (playerListInfo);
	}

	/* ---------3------------ GetSessionInfo: Anfrage an Messagecontroller  -------------------------------------*/

	public static void getSessionInfo (int getSessionId) {

		// Called from the session list window with the id of the selected row.
		ClSessionRequestInfo = new SessionRequestInfo (getSessionId);
		new makePDU (ClSessionRequestInfo);
	}

	public static void confirmGetSessionInfo (SessionInfo sessionInfo) {

		new ConfirmGetSessionInfo (sessionInfo);
	}

	/* --------4------------- GetSessionList: übegibt an MessageController  -------------------------------------*/

	public static void getSessionList () {

		ClSessionListRequestInfo = new SessionListRequestInfo ();
		new makePDU (ClSessionListRequestInfo);

	}

	public static void confirmGetSessionList (SessionListInfo sessionListInfo) {

		new ConfirmGetSessionList (sessionListInfo);

	}

	/* ---5--------------- Methode makeStringTeamId gibt anstelle der ID den String zurück --------------------- */

	public static String makeStringTeamId (int teamId) {

		// Codes 0 to 5 map to six fixed names; any other value, -1 and negatives included, gives
		// "unbekannt". The initial empty string is always overwritten.
		String teamIdString = new String ("");
		switch (teamId){
			case 0: {teamIdString = "Baronin von Porz";break;}
			case 1: {teamIdString = "Fräulein Gloria";break;}
			case 2: {teamIdString = "Frau Weiss";break;}
			case 3: {teamIdString = "Oberst von Gatow";break;}
			case 4: {teamIdString = "Professor Bloom";break;}
			case 5: {teamIdString = "Reverend Grün";break;}
			default: teamIdString = "unbekannt";break;
		}
		return teamIdString;
	}

	/* ---6--------------- Methode makeStringPlayerState gibt Spieler Status als String zurück ----------------- */

	public static String makeStringPlayerState (int state) {

		// 0 gives "Spielleiter", 1 gives "Mitspieler", and every other code gives "unbekannt".
		String playerStateString = new String ("");
		switch (state){
			case 0: {playerStateString = "Spielleiter";break;}
			case 1: {playerStateString = "Mitspieler";break;}
			default: playerStateString = "unbekannt";break;
		}
		return playerStateString;
	}

	/* ---7--------------- Methode makeStringSessionState gibt Session Status als String zurück ---------------- */

	public static String makeStringSessionState (int state) {

		// 0, 1 and 2 give "offen", "geschlossen" and "komplett beendet"; any other code, e.g. -1,
		// gives "unbekannt".
		String sessionStateString = new String ("");
		switch (state){
			case 0: {sessionStateString = "offen";break;}
			case 1: {sessionStateString = "geschlossen";break;}
			case 2: {sessionStateString = "komplett beendet";break;}
			default: sessionStateString = "unbekannt";break;
		}
		return sessionStateString;
	}

	}
