package ixvarex;

import cluedo.info.WinnerInfo;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
  * Zeigt nach dem Spielende eine Meldung über Sieg oder Niederlage an.
 */
public class Winner extends JFrame {
		
	WinnerInfo ClWinnerInfo;

	/**
	 * Every dialog is opened from this constructor. The own player is read from the last slot of
	 * PlayerArray.
	 */
	public Winner(WinnerInfo w) {
		ClWinnerInfo = w;
		GUI.ClMessageWindow.newMessage("WinnerInfo PlayerId" + w.playerId + " State " + w.state);
		
		// the winnerInfo belongs to another session
		if(w.sessionId != StaticData.PlayerArray[(StaticData.PlayerArray.length - 1)].getSessionId()) {
			// In this block state 0 means won and any other value lost. A WinnerInfo from another
			// session shows this dialog only.
			String win = "";
				
			if (w.state == 0)
				win = "gewonnen";
			else 
				win = "verloren";
				
			JOptionPane.showMessageDialog(GUI.c,"Der Spieler " + w.playerId +" der Session " + w.sessionId + " hat " + win + " !");	
			return;
		}
			
		// own player lost or won
		if (w.playerId == StaticData.PlayerArray[(StaticData.PlayerArray.length - 1)].getPlayerId()) {
			// if state == LOST 
			if (w.state == 1) {
				JOptionPane.showMessageDialog(GUI.c,"Sie haben verloren !");
				GUI.ClMessageWindow.newMessage("Spielende implementieren");
					
			} // end of if
			else {
				// own player has won
				win WellDone = new win(this, w);
				// setSize after pack replaces the packed size with 500 by 80.
				WellDone.pack();
				WellDone.setSize(500,80);
				WellDone.show();
					
			} // end of else

		} // end of if
		else {
			// some other player lost or has won
			// if somebody lost
			if(w.state == 1){
				JOptionPane.showMessageDialog(GUI.c,"Der Spieler "+w.playerId+" hat verloren und scheidet aus !");
				GUI.ClMessageWindow.newMessage("Spielende implementieren");
					
			} // end of if
			else {
				JOptionPane.showMessageDialog(GUI.c,"Spieler " + w.playerId +" hat gewonnen !");
				GUI.ClMessageWindow.newMessage("Spielende implementieren");
					
			} // end of else
		} // end of else
	} // end of constructor
	
	static public class win extends JFrame {
		private JButton but1;
		private JLabel text1,text2,text3;
		final private Winner outer;

		// Listener for the OK button
		class Lauscher implements ActionListener {
			// method met implemented in order to react to click the button
			public void actionPerformed(ActionEvent event) {
				// Closes only this frame; the Winner frame is left as it is.
				if(event.getSource() == but1)
					dispose();
			}
		}

		win(Winner owner, WinnerInfo w){
			super("Winner Info");
			outer = owner;
			text1 = new JLabel("Sie haben gewonnen !!");
			text2 = new JLabel("Die Firma Nordlicht bedankt sich bei Ihnen.");
			but1 = new JButton("OK");
			but1.setToolTipText("So hast du es Dir doch vorgestellt oder Karl ...");

			getContentPane().setLayout(new FlowLayout());
			// adding the components to the JFrame
			getContentPane().add(text1);
			getContentPane().add(text2);
			getContentPane().add(but1);

			//adding an ActionListener for the button
			but1.addActionListener(new Lauscher());
		} // end of constructor	
	}// end of win

}// end of Winner
