/*
 * Checks the player and session overview windows and the info windows they open. Bernd logs in
 * after the client and leads a session he creates, so both lists have a known row to pick. pick is
 * also used by ChatTest.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.info.SessionAddRequestInfo;
import cluedo.info.SessionAddedInfo;

import java.awt.Window;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class InfoTest {

	static void pick(Window list, int index) {
		// The row is selected on the Swing event thread, where Swing components are to be changed,
		// and O.K. is clicked after it.
		SwingUtilities.invokeLater(() -> Ui.find(list, JList.class, null).setSelectedIndex(index));
		Ui.click(list, "O.K.");
	}

	// Player list and info (O.K. with nothing picked first), session list and info
	@Test
	void playerAndSessionListsAndInfos() throws Exception {
		Ui.startClient(null);
		Ui.login("Anna");
		Ui.Peer bernd = new Ui.Peer("Bernd");
		bernd.send(new SessionAddRequestInfo("Runde"));
		bernd.expect(SessionAddedInfo.class);

		Ui.click(MenueLeiste.Information5);
		Window players = Ui.window("Uebersicht der angemeldeten Spieler");
		// O.K. with no row picked is refused with a message, and the list stays open for the pick.
		Ui.click(players, "O.K.");
		Ui.answer("Bitte einen Spieler markieren");
		pick(players, 1);
		Window player = Ui.window("Informationen zu Spieler: Bernd");
		// As creator Bernd is Spielleiter with figure 0, Baronin von Porz.
		assertTrue(Ui.has(player, "Spielleiter") && Ui.has(player, "Baronin von Porz") && Ui.has(player, "unbekannt"));

		Ui.click(MenueLeiste.Information6);
		pick(Ui.window("Session Uebersicht"), 0);
		Window session = Ui.window("Informationen zu Session: Runde");
		// The new session is open (state 0) and lists Bernd's id.
		assertTrue(Ui.has(session, "offen") && Ui.has(session, "" + bernd.id) && Ui.has(session, "unbekannt"));
	}
}
