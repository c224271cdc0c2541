// Stand-in for Xstore's service type: names the service handler id of a request/response pair.
package dtv.servicex;

public class ServiceType<Q, R> {
	private final String _serviceHandlerId;

	public ServiceType(String argServiceHandlerId) {
		_serviceHandlerId = argServiceHandlerId;
	}

	public String getServiceHandlerId() {
		return _serviceHandlerId;
	}
}
