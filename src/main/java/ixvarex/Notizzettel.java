package ixvarex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.PlainDocument;

/**
 * Der Notizzettel des Spielers fuer das, was er waehrend eines Spiels erfaehrt.
 */
public class Notizzettel extends JFrame {

	/**
	 * Every notepad window edits this one text, so it stays for as long as the client runs.
	 */
	static PlainDocument notizen = new PlainDocument();

	/**
	 * Builds and shows the window each time it is called. The close button disposes the frame.
	 */
	public void notizzettelZeigen() {
		JTextArea text = new JTextArea(notizen, null, 15, 30);
		Container container = new JPanel();
		JPanel panel = new JPanel();
		JButton okay = new JButton("Schliessen");
		panel.setLayout(new FlowLayout());
		panel.setBackground(new Color(230,230,255));
		panel.add(okay);
		container.setLayout(new BorderLayout());
		container.add(new JScrollPane(text),BorderLayout.CENTER);
		container.add(panel,BorderLayout.SOUTH);
		this.getContentPane().add(container);
		okay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				Notizzettel.this.dispose();
			}
		});
		this.setTitle("Notizzettel");
		this.setLocation(400,100);
		this.pack();
		this.setVisible(true);
	}
}
