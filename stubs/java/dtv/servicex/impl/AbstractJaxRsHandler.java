// Stand-in for Xstore's REST service handler base: a Jersey target on the configured base URL and a retry queue.
package dtv.servicex.impl;

import dtv.servicex.IServiceHandler;
import dtv.servicex.RetryServiceType;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;

public abstract class AbstractJaxRsHandler<Q, R> implements IServiceHandler<Q, R> {
	private static final Client CLIENT = ClientBuilder.newClient();
	private final List<Map.Entry<RetryServiceType, String>> _retryQueue = new ArrayList<>();
	private String _baseUrl;

	public void setBaseUrl(String argBaseUrl) {
		_baseUrl = argBaseUrl;
	}

	protected WebTarget getBaseWebTarget() {
		return CLIENT.target(_baseUrl);
	}

	/** Keeps the request to be sent again later. */
	protected void queueForRetry(RetryServiceType argType, String argRequest) {
		_retryQueue.add(new SimpleEntry<>(argType, argRequest));
	}

	public List<Map.Entry<RetryServiceType, String>> getRetryQueue() {
		return _retryQueue;
	}
}
