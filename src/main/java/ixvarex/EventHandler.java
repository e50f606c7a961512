/*
 * Routes every button and menu action of the client window to the game, session, chat and info
 * classes. One listener serves all sources: actionPerformed identifies the source by its type and
 * its exact label text, creates a fresh helper object for that action and calls one method on it.
 * The six figure buttons first look up, by team id, which registered player controls that figure,
 * and then request a private chat with that player. The Cl fields hold only the helper created by
 * the latest matching action.
 */
package ixvarex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;


public class EventHandler implements ActionListener {
	
	PlayerRegistration ClPlayerRegistration;
	SessionRegistration ClSessionRegistration;
	InfoRequest ClInfoRequest;
	chat ClChat;
	Suspicion ClSuspicion;
	Accusation ClAccusation;
	Game ClGame;
	About ClAbout;
	Notizzettel ClNotizzettel;
	
	/**
	 * Result of the figure lookup. It is reset at the start of every event, so a match from an
	 * earlier click never carries over to the next one.
	 */
	int playerId = -2;
	
	/**
	 * Button labels for the logout confirmation. showOptionDialog returns the index of the chosen
	 * label, so 0 means "Ja".
	 */
	Object[] options = {"Ja", "Nein"};

	public void actionPerformed(ActionEvent e) {
		
		// -2 marks "no player found for the clicked figure"
		playerId = -2;
		
		// Labels are compared with equals, so leading and trailing spaces count and must match the
		// button text exactly. The loop scans all six PlayerArray slots without stopping and skips
		// empty ones, so if several players have team id 1 the last one found wins.
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("  Frl Gloria   ")) {
			System.out.println("Hallo, mein Name ist Gloria.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 1) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			// When no player holds this figure, playerId stays -2 and no chat is requested.
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}
		}

		// Same lookup as above, with team id 0. The following figure buttons use team ids 2, 4, 3
		// and 5 in the order they appear.
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("   B.v.Porz   ")) {
			System.out.println("Hallo, mein Name ist von Porz.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 0) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}
		}

		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("   Fr Weiss  ")) {
			System.out.println("Hallo, mein Name ist Weiss.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 2) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}
		}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Prof Bloom")) {
			System.out.println("Hallo, mein Name ist Bloom.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 4) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}
		}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals(" O.v.Gatow ")) {
			System.out.println("Hallo, mein Name ist von Gatow.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 3) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}

		}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("  Rev Grün  ")) {
			System.out.println("Hallo, mein Name ist Grün.");
			for (int i = 0; i < 6; i++) {
				if (StaticData.PlayerArray[i] != null) {
					if (StaticData.PlayerArray[i].getTeamId() == 5) {
						playerId = StaticData.PlayerArray[i].getPlayerId();
					}
				}
			}
			if (playerId != -2) {
				ClChat = new chat();
				ClChat.requestPlayerChat(playerId);
			}
		}
		
		
		// Each check is a separate if rather than else-if, but because every label is distinct a
		// source still matches at most one branch. Beenden exits the process with status 0.
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Beenden")) {
			System.exit(0);
		}
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Anmelden am Server")) {
			ClPlayerRegistration = new PlayerRegistration();
			ClPlayerRegistration.addNewPlayer();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Abmelden beim Server")) {
			// The dialog is parented on the main content pane. Closing it without choosing returns
			// -1, which, like choosing "Nein", skips removePlayer.
			int opt = JOptionPane.showOptionDialog(GUI.c, "Wollen Sie sich wirklich abmelden?","",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
			if (opt == 0) {
				ClPlayerRegistration = new PlayerRegistration();
				ClPlayerRegistration.removePlayer();
			}
		}

		// This branch calls reAddPlayer rather than addNewPlayer. Its lowercase label must match
		// the menu text exactly.
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("reconnect")) {
			ClPlayerRegistration = new PlayerRegistration();
			ClPlayerRegistration.reAddPlayer();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Session starten")) {
			ClSessionRegistration = new SessionRegistration();
			ClSessionRegistration.makeNewSession();
		}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Session beenden")) {
			ClSessionRegistration = new SessionRegistration();
			ClSessionRegistration.killSession();
		}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Session schliessen")) {
			ClSessionRegistration = new SessionRegistration();
			ClSessionRegistration.closeSession();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Session beitreten")) {
			ClSessionRegistration = new SessionRegistration();
			ClSessionRegistration.joinSession();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Spieler einladen")) {
			ClSessionRegistration = new SessionRegistration();
			ClSessionRegistration.inviteSession();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Spieler ausschliessen")) {
			ClSessionRegistration = new SessionRegistration();
			SessionRegistration.excludePlayer();
		}

		// Menu items carry their keyboard hint in the label text, so the hint is part of the
		// compared string. The action buttons further down call the same methods under shorter
		// labels.
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Karten zeigen (Alt+K)")) {
			ClSuspicion=new Suspicion();
			ClSuspicion.showOwnCards();
			}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Verdacht äußern (Alt+V)")) {
			ClSuspicion=new Suspicion();
			ClSuspicion.suspicionMenue();
			}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Anklage erheben (Alt+A)")) {
			ClAccusation=new Accusation();
			ClAccusation.accusationMenue();
			}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Spielzug beenden (Alt+B)")) {
			ClGame=new Game();
			ClGame.finishMove();
			}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Wuerfeln (Alt+W)")) {
			ClGame=new Game();
			ClGame.executeDice();
			}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Spielerliste")) {
			ClInfoRequest=new InfoRequest();
			InfoRequest.getPlayerList();
		}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("Sessionliste")) {
			ClInfoRequest=new InfoRequest();
			InfoRequest.getSessionList();
		}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("private chat")) {
			// Sets the PlayerInfoRequestPlayerChat flag before requesting the player list. The
			// request itself is the same one Spielerliste makes, so this flag is the only thing
			// that tells the two apart.
			StaticData.methodToCall[StaticData.PlayerInfoRequestPlayerChat] = true;
			ClInfoRequest=new InfoRequest();
			InfoRequest.getPlayerList();
		}
		
		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("public chat")) {
			ClChat=new chat();
			ClChat.requestSessionChat();
		}

		if (e.getSource() instanceof JMenuItem && ((JMenuItem)e.getSource()).getText().equals("About")) {
			ClAbout=new About();
			ClAbout.aboutIxvarex();
		}

		
		// Each action-bar button mirrors a Spiel menu entry, creating the same helper and calling
		// the same method as its menu counterpart.
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Karten anzeigen")) {
			ClSuspicion = new Suspicion();
			ClSuspicion.showOwnCards();
			}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Verdacht äußern")) {
			ClSuspicion=new Suspicion();
			ClSuspicion.suspicionMenue();
			}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Wuerfeln")) {
			ClGame=new Game();
			ClGame.executeDice();
			}
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Anklage erheben")) {
			ClAccusation = new Accusation();
			ClAccusation.accusationMenue();
			}
		
		// Notizzettel is reached only through this button; no menu label is checked for it.
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Notizzettel")) {
			ClNotizzettel = new Notizzettel();
			ClNotizzettel.notizzettelZeigen();
			}	
		
		if (e.getSource() instanceof JButton && ((JButton)e.getSource()).getText().equals("Spielzug beenden")) {
			ClGame = new Game();
			ClGame.finishMove();
			}
	}
}
