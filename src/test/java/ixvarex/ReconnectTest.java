package ixvarex;

import static org.junit.jupiter.api.Assertions.assertFalse;

import cluedo.info.ChatRequestInfo;

import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ReconnectTest {

	// After the connection dropped, reconnect opens a new one and the server binds the player to it
	@Test
	void reconnectAfterTheConnectionDropped() throws Exception {
		Ui.startClient(null);
		Ui.login("Anna");
		Socket lost = BuildSocket.socket;
		CommIn reader = BuildSocket.ClCommIn;
		lost.close();
		// the reader tells of the lost connection and stops
		Ui.waitForMessage("Verbindung zum Server beendet.");
		reader.join(5000);
		assertFalse(reader.isAlive());
		Ui.click(MenueLeiste.Verwaltung3);
		Ui.answer("Verbindung zum Server verloren. Neuanmeldung läuft ...");
		Ui.waitFor("second confirmation", () -> Ui.messages().split("Anmeldebestaetigung von Server erhalten").length > 2);

		new Ui.Peer("Bernd").send(new ChatRequestInfo(StaticData.PlayerArray[6].getPlayerId(), "Noch da?"));
		Ui.window("Post für Sie!");
	}
}
