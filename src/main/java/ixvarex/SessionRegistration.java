/*
 * Runs the client side of session handling for the game. Swing dialogs collect what the user wants
 * to do: create, join, invite, exclude, close or remove a session. Each confirmed choice becomes
 * an info object that is handed to makePDU. The static handlers react to incoming server infos by
 * opening a confirmation window or by updating the shared state in StaticData, Session and
 * MenueLeiste. Slot 6 of StaticData.PlayerArray stands for the local player throughout. Closing a
 * session chains confirmCloseSession, then sessionInfo, then one confirmSessionInfo call per team
 * mate, until every player record has arrived and the game can start.
 */
package ixvarex;

import cluedo.info.CardListInfo;
import cluedo.info.PlayerDrawInfo;
import cluedo.info.PlayerInfo;
import cluedo.info.PlayerNotifyInfo;
import cluedo.info.PlayerRequestInfo;
import cluedo.info.SessionAddRequestInfo;
import cluedo.info.SessionCloseRequestInfo;
import cluedo.info.SessionClosedInfo;
import cluedo.info.SessionInfo;
import cluedo.info.SessionJoinInfo;
import cluedo.info.SessionJoinRequestInfo;
import cluedo.info.SessionRemoveRequestInfo;
import cluedo.info.SessionRemovedInfo;
import cluedo.info.SessionRequestInfo;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
*******************************************************************************************************************
*
* Session-Management - the main class for all user actions and 
*
* also the main class for all request, indications and answers to the Server
*
*******************************************************************************************************************
*/

//------------------------------------------------------------------------------------------------------------------// 
//start of class
//------------------------------------------------------------------------------------------------------------------// 
public class SessionRegistration {
  
  //------------------------------------------------------------------------------------------------------------------// 
  //initialization of variables
  //------------------------------------------------------------------------------------------------------------------// 
  private static PlayerNotify ClPlayerNotify;
  /**
   * Join request currently being answered; playerNotify assigns it, and both PlayerNotify and
   * confirmJoinSessionInfoFenster read the requester and session from it.
   */
  private static SessionJoinInfo ClSessionJoinInfo;
  /**
   * Starts at -1 so that the first increment in confirmSessionInfo stores the first received
   * player at index 0; this class only ever increments it.
   */
  private static int counterconfirmsessioninfo = -1;
  /**
   * Set back to 0 each time an invitation is sent from inviteSessionFenster.
   */
  public static int notifycounter = 0;
  /**
   * Name typed for the most recent new-session request; it is stored before the request is sent.
   */
  public static String sessionname;
  
  //------------------------------------------------------------------------------------------------------------------// 
  //Window which is called when a user wants to teilnehmen an a session 
  //------------------------------------------------------------------------------------------------------------------// 
  static class PlayerNotify extends JFrame {

    /**
     * Taken once at construction; the constructor lays it out as two rows, the label on top and
     * the buttons below.
     */
    private Container c=getContentPane();
    private JLabel text,buttons;
    private JButton accept,refuse;
    /**
     * Shared by both buttons, which are told apart by their action commands instead of by event
     * source.
     */
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
      
        // Either ACCEPT_PLAYER or REFUSE_PLAYER, as set in the constructor; any other command
        // leaves the window open.
        String action=e.getActionCommand();
      
      
      // Acception for player
      
        if(action.equals("ACCEPT_PLAYER")){
                  
          // Read from the static ClSessionJoinInfo, so playerNotify must have assigned it before
          // this window was built.
          int playerId=ClSessionJoinInfo.requesterId;
          // Reserves a team slot for the requester; a result of 0 means no slot is free and
          // selects the refusal branch below.
          int teamId=Session.getNewTeamId();
          int sessionId=Session.getSessionId();
          // A free slot answers with state 0 (accepted) and the new team id, and registers the
          // player locally under that id.
          if(teamId!=0){
            PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(playerId, sessionId, teamId, 0);             
            // The reply goes out before the local player array is updated, so the answer is sent
            // even if the local bookkeeping fails.
            new makePDU(clPlayerNotifyInfo);
            //Adding the teammates to the field of player
            StaticData.PlayerArray[teamId] = new Player();
                      System.out.println("PlayerId: " + playerId +"TeamId: "+ teamId);
                      
                      // The team id doubles as the array index; with teamId 2 the requester's id
                      // ends up in PlayerArray[2].
                      StaticData.PlayerArray[teamId].setPlayerId(playerId);
            PlayerNotify.this.dispose();
          }
          else{
            //Acception wiped
            PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(playerId, sessionId, teamId, 1);            
            // With no free slot the answer carries teamId 0 and state 1, which is the same refusal
            // that the Ablehnen button sends.
            new makePDU(clPlayerNotifyInfo);
            PlayerNotify.this.dispose();
            JOptionPane.showMessageDialog(GUI.c, "Es koennen keine weiteren Spieler an der Session teilnehemen!");
            }
        }
      
      // Refuse of Acception for player
      
        if(action.equals("REFUSE_PLAYER")) {
          // Same requester source as the accept branch; a refusal needs no team slot.
          int playerId=ClSessionJoinInfo.requesterId;
          // A refusal from this window always uses team id 0, while confirmJoinSessionInfoFenster
          // refuses with -1.
          int teamId=0;
          int sessionId=Session.getSessionId();
          PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(playerId, sessionId, teamId, 1);
          new makePDU(clPlayerNotifyInfo);            
          PlayerNotify.this.dispose();
          JOptionPane.showMessageDialog(GUI.c, "Der Spieler wurde abgelehnt.");
        }

      }
    }

    
    // constructor for the class playernotify

    public PlayerNotify() {
      // Two rows: the label holding the request text, then the label holding the buttons.
      c.setLayout(new GridLayout(2,1));
      Lauscher lauscher = new Lauscher();
    
      setTitle("Ein Spieler moechte an Ihrer Session teilnehmen:");
    
      text=new JLabel();
      text.setLayout(new GridLayout(2,1));
      // The requester id is shown from the static join info, which is one more reason to assign
      // ClSessionJoinInfo before construction.
      text.add(new JLabel(" Folgender Spieler moechte an Ihrer Session teilnehmen: "+ ClSessionJoinInfo.requesterId));
      buttons=new JLabel();
      buttons.setLayout(new FlowLayout());
      buttons.add(accept=new JButton("Akzeptieren"));
      buttons.add(refuse=new JButton("Ablehnen"));
    
      // The action commands are what Lauscher.actionPerformed compares against, so they must match
      // its string literals exactly.
      accept.setActionCommand("ACCEPT_PLAYER");
      accept.addActionListener(lauscher);
      refuse.setActionCommand("REFUSE_PLAYER");
      refuse.addActionListener(lauscher);
    
      c.add(text);
      c.add(buttons);
      setSize(400,100);
      // Visible as soon as it is built; playerNotify calls show again on the same frame.
      show();
    }
  }
  //------------------------------------------------------------------------------------------------------------------// 
  //class makeNewSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class makeNewSessionFenster extends JFrame {
    
    private JLabel text=new JLabel("Bitte geben Sie den Namen der neuen Session ein !!");

    //------------------------------------------------------------------------------------------------------------------// 
    //request a new session
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed (ActionEvent e) {
        // Cancel uses the same listener, fails this check and only disposes the window.
        if(e.getSource()==but1) {
                    // The text is stored in the static sessionname before the request is built, so
                    // it stays readable after this window is gone.
                    sessionname=eingabe.getText();
                    SessionAddRequestInfo sessionaddrequestinfo = new SessionAddRequestInfo(sessionname);
                    new makePDU(sessionaddrequestinfo);
                    // Disables the menu entry Verwaltung4 at once, so a second new-session request
                    // cannot be made from that entry.
                    MenueLeiste.Verwaltung4.setEnabled(false);
                    // Captain rights are granted locally as soon as the request is sent, before
                    // any server answer; inviteSession, excludePlayer and killSessionFenster check
                    // this flag.
                    StaticData.teamcaptain = true; //Spielleiterfunktion wird freigeschaltet...
          }
        // Runs for both buttons, so every click closes the window.
        makeNewSessionFenster.this.dispose();
      }
    }
    private JTextField eingabe;
    private JButton but1,but2;
    makeNewSessionFenster() {
    super("Eroeffnung einer neuen Session");
    eingabe=new JTextField(30);
    but1=new JButton("OK");
    but2=new JButton("Cancel");
    but2.setToolTipText("Abbrechen");
    but1.setToolTipText("Anfrage abschicken");
    getContentPane().setLayout(new FlowLayout());
    getContentPane().add(text);
    getContentPane().add(eingabe);
    getContentPane().add(but1);
    getContentPane().add(but2);
    but1.addActionListener(new Lauscher());
    but2.addActionListener(new Lauscher());
    }
  }

  //------------------------------------------------------------------------------------------------------------------// 
  //class joinSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class joinSessionFenster extends JFrame {
    
    private JLabel text1=new JLabel("Bitte geben Sie die Id der neuen Session ein,");
    private JLabel text2=new JLabel("zu der Sie beitreten moechten !");
    
    //------------------------------------------------------------------------------------------------------------------// 
    //request to join a session 
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        // Only OK sends a request; Cancel falls through to dispose.
        if(e.getSource()==but1) {
                  s=eingabe.getText();
                  // Integer.parseInt throws NumberFormatException on empty or non-numeric input,
                  // which leaves the method before dispose, so the window stays open and nothing
                  // is sent.
                  int i=Integer.parseInt(s);
                  SessionJoinRequestInfo sessionjoinrequestinfo = new SessionJoinRequestInfo(i);
                  new makePDU(sessionjoinrequestinfo);
                }
        joinSessionFenster.this.dispose();
      }
    }
    
    private JTextField eingabe;
    private JButton but1,but2;
    String s;
    
    joinSessionFenster() {
      super("Teilnahme an einer Session");
      eingabe=new JTextField(25);
      but1=new JButton("OK");
      but2=new JButton("Cancel");
      but2.setToolTipText("Abbrechen");
      but1.setToolTipText("Anfrage abschicken");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(eingabe);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());
      but2.addActionListener(new Lauscher());
    }
  }

  //------------------------------------------------------------------------------------------------------------------// 
  //class inviteSession
  //------------------------------------------------------------------------------------------------------------------// 
  
  static class inviteSessionFenster extends JFrame {
    //------------------------------------------------------------------------------------------------------------------// 
    //send an invitation to a player 
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        if(e.getSource()==but1){
          // Integer.valueOf throws NumberFormatException on non-numeric text; it runs before any
          // team id is reserved, so a bad entry reserves nothing.
          int newplayerid = Integer.valueOf(eingabe.getText()); //Eingabe muss int sein.
          // Getting a new team id here reserves it for the invited player;
          // confirmInviteSessionFenster releases it with lostNewTeamId if the invitation is
          // refused.
          // 0 means no team slot is free, and then nobody is invited.
          int newteamid = Session.getNewTeamId();
          if(newteamid == 0)
            JOptionPane.showMessageDialog(GUI.c, "Sie koennen keinen weiteren Spieler aufnehmen");
          else {
            PlayerNotifyInfo onlinesessioninfo = new PlayerNotifyInfo(newplayerid, Session.getSessionId(),newteamid , 3); // 3 ist der Eintrag fuer Einladen! 
            new makePDU(onlinesessioninfo);
            // Records the kind of pending request: 1 after an invitation, and excludePlayerFenster
            // sets 2 after an exclusion.
            StaticData.notify = 1;
            notifycounter = 0;
          }
        }
        inviteSessionFenster.this.dispose();
      }
    }
    private JLabel text1, text2;
    private JTextField eingabe;
    private JButton but1,but2;
    private final SessionRegistration registration;
    
    inviteSessionFenster(SessionRegistration reg) {
      super("Einladen eines Spielers");
      registration = reg;
      text1=new JLabel("Welchen Spieler moechten Sie einladen ?");
      text2=new JLabel("Bitte SpielerId eingeben.");
      eingabe=new JTextField(25);
      but1=new JButton("OK");
      but2=new JButton("Cancel");
      but2.setToolTipText("Abbrechen");
      but1.setToolTipText("Anfrage abschicken");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(eingabe);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());
      but2.addActionListener(new Lauscher());    
    }
  }

  //------------------------------------------------------------------------------------------------------------------// 
  //class confirmInviteSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class confirmInviteSessionFenster extends JFrame {
    //------------------------------------------------------------------------------------------------------------------// 
    //confirmation window 
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      // Only the OK button exists, so this check always passes for clicks from this window.
      if(e.getSource()==but1){
        confirmInviteSessionFenster.this.dispose();
      }
    }
    }
    
    private JLabel text1;
    private JLabel text2;
    
    private JButton but1;
    
    confirmInviteSessionFenster(PlayerNotifyInfo i) {
      super("Rueckmeldung des eingeladenen Spielers");
      // State 0 means the invited player accepted; any other state is treated as a refusal.
      if(i.state == 0){
        text1=new JLabel("Der Spieler "+i.playerId+" nahm Ihre Einladung an.");
        text2=new JLabel("Er wird der Session hinzugefuegt ");
      }
      else{
      //Noetig, da bei einer Einladung ein neue Teamid reserviert wird.
        Session.lostNewTeamId();
        text1=new JLabel("Der Spieler "+i.playerId+" nahm Ihre Einladung leider nicht an.");
        text2=new JLabel("Er wird der Session nicht hinzugefuegt ");
      }
      // Cleared for both answers, after the reserved team id has been handled.
      StaticData.playerinvited = false;
      but1=new JButton("OK");
      but1.setToolTipText("Bestaetigen");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(but1);
      but1.addActionListener(new Lauscher());
    }
  }

  //------------------------------------------------------------------------------------------------------------------// 
  //class ausschliessen
  //------------------------------------------------------------------------------------------------------------------// 
  static class excludePlayerFenster extends JFrame {
    //------------------------------------------------------------------------------------------------------------------// 
    //Exclude a player from a session
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        if(e.getSource()==but1) {
          // Integer.valueOf throws on non-numeric input, which skips both the exclusion request
          // and dispose.
          int ausplayerid = Integer.valueOf(eingabe.getText());
          // An exclusion is sent with team id -1 and state 2.
          PlayerNotifyInfo offlinesessioninfo = new PlayerNotifyInfo(ausplayerid, Session.getSessionId(), -1, 2);
          new makePDU(offlinesessioninfo);
          StaticData.notify = 2;
        }
        excludePlayerFenster.this.dispose();
      }
    }
     
    private JLabel text=new JLabel("Welchen Spieler moechten Sie ausschliessen ?");
    private JTextField eingabe;
    private JButton but1,but2;
    excludePlayerFenster() {
      super("Spieler ausschliessen");
      eingabe=new JTextField(25);
      but1=new JButton("OK");
      but2=new JButton("Cancel");
      but2.setToolTipText("Abbrechen");
      but1.setToolTipText("Ausschluss");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text);
      getContentPane().add(eingabe);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());
      but2.addActionListener(new Lauscher());    
    }
  }

  //------------------------------------------------------------------------------------------------------------------// 
  //class KillSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class killSessionFenster extends JFrame {
    
    private JLabel text=new JLabel("Wollen Sie diese Session wirklich ganz loeschen ?");
    static String s;
    //------------------------------------------------------------------------------------------------------------------// 
    //request removal of the current session 
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
      
          //only a session id other than -1 can be removed
          if(e.getSource()==but1) {
            // -1 is the value for no session (confirmKillSessionFenster stores it after removal),
            // so without a session OK only closes the window.
            if(Session.getSessionId() != -1){
              // Only the captain may ask for removal; everyone else gets a message, and the window
              // is closed.
              if(!StaticData.teamcaptain){
                JOptionPane.showMessageDialog(GUI.c, "Sie koennen die Session nicht schliessen, da Sie nicht der Spielleiter sind.");
                killSessionFenster.this.dispose();
              }
              else{
                // Only sends the request; the local session data is cleared later in
                // confirmKillSessionFenster, once the removal notice arrives and is acknowledged.
                SessionRemoveRequestInfo sessionremoverequestinfo = new SessionRemoveRequestInfo(Session.getSessionId());
                new makePDU(sessionremoverequestinfo);
                }
              }
            }
      killSessionFenster.this.dispose();
      }
        }
    private JButton but1,but2;
    
    killSessionFenster () {
      super("Loeschen einer Session");
      but1=new JButton("OK");
      but2=new JButton("Cancel");
      but2.setToolTipText("Abbrechen");
      but1.setToolTipText("Ja");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());
      but2.addActionListener(new Lauscher());    
    }
  }
  //------------------------------------------------------------------------------------------------------------------// 
  //class closeSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class closeSessionFenster extends JFrame {
    //------------------------------------------------------------------------------------------------------------------// 
    //Close a session for further players
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
      
      // close the session over the first button
        if(e.getSource()==but1) {
          // The close request is sent for whatever session id is current.
          SessionCloseRequestInfo sessioncloserequestinfo = new SessionCloseRequestInfo(Session.getSessionId());
          new makePDU(sessioncloserequestinfo);
          // Disables Verwaltung6 right after the request, so it cannot be sent twice from the
          // menu.
          MenueLeiste.Verwaltung6.setEnabled(false);
        
        }
        closeSessionFenster.this.dispose();
      }
    }
    
    private JLabel text1=new JLabel("Soll diese Session geschlossen werden");
    private JLabel text2=new JLabel("und keine weiteren Spieler aufgenommen werden ?");
    
    private JButton but1,but2;
    
    closeSessionFenster() {
      super("Schliessen einer Session");
      but1=new JButton("OK");
      but2=new JButton("Cancel");
      but2.setToolTipText("Abbrechen");
      but1.setToolTipText("Ja");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());
      but2.addActionListener(new Lauscher());    }
  }
  
  //------------------------------------------------------------------------------------------------------------------// 
  //class confirmKillSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class confirmKillSessionFenster extends JFrame {
    //------------------------------------------------------------------------------------------------------------------// 
    //Deletion of a session
    //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        if(e.getSource()==but){
          // A removal notice for some other session is only acknowledged and changes no local
          // state.
          if(sid == Session.getSessionId()) {
                      //removing the Session from the client, especially information about players
                      Session.setSessionName("");
                       // Slot 6 is the local player, and -1 marks it as being in no session.
                       StaticData.PlayerArray[6].setSessionId(-1);
                      //setting Session to -1
                      Session.setSessionId(-1);
                      confirmKillSessionFenster.this.dispose();
        }
                else{
                   confirmKillSessionFenster.this.dispose();
                 }
        }
      }
    }
    
    private JLabel text;
    
    private JButton but;
    private int sid;
    
    confirmKillSessionFenster(SessionRemovedInfo i) {
      super("Session wurde geloescht");
      // Kept in a field because the listener compares it with the current session only when OK is
      // pressed, not at construction.
      sid = i.sessionId;
      text=new JLabel("Die Session Nr. "+sid+" wurde vom Spielleiter geloescht");      
      but=new JButton("OK");
      but.setToolTipText("Ja");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text);
      getContentPane().add(but);
      but.addActionListener(new Lauscher());    }
  }
  
  //------------------------------------------------------------------------------------------------------------------// 
  //class confirmExcludePlayer
  //------------------------------------------------------------------------------------------------------------------// 
  static class confirmExcludePlayerFenster extends JFrame {
  //------------------------------------------------------------------------------------------------------------------// 
  //Notice about an excluded player
  //------------------------------------------------------------------------------------------------------------------// 
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
        if(e.getSource()==but1){
          confirmExcludePlayerFenster.this.dispose();
        }
      }
    }
    
    private JLabel text1;
    private JLabel text2;
    
    private JButton but1;
    
    confirmExcludePlayerFenster(PlayerNotifyInfo i) {
      super("Ausschluss eines Spielers");
      // The message is built only from the notice; nothing local changes in this window.
      text1=new JLabel("Der Spieler "+i.playerId);
      text2=new JLabel("wurde von der Session "+i.sessionId+" ausgeschlossen.");
      if(i.playerId == StaticData.PlayerArray[6].getPlayerId()){
      }

      but1=new JButton("OK");
      but1.setToolTipText("Bestaetigen");
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(but1);
      but1.addActionListener(new Lauscher());    
    }
  }
  

  //------------------------------------------------------------------------------------------------------------------// 
  //class confirmjoinSessionInfo
  //------------------------------------------------------------------------------------------------------------------// 
  static class confirmJoinSessionInfoFenster extends JFrame {
    
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
      
      // answer the request of a participation
        if(e.getSource()==but1){
          // 0 means no team slot is free, and then the requester is refused.
          int newTeamId = Session.getNewTeamId(); 
          if(newTeamId == 0) {
            // With no free slot the requester gets team id -1 and state 1, which is the same reply
            // as the Ablehnen button.
            new makePDU(new PlayerNotifyInfo(ClSessionJoinInfo.requesterId, ClSessionJoinInfo.sessionId, -1, 1));
            JOptionPane.showMessageDialog(GUI.c, "Sie koennen keinen weiteren Spieler aufnehmen");
          }
          else{
            // A free slot is sent back with state 0; requester and session come from the static
            // ClSessionJoinInfo, not from the constructor argument i.
            PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(ClSessionJoinInfo.requesterId, ClSessionJoinInfo.sessionId, newTeamId, 0);             
            new makePDU(clPlayerNotifyInfo);
          }
          confirmJoinSessionInfoFenster.this.dispose();
        }

        // Refusal reserves no team id, so nothing has to be released.
        if(e.getSource()==but2){
          PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(ClSessionJoinInfo.requesterId, ClSessionJoinInfo.sessionId, -1, 1);            
          new makePDU(clPlayerNotifyInfo);
          confirmJoinSessionInfoFenster.this.dispose();
        }
      }
    }
    
    private JLabel text1;
    private JLabel text2;
    
    private JButton but1,but2;
    
    confirmJoinSessionInfoFenster(SessionJoinInfo i) {
      // The title and labels use the argument i, while the listener reads ClSessionJoinInfo, so
      // both should refer to the same request.
      super("Spieler moechte an Session "+i.sessionId+" teilnehmen");
      text1=new JLabel("Der Spieler " + i.requesterId);
      text2=new JLabel("moechte an Ihrer Session "+i.sessionId+" teilnehmen.");
    
      but1=new JButton("Annehmen");
      but1.setToolTipText("Der Spieler darf an Ihrer Session teilnehmen");
    
      but2=new JButton("Ablehnen");
      but2.setToolTipText("Der Spieler darf nicht an Ihrer Session teilnehmen");
    
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text1);
      getContentPane().add(text2);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());    
      but2.addActionListener(new Lauscher());        
    }
  }

  
  //------------------------------------------------------------------------------------------------------------------// 
  //class invitedToSession
  //------------------------------------------------------------------------------------------------------------------// 
  static class invitedToSessionFenster extends JFrame {
    
    class Lauscher implements ActionListener {
      public void actionPerformed(ActionEvent e) {
      
      // answer the request of a participation
        if(e.getSource()==but1){
          PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(playerId, sessionId, teamId, 0);         
          new makePDU(clPlayerNotifyInfo);
        }
      
        if(e.getSource()==but2){
          // Refusing sends the same ids with state 1; on the inviting side
          // confirmInviteSessionFenster then releases the reserved team id.
          PlayerNotifyInfo clPlayerNotifyInfo = new PlayerNotifyInfo(playerId, sessionId, teamId, 1);    
          new makePDU(clPlayerNotifyInfo);                
        }
      // Both buttons close the window after their reply.
      invitedToSessionFenster.this.dispose();
      }
    }
    
    private JLabel text;
    /**
     * Copied from the invitation in the constructor, because the listener needs them after the
     * info object has been handed over.
     */
    int playerId,sessionId,teamId;
    private JButton but1,but2;
    
    invitedToSessionFenster(PlayerNotifyInfo i) {
      super("Einladung");

      playerId = i.playerId;
      sessionId = i.sessionId;
      teamId = i.teamId;
      // Only the session id is shown; the team id is kept but not displayed.
      text= new JLabel("Der Spielleiter der Session "+sessionId +" laedt Sie zu seiner Session ein");     

      but1=new JButton("Annehmen");
      but1.setToolTipText("Einladung annehmen und der Session beitreten!");
    
      but2=new JButton("Ablehnen");
      but2.setToolTipText("Einladung ablehnen un der Session nicht beitreten!");
    
      getContentPane().setLayout(new FlowLayout());
      getContentPane().add(text);
      getContentPane().add(but1);
      getContentPane().add(but2);
      but1.addActionListener(new Lauscher());    
      but2.addActionListener(new Lauscher());        
    }
  }
  
  //------------------------------------------------------------------------------------------------------------------// 
  //the rest of the methods
  //------------------------------------------------------------------------------------------------------------------// 
  public static void makeNewSession() {
    // A new dialog is built for each call, so several can be open at once.
    makeNewSessionFenster f=new makeNewSessionFenster();
    f.setSize(350,120);
    f.setLocation(100,100);
    f.show();
  }
  
  /**
   * Opens the confirmation dialog for removing the current session; the captain and session-id
   * checks happen only when OK is pressed.
   */
  public static void killSession(){
    killSessionFenster f = new killSessionFenster();
    // pack computes the preferred size, and setSize right after it overrides that with a fixed
    // size.
    f.pack();
    f.setSize(300,100);
    f.setLocation(100,120);
    f.show();
  }
  
  /**
   * Shows the removal notice from the server; local session data is cleared only after OK, and
   * only if the notice is for the current session.
   */
  public static void confirmKillSession(SessionRemovedInfo i){
    confirmKillSessionFenster f = new confirmKillSessionFenster(i);
    f.pack();
    f.setSize(300,100);
    f.setLocation(100,140);
    f.show();
  }
  
  /**
   * Opens the dialog that asks whether the session should stop taking players.
   */
  public static void closeSession(){
    closeSessionFenster f = new closeSessionFenster();
    f.pack();
    f.setSize(300,120);
    f.setLocation(100,160);
    f.show();
  }
  
  /**
   * Handles the server's notice that a session was closed; notices for any session other than the
   * current one are ignored.
   */
  public static void confirmCloseSession(SessionClosedInfo i){
    if(i.sessionId != Session.getSessionId())
      return;
      // The board is read in first and then six cells are overwritten with "."; in the reverse
      // order, reading the board would undo those changes.
      MoveControl.spielfeldEinlesen();
      StaticData.GameBoard[9][0]=".";
      StaticData.GameBoard[14][0]=".";
      StaticData.GameBoard[23][6]=".";
      StaticData.GameBoard[23][19]=".";
      StaticData.GameBoard[7][24]=".";
      StaticData.GameBoard[0][17]=".";
      // Asks for the session's team list; sessionInfo handles the answer and starts fetching each
      // player's record.
      SessionRequestInfo sessioninfo = new SessionRequestInfo(i.sessionId);
      // Set before the request is sent, so the flag is already true when the answer arrives.
      StaticData.sessioninfo = true;
      new makePDU(sessioninfo);
      
      // Three management menu entries are turned off once the session is closed.
      MenueLeiste.Verwaltung6.setEnabled(false);
      MenueLeiste.Verwaltung8.setEnabled(false);
      MenueLeiste.Verwaltung9.setEnabled(false);
  }
  
  /**
   * Opens the dialog in which the player types the numeric id of a session to join.
   */
  public static void joinSession() {
    joinSessionFenster f=new joinSessionFenster();
    f.pack();
    f.setSize(310,130);
    f.setLocation(100,180);
    f.show();
  }
  
  /**
   * Instance method, unlike its neighbours, because it passes this to the invite window;
   * non-captains get an error message instead.
   */
  public void inviteSession() {
    if(!StaticData.teamcaptain){
      //FEHLERMELDUNG
      JOptionPane.showMessageDialog(GUI.c, "Sie sind kein Spielleiter und koennen deshalb niemand einladen.");
    }
    else{
      // The dialog only collects the player id; the team slot is reserved when OK is pressed.
      inviteSessionFenster f=new inviteSessionFenster(this);
      f.pack();
      f.setSize(310,130);
      f.setLocation(100,200);
      f.show();
    }
  }
  
  /**
   * Only the captain gets the exclusion dialog; everyone else gets an error message.
   */
  public static void excludePlayer(){
    if(!StaticData.teamcaptain){
      //FEHLERMELDUNG
      JOptionPane.showMessageDialog(GUI.c, "Sie sind kein Spielleiter und koennen deshalb niemand ausschliessen.");
    }
    else{
      excludePlayerFenster f = new excludePlayerFenster();
      f.pack();
      f.setSize(300,110);
      f.setLocation(100,220);
      f.show();
    }
  }
  
  /**
   * Handles an incoming join request by opening the accept or refuse window for it.
   */
  public static void playerNotify(SessionJoinInfo i)
  {
    // Must come before new PlayerNotify(), because the constructor and the listener both read this
    // static field.
    ClSessionJoinInfo = i;
    ClPlayerNotify = new PlayerNotify();
    ClPlayerNotify.show();
  }
  
  /**
   * Handles the captain's answer to our join request; state 0 means accepted, and any other value
   * means refused.
   */
  public static void confirmJoinSession(PlayerNotifyInfo i)
  {
    if(i.state == 0) {
      JOptionPane.showMessageDialog(GUI.c, "Der Spieler "+ i.playerId +" wurde der Session "+ i.sessionId +" hinzugefuegt.");
      
      // Only an acceptance adopts the session id from the answer; a refusal leaves the current
      // session unchanged.
      Session.setSessionId(i.sessionId);
      
      MenueLeiste.Verwaltung4.setEnabled(false); //make session wird deaktiviert!
      // Verwaltung7 is turned off together with the new-session entry once a session has been
      // joined.
      MenueLeiste.Verwaltung7.setEnabled(false);
    }
    else{
      JOptionPane.showMessageDialog(GUI.c, "Sie wurden vom Spielleiter der Session "+ i.sessionId +" abgelehnt");
    }
  }
  /**
   * Shows the invited player's answer; building the window already releases the reserved team id
   * on a refusal and clears playerinvited.
   */
  public static void confirmInviteSession(PlayerNotifyInfo i) {
    confirmInviteSessionFenster f = new confirmInviteSessionFenster(i);
    f.pack();
    f.setSize(500,450);
    f.setLocation(100,260);
    f.show();
  }
  
  /**
   * Shows an exclusion notice at its packed size, with no fixed size set.
   */
  public static void confirmExcludeSession(PlayerNotifyInfo i) {
    confirmExcludePlayerFenster f = new confirmExcludePlayerFenster(i);
    f.pack();
    f.setLocation(100,280);
    f.show();
  }
  
  /**
   * A second way to answer a join request; unlike playerNotify it does not assign
   * ClSessionJoinInfo, which its listener reads.
   */
  public static void confirmJoinSessionInfo(SessionJoinInfo i)
  {
    confirmJoinSessionInfoFenster f = new confirmJoinSessionInfoFenster(i);
    f.pack();
    f.setLocation(100,300);
    f.show();
  }
  
  /**
   * Counts the team mates and requests each one's player record. The count is added to
   * StaticData.numPlayers, which is not reset here.
   */
  public static void sessionInfo(SessionInfo clSessionInfo)
  {
    // Only the first six entries are checked; a value of 0 or more counts as a player, so {4, 7,
    // -1, -1, -1, -1} adds 2.
    for(int i = 0; i < 6; i++){
      if(clSessionInfo.teamMates[i] >= 0)
        StaticData.numPlayers++; //spieleranzahl in player die mitgereicht wird
    }
    // Requests ids from teamMates[0] up to numPlayers - 1, so valid ids are expected to come first
    // in the array. With the example above, ids 4 and 7 are requested.
    for(int c=0;c<StaticData.numPlayers;c++){
      PlayerRequestInfo playerRequestInfo = new PlayerRequestInfo(clSessionInfo.teamMates[c]);
      // The flag is set before every request and is cleared by confirmSessionInfo once the last
      // record has arrived.
      StaticData.methodToCall[StaticData.SessionRegistrationConfirmSessionInfo] = true;
      new makePDU(playerRequestInfo);
    }
  }
    
  /**
   * Takes one player record per call, stores it, and finishes the setup once the count from
   * sessionInfo is reached.
   */
  public static void confirmSessionInfo(PlayerInfo clPlayerInfo)
  {
    counterconfirmsessioninfo++;
    StaticData.receivedPlayers++;
    // The record is stored at the next free index, starting at 0 because the counter starts at -1.
    Player e = new Player(clPlayerInfo);
    StaticData.PlayerArray[counterconfirmsessioninfo] = e;  
    // If the record is the local player's, slot 6 is replaced so that it holds the full record
    // from the server.
    if(StaticData.PlayerArray[counterconfirmsessioninfo].getPlayerId()== StaticData.PlayerArray[6].getPlayerId()){
      StaticData.PlayerArray[6] = e;
    }
    
    // With numPlayers 3, the first two calls only store their records and the third one runs the
    // final steps below.
    if(StaticData.receivedPlayers == StaticData.numPlayers)
    {
      GUI.ClBildButtonLeiste.setNamen();
      int currentPlayer = 0;
      // Finds the index of the local player among the received records; if none matches, index 0
      // is used.
      for(int o=0;o<StaticData.numPlayers; o++){
        if(StaticData.PlayerArray[o].getPlayerId() == StaticData.PlayerArray[6].getPlayerId())
          currentPlayer = o;
      }
      JOptionPane.showMessageDialog(GUI.c, "Die Session "+ StaticData.PlayerArray[6].getSessionId() +" wurde geschlossen");
      // Slot 6 is pointed at that record, so it holds the same object as the entry at
      // currentPlayer.
      StaticData.PlayerArray[6] = StaticData.PlayerArray[currentPlayer];
      StaticData.methodToCall[StaticData.SessionRegistrationConfirmSessionInfo] = false;
      // Marks the game as ready; a PlayerDrawInfo that arrived earlier is kept in
      // placeForPlayerDrawInfo and starts the game now.
      StaticData.readyToStart = true;
      if(StaticData.placeForPlayerDrawInfo != null)
          new Game(StaticData.placeForPlayerDrawInfo);
    }
    else
      return; 
  } 
  public static void confirmCardListInfo(CardListInfo clCardListInfo)
  {
    // Replaces the local card list with the list from the server.
    StaticData.ownCardList = clCardListInfo.cardList;
  }
  public static void confirmPlayerDrawInfo(PlayerDrawInfo clPlayerDrawInfo){
    // onTurn becomes true only when the drawing player is the local player in slot 6; any other id
    // sets it to false.
    if (clPlayerDrawInfo.drawingPlayerId != StaticData.PlayerArray[6].getPlayerId()){
      JOptionPane.showMessageDialog(GUI.c, "Der Spieler "+ clPlayerDrawInfo.drawingPlayerId +" ist am Zug.");
      StaticData.onTurn = false;
    }
    else{
      JOptionPane.showMessageDialog(GUI.c, "Sie sind am Zug.");
      StaticData.onTurn = true;
    }
  }
  /**
   * Shows an invitation from a captain; the chosen answer is sent from the window's listener.
   */
  public static void invitedToSession(PlayerNotifyInfo clPlayerNotifyInfo)
  {
    invitedToSessionFenster f = new invitedToSessionFenster(clPlayerNotifyInfo);
    f.pack();
    f.setSize(500,450);
    f.setLocation(100,260);
    f.show();
  }
}
//------------------------------------------------------------------------------------------------------------------// 
//end of the class
//------------------------------------------------------------------------------------------------------------------//
