// Stand-in for Tamara's simplified refund API: keeps orders (captured and refunded amounts) and refunds what is left.
package standin.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TamaraServer extends JsonHttpServer {
	private final Map<String, BigDecimal> _captured = new HashMap<>();
	private final Map<String, BigDecimal> _refunded = new HashMap<>();

	public TamaraServer() throws IOException {
		super("/payments/simplified-refund");
	}

	public synchronized void addOrder(String argOrderId, BigDecimal argCaptured) {
		_captured.put(argOrderId, argCaptured);
		_refunded.put(argOrderId, BigDecimal.ZERO);
	}

	public synchronized BigDecimal getRefunded(String argOrderId) {
		return _refunded.get(argOrderId);
	}

	/**
	 * Refunds without checking any Authorization header, which the real Tamara API requires, and
	 * keeps orders only in this object's memory.
	 */
	@Override
	protected Object answer(HttpExchange argExchange, Map<String, Object> argRequest, int[] argStatus) {
		String path = argExchange.getRequestURI().getPath();
		String orderId = path.substring(path.lastIndexOf('/') + 1);
		if (!_captured.containsKey(orderId)) {
			argStatus[0] = 404;
			return Map.of("error", "order_not_found", "message", "Order " + orderId + " not found");
		}
		@SuppressWarnings("unchecked")
		Map<String, Object> total = (Map<String, Object>) argRequest.get("total_amount");
		BigDecimal amount = new BigDecimal(String.valueOf(total.get("amount")));
		BigDecimal left = _captured.get(orderId).subtract(_refunded.get(orderId));
		if (amount.signum() <= 0 || amount.compareTo(left) > 0) {
			argStatus[0] = 400;
			return Map.of("error", "invalid_refund_amount", "message", "At most " + left + " can be refunded");
		}
		_refunded.put(orderId, _refunded.get(orderId).add(amount));
		return Map.of("order_id", orderId, "refund_id", UUID.randomUUID().toString(),
				"status", amount.compareTo(left) == 0 ? "fully_refunded" : "partially_refunded");
	}
}
