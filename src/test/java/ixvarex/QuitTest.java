package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(90)
class QuitTest {

	// a client in its own JVM that quits by Datei > Beenden, or by closing the main window
	public static void main(String[] args) throws Exception {
		start.main(new String[0]);
		GUI gui = (GUI) Ui.window("Cluedo Client");
		SwingUtilities.invokeLater(() -> {
			if (args[0].equals("Beenden"))
				MenueLeiste.Datei5.doClick();
			else
				gui.dispatchEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING));
		});
	}

	static void quitsBy(String how) throws Exception {
		Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), QuitTest.class.getName(), how).inheritIO().start();
		boolean ended = client.waitFor(30, TimeUnit.SECONDS);
		client.destroyForcibly();
		assertTrue(ended, "the client is still running");
		assertEquals(0, client.exitValue());
	}

	// Datei > Beenden, or closing the main window, ends the client
	@Test
	void quitEndsTheClient() throws Exception {
		quitsBy("Beenden");
		quitsBy("close");
	}
}
