/*
 * Logs the client out after it first declines the confirmation. Bernd logs in before the client,
 * so he is there to receive the PlayerRemovedInfo with the client's id.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cluedo.info.PlayerRemovedInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class LogoutTest {

	// "Nein" keeps the connection, "Ja" logs out: the others are told, the socket closes, Anmelden is enabled again
	@Test
	void logOutAfterSayingNoOnce() throws Exception {
		Ui.startClient(null);
		Ui.Peer other = new Ui.Peer("Bernd");
		Ui.login("Anna");
		Ui.click(MenueLeiste.Verwaltung2);
		Ui.answer("Wollen Sie sich wirklich abmelden?", "Nein");
		// "Nein" leaves the connection open.
		assertFalse(BuildSocket.socket.isClosed());

		Ui.click(MenueLeiste.Verwaltung2);
		Ui.answer("Wollen Sie sich wirklich abmelden?", "Ja");
		Ui.waitForMessage("Ein Spieler hat sich abgemeldet");
		assertEquals(StaticData.PlayerArray[6].getPlayerId(), other.expect(PlayerRemovedInfo.class).removedPlayerId);
		// The socket closing and the menu item being enabled follow the dialog, so the test waits
		// for both.
		Ui.waitFor("socket closed, Anmelden enabled", () -> BuildSocket.socket.isClosed() && MenueLeiste.Verwaltung1.isEnabled());
	}
}
