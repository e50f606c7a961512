/*
 * Builds the Swing windows a player uses for suspicions in a Cluedo-style game, all as content of
 * this JFrame. suspicionMenue lets the local player pick a person and a weapon, takes the room
 * from the pawn's position, and sends a SuspicionRequestInfo through makePDU. showSuspicion
 * displays an incoming suspicion and, when the local player is the answerer, asks which of the
 * three cards to send back as a SuspicionCardInfo. showRefusedSuspicion shows the card that
 * refuted a suspicion and then updates the turn flags in StaticData, and showOwnCards lists the
 * hand from StaticData.ownCardList. Each of these dialog methods fills the content pane of the
 * instance it is called on, and all of them share one card numbering: type 0 room, 1 person, 2
 * weapon, with item as the index inside that type.
 */
package ixvarex;

import cluedo.info.CardInfo;
import cluedo.info.SuspicionCardInfo;
import cluedo.info.SuspicionInfo;
import cluedo.info.SuspicionRequestInfo;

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

/**
 * Diese Klasse ist für die Anzeige der verschiedenen Fenster zuständig.
 */
public class Suspicion extends JFrame {

	/**
	 * Die einzelnen ImageIcon Variablen
	 */
	public static ImageIcon iconPorz, iconGloria, iconWeiss, iconGatow, iconBloom, iconGruen;
	public static ImageIcon iconDolch, iconHeizungsrohr, iconLeuchter, iconPistole, iconRohrzange, iconSeil;
	public static ImageIcon iconArbeitszimmer, iconBibliothek, iconBillardzimmer, iconHalle, iconKueche, iconMusikzimmer;
	public static ImageIcon iconSalon, iconSpeisezimmer, iconWintergarten;
	/**
	 * The small "_klein" card images below are the ones every card dialog shows. Being static,
	 * they are reloaded by each new Suspicion and shared by all instances.
	 */
	public static ImageIcon iconCardPorz, iconCardGloria, iconCardWeiss, iconCardGatow, iconCardBloom, iconCardGruen;
	public static ImageIcon iconCardDolch, iconCardHeizungsrohr, iconCardLeuchter, iconCardPistole, iconCardRohrzange, iconCardSeil;
	public static ImageIcon iconCardArbeitszimmer, iconCardBibliothek, iconCardBillardzimmer, iconCardHalle, iconCardKueche, iconCardMusikzimmer;
	public static ImageIcon iconCardSalon, iconCardSpeisezimmer, iconCardWintergarten;

	
	/**
	 * Alle JPanel's
	 */
	private JPanel personenBilder, personenAuswahl;
	/**
	 * Each dialog method reassigns these panel fields, so they only refer to the panels of the
	 * dialog this instance built last.
	 */
	private JPanel waffenBilder, waffenAuswahl;
	private JPanel center, buttons;
	private JPanel cards, buttons1, okay1Button, okay2Button, cards1;
	private JPanel okay4Button, norden, mitte, mitte1;

	/**
	 * ButtonGroups für die selektierbaren Buttons (Personen, Waffen und
	 * die Kartenauswahl beim Widerlegen eines Verdachts).
	 */
	private ButtonGroup person, waffe, auswahl;

	/**
	 * Die Standardbuttons werden hier deklariert.
	 */
	private JButton  okay, abbrechen, okay1, okay2, okay3, okay4;

	/**
	 * Variablen des Typs CardInfo.
	 */
	CardInfo who, where, how;
	
	/**
	 * Anlegen einer Instanz, um über diese nachher verschiedene Methoden
	 * der Klasse Draw zum Einsatz zu bringen.
	 */
	Draw ClDraw = new Draw();

	/**
	 * Konstruktor der Klasse Suspicion.
	 */
	public Suspicion(){

		/**
		 * Die ImageIcon Variablen werden initialisiert.
		 */
		iconPorz = new ImageIcon("./images/Baronin_von_Porz_final.jpg");
		iconGloria = new ImageIcon("./images/Fraeulein_Gloria_final.jpg");
		iconWeiss = new ImageIcon("./images/Frau_Weiss_final.jpg");
		iconGatow = new ImageIcon("./images/Oberst_von_Gatow_final.jpg");
		iconBloom = new ImageIcon("./images/Professor_Bloom_final.jpg");
		iconGruen = new ImageIcon("./images/Reverend_Gruen_final.jpg");
		iconDolch = new ImageIcon("./images/Dolch.jpg");
		iconHeizungsrohr = new ImageIcon("./images/Heizungsrohr.jpg");
		iconLeuchter = new ImageIcon("./images/Leuchter.jpg");
		iconPistole =  new ImageIcon("./images/Pistole.jpg");
		iconRohrzange = new ImageIcon("./images/Rohrzange.jpg");
		iconSeil = new ImageIcon("./images/Seil.jpg");

		// Paths are relative to the working directory. A missing file does not throw in ImageIcon;
		// the label is simply drawn without a picture.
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
		iconCardDolch = new ImageIcon("./images/Dolch_klein.jpg");
		iconCardHeizungsrohr = new ImageIcon("./images/Heizungsrohr_klein.jpg");
		iconCardLeuchter = new ImageIcon("./images/Leuchter_klein.jpg");
		iconCardPistole =  new ImageIcon("./images/Pistole_klein.jpg");
		iconCardRohrzange = new ImageIcon("./images/Rohrzange_klein.jpg");
		iconCardSeil = new ImageIcon("./images/Seil_klein.jpg");

	}

	/**
	 * Diese Methode dient dem Äußern seines eigenen Verdachts.
	 * Es werden zwei RadioButton-Gruppen erzeugt, eine für Personen
	 * und eine für Waffen. Der Raum ergibt sich aus der Position
	 * des Spielsteins.
	 * Es wird eine neue Instanz der Klasse SuspicionRequestInfo 
	 * erzeugt und diese dann über makePDU verschickt. Danach wird die
	 * Variable suspicionMade gesetzt (damit in dieser Runde kein 
	 * weiterer Verdacht geäußert werden kann).
	 */
	public void suspicionMenue()  {
		
		// Bedingung: ein Verdacht darf nur im Raum geäußert werden
		// Koordinaten holen
		int x = StaticData.PlayerArray[6].getX();
		int y = StaticData.PlayerArray[6].getY();
		StaticData.PlayerArray[6].getPlayerId();

		// Prüfe ob Verd. im Raum
		if ( ClDraw.checkRoom(x,y) == 99 || !StaticData.onTurn || StaticData.suspicionMade){

			// Reached when checkRoom returns 99 (the value this code treats as "not in a room"),
			// when it is not this player's turn, or when a suspicion was already sent this turn.
			// No window is built in that case.
			JOptionPane.showMessageDialog(GUI.c, "Sie d\u00fcrfen keinen Verdacht \u00e4u\u00dfern!"); 
				
		} else {

		

		/**
		 * Anlegen der diversen Panels, die später im Dialog-Fenster
		 * angezeigt werden.
		 */
		personenBilder = new JPanel();
		// One picture per row, in the same order as the radio buttons in personenAuswahl, so row i
		// and button i describe the same person and i becomes the card item.
		personenBilder.setBackground(new Color(240, 212, 170));
		personenBilder.setLayout(new GridLayout(6,1));
		personenBilder.add(new JLabel(iconPorz));
		personenBilder.add(new JLabel(iconGloria));
		personenBilder.add(new JLabel(iconWeiss));
		personenBilder.add(new JLabel(iconGatow));
		personenBilder.add(new JLabel(iconBloom));
		personenBilder.add(new JLabel(iconGruen));


		/**
		 *  Anlegen der diversen RadioButtons(jeweils vom Typ JRadioButton).
		 */

		JRadioButton[] personen = { new JRadioButton("Baronin von Porz"),  
		                             			new JRadioButton("Fr\u00e4ulein Gloria"),
						    							new JRadioButton("Frau Weiss"),
						    							new JRadioButton("Oberst von Gatow"),
						    							new JRadioButton("Professor Bloom"),
						    							new JRadioButton("Reverend Gr\u00fcn") 
		};

		// The ButtonGroup makes the six buttons mutually exclusive, so at most one person can be
		// selected, and none is selected at first.
		person = new ButtonGroup();

		personenAuswahl = new JPanel();
		personenAuswahl.setBackground(new Color(240, 212, 170));
		personenAuswahl.setLayout(new GridLayout(6,1));

		waffenBilder = new JPanel();
		waffenBilder.setBackground(new Color(240, 212, 170));
		waffenBilder.setLayout(new GridLayout(6,1));
		waffenBilder.add(new JLabel(iconDolch));
		waffenBilder.add(new JLabel(iconHeizungsrohr));
		waffenBilder.add(new JLabel(iconLeuchter));
		waffenBilder.add(new JLabel(iconPistole));
		waffenBilder.add(new JLabel(iconRohrzange));
		waffenBilder.add(new JLabel(iconSeil));

		JRadioButton[] waffen = { new JRadioButton("Dolch"),
																new JRadioButton("Heizungsrohr"),
																new JRadioButton("Leuchter"),
																new JRadioButton("Pistole"),
																new JRadioButton("Rohrzange"),
																new JRadioButton("Seil") 
		};

		waffe = new ButtonGroup();

		waffenAuswahl = new JPanel();
		waffenAuswahl.setBackground(new Color(240, 212, 170));
		waffenAuswahl.setLayout(new GridLayout(6,1));


		/**
		 * Der Rest des Dialog-Fensters aus den oben angelegten
		 * JPanels erstellt.
		 */
		center = new JPanel();
		center.setBackground(new Color(240, 212, 170));
		// Four columns from left to right: person pictures, person choices, weapon pictures,
		// weapon choices.
		center.setLayout(new GridLayout(1,4));
		center.add(personenBilder);
		center.add(personenAuswahl);
		center.add(waffenBilder);
		center.add(waffenAuswahl);


		// A single loop fills both columns because both arrays have six entries. Index i therefore
		// lines up a person and a weapon in the same grid row.
		for (int i = 0; i < personen.length; i++) {		
			
			personenAuswahl.add(personen[i]);
			person.add(personen[i]);
			personen[i].setBackground(new Color(240, 212, 170));

			
			waffenAuswahl.add(waffen[i]);	
			waffe.add(waffen[i]);
			waffen[i].setBackground(new Color(240, 212, 170));
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(new Color(240, 212, 170));
		getContentPane().add(new JLabel("W\u00e4hlen Sie eine Person und eine Tatwaffe aus: "), BorderLayout.NORTH);
		getContentPane().add(center, BorderLayout.CENTER);


		buttons = new JPanel();
		buttons.setBackground(new Color(240, 212, 170));
		buttons.setLayout(new FlowLayout());
		buttons.add(okay = new JButton("OK"));
		buttons.add(abbrechen = new JButton("Abbrechen"));


		getContentPane().add(buttons, BorderLayout.SOUTH);
		setLocation(125, 15);
		// pack runs after all components are added so the frame is sized to fit them.
		pack();
		setVisible(true);	

		/**
		 * Hier wird ein actionCommand für den Button okay erzeugt und ein
		 * Actionlistener an diesen gebunden.
		 * Ist der Button gedrückt, wird geprüft, ob eine Person und eine
		 * Tatwaffe ausgewählt wurden. Ist dies der Fall, wird der Verdacht
		 * verschickt.
		 */


		okay.setActionCommand("OKAY");
		okay.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				if(event.getActionCommand().equals("OKAY")){


					// Fehler wenn nichts gewählt wurde

					boolean personFlag = false;

					// Because of the ButtonGroup, at most one iteration matches. Choosing "Oberst
					// von Gatow" (i = 3) gives CardInfo(-1, 1, 3), which showSuspicion later draws
					// as iconCardGatow.
					for (int i = 0; i < personen.length; i++) {
						if(personen[i].isSelected()) {
							personFlag = true; // Es wurde ausgewählt
							who = new CardInfo(-1,1,i);
						}
					}

					// The person and weapon checks run independently, so with nothing chosen two
					// messages appear one after the other. Nothing is sent and the window stays
					// open for another try.
					if (personFlag == false)
						JOptionPane.showMessageDialog(GUI.c,"Sie m\u00fcssen eine Person ausw\u00e4hlen!"); 

					boolean waffeFlag = false;

					for (int i = 0; i < waffen.length; i++) {
						if(waffen[i].isSelected()) {
							waffeFlag = true; // Es wurde ausgewählt
							how = new CardInfo(-1,2,i);
						}
					}

					if (waffeFlag == false)
						JOptionPane.showMessageDialog(GUI.c,"Sie m\u00fcssen eine Tatwaffe ausw\u00e4hlen!"); 


					// Raum über Koordinaten prüfen

					// Koordinaten holen
					int x = StaticData.PlayerArray[6].getX();
					// The position is read again at click time, so the room is taken from wherever
					// the pawn stands when OK is pressed, not when the menu was opened.
					int y = StaticData.PlayerArray[6].getY();
					StaticData.PlayerArray[6].getPlayerId();

					// Prüfe ob im Raum
					int room = ClDraw.checkRoom(x,y);
					
					where = new CardInfo(-1,0,room);

					// suspicion abschicken, wenn alles gewählt wurde

					if (personFlag == true && waffeFlag == true ) {


						//Prüfen und ausgeben
						GUI.ClMessageWindow.newMessage("who: "+who.item+" where:"+where.item+" how:"+how.item);

						//SuspicionRequestInfo Objekt erzeugen

						SuspicionRequestInfo suspicionRequestInfo = new SuspicionRequestInfo(who,where,how);

						//Verd. absenden

						GUI.ClMessageWindow.newMessage("Suspicion wird abgeschickt!");
						// The order is: clear showOwnSuspicion, send the request through the
						// makePDU constructor, then set suspicionMade. The guard at the top of
						// this method checks suspicionMade, so it blocks a second suspicion this
						// turn. The window closes last.
						StaticData.showOwnSuspicion = false;
						new makePDU(suspicionRequestInfo);
						StaticData.suspicionMade = true;
						Suspicion.this.dispose();

					}
				}
			}
		});

		/**
		 * Hier wird ein actionCommand für den Button abbrechen erzeugt und ein
		 * Actionlistener an diesen gebunden.
		 * Ist der Button gedrückt, wird das Fenster geschlossen.
		 */

		abbrechen.setActionCommand("ABBRECHEN");
		abbrechen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if(event.getActionCommand().equals("ABBRECHEN")){
					// Cancelling leaves suspicionMade unchanged, so the menu can be opened again
					// in the same turn.
					System.out.println("abbrechen");
					Suspicion.this.dispose();

				}
			}
		});
	}
}

	/**
	 * Shows the three cards of a suspicion at the top. The bottom depends on answererId: -1 shows
	 * a "cannot be refuted" text, the local player's id shows a choice of which card to send back,
	 * and any other id shows a popup naming that player. Every case except the local answerer ends
	 * with a plain OK button that only closes the window.
	 */
	public void showSuspicion(SuspicionInfo suspicionInfo)  {

		GUI.ClMessageWindow.newMessage("showSuspicion");
		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(new Color(240, 212, 170));

		norden = new JPanel();
		norden.setBackground(new Color(240, 212, 170));
		norden.setLayout(new BorderLayout());// hier Anzeige der Karten
		norden.add(new JLabel("Folgender Verdacht wurde ge\u00e4u\u00dfert: "), BorderLayout.NORTH);

		// Anlegen der Panels mit den Karteninformationen
		cards = new JPanel();
		cards.setBackground(new Color(240, 212, 170));
		cards.setLayout(new FlowLayout());

		// CardInfo SuspicionInfo
		int person = suspicionInfo.who.item;
		int zimmer = suspicionInfo.where.item;
		int waffe = suspicionInfo.how.item;

		switch(person) {
			case 0: 
				cards.add(new JLabel(iconCardPorz)); break;
			case 1: 
				cards.add(new JLabel(iconCardGloria)); break;
			case 2: 
				cards.add(new JLabel(iconCardWeiss)); break;
			case 3: 
				cards.add(new JLabel(iconCardGatow)); break;
			case 4: 
				cards.add(new JLabel(iconCardBloom)); break;
			case 5: 
				cards.add(new JLabel(iconCardGruen)); break;
		}

		switch(zimmer) {
			case 0: 
				cards.add(new JLabel(iconCardArbeitszimmer)); break;
			case 1: 
				cards.add(new JLabel(iconCardBibliothek)); break;
			case 2: 
				cards.add(new JLabel(iconCardBillardzimmer)); break;
			case 3: 
				cards.add(new JLabel(iconCardHalle)); break;
			case 4: 
				cards.add(new JLabel(iconCardKueche)); break;
			case 5: 
				cards.add(new JLabel(iconCardMusikzimmer)); break;
			case 6: 
				cards.add(new JLabel(iconCardSalon)); break;
			case 7: 
				cards.add(new JLabel(iconCardSpeisezimmer)); break;
			case 8: 
				cards.add(new JLabel(iconCardWintergarten)); break;
		}

		switch(waffe) {
			case 0: 
				cards.add(new JLabel(iconCardDolch)); break;
			case 1: 
				cards.add(new JLabel(iconCardHeizungsrohr)); break;
			case 2: 
				cards.add(new JLabel(iconCardLeuchter)); break;
			case 3: 
				cards.add(new JLabel(iconCardPistole)); break;
			case 4: 
				cards.add(new JLabel(iconCardRohrzange)); break;
			case 5: 
				cards.add(new JLabel(iconCardSeil)); break;
		}


		// Cards are added in the order person, room, weapon, and FlowLayout keeps that order from
		// left to right. The refutation buttons below rely on this order.
		norden.add(cards, BorderLayout.SOUTH);
		getContentPane().add(norden, BorderLayout.NORTH);



		int answererId = suspicionInfo.answererId;

		// For -1 only the centre text is set here. The else branch further down then adds the OK
		// button and shows the frame.
		if (answererId == -1) {

			mitte1 = new JPanel();
			mitte1.setBackground(new Color(240, 212, 170));

			mitte1.add(new JLabel("Dieser Verdacht kann nicht widerlegt werden."));
       		getContentPane().add(mitte1, BorderLayout.CENTER);


		}


		// PlayerId holen
		int myOwnId = StaticData.PlayerArray[6].getPlayerId();


		if (answererId == myOwnId) {


			//PDU SuspicionCardInfo verschicken

			mitte = new JPanel();
			mitte.setBackground(new Color(240, 212, 170));
			mitte.setLayout(new BorderLayout());
			mitte.add(new JLabel("Bitte widerlegen Sie den Verdacht."), BorderLayout.NORTH);


			// The labels match the card positions drawn above. Left sends the person (type 1),
			// middle sends the room (type 0), and right sends the weapon (type 2).
			final JRadioButton eins =  new JRadioButton("Linke Karte");
			eins.setBackground(new Color(240, 212, 170));

			final JRadioButton zwei =  new JRadioButton("Mittlere Karte");
			zwei.setBackground(new Color(240, 212, 170));

			final JRadioButton drei= new JRadioButton("Rechte Karte");
			drei.setBackground(new Color(240, 212, 170));

			auswahl = new ButtonGroup();
			auswahl.add(eins);
			auswahl.add(zwei);
			auswahl.add(drei);

			buttons1 = new JPanel();
			buttons1.setBackground(new Color(240, 212, 170));
			buttons1.setLayout(new FlowLayout());
			buttons1.add(eins);
			buttons1.add(zwei);
			buttons1.add(drei);


			mitte.add(buttons1, BorderLayout.SOUTH);
			getContentPane().add(mitte, BorderLayout.CENTER);

			okay1 = new JButton("OK");
			okay1Button = new JPanel();
			okay1Button.setBackground(new Color(240, 212, 170));
			okay1Button.setLayout(new FlowLayout());
			okay1Button.add(okay1);

			getContentPane().add(okay1Button, BorderLayout.SOUTH);
			setLocation(125, 15);
			pack();
			setVisible(true);

			/**
			 * Hier wird ein actionCommand für den Button okay erzeugt und ein
			 * Actionlistener an diesen gebunden.
			 * Ist der Button gedrückt, wird die gewählte Karte verschickt und
			 * das Fenster geschlossen.
			 */

			okay1.setActionCommand("OKAY");
			// The ButtonGroup lets at most one of the three ifs match, so a click sends at most
			// one SuspicionCardInfo. The arguments are owner id, type and item, in the order
			// showRefusedSuspicion reads them.
			okay1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					if(event.getActionCommand().equals("OKAY")){

						//PlayerId SuspicionCardInfo>item

						if(eins.isSelected()) {
							// PlayerID, Typ (Pers.), und personId senden
							SuspicionCardInfo suspicionCardInfo = new SuspicionCardInfo(myOwnId,1,person);
							new makePDU(suspicionCardInfo);
						}

						if(zwei.isSelected()) {
							// PlayerID, Typ (Raum), und Raum senden
							SuspicionCardInfo suspicionCardInfo = new SuspicionCardInfo(myOwnId,0,zimmer);
							new makePDU(suspicionCardInfo);
						}

						if(drei.isSelected()) {
							// PlayerID, Typ (Waffe), und Waffe senden
							SuspicionCardInfo suspicionCardInfo = new SuspicionCardInfo(myOwnId,2,waffe);
							new makePDU(suspicionCardInfo);
						}

						// with no card chosen nothing is sent, and the window stays open
						if(auswahl.getSelection() == null)
							JOptionPane.showMessageDialog(GUI.c,"Sie m\u00fcssen eine Karte ausw\u00e4hlen!");
						else
							Suspicion.this.dispose();

					}
				}

			});

		} else  {

			if (answererId != -1) {

				// This modal popup appears before the frame itself, because setVisible is only
				// called after the OK button is added below.
				JOptionPane.showMessageDialog(GUI.c,"PlayerId "+answererId+" hat Verdacht widerlegt"); 

			}

			okay2 = new JButton("OK");
			okay2Button = new JPanel();
			okay2Button.setBackground(new Color(240, 212, 170));
			okay2Button.setLayout(new FlowLayout());
			okay2Button.add(okay2);
			getContentPane().add(okay2Button, BorderLayout.SOUTH);

			okay2.setActionCommand("OKAY");
			okay2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					if(event.getActionCommand().equals("OKAY")) {
						Suspicion.this.dispose();
					}	
				}
			});

			setLocation(125, 15);
			pack();
			setVisible(true);
		}

	}
	/**
	 * Shows the single card that refuted the local player's suspicion, and then tells the player
	 * how to continue the turn based on StaticData.moveMade.
	 */
	public void showRefusedSuspicion(SuspicionCardInfo eventCard) {

		// PlayerId, Typ, Item

		int ownerId = eventCard.ownerId;
		int type    = eventCard.type;
		int item	= eventCard.item;

		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(new Color(240, 212, 170));
		// The refuting player is shown only by the raw numeric ownerId.
		getContentPane().add(new JLabel("" + ownerId + " hat mit folgender Karte den Verdacht widerlegt: "), BorderLayout.NORTH);


		// Welche Karte

		if (type == 0) {
			// The type selects the icon set: 0 rooms, 1 persons, 2 weapons. For example, type 2
			// with item 4 shows iconCardRohrzange. Any other type, or an item outside the cases,
			// leaves the centre empty.
			switch(item) {
				case 0:
					getContentPane().add(new JLabel(iconCardArbeitszimmer), BorderLayout.CENTER); break;
				case 1:
					getContentPane().add(new JLabel(iconCardBibliothek), BorderLayout.CENTER); break;
				case 2:
					getContentPane().add(new JLabel(iconCardBillardzimmer), BorderLayout.CENTER); break;
				case 3:
					getContentPane().add(new JLabel(iconCardHalle), BorderLayout.CENTER); break;
				case 4:
					getContentPane().add(new JLabel(iconCardKueche), BorderLayout.CENTER); break;
				case 5:
					getContentPane().add(new JLabel(iconCardMusikzimmer), BorderLayout.CENTER); break;
				case 6:
					getContentPane().add(new JLabel(iconCardSalon), BorderLayout.CENTER); break;
				case 7:
					getContentPane().add(new JLabel(iconCardSpeisezimmer), BorderLayout.CENTER); break;
				case 8:
					getContentPane().add(new JLabel(iconCardWintergarten), BorderLayout.CENTER); break;
			}
		}

		if (type == 1) {

			switch(item) {
				case 0: 
					getContentPane().add(new JLabel(iconCardPorz), BorderLayout.CENTER); break;
				case 1: 
					getContentPane().add(new JLabel(iconCardGloria), BorderLayout.CENTER); break;
				case 2: 
					getContentPane().add(new JLabel(iconCardWeiss), BorderLayout.CENTER); break;
				case 3: 
					getContentPane().add(new JLabel(iconCardGatow), BorderLayout.CENTER); break;
				case 4: 
					getContentPane().add(new JLabel(iconCardBloom), BorderLayout.CENTER); break;
				case 5: 
					getContentPane().add(new JLabel(iconCardGruen), BorderLayout.CENTER); break;
			}
		} 

		if (type == 2) {

			switch(item) {
				case 0: 
					getContentPane().add(new JLabel(iconCardDolch), BorderLayout.CENTER); break;
				case 1: 
					getContentPane().add(new JLabel(iconCardHeizungsrohr), BorderLayout.CENTER); break;
				case 2: 
					getContentPane().add(new JLabel(iconCardLeuchter), BorderLayout.CENTER); break;
				case 3: 
					getContentPane().add(new JLabel(iconCardPistole), BorderLayout.CENTER); break;
				case 4: 
					getContentPane().add(new JLabel(iconCardRohrzange), BorderLayout.CENTER); break;
				case 5: 
					getContentPane().add(new JLabel(iconCardSeil), BorderLayout.CENTER); break;
			}
		}

		okay3 = new JButton("OK");
		// okay3 goes straight into SOUTH without a wrapping panel, so BorderLayout stretches it
		// across the full width of the frame.
		getContentPane().add(okay3, BorderLayout.SOUTH);

		setLocation(125, 15);
		pack();
		setVisible(true);

		/**
		 * Hier wird ein actionCommand für den Button okay erzeugt und ein
		 * Actionlistener an diesen gebunden.
		 * Ist der Button gedrückt, wird das Fenster geschlossen.
		 */

		okay3.setActionCommand("OKAY");
		okay3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if(event.getActionCommand().equals("OKAY")){

					Suspicion.this.dispose();
				}

			}
		});


		// Weiterspielen ermöglichen
		
		// Wiederholtes Würfeln verhindern
		
		if (StaticData.moveMade == true) {
		
			// These popups come after setVisible and are modal, so they appear over the card
			// window. If a move was already made, the player is only asked to end the turn.
			// Otherwise allowedToMove is set and the player is asked to roll.
			JOptionPane.showMessageDialog(GUI.c,"Bitte beenden Sie den Spielzug!"); 
			
		} else {
			
			StaticData.allowedToMove = true;
			JOptionPane.showMessageDialog(GUI.c,"Bitte w\u00fcrfeln!");
		}
		
	}

	/**
	 * Shows every card in StaticData.ownCardList as a small picture, reusing the same type and
	 * item mapping as the other dialogs.
	 */
	public void showOwnCards() {

		getContentPane().setLayout(new BorderLayout());
		getContentPane().setBackground(new Color(240, 212, 170));
		getContentPane().add(new JLabel("Folgende Karten haben Sie auf der Hand: "), BorderLayout.NORTH);

		// Jetzt mit Schleife Karten holen
		
		cards1 = new JPanel();
		cards1.setBackground(new Color(240, 212, 170));
		// Two rows of five fit ten cards. With more cards, GridLayout keeps the two rows and adds
		// columns, for example twelve cards give two rows of six.
		cards1.setLayout(new GridLayout(2, 5));
		
		
		int numberOfCards = StaticData.ownCardList.size();
		int type=0;
		int item=0;


		for ( int i=0; i < numberOfCards; i++) {
			// Every list entry must be a CardInfo, otherwise this cast throws a
			// ClassCastException.
			CardInfo cardInfo = (CardInfo) StaticData.ownCardList.get(i);

			type = cardInfo.type;
			item = cardInfo.item;
			
			GUI.ClMessageWindow.newMessage("CardInfoTyp: "+ type);
			GUI.ClMessageWindow.newMessage("CardInfoTyp: "+ item);

			// Kartentyp auswerten

			if(type == 1) { 
				// Each card lands in the next free grid cell, in list order. A type or item
				// outside the handled cases adds nothing and leaves no gap.
				switch(item){
					case 0: 
						cards1.add(new JLabel(iconCardPorz)); break;
					case 1: 
						cards1.add(new JLabel(iconCardGloria)); break;
					case 2: 
						cards1.add(new JLabel(iconCardWeiss)); break;
					case 3: 
						cards1.add(new JLabel(iconCardGatow)); break;
					case 4: 
						cards1.add(new JLabel(iconCardBloom)); break;
					case 5: 
						cards1.add(new JLabel(iconCardGruen)); break;
				}
			}

			if(type == 0) {
				switch(item) {
					case 0: 
						cards1.add(new JLabel(iconCardArbeitszimmer)); break;
					case 1: 
						cards1.add(new JLabel(iconCardBibliothek)); break;
					case 2: 
						cards1.add(new JLabel(iconCardBillardzimmer)); break;
					case 3: 
						cards1.add(new JLabel(iconCardHalle)); break;
					case 4: 
						cards1.add(new JLabel(iconCardKueche)); break;
					case 5: 
						cards1.add(new JLabel(iconCardMusikzimmer)); break;
					case 6: 
						cards1.add(new JLabel(iconCardSalon)); break;
					case 7: 
						cards1.add(new JLabel(iconCardSpeisezimmer)); break;
					case 8: 
						cards1.add(new JLabel(iconCardWintergarten)); break;
				}
			}

			if(type == 2) { 
				switch(item) {
					case 0: 
						cards1.add(new JLabel(iconCardDolch)); break;
					case 1: 
						cards1.add(new JLabel(iconCardHeizungsrohr)); break;
					case 2: 
						cards1.add(new JLabel(iconCardLeuchter)); break;
					case 3: 
						cards1.add(new JLabel(iconCardPistole)); break;
					case 4: 
						cards1.add(new JLabel(iconCardRohrzange)); break;
					case 5: 
						cards1.add(new JLabel(iconCardSeil)); break;
				}
			}
		}

		// The grid is added only after the loop, so pack below sizes the frame to the final number
		// of cards.
		getContentPane().add(cards1, BorderLayout.CENTER);
		okay4 = new JButton("OK");

		okay4Button = new JPanel();
      	okay4Button.setBackground(new Color(240, 212, 170));
		okay4Button.setLayout(new FlowLayout());
		okay4Button.add(okay4);

		getContentPane().add(okay4Button, BorderLayout.SOUTH);

		setLocation(125, 15);
		pack();
		setVisible(true);

		/**
		 * Hier wird ein actionCommand für den Button okay erzeugt und ein
		 * Actionlistener an diesen gebunden.
		 * Ist der Button gedrückt, wird das Fenster geschlossen.
		 */

		okay4.setActionCommand("OKAY");
		// The listener is attached after the frame is visible. Pressing OK closes only this window
		// and changes no game state.
		okay4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if(event.getActionCommand().equals("OKAY")){

					Suspicion.this.dispose();
				}

			}
		});
	}

}
