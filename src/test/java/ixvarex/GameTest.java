/*
 * Walks through the client's first turn and the turn after it in a two-player game. Each action
 * done out of order shows a refusal message, and the test checks it. For each allowed action it
 * checks the info Bernd receives. Ui.fix(2) comes before the roll the test then expects to read as
 * a 3, so the move targets are known. The last part shows that after a wrong accusation the turn
 * is Bernd's, and the loser can't end it.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.info.CardListInfo;
import cluedo.info.DiceInfo;
import cluedo.info.DiceRequestInfo;
import cluedo.info.DrawFinishedInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerMoveRequestInfo;
import cluedo.info.PlayerMovedInfo;

import java.awt.Point;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(90)
class GameTest {

	// Closing starts the game, dice, move (once a turn), end turn, own cards, with their mistakes;
	// a wrong accusation ends the loser's turn
	@Test
	void closeRollMoveShowCardsAndEndTurn() throws Exception {
		Ui.Peer bernd = Ui.startGame(0);
		int own = StaticData.PlayerArray[6].getPlayerId();
		// The figure bar lists the client first and Bernd second.
		assertTrue(GUI.ClBildButtonLeiste.text[0].getText().contains("Anna"));
		assertTrue(GUI.ClBildButtonLeiste.text[1].getText().contains("Bernd"));
		// With two players each hand holds nine cards, and the first PlayerDrawInfo names the
		// client, who starts.
		assertEquals(9, StaticData.ownCardList.size());
		assertEquals(9, bernd.expect(CardListInfo.class).cardList.size());
		assertEquals(own, bernd.expect(PlayerDrawInfo.class).drawingPlayerId);

		// Ending the turn, or suspecting before a roll, is refused with a message.
		Ui.click(((GUI) Ui.window("Cluedo Client")).ClActionButtonLeiste.buttonSpielzugBeenden);
		Ui.answer("Sie dürfen den Spielzug noch nicht beenden!");
		Ui.click(MenueLeiste.Spiel2);
		Ui.answer("Sie dürfen keinen Verdacht äußern!");

		Ui.fix(2);
		Ui.click(((GUI) Ui.window("Cluedo Client")).ClActionButtonLeiste.buttonWuerfeln);
		Ui.answer("Sie haben eine 3 gewürfelt. Bitte setzen Sie Ihre Figur.");
		assertEquals(3, bernd.expect(DiceInfo.class).dice);
		// The roll marks the reachable cells; the test waits for the first marker before it clicks
		// the board.
		Ui.waitFor("marked fields", () -> GUI.markField[0] != null && GUI.markField[0].isShowing());

		// (15, 15) is out of reach with a 3 and is refused; (20, 6) is accepted and sent to Bernd.
		Ui.clickCell(15, 15);
		Ui.answer("Dieser Zug ist nicht möglich!");
		Ui.clickCell(20, 6);
		PlayerMovedInfo moved = bernd.expect(PlayerMovedInfo.class);
		assertEquals(new Point(20, 6), new Point(moved.x, moved.y));
		Ui.waitFor("own figure moved", () -> GUI.figur0.getLocation().equals(Position.getScreenPosition(new Point(20, 6))));
		// one move a turn: a cell three steps on is not taken
		Ui.clickCell(17, 6);
		// A second roll in the same turn is refused.
		Ui.click(MenueLeiste.Spiel5);
		Ui.answer("Sie dürfen nicht würfeln!");

		// The hand window lists the cards, and each is logged with "CardInfoTyp: ".
		Ui.click(MenueLeiste.Spiel1);
		Ui.windowWith("Folgende Karten haben Sie auf der Hand: ");
		assertTrue(Ui.messages().contains("CardInfoTyp: "));

		Ui.click(MenueLeiste.Spiel4);
		Ui.answer("Spielzug wird beendet.");
		assertEquals(bernd.id, bernd.expect(PlayerDrawInfo.class).drawingPlayerId);
		// The accepted move was already taken by expect, so any PlayerMovedInfo left would come
		// from the click on (17, 6).
		synchronized (bernd.received) {
			assertTrue(bernd.received.stream().noneMatch(info -> info instanceof PlayerMovedInfo));
		}
		Ui.click(MenueLeiste.Spiel3);
		Ui.answer("Sie sind nicht am Zug");

		bernd.send(new DiceRequestInfo());
		// Bernd's roll appears in the client's messages, and his move moves figur1.
		Ui.waitForMessage("PlayerId: " + bernd.id + " hat eine 3 gewürfelt");
		bernd.send(new PlayerMoveRequestInfo(7, 21));
		Ui.waitFor("Bernd's figure moved", () -> GUI.figur1.getLocation().equals(Position.getScreenPosition(new Point(7, 21))));
		// Bernd's DrawFinishedInfo hands the turn back, so the client is told to roll and Bernd
		// sees it as drawing.
		bernd.send(new DrawFinishedInfo());
		Ui.answer("Sie sind am Zug - bitte würfeln!");
		assertEquals(own, bernd.expect(PlayerDrawInfo.class).drawingPlayerId);

		// after a wrong accusation the turn is Bernd's: the loser can't end it
		Ui.rollOneAndMove(21, 6);
		Ui.accuse("Frau Weiss", "Arbeitszimmer", "Seil");
		Ui.answer("Sie haben verloren !");
		assertEquals(bernd.id, bernd.expect(PlayerDrawInfo.class).drawingPlayerId);
		Ui.click(MenueLeiste.Spiel4);
		Ui.answer("Spielzug wird beendet.");
		// Ui.answer returns the dialog's title, here "Achtung".
		assertEquals("Achtung", Ui.answer("Sie sind nicht am Zug"));
		bernd.send(new DiceRequestInfo());
		bernd.expect(DiceInfo.class);
		// After Bernd's roll no PlayerDrawInfo arrived, so the loser's attempt to end the turn
		// sent nothing.
		synchronized (bernd.received) {
			assertTrue(bernd.received.stream().noneMatch(info -> info instanceof PlayerDrawInfo));
		}
	}
}
