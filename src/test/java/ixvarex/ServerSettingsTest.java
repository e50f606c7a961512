/*
 * Changes the server settings through the login window's "Server ändern" button. Each "Ändern"
 * reopens the login window with the new host or port. "Abbrechen" keeps the stored values, and
 * "Standardeinstellungen" restores the defaults.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ServerSettingsTest {

	// Ändern sets host and port for the next login window (the port field holds the current one), Abbrechen changes nothing, Standardeinstellungen resets
	@Test
	void changeCancelAndResetServerSettings() throws Exception {
		Ui.startClient(null);
		Ui.click(MenueLeiste.Verwaltung1);
		Ui.click(Ui.window("Anmelden am Server"), "Server ändern");
		Window settings = Ui.window("Ändern der Servereinstellungen");
		Ui.type(settings, 0, "spielhost");
		// Only the host is typed, so the port stays the test server's.
		Ui.click(settings, "Ändern");
		Ui.waitFor("new login window", () -> Ui.has(Ui.window("Anmelden am Server"), "spielhost"));
		assertEquals(Ui.server.getPort(), Server.getPort());

		Ui.click(Ui.window("Anmelden am Server"), "Server ändern");
		settings = Ui.window("Ändern der Servereinstellungen");
		// Field 1 is the port; the reopened login window shows 4711 and still the host set before.
		Ui.type(settings, 1, "4711");
		Ui.click(settings, "Ändern");
		Ui.waitFor("new login window", () -> Ui.has(Ui.window("Anmelden am Server"), "4711"));
		Window login = Ui.window("Anmelden am Server");
		assertTrue(Ui.has(login, "spielhost"));

		Ui.click(login, "Server ändern");
		settings = Ui.window("Ändern der Servereinstellungen");
		Ui.type(settings, 0, "anderer");
		Ui.click(settings, "Abbrechen");
		// After "Abbrechen" the host typed into the dialog is not stored.
		Ui.waitFor("settings closed", () -> !Ui.isOpen("Ändern der Servereinstellungen"));
		assertEquals("spielhost", Server.getServerName());
		assertEquals(4711, Server.getPort());

		Ui.click(login, "Server ändern");
		Ui.click(Ui.window("Ändern der Servereinstellungen"), "Standardeinstellungen");
		// The reset restores STD_NAME and port 20000.
		Ui.answer("Die Serverdaten wurden zurückgesetzt.");
		assertEquals(Server.STD_NAME, Server.getServerName());
		assertEquals(20000, Server.getPort());
	}
}
