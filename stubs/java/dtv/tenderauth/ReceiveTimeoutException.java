// Stand-in for Xstore's exception of an authorization answer that did not come in time.
package dtv.tenderauth;

public class ReceiveTimeoutException extends Exception {
	private static final long serialVersionUID = 1L;
}
