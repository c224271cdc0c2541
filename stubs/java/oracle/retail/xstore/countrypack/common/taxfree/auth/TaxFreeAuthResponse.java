// Stand-in for Xstore's tax-free response: the host's answer code (the request and data it is made from are not kept).
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;

import java.util.Date;
import java.util.Map;

public class TaxFreeAuthResponse implements IAuthResponse {
	private final String _responseCode;

	public TaxFreeAuthResponse(IAuthRequest argRequest, String argResponseCode, Map<String, Object> argData) {
		_responseCode = argResponseCode;
	}

	@Override
	public String getResponseCode() {
		return _responseCode;
	}

	// the stand-in keeps neither the process nor the timings of a response
	@Override
	public void setAuthProcess(IAuthProcess argProcess) {
	}

	@Override
	public void setStartTimestamp(Date argDate) {
	}

	@Override
	public void setEndTimestamp(Date argDate) {
	}
}
