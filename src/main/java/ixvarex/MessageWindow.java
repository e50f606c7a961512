/*
 * A panel that shows server messages in a read-only, scrolling text area with an image to its
 * right; newMessage adds each message on its own line.
 */
package ixvarex;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//   description  : Klasse stellt das Fenster für die Anzeige von Message-Antworten des Servers dar,
//                  eingebettet ist ein JTextArea

public class MessageWindow extends JPanel {

	JTextArea ClMessageWindow;

	String newline = "\n";

	JScrollPane scrollPane;

	public MessageWindow (){


		setLayout (new BorderLayout() );
		setBackground (new Color(230,230,255));
		// Six rows set the preferred height; zero columns let the layout set the width.
		ClMessageWindow = new JTextArea (6,0);
		ClMessageWindow.setEditable (false);

		scrollPane = new JScrollPane(
			ClMessageWindow,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
		);

		add (scrollPane,"Center");

		// The path is resolved against the working directory; if the file is not found, the label
		// shows no image.
		ImageIcon Icon = new ImageIcon ("./images/logo.gif");
		add (new JLabel (Icon), "East");

	}

	public void newMessage (String newMessage) {


		// Each message is followed by a line break, so the next one starts on a new line.
		ClMessageWindow.append (newMessage +newline);

	}

}
