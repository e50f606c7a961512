/*
 * Plays one two-player game from both sides, with Bernd's infos sent and read through Ui.Peer.
 * First Bernd makes a suspicion that the client must refute. Then the client makes one that Bernd
 * refutes, takes a secret passage and accuses wrongly. Each GUI action is paired with the info
 * Bernd must receive. firstTurn and awaitTurn keep the two sides in step, so the order of the
 * steps follows the turns.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cluedo.info.AccusationInfo;
import cluedo.info.CardInfo;
import cluedo.info.CardListInfo;
import cluedo.info.ChatInfo;
import cluedo.info.DrawFinishedInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerMovedInfo;
import cluedo.info.SuspicionCardInfo;
import cluedo.info.SuspicionInfo;
import cluedo.info.SuspicionRequestInfo;
import cluedo.info.WinnerInfo;

import java.awt.Point;
import java.awt.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(90)
class GameSuspicionTest {

	/**
	 * Person names by card item, so the name of the person card Bernd holds can be clicked; item 0
	 * is the client's own figure, as the suspicion on Porz shows.
	 */
	static final String[] PERSONS = { "Baronin von Porz", "Fräulein Gloria", "Frau Weiss", "Oberst von Gatow", "Professor Bloom", "Reverend Grün" };

	/**
	 * Returns the first card in the hand of the given type, or null if there is none; below, type
	 * 1 is a person, 2 a weapon and 0 a room.
	 */
	static CardInfo card(Iterable<?> hand, int type) {
		for (Object o : hand)
			if (((CardInfo) o).type == type)
				return (CardInfo) o;
		return null;
	}

	// Answering (no card chosen first) and making a suspicion, chat by a figure button, secret passage, a wrong accusation
	@Test
	void suspicionsSecretPassageAndWrongAccusation() throws Exception {
		Ui.Peer bernd = Ui.startGame(0);
		int own = StaticData.PlayerArray[6].getPlayerId();
		Iterable<?> berndsHand = bernd.expect(CardListInfo.class).cardList;
		CardInfo ownWeapon = card(StaticData.ownCardList, 2);
		CardInfo berndsPerson = card(berndsHand, 1);
		assertNotNull(ownWeapon);
		assertNotNull(berndsPerson);
		Ui.firstTurn();
		bernd.awaitTurn();

		// Bernd suspects Porz (the client's figure) in the kitchen with a weapon the client holds
		bernd.send(new SuspicionRequestInfo(new CardInfo(-1, 1, 0), new CardInfo(-1, 0, 4), ownWeapon));
		Window answer = Ui.windowWith("Bitte widerlegen Sie den Verdacht.");
		// OK before a card is chosen is refused with a message; only after "Rechte Karte" is a
		// card sent, and it must be the suspected weapon.
		Ui.click(answer, "OK");
		Ui.answer("Sie müssen eine Karte auswählen!");
		Ui.click(answer, "Rechte Karte");
		Ui.click(answer, "OK");
		SuspicionCardInfo shown = bernd.expect(SuspicionCardInfo.class);
		assertEquals(ownWeapon.item, shown.item);
		assertEquals(2, shown.type);
		// The suspected person is moved into the suspected room, so the client's own figure ends
		// at the kitchen cell (0, 1).
		Ui.waitFor("own figure in the kitchen", () -> GUI.figur0.getLocation().equals(Position.getScreenPosition(new Point(0, 1))));

		// buttonGloria stands for Bernd's figure; the chat reaching him proves the write window it
		// opens is addressed to him.
		Ui.click(GUI.ClBildButtonLeiste.buttonGloria);
		Window write = Ui.window("Nachricht an einen anderen Spieler senden:");
		Ui.type(write, 0, "Verdacht?");
		Ui.click(write, "senden");
		assertEquals("Verdacht?", bernd.expect(ChatInfo.class).message);

		bernd.send(new DrawFinishedInfo());
		// With a second argument Ui.answer clicks that button; "Ja" opens the suspicion window.
		Ui.answer("Verdacht äußern?", "Ja");
		Window suspect = Ui.windowWith("Wählen Sie eine Person und eine Tatwaffe aus: ");
		Ui.click(suspect, "Dolch");
		Ui.click(suspect, "OK");
		// A weapon alone is refused; the person then chosen is one Bernd holds, so Bernd can
		// refute it.
		Ui.answer("Sie müssen eine Person auswählen!");
		Ui.click(suspect, PERSONS[berndsPerson.item]);
		Ui.click(suspect, "OK");
		bernd.expect(SuspicionInfo.class);
		// Bernd receives two SuspicionInfos; the second is the one whose suspector, answerer and
		// room are checked.
		SuspicionInfo made = bernd.expect(SuspicionInfo.class);
		assertEquals(own, made.suspectorId);
		assertEquals(bernd.id, made.answererId);
		// Room item 4 is the kitchen, where the client's figure still stands.
		assertEquals(4, made.where.item);
		// Bernd refutes with his person card (type 1); the client shows it in a dialog naming him
		// and then asks for the turn to end.
		bernd.send(new SuspicionCardInfo(bernd.id, 1, berndsPerson.item));
		Ui.windowWith(bernd.id + " hat mit folgender Karte den Verdacht widerlegt: ");
		Ui.answer("Bitte beenden Sie den Spielzug!");
		Ui.click(MenueLeiste.Spiel4);
		Ui.answer("Spielzug wird beendet.");
		bernd.awaitTurn();

		bernd.send(new DrawFinishedInfo());
		Ui.answer("Geheimgang benutzen?", "Ja");
		PlayerMovedInfo passage = bernd.expect(PlayerMovedInfo.class);
		// Two moves reach Bernd again; the second carries the passage's target (23, 22), the
		// study.
		passage = bernd.expect(PlayerMovedInfo.class);
		assertEquals(new Point(23, 22), new Point(passage.x, passage.y));
		Ui.waitFor("own figure in the study", () -> GUI.figur0.getLocation().equals(Position.getScreenPosition(new Point(23, 22))));

		// entering the study offers a suspicion; not now
		Window offer = Ui.windowWith("Wählen Sie eine Person und eine Tatwaffe aus: ");
		Ui.click(offer, "Abbrechen");
		Ui.waitFor("offer closed", () -> !offer.isShowing());
		// Earlier infos are dropped under the list's own lock, so the expects below can't match an
		// info sent before the accusation.
		synchronized (bernd.received) {
			bernd.received.clear();
		}
		Ui.accuse("Frau Weiss", "Arbeitszimmer", "Seil");
		Ui.answer("Sie haben verloren !");
		Ui.windowWith("Ihre Anklage war falsch. Das wäre es gewesen: ");
		// Item 2 is Frau Weiss, as in PERSONS. Winner state 1 marks the loss, where GameWinTest
		// shows 0 for a win, and the turn passes to Bernd.
		assertEquals(2, bernd.expect(AccusationInfo.class).who.item);
		assertEquals(1, bernd.expect(WinnerInfo.class).state);
		assertEquals(bernd.id, bernd.expect(PlayerDrawInfo.class).drawingPlayerId);
	}
}
