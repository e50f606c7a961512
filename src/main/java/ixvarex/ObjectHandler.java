/*
 * Turns each message received from the server into client reactions. The constructor takes the
 * CluedoInfo out of the PDU and handles it at once, so creating an ObjectHandler is the processing
 * itself. handle tests the info against each message type in separate if statements rather than an
 * else chain, so an info whose class is a subtype of several tested types runs every matching
 * branch. Branches switch menu items, update the local player's entry in slot 6 of
 * StaticData.PlayerArray, and read and reset shared flags in StaticData and SessionRegistration.
 * They pass the info on to SessionRegistration, InfoRequest, chat, Game or ErrorHandler.
 */
package ixvarex;

import cluedo.CluedoPDU;
import cluedo.info.AccusationInfo;
import cluedo.info.CardListInfo;
import cluedo.info.ChatInfo;
import cluedo.info.CluedoInfo;
import cluedo.info.CrimeFactInfo;
import cluedo.info.DiceInfo;
import cluedo.info.DrawFinishedInfo;
import cluedo.info.ErrorInfo;
import cluedo.info.PlayerAddConfirmInfo;
import cluedo.info.PlayerAddedInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerInfo;
import cluedo.info.PlayerListInfo;
import cluedo.info.PlayerMovedInfo;
import cluedo.info.PlayerNotifyInfo;
import cluedo.info.PlayerRemovedInfo;
import cluedo.info.SessionAddedInfo;
import cluedo.info.SessionChatInfo;
import cluedo.info.SessionClosedInfo;
import cluedo.info.SessionInfo;
import cluedo.info.SessionJoinInfo;
import cluedo.info.SessionListInfo;
import cluedo.info.SessionRemovedInfo;
import cluedo.info.SuspicionCardInfo;
import cluedo.info.SuspicionInfo;
import cluedo.info.WinnerInfo;

import java.io.IOException;

/*
*Behandelt Objekte, die vom Server empfangen werden
*/
public class ObjectHandler {
	
	
	/**
	 * Set once by the constructor; handle works on its parameter, not on these fields.
	 */
	CluedoPDU pdu = null;
	CluedoInfo ClCluedoInfo = null;
	
	/**
	*Ruft handle-Methode auf, über die eine Weiterverarbeitung abhängig von Art des Objektes stattfindet
	*@param   CluedoPDU -> Objekt, das vom Server gesendet wurde
	*/
	public ObjectHandler(CluedoPDU pdu)
	{
		this.pdu = pdu;
		ClCluedoInfo = this.pdu.getCluedoInfo(); 		
		handle(ClCluedoInfo);
	}

	/**
	*Verarbeitet das Objekt abhängig von seiner Art.
	*Fehlerobjekte werden durch ein Objekt der Klasse ErrorHandler behandelt.
	*
	*@param   CluedoInfo -> Information aus dem Objekt, das vom Server gesendet wurde
	*/	
	public void handle(CluedoInfo info)
	{
		// Confirmation of our own registration stores the assigned player id and private id in
		// slot 6, which later branches compare against, and swaps the menu from the login item to
		// the items usable after login.
		if (info instanceof PlayerAddConfirmInfo)
		{	
			PlayerAddConfirmInfo ClInfo = (PlayerAddConfirmInfo) info;
			GUI.ClMessageWindow.newMessage("Anmeldebestaetigung von Server erhalten ");
			
			MenueLeiste.Verwaltung1.setEnabled(false);
			MenueLeiste.Verwaltung3.setEnabled(true);
			MenueLeiste.Verwaltung4.setEnabled(true);
			MenueLeiste.Verwaltung7.setEnabled(true);

			StaticData.PlayerArray[6].setPlayerId(ClInfo.playerId);
			StaticData.PlayerArray[6].setPrivateId(ClInfo.privateId);
		}
		
		if (info instanceof PlayerAddedInfo)
		{
			GUI.ClMessageWindow.newMessage("Ein neuer Spieler hat sich angemeldet");
			
		}
		
		if (info instanceof PlayerRemovedInfo)
		{
			GUI.ClMessageWindow.newMessage("Ein Spieler hat sich abgemeldet");
			
			PlayerRemovedInfo ClInfo = (PlayerRemovedInfo) info;
			
			// The socket is closed only when the removed id matches the id stored in slot 6, while
			// Verwaltung1 is enabled again for every removal.
			if(ClInfo.removedPlayerId == StaticData.PlayerArray[6].getPlayerId())
	        {
				try
				{
					BuildSocket.socket.close();
				}catch(IOException e)
				{
					System.out.println("Fehler beim Abbau des Sockets"); 
				}
	        }
			
			MenueLeiste.Verwaltung1.setEnabled(true);
		}
		
		if(info instanceof SessionAddedInfo)
		{
			GUI.ClMessageWindow.newMessage("Session wurde angelegt");
			
			// This cast compiles only because SessionAddedInfo is a SessionInfo, so the same
			// message also reaches the SessionInfo branch below unless the return in this branch
			// ends handle first.
			SessionInfo ClInfo = (SessionAddedInfo) info;
			
            String sessionname = ClInfo.sessionName;
            int sessionid = ClInfo.sessionId;
            
            try
            {
            	if(SessionRegistration.sessionname.equals(sessionname))
				{
            		MenueLeiste.Verwaltung5.setEnabled(true);
					MenueLeiste.Verwaltung6.setEnabled(true);
					MenueLeiste.Verwaltung7.setEnabled(false);	
					MenueLeiste.Verwaltung8.setEnabled(true);
					MenueLeiste.Verwaltung9.setEnabled(true);
					 	
					// only the own session is stored
					Session.setSessionName(sessionname);
					StaticData.PlayerArray[6].setSessionId(sessionid);
					Session.setSessionId(sessionid);
				}  
            }
            catch(NullPointerException e)
            {
            	// A NullPointerException here, for example when SessionRegistration.sessionname is
            	// null, makes this return leave handle entirely, so no later branch sees the
            	// message.
            	return;
            }
		}

		if (info instanceof SessionJoinInfo)
		{	
			GUI.ClMessageWindow.newMessage("Spieler m\u00f6chte an Session teilnehmen");
			
			SessionJoinInfo ClInfo = (SessionJoinInfo) info;
			
			SessionRegistration ocSessionRegistration = new SessionRegistration();
			ocSessionRegistration.playerNotify(ClInfo);
		}
		
		if (info instanceof SessionListInfo)
		{
			SessionListInfo ClInfo = (SessionListInfo) info;
			InfoRequest ocInfoRequest = new InfoRequest();
			ocInfoRequest.confirmGetSessionList(ClInfo);
		}
		
		if (info instanceof SessionInfo)
		{
			SessionInfo ClInfo = (SessionInfo) info;
			/*
			 * Ist sessioninfo gesetzt, geht die Antwort an SessionRegistration,
			 * sonst an InfoRequest.
			 */
			if(!StaticData.sessioninfo)
			{
				InfoRequest ocInfoRequest = new InfoRequest();
				ocInfoRequest.confirmGetSessionInfo(ClInfo);		
			}
			else
			{
				// Resetting the flag sends only the next SessionInfo to SessionRegistration; later
				// ones go to InfoRequest again.
				StaticData.sessioninfo = false;
				SessionRegistration.sessionInfo(ClInfo);
			}
		}
		
		if (info instanceof PlayerNotifyInfo)
		{		
			PlayerNotifyInfo ClInfo = (PlayerNotifyInfo) info;
			
			// StaticData.notify selects the consumer of the notification: 0 for a join or, with
			// state 3, an invitation; 1 for the invite flow; 2 for an exclusion.
			if(StaticData.notify == 0)
			{
				if(ClInfo.state == 3)        
					SessionRegistration.invitedToSession(ClInfo);
				else
					SessionRegistration.confirmJoinSession(ClInfo);
			}

			if(StaticData.notify == 1)
			{
				// In mode 1 the first notification only raises notifycounter. From counter 1 on,
				// notify is reset and confirmInviteSession runs, so counter 0 becomes 1 with no
				// call, and the next notification calls it and leaves counter 2. Mode 0 is tested
				// above, so the reset does not rehandle this message.
				if(SessionRegistration.notifycounter > 0){
					StaticData.notify=0;
					SessionRegistration.confirmInviteSession(ClInfo);
				}
				
				SessionRegistration.notifycounter++;
			}
			
			if(StaticData.notify == 2)
			{	
				StaticData.notify=0;
				SessionRegistration.confirmExcludeSession( ClInfo);
			}
			
		}
		
		if (info instanceof SessionClosedInfo)
		{
			SessionClosedInfo ClInfo = (SessionClosedInfo) info;
			SessionRegistration.confirmCloseSession(ClInfo);
		}
		
		if (info instanceof PlayerNotifyInfo)
		{
			
		}

		if (info instanceof SessionRemovedInfo)
		{
			GUI.ClMessageWindow.newMessage("Session wurde vom Spielleiter abgemeldet");
			
			SessionRemovedInfo ClInfo = (SessionRemovedInfo) info;
			SessionRegistration.confirmKillSession(ClInfo);
		}
		
		if (info instanceof PlayerListInfo)
		{			
			PlayerListInfo ClInfo = (PlayerListInfo) info;
			InfoRequest ocInfoRequest = new InfoRequest();
			ocInfoRequest.confirmGetPlayerList(ClInfo);
		}
		
		if (info instanceof PlayerInfo)
		{
			PlayerInfo ClInfo = (PlayerInfo) info;
			// The methodToCall flags name the waiting request this PlayerInfo answers, and every
			// set flag receives the same info. The chat and InfoRequest flags are cleared after
			// one use; the SessionRegistration flag is not cleared here.
			if(StaticData.methodToCall[StaticData.PlayerInfoRequestPlayerChat])
			{
				chat ocChat = new chat();
				ocChat.requestPlayerChat(ClInfo.playerId);
				StaticData.methodToCall[StaticData.PlayerInfoRequestPlayerChat]=false;
			}
			
			if(StaticData.methodToCall[StaticData.SessionRegistrationConfirmSessionInfo])
				SessionRegistration.confirmSessionInfo(ClInfo);
			
			if(StaticData.methodToCall[StaticData.InfoRequestConfirmGetPlayerInfo])
			{
				StaticData.methodToCall[StaticData.InfoRequestConfirmGetPlayerInfo] = false;
				InfoRequest ocInfoRequest = new InfoRequest();
				ocInfoRequest.confirmGetPlayerInfo(ClInfo);
			}
		}
		
		if (info instanceof ChatInfo)
		{
			ChatInfo ClInfo = (ChatInfo) info;
			chat ocChat = new chat();
			ocChat.showSingleChatMessage(ClInfo);
		}
		
		if (info instanceof SessionChatInfo)
		{
			SessionChatInfo ClInfo = (SessionChatInfo) info;
			chat ocChat = new chat();
			ocChat.showSessionChat(ClInfo);
		}
		
		if (info instanceof AccusationInfo)
		{
			// Game-related messages are each passed unchanged to a new Game object.
			new Game(info);
		}
		
		if (info instanceof SuspicionInfo)
		{
			new Game(info);
		}
				
		if (info instanceof SuspicionCardInfo)
		{
			new Game(info);
		}
		
		if (info instanceof WinnerInfo)
		{
			new Game(info);
		}
		
		if (info instanceof DiceInfo)
		{
			new Game(info);
		}
		
		if (info instanceof DrawFinishedInfo)
		{
			new Game(info);
		}
		
		if (info instanceof PlayerDrawInfo)
		{
			new Game(info);
		}
		
		if (info instanceof PlayerMovedInfo)
		{
			new Game(info);
		}
		
		if (info instanceof CardListInfo)
		{
			new Game(info);
		}
		
		if (info instanceof CrimeFactInfo)
		{
			new Game(info);
		}
		
		if (info instanceof ErrorInfo)
		{
			new ErrorHandler((ErrorInfo) info);
		}
	}
}
