/*
 * Lets the player on turn pick a suspect, a room and a weapon with radio buttons and turns the
 * choice into an accusation request; it also displays an accusation or the true crime facts as
 * small card images. Every image is loaded from ./images relative to the working directory, partly
 * by field initialisers and partly by the constructor. Each of the three public methods fills the
 * frame's content pane and shows it, and none of them clears what an earlier call added. Selection
 * and display share one index order per card type: persons 0 to 5, rooms 0 to 8 and weapons 0 to
 * 5, in the order the radio buttons and switch cases list them.
 */
package ixvarex;

import cluedo.info.AccusationInfo;
import cluedo.info.AccusationRequestInfo;
import cluedo.info.CardInfo;
import cluedo.info.CrimeFactInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Accusation extends JFrame {
	/**
	 * Large images shown beside the radio buttons in accusationMenue; their order in the picture
	 * panels matches the button order.
	 */
	ImageIcon iconPorz = new ImageIcon("./images/Baronin_von_Porz_final.jpg");
	ImageIcon iconGloria = new ImageIcon("./images/Fraeulein_Gloria_final.jpg");
	ImageIcon iconWeiss = new ImageIcon("./images/Frau_Weiss_final.jpg");
	ImageIcon iconGatow = new ImageIcon("./images/Oberst_von_Gatow_final.jpg");
	ImageIcon iconBloom = new ImageIcon("./images/Professor_Bloom_final.jpg");
	ImageIcon iconGruen = new ImageIcon("./images/Reverend_Gruen_final.jpg");
	/**
	 * Weapon pictures and all small card pictures stay null here and are loaded in the
	 * constructor, so they are only set once construction has finished.
	 */
	ImageIcon iconDolch;
	ImageIcon iconHeizungsrohr;
	ImageIcon iconLeuchter;	
	ImageIcon iconPistole;
	ImageIcon iconRohrzange;
	ImageIcon iconSeil;
	ImageIcon iconArbeitszimmer = new ImageIcon("./images/Arbeitszimmer.jpg");
	ImageIcon iconBibliothek = new ImageIcon("./images/Bibliothek.jpg");
	ImageIcon iconBillardzimmer = new ImageIcon("./images/Billardzimmer.jpg");
	ImageIcon iconHalle = new ImageIcon("./images/Halle.jpg");
	ImageIcon iconKueche = new ImageIcon("./images/Kueche.jpg");
	ImageIcon iconMusikzimmer = new ImageIcon("./images/Musikzimmer.jpg");
	ImageIcon iconSalon = new ImageIcon("./images/Salon.jpg");
	ImageIcon iconSpeisezimmer = new ImageIcon("./images/Speisezimmer.jpg");
	ImageIcon iconWintergarten = new ImageIcon("./images/Wintergarten.jpg");
	/**
	 * Small card images used by showAccusation and showRefusedAccusation to render a card index as
	 * a picture.
	 */
	ImageIcon iconCardPorz;
	ImageIcon iconCardGloria;
	ImageIcon iconCardWeiss;
	ImageIcon iconCardGatow;
	ImageIcon iconCardBloom;
	ImageIcon iconCardGruen;
	ImageIcon iconCardDolch;
	ImageIcon iconCardHeizungsrohr;
	ImageIcon iconCardLeuchter;	
	ImageIcon iconCardPistole;
	ImageIcon iconCardRohrzange;
	ImageIcon iconCardSeil;
	ImageIcon iconCardArbeitszimmer;
	ImageIcon iconCardBibliothek;
	ImageIcon iconCardBillardzimmer;
	ImageIcon iconCardHalle;
	ImageIcon iconCardKueche;
	ImageIcon iconCardMusikzimmer;
	ImageIcon iconCardSalon;
	ImageIcon iconCardSpeisezimmer;
	ImageIcon iconCardWintergarten;
	private JPanel personenBilder;
	private JPanel personenAuswahl;
	private JPanel zimmerBilder;
	private JPanel zimmerAuswahl;
	private JPanel waffenBilder;
	private JPanel waffenAuswahl;
	private JPanel center;
	private JPanel buttons;
	private JPanel cards;
	private JPanel okay1Button;
	private JPanel cards1;
	private JPanel okay2Button;
	private ButtonGroup person;
	private ButtonGroup waffe;
	private ButtonGroup zimmer;
	private JButton okay;
	private JButton okay1;
	private JButton okay2;
	private JButton abbrechen;
	/**
	 * Cards built by the OK handler from the selected radio buttons; each is overwritten on every
	 * OK click, so after an incomplete selection one of them may still hold a value from an
	 * earlier click.
	 */
	CardInfo who;
	CardInfo where;
	CardInfo how;
	
	/**
	 * Together with the field initialisers, this makes all icons exist before any of the three
	 * window methods runs.
	 */
	public Accusation() {
		iconDolch = new ImageIcon("./images/Dolch.jpg");
		iconHeizungsrohr = new ImageIcon("./images/Heizungsrohr.jpg");
		iconLeuchter = new ImageIcon("./images/Leuchter.jpg");
		iconPistole = new ImageIcon("./images/Pistole.jpg");
		iconRohrzange = new ImageIcon("./images/Rohrzange.jpg");
		iconSeil = new ImageIcon("./images/Seil.jpg");
		iconCardArbeitszimmer = new ImageIcon("./images/Arbeitszimmer_klein.jpg");
		iconCardBibliothek = new ImageIcon("./images/Bibliothek_klein.jpg");
		iconCardBillardzimmer = new ImageIcon("./images/Billardzimmer_klein.jpg");
		iconCardHalle = new ImageIcon("./images/Halle_klein.jpg");
		iconCardKueche = new ImageIcon("./images/Kueche_klein.jpg");
		iconCardMusikzimmer = new ImageIcon("./images/Musikzimmer_klein.jpg");
		iconCardSalon = new ImageIcon("./images/Salon_klein.jpg");
		iconCardSpeisezimmer = new ImageIcon("./images/Speisezimmer_klein.jpg");
		iconCardWintergarten = new ImageIcon("./images/Wintergarten_klein.jpg");
		iconCardPorz = new ImageIcon("./images/Baronin_von_Porz_klein.jpg");
		iconCardGloria = new ImageIcon("./images/Fraeulein_Gloria_klein.jpg");
		iconCardWeiss = new ImageIcon("./images/Frau_Weiss_klein.jpg");
		iconCardGatow = new ImageIcon("./images/Oberst_von_Gatow_klein.jpg");
		iconCardBloom = new ImageIcon("./images/Professor_Bloom_klein.jpg");
		iconCardGruen = new ImageIcon("./images/Reverend_Gruen_klein.jpg");
		iconCardHeizungsrohr = new ImageIcon("./images/Heizungsrohr_klein.jpg");
		iconCardLeuchter = new ImageIcon("./images/Leuchter_klein.jpg");
		iconCardPistole = new ImageIcon("./images/Pistole_klein.jpg");
		iconCardRohrzange = new ImageIcon("./images/Rohrzange_klein.jpg");
		iconCardSeil = new ImageIcon("./images/Seil_klein.jpg");
		iconCardDolch = new ImageIcon("./images/Dolch_klein.jpg");
	}

	/**
	 * Builds the three-column selection window only when StaticData.onTurn is true; otherwise it
	 * only shows a dialog, and this frame stays hidden and empty.
	 */
	public void accusationMenue() {
		if (StaticData.onTurn) {
			//Bilder fuer die Auswahl
			personenBilder = new JPanel();
			// Six rows, one per suspect picture, so each picture lines up with its radio button in
			// personenAuswahl, which uses the same 6x1 grid.
			personenBilder.setLayout(new GridLayout(6,1));
			personenBilder.setBackground(new Color(240,212,170));
			personenBilder.add(new JLabel(iconPorz));
			personenBilder.add(new JLabel(iconGloria));
			personenBilder.add(new JLabel(iconWeiss));
			personenBilder.add(new JLabel(iconGatow));
			personenBilder.add(new JLabel(iconBloom));
			personenBilder.add(new JLabel(iconGruen));
			//Die Auswahl selber
			final JRadioButton personen[] = {new JRadioButton("Baronin von Porz"),
								new JRadioButton("Fräulein Gloria"),
								new JRadioButton("Frau Weiss"),
								new JRadioButton("Oberst von Gatow"),
								new JRadioButton("Professor Bloom"),
								new JRadioButton("Reverend Grün")};
			person = new ButtonGroup();
			personenAuswahl = new JPanel();
			personenAuswahl.setLayout(new GridLayout(6,1));
			//Bilder fuer die Auswahl
			zimmerBilder = new JPanel();
			// Nine rows for the nine rooms, matching the 9x1 grid of zimmerAuswahl.
			zimmerBilder.setLayout(new GridLayout(9,1));
			zimmerBilder.setBackground(new Color(240,212,170));
			zimmerBilder.add(new JLabel(iconArbeitszimmer));
			zimmerBilder.add(new JLabel(iconBibliothek));
			zimmerBilder.add(new JLabel(iconBillardzimmer));
			zimmerBilder.add(new JLabel(iconHalle));
			zimmerBilder.add(new JLabel(iconKueche));
			zimmerBilder.add(new JLabel(iconMusikzimmer));
			zimmerBilder.add(new JLabel(iconSalon));
			zimmerBilder.add(new JLabel(iconSpeisezimmer));
			zimmerBilder.add(new JLabel(iconWintergarten));
			//Die Auswahl selber
			final JRadioButton zimmern[] = {new JRadioButton("Arbeitszimmer"),
								new JRadioButton("Bibliothek"),
								new JRadioButton("Billardzimmer"),
								new JRadioButton("Halle"),
								new JRadioButton("Kueche"),
								new JRadioButton("Musikzimmer"),
								new JRadioButton("Salon"),
								new JRadioButton("Speisezimmer"),
								new JRadioButton("Wintergarten")};
			zimmer = new ButtonGroup();
			zimmerAuswahl = new JPanel();
			zimmerAuswahl.setLayout(new GridLayout(9,1));
			//Bilder fuer die Auswahl
			waffenBilder = new JPanel();
			waffenBilder.setLayout(new GridLayout(6,1));
			waffenBilder.setBackground(new Color(240,212,170));
			waffenBilder.add(new JLabel(iconDolch));
			waffenBilder.add(new JLabel(iconHeizungsrohr));
			waffenBilder.add(new JLabel(iconLeuchter));
			waffenBilder.add(new JLabel(iconPistole));
			waffenBilder.add(new JLabel(iconRohrzange));
			waffenBilder.add(new JLabel(iconSeil));
			//Die Auswahl selber
			final JRadioButton waffen[] = {new JRadioButton("Dolch"),
								new JRadioButton("Heizungsrohr"),
								new JRadioButton("Leuchter"),
								new JRadioButton("Pistole"),
								new JRadioButton("Rohrzange"),
								new JRadioButton("Seil")};
			waffe = new ButtonGroup();
			waffenAuswahl = new JPanel();
			waffenAuswahl.setLayout(new GridLayout(6,1));
			//Bilder für die Auswahl alles hintereinander
			center = new JPanel();
			// One row of six columns that alternates pictures and buttons for persons, rooms and
			// weapons.
			center.setLayout(new GridLayout(1,6));
			center.setBackground(new Color(240,212,170));
			center.add(personenBilder);
			center.add(personenAuswahl);
			center.add(zimmerBilder);
			center.add(zimmerAuswahl);
			center.add(waffenBilder);
			center.add(waffenAuswahl);
			// Persons and weapons both have six entries, so one loop fills both columns. Adding
			// each button to its ButtonGroup makes the choices within a type mutually exclusive.
			for (int i=0; i<6; i++) {
				personenAuswahl.add(personen[i]);
				person.add(personen[i]);
				waffenAuswahl.add(waffen[i]);
				waffe.add(waffen[i]);
				personen[i].setBackground(new Color(240,212,170));
				waffen[i].setBackground(new Color(240,212,170));
			}
			// Rooms need their own loop because there are nine of them.
			for (int i=0; i<9; i++) {
				zimmerAuswahl.add(zimmern[i]);
				zimmer.add(zimmern[i]);
				zimmern[i].setBackground(new Color(240,212,170));
			}
			// The content pane is set up here rather than in the constructor, so a frame only gets
			// this layout when the player is on turn.
			this.getContentPane().setLayout(new BorderLayout());
			this.getContentPane().setBackground(new Color(240,212,170));
			this.getContentPane().add(new JLabel("Wählen Sie eine Person und eine Tatwaffe aus: "),BorderLayout.NORTH);
			this.getContentPane().add(center,BorderLayout.CENTER);
			//Buttons
			buttons = new JPanel();
			buttons.setLayout(new FlowLayout());
			buttons.setBackground(new Color(240,212,170));
			buttons.add(okay = new JButton("OK"));
			buttons.add(abbrechen = new JButton("Abbrechen"));
			this.getContentPane().add(buttons, BorderLayout.SOUTH);
			this.setLocation(125,15);
			// pack sizes the frame to its components before it becomes visible.
			this.pack();
			this.setVisible(true);		
			
			okay.setActionCommand("OKAY");
			okay.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Checks all three choices independently, so a click with nothing selected
					// shows up to three message dialogs in turn. The window stays open until all
					// three are chosen.
					if(ae.getActionCommand().equals("OKAY")) {
						// Kartentyp: 0 = Zimmer, 1 = Person, 2 = Waffe
						boolean ok1 = false;
						// A ButtonGroup allows at most one selected button, so at most one
						// CardInfo is built. Its third argument is the button index; for example,
						// Frau Weiss at index 2 gives CardInfo(-1,1,2).
						for (int i=0; i<personen.length; i++) {
							if (personen[i].isSelected()) {
								ok1 = true;
								who = new CardInfo(-1,1,i);
							}
						}
						if (ok1 == false) {
							JOptionPane.showMessageDialog(GUI.c,"Sie müssen eine Person auswählen!");
						}
						boolean ok2 = false;
						// The room type is 0 per the key above; selecting Halle, index 3, gives
						// CardInfo(-1,0,3).
						for (int i=0; i<zimmern.length; i++) {
							if (zimmern[i].isSelected()) {
								ok2 = true;
								where = new CardInfo(-1,0,i);
							}
						}
						if (ok2 == false) {
							JOptionPane.showMessageDialog(GUI.c,"Sie müssen einen Tatort auswählen!");
						}
						boolean ok3 = false;
						// The weapon type is 2; the index follows the waffen array, so Seil gives
						// item 5.
						for (int i=0; i<waffen.length; i++) {
							if (waffen[i].isSelected()) {
								ok3 = true;
								how = new CardInfo(-1,2,i);
							}
						}
						if (ok3 == false) {
							JOptionPane.showMessageDialog(GUI.c,"Sie müssen eine Tatwaffe auswählen!");
						}
						// Only a complete selection closes the window and sends the request. The
						// window is disposed first, and the request is built from the who, where
						// and how fields set just above.
						if (ok1 && ok2 && ok3) {
							Accusation.this.dispose();
							// Logs the three item indexes through GUI.ClMessageWindow.newMessage
							// before sending.
							GUI.ClMessageWindow.newMessage("who: "+who.item+" where:"+where.item+" how:"+how.item);
							AccusationRequestInfo accusationRequestInfo = new AccusationRequestInfo(who,where,how);
							GUI.ClMessageWindow.newMessage("Accusation wird abgeschickt!");
							// The request is handed over by constructing makePDU; the new object
							// is not kept.
							new makePDU(accusationRequestInfo);
						}
					}
				}
			});
			abbrechen.setActionCommand("ABBRECHEN");
			abbrechen.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Cancel only closes the window; no request is created, and who, where and how
					// keep whatever values they had.
					if(ae.getActionCommand().equals("ABBRECHEN")) {
						System.out.println("abbrechen");
						Accusation.this.dispose();
					}
				}
			});
		}
		else {
			// Not on turn: only the dialog appears, and this frame gets no components.
			JOptionPane.showMessageDialog(GUI.c,"Sie sind nicht am Zug");
		}

	}
	/**
	 * Shows the three cards of an accusation as small images. Each item index selects the icon in
	 * the same order as the selection buttons; for example, who 4, where 8, how 0 shows Professor
	 * Bloom, Wintergarten and Dolch. An index outside the cases adds no image, so fewer than three
	 * cards appear. It does not check whose turn it is.
	 */
	public void showAccusation(AccusationInfo accusationInfo) {
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().setBackground(new Color(240,212,170));
		this.getContentPane().add(new JLabel("Folgende Anklage wurde erhoben: "),BorderLayout.NORTH);
		cards = new JPanel();
		cards.setLayout(new FlowLayout());
		cards.setBackground(new Color(240,212,170));
		// Only the item fields are read; which switch each value goes to follows from its position
		// as who, where or how.
		int who = accusationInfo.who.item;
		int where = accusationInfo.where.item;
		int how = accusationInfo.how.item;
		switch (who) {
			case 0: cards.add(new JLabel(iconCardPorz)); break; 
			case 1: cards.add(new JLabel(iconCardGloria)); break;
			case 2: cards.add(new JLabel(iconCardWeiss)); break;
			case 3: cards.add(new JLabel(iconCardGatow)); break;
			case 4: cards.add(new JLabel(iconCardBloom)); break;
			case 5: cards.add(new JLabel(iconCardGruen)); break;
		}
		switch (where) {
			case 0: cards.add(new JLabel(iconCardArbeitszimmer)); break; 
			case 1: cards.add(new JLabel(iconCardBibliothek)); break;
			case 2: cards.add(new JLabel(iconCardBillardzimmer)); break;
			case 3: cards.add(new JLabel(iconCardHalle)); break;
			case 4: cards.add(new JLabel(iconCardKueche)); break;
			case 5: cards.add(new JLabel(iconCardMusikzimmer)); break;
			case 6: cards.add(new JLabel(iconCardSalon)); break;
			case 7: cards.add(new JLabel(iconCardSpeisezimmer)); break;
			case 8: cards.add(new JLabel(iconCardWintergarten)); break;
		}
		switch (how) {
			case 0: cards.add(new JLabel(iconCardDolch)); break; 
			case 1: cards.add(new JLabel(iconCardHeizungsrohr)); break;
			case 2: cards.add(new JLabel(iconCardLeuchter)); break;
			case 3: cards.add(new JLabel(iconCardPistole)); break;
			case 4: cards.add(new JLabel(iconCardRohrzange)); break;
			case 5: cards.add(new JLabel(iconCardSeil)); break;
		}
		this.getContentPane().add(cards,BorderLayout.CENTER);
		okay1 = new JButton("OK");
		okay1Button = new JPanel();
		okay1Button.setLayout(new FlowLayout());
		okay1Button.setBackground(new Color(240,212,170));
		okay1Button.add(okay1);
		this.getContentPane().add(okay1Button,BorderLayout.SOUTH);
		okay1.setActionCommand("OKAY");
		okay1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(ae.getActionCommand().equals("OKAY")) {
					Accusation.this.dispose();
				}
			}
		});
		// Same position and sizing as the selection window.
		this.setLocation(125,15);
		this.pack();
		this.setVisible(true);
	}
	/**
	 * Shows the actual who, where and how from the crime facts after a wrong accusation, using the
	 * same index-to-icon mapping as showAccusation. Out-of-range indexes again just leave a card
	 * out.
	 */
	public void showRefusedAccusation(CrimeFactInfo crimeFactInfo) {
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().setBackground(new Color(240,212,170));
		this.getContentPane().add(new JLabel("Ihre Anklage war falsch. Das wäre es gewesen: "),BorderLayout.NORTH);
		cards1 = new JPanel();
		cards1.setBackground(new Color(240,212,170));
		cards1.setLayout(new FlowLayout());
		// The mapping below duplicates the one in showAccusation, so any change to card order must
		// be made in both places and in the radio button arrays of accusationMenue.
		int who1 = crimeFactInfo.who.item;
		int where1 = crimeFactInfo.where.item;
		int how1 = crimeFactInfo.how.item;
		switch (who1) {
			case 0: cards1.add(new JLabel(iconCardPorz)); break; 
			case 1: cards1.add(new JLabel(iconCardGloria)); break;
			case 2: cards1.add(new JLabel(iconCardWeiss)); break;
			case 3: cards1.add(new JLabel(iconCardGatow)); break;
			case 4: cards1.add(new JLabel(iconCardBloom)); break;
			case 5: cards1.add(new JLabel(iconCardGruen)); break;
		}
		switch (where1) {
			case 0: cards1.add(new JLabel(iconCardArbeitszimmer)); break; 
			case 1: cards1.add(new JLabel(iconCardBibliothek)); break;
			case 2: cards1.add(new JLabel(iconCardBillardzimmer)); break;
			case 3: cards1.add(new JLabel(iconCardHalle)); break;
			case 4: cards1.add(new JLabel(iconCardKueche)); break;
			case 5: cards1.add(new JLabel(iconCardMusikzimmer)); break;
			case 6: cards1.add(new JLabel(iconCardSalon)); break;
			case 7: cards1.add(new JLabel(iconCardSpeisezimmer)); break;
			case 8: cards1.add(new JLabel(iconCardWintergarten)); break;
		}
		switch (how1) {
			case 0: cards1.add(new JLabel(iconCardDolch)); break; 
			case 1: cards1.add(new JLabel(iconCardHeizungsrohr)); break;
			case 2: cards1.add(new JLabel(iconCardLeuchter)); break;
			case 3: cards1.add(new JLabel(iconCardPistole)); break;
			case 4: cards1.add(new JLabel(iconCardRohrzange)); break;
			case 5: cards1.add(new JLabel(iconCardSeil)); break;
		}
		this.getContentPane().add(cards1,BorderLayout.CENTER);
		okay2 = new JButton("OK");
		okay2Button = new JPanel();
		okay2Button.setBackground(new Color(240,212,170));
		okay2Button.setLayout(new FlowLayout());
		okay2Button.add(okay2);
		this.getContentPane().add(okay2Button,BorderLayout.SOUTH);
		okay2.setActionCommand("OKAY");
		// Disposing this frame closes only the result view.
		okay2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(ae.getActionCommand().equals("OKAY")) {
					Accusation.this.dispose();
				}
			}
		});
		this.setLocation(125,15);
		this.pack();
		this.setVisible(true);	
	}
}
