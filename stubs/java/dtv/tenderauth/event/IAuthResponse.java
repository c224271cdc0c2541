// Stand-in for Xstore's authorization response.
package dtv.tenderauth.event;

import dtv.tenderauth.IAuthProcess;

import java.util.Date;

public interface IAuthResponse {
	/** @return the host's answer code, or the failure code */
	String getResponseCode();

	void setAuthProcess(IAuthProcess argProcess);

	void setStartTimestamp(Date argDate);

	void setEndTimestamp(Date argDate);
}
