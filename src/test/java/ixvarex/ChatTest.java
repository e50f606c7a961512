/*
 * Drives a logged-in client against Bernd, a second player whose infos go to and from the server
 * through Ui.Peer. Bernd creates a session and invites the client, and the client accepts. The
 * test then exchanges a private chat and a session chat in both directions. For each message it
 * checks both the dialog the client opens and the info Bernd receives.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cluedo.info.ChatInfo;
import cluedo.info.ChatRequestInfo;
import cluedo.info.PlayerNotifyInfo;
import cluedo.info.SessionAddRequestInfo;
import cluedo.info.SessionAddedInfo;
import cluedo.info.SessionChatInfo;
import cluedo.info.SessionChatRequestInfo;

import java.awt.Window;

import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ChatTest {

	// Private chat through the Chat menu, with the answer; public chat to the session, with the answer to all
	@Test
	void privateAndSessionChat() throws Exception {
		Ui.startClient(null);
		Ui.login("Anna");
		// PlayerArray[6] holds the client's own player, so its id is the sender id Bernd's
		// ChatInfo must carry and the target of his requests.
		int own = StaticData.PlayerArray[6].getPlayerId();
		Ui.Peer bernd = new Ui.Peer("Bernd");
		bernd.send(new SessionAddRequestInfo("Runde"));
		int session = bernd.expect(SessionAddedInfo.class).sessionId;
		// State 3 reaches the client as an invitation to the session; accepting it makes the
		// client a member, so Bernd's session chat later reaches it.
		bernd.send(new PlayerNotifyInfo(own, session, 1, 3));
		Ui.click(Ui.window("Einladung"), "Annehmen");
		Ui.answer("wurde der Session " + session + " hinzugefuegt.");

		Ui.click(MenueLeiste.Chat1);
		// Row 1 is Bernd, logged in after the client; the write window must then name his id.
		InfoTest.pick(Ui.window("Uebersicht der angemeldeten Spieler"), 1);
		Window write = Ui.window("Nachricht an einen anderen Spieler senden:");
		assertTrue(Ui.has(write, "" + bernd.id));
		Ui.type(write, 0, "Hallo Bernd");
		Ui.click(write, "senden");
		ChatInfo got = bernd.expect(ChatInfo.class);
		assertEquals(own, got.senderId);
		assertEquals("Hallo Bernd", got.message);

		bernd.send(new ChatRequestInfo(own, "Hallo Anna"));
		Window post = Ui.window("Post für Sie!");
		assertTrue(Ui.has(post, "" + bernd.id) && Ui.find(post, JTextComponent.class, "Hallo Anna") != null);
		Ui.click(post, "antworten");
		// Answering closes the post window and opens a write window already addressed to Bernd, so
		// the wait checks both.
		Ui.waitFor("reply window", () -> !post.isShowing() && Ui.has(Ui.window("Nachricht an einen anderen Spieler senden:"), "" + bernd.id));

		Ui.click(MenueLeiste.Chat2);
		write = Ui.window("Nachricht an alle anderen Spieler senden:");
		Ui.type(write, 0, "Hallo alle");
		Ui.click(write, "an alle senden");
		assertEquals("Hallo alle", bernd.expect(SessionChatInfo.class).message);

		bernd.send(new SessionChatRequestInfo(session, "Hallo Runde"));
		Window sessionPost = Ui.window("Post für Sie");
		assertTrue(Ui.find(sessionPost, JTextComponent.class, "Hallo Runde") != null);
		Ui.click(sessionPost, "Antwort an alle");
		Ui.window("Nachricht an alle anderen Spieler senden:");
	}
}
