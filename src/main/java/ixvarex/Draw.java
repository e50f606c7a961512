package ixvarex;

import cluedo.info.PlayerMoveRequestInfo;

import java.awt.Point;

import javax.swing.JOptionPane;

/**
 * Board logic for moves: maps cells to room ids 0 to 8, with 99 meaning no room, and places
 * figures on fixed cells inside rooms.
 */
public class Draw {

	/**
	 * Room id for cell [x][y]. The board letter is tested before the door coordinates, so a door
	 * cell only counts when its letter is none of these. The ids match the cases of
	 * getRoomPosition.
	 */
	int checkRoom(int x, int y) {
		String room = StaticData.GameBoard[x][y];
		// Room of current position on GameBoard

		if (room.equals("K")) {
			return 4; // Küche
		}
		if (room.equals("M")) {
			return 5; // Musikzimmer
		}
		if (room.equals("W")) {
			return 8; // Wohnzimmer
		}
		if (room.equals("Z")) {
			return 7; // Zimmer
		}
		if (room.equals("B")) {
			return 2; // Bibliothek
		}
		if (room.equals("T")) {
			return 1; // Terrasse
		}
		if (room.equals("S")) {
			return 6; // Speisezimmer
		}
		if (room.equals("H")) {
			return 3; // Halle
		}
		if (room.equals("A")) {
			return 0; // Ausgang in weitere Halle in der Mitte
		}

		// checking DoorPositons
		if ((x == 4) && (y == 6)) {
			return 4; // Küche
		}
		if ((x == 8) && (y == 5)) {
			return 5; // Musikzimmer
		}
		if ((x == 9) && (y == 7)) {
			return 5; // Musikzimmer
		}
		if ((x == 14) && (y == 7)) {
			return 5; // Musikzimmer
		}
		if ((x == 15) && (y == 5)) {
			return 5; // Musikzimmer
		}
		if ((x == 19) && (y == 5)) {
			return 8; // Wohnzimmer
		}
		if ((x == 18) && (y == 9)) {
			return 2; // Bibliothek
		}
		if ((x == 22) && (y == 12)) {
			return 2; // Billardzimmer
		}
		if ((x == 7) && (y == 12)) {
			return 7; // Zimmer
		}
		if ((x == 6) && (y == 15)) {
			return 7; // Zimmer
		}
		if ((x == 20) && (y == 14)) {
			return 1; // Terrasse
		}
		if ((x == 17) && (y == 16)) {
			return 1; // Terrasse
		}
		if ((x == 11) && (y == 18)) {
			return 3; // Halle
		}
		if ((x == 12) && (y == 18)) {
			return 3; // Halle
		}
		if ((x == 6) && (y == 19)) {
			return 6; // Speisezimmer
		}
		if ((x == 14) && (y == 20)) {
			return 3; // Halle
		}
		if ((x == 17) && (y == 21)) {
			return 0; // Arbeitszimmer
		}

		return 99; // no Room in this place
	}

	/**
	 * Returns the room id a secret way leads to, or 99 if none; the ways pair up Küche with
	 * Ausgang (4 and 0) and Wohnzimmer with Speisezimmer (8 and 6).
	 */
	int checkSecretWay(int x, int y) {
		String room = StaticData.GameBoard[x][y];

		if (room.equals("K")) {
			return 0; // secret way from Küche goes to Ausgang
		}
		if (room.equals("W")) {
			return 6; // secret way from Wohnzimmer goes to Speisezimmer
		}
		if (room.equals("S")) {
			return 8; // secret way from Speisezimmer goes to Wohnzimmer
		}
		if (room.equals("A")) {
			return 4; // secret way from Ausgang goes to Küche
		}

		return 99; // no secret way from this place
	}

	/**
	 * Returns the slot index 0 to 5 holding the given player id, or 99; every slot searched must
	 * be non-null.
	 */
	int getTeamId(int playerId) {

		for (int i = 0; i < 6; i++) {
			if (StaticData.PlayerArray[i].getPlayerId() == playerId) {
				return i;
			}
		}

		return 99;

	}

	/**
	 * teamId -1 requests a move for the local player, updates both of its slots and builds the
	 * request without drawing the figure; any other teamId applies the move to that team's slot
	 * and draws it.
	 */
	void executeDraw(int x, int y, int teamId) {

		Point pos = new Point(x, y);

		int roomId;
		// roomnumber the point pos is placed in

		if (teamId == -1) {
			// own player will be moved

			if (StaticData.onTurn && !StaticData.moveMade) {
				// if player is on turn and hasn't moved yet, he may do a MOVE
				int ownX = StaticData.PlayerArray[6].getX();
				int ownY = StaticData.PlayerArray[6].getY();

				// drawControl checks the target against the current dice roll from the local
				// position.
				if (MoveControl.drawControl(StaticData.PlayerArray[6]
						.getCurrentDice(), ownX, ownY, x, y)) {
					// move checked and allowed

					roomId = checkRoom(x, y);
					// A target inside a room or on one of its doors is replaced by this team's
					// fixed cell in that room.
					if (roomId != 99) {
						// player stands in a room
						pos = getRoomPosition(roomId,
								StaticData.PlayerArray[6].getTeamId());
						// gives back a unoccupied Point in this room
					}

					// POSITION SAEZEN
					StaticData.PlayerArray[StaticData.PlayerArray[6].getTeamId()]
							.setX(pos.x);
					StaticData.PlayerArray[StaticData.PlayerArray[6].getTeamId()]
							.setY(pos.y);
					// Slot 6 mirrors the local team's slot, so both get the new position.
					StaticData.PlayerArray[6].setX(pos.x);
					StaticData.PlayerArray[6].setY(pos.y);

					PlayerMoveRequestInfo cpmrinf = new PlayerMoveRequestInfo(
							pos.x, pos.y);
					// The makePDU object is not kept; only its construction matters here.
					new makePDU(cpmrinf);

				} else {

					if (StaticData.blocked) {

						JOptionPane
								.showMessageDialog(GUI.c,
										"Sie haben keine Möglichkeit zu ziehen! Bitte beenden Sie Ihre Runde!");

						// interpret the draw as if there was no possible move
						// for this player

						PlayerMoveRequestInfo cpmrinf = new PlayerMoveRequestInfo(
								ownX, ownY);

						new makePDU(cpmrinf);

						// These flags end the turn without a further move.
						StaticData.blocked = false;
						StaticData.moveMade = true;
						StaticData.allowedToMove = false;
						StaticData.endTurn = true;

					}

					else {
						JOptionPane.showMessageDialog(GUI.c,
								"Dieser Zug ist nicht möglich!");
						// next move comes
					}
				}

			}

		} else {
			// the move of the given team is applied

			roomId = checkRoom(x, y);
			if (roomId != 99) {
				// player stands in a room
				pos = getRoomPosition(roomId, teamId);
				// gives back a unoccupied Point in this room
			}
			// POSITION SAEZEN
			StaticData.PlayerArray[teamId].setX(pos.x);
			StaticData.PlayerArray[teamId].setY(pos.y);
			GUI.setFigure(pos, teamId);

			// if it is oneself who is moved, the move is made
			// and it is not allowed to move anymore
			if (teamId == StaticData.PlayerArray[6].getTeamId()) {
				// From here on, slot 6 and the team's slot are the same object, so later changes
				// through either show in both.
				StaticData.PlayerArray[6] = StaticData.PlayerArray[teamId];
				// if this doesnt come LOCAL PlayerArray will not be actualized
				// only if that player is myself!!

				StaticData.moveMade = true;
				StaticData.allowedToMove = false;
				if (roomId != 99) {
					if (StaticData.suspicionMade) {
						// chane of Room to suspect someone already done
						// --end Turn right now because it is not allowed to go
						// out anymore

						StaticData.endTurn = true;
					}
				}

			}

		}
	}

	void useSecretWay(int roomId) {

		// The local team's slot gets the new position.
		int ownTeamId = StaticData.PlayerArray[6].getTeamId();

		Point pos = getRoomPosition(roomId, ownTeamId);
		// gives back a unoccupied Point in this room

		// POSITION SAEZEN
		StaticData.PlayerArray[ownTeamId].setX(pos.x);
		StaticData.PlayerArray[ownTeamId].setY(pos.y);
		// Same aliasing as in executeDraw; this path does not call GUI.setFigure.
		StaticData.PlayerArray[6] = StaticData.PlayerArray[ownTeamId];
		PlayerMoveRequestInfo cpmrinf = new PlayerMoveRequestInfo(pos.x, pos.y);
		new makePDU(cpmrinf);

		// last move
		StaticData.moveMade = true;
		StaticData.allowedToMove = false;
		if (StaticData.suspicionMade) {
			// chane of Room to suspect someone already done
			// --end Turn right now because it is not allowed to go
			// out anymore

			StaticData.endTurn = true;
		}

	}

	/**
	 * Each room has one fixed cell per team 0 to 5, so teams in the same room get distinct cells;
	 * e.g. room 4, team 2 gives (0, 2). Other team ids give (10, 10), and unknown rooms, 99
	 * included, give (14, 16).
	 */
	Point getRoomPosition(int roomId, int teamId) {

		Point pos;

		switch (roomId) {
		case 0: // Ausgang
			switch (teamId) {
			case 0:
				pos = new Point(23, 22);
				break;
			case 1:
				pos = new Point(23, 23);
				break;
			case 2:
				pos = new Point(20, 24);
				break;
			case 3:
				pos = new Point(21, 24);
				break;
			case 4:
				pos = new Point(22, 24);
				break;
			case 5:
				pos = new Point(23, 24);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 1: // Terrasse
			switch (teamId) {
			case 0:
				pos = new Point(22, 15);
				break;
			case 1:
				pos = new Point(23, 15);
				break;
			case 2:
				pos = new Point(23, 16);
				break;
			case 3:
				pos = new Point(21, 17);
				break;
			case 4:
				pos = new Point(22, 17);
				break;
			case 5:
				pos = new Point(23, 17);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 2: // Bibliothek
			switch (teamId) {
			case 0:
				pos = new Point(18, 10);
				break;
			case 1:
				pos = new Point(18, 11);
				break;
			case 2:
				pos = new Point(18, 12);
				break;
			case 3:
				pos = new Point(19, 12);
				break;
			case 4:
				pos = new Point(20, 12);
				break;
			case 5:
				pos = new Point(21, 12);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 3: // Halle
			switch (teamId) {
			case 0:
				pos = new Point(9, 19);
				break;
			case 1:
				pos = new Point(9, 20);
				break;
			case 2:
				pos = new Point(9, 21);
				break;
			case 3:
				pos = new Point(9, 22);
				break;
			case 4:
				pos = new Point(9, 23);
				break;
			case 5:
				pos = new Point(10, 23);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 4: // Küche
			switch (teamId) {
			case 0:
				pos = new Point(0, 1);
				break;
			case 1:
				pos = new Point(1, 1);
				break;
			case 2:
				pos = new Point(0, 2);
				break;
			case 3:
				pos = new Point(0, 3);
				break;
			case 4:
				pos = new Point(0, 4);
				break;
			case 5:
				pos = new Point(0, 5);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 5: // Musikzimmer
			switch (teamId) {
			case 0:
				pos = new Point(10, 1);
				break;
			case 1:
				pos = new Point(11, 1);
				break;
			case 2:
				pos = new Point(12, 1);
				break;
			case 3:
				pos = new Point(13, 1);
				break;
			case 4:
				pos = new Point(15, 2);
				break;
			case 5:
				pos = new Point(15, 3);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 6: // Speisezimmer
			switch (teamId) {
			case 0:
				pos = new Point(0, 19);
				break;
			case 1:
				pos = new Point(0, 20);
				break;
			case 2:
				pos = new Point(0, 21);
				break;
			case 3:
				pos = new Point(0, 22);
				break;
			case 4:
				pos = new Point(0, 23);
				break;
			case 5:
				pos = new Point(0, 24);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 7: // Zimmer
			switch (teamId) {
			case 0:
				pos = new Point(0, 9);
				break;
			case 1:
				pos = new Point(0, 10);
				break;
			case 2:
				pos = new Point(0, 11);
				break;
			case 3:
				pos = new Point(0, 12);
				break;
			case 4:
				pos = new Point(0, 13);
				break;
			case 5:
				pos = new Point(0, 14);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;
		case 8: // Wohnzimmer
			switch (teamId) {
			case 0:
				pos = new Point(23, 1);
				break;
			case 1:
				pos = new Point(23, 2);
				break;
			case 2:
				pos = new Point(23, 3);
				break;
			case 3:
				pos = new Point(23, 4);
				break;
			case 4:
				pos = new Point(22, 5);
				break;
			case 5:
				pos = new Point(21, 5);
				break;
			default:
				pos = new Point(10, 10);
			}
			break;

		default: // gives back a Point in Hallway
			pos = new Point(14, 16);
		}

		return pos;
	}

	boolean checkBlockedExits(int x, int y) {
		checkRoom(x, y);

		return false;
	}
}
