package ixvarex;

public class start {
    /**
     * StaticData is built before the GUI, and the handler is attached once the GUI exists.
     */
    public static void main(String[] args)
            {
		    // now the important object which creates and made the Data accessible
		    new StaticData();
		    // here all PLayer may communicate with the GUI
		    GUI gui = new GUI();
		    // the EventHandler knows and can act with the information about the Buttons
		    EventHandler eventHandler = new EventHandler();
		    // giving the EventHandler to the GUI
		    gui.addEventHandler(eventHandler);
	    }
}
