/*
 * Starts the client once against an in-process game server and drives two small windows as a user
 * would: the notepad, opened from the action button bar, and the about window, opened from the
 * help menu. Each step waits for a window to show or hide instead of sleeping, and the class-level
 * timeout limits each test to 60 seconds.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;

import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class SmallWindowsTest {

	@BeforeAll
	static void startClient() throws Exception {
		Ui.startClient(null);
	}

	// A note written in the notepad is there again when it is reopened
	@Test
	void notepadKeepsItsNotes() {
		GUI gui = (GUI) Ui.window("Cluedo Client");
		Ui.click(gui.ClActionButtonLeiste.buttonNotizzettel);
		Window notes = Ui.window("Notizzettel");
		Ui.type(notes, 0, "Gloria hatte den Dolch nicht");
		Ui.click(notes, "Schliessen");
		// Ui.window takes the last showing match, so reopening before the old notepad hides could
		// pick it again.
		Ui.waitFor("notepad closed", () -> !notes.isShowing());
		Ui.click(gui.ClActionButtonLeiste.buttonNotizzettel);
		Window again = Ui.window("Notizzettel");
		assertEquals("Gloria hatte den Dolch nicht", Ui.find(again, JTextComponent.class, null).getText());
	}

	// Hilfe > About opens the about window, "Schliessen" closes it
	@Test
	void aboutOpensAndCloses() {
		Ui.click(MenueLeiste.Hilfe3);
		// A one-element array, because the lambda may only capture effectively final locals.
		Window[] about = new Window[1];
		Ui.waitFor("about window", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof About && w.isShowing())
					about[0] = w;
			return about[0] != null;
		});
		Ui.click(about[0], "Schliessen");
		Ui.waitFor("about closed", () -> !about[0].isShowing());
	}
}
