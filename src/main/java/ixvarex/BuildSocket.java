package ixvarex;

import java.io.IOException;
import java.net.Socket;

import javax.swing.JOptionPane;

public class BuildSocket {

	static Socket socket = null;
	static CommOut ClCommOut;
	static CommIn ClCommIn;

	public BuildSocket(String address, int port) {

		// Object to do socket stuff
		// Client will line up a connection
		// with a server on specified host & port.

		// The socket that this one replaces is closed, so that its sender takes no more PDUs.
		try {
			if (socket != null)
				socket.close();
			socket = new Socket(address, port);
		} catch (IOException ex) {
			System.out.println("IO Exception while creating Socket");
			JOptionPane.showMessageDialog(GUI.c, "Verbindung konnte nicht aufgebaut werden - nochmal Anmelden!");
			// no connection: no streams, and the caller queues no request
			socket = null;
			return;
		}

		// establish incoming and outgoing connections
		ClCommOut = new CommOut();
		// CommOut is built first because ObjectOutputStream sends its header at once, while the
		// ObjectInputStream constructor blocks until the peer's header arrives; reversed, both
		// ends could wait forever.
		ClCommIn = new CommIn();

		ClCommIn.start();
		ClCommOut.start();
		
		ClCommOut.setPriority(Thread.NORM_PRIORITY);
		ClCommIn.setPriority(Thread.NORM_PRIORITY);

		GUI.ClMessageWindow.newMessage("Verbindung zu Server aufgebaut.");

	}
}
