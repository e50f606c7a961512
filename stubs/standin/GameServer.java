// Stand-in for the game server that the client talks to, which can't be had: players and sessions in
// memory, one thread per connection, answers read off the client's code.
package standin;

import cluedo.CluedoPDU;
import cluedo.info.*;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Accepts socket connections on a background thread and gives each one a Connection thread that
 * reads CluedoPDU objects and passes their contents to handle while holding the server's monitor,
 * so the player and session maps are changed by one request at a time. handle first admits a
 * player by an add request (checked against the password when one is set) or a re-add request
 * (checked against the private id), answers any other request from a connection without a player
 * with an error, and then serves lobby, chat and session requests. Requests tied to a game go
 * further only when the player's session exists, and the turn requests only from the team at
 * activePlayerIndex. startGame draws the crime and deals the remaining cards in turn over the
 * seated teams, and nextTurn passes the turn to the next seated team that is not yet out.
 */
public class GameServer {

	// start cells by team id, where the client draws the figures at start
	static final int[][] START = { {23, 6}, {7, 24}, {9, 0}, {0, 17}, {23, 19}, {14, 0} };

	final ServerSocket serverSocket;
	final String password;
	// dice, crime, dealing and private ids
	public Random random = new Random();

	final Map<Integer, Player> players = new LinkedHashMap<Integer, Player>();
	final Map<Integer, Session> sessions = new LinkedHashMap<Integer, Session>();
	int nextPlayerId = 1, nextSessionId = 1;

	static class Player {
		PlayerInfo info = new PlayerInfo();
		int privateId;
		Connection connection;
		LinkedList<CardInfo> cards = new LinkedList<CardInfo>();
	}

	static class Session {
		SessionInfo info;
		CardInfo[] crime;
		Set<Integer> out = new HashSet<Integer>();
		int lastSuspector = -1;
	}

	class Connection extends Thread {
		final Socket socket;
		ObjectOutputStream oos;
		Player player;

		Connection(Socket socket) {
			this.socket = socket;
		}

		public void run() {
			try {
				// output stream first, as the client does, so neither side waits for the other's header
				oos = new ObjectOutputStream(socket.getOutputStream());
				oos.flush();
				ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
				while (true) {
					Object o = ois.readObject();
					if (o instanceof CluedoPDU)
						synchronized (GameServer.this) {
							handle(this, ((CluedoPDU) o).getCluedoInfo());
						}
				}
			} catch (IOException | ClassNotFoundException e) {
				// the connection dropped; its player is kept for a reconnect
				synchronized (GameServer.this) {
					if (player != null && player.connection == this)
						player.connection = null;
				}
			}
		}

		void send(CluedoInfo info) {
			try {
				oos.writeObject(new CluedoPDU(0, info));
				// every answer is written anew, not as a reference to an earlier one
				oos.reset();
				oos.flush();
			} catch (IOException e) {
			}
		}
	}

	public GameServer(int port, String password) throws IOException {
		this.password = password;
		serverSocket = new ServerSocket(port);
		new Thread(() -> {
			try {
				while (true)
					new Connection(serverSocket.accept()).start();
			} catch (IOException e) {
			}
		}).start();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20000;
		GameServer server = new GameServer(port, args.length > 1 ? args[1] : null);
		System.out.println("Stand-in game server on port " + server.getPort());
	}

	void send(Player p, CluedoInfo info) {
		if (p != null && p.connection != null)
			p.connection.send(info);
	}

	void error(Connection c, int errNo, String errMsg) {
		c.send(new ErrorInfo(errNo, errMsg));
	}

	LinkedList<Player> sessionPlayers(int sessionId) {
		LinkedList<Player> list = new LinkedList<Player>();
		for (Player p : players.values())
			if (p.info.sessionId == sessionId)
				list.add(p);
		return list;
	}

	void toSession(int sessionId, CluedoInfo info) {
		for (Player p : sessionPlayers(sessionId))
			send(p, info);
	}

	void leaveSession(Player p) {
		Session s = sessions.get(p.info.sessionId);
		if (s != null && p.info.teamId >= 0 && p.info.teamId < 6)
			s.info.teamMates[p.info.teamId] = -1;
		p.info.sessionId = -1;
		p.info.teamId = -1;
		p.info.state = -1;
	}

	void handle(Connection c, CluedoInfo info) {
		Player p = c.player;
		if (info instanceof PlayerAddRequestInfo) {
			if (password != null && !password.equals(((PlayerAddRequestInfo) info).passwd)) {
				error(c, -1, "Falsches Serverpasswort");
				return;
			}
			p = new Player();
			p.info.playerId = nextPlayerId++;
			p.info.name = ((PlayerAddRequestInfo) info).name;
			p.privateId = random.nextInt();
			p.connection = c;
			c.player = p;
			for (Player other : players.values())
				send(other, new PlayerAddedInfo(p.info.playerId));
			players.put(p.info.playerId, p);
			c.send(new PlayerAddConfirmInfo(p.info.playerId, p.privateId));
			return;
		}
		if (info instanceof PlayerReAddRequestInfo) {
			PlayerReAddRequestInfo r = (PlayerReAddRequestInfo) info;
			Player known = players.get(r.playerId);
			if (known == null || known.privateId != r.privateId) {
				error(c, -2, "Unbekannter Spieler");
				return;
			}
			known.connection = c;
			c.player = known;
			c.send(new PlayerAddConfirmInfo(r.playerId, r.privateId));
			return;
		}
		if (p == null) {
			error(c, -5, "Nicht am Server angemeldet");
			return;
		}
		if (info instanceof PlayerRemoveRequestInfo) {
			for (Player other : players.values())
				send(other, new PlayerRemovedInfo(p.info.playerId));
			leaveSession(p);
			players.remove(p.info.playerId);
			c.player = null;
		}
		if (info instanceof PlayerListRequestInfo) {
			LinkedList<PlayerInfo> list = new LinkedList<PlayerInfo>();
			for (Player other : players.values())
				list.add(other.info);
			c.send(new PlayerListInfo(list));
		}
		if (info instanceof PlayerRequestInfo) {
			Player asked = players.get(((PlayerRequestInfo) info).playerId);
			if (asked == null)
				error(c, -2, "Unbekannter Spieler");
			else
				c.send(asked.info);
		}
		if (info instanceof SessionListRequestInfo) {
			LinkedList<SessionInfo> list = new LinkedList<SessionInfo>();
			for (Session s : sessions.values())
				list.add(s.info);
			c.send(new SessionListInfo(list));
		}
		if (info instanceof SessionRequestInfo) {
			Session s = sessions.get(((SessionRequestInfo) info).sessionId);
			if (s == null)
				error(c, -3, "Unbekannte Session");
			else
				c.send(s.info);
		}
		if (info instanceof SessionAddRequestInfo) {
			leaveSession(p);
			Session s = new Session();
			int[] teamMates = { p.info.playerId, -1, -1, -1, -1, -1 };
			s.info = new SessionInfo(nextSessionId++, ((SessionAddRequestInfo) info).sessionName, p.info.playerId, teamMates, -1, 0);
			sessions.put(s.info.sessionId, s);
			p.info.sessionId = s.info.sessionId;
			p.info.teamId = 0;
			p.info.state = 0;
			SessionInfo i = s.info;
			c.send(new SessionAddedInfo(i.sessionId, i.sessionName, i.directorId, i.teamMates, i.activePlayerIndex, i.state));
		}
		if (info instanceof SessionJoinRequestInfo) {
			Session s = sessions.get(((SessionJoinRequestInfo) info).sessionId);
			if (s == null)
				error(c, -3, "Unbekannte Session");
			else if (s.info.state != 0)
				error(c, -4, "Die Session ist nicht offen");
			else
				send(players.get(s.info.directorId), new SessionJoinInfo(p.info.playerId, s.info.sessionId));
		}
		if (info instanceof PlayerNotifyInfo)
			notify(c, p, (PlayerNotifyInfo) info);
		if (info instanceof SessionRemoveRequestInfo) {
			int sessionId = ((SessionRemoveRequestInfo) info).sessionId;
			if (sessions.remove(sessionId) == null) {
				error(c, -3, "Unbekannte Session");
				return;
			}
			for (Player member : sessionPlayers(sessionId)) {
				send(member, new SessionRemovedInfo(sessionId));
				leaveSession(member);
			}
		}
		if (info instanceof ChatRequestInfo) {
			Player to = players.get(((ChatRequestInfo) info).recipientId);
			if (to == null)
				error(c, -2, "Unbekannter Spieler");
			else
				send(to, new ChatInfo(p.info.playerId, ((ChatRequestInfo) info).message));
		}
		if (info instanceof SessionChatRequestInfo) {
			SessionChatRequestInfo r = (SessionChatRequestInfo) info;
			for (Player member : sessionPlayers(r.sessionId))
				if (member != p)
					send(member, new SessionChatInfo(p.info.playerId, r.message));
		}
		Session s = sessions.get(p.info.sessionId);
		if (s == null)
			return;
		if (info instanceof SessionCloseRequestInfo)
			startGame(s);
		// the requests of a turn are taken from the player on turn only
		if ((info instanceof DiceRequestInfo || info instanceof PlayerMoveRequestInfo || info instanceof SuspicionRequestInfo
				|| info instanceof AccusationRequestInfo || info instanceof DrawFinishedInfo) && p.info.teamId != s.info.activePlayerIndex) {
			error(c, -7, "Sie sind nicht am Zug");
			return;
		}
		if (info instanceof DiceRequestInfo) {
			p.info.currentDice = random.nextInt(6) + 1;
			toSession(s.info.sessionId, new DiceInfo(p.info.playerId, p.info.currentDice));
		}
		if (info instanceof PlayerMoveRequestInfo) {
			p.info.x = ((PlayerMoveRequestInfo) info).x;
			p.info.y = ((PlayerMoveRequestInfo) info).y;
			toSession(s.info.sessionId, new PlayerMovedInfo(p.info.playerId, p.info.x, p.info.y));
		}
		if (info instanceof SuspicionRequestInfo) {
			SuspicionRequestInfo r = (SuspicionRequestInfo) info;
			int answerer = -1;
			for (int step = 1; step < 6 && answerer == -1; step++) {
				Player next = players.get(s.info.teamMates[(p.info.teamId + step) % 6]);
				if (next != null && next != p)
					for (CardInfo card : next.cards)
						if (same(card, r.who) || same(card, r.where) || same(card, r.how))
							answerer = next.info.playerId;
			}
			s.lastSuspector = p.info.playerId;
			toSession(s.info.sessionId, new SuspicionInfo(p.info.playerId, r.who, r.where, r.how, answerer));
		}
		if (info instanceof SuspicionCardInfo)
			send(players.get(s.lastSuspector), info);
		if (info instanceof AccusationRequestInfo) {
			AccusationRequestInfo r = (AccusationRequestInfo) info;
			toSession(s.info.sessionId, new AccusationInfo(p.info.playerId, r.who, r.where, r.how));
			if (same(r.who, s.crime[0]) && same(r.where, s.crime[1]) && same(r.how, s.crime[2])) {
				s.info.state = 2;
				toSession(s.info.sessionId, new WinnerInfo(p.info.playerId, 0, s.info.sessionId));
			} else {
				c.send(new CrimeFactInfo(s.crime[0], s.crime[1], s.crime[2]));
				toSession(s.info.sessionId, new WinnerInfo(p.info.playerId, 1, s.info.sessionId));
				s.out.add(p.info.playerId);
				nextTurn(s);
			}
		}
		if (info instanceof DrawFinishedInfo)
			nextTurn(s);
	}

	static boolean same(CardInfo a, CardInfo b) {
		return a.type == b.type && a.item == b.item;
	}

	// PlayerNotifyInfo states as the client uses them: 0 accept, 1 refuse, 2 exclude, 3 invite
	void notify(Connection c, Player p, PlayerNotifyInfo n) {
		Session s = sessions.get(n.sessionId);
		Player other = players.get(n.playerId);
		if (s == null) {
			error(c, -3, "Unbekannte Session");
			return;
		}
		if (other == null) {
			error(c, -2, "Unbekannter Spieler");
			return;
		}
		Player leader = players.get(s.info.directorId);
		if (n.state == 3) {
			send(other, n);
			// the leader's client takes this echo as the acknowledgement of its invitation
			send(leader, n);
		}
		if (n.state == 0) {
			if (n.teamId < 0 || n.teamId > 5 || s.info.teamMates[n.teamId] != -1) {
				error(c, -6, "Kein freier Platz in der Session");
				return;
			}
			leaveSession(other);
			s.info.teamMates[n.teamId] = other.info.playerId;
			other.info.sessionId = s.info.sessionId;
			other.info.teamId = n.teamId;
			other.info.state = 1;
			send(other, n);
			if (leader != other)
				send(leader, n);
		}
		if (n.state == 1)
			send(p == leader ? other : leader, n);
		if (n.state == 2) {
			if (other.info.sessionId == s.info.sessionId)
				leaveSession(other);
			send(leader, n);
			if (leader != other)
				send(other, n);
		}
	}

	void startGame(Session s) {
		s.info.state = 1;
		s.crime = new CardInfo[] { new CardInfo(-1, 1, random.nextInt(6)), new CardInfo(-1, 0, random.nextInt(9)),
				new CardInfo(-1, 2, random.nextInt(6)) };
		// card types as the client uses them: 0 room (9), 1 person (6), 2 weapon (6)
		LinkedList<CardInfo> deck = new LinkedList<CardInfo>();
		int[] items = { 9, 6, 6 };
		for (int type = 0; type < 3; type++)
			for (int item = 0; item < items[type]; item++) {
				CardInfo card = new CardInfo(-1, type, item);
				if (!same(card, s.crime[0]) && !same(card, s.crime[1]) && !same(card, s.crime[2]))
					deck.add(card);
			}
		Collections.shuffle(deck, random);
		LinkedList<Player> team = new LinkedList<Player>();
		for (int t = 0; t < 6; t++)
			if (players.get(s.info.teamMates[t]) != null)
				team.add(players.get(s.info.teamMates[t]));
		for (Player member : team) {
			member.cards.clear();
			member.info.x = START[member.info.teamId][0];
			member.info.y = START[member.info.teamId][1];
		}
		for (int i = 0; i < deck.size(); i++) {
			Player owner = team.get(i % team.size());
			CardInfo card = deck.get(i);
			card.ownerId = owner.info.playerId;
			owner.cards.add(card);
		}
		for (Player member : team) {
			member.info.numberOfCards = member.cards.size();
			send(member, new CardListInfo(new LinkedList<CardInfo>(member.cards)));
		}
		s.info.activePlayerIndex = team.getFirst().info.teamId;
		toSession(s.info.sessionId, new SessionClosedInfo(s.info.sessionId));
		toSession(s.info.sessionId, new PlayerDrawInfo(team.getFirst().info.playerId));
	}

	// the next team after the active one whose player is still in the game
	void nextTurn(Session s) {
		for (int step = 1; step <= 6; step++) {
			int t = (s.info.activePlayerIndex + step) % 6;
			int id = s.info.teamMates[t];
			if (id != -1 && !s.out.contains(id)) {
				s.info.activePlayerIndex = t;
				toSession(s.info.sessionId, new PlayerDrawInfo(id));
				return;
			}
		}
	}
}
