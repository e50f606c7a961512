/*
 * Plays a game started with Ui.startGame(1). The client first gets a win report from another
 * session. It then shows Bernd's wrong accusation and his loss. Last, it accuses rightly itself
 * and wins. Bernd checks the WinnerInfo it receives.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.CluedoPDU;
import cluedo.info.AccusationRequestInfo;
import cluedo.info.CardInfo;
import cluedo.info.WinnerInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(90)
class GameWinTest {

	// The client sees another session's win, Bernd's wrong accusation and his loss, then accuses rightly and wins
	@Test
	void othersWrongAccusationThenOwnRightOne() throws Exception {
		Ui.Peer bernd = Ui.startGame(1);
		// a win in another session is told once, with that session's id
		Thread report = new Thread(() -> new ObjectHandler(new CluedoPDU(0, new WinnerInfo(9, 0, 2))));
		// The handler is built on its own thread, so the test thread stays free to answer the
		// dialog; the join then shows the handler returns once the dialog is closed.
		report.start();
		Ui.answer("Der Spieler 9 der Session 2 hat gewonnen !");
		report.join(5000);
		assertFalse(report.isAlive());
		Ui.firstTurn();
		bernd.awaitTurn();

		// A wrong accusation naming person item 2 (Frau Weiss); the client shows it and Bernd's
		// loss, and the turn then comes to the client.
		bernd.send(new AccusationRequestInfo(new CardInfo(-1, 1, 2), new CardInfo(-1, 0, 2), new CardInfo(-1, 2, 2)));
		Ui.windowWith("Folgende Anklage wurde erhoben: ");
		Ui.answer("Der Spieler " + bernd.id + " hat verloren und scheidet aus !");
		Ui.answer("Sie sind am Zug - bitte würfeln!");

		Ui.accuse("Fräulein Gloria", "Bibliothek", "Heizungsrohr");
		assertTrue(Ui.has(Ui.window("Winner Info"), "Sie haben gewonnen !!"));
		WinnerInfo won = bernd.expect(WinnerInfo.class);
		// Bernd receives two WinnerInfos; the second names the client with state 0, a win.
		won = bernd.expect(WinnerInfo.class);
		assertEquals(StaticData.PlayerArray[6].getPlayerId(), won.playerId);
		assertEquals(0, won.state);
	}
}
