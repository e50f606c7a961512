package ixvarex;

/**
  * Stellt alle sessionabhängigen Daten bereit.
 */
public class Session {
	
	private static int sessionId;
	private static String sessionName;	

	// counter for TeamIds
	public static int teamIdCounter= 0;

	/**
	  * Vergibt eine neue Team-Id, indem der Team-Id-Zähler um Eins erhöht wird.
	  * Ist der Zähler größer als Fünf, wird Null zurückgegeben, da es nur sechs mögliche Teams gibt.
	  * Vergeben werden die Team-Id's 1 bis 5; 0 hat der Spielleiter, und als Rückgabe heißt sie: kein Team.
	  */
	public static int getNewTeamId() {
		
		// Example: calls one to five return 1 to 5. The sixth returns 0, and the counter keeps
		// rising past 6.
		teamIdCounter++; // is increased before returning

		if (teamIdCounter < 6)
			return teamIdCounter;
		else
			return 0; // 0 says: there are just 6 teams playing at once
	}

	/**
	 * Undoes one increment, so the next getNewTeamId returns the same value again.
	 */
	public static void lostNewTeamId() {
		teamIdCounter--;
	}

	// getter and setter
	// 1. Methoden für den Session-Identifier 
	public static int getSessionId() {
		return sessionId;
	}
	
	public static void setSessionId(int sessionId) {
		Session.sessionId = sessionId;
	}
	
	// 2. Sessionname
	public static String getSessionName() {
		return sessionName;
	}
	
	public static void setSessionName(String sessionName) {
		Session.sessionName = sessionName;
		}

	} // class
