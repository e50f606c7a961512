package ixvarex;

import cluedo.CluedoPDU;
import cluedo.info.CluedoInfo;

import java.util.LinkedList;

/**
  * Alle zu sendenen PDUs werden in diesem Konstruktor in die PDU-Liste geschrieben.
*/

public class makePDU {


// Es wird erst eine neue Liste von PDUs erstellt.
static LinkedList lList = new LinkedList();


// Ordnet die PDU in die Schlange ein.
public makePDU(CluedoInfo Info){
	// the incoming CluedoInfo is passed on to a private method
	addPDU(Info);
}

// adds the sent PDU from the beginning to the end in a list, which has a FIFO function
private void addPDU(CluedoInfo CoInfo) {
	// The sender id is read from the own player's slot when the PDU is built. lList is static, so
	// all makePDU objects share one queue, oldest first.
	CluedoPDU Pdu = new CluedoPDU(StaticData.PlayerArray[6].getPlayerId(), CoInfo);
	// add the info to a CluedoPdu made out of the sent informations and the stored in the static Array
	lList.add(Pdu);
}
}
