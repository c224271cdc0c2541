// Stand-in for Xstore's type of a service call queued for a later retry.
package dtv.servicex;

public class RetryServiceType {
	private final String _serviceHandlerId;

	public RetryServiceType(String argServiceHandlerId) {
		_serviceHandlerId = argServiceHandlerId;
	}

	public String getServiceHandlerId() {
		return _serviceHandlerId;
	}
}
