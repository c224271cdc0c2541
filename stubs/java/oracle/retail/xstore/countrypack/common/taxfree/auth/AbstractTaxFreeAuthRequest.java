// Stand-in for Xstore's tax-free request base: a JSON message of parameters posted to a path of the host.
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.tenderauth.IAuthRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

public abstract class AbstractTaxFreeAuthRequest implements IAuthRequest {
	private static final ObjectMapper MAPPER = new ObjectMapper();
	private final TaxFreeConnectionInfo _connectionInfo;
	private final Map<String, Object> _parameters = new LinkedHashMap<>();

	protected AbstractTaxFreeAuthRequest(TaxFreeConnectionInfo argConnectionInfo) {
		_connectionInfo = argConnectionInfo;
	}

	/** @return the path on the host that this request is posted to */
	public abstract String getPostPath();

	public Map<String, Object> getParameters() {
		return _parameters;
	}

	public TaxFreeConnectionInfo getConnectionInfo() {
		return _connectionInfo;
	}

	/** @return basic authorization of the main access, null when it is not set */
	public String getAuthorizationData() {
		if (_connectionInfo == null || !_connectionInfo.isMainAccesSet()) {
			return null;
		}
		String access = _connectionInfo.getUser() + ":" + _connectionInfo.getPassword();
		return "Basic " + Base64.getEncoder().encodeToString(access.getBytes(StandardCharsets.UTF_8));
	}

	public String getMessageEncoding() {
		return "UTF-8";
	}

	public String getInfoMessage() {
		return "_taxFreeSendingRequest";
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getParametersMap(String argRawRequest) throws IOException {
		return MAPPER.readValue(argRawRequest, Map.class);
	}

	/** @return the message part of the host's answer (the whole JSON text) */
	public String getMessageContent(String argResponse) {
		return argResponse;
	}

	public Masker getMasker() {
		return new Masker();
	}

	/** Hides the user info of URLs written to the log. */
	public static class Masker {
		public String handleSensitiveString(String argText) {
			return argText.replaceAll("//[^/@]*@", "//***@");
		}
	}
}
