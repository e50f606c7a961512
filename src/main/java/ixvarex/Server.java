package ixvarex;

// Server
// Definition des Servernamens und der Portnummer
public class Server {
	// Konstanten für den Standardport und der Adresse. Die URL ist zur Default-Information gedacht.
	static final int STD_PORT = 20000;
	static final String STD_NAME = "http://www.hochschule.example";

	// Portnummer
	static int port = STD_PORT;
	/**
	 * These defaults hold until setServerName, setPort or setStandard change them. Every caller
	 * shares the same static values.
	 */
	static String serverName = "localhost";

	/**
	  * Gibt den Namen des Servers zurück, bei dem sich der Benutzer einloggen möchte.
	  * Dieser kann als Localhost, als Adresse des Informatikservers oder durch eine entsprechende URL angegeben werden.
	  */

	// Getter- und Setter-Methoden
	public static String getServerName() {
		return serverName;
	}

	public static void setServerName(String SN) {
		serverName = SN;
	}

	// Port - 2 Methoden
	public static int getPort() {
		return port;
	}

	/**
	 * No range check; any int is stored.
	 */
	public static void setPort(int Pt) {
		port = Pt;
	}

	/**
	  * Setzt Servernamen und Portnummer auf die als Konstanten definierten Daten.
	  * Dies geschieht nach Klick auf den "Standardeinstellungen"-Button.
	  */
	public static void setStandard() {
		port = STD_PORT;
		serverName = STD_NAME;
	}

}
