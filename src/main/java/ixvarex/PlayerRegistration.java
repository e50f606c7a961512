package ixvarex;

import cluedo.info.PlayerAddConfirmInfo;
import cluedo.info.PlayerAddRequestInfo;
import cluedo.info.PlayerInfo;
import cluedo.info.PlayerReAddRequestInfo;
import cluedo.info.PlayerRemoveRequestInfo;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Socket;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

// Anmeldung des Spielers am Server
public class PlayerRegistration extends JFrame {
		
	/**
	 * Set by addNewPlayer only; the button commands never read it and work on changeServer
	 * instead.
	 */
	ServerSettings server;

	/**
	 * Set only by the CHANGE_SERVER command. CHANGE, ABORT_CHANGE and SET_STANDARD_SERVER read it,
	 * so they rely on that command having run first.
	 */
	ServerSettings changeServer;

	// ClientPlayerInfo 
	PlayerInfo ClPlayerInfo;

	// Player connectTo Server for the FIRST time
	private PlayerAddRequestInfo ClPlayerAddRequestInfo;

	// AddRegistrationConfirmed
	private PlayerAddConfirmInfo ClPlayerAddConfirmInfo;

	// Player's connection was faulty / he needs to reconnect himself to the again available Server
	private PlayerReAddRequestInfo ClPlayerReAddRequestInfo;

	// Player wants to remove himself from the Server
	private PlayerRemoveRequestInfo ClPlayerRemoveRequestInfo;

	/**
	 * Current login window. The CHANGE command disposes it and puts a newly built one in its
	 * place.
	 */
	private AddNewPlayer login;

	private Socket socket;

	

	// with the actionCommand we can easly differ between the several components which controll this class
	// inner class for button function
	public class ButtonListener implements ActionListener {
		// method to implement the methods of the class ActionListener
		public void actionPerformed(ActionEvent event) {
			String CurCommand;
			CurCommand = event.getActionCommand();

			// The commands are distinct strings, so at most one of these independent checks
			// matches per event. CONNECT is compared case-sensitively, while ABORT_LOGIN and
			// CHANGE_SERVER ignore case. Only an exactly empty name is rejected; a name made of
			// blanks passes.
			if (CurCommand.equals("CONNECT")) {
				// when a player tries to connect he has to give his name MANDATORY
				if (login.name.getText().equals("")) {
					// if he didn't enter a name a warning occurs
					JOptionPane.showMessageDialog(GUI.c, "Sie müssen einen Namen angeben");
				}
				else {
					String name = login.name.getText();

					// with the method getPassword of the class JpasswordFields you get
					// a char Array which represents the "String"
					char[] passwdChar = login.passwd.getPassword();

					// the passwd String is now made with the Chararray
					String passwd = new String(passwdChar);

					// this GUI call is for debuging
					GUI.ClMessageWindow.newMessage("Servername : " + Server.getServerName() + " Port : " + Server.getPort() );

					// now a new socket is opened
					new BuildSocket(Server.getServerName(), Server.getPort());
					// the server wasn't reached: the login window stays for another try
					if (BuildSocket.socket == null)
						return;

					// a new PlayerInfo is made with the name
					ClPlayerInfo = new PlayerInfo();
					ClPlayerInfo.name = name;

					// create a new player with this ClassPlayerInfo called data
					Player playerData = new Player(ClPlayerInfo);
					// The last slot of PlayerArray, index 6 of 7, holds the own player. The next
					// line reaches the same slot by its fixed index.
					StaticData.PlayerArray[StaticData.PlayerArray.length - 1] = playerData;
					// Must run before the makePDU call below. makePDU stamps each PDU with
					// PlayerArray[6].getPlayerId(), so the add request goes out with id -1.
					StaticData.PlayerArray[6].setPlayerId(-1);

					// FIFO sending down to socket
					ClPlayerAddRequestInfo = new PlayerAddRequestInfo(name, passwd);
					
					// Queues the request in makePDU.lList. The login window closes right after,
					// before any answer from the server.
					new makePDU(ClPlayerAddRequestInfo);
					login.dispose();
				}
			}

			// if the user wants to quit the game he just closes the Frame
			if (CurCommand.equalsIgnoreCase("ABORT_LOGIN")) {
				login.dispose();
			}

			// is called when a new server should be used
			if (CurCommand.equalsIgnoreCase("CHANGE_SERVER")) {
				// this new Frame makes it possible to edit the actual server-information
				changeServer = new ServerSettings(PlayerRegistration.this); 
				changeServer.show();
			}

			// is called when the subFrame gets signal for changing the server
			if (CurCommand.equals("CHANGE")) {
				// get the INfo Out of the Frame
				String name = changeServer.serverName.getText();
				// The port field starts with the current port. Integer.valueOf below throws
				// NumberFormatException on an empty or non-numeric entry before either Server setter
				// runs, so name and port both stay unchanged.
				String tempPort = changeServer.serverPort.getText();
				
				// debuging 
				GUI.ClMessageWindow.newMessage("hostname: " + name + " port :" + tempPort);
				
				// read the port 
				int port = Integer.valueOf(tempPort);

				// set the Server up with the collected parameters
				Server.setServerName(name);
				Server.setPort(port);

				// close the ChangeServer window and the login window because
				// now the new server should be used
				changeServer.dispose();
				login.dispose();

				// make a new frame where you can use the new server
				login = new AddNewPlayer(PlayerRegistration.this);
				// A fresh window is needed because AddNewPlayer reads server name and port only
				// once, in its constructor, into fixed labels.
				login.show();
			}

			// if the user doesn't want to change Serverdata 
			if (CurCommand.equals("ABORT_CHANGE")) {
				changeServer.dispose();
			}

			if (CurCommand.equals("SET_STANDARD_SERVER")) {
				// server is reset to the specially defined standard Server
				Server.setStandard();
				// Unlike CHANGE, this does not rebuild the login window, so it keeps showing the
				// server data read when it was built.
				changeServer.dispose();
				// there is no login (re)opened just a warning 
				JOptionPane.showMessageDialog(GUI.c, "Die Serverdaten wurden zurückgesetzt.");
			}
		}
	}

	/**
	  * Fenster zum Ändern der Servereinstellungen.
	  */
	 
	private static class ServerSettings extends JFrame {
		private Container c;

		// Buttons in the window
		private JButton change, abort, standard;

		// in this Jlabels the infomation are displayed
		private JLabel enter, buttons;

		// Data about the server to which the players want to connect
		JTextField serverName, serverAdress, serverPort;
	
		// in order to notice the interaction with it
		// ServerSettings' own ActionListener
		private ButtonListener handler;

		/**
		 * The listener is an inner instance of registration, so its commands act on that object's
		 * login and changeServer fields. The fields start with the current server name and port.
		 */
		ServerSettings(PlayerRegistration registration) { 
			c = this.getContentPane();
			handler = registration.new ButtonListener();
			c.setLayout(new GridLayout(3,1));

			// Auffüllen der Felder
			enter = new JLabel();
			// Four components in three rows of two: name, then port, with the third row left
			// empty.
			enter.setLayout(new GridLayout(3,2));
			enter.add(new JLabel(" Servername: "));
			enter.add(serverName = new JTextField(Server.getServerName()));
			enter.add(new JLabel(" Port: "));
			enter.add(serverPort = new JTextField("" + Server.getPort()));

			// Auffüllen der Buttons
			buttons = new JLabel();
			buttons.setLayout(new FlowLayout());
			buttons.add(change = new JButton("Ändern"));
			buttons.add(abort = new JButton("Abbrechen"));
			buttons.add(standard = new JButton("Standardeinstellungen"));
		
			// Hinzufügen der Aktionskommandos und des ActionListeners
			change.setActionCommand("CHANGE");
			change.addActionListener(handler);
			abort.setActionCommand("ABORT_CHANGE");
			abort.addActionListener(handler);
			standard.setActionCommand("SET_STANDARD_SERVER");
			standard.addActionListener(handler);

			// Auffüllen des JFrames
			c.add(new JLabel(" Bitte geben Sie die neuen Serverdaten ein:"));
			c.add(enter); 
			c.add(buttons);

			this.setTitle("Ändern der Servereinstellungen");
			this.setLocation(350, 100);
			this.setSize(410, 200);
		}
	}

	/**
	  * In dieser Klasse kann ein neuer Spieler, welcher sich am betreffenden Server anmeldet, eingegeben werden.
	  */
	static class AddNewPlayer extends JFrame {
		private Container c;
	
		// Bereiche des Fensters
		private JLabel title, enterData, serverData, buttons;

		// Name and password needed to connect a player to the Server
		JTextField name;
		JPasswordField passwd;

		// Buttons
		private JButton confirm, changeServer, abort;

		// event handler for the buttons
		private ButtonListener handler;

		/**
		 * Same wiring as ServerSettings: the clicks act on the fields of registration.
		 */
		public AddNewPlayer(PlayerRegistration registration) {
			c = this.getContentPane();
			handler = registration.new ButtonListener();

			// fuellen der Felder Name und Passwort
			name = new JTextField();
			passwd = new JPasswordField();

			// GridLayout für die Einteilung des Fensters
			c.setLayout(new GridLayout(4,1));
			title = new JLabel(" Bitte geben Sie Ihre Benutzerdaten ein:");
			enterData = new JLabel();
			// The two empty labels added last fill the third row of this grid.
			enterData.setLayout(new GridLayout(3,2));

			// Elemente im Feld, wo die Benutzerdaten eingegeben werden
			enterData.add(new JLabel(" Name:"));
			enterData.add(name);
			enterData.add(new JLabel(" Serverpasswort:"));
			enterData.add(passwd);
			enterData.add(new JLabel());
			enterData.add(new JLabel());

			// anzeigen der Serverdaten
			serverData = new JLabel();
			serverData.setLayout(new GridLayout(2,2));
			// static Methods is easy to call
			serverData.add(new JLabel(" Server:"));
			// Read once here. Later changes to Server show only in a newly built window.
			serverData.add(new JLabel(Server.getServerName()));
			serverData.add(new JLabel(" Port:"));
			// because the port is from Type integer it can't be made with simple Strings 
			serverData.add(new JLabel("" + Server.getPort())); 
			// Buttons
			buttons = new JLabel();
			buttons.setLayout(new FlowLayout());
			buttons.add(confirm = new JButton("verbinden"));
			buttons.add(abort = new JButton("Abbrechen"));
			buttons.add(changeServer = new JButton("Server ändern"));

			// Tool Tips
			name.setToolTipText("Geben Sie hier Ihren Namen ein.");
			passwd.setToolTipText("Hier das Passwort für die Anmeldung am Server angeben.");
			confirm.setToolTipText("Verbindung zum Server herstellen.");
			changeServer.setToolTipText("Die Servereinstellungen ändern.");
		
			// Hinzufügen der Aktionskommandos für den Actionlistener
			confirm.setActionCommand("CONNECT");
			confirm.addActionListener(handler);
			abort.setActionCommand("ABORT_LOGIN");
			abort.addActionListener(handler);
			changeServer.setActionCommand("CHANGE_SERVER");
			changeServer.addActionListener(handler);

			// added the different field to the frame
			c.add(title);
			c.add(enterData); 
			c.add(serverData); 
			c.add(buttons);
		
			this.setTitle("Anmelden am Server");
			this.setLocation(350, 100);
			this.setSize(350, 250);
	}
}

/**
   * addNewPlayer() 
   * Bearbeiten der Spielerdaten
 */

public void addNewPlayer() {
	// The ServerSettings window built here is stored in server and is not shown.
	login = new AddNewPlayer(this);
	server = new ServerSettings(this);
	login.show(); 
}


	/**
	   * Neuverbindung zum Server nach einem Verbindungsabbruch.
	 */

	public void reAddPlayer() {
		// create a PlayerReAddRequestInfo with all Informations stored in member variables of this object to rebuild the socket connection
		// the local Information is extracted out of the static data. this Array contains all their own data about the session 
		ClPlayerReAddRequestInfo = new PlayerReAddRequestInfo(StaticData.PlayerArray[6].getPlayerId(), StaticData.PlayerArray[6].getPrivateId());
		// showMessageDialog blocks until the user closes it, so the re-add request is queued only
		// afterwards. Player id and private id both come from the own slot, index 6.
		JOptionPane.showMessageDialog(GUI.c, "Verbindung zum Server verloren. Neuanmeldung läuft ..."); 
		// a new connection is opened; BuildSocket closes the lost one, so that its sender can't take the request
		new BuildSocket(Server.getServerName(), Server.getPort());
		if (BuildSocket.socket == null)
			return;
		// the new PDU is made out of the information given
		new makePDU(ClPlayerReAddRequestInfo); 
	}

	/**
	  * Entfernen des Spielers vom Server.
	 */
	public void removePlayer() {
		// create the a PlayerRemoveRequestInfo, which needs no parameter
		ClPlayerRemoveRequestInfo = new PlayerRemoveRequestInfo(); 
		// makePD is called with this created input Info 
		new makePDU(ClPlayerRemoveRequestInfo);
	}
}
