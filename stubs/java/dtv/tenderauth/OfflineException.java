// Stand-in for Xstore's exception of an authorization host that cannot be reached.
package dtv.tenderauth;

public class OfflineException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public OfflineException(String argMessage) {
		super(argMessage);
	}
}
