/*
 * Reports an ErrorInfo to the player. Its number and message are first appended as two lines to
 * the shared message window. For numbers -1 through -12 the message is then also shown in a modal
 * error dialog over the main window.
 */
package ixvarex;

import cluedo.info.ErrorInfo;

import javax.swing.JOptionPane;

public class ErrorHandler {
	public ErrorHandler(ErrorInfo errInfo) {
		// Concatenating with the empty string turns the int code into text for the message window.
		GUI.ClMessageWindow.newMessage(""+errInfo.errNo);
		GUI.ClMessageWindow.newMessage(""+errInfo.errMsg);
		handleError(errInfo);
	}

	/**
	 * Codes outside -1 to -12 match no case and produce no dialog, so the error appears only in
	 * the message window. This includes zero and positive numbers.
	 */
	public void handleError(ErrorInfo errInfo) {
		switch (errInfo.errNo) {
		
		case -1:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -2:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -3:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -4:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -5:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -6:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -7:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -8:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -9:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -10:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -11:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		case -12:
			JOptionPane.showMessageDialog(GUI.c, errInfo.errMsg, "Achtung", JOptionPane.ERROR_MESSAGE);
			break;
		}
	}
}
