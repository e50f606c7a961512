/*
 * Builds the application's menu bar with six menus in a fixed order and sets each item's starting
 * enabled state. The items are kept in public static fields, so any class can enable, disable or
 * attach listeners to them without a reference to the bar. No listeners are attached here, so
 * selecting an item does nothing until other code registers one.
 */
package ixvarex;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

//   description  : Klasse stellt die Menü-Leiste im MenuBar-Bereich dar,
//                  wählbare Menü-Punkte werden durch setEnabled festgelegt

public class MenueLeiste extends JMenuBar {

	/* ------------------------------- Definition der Hauptmenüs ------------------------------------------------- */

	public  static JMenuItem Datei1, Datei2, Datei4, Datei5;
	public  static JMenuItem Verwaltung1, Verwaltung2, Verwaltung3, Verwaltung4;
	public  static JMenuItem Verwaltung5, Verwaltung6, Verwaltung7, Verwaltung8, Verwaltung9;
	public  static JMenuItem Spiel1, Spiel2, Spiel3, Spiel4, Spiel5;
	public  static JMenuItem Information4, Information5, Information6;
	public  static JMenuItem Chat1, Chat2;
	public  static JMenuItem Hilfe1, Hilfe2, Hilfe3;

	/* ---------------------------------------- Konstruktor ------------------------------------------------------ */

	public MenueLeiste() {

		/* -------------------------------- Erzeugen der Menüs ---------------------------------------------------- */

		JMenu datei	= new JMenu ("Datei");
		JMenu verwaltung = new JMenu ("Verwaltung");
		JMenu spiel	= new JMenu ("Spiel");
		JMenu information = new JMenu ("Information");
		JMenu chat = new JMenu ("Chat");
		JMenu hilfe	= new JMenu ("Hilfe");

		/* ----------------------------------------- Datei-Menue -------------------------------------------------- */

		Datei1	= new JMenuItem ("Oeffnen", KeyEvent.VK_O);
		Datei2	= new JMenuItem ("Speichern", KeyEvent.VK_S);
		Datei4	= new JMenuItem ("Boss-Key", KeyEvent.VK_C);
		Datei5	= new JMenuItem ("Beenden");

		// Of the file items, only "Beenden" starts enabled.
		Datei1.setEnabled (false);
		Datei2.setEnabled (false);
		Datei4.setEnabled (false);
		Datei5.setEnabled (true);

		/* -------------------------------------- Verwaltung-Menue ------------------------------------------------- */

		Verwaltung1 	= new JMenuItem ("Anmelden am Server");
		Verwaltung2 	= new JMenuItem ("Abmelden beim Server");
		Verwaltung3 	= new JMenuItem ("reconnect");
		Verwaltung4 	= new JMenuItem ("Session starten");
		Verwaltung5 	= new JMenuItem ("Session beenden");
		Verwaltung6 	= new JMenuItem ("Session schliessen");
		Verwaltung7		= new JMenuItem ("Session beitreten");
		Verwaltung8		= new JMenuItem ("Spieler einladen");
		Verwaltung9	= new JMenuItem ("Spieler ausschliessen");

		// At start only logging in and out of the server are enabled; the session items stay
		// disabled until other code enables them.
		Verwaltung1.setEnabled (true);
		Verwaltung2.setEnabled (true);
		Verwaltung3.setEnabled (false);
		Verwaltung4.setEnabled (false);
		Verwaltung5.setEnabled (false);
		Verwaltung6.setEnabled (false);
		Verwaltung7.setEnabled (false);
		Verwaltung8.setEnabled (false);
		Verwaltung9.setEnabled (false);

		/* ---------------------------------------- Spiel-Menue ----------------------------------------------- */

		Spiel1	= new JMenuItem	("Karten zeigen (Alt+K)", KeyEvent.VK_K);
		Spiel2	= new JMenuItem ("Verdacht äußern (Alt+V)", KeyEvent.VK_V);
		Spiel3	= new JMenuItem	("Anklage erheben (Alt+A)", KeyEvent.VK_A);
		Spiel4	= new JMenuItem	("Spielzug beenden (Alt+B)", KeyEvent.VK_B);
		Spiel5	= new JMenuItem	("Wuerfeln (Alt+W)", KeyEvent.VK_W);

		// All five game items start enabled.
		Spiel1.setEnabled (true);
		Spiel2.setEnabled (true);
		Spiel3.setEnabled (true);
		Spiel4.setEnabled (true);
		Spiel5.setEnabled (true);

		/* -------------------------------------- Information-Menue -------------------------------------------- */

		Information5 = new JMenuItem ("Spielerliste");
		Information6 = new JMenuItem ("Sessionliste");
		Information4 = new JMenuItem ("Notizzettel");

		Information5.setEnabled (true);
		Information6.setEnabled (true);
		Information4.setEnabled (false);

		/* -------------------------------------- Chat-Menue -------------------------------------------- */

		Chat1 = new JMenuItem ("private chat");
		Chat2 = new JMenuItem ("public chat");

		Chat1.setEnabled (true);
		Chat2.setEnabled (true);

		/* -------------------------------------- Hilfe-Menue ----------------------------------------------- */

		Hilfe1 = new JMenuItem ("Spielanleitung");
		Hilfe2 = new JMenuItem ("Intro");
		Hilfe3 = new JMenuItem ("About");

		// Only "About" starts enabled in the help menu.
		Hilfe1.setEnabled (false);
		Hilfe2.setEnabled (false);
		Hilfe3.setEnabled (true);

		/* ------------------------------------- Menüeintraege ausgeben ------------------------------------------ */

		datei.add (Datei1);
		datei.add (Datei2);
		datei.add (Datei4);
		datei.add (Datei5);

		verwaltung.add (Verwaltung1);
		verwaltung.add (Verwaltung2);
		verwaltung.add (Verwaltung3);
		verwaltung.add (Verwaltung4);
		verwaltung.add (Verwaltung5);
		verwaltung.add (Verwaltung6);
		verwaltung.add (Verwaltung7);
		verwaltung.add (Verwaltung8);
		verwaltung.add (Verwaltung9);

		spiel.add (Spiel1);
		spiel.add (Spiel2);
		spiel.add (Spiel3);
		spiel.add (Spiel4);
		spiel.add (Spiel5);

		information.add (Information5);
		information.add (Information6);
		information.add (Information4);

		chat.add (Chat1);
		chat.add (Chat2);

		hilfe.add (Hilfe1);
		hilfe.add (Hilfe2);
		hilfe.add (Hilfe3);

		// The menus appear from left to right in the order they are added.
		add(datei);
		add(verwaltung);
		add(spiel);
		add(information);
		add(chat);
		add(hilfe);

	}

	}
