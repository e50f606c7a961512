/*
 * Shows the six suspect figures as picture buttons, each with its own coloured border, and pairs
 * each one with a read-only text area that later receives a player's name and id. The constructor
 * adds twelve components to a six-row grid, so GridLayout derives (12+5)/6 = 2 columns, and each
 * row holds a button and then its text area. setNamen fills those areas from the shared
 * StaticData.PlayerArray, using the team id to pick the text area.
 */
package ixvarex;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class BildButtonLeiste extends JPanel {
	public JButton buttonGloria;
	public JButton buttonPorz;
	public JButton buttonWeiss;
	public JButton buttonBloom;
	public JButton buttonGatow;
	public JButton buttonGruen;

	/**
	 * The index is the team id. Each figure's setter writes its own slot: Porz 0, Gloria 1, Weiss
	 * 2, Gatow 3, Bloom 4, Grün 5. This is also the row order the constructor creates.
	 */
	JTextArea text[]=new JTextArea[6];
	private String newline = "\n";

	

	public BildButtonLeiste() {
		// SetLayout - Manager
		
		setLayout(new GridLayout(6, 1));
		// hinzufügen der Buttons
		setButtonBaroninVonPorz();
		setButtonFraeuleinGloria();
		setButtonFrauWeiss();
		setButtonOberstVonGatow();
		setButtonProfessorBloom();
		setButtonReverendGruen();
		setBackground(new Color(230, 230, 255));
		
	}

	public void setButtonFraeuleinGloria() {

		ImageIcon iconGloria = new ImageIcon(
				"./images/Fraeulein_Gloria_final.jpg");

		buttonGloria = new JButton("  Frl Gloria   ", iconGloria);
		Border redline = BorderFactory.createLineBorder(Color.red, 2);
		buttonGloria.setBorder(redline);
		buttonGloria.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonGloria.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonGloria.setBackground(new Color(230, 230, 255));

		add(buttonGloria);
		// GridLayout gives every cell the same size, so these row and column values do not decide
		// the shown size.
		text[1] = new JTextArea(2,1);
		text[1].setEditable(false);
		text[1].setBackground(new Color(230, 230, 255));
		add(text[1]);
	}

	public void setButtonBaroninVonPorz() {

		ImageIcon iconPorz = new ImageIcon(
				"./images/Baronin_von_Porz_final.jpg");

		buttonPorz = new JButton("   B.v.Porz   ", iconPorz);
		Border blueline = BorderFactory.createLineBorder(Color.blue, 2);
		buttonPorz.setBorder(blueline);
		buttonPorz.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonPorz.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonPorz.setBackground(new Color(230, 230, 255));

		add(buttonPorz);
		text[0] = new JTextArea(2,1);
		text[0].setEditable(false);
		text[0].setBackground(new Color(230, 230, 255));
		add(text[0]);
	}

	public void setButtonFrauWeiss() {

		ImageIcon iconWeiss = new ImageIcon("./images/Frau_Weiss_final.jpg");

		buttonWeiss = new JButton("   Fr Weiss  ", iconWeiss);
		Border whiteline = BorderFactory.createLineBorder(Color.white, 3);
		buttonWeiss.setBorder(whiteline);
		buttonWeiss.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonWeiss.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonWeiss.setBackground(new Color(230, 230, 255));

		add(buttonWeiss);
		text[2] = new JTextArea(2,1);
		text[2].setEditable(false);
		text[2].setBackground(new Color(230, 230, 255));
		add(text[2]);
	}

	public void setButtonProfessorBloom() {

		ImageIcon iconBloom = new ImageIcon(
				"./images/Professor_Bloom_final.jpg");

		buttonBloom = new JButton("Prof Bloom", iconBloom);
		Border purpleline = BorderFactory.createLineBorder(Color.magenta
				,2);
		buttonBloom.setBorder(purpleline);
		buttonBloom.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonBloom.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonBloom.setBackground(new Color(230, 230, 255));

		add(buttonBloom);
		text[4] = new JTextArea(2,1);
		text[4].setEditable(false);
		text[4].setBackground(new Color(230, 230, 255));
		add(text[4]);
	}

	public void setButtonOberstVonGatow() {

		ImageIcon iconGatow = new ImageIcon("./images/Oberst_von_Gatow_final.jpg");

		buttonGatow = new JButton(" O.v.Gatow ", iconGatow);
		Border yellowline = BorderFactory.createLineBorder(Color.yellow, 2);
		buttonGatow.setBorder(yellowline);
		buttonGatow.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonGatow.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonGatow.setBackground(new Color(230, 230, 255));

		add(buttonGatow);
		text[3] = new JTextArea(2,1);
		text[3].setEditable(false);
		text[3].setBackground(new Color(230, 230, 255));
		add(text[3]);
	}

	public void setButtonReverendGruen() {

		ImageIcon iconGruen = new ImageIcon("./images/Reverend_Gruen_final.jpg");

		buttonGruen = new JButton("  Rev Grün  ", iconGruen);
		Border greenline = BorderFactory.createLineBorder(Color.green, 2);
		buttonGruen.setBorder(greenline);
		buttonGruen.setHorizontalTextPosition(SwingConstants.CENTER);
		buttonGruen.setVerticalTextPosition(SwingConstants.BOTTOM);
		buttonGruen.setBackground(new Color(230, 230, 255));

		add(buttonGruen);
		text[5] = new JTextArea(2,1);
		text[5].setEditable(false);
		text[5].setBackground(new Color(230, 230, 255));
		add(text[5]);
	}
	/**
	 * Writes each known player's name and id into the text area for that player's team. It must
	 * run after the constructor, because it uses the text areas. It only inserts and never clears,
	 * so a second call stacks another copy above the first.
	 */
	public void setNamen() {
		// Slots 0 to 5 are scanned. The null check skips empty slots, and a team id outside 0 to 5
		// matches no i and writes nothing.
		for (int j=0; j<6;j++){
			for (int i=0; i<6;i++){
				if ((StaticData.PlayerArray[j]!=null)&&(StaticData.PlayerArray[j].getTeamId()==i)){
					// Inserting at offset 0 puts later text above earlier text. The id goes in
					// first and the name block then lands on top, giving " Name:", the name, a
					// blank line, " ID:", the id.
					text[i].insert(new StringBuffer().append(" ID: ").append(newline).append(" ").append(StaticData.PlayerArray[j].getPlayerId()).append(newline).toString(), 0);
					String name=StaticData.PlayerArray[j].getName();
					// Slot 6 is read for every match, so it must be non-null. Draw treats that
					// slot as the local player. When ids match, the whole area turns bold
					// SansSerif 12.
					if (StaticData.PlayerArray[6].getPlayerId()==StaticData.PlayerArray[j].getPlayerId()){
						text[i].setFont(new Font("SansSerif", Font.BOLD, 12));
					}
					// Names over 15 characters keep only their first 15; a 20-character name keeps
					// characters 0 to 14.
					if (name.length() > 15){
						name=name.substring(0, 15);
					}
					text[i].insert(new StringBuffer().append(" Name: ").append(newline).append(" ")
							   .append(name).append(newline).append(newline).toString(), 0);										
				}
			}	
		}
	}
}
