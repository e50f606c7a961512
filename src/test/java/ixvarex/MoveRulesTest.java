/*
 * Tests MoveControl.drawControl without a server, with the players placed straight into
 * StaticData. It also tests Draw.executeDraw for door clicks. standAt overwrites numPlayers and
 * the first slots of PlayerArray on each call, so each case sets the board occupancy afresh. Cells
 * are board coordinates as Position uses them.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.info.PlayerInfo;

import java.awt.Point;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.Timeout.ThreadMode;

// The move rules of MoveControl.drawControl on images/Spielfeld.txt (tests run from the repository root).
class MoveRulesTest {

	// players[i] = {x, y}; the first one is the mover
	static void standAt(int[]... players) {
		// numPlayers is set to the number of players given, and slots from 0 are replaced by new
		// players with ids from 1.
		StaticData.numPlayers = players.length;
		for (int i = 0; i < players.length; i++) {
			PlayerInfo info = new PlayerInfo();
			info.playerId = i + 1;
			info.x = players[i][0];
			info.y = players[i][1];
			StaticData.PlayerArray[i] = new Player(info);
		}
	}

	/**
	 * count is the dice value; the result is whether that count allows the move from (fromX,
	 * fromY) to (toX, toY).
	 */
	static boolean reach(int count, int fromX, int fromY, int toX, int toY) {
		return MoveControl.drawControl(count, fromX, fromY, toX, toY);
	}

	@Test
	void exactCountFromStartCellAndNotOneMore() {
		// With 2 from (23, 6), the cells exactly two steps away, (21, 6) and (22, 7), are
		// reachable; three steps, none, or one are not.
		standAt(new int[] {23, 6});
		assertTrue(reach(2, 23, 6, 21, 6));
		assertTrue(reach(2, 23, 6, 22, 7));
		assertFalse(reach(2, 23, 6, 20, 6));
		assertFalse(reach(2, 23, 6, 23, 6));
		assertFalse(reach(2, 23, 6, 22, 6));
	}

	@Test
	void anotherPlayersCellBlocksTheWay() {
		// A player on (22, 6) blocks the straight way to (21, 6), but (22, 7) is still reached.
		standAt(new int[] {23, 6}, new int[] {22, 6});
		assertFalse(reach(2, 23, 6, 21, 6));
		assertTrue(reach(2, 23, 6, 22, 7));
	}

	@Test
	void roomEnteredThroughItsDoorWithStepsToSpare() {
		standAt(new int[] {16, 9});
		// With 4 the door is entered with steps to spare; with 1 the room at (20, 10) is out of
		// reach.
		assertTrue(reach(4, 16, 9, 18, 9));
		assertTrue(reach(4, 16, 9, 20, 10));
		assertFalse(reach(1, 16, 9, 20, 10));
	}

	@Test
	void leavingARoomThroughEachOfItsDoors() {
		standAt(new int[] {10, 1});
		// With 1 from the room cell (10, 1), the cells beside its four doors are reached, and
		// other cells, such as (8, 5) and (6, 5), are not.
		assertTrue(reach(1, 10, 1, 7, 5));
		assertTrue(reach(1, 10, 1, 9, 8));
		assertTrue(reach(1, 10, 1, 14, 8));
		assertTrue(reach(1, 10, 1, 16, 5));
		assertFalse(reach(1, 10, 1, 8, 5));
		assertFalse(reach(1, 10, 1, 6, 5));
		standAt(new int[] {0, 1});
		assertTrue(reach(1, 0, 1, 4, 7));
	}

	@Test
	void aFigureThatLeftARoomWalksBackInOnItsNextMove() {
		standAt(new int[] {1, 1});
		// From (1, 1) the figure leaves to (4, 7), and from there one step takes it back in at (4,
		// 6).
		assertTrue(reach(1, 1, 1, 4, 7));
		standAt(new int[] {4, 7});
		assertTrue(reach(1, 4, 7, 4, 6));
	}

	@Test
	void doorsRefuseTheirWrongSide() {
		standAt(new int[] {18, 7});
		// Each door target is reached from one side and refused from a cell next to it.
		assertTrue(reach(3, 18, 7, 21, 3));
		standAt(new int[] {19, 7});
		assertFalse(reach(2, 19, 7, 21, 3));
		standAt(new int[] {6, 17});
		assertTrue(reach(2, 6, 17, 2, 22));
		standAt(new int[] {8, 19});
		assertFalse(reach(2, 8, 19, 2, 22));
	}

	@Test
	void billiardRoomOpensByItsLowerDoorOnly() {
		standAt(new int[] {21, 13});
		assertTrue(reach(2, 21, 13, 20, 10));
		standAt(new int[] {10, 9});
		assertTrue(reach(2, 10, 9, 12, 9));
		assertFalse(reach(2, 10, 9, 20, 10));
	}

	@Test
	void arbeitszimmerDoorOpensFromTheCorridorOnItsLeft() {
		standAt(new int[] {16, 19});
		assertTrue(reach(3, 16, 19, 17, 21));
		standAt(new int[] {17, 19});
		assertFalse(reach(2, 17, 19, 17, 21));
	}

	// the own player (team 0) on turn clicks a door's cell, as GUI's board click does; a refused
	// move would open "Dieser Zug ist nicht möglich!", so the timeout fails it
	static Point clickDoor(int dice, int fromX, int fromY, int doorX, int doorY) {
		standAt(new int[] {fromX, fromY});
		// Slot 6, the own player, is made the same object as the mover in slot 0, so executeDraw
		// moves the figure standAt placed.
		StaticData.PlayerArray[6] = StaticData.PlayerArray[0];
		StaticData.PlayerArray[6].setTeamId(0);
		StaticData.PlayerArray[6].setCurrentDice(dice);
		StaticData.onTurn = true;
		new Draw().executeDraw(doorX, doorY, -1);
		return new Point(StaticData.PlayerArray[6].getX(), StaticData.PlayerArray[6].getY());
	}

	@Test
	@Timeout(value = 10, threadMode = ThreadMode.SEPARATE_THREAD)
	void aClickedDoorPutsTheFigureIntoItsRoom() {
		// Clicking door (14, 20) puts the figure on (9, 19), door (22, 12) on (18, 10) and door
		// (17, 21) on (23, 22).
		assertEquals(new Point(9, 19), clickDoor(3, 16, 19, 14, 20));
		assertEquals(new Point(18, 10), clickDoor(2, 21, 13, 22, 12));
		assertEquals(new Point(23, 22), clickDoor(3, 16, 19, 17, 21));
	}
}
