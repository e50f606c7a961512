package ixvarex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class MoveControl {
	
	/**
	 * Counts pruefen calls since drawControl reset it. The value 1 identifies the first call of a
	 * search.
	 */
	static int zaehler;
	/**
	 * Room number of the start, compared with checkRoom in reEnterRoom so the walk cannot pass
	 * back through a door of the room it leaves. 99 is the checkRoom result for cells outside
	 * rooms. drawControl sets it back to 99 and only room starts assign another room.
	 */
	public static int FromRoom = 99;
	
	/**
	 * Fills GameBoard from the first line of ./images/Spielfeld.txt. That line must hold 650
	 * whitespace-separated tokens, read row by row with x varying fastest, so token index 25 goes
	 * to GameBoard[0][1]. On IOException only a message is printed and the board keeps its
	 * previous contents.
	 */
	static void spielfeldEinlesen()
	{
		try
		{	
			File file = new File("./images/Spielfeld.txt");
			FileReader fr = new FileReader(file);
			BufferedReader bfr = new BufferedReader(fr);
			
			String teststring = bfr.readLine();
			StringTokenizer st = new StringTokenizer(teststring);
			
			for(int j = 0; j < 26; j++)
		      {      
		          for(int i = 0; i < 25; i++)
		          {             
		        	 StaticData.GameBoard[i][j] = st.nextToken();
		          }
		      }
			bfr.close();
		}
		catch (IOException e) 
		{
			System.out.println("Fehler beim Einlesen");
		}
	}
	
	/**
	*Gibt das Spielfeld aus.
	*/
	static void spielfeldAusgeben()
	{
		for(int j = 0; j < 26; j++)
		{
			System.out.println();
			for(int i = 0; i < 25; i++)
				System.out.print(StaticData.kontrollarray[i][j]);
		}
		
		for(int j = 0; j < 26; j++)
		{
			System.out.println();
			for(int i = 0; i < 25; i++)
				System.out.print(StaticData.GameBoard[i][j]);
		}
	}
	
	/**
	*Ermittelt die erreichbaren Felder und prüft, ob das ausgewählte Feld darunter ist.
	*/
	public static boolean drawControl(int counter, int startx, int starty, int mwausgew, int mfausgew)
	{
		zaehler=0;
		FromRoom = 99;
		// Reloading discards the "P" markers and door changes left by the previous call.
		spielfeldEinlesen();
		  
		// These six cells are forced to "." whatever the file holds there, so they are always
		// walkable.
		StaticData.GameBoard[9][0] = ".";
		StaticData.GameBoard[14][0] = ".";
		StaticData.GameBoard[23][6] = ".";
		StaticData.GameBoard[23][19] = ".";
		StaticData.GameBoard[7][24] = ".";
		StaticData.GameBoard[0][17] = ".";
				
		for(int j = 0; j < 26; j++)
			for(int i = 0; i < 25; i++)
			{
				StaticData.kontrollarray[i][j] = false;
			}
		
		Draw  ocDraw = new Draw();
		
        for(int i=0; i < StaticData.numPlayers; i++)
        {
        	int x = StaticData.PlayerArray[i].getX();
            int y = StaticData.PlayerArray[i].getY();  
            if(ocDraw.checkRoom(x,y) == 99)
            {
            	//nur spielfelder ohne räume
            	StaticData.GameBoard[x][y] = "P";           
            }
        }
		
		// For a room start each door is opened to "." so spielFeld accepts it, searched from, then
		// restored to its door symbol. zaehler is not reset between doors, so only the first door
		// search counts as the first call.
		if(standOrt(startx, starty).compareTo("K") == 0)
		{
			FromRoom = 4;
			StaticData.GameBoard[4][6] = ".";
			
			pruefen(counter, 4, 6, mwausgew, mfausgew);

			if(counter == 1)
				StaticData.kontrollarray[4][6] = false;	
			
			StaticData.GameBoard[4][6] = "-";
		}
		if(standOrt(startx, starty).compareTo("M") == 0)
		{
			FromRoom = 5;
			StaticData.GameBoard[8][5] = ".";
			
			pruefen(counter, 8, 5, mwausgew, mfausgew);		
			
			if(counter == 1)
				StaticData.kontrollarray[8][5] = false;	
			
			StaticData.GameBoard[8][5] = "|";			
			
			
			StaticData.GameBoard[9][7] = ".";
			
			pruefen(counter, 9, 7, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[9][7] = false;	
			
			StaticData.GameBoard[9][7] = "-"; 
			
							
			StaticData.GameBoard[14][7] = ".";
		
			pruefen(counter, 14, 7, mwausgew, mfausgew);
			
			if(counter == 1)
				StaticData.kontrollarray[14][7] = false;
			
			StaticData.GameBoard[14][7] = "-";
			
			
			StaticData.GameBoard[15][5] = ".";
		
			pruefen(counter,15,5, mwausgew, mfausgew);
			
			if(counter == 1)
				StaticData.kontrollarray[15][5] = false;	
			
			StaticData.GameBoard[15][5] = "|"; 

		}
		if(standOrt(startx, starty).compareTo("W") == 0)
		{
			FromRoom = 8;
			StaticData.GameBoard[19][5] = ".";
			
			pruefen(counter, 19, 5, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[19][5] = false;	
			
			StaticData.GameBoard[19][5] = "|"; 
		}
		if(standOrt(startx, starty).compareTo("B") == 0)
		{
			FromRoom = 2;
			StaticData.GameBoard[18][9] = ".";
	
			pruefen(counter,18,9, mwausgew, mfausgew);
			
			if(counter == 1)
				StaticData.kontrollarray[18][9] = false;	
			
			StaticData.GameBoard[18][9] = "|"; 
			
			
			StaticData.GameBoard[22][12] = ".";
			
			pruefen(counter,22,12, mwausgew, mfausgew);
			
			if(counter == 1)
				StaticData.kontrollarray[22][12] = false;
				
			StaticData.GameBoard[22][12] = "-"; 
		}
		if(standOrt(startx, starty).compareTo("T") == 0)
		{
			FromRoom = 1;
			StaticData.GameBoard[20][14] = ".";
		
			pruefen(counter,20,14, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[20][14] = false;	
			
			StaticData.GameBoard[20][14] = "-"; 
			
			
			StaticData.GameBoard[17][16] = ".";
		
			pruefen(counter,17,16, mwausgew, mfausgew);
				
			if(counter == 1)
				StaticData.kontrollarray[17][16] = false;
			
			StaticData.GameBoard[17][16] = "|"; 
		}
		if(standOrt(startx, starty).compareTo("A") == 0)
		{
			FromRoom = 0;
			StaticData.GameBoard[17][21] = ".";
	
			pruefen(counter,17,21, mwausgew, mfausgew);		
			
			if(counter == 1)
				StaticData.kontrollarray[17][21] = false;	
			
			StaticData.GameBoard[17][21] = "-"; 
		}
		if(standOrt(startx, starty).compareTo("H") == 0)
		{
			FromRoom = 3;
			StaticData.GameBoard[14][20] = ".";
	
			pruefen(counter,14,20, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[14][20] = false;	
			
			StaticData.GameBoard[14][20] = "|";
			
			StaticData.GameBoard[11][18] = ".";
			
			pruefen(counter,11,18, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[11][18] = false;
			
			StaticData.GameBoard[11][18] = "-";
			
			StaticData.GameBoard[12][18] = ".";
		
			pruefen(counter,12,18, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[12][18] = false;	 
			
			StaticData.GameBoard[12][18] = "-";
		}
		if(standOrt(startx, starty).compareTo("S") == 0)
		{
			FromRoom = 6;
			StaticData.GameBoard[6][19] = ".";
	
			pruefen(counter,6,19, mwausgew, mfausgew);		
			
			if(counter == 1)
				StaticData.kontrollarray[6][19] = false;
			
			StaticData.GameBoard[6][19] = "-";
		}
		if(standOrt(startx, starty).compareTo("Z") == 0)
		{
			FromRoom = 7;
			StaticData.GameBoard[6][15] = ".";
	
			pruefen(counter,6,15, mwausgew, mfausgew);	
			
			if(counter == 1)
				StaticData.kontrollarray[6][15] = false;
			
			StaticData.GameBoard[6][15] = "-";
			
			StaticData.GameBoard[7][12] = ".";
		
			pruefen(counter,7,12, mwausgew, mfausgew);		
			
			if(counter == 1)
				 StaticData.kontrollarray[7][12] = false;
			
			StaticData.GameBoard[7][12] = "-";
		} else {
			
			// The else binds only to the "Z" test, so this search from the start cell also runs
			// for every other start, including the other room letters.
			pruefen(counter,startx, starty, mwausgew, mfausgew);
			
			if(counter == 1 || counter == 3 || counter == 5 || counter == 7 || counter == 9 || counter == 11)
				StaticData.kontrollarray[startx][starty] = false;
		}
		
		// ist kein einziges Feld erreichbar, ist der Spieler blockiert
		int unreachable = 0;
		
		// Counts unmarked cells over all 25 x 26 = 650. A count of 650 means nothing was reached.
		// The room expansion below only adds cells when a door is already marked, so it cannot
		// change this. Besides here, blocked is set to true only by Game, for a room whose exits are
		// all taken.
		for(int j = 0; j < 26; j++)
		{
			for(int i = 0; i < 25; i++)
			{	
				if(StaticData.kontrollarray[i][j] == false)
					unreachable++;
			}
		}
		
		
		if(unreachable == 650)
			StaticData.blocked = true;	
	
		// A reachable door makes every cell holding that room's letter reachable, so a target
		// anywhere inside the room is accepted.
		if(StaticData.kontrollarray[4][6])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("K"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[8][5] || StaticData.kontrollarray[9][7] || StaticData.kontrollarray[14][7]||StaticData.kontrollarray[15][5])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("M"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[19][5])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("W"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[18][9] || StaticData.kontrollarray[22][12])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("B"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[20][14] || StaticData.kontrollarray[17][16])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("T"))
						StaticData.kontrollarray[k][j] = true;

		if(StaticData.kontrollarray[17][21])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("A"))
						StaticData.kontrollarray[k][j] = true;

		if(StaticData.kontrollarray[14][20]||StaticData.kontrollarray[12][18]||StaticData.kontrollarray[11][18])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("H"))
						StaticData.kontrollarray[k][j] = true;

		if(StaticData.kontrollarray[6][19])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("S"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[6][15] || StaticData.kontrollarray[7][12])
			for(int j = 0; j < 26; j++)
				for(int k = 0; k < 25; k++)
					if(standOrt(k, j).equals("Z"))
						StaticData.kontrollarray[k][j] = true;
		
		if(StaticData.kontrollarray[mwausgew][mfausgew] == true)
			return true;
		
		return false;
	}
	
	/**
	*Gibt den Inhalt eines bestimmten Spielfeldes da.
	*@param   int -> x-Koordinate
	*@param   int -> y-Koordinate
	*/
	public static String standOrt(int xpos, int ypos)
	{
		return StaticData.GameBoard[xpos][ypos];
	}
	
	/**
	*Rekursive Methode um überprüfen zu können auf welchen Feldern die spielfiguren ziehen können bzw auf welchen sie nicht mehr ziehen dürfen.
	*@param   int -> anzahl der schritte die der spieler soll ziehen dürfen
	*@param   int -> x-Koordinate von dem dem Feld wo man steht
	*@param   int -> y-Koordinate von dem feld wo man steht
  	*@param   int -> x-Koordinate von dem feld von dem man kommt
  	*@param   int -> y-Koordinate von dem feld von dem man kommt
  	*/
  	public static void pruefen(int counter, int posx, int posy, int mwausgew, int mfausgew)
	{
		// Neighbours off the 25 x 26 board throw in standOrt or kontrollarray. The catch ends only
		// that branch of the walk.
		try 
		{	
		zaehler++;
		if(counter>=0)
			if(spielFeld(posx,posy, mwausgew, mfausgew))
			{
				// Ordinary cells are marked only when the count reaches exactly zero. The zaehler
				// test keeps the very first call from marking its own cell.
				if(counter==0 && zaehler!=1)
					StaticData.kontrollarray[posx][posy] = true;
				
				// Each step costs one from counter, and all four neighbours are tried without a
				// visited set, so cells are revisited. A counter of 2 makes at most 1 + 4 + 16 =
				// 21 calls.
				pruefen(counter-1,posx+1,posy, posx, posy);	
				pruefen(counter-1,posx,posy+1, posx, posy);
				pruefen(counter-1,posx-1,posy, posx, posy);
				pruefen(counter-1,posx,posy-1, posx, posy);
			}
		}
		catch(ArrayIndexOutOfBoundsException e){	
		}
	} /*pruefen(int counter, int posx, int posy, int mwausgew, int mfausgew)*/
	
	/**
	*Methode für die Überprüfung ob ein Feld nicht besetzt ist und man dorthin ziehen darf oder nicht.
	*@param   int -> x-Koordinate von dem feld das man überprüfen will
	*@param   int -> y-Koordinate von dem feld das man überprüfen will 
	*@param   int -> x-Koordinate von dem feld wo man steht
  	*@param   int -> y-Koordinate von dem feld wo man steht	
	*/
	public static boolean spielFeld(int posx, int posy, int mwausgew, int mfausgew)
	{
		if(standOrt(posx,posy).compareTo(".") == 0)
		{
			return true;
		}
		
		for(int i=0; i < StaticData.numPlayers; i++)
        {
        	StaticData.PlayerArray[i].getX();
            StaticData.PlayerArray[i].getY();
            
        	// "P" passes only on the first pruefen call, the start cell holding the mover's own
        	// marker. Any other player's cell blocks the walk, and with numPlayers 0 this never
        	// passes.
        	if(standOrt(posx,posy).equals("P") && zaehler == 1)
            {
            	return true;           
            }
        }
        
        
		// Door cells are marked and accepted at any remaining count if they do not belong to
		// FromRoom, so a room can be entered with steps left over.
		if(standOrt(posx,posy).compareTo("|") == 0 )
		{
			if((posx == 19 && posy == 5))
			{
				if(mwausgew == 19 && mfausgew == 6)
					return false;
				if(reEnterRoom(posx, posy))
				{
					StaticData.kontrollarray[posx][posy] = true;
					return true;
				}
			}
			
			if(reEnterRoom(posx, posy))
			{
				StaticData.kontrollarray[posx][posy] = true;
				return true;
			}
		}
				
		if(standOrt(posx,posy).compareTo("-") == 0)
		{
			if(posx == 6 && posy == 19)
			{
				if(mwausgew == 7 && mfausgew == 19)
					return false;
				if(reEnterRoom(posx, posy))
				{
					StaticData.kontrollarray[posx][posy] = true;
					return true;
				}
			}
			
			// Door (17,21) is entered only from (16,21). From any other cell it is refused.
			if(posx == 17 && posy == 21)
			{
				if(mwausgew == 16 && mfausgew == 21)
				{
					if(reEnterRoom(posx, posy))
					{
						StaticData.kontrollarray[posx][posy] = true;
						return true;
					}
				}
				return false;
			}
			
			if(reEnterRoom(posx, posy))
			{
				StaticData.kontrollarray[posx][posy] = true;
				return true;
			}
		}
    return false;
	}
	
	/**
	*Liefert true, wenn das Feld nicht zu dem Raum gehört, aus dem der Spieler kommt.
	*/
	static public boolean reEnterRoom(int posx, int posy)
	{
		Draw  ocDraw = new Draw();
		
		if(ocDraw.checkRoom(posx,posy) != FromRoom)
		{
			return true;
		}
		
		return false;
		
	}
} /*MoveControl*/
