/*
 * Holds one player's data. Identity, state, session, team, board position, dice and card count
 * live in a PlayerInfo whose public fields each getter and setter reads or writes directly. The
 * private id and the card list are kept in this object.
 */
package ixvarex;

import cluedo.info.PlayerInfo;

import java.util.LinkedList;

public class Player {
	
	private PlayerInfo ClPlayerInfo;
	private LinkedList cardList;
	private int privateId;
	
	Player(){
		privateId = 0;
		ClPlayerInfo = new PlayerInfo();
		cardList = new LinkedList();
	}
	
	/**
	 * Keeps the given PlayerInfo reference, so setters change that same object for every holder of
	 * it; the private id starts at 0.
	 */
	Player(PlayerInfo sentPlayerInfo){
		ClPlayerInfo = sentPlayerInfo;
		cardList = new LinkedList();
		privateId = 0;
	}
	
	Player(PlayerInfo sentPlayerInfo,int sentPrivateId){
		cardList = new LinkedList();
		ClPlayerInfo = sentPlayerInfo;
		privateId = sentPrivateId;
	}
	
	int getPlayerId(){
		return ClPlayerInfo.playerId;
	}
	
	void setPlayerId(int playerId){
		ClPlayerInfo.playerId = playerId;
	}
	
	int getPrivateId(){
		return privateId;
	}
	
	void setPrivateId(int privateId){
		this.privateId = privateId;
	}
		
	String getName(){
		return ClPlayerInfo.name;
	}
	
	void setName(String name){
		ClPlayerInfo.name = name;
	}
	
	int getState(){
		return ClPlayerInfo.state;
	}
	
	void setState(int state){
		ClPlayerInfo.state =  state;
	}

	int getSessionId(){
		return ClPlayerInfo.sessionId;
	}
	
	void setSessionId(int sessionId){
		ClPlayerInfo.sessionId = sessionId;
	}
	
	int getTeamId(){
		return ClPlayerInfo.teamId;
	}
	
	void setTeamId(int teamId){
		ClPlayerInfo.teamId = teamId;
	}
	
	int getX(){
		return ClPlayerInfo.x;
	}
	
	void setX(int PlayerX){
		ClPlayerInfo.x = PlayerX;
	}
	
	int getY(){
		return ClPlayerInfo.y;
	}
		
	void setY(int PlayerY){
		ClPlayerInfo.y = PlayerY;
	}
	
	int getCurrentDice(){
		return ClPlayerInfo.currentDice;
	}
	
	void setCurrentDice(int currentDice){
		ClPlayerInfo.currentDice = currentDice;
	}
	
	int getNumberOfCards(){
		return ClPlayerInfo.numberOfCards;
	}
	
	void setNumberOfCards(int numberOfCards){
		ClPlayerInfo.numberOfCards = numberOfCards;
	}
	
	PlayerInfo getPlayer(){
		return ClPlayerInfo;
	}
	
	/**
	 * Returns the list itself, so a caller's changes alter this player's cards; setCardInfo
	 * replaces it with the caller's list.
	 */
	LinkedList getCardInfo(){
		return cardList;
	}
	
	void setCardInfo(LinkedList cardList){
		this.cardList = cardList;
	}
	
}
