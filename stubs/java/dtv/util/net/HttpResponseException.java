// Stand-in for Xstore's exception of an HTTP error status.
package dtv.util.net;

import java.io.IOException;

public class HttpResponseException extends IOException {
	private static final long serialVersionUID = 1L;
	private final int _statusCode;

	public HttpResponseException(int argStatusCode, String argServerDate) {
		super("HTTP " + argStatusCode + " at " + argServerDate);
		_statusCode = argStatusCode;
	}

	public int getStatusCode() {
		return _statusCode;
	}
}
