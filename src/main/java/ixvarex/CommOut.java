/*
 * Background thread that drains the shared makePDU.lList queue onto the socket's object stream,
 * sending at most one PDU on each 10 ms pass.
 */
package ixvarex;

import cluedo.CluedoPDU;

import java.io.IOException;
import java.io.ObjectOutputStream;

public class CommOut extends Thread {

	ObjectOutputStream oos = null;

	public CommOut() {
		// establish out stream from socket
		try {
			oos = new ObjectOutputStream(BuildSocket.socket.getOutputStream());
		} catch (IOException ex) {
			System.err.println("IO exception while creating streams");
		}
	}

	public void run() {
		// thread reading list and sending message
		while (true) {

			try {

				Thread.sleep(10);
			} catch (InterruptedException ex) {
			}

			if (makePDU.lList.size() != 0) {

				try {
					CluedoPDU cpdu = (CluedoPDU) makePDU.lList.getFirst();
					oos.writeObject(cpdu);
					// Removal comes after a successful write, so after an IOException the PDU
					// stays first and is retried on the next pass.
					makePDU.lList.removeFirst();
				} catch (IOException ex) {
					System.err.println("IO exception while writing");
				}

			}
		}
	}
}
