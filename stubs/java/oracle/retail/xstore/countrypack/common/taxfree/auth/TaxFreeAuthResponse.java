// Stand-in for Xstore's tax-free response: the host's answer code and data.
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;

import java.util.Date;
import java.util.Map;

public class TaxFreeAuthResponse implements IAuthResponse {
	private final IAuthRequest _request;
	private final String _responseCode;
	private final Map<String, Object> _data;
	private IAuthProcess _authProcess;
	private Date _start;
	private Date _end;

	public TaxFreeAuthResponse(IAuthRequest argRequest, String argResponseCode, Map<String, Object> argData) {
		_request = argRequest;
		_responseCode = argResponseCode;
		_data = argData;
	}

	public IAuthRequest getRequest() {
		return _request;
	}

	@Override
	public String getResponseCode() {
		return _responseCode;
	}

	public Map<String, Object> getData() {
		return _data;
	}

	@Override
	public void setAuthProcess(IAuthProcess argProcess) {
		_authProcess = argProcess;
	}

	@Override
	public void setStartTimestamp(Date argDate) {
		_start = argDate;
	}

	@Override
	public void setEndTimestamp(Date argDate) {
		_end = argDate;
	}
}
