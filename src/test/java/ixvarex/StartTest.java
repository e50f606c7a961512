/*
 * Starts the client with no server password and checks the main window's first layout: the board
 * panel's size, the six figure labels at their start cells, the six menu titles in order, the
 * picture button bar, the message window and the action bar's six components.
 */
package ixvarex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Point;

import javax.swing.JMenuBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class StartTest {

	// The main window with the board picture, the six figures at their start cells, both button bars, the menus and the message window
	@Test
	void mainWindowShowsBoardFiguresBarsAndMenus() throws Exception {
		Ui.startClient(null);
		Ui.waitFor("main window", () -> GUI.feld.isShowing());
		assertEquals(597, GUI.feld.getWidth());
		assertEquals(600, GUI.feld.getHeight());
		// Start cells indexed by figure number: figure i must sit at the screen position of
		// starts[i], and each label is 20 pixels wide.
		int[][] starts = { {23, 6}, {7, 24}, {9, 0}, {0, 17}, {23, 19}, {14, 0} };
		javax.swing.JLabel[] figures = { GUI.figur0, GUI.figur1, GUI.figur2, GUI.figur3, GUI.figur4, GUI.figur5 };
		for (int i = 0; i < 6; i++) {
			assertEquals(Position.getScreenPosition(new Point(starts[i][0], starts[i][1])), figures[i].getLocation());
			assertEquals(20, figures[i].getWidth());
		}
		JMenuBar bar = ((GUI) Ui.window("Cluedo Client")).getJMenuBar();
		String[] menus = { "Datei", "Verwaltung", "Spiel", "Information", "Chat", "Hilfe" };
		for (int i = 0; i < menus.length; i++)
			assertEquals(menus[i], bar.getMenu(i).getText());
		assertEquals(true, GUI.ClBildButtonLeiste.buttonPorz.isShowing());
		assertEquals(true, GUI.ClMessageWindow.isShowing());
		assertEquals(6, ((GUI) Ui.window("Cluedo Client")).ClActionButtonLeiste.getComponentCount());
	}
}
