/*
 * Reacts to game messages from the server by updating shared flags in StaticData, moving figures
 * and opening Swing dialogs for the player at slot 6 of StaticData.PlayerArray. The constructor
 * records that player's id and position and handles the first message; handle takes each later
 * one. A turn is driven by the shared flags: playerDrawInfoOwnOtherId sets onTurn, diceNow sets
 * allowedToMove, executeDice sends a dice request, playerMove sets moveMade, and finishMove sends
 * DrawFinishedInfo and clears the flags once moveMade and either suspicionMade or blocked are
 * true.
 */
package ixvarex;

import cluedo.info.AccusationInfo;
import cluedo.info.CardListInfo;
import cluedo.info.CluedoInfo;
import cluedo.info.CrimeFactInfo;
import cluedo.info.DiceInfo;
import cluedo.info.DiceRequestInfo;
import cluedo.info.DrawFinishedInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerMovedInfo;
import cluedo.info.SuspicionCardInfo;
import cluedo.info.SuspicionInfo;
import cluedo.info.WinnerInfo;

import java.awt.Point;

import javax.swing.JOptionPane;

public class Game {
	CluedoInfo ClCluedoInfo;
	PlayerRegistration ClPlayerRegistration;
	Draw ClDraw;
	/**
	 * showOptionDialog returns the index of the chosen entry, so 0 means "Ja" and 1 means "Nein";
	 * closing the dialog returns -1, and then neither branch that tests n or confirm runs.
	 */
	Object[] options = { "Ja", "Nein" };
	/**
	 * This class assigns ownX and ownY only in the constructor, so every room and secret-passage
	 * check in playerDrawInfoOwnOtherId uses the position held at construction.
	 */
	int ownPlayerId, ownX, ownY;

	/**
	 * Leaves ownPlayerId, ownX and ownY at 0 and ClCluedoInfo null.
	 */
	public Game() {

	}

	public Game(CluedoInfo cIn) {
		ownPlayerId = StaticData.PlayerArray[6].getPlayerId();
		ownX = StaticData.PlayerArray[6].getX();
		ownY = StaticData.PlayerArray[6].getY();
		
		ClCluedoInfo = cIn;
		handle(cIn);
	}

	/**
	 * Each message type is tested in its own if rather than an else-if chain, so an object that
	 * passes several instanceof tests runs every matching branch in the order written.
	 */
	public void handle(CluedoInfo newCluedoInfo) {

		if (newCluedoInfo instanceof AccusationInfo) {
			Accusation ac = new Accusation();
			AccusationInfo accusationInfo = (AccusationInfo) newCluedoInfo;
			// zeige Accusation
			if( accusationInfo.accuserId != ownPlayerId ) {
				ac.showAccusation(accusationInfo);
			}
		}
		
		if (newCluedoInfo instanceof SuspicionInfo) {
			Suspicion su = new Suspicion();
			SuspicionInfo suspicionInfo = (SuspicionInfo) newCluedoInfo;
			
			int suspectorId = suspicionInfo.suspectorId;
			int roomId = suspicionInfo.where.item; // only for Draw
			int whoId = suspicionInfo.who.item; // only for draw
			
			Draw cDraw = new Draw();
			// The target point is computed before the suspector check because GUI.setFigure at the
			// end uses it for every suspicion, including our own.
			Point point = cDraw.getRoomPosition(roomId,whoId); 
						
			if(suspectorId != ownPlayerId ) {
				// verschiebe Figur
				if( StaticData.PlayerArray[whoId] != null) {
					// The suspect item is compared with our team id; a match moves our figure into
					// the room and sets movedBecauseOfSuspicion, which lets our next turn offer a
					// suspicion without rolling.
					if (StaticData.PlayerArray[6].getTeamId() == whoId) { // eigener Spieler
						StaticData.PlayerArray[6].setX(point.x);
						StaticData.PlayerArray[6].setY(point.y);
						StaticData.movedBecauseOfSuspicion = true;
					}
					StaticData.PlayerArray[whoId].setX(point.x);
					StaticData.PlayerArray[whoId].setY(point.y);
				}
				// zeige suspicion
				su.showSuspicion(suspicionInfo);
			}
			// With showOwnSuspicion false, the else branch sets it true without showing anything;
			// the else also runs for other players' suspicions, so any suspicion that is not shown
			// turns the flag on for later ones.
			if( suspectorId == ownPlayerId && StaticData.showOwnSuspicion == true) {
				// zeige suspicion
				su.showSuspicion(suspicionInfo);
			} else {
				StaticData.showOwnSuspicion = true;		// beim 1. Mal zeige ich nur die Ergebnisse!
			}			
			GUI.setFigure(point, whoId);
		}
		
		if (newCluedoInfo instanceof SuspicionCardInfo) {
			Suspicion su = new Suspicion();
			SuspicionCardInfo suspicionCardInfo = (SuspicionCardInfo) newCluedoInfo;
			
			
			// A refused suspicion after our move sets endTurn.
			if(StaticData.moveMade == true) {
				StaticData.endTurn = true;				
			}
			su.showRefusedSuspicion(suspicionCardInfo);
		}

		if (newCluedoInfo instanceof WinnerInfo) {
			WinnerInfo winnerInfo = (WinnerInfo) newCluedoInfo;
			new Winner(winnerInfo);
			
		}

		if (newCluedoInfo instanceof DiceInfo) {
			DiceInfo diceInfo = (DiceInfo) newCluedoInfo;
			if (diceInfo.playerId == ownPlayerId) {
				diceInfoOwnId(diceInfo);
			} else {
				diceInfoOtherId(diceInfo);
			}	
		}
		
		if (newCluedoInfo instanceof PlayerDrawInfo) {
			// Until readyToStart is set, each PlayerDrawInfo overwrites placeForPlayerDrawInfo, so
			// only the latest one is kept.
			if(StaticData.readyToStart) {
				playerDrawInfoOwnOtherId((PlayerDrawInfo) newCluedoInfo);	
			} else {
				StaticData.placeForPlayerDrawInfo = (PlayerDrawInfo) newCluedoInfo;
			}
		}

		if (newCluedoInfo instanceof PlayerMovedInfo) {
			PlayerMovedInfo playerMovedInfo = (PlayerMovedInfo) newCluedoInfo;
			playerMove(playerMovedInfo);
		}
		
		if (newCluedoInfo instanceof CardListInfo) {
			CardListInfo cardListInfo =(CardListInfo) newCluedoInfo;
			SessionRegistration.confirmCardListInfo(cardListInfo);
		}
		
		if ( newCluedoInfo instanceof CrimeFactInfo) {
			CrimeFactInfo crimeFactInfo =(CrimeFactInfo) newCluedoInfo;
			Accusation cAccusation = new Accusation();
			cAccusation.showRefusedAccusation(crimeFactInfo); 
		}

	}


	
	public void playerDrawInfoOwnOtherId(PlayerDrawInfo newCluedoInfo) {

		// onTurn is set true only when the draw is ours; this method never sets it false.
		if (ownPlayerId == newCluedoInfo.drawingPlayerId) {
			StaticData.ownId = true;
			StaticData.onTurn = true;
		} else {
			StaticData.ownId = false;
		}

		// beim eigenen Spielzug
		if (StaticData.ownId) {
	
			// prüfe ob im Raum ----> dann suspicion
			ClDraw = new Draw();
			ClDraw.checkRoom(ownX,ownY);
			
			// Per the comments below, checkRoom returns 99 on a corridor field, so this branch
			// covers a player standing in a room.
			if( ClDraw.checkRoom(ownX,ownY) != 99 ) {
				// Prüfe ob ich gerade verschoben wurde
				if (StaticData.movedBecauseOfSuspicion) {
					int n = JOptionPane.showOptionDialog(GUI.c,
							"Verdacht äußern?", "",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					// Answering "Ja" makes the suspicion from the current room without rolling,
					// and moveMade is set so executeDice will refuse a roll.
					if (n == 0) {
						StaticData.moveMade = true;
						makeSuspicion();
					}

					// Geheimgang prüfen
					if (n == 1) {
						int newRoom = ClDraw.checkSecretWay(ownX,ownY);
						if (newRoom != 99) {
							int confirm = JOptionPane.showOptionDialog(GUI.c,
									"Geheimgang benutzen?", "",
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE, null,
									options, options[0]);
							if (confirm == 0) {
								ClDraw.useSecretWay(newRoom);
							}
							if (confirm == 1) {								
								// prüfe blockierte Ausgänge
								if(ClDraw.checkBlockedExits(ownX,ownY) ) {
									JOptionPane.showMessageDialog(GUI.c, "Alle Ausgänge sind belegt - Spielzug beenden!");
									StaticData.moveMade = true;
									StaticData.blocked = true;
								} else {									
									diceNow();
								}		
							}
						}
						// checkSecretWay is called again here, and this path only runs when the
						// room has no secret passage, so it does not repeat the handling above.
						if (ClDraw.checkSecretWay(ownX,ownY) == 99) {
							// prüfe blockierte Ausgänge
							if(ClDraw.checkBlockedExits(ownX,ownY) ) {
								JOptionPane.showMessageDialog(GUI.c, "Alle Ausgänge sind belegt - Spielzug beenden!");
								StaticData.moveMade = true;
								StaticData.blocked = true;
							} else {									
								diceNow();
							}		
						}
					}
				}
			
				// gerade nicht verschoben
				if (StaticData.movedBecauseOfSuspicion == false) {
					int newRoom = ClDraw.checkSecretWay(ownX,ownY);
					if (newRoom != 99) {
						int confirm = JOptionPane.showOptionDialog(GUI.c,
								"Geheimgang benutzen?", "",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE, null,
								options, options[0]);
						if (confirm == 0) {
							ClDraw.useSecretWay(newRoom);
						}	
						if (confirm == 1) {								
							// prüfe blockierte Ausgänge
							if(ClDraw.checkBlockedExits(ownX,ownY) ) {
								JOptionPane.showMessageDialog(GUI.c, "Alle Ausgänge sind belegt - Spielzug beenden!");
								StaticData.moveMade = true;
								StaticData.blocked = true;
							} else {									
								diceNow();
							}		
						}
					}
					

					
					if (ClDraw.checkSecretWay(ownX,ownY) == 99) {
						// prüfe blockierte Ausgänge
						if(ClDraw.checkBlockedExits(ownX,ownY) ) {
							JOptionPane.showMessageDialog(GUI.c, "Alle Ausgänge sind belegt - Spielzug beenden!");
							StaticData.moveMade = true;
							StaticData.blocked = true;
						} else {									
							diceNow();
						}		
					}
					
				}		
				
			} 	
			
			// Flurfeld
			if( ClDraw.checkRoom(ownX,ownY) == 99 ) {
				diceNow();
			}				
			
		}

	}

	/**
	 * allowedToMove is the flag executeDice checks before it sends a dice request.
	 */
	public void diceNow() {
		StaticData.allowedToMove = true;
		JOptionPane.showMessageDialog(GUI.c, "Sie sind am Zug - bitte würfeln!");			
	}
	
	public void executeDice() {
		// After our move playerMove sets moveMade, so a second roll is refused until finishMove
		// clears it.
		if (StaticData.allowedToMove && !StaticData.moveMade) {
			DiceRequestInfo cDiceRequestInfo = new DiceRequestInfo();
			new makePDU(cDiceRequestInfo);
		} else {
			JOptionPane.showMessageDialog(GUI.c, "Sie dürfen nicht würfeln!");
		}
	}

	public void diceInfoOwnId(DiceInfo newCluedoInfo) {
		MoveControl.drawControl(newCluedoInfo.dice, StaticData.PlayerArray[6].getX(), StaticData.PlayerArray[6].getY(), 0, 0);	// x,y = 0  - dummy, we want to use the fields of the player
		JOptionPane.showMessageDialog(GUI.c, "Sie haben eine " + newCluedoInfo.dice
				+ " gewürfelt. Bitte setzen Sie Ihre Figur.");
		StaticData.PlayerArray[6].setCurrentDice(newCluedoInfo.dice);
		for (int ii = 0; ii < StaticData.numPlayers; ii++) {
			if (StaticData.PlayerArray[ii].getPlayerId() == newCluedoInfo.playerId) {
				StaticData.PlayerArray[6].setCurrentDice(newCluedoInfo.dice);
			}
		}
		GUI.markPossibleFields();
	}

	public void diceInfoOtherId(DiceInfo newCluedoInfo) {
		// Other players' rolls are only logged in the message window.
		GUI.ClMessageWindow.newMessage("PlayerId: " + newCluedoInfo.playerId
				+ " hat eine " + newCluedoInfo.dice + " gewürfelt");

	}

	public void playerMove(PlayerMovedInfo newCluedoInfo) {
		ClDraw = new Draw();

		// eigene Bewegung?
		if (newCluedoInfo.playerId == ownPlayerId) {
			// An own move locks further rolling, removes the marked fields and, if the destination
			// is a room, opens the suspicion menu at once.
			StaticData.moveMade = true;
			StaticData.allowedToMove = false;
			GUI.unMarkPossibleFields();			
			if (ClDraw.checkRoom(newCluedoInfo.x, newCluedoInfo.y) != 99) {//Im Raum
				Suspicion cSuspicion = new Suspicion();
				cSuspicion.suspicionMenue();	// Start Suspicion
			}
		}

		// Zeichne Figur

		int x = newCluedoInfo.x;
		int y = newCluedoInfo.y;
		int playerId = newCluedoInfo.playerId;
		// teamId stays 0 when no player in the first numPlayers slots has this id, so the figure
		// is drawn for team 0.
		int teamId = 0;
		for (int ii = 0; ii < StaticData.numPlayers; ii++) {
			if (StaticData.PlayerArray[ii].getPlayerId() == playerId) {
				teamId = StaticData.PlayerArray[ii].getTeamId();
			}
		}
		ClDraw = new Draw();
		ClDraw.executeDraw(x, y, teamId);
	}

	public void finishMove() {
		
		Draw cDraw = new Draw();

		// auf dem Flur ist kein Verdacht nötig
		if(cDraw.checkRoom(StaticData.PlayerArray[6].getX(), StaticData.PlayerArray[6].getY())==99) {
			StaticData.suspicionMade = true;
		}

		// Example: our figure moved into a room but no suspicion was made and the exits are not
		// blocked, so suspicionMade and blocked are both false and the turn cannot end yet.
		if (StaticData.onTurn && StaticData.moveMade && (StaticData.suspicionMade || StaticData.blocked) ) {

			// All turn flags are cleared before DrawFinishedInfo is sent so that the next turn
			// starts fresh; endTurn is set true.
			StaticData.onTurn = false;
			StaticData.endTurn = true;
			StaticData.moveMade = false;
			StaticData.suspicionMade = false;
			StaticData.movedBecauseOfSuspicion = false;
			StaticData.blocked = false;
	
			DrawFinishedInfo cDrawFinishedInfo = new DrawFinishedInfo();
			new makePDU(cDrawFinishedInfo);
			
			JOptionPane.showMessageDialog(GUI.c, "Spielzug wird beendet.");

		} else {
			JOptionPane.showMessageDialog(GUI.c,
					"Sie dürfen den Spielzug noch nicht beenden!");
		}
	}

	/**
	 * Opens the same suspicion menu as playerMove; the "Ja" answer in playerDrawInfoOwnOtherId
	 * calls it after setting moveMade.
	 */
	public void makeSuspicion() {
		Suspicion cSuspicion = new Suspicion();
		cSuspicion.suspicionMenue();
	}

}
