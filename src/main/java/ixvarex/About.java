/*
 * Builds and shows a small credits window on demand. The constructor does nothing; aboutIxvarex
 * puts a logo at the top, a read-only text listing the developers in the middle and a close button
 * at the bottom, then sizes and shows the frame.
 */
package ixvarex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class About extends JFrame {

	public About() {
	}
	
	public void aboutIxvarex() {
		System.out.println("Hallo");
		JTextArea text = new JTextArea();
		text.setEditable(false);
		Container container = new JPanel();
		JPanel panel = new JPanel();
		JButton okay = new JButton("Schliessen");
		// The path is resolved against the working directory; ImageIcon does not throw on a
		// missing file, so the label is then just empty.
		ImageIcon logo = new ImageIcon("./images/logo.gif");
		String nl = "\n";
		text.append("Entwickler: "+nl+nl+
					"Anna Beispiel"+nl+
					"Bernd Muster"+nl+
					"Carla Probe"+nl+
					"Dieter Platzhalter"+nl+
					"Eva Exempel"+nl);
		text.setBackground(new Color(230,230,255));
		JLabel logoLabel = new JLabel(logo);
		panel.setLayout(new FlowLayout());
		panel.setBackground(new Color(230,230,255));
		panel.add(okay);
		container.setLayout(new BorderLayout());
		container.add(logoLabel,BorderLayout.NORTH);
		container.add(text,BorderLayout.CENTER);
		container.add(panel,BorderLayout.SOUTH);
		this.getContentPane().add(container);
		okay.setActionCommand("SCHLIESSEN");
		okay.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Matches the command set just above; dispose closes only this frame.
				if(ae.getActionCommand().equals("SCHLIESSEN")) {
					About.this.dispose();
				}
			}
		});
		this.setLocation(400,100);
		this.pack();
		this.setVisible(true);	
	}

}
