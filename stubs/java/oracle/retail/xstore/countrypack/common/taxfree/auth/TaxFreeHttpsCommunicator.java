// Stand-in for Xstore's tax-free HTTPS communicator base: request, hosts (setting TaxFree---Hosts) and JSON converters.
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.hardware.auth.UserCancelledException;
import dtv.pos.common.SysConfigSettingFactory;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

public abstract class TaxFreeHttpsCommunicator {
	private static final Logger LOG = LogManager.getLogger(TaxFreeHttpsCommunicator.class);
	private static final ObjectMapper MAPPER = new ObjectMapper();

	@Inject
	private SysConfigSettingFactory _settings;

	private final CommCallback _commCallback = new CommCallback();
	private IAuthProcess _authProcess;
	private IAuthRequest _request;
	private HostList _hostList;
	private int _progressPercent;

	/** Sends the request of the process to the configured hosts. */
	public IAuthResponse sendRequest(IAuthProcess argProcess, IAuthRequest argRequest)
			throws UserCancelledException, ReceiveTimeoutException {
		_authProcess = argProcess;
		_request = argRequest;
		String hosts = _settings.getString("TaxFree", "Hosts");
		_hostList = (hosts == null || hosts.isBlank()) ? null : new HostList(hosts.trim().split("\\s*,\\s*"));
		return sendRequestImpl();
	}

	protected abstract IAuthResponse sendRequestImpl() throws UserCancelledException, ReceiveTimeoutException;

	protected IAuthRequest getRequest() {
		return _request;
	}

	protected IAuthProcess getAuthProcess() {
		return _authProcess;
	}

	protected CommCallback getCommCallback() {
		return _commCallback;
	}

	protected HostList getHostList() {
		return _hostList;
	}

	protected int getReceiveTimeoutMillis() {
		return 30000;
	}

	protected void calculateProgressPercents() {
		_progressPercent = _hostList.getPercentTried();
	}

	protected void log(String argMessage) {
		LOG.info(argMessage);
	}

	protected void setStatus(IAuthRequest argRequest, String argMessage, int argCurrent, int argTotal, int argStep) {
		LOG.debug("{} ({}%)", argMessage, _progressPercent);
	}

	/** @return a converter that writes the request's parameters as JSON bytes */
	protected RequestConverter getRequestConverter() {
		return argRequest -> MAPPER.writeValueAsBytes(((AbstractTaxFreeAuthRequest) argRequest).getParameters());
	}

	/** @return a converter that reads the JSON answer; its "status" is the response code */
	@SuppressWarnings("unchecked")
	protected ResponseConverter getResponseConverter() {
		return (argText, argRequest) -> {
			Map<String, Object> data = MAPPER.readValue(argText, Map.class);
			return new TaxFreeAuthResponse(argRequest, String.valueOf(data.get("status")), data);
		};
	}

	public interface RequestConverter {
		Object convertRequest(IAuthRequest argRequest) throws IOException;
	}

	public interface ResponseConverter {
		Object convertResponse(String argText, IAuthRequest argRequest) throws IOException, SAXException;
	}

	/** Tells whether the cashier cancelled the wait (the stand-in has no cashier to cancel it). */
	public static class CommCallback {
		public void setNotCancelled() {
		}
	}
}
