/*
 * Builds the client's main window and holds the board display, which other classes change through
 * static members. The constructor places six figure labels on their start cells above the board
 * image in a layered pane, arranges the button bars, menu and message window around it, and shows
 * the frame. A click on the board is converted from pixels to a board cell and passed to Draw with
 * -1 as the third argument. Marker icons can be laid over, and later hidden from, cells flagged in
 * StaticData.kontrollarray, and addEventHandler wires one listener to the controls.
 */
package ixvarex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;



public class GUI extends JFrame {
  static BildButtonLeiste ClBildButtonLeiste;
  ActionButtonLeiste      ClActionButtonLeiste;
  MenueLeiste             ClMenueLeiste;
  Draw                    ClDraw;
  /**
   * Static so other classes, such as ErrorHandler, can write to the message window without holding
   * a GUI reference.
   */
  static MessageWindow    ClMessageWindow;

  static JLabel figur0;
  static JLabel figur1;
  static JLabel figur2;
  static JLabel figur3;
  static JLabel figur4;
  static JLabel figur5;
  static JLabel feld;
  
  static JLayeredPane spielUmgebung;
  static JPanel gameBoard;
  /**
   * Content pane, kept static so ErrorHandler and EventHandler can use it as the parent component
   * for their dialogs.
   */
  static Container c;
  
  static ImageIcon      marker     = new ImageIcon("./images/marker.gif");
  /**
   * Capacity 600 equals the 24 by 25 cells scanned in markPossibleFields, so there is room even if
   * every cell is marked.
   */
  static JLabel[]       markField = new JLabel[600];
  
  /**
   * Index of the last marker created; it is -1 when the latest scan marked nothing.
   */
  static int markCounter;
	
  public GUI () {
    super("Cluedo Client   -   IxvaRex");
  
    this.setSize(1024,768);

	// One Point is reused for all six start cells. Each figure's position is converted and applied
	// before startCell is overwritten for the next figure.
	Point startCell = new Point();

    // The static bars and the message window must exist before addEventHandler runs, because that
    // method reads their buttons.
    ClMessageWindow = new MessageWindow();
    ClBildButtonLeiste = new BildButtonLeiste();
    ClActionButtonLeiste = new ActionButtonLeiste();
    ClMenueLeiste = new MenueLeiste();
    
    ImageIcon f0 = new ImageIcon("./images/figur0.gif");
    ImageIcon f1 = new ImageIcon("./images/figur1.gif");
    ImageIcon f2 = new ImageIcon("./images/figur2.gif");
    ImageIcon f3 = new ImageIcon("./images/figur3.gif");
    ImageIcon f4 = new ImageIcon("./images/figur04.gif");
    ImageIcon f5 = new ImageIcon("./images/figur5.gif");
    ImageIcon spielplan = new ImageIcon("./images/spielplan.jpg");
	
    figur0 = new JLabel(f0);
    // JLayeredPane has no layout manager by default, so each label needs explicit bounds. The size
    // comes from its icon and the position from its start cell.
    figur0.setBounds(0,0,f0.getIconWidth(),f0.getIconHeight());
    startCell.x = 23;
    startCell.y = 6;
    figur0.setLocation(Position.getScreenPosition(startCell));

    figur1 = new JLabel(f1);
    figur1.setBounds(0,0,f1.getIconWidth(),f1.getIconHeight());
    startCell.x = 7;
    startCell.y = 24;
    figur1.setLocation(Position.getScreenPosition(startCell));

    figur2 = new JLabel(f2);
    figur2.setBounds(0,0,f2.getIconWidth(),f2.getIconHeight());
    startCell.x = 9;
    startCell.y = 0;
    figur2.setLocation(Position.getScreenPosition(startCell));

    figur3 = new JLabel(f3);
    figur3.setBounds(0,0,f3.getIconWidth(),f3.getIconHeight());
    startCell.x = 0;
    startCell.y = 17;
    figur3.setLocation(Position.getScreenPosition(startCell));


    figur4 = new JLabel(f4);
    figur4.setBounds(0,0,f4.getIconWidth(),f4.getIconHeight());
    startCell.x = 23;
    startCell.y = 19;
    figur4.setLocation(Position.getScreenPosition(startCell));

    figur5 =  new JLabel(f5);
    figur5.setBounds(0,0,f5.getIconWidth(),f5.getIconHeight());
    startCell.x = 14;
    startCell.y = 0;
    figur5.setLocation(Position.getScreenPosition(startCell));

    feld = new JLabel(spielplan);
    feld.setBounds(0,0,spielplan.getIconWidth(), spielplan.getIconHeight());
    
    spielUmgebung = new JLayeredPane();
    // Without a layout manager the pane reports no useful preferred size, so it is fixed here for
    // the FlowLayout of gameBoard.
    spielUmgebung.setPreferredSize(new Dimension(597, 600));
    
    spielUmgebung.add(figur0,JLayeredPane.DEFAULT_LAYER);
    spielUmgebung.add(figur1,JLayeredPane.DEFAULT_LAYER);
    spielUmgebung.add(figur2,JLayeredPane.DEFAULT_LAYER);
    spielUmgebung.add(figur3,JLayeredPane.DEFAULT_LAYER);
    spielUmgebung.add(figur4,JLayeredPane.DEFAULT_LAYER);
    spielUmgebung.add(figur5,JLayeredPane.DEFAULT_LAYER);
    // FRAME_CONTENT_LAYER lies below DEFAULT_LAYER, so the board image is painted underneath the
    // figures and the markers.
    spielUmgebung.add(feld,JLayeredPane.FRAME_CONTENT_LAYER);

    gameBoard = new JPanel();
    gameBoard.add(spielUmgebung);
    gameBoard.setBackground(new Color(230,230,255));
    
    this.setJMenuBar(ClMenueLeiste);
    c = this.getContentPane();
    c.setLayout(new BorderLayout());
    c.add(ClBildButtonLeiste, BorderLayout.EAST);
    c.add(ClActionButtonLeiste, BorderLayout.WEST);
    c.add(ClMessageWindow, BorderLayout.SOUTH);
    c.add(gameBoard, BorderLayout.CENTER);
    this.show();


    // Mouse coordinates are relative to feld, which sits at 0,0 in the pane, so they are
    // board-image pixels before conversion to a cell.
    feld.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        Point mouse = new Point();

        mouse.x = e.getX();
        mouse.y = e.getY();
        
        Point mypos = Position.getBoardPosition(mouse);

    	ClDraw = new Draw();
        ClDraw.executeDraw(mypos.x, mypos.y, -1);
      }
    });

    
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent ev) {
        System.exit(0);
      }
    });
  }
  
  /**
   * Moves figure figNum (0 to 5) to board cell symFig. For any other number the position is still
   * converted, but nothing moves.
   */
  public static void setFigure(Point symFig, int figNum) {
	  Point screen = Position.getScreenPosition(symFig);
	  switch (figNum) {
	  case 0: 
		  figur0.setLocation(screen.x, screen.y);
	  	  break;
	  case 1: 
		  figur1.setLocation(screen.x, screen.y);
	  	  break;
	  case 2: 
		  figur2.setLocation(screen.x, screen.y);
	  	  break;
	  case 3: 
		  figur3.setLocation(screen.x, screen.y);
	  	  break;
	  case 4: 
		  figur4.setLocation(screen.x, screen.y);
	  	  break;
	  case 5: 
		  figur5.setLocation(screen.x, screen.y);
	  	  break;
	  }
  }

  public static void markPossibleFields(){
    markCounter=-1;
    Point mypos = new Point();

    // Scans x from 0 to 23 and y from 0 to 24. A cell is marked when it is flagged in
    // kontrollarray and its GameBoard symbol is ".", "|" or "-"; cells with other symbols are
    // never marked.
    for (int x=0; x<24; x++){
      for (int y=0; y<25; y++){
        if (StaticData.kontrollarray[x][y] && (StaticData.GameBoard[x][y].equals(".") || StaticData.GameBoard[x][y].equals("|") || StaticData.GameBoard[x][y].equals("-"))){
          markCounter++;
          // Each call creates new labels and adds them to spielUmgebung, overwriting array slots
          // from index 0 upward. When the scan ends, markCounter holds the last index used.
          markField[markCounter]= new JLabel(marker);
          markField[markCounter].setBounds(0, 0, marker.getIconWidth(), marker.getIconHeight());
          mypos.x = x;
          mypos.y = y;
          markField[markCounter].setLocation(Position.getScreenPosition(mypos));
          spielUmgebung.add(markField[markCounter],JLayeredPane.DEFAULT_LAYER);
          markField[markCounter].setVisible(true);
        }
      }
    }
  }
  
  /**
   * Hides markers 0 to markCounter without removing them from the pane. It expects
   * markPossibleFields to have run first, because markCounter starts at 0 and markField[0] is null
   * until then.
   */
  public static void unMarkPossibleFields(){
    for (int i=0; i<=markCounter;i++){
      markField[i].setVisible(false);
    }
  }

  /**
   * Registers one EventHandler on all figure buttons, the listed menu items and the action
   * buttons. The handler tells these sources apart by their label text.
   */
  public void addEventHandler(EventHandler eh) {
    ClBildButtonLeiste.buttonGloria.addActionListener(eh);
    ClBildButtonLeiste.buttonPorz.addActionListener(eh);
    ClBildButtonLeiste.buttonWeiss.addActionListener(eh);
    ClBildButtonLeiste.buttonBloom.addActionListener(eh);
    ClBildButtonLeiste.buttonGatow.addActionListener(eh);
    ClBildButtonLeiste.buttonGruen.addActionListener(eh);

    MenueLeiste.Datei5.addActionListener(eh);

    MenueLeiste.Verwaltung1.addActionListener(eh);
    MenueLeiste.Verwaltung2.addActionListener(eh);
    MenueLeiste.Verwaltung3.addActionListener(eh);
    MenueLeiste.Verwaltung4.addActionListener(eh);
    MenueLeiste.Verwaltung5.addActionListener(eh);
    MenueLeiste.Verwaltung6.addActionListener(eh);
    MenueLeiste.Verwaltung7.addActionListener(eh);
    MenueLeiste.Verwaltung8.addActionListener(eh);
    MenueLeiste.Verwaltung9.addActionListener(eh);
    MenueLeiste.Spiel1.addActionListener(eh);
    MenueLeiste.Spiel2.addActionListener(eh);

    MenueLeiste.Spiel3.addActionListener(eh);
    MenueLeiste.Spiel4.addActionListener(eh);
    MenueLeiste.Spiel5.addActionListener(eh);
    
    MenueLeiste.Information5.addActionListener(eh);
    MenueLeiste.Information6.addActionListener(eh);
    
    MenueLeiste.Chat1.addActionListener(eh);
    MenueLeiste.Chat2.addActionListener(eh);

    MenueLeiste.Hilfe3.addActionListener(eh);
    
    ClActionButtonLeiste.buttonKartenAnzeigen.addActionListener(eh);
    ClActionButtonLeiste.buttonVerdachtAeussern.addActionListener(eh);
    ClActionButtonLeiste.buttonAnklageErheben.addActionListener(eh);
    ClActionButtonLeiste.buttonNotizzettel.addActionListener(eh);
    ClActionButtonLeiste.buttonSpielzugBeenden.addActionListener(eh);
    ClActionButtonLeiste.buttonWuerfeln.addActionListener(eh);
  }
}
