/*
 * Tests logic that runs without a server: the conversion between board cells and screen points,
 * the team ids a session hands out, the info texts, and the send queue of makePDU. The tests set
 * and read static state in Session, StaticData and makePDU directly.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cluedo.CluedoPDU;
import cluedo.info.DiceRequestInfo;
import cluedo.info.DrawFinishedInfo;
import cluedo.info.PlayerInfo;

import java.awt.Point;

import org.junit.jupiter.api.Test;

// The rules that need no server: board/screen conversion, team ids, the info texts, the send queue.
class RulesTest {

	@Test
	void positionConvertsBothWaysAndClamps() {
		// a click in the middle of a marker (drawn at the cell's screen position) finds its cell
		for (int x = 0; x < 24; x++)
			for (int y = 0; y < 25; y++) {
				Point screen = Position.getScreenPosition(new Point(x, y));
				// Moving 10 pixels into the marker checks that a click inside a cell, and not only
				// on its corner, maps back to it.
				screen.translate(10, 10);
				assertEquals(new Point(x, y), Position.getBoardPosition(screen));
			}
		// Cell (1, 1) is drawn at (48, 37); screen points outside the board clamp to cell (0, 0)
		// and to (23, 24), the last cell of the 24 by 25 board.
		assertEquals(new Point(48, 37), Position.getScreenPosition(new Point(1, 1)));
		assertEquals(new Point(0, 0), Position.getBoardPosition(new Point(5, 3)));
		assertEquals(new Point(23, 24), Position.getBoardPosition(new Point(596, 599)));
	}

	@Test
	void sessionGivesTheFiveTeamIdsBesideTheLeadersThenZero() {
		// team 6 would be PlayerArray[6], the own player's slot
		for (int i = 1; i <= 5; i++)
			assertEquals(i, Session.getNewTeamId());
		// After ids 1 to 5 the next is 0, and two lostNewTeamId calls make 5 the next id again.
		assertEquals(0, Session.getNewTeamId());
		Session.lostNewTeamId();
		Session.lostNewTeamId();
		assertEquals(5, Session.getNewTeamId());
	}

	@Test
	void infoRequestNamesStatesAndDefaultsToUnbekannt() {
		// Team ids 0 to 5 name figures; any other id, like an unknown state, gives "unbekannt".
		assertEquals("Baronin von Porz", InfoRequest.makeStringTeamId(0));
		assertEquals("Reverend Grün", InfoRequest.makeStringTeamId(5));
		assertEquals("unbekannt", InfoRequest.makeStringTeamId(-1));
		assertEquals("Spielleiter", InfoRequest.makeStringPlayerState(0));
		assertEquals("Mitspieler", InfoRequest.makeStringPlayerState(1));
		assertEquals("unbekannt", InfoRequest.makeStringPlayerState(2));
		assertEquals("offen", InfoRequest.makeStringSessionState(0));
		assertEquals("geschlossen", InfoRequest.makeStringSessionState(1));
		assertEquals("komplett beendet", InfoRequest.makeStringSessionState(2));
		assertEquals("unbekannt", InfoRequest.makeStringSessionState(3));
	}

	@Test
	void makePduQueuesOldestFirstWithTheOwnPlayerId() {
		PlayerInfo own = new PlayerInfo();
		own.playerId = 7;
		StaticData.PlayerArray[6] = new Player(own);
		// The queue is static, so it is cleared before the order is checked.
		makePDU.lList.clear();
		new makePDU(new DiceRequestInfo());
		// The second PDU carries 8, so the sender id is read when each makePDU is built, not once.
		own.playerId = 8;
		new makePDU(new DrawFinishedInfo());
		// Index 0 is the oldest request.
		CluedoPDU first = (CluedoPDU) makePDU.lList.get(0);
		CluedoPDU second = (CluedoPDU) makePDU.lList.get(1);
		assertEquals(DiceRequestInfo.class, first.getCluedoInfo().getClass());
		assertEquals(7, first.senderId);
		assertEquals(DrawFinishedInfo.class, second.getCluedoInfo().getClass());
		assertEquals(8, second.senderId);
	}
}
