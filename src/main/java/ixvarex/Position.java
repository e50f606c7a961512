package ixvarex;

import java.awt.Point;

// Umrechnung zwischen Bildschirm- und Spielbrettkoordinaten
public class Position {
	/**
	 * Shared static scratch fields that every call overwrites.
	 */
	private static double inX, inY;
	private static int X, Y;

	/**
	 * Liefert die Koordinaten des Cluedo-Bretts in einem neuen Point zurück,
	 * um die zum Bild passenden Koordinaten in das GameBoard-Array eintragen zu können
	 */
	public static Point getBoardPosition(Point toGet) {
		Point p = new Point();
		inX = toGet.getX();
		inY = toGet.getY();

		// Umrechnung für X-Koordinate
		if ((inX < 26) || (inX > 569)) {
			if (inX < 26)
				X = 0;
			else
				X = 23;
		}
		else {
			// Example: inX 47 gives ceil(-0.03) = 0, inX 48 gives ceil(0.01) = 1, and inX 569
			// gives 23, matching the clamp above.
			X = (int) Math.ceil((inX - 25) / 22.7 - 1);
		}

		// Umrechnung für Y-Koordinate
		if ((inY < 15) || (inY > 581)) {
			if (inY < 15)
				Y = 0;
			else
				Y = 24;
		}
		else {
			// inY 581 gives 24, matching the clamp above.
			Y = (int) Math.ceil((inY - 14) / 22.7 - 1);
		}

		p.x = X; 
		p.y = Y;

		return p;
	}

	/**
	 * Liefert die Koordinaten der Krimifiguren um diese auf dem Spielfeld darzustellen
	 */
	public static Point getScreenPosition(Point toGet) {
		Point p = new Point();
		inX = toGet.getX();
		inY = toGet.getY();

		// Example: x 1 gives 48, which getBoardPosition maps back to 1.
		X = (int) (inX * 22.7 + 26);
		Y = (int) (inY * 22.75 + 14.5);

		p.x = X;
		p.y = Y;

		return p;
	}
}
