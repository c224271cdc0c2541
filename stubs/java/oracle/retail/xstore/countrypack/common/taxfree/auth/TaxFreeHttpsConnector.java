// Stand-in for Xstore's tax-free HTTPS connector: opens the POST connection to one host URL.
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class TaxFreeHttpsConnector {
	protected final URL _requestUrl;
	private final AbstractTaxFreeAuthRequest _request;
	private int _connectTimeout;
	private int _readTimeout;
	private String _authorization;

	public TaxFreeHttpsConnector(URL argUrl, AbstractTaxFreeAuthRequest argRequest) {
		_requestUrl = argUrl;
		_request = argRequest;
	}

	public void setConnectTimeout(int argMillis) {
		_connectTimeout = argMillis;
	}

	public void setReadTimeout(int argMillis) {
		_readTimeout = argMillis;
	}

	public void setRequestAuthorization(String argAuthorization) {
		_authorization = argAuthorization;
	}

	protected HttpURLConnection getUrlConnection() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) _requestUrl.openConnection();
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setConnectTimeout(_connectTimeout);
		connection.setReadTimeout(_readTimeout);
		connection.setRequestProperty("Content-Type", "application/json; charset=" + _request.getMessageEncoding());
		return connection;
	}

	/** Sets the authorization header, when there is one. */
	protected void setHeaderFields(HttpURLConnection argUrlConnection) {
		if (_authorization != null) {
			argUrlConnection.setRequestProperty("Authorization", _authorization);
		}
	}

	protected void setSocketFactory(HttpURLConnection argUrlConnection) {
		if (argUrlConnection instanceof HttpsURLConnection) {
			((HttpsURLConnection) argUrlConnection).setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
		}
	}

	protected void setHostnameVerifier(HttpURLConnection argUrlConnection) {
		if (argUrlConnection instanceof HttpsURLConnection) {
			((HttpsURLConnection) argUrlConnection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
		}
	}
}
