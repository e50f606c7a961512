// Stand-in for the game server's protocol package cluedo, which can't be had; written from the client's calls.
package cluedo.info;

public class ErrorInfo extends CluedoInfo {
	public int errNo;
	public String errMsg;

	public ErrorInfo(int errNo, String errMsg) {
		this.errNo = errNo;
		this.errMsg = errMsg;
	}
}
