// Stand-in for the YGAG gift voucher redemption API: keeps vouchers (PIN, balance) and redeems them up to the amount asked.
package standin.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps vouchers and balances only in this object's memory and serves them over plain local HTTP,
 * unlike the real remote API.
 */
public class YgagServer extends JsonHttpServer {
	private final Map<String, String> _pins = new HashMap<>();
	private final Map<String, BigDecimal> _balances = new HashMap<>();

	public YgagServer() throws IOException {
		super("/redemption");
	}

	public synchronized void addVoucher(String argCode, String argPin, BigDecimal argBalance) {
		_pins.put(argCode, argPin);
		_balances.put(argCode, argBalance);
	}

	public synchronized BigDecimal getBalance(String argCode) {
		return _balances.get(argCode);
	}

	@Override
	protected Object answer(HttpExchange argExchange, Map<String, Object> argRequest, int[] argStatus) {
		String code = (String) argRequest.get("voucher_code");
		BigDecimal balance = _balances.get(code);
		if (balance == null) {
			argStatus[0] = 404;
			return Map.of("status", "VOUCHER_NOT_FOUND", "message", "Unknown voucher " + code);
		}
		if (!_pins.get(code).equals(argRequest.get("pin"))) {
			argStatus[0] = 401;
			return Map.of("status", "INVALID_PIN", "message", "Wrong PIN");
		}
		if (balance.signum() == 0) {
			argStatus[0] = 409;
			return Map.of("status", "VOUCHER_ALREADY_REDEEMED", "message", "No balance left");
		}
		BigDecimal redeemed = balance.min(new BigDecimal(String.valueOf(argRequest.get("amount"))));
		_balances.put(code, balance.subtract(redeemed));
		Map<String, Object> answer = new HashMap<>();
		answer.put("voucher_status_code", "Redeemed");
		answer.put("amount", balance);
		answer.put("balance_amount", balance.subtract(redeemed));
		answer.put("reference_id", UUID.randomUUID().toString());
		answer.put("message", "Redeemed " + redeemed);
		return answer;
	}
}
