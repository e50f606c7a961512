package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class LoginTest {

	// Log in, with an empty name, a wrong password (its connection is closed) and an unreachable server first; the refusal's number, text and dialog
	@Test
	void logInAfterEmptyNameAndWrongPassword() throws Exception {
		Ui.startClient("geheim");
		Ui.click(MenueLeiste.Verwaltung1);
		Window login = Ui.window("Anmelden am Server");
		Ui.click(login, "verbinden");
		Ui.answer("Sie müssen einen Namen angeben");

		Ui.type(login, 0, "Anna");
		Ui.type(login, 1, "falsch");
		Ui.click(login, "verbinden");
		assertEquals("Achtung", Ui.answer("Falsches Serverpasswort"));
		assertTrue(Ui.messages().contains("-1\nFalsches Serverpasswort"));
		Socket refused = BuildSocket.socket;

		// no server on that port: the login window stays for another try, and nothing is left queued
		ServerSocket gone = new ServerSocket(0);
		gone.close();
		Server.setPort(gone.getLocalPort());
		Ui.click(MenueLeiste.Verwaltung1);
		login = Ui.window("Anmelden am Server");
		Ui.type(login, 0, "Anna");
		Ui.type(login, 1, "geheim");
		Ui.click(login, "verbinden");
		Ui.answer("Verbindung konnte nicht aufgebaut werden - nochmal Anmelden!");
		assertTrue(makePDU.lList.isEmpty());
		Server.setPort(Ui.server.getPort());
		Ui.click(login, "verbinden");
		Ui.waitFor("own player id", () -> StaticData.PlayerArray[6].getPlayerId() == 1);
		assertTrue(Ui.messages().contains("Anmeldebestaetigung von Server erhalten"));
		assertTrue(MenueLeiste.Verwaltung4.isEnabled() && MenueLeiste.Verwaltung7.isEnabled());
		// the refused connection is closed, so its sender can't take the client's requests
		assertTrue(refused.isClosed());
		Ui.click(MenueLeiste.Information5);
		Ui.window("Uebersicht der angemeldeten Spieler");

		new Ui.Peer("Bernd");
		Ui.waitForMessage("Ein neuer Spieler hat sich angemeldet");
	}
}
