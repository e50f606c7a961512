package ixvarex;

import cluedo.info.ChatInfo;
import cluedo.info.ChatRequestInfo;
import cluedo.info.SessionChatInfo;
import cluedo.info.SessionChatRequestInfo;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
  * Klasse zum Erstellen der Chatfenster.
 */
public class chat {

	private chat chatWindow;
	/**
	 * Latest compose window of this chat. Every Listener of this chat reads this field, so each
	 * chat should have only one compose window open at a time.
	 */
	private ChatWindow newMessage;
	/**
	 * Latest incoming-message window. The reply and close commands act on whichever window this
	 * refers to when they fire.
	 */
	private MessageWindow incomingMessage;

	/**
	  * Reagiert auf die Buttons der Chatfenster.
	 */
	private class Listener implements ActionListener {

		private ChatRequestInfo ClChatRequestInfo;

		private SessionChatRequestInfo ClSessionChatRequestInfo;

		private chat reply;		

		private String text = "";

		/**
		  * Dient zum Bereitstellen der Listener. StandardActionListener, um festzustellen, welcher Button
		  * gedrückt wurde und um die entsprechende Funktionalität zu implementieren.
		 */
		public void actionPerformed(ActionEvent event) { 

			String eventGenerated; 

			eventGenerated = event.getActionCommand();

			// Nachricht an einen einzelnen Spieler
			// another player should receive the message:
			// --> new ChatInfo needed
			if(eventGenerated.equals("SEND_SINGLE_MESSAGE")){

				// report which Message we got from whom
				int recipient =  newMessage.id;
				// There is no check for empty text, so an empty message is queued as well.
				text = newMessage.chatMessage.getText();

				// a new ChatRequestInfo was made out of these information 
				ClChatRequestInfo = new ChatRequestInfo(recipient, text);

				// Recipient and text were already copied out, so closing the window before queuing
				// loses nothing.
				newMessage.dispose();	

				// ClChatRequestInfo is sent to run-time
				new makePDU(ClChatRequestInfo);
			}

			// delete the Message
			if(eventGenerated.equals("SEND_CANCEL")){
				newMessage.dispose();
			}

			// Fall b): Mit der Auswahl des Buttons "Senden" wird die geschriebene Nachricht an alle Spieler einer Session gesendet.
			if(eventGenerated.equals("SEND_MULTI_MESSAGE")){

				// so you have to ask SessionId for chat
				int sessionRequest = Session.getSessionId();

				// second parameter is the String which was written down
				String sessionText = newMessage.chatMessage.getText();

				// correct parameters in order to be sure about HITTING your target
				ClSessionChatRequestInfo = new SessionChatRequestInfo(sessionRequest, sessionText);

				// closing the Frame
				newMessage.dispose();

				// run-time system needs parameter to act on them
				new makePDU(ClSessionChatRequestInfo);
			}

			if(eventGenerated.equals("CANCEL_REPLY")){
				incomingMessage.dispose();
			}

			if(eventGenerated.equals("REPLY_SINGLE")){
				incomingMessage.dispose();
				// sendTo can still be read after dispose, which only releases the window's screen
				// resources. A new chat has its own fields, so the reply window leaves this chat's
				// references alone.
				reply = new chat();
				reply.requestPlayerChat(incomingMessage.sendTo);
			}


			// SessionChat is answered
			if(eventGenerated.equals("REPLY_ALL")){
				incomingMessage.dispose();
				// The recipients are set by Session.getSessionId when the reply is sent, not by
				// the original message.
				reply = new chat();
				reply.requestSessionChat();
			}
		}
	}

	/**
	  * Das Fenster, welches eine neue Nachricht erstellt, die dann den anderen Spielern zugesendet wird.
	 */
	private static class ChatWindow extends JFrame {

		private JPanel statusBar, buttons;
		private JButton send, cancel;

		// new Message
		JTextArea chatMessage;

		int id;

		private Container c;

		private final chat outer;

		/**
		  * Konstruktor des Chatfensters im Fall der Nachricht an einen einzelnen Mitspieler.
		 */
		public ChatWindow(chat chatFrame, int Number){
			outer = chatFrame;
			id=0;

			c = getContentPane();
			// An inner instance of chatFrame. It reads chatFrame's newMessage field rather than
			// holding this window.
			Listener hearAll = chatFrame.new Listener();

			id = Number;

			// adding the player the message will send to 
			String getNumberAsString = String.valueOf(Number);
			this.setTitle("Nachricht an einen anderen Spieler senden:");

			// over complete frame we should be able to write
			c.setLayout(new BorderLayout());

			chatMessage = new JTextArea();

			statusBar = new JPanel();
			statusBar.setLayout(new GridLayout(1,2));
			statusBar.add(new JLabel(" Empfänger: "));
			statusBar.add(new JLabel(getNumberAsString));

			buttons = new JPanel();
			buttons.setLayout(new GridLayout(1,2));

			// available button
			buttons.add(send = new JButton("senden"));
			// will send the window again into the background
			buttons.add(cancel = new JButton("abbrechen"));

			c.add(statusBar, BorderLayout.NORTH);
			c.add(chatMessage, BorderLayout.CENTER); 
			c.add(buttons, BorderLayout.SOUTH);



			//	activate the buttons via ActionEvent
			send.setActionCommand("SEND_SINGLE_MESSAGE");
			send.addActionListener(hearAll);
			cancel.setActionCommand("SEND_CANCEL");
			cancel.addActionListener(hearAll);

			setSize(400,300);
			setLocation(350,100);
			// The window shows itself at the end of construction, so callers need no further call.
			show();
		}

		/**
		  * Konstruktor für die Nachricht an alle anderen Spieler der aktuellen Session
		 */

		public ChatWindow(chat chatFrame ){
			outer = chatFrame;
			id=0;

			c = getContentPane();
			String receivedString = "Alle Spieler dieser Session";
			Listener hearAll = chatFrame.new Listener();

			this.setTitle("Nachricht an alle anderen Spieler senden:");

			// over complete frame we should be able to write
			c.setLayout(new BorderLayout());

			chatMessage = new JTextArea();

			statusBar = new JPanel();
			statusBar.setLayout(new GridLayout(1,2));
			statusBar.add(new JLabel(" Empfänger: "));
			statusBar.add(new JLabel(receivedString));

			buttons = new JPanel();
			buttons.setLayout(new GridLayout(1,2));

			// available button
			buttons.add(send = new JButton("an alle senden"));
			// will send the window again into the background
			buttons.add(cancel = new JButton("abbrechen"));

			c.add(statusBar, BorderLayout.NORTH);
			c.add(chatMessage, BorderLayout.CENTER); 
			c.add(buttons, BorderLayout.SOUTH);



			//	activate the buttons via ActionEvent
			send.setActionCommand("SEND_MULTI_MESSAGE");
			send.addActionListener(hearAll);
			cancel.setActionCommand("SEND_CANCEL");
			cancel.addActionListener(hearAll);

			setSize(400,300);
			setLocation(350,100);
			show();
		}
	}

	/**
	  * JFrame, welches eine eingehende Nachricht anzeigt.
	 */
	private static class MessageWindow extends JFrame {
		private Container c;

		private JPanel buttons, sender;
		private JButton reply, replyAll, close;
		private JTextArea message;
		private Listener handler;

		// important to answer with a correct addressing
		public int sendTo;

		private final chat outer;


		public MessageWindow(chat chatFrame, ChatInfo info){
			outer = chatFrame;
			c = getContentPane();
			handler = chatFrame.new Listener();

			// sender of the message, used for replying
			String senderSide = String.valueOf(info.senderId);
			// Kept for REPLY_SINGLE, which opens a single-player chat back to this sender.
			sendTo = info.senderId;

			this.setTitle("Post für Sie!");

			c.setLayout(new BorderLayout());

			sender = new JPanel();
			sender.setLayout(new GridLayout(1,2));
			sender.add(new JLabel(" Absender: "));
			sender.add(new JLabel(senderSide));

			message = new JTextArea(info.message);
			message.setEditable(false);

			buttons = new JPanel();
			// A single message gets two buttons; the session variant below adds a reply-to-all
			// button.
			buttons.setLayout(new GridLayout(2,1));
			buttons.add(reply = new JButton("antworten"));
			buttons.add(close = new JButton("schliessen"));

			reply.setActionCommand("REPLY_SINGLE");
			reply.addActionListener(handler);
			close.setActionCommand("CANCEL_REPLY");
			close.addActionListener(handler);

			c.add(sender, BorderLayout.NORTH);
			c.add(message, BorderLayout.CENTER);
			c.add(buttons, BorderLayout.EAST);

			this.setSize(250,200);
			this.setLocation(350,100);        
			this.show();
		}

		public MessageWindow(chat chatFrame, SessionChatInfo info) {
			outer = chatFrame;
			c = getContentPane();
			handler = chatFrame.new Listener();

			// sender of the message, used for replying
			String senderSide = String.valueOf(info.senderId);
			// A private answer to a session message goes back to this sender id.
			sendTo = info.senderId;

			this.setTitle("Post für Sie");

			c.setLayout(new BorderLayout());

			sender = new JPanel();
			sender.setLayout(new GridLayout(1,2));
			sender.add(new JLabel(" Absender: "));
			sender.add(new JLabel(senderSide));

			message = new JTextArea(info.message);
			message.setEditable(false);

			// three buttons
			buttons = new JPanel();
			buttons.setLayout(new GridLayout(3,1));
			buttons.add(reply = new JButton("Absender antworten"));
			buttons.add(replyAll = new JButton("Antwort an alle"));
			buttons.add(close = new JButton("schliessen"));

			reply.setActionCommand("REPLY_SINGLE");
			reply.addActionListener(handler);
			replyAll.setActionCommand("REPLY_ALL");
			replyAll.addActionListener(handler);
			close.setActionCommand("CANCEL_REPLY");
			close.addActionListener(handler);

			c.add(sender, BorderLayout.NORTH);
			c.add(message, BorderLayout.CENTER);
			c.add(buttons, BorderLayout.EAST);

			this.setSize(300,300);
			this.setLocation(350,100);        
			this.show();
		}
	}

	/**
	  * Erstellt das Fenster, um eine Nachricht an einen bestimmten Spieler senden zu können. 
 	  */
	public void requestPlayerChat(int clickedId) {
		// Replaces this chat's earlier compose window reference, if any.
		newMessage = new ChatWindow(this, clickedId);
	}

	/**
	  * creates a window to send a request to session
	 */
	public void requestSessionChat() {
		newMessage = new ChatWindow(this);
	}

	/**
	  * kreiert einen JFrame, welches die eingehende Nachricht anzeigt.
	 */
	public void showSingleChatMessage(ChatInfo ClChatInfo1) {
		incomingMessage = new MessageWindow(this, ClChatInfo1);
	}

	/**
  	  * creates a window showing an incoming session message
   	*/
	public void showSessionChat(SessionChatInfo ClSessionChatInfo) {
		// Replaces this chat's earlier incoming-message window reference, if any.
		incomingMessage = new MessageWindow(this, ClSessionChatInfo);
	}
}
