/*
 * Runs the whole life of a session as its leader. The client creates the session and accepts
 * Bernd's join request. It invites Carla, excludes Bernd and deletes the session. Bernd and Carla
 * speak to the server through Ui.Peer, so their infos confirm each step.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.CluedoPDU;
import cluedo.info.PlayerNotifyInfo;
import cluedo.info.SessionAddedInfo;
import cluedo.info.SessionInfo;
import cluedo.info.SessionJoinRequestInfo;
import cluedo.info.SessionRemovedInfo;
import cluedo.info.SessionRequestInfo;

import java.awt.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(90)
class SessionLeaderTest {

	// Create, accept a join request, invite, exclude and end a session, as its leader
	@Test
	void leaderCreatesAcceptsInvitesExcludesAndEnds() throws Exception {
		Ui.startClient(null);
		Ui.login("Anna");
		Ui.click(MenueLeiste.Verwaltung4);
		Window create = Ui.window("Eroeffnung einer neuen Session");
		Ui.type(create, 0, "Runde");
		Ui.click(create, "OK");
		Ui.waitForMessage("Session wurde angelegt");
		Ui.window("Informationen zu Session: Runde");
		// The first session on the test server gets id 1.
		assertEquals(1, Session.getSessionId());
		// another player's new session, as the server announces it, leaves the own one stored
		new ObjectHandler(new CluedoPDU(0, new SessionAddedInfo(2, "Zweite", 9, new int[] { 9, -1, -1, -1, -1, -1 }, -1, 0)));
		assertEquals(1, Session.getSessionId());
		assertEquals("Runde", Session.getSessionName());
		// Once the client leads a session, its leader menu items are enabled.
		assertTrue(MenueLeiste.Verwaltung5.isEnabled() && MenueLeiste.Verwaltung6.isEnabled()
				&& MenueLeiste.Verwaltung8.isEnabled() && MenueLeiste.Verwaltung9.isEnabled());

		Ui.Peer bernd = new Ui.Peer("Bernd");
		// Accepting Bernd's request gives him team id 1, the first that Session hands out.
		bernd.send(new SessionJoinRequestInfo(1));
		Ui.click(Ui.window("Ein Spieler moechte an Ihrer Session teilnehmen:"), "Akzeptieren");
		Ui.answer("Der Spieler " + bernd.id + " wurde der Session 1 hinzugefuegt.");
		assertEquals(1, bernd.expect(PlayerNotifyInfo.class).teamId);

		Ui.Peer carla = new Ui.Peer("Carla");
		Ui.click(MenueLeiste.Verwaltung8);
		Window invite = Ui.window("Einladen eines Spielers");
		// The invitation is sent by player id; Carla receives it with state 3 and accepts with
		// state 0.
		Ui.type(invite, 0, "" + carla.id);
		Ui.click(invite, "OK");
		PlayerNotifyInfo invitation = carla.expect(PlayerNotifyInfo.class);
		assertEquals(3, invitation.state);
		carla.send(new PlayerNotifyInfo(carla.id, 1, invitation.teamId, 0));
		assertTrue(Ui.has(Ui.window("Rueckmeldung des eingeladenen Spielers"), "Der Spieler " + carla.id + " nahm Ihre Einladung an."));

		Ui.click(MenueLeiste.Verwaltung9);
		Window exclude = Ui.window("Spieler ausschliessen");
		Ui.type(exclude, 0, "" + bernd.id);
		Ui.click(exclude, "OK");
		Ui.window("Ausschluss eines Spielers");
		// Excluding Bernd sends him state 2, and his slot (team 1) in the session then holds -1.
		assertEquals(2, bernd.expect(PlayerNotifyInfo.class).state);
		carla.send(new SessionRequestInfo(1));
		assertEquals(-1, carla.expect(SessionInfo.class).teamMates[1]);

		Ui.click(MenueLeiste.Verwaltung5);
		// Deleting the session tells the members, and the client's own session id goes back to -1.
		Ui.click(Ui.window("Loeschen einer Session"), "OK");
		assertEquals(1, carla.expect(SessionRemovedInfo.class).sessionId);
		Ui.click(Ui.window("Session wurde geloescht"), "OK");
		Ui.waitFor("own session reset", () -> Session.getSessionId() == -1);
	}
}
