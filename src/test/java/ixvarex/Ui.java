package ixvarex;

import static org.junit.jupiter.api.Assertions.fail;

import cluedo.CluedoPDU;
import cluedo.info.CluedoInfo;
import cluedo.info.PlayerAddConfirmInfo;
import cluedo.info.PlayerAddRequestInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerNotifyInfo;
import cluedo.info.SessionJoinRequestInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import standin.GameServer;

// Test helper: starts the stand-in server and the client, drives the client's windows as a user
// does, and plays other players over plain object-stream connections (Peer).
class Ui {

	static GameServer server;
	static String password;

	static void startClient(String serverPassword) throws Exception {
		password = serverPassword;
		server = new GameServer(0, password);
		Server.setServerName("localhost");
		Server.setPort(server.getPort());
		start.main(new String[0]);
	}

	static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				// what the user would see, for the report
				for (Window w : Window.getWindows())
					if (w.isShowing())
						dump(w, w.getClass().getName() + ": ");
				fail("waited in vain for: " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				fail(e);
			}
		}
	}

	// a click as the user makes it; it may open a modal dialog, so the test doesn't wait for it
	static void click(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && c.isShowing() && (text == null || text.equals(textOf(c))))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static void dump(Container root, String prefix) {
		for (Component c : root.getComponents()) {
			if (textOf(c) != null && c.isShowing())
				System.out.println(prefix + textOf(c));
			if (c instanceof Container)
				dump((Container) c, prefix);
		}
	}

	static String textOf(Component c) {
		if (c instanceof AbstractButton)
			return ((AbstractButton) c).getText();
		if (c instanceof JLabel)
			return ((JLabel) c).getText();
		return c instanceof JTextComponent ? ((JTextComponent) c).getText() : null;
	}

	static String title(Window w) {
		return w instanceof Frame ? ((Frame) w).getTitle() : ((JDialog) w).getTitle();
	}

	// the showing window whose title starts with the given text
	static Window window(String title) {
		Window[] found = new Window[1];
		waitFor("window " + title, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && (w instanceof Frame || w instanceof JDialog) && title(w) != null
						&& title(w).startsWith(title))
					found[0] = w;
			return found[0] != null;
		});
		return found[0];
	}

	static boolean isOpen(String title) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && (w instanceof Frame || w instanceof JDialog) && title.equals(title(w)))
				return true;
		return false;
	}

	static void click(Window w, String button) {
		AbstractButton[] found = new AbstractButton[1];
		waitFor("button " + button, () -> (found[0] = find(((JFrame) w).getContentPane(), AbstractButton.class, button)) != null);
		click(found[0]);
	}

	static void type(Window w, int field, String text) {
		LinkedList<JTextComponent> fields = new LinkedList<JTextComponent>();
		collect(((JFrame) w).getContentPane(), fields);
		fields.get(field).setText(text);
	}

	static void collect(Container root, LinkedList<JTextComponent> fields) {
		for (Component c : root.getComponents()) {
			if (c instanceof JTextComponent && ((JTextComponent) c).isEditable())
				fields.add((JTextComponent) c);
			if (c instanceof Container)
				collect((Container) c, fields);
		}
	}

	static boolean has(Window w, String label) {
		return find(w, JLabel.class, label) != null;
	}

	// answers the showing option pane whose message holds the text, with the named button or its first one
	static String answer(String message, String button) {
		JOptionPane[] pane = new JOptionPane[1];
		JDialog[] dialog = new JDialog[1];
		waitFor("dialog " + message, () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane p = find(w, JOptionPane.class, null);
					if (p != null && String.valueOf(p.getMessage()).contains(message)) {
						pane[0] = p;
						dialog[0] = (JDialog) w;
					}
				}
			return pane[0] != null;
		});
		// showing a dialog posts the event on which the option pane resets its value, under the tree
		// lock; the click is queued after that event, else the reset would undo it
		synchronized (dialog[0].getTreeLock()) {
		}
		AbstractButton b = find(pane[0], AbstractButton.class, button);
		click(b != null ? b : find(pane[0], AbstractButton.class, null));
		waitFor("dialog closed " + message, () -> !dialog[0].isShowing());
		return dialog[0].getTitle();
	}

	static String answer(String message) {
		return answer(message, null);
	}

	static String messages() {
		return GUI.ClMessageWindow.ClMessageWindow.getText();
	}

	static void waitForMessage(String text) {
		waitFor("message " + text, () -> messages().contains(text));
	}

	static void login(String name) {
		click(MenueLeiste.Verwaltung1);
		Window login = window("Anmelden am Server");
		type(login, 0, name);
		click(login, "verbinden");
		waitFor("login", () -> StaticData.PlayerArray[6] != null && StaticData.PlayerArray[6].getPlayerId() > 0);
	}

	// the first showing window that holds the label (for the untitled game windows)
	static Window windowWith(String label) {
		Window[] found = new Window[1];
		waitFor("window with " + label, () -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && has(w, label))
					found[0] = w;
			return found[0] != null;
		});
		return found[0];
	}

	// from now on every random choice of the server is value (or the highest one below the bound):
	// the die shows value + 1, the crime is person, room and weapon value
	static void fix(int value) {
		server.random = new Random() {
			public int nextInt(int bound) {
				return Math.min(value, bound - 1);
			}
		};
	}

	static void clickCell(int x, int y) {
		Point p = Position.getScreenPosition(new Point(x, y));
		SwingUtilities.invokeLater(() -> GUI.feld.dispatchEvent(
				new MouseEvent(GUI.feld, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x + 10, p.y + 10, 1, false)));
	}

	// the client (Anna, leader, team 0) and Bernd (team 1) start a game; the crime is fixed by fix(crime)
	static Peer startGame(int crime) throws Exception {
		startClient(null);
		login("Anna");
		click(MenueLeiste.Verwaltung4);
		Window create = window("Eroeffnung einer neuen Session");
		type(create, 0, "Runde");
		click(create, "OK");
		waitForMessage("Session wurde angelegt");
		Peer bernd = new Peer("Bernd");
		bernd.send(new SessionJoinRequestInfo(1));
		click(window("Ein Spieler moechte an Ihrer Session teilnehmen:"), "Akzeptieren");
		answer("wurde der Session 1 hinzugefuegt.");
		bernd.expect(PlayerNotifyInfo.class);
		fix(crime);
		click(MenueLeiste.Verwaltung6);
		click(window("Schliessen einer Session"), "OK");
		answer("Die Session 1 wurde geschlossen");
		answer("Sie sind am Zug - bitte würfeln!");
		return bernd;
	}

	// the client on turn rolls a 1 (the server's die fixed) and moves to the cell
	static void rollOneAndMove(int x, int y) {
		fix(0);
		click(MenueLeiste.Spiel5);
		answer("Sie haben eine 1 gewürfelt.");
		// the handler keeps the roll only once its dialog is closed; a click before that would use the old one
		waitFor("the roll kept", () -> StaticData.PlayerArray[6].getCurrentDice() == 1);
		clickCell(x, y);
		waitFor("moved", () -> StaticData.moveMade);
	}

	// the client's first turn: a 1 rolled, one step from its start cell, the turn ended
	static void firstTurn() {
		rollOneAndMove(22, 6);
		click(MenueLeiste.Spiel4);
		answer("Spielzug wird beendet.");
	}

	// Spiel > Anklage erheben with the three cards picked
	static void accuse(String person, String room, String weapon) {
		click(MenueLeiste.Spiel3);
		Window accuse = windowWith("Wählen Sie eine Person und eine Tatwaffe aus: ");
		click(accuse, person);
		click(accuse, room);
		click(accuse, weapon);
		click(accuse, "OK");
	}

	// another player, played over a plain connection that sends what a client sends
	static class Peer {
		final Socket socket;
		final ObjectOutputStream out;
		final LinkedList<CluedoInfo> received = new LinkedList<CluedoInfo>();
		int id;

		Peer(String name) throws Exception {
			socket = new Socket("localhost", server.getPort());
			out = new ObjectOutputStream(socket.getOutputStream());
			out.flush();
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			Thread reader = new Thread(() -> {
				try {
					while (true) {
						CluedoInfo info = ((CluedoPDU) in.readObject()).getCluedoInfo();
						synchronized (received) {
							received.add(info);
						}
					}
				} catch (Exception e) {
				}
			});
			reader.setDaemon(true);
			reader.start();
			send(new PlayerAddRequestInfo(name, password));
			id = expect(PlayerAddConfirmInfo.class).playerId;
		}

		void send(CluedoInfo info) throws Exception {
			out.writeObject(new CluedoPDU(id, info));
			out.reset();
			out.flush();
		}

		// the first received info of that type; the ones before it stay for later
		<T extends CluedoInfo> T expect(Class<T> type) {
			Object[] found = new Object[1];
			waitFor(type.getSimpleName() + " at peer " + id, () -> {
				synchronized (received) {
					for (CluedoInfo info : received)
						if (type.isInstance(info)) {
							received.remove(info);
							found[0] = info;
							return true;
						}
				}
				return false;
			});
			return type.cast(found[0]);
		}

		// waits until the server has given this peer the turn: it takes a turn's requests from the player on turn only
		void awaitTurn() {
			while (expect(PlayerDrawInfo.class).drawingPlayerId != id)
				;
		}
	}
}
