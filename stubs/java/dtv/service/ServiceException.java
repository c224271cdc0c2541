// Stand-in for Xstore's exception of a failed service call.
package dtv.service;

public class ServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public ServiceException(String argMessage) {
		super(argMessage);
	}

	public ServiceException(Throwable argCause) {
		super(argCause);
	}
}
