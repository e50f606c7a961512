package ixvarex;

import cluedo.CluedoPDU;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

public class CommIn extends Thread {

    ObjectInputStream ois = null;
    CluedoPDU cpdu;

    Object ClObject;
    String error;

    public CommIn() {
        // establish in stream from socket
        try {
            ois = new ObjectInputStream(BuildSocket.socket.getInputStream());
            // Only classes in cluedo and its subpackages, and top-level classes of java.lang and
            // java.util, may be deserialized; all others are rejected.
            ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "cluedo.**;java.lang.*;java.util.*;!*"));
        } catch (IOException ex) {
            System.err.println("IO exception while creating streams");
        }
    }

    public void run() {
        // thread handling incoming datastream
        while (true) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException ex) {
            }

            ClObject = null;
            // A read failure (the connection closed, or a class rejected as InvalidClassException)
            // is not read past: the user is told and this thread stops. An object whose class can't
            // be found is skipped. Objects that are neither String nor CluedoPDU are ignored.
            try {
                ClObject = ois.readObject();
                if (ClObject instanceof String) {
                    error = (String) ClObject;
                    GUI.ClMessageWindow.newMessage(error);
                }

                if (ClObject instanceof CluedoPDU) {
                    cpdu = (CluedoPDU) ClObject;
                    // Runs on this thread, so the next read waits until the handler's constructor
                    // returns.
                    new ObjectHandler(cpdu);
                }
            } catch (ClassNotFoundException ex) {
            } catch (IOException ex) {
                GUI.ClMessageWindow.newMessage("Verbindung zum Server beendet.");
                return;
            }

        }
    }
}
