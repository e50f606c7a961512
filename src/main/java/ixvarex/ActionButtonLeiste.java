/*
 * Builds a vertical side panel of six action buttons, each showing an image with its caption below
 * it on a beige background. The constructor sets a six-row grid and then calls the six setter
 * methods. The order of those calls fixes the buttons' top-to-bottom order. Each setter stores its
 * button in a public field, so outside code can reach the buttons.
 */
package ixvarex;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class ActionButtonLeiste extends JPanel {

	public JButton buttonKartenAnzeigen;
	public JButton buttonVerdachtAeussern;
	public JButton buttonWuerfeln;
	public JButton buttonAnklageErheben;
	public JButton buttonNotizzettel;
	public JButton buttonSpielzugBeenden;

	/**
	 * GridLayout fills cells in the order components are added, so the calls below put dice first
	 * and end turn second, then show cards, suspicion, accusation and notes.
	 */
	public ActionButtonLeiste() {
		// SetLayout-Manager
		setLayout(new GridLayout(6, 1));
		// hinzufügen der Buttons
		setButtonWuerfeln();
		setButtonSpielzugBeenden();
		setButtonKartenAnzeigen();
		setButtonVerdachtAeussern();
		setButtonAnklageErheben();
		setButtonNotizzettel();
		setBackground(new Color(230, 230, 255));
	}

	public void setButtonKartenAnzeigen() {

		// The path is resolved against the process working directory. ImageIcon does not throw for
		// a missing file, so the button then shows only its text.
		ImageIcon iconKartenAnzeigen = new ImageIcon(
				"./images/Kartenfaecher_klein.jpg");

		buttonKartenAnzeigen = new JButton("Karten anzeigen", iconKartenAnzeigen);
		// Centre and bottom place the caption under the image, in the same way as the other five
		// buttons.
		buttonKartenAnzeigen.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonKartenAnzeigen.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonKartenAnzeigen.setBackground(new Color(240, 212, 170));

		// Each call adds a new button and overwrites the field. Calling a setter again after
		// construction leaves the earlier button in the panel and adds a cell beyond the six.
		add(buttonKartenAnzeigen);
	}

	public void setButtonVerdachtAeussern() {

		ImageIcon iconVerdachtAeussern = new ImageIcon(
				"./images/idee_klein.gif");

		buttonVerdachtAeussern = new JButton("Verdacht äußern",
				iconVerdachtAeussern);
		buttonVerdachtAeussern.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonVerdachtAeussern.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonVerdachtAeussern.setBackground(new Color(240, 212, 170));

		add(buttonVerdachtAeussern);
	}

	public void setButtonWuerfeln() {

		ImageIcon iconWuerfeln = new ImageIcon("./images/dice_klein.jpg");

		buttonWuerfeln = new JButton("Wuerfeln", iconWuerfeln);
		buttonWuerfeln.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonWuerfeln.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonWuerfeln.setBackground(new Color(240, 212, 170));

		add(buttonWuerfeln);
	}

	public void setButtonAnklageErheben() {

		ImageIcon iconAnklageErheben = new ImageIcon("./images/anklage_klein.gif");

		buttonAnklageErheben = new JButton("Anklage erheben",iconAnklageErheben);
		buttonAnklageErheben.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonAnklageErheben.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonAnklageErheben.setBackground(new Color(240, 212, 170));

		add(buttonAnklageErheben);
	}

	public void setButtonNotizzettel() {

		ImageIcon iconNotizzettel = new ImageIcon("./images/notiz_klein.gif");

		buttonNotizzettel = new JButton("Notizzettel", iconNotizzettel);
		buttonNotizzettel.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonNotizzettel.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonNotizzettel.setBackground(new Color(240, 212, 170));

		add(buttonNotizzettel);
	}

	public void setButtonSpielzugBeenden() {

		ImageIcon iconSpielzugBeenden = new ImageIcon(
				"./images/spielzug_klein.gif");

		buttonSpielzugBeenden = new JButton("Spielzug beenden",
				iconSpielzugBeenden);
		buttonSpielzugBeenden
				.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonSpielzugBeenden.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonSpielzugBeenden.setBackground(new Color(240, 212, 170));

		add(buttonSpielzugBeenden);
	}
}
