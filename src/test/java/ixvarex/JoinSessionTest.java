/*
 * Has the client ask to join a session led by Bernd through Ui.Peer. It tries an unknown id first,
 * then the real one, which the leader refuses. Next it takes an invitation and accepts it. As a
 * plain member it is then refused when it asks to invite.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cluedo.info.PlayerNotifyInfo;
import cluedo.info.SessionAddRequestInfo;
import cluedo.info.SessionAddedInfo;
import cluedo.info.SessionJoinInfo;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class JoinSessionTest {

	/**
	 * The id is typed as text into the dialog's first field and confirmed with OK.
	 */
	static void join(String sessionId) {
		Ui.click(MenueLeiste.Verwaltung7);
		Window join = Ui.window("Teilnahme an einer Session");
		Ui.type(join, 0, sessionId);
		Ui.click(join, "OK");
	}

	// Join (unknown id, refused) and as the invited player, then the not-leader refusal of "Spieler einladen"
	@Test
	void joinRefusedThenInvitedAndAccepted() throws Exception {
		Ui.startClient(null);
		Ui.login("Anna");
		int own = StaticData.PlayerArray[6].getPlayerId();
		Ui.Peer leader = new Ui.Peer("Bernd");
		leader.send(new SessionAddRequestInfo("Runde"));
		int session = leader.expect(SessionAddedInfo.class).sessionId;

		join("99");
		// 99 is no session on the server; the refusal dialog is titled "Achtung".
		assertEquals("Achtung", Ui.answer("Unbekannte Session"));

		join("" + session);
		assertEquals(own, leader.expect(SessionJoinInfo.class).requesterId);
		// Notify state 1 tells the client the leader refused; state 3 below is an invitation.
		leader.send(new PlayerNotifyInfo(own, session, 1, 1));
		Ui.answer("Sie wurden vom Spielleiter der Session " + session + " abgelehnt");

		leader.send(new PlayerNotifyInfo(own, session, 1, 3));
		Ui.click(Ui.window("Einladung"), "Annehmen");
		Ui.answer("Der Spieler " + own + " wurde der Session " + session + " hinzugefuegt.");
		// Accepting stores the session's id in Session once the server confirms.
		Ui.waitFor("own session set", () -> Session.getSessionId() == session);
		leader.expect(PlayerNotifyInfo.class);
		// The leader receives two notifies; the second has state 0, the acceptance.
		assertEquals(0, leader.expect(PlayerNotifyInfo.class).state);

		// the item is disabled for members; its handler refuses them all the same
		SwingUtilities.invokeLater(() -> {
			// The item is disabled and can't be clicked, so its listeners are called directly on
			// the event thread.
			for (ActionListener l : MenueLeiste.Verwaltung8.getActionListeners())
				l.actionPerformed(new ActionEvent(MenueLeiste.Verwaltung8, ActionEvent.ACTION_PERFORMED, null));
		});
		Ui.answer("Sie sind kein Spielleiter und koennen deshalb niemand einladen.");
	}
}
