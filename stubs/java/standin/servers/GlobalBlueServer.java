// Stand-in for Global Blue's tax-free API: keeps accounts (password, stores) and issued cheques; validates a cheque once.
package standin.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps accounts, cheques and validations only in this object's memory, unlike the real service,
 * and setDown gives a 503 switch that the real service does not have.
 */
public class GlobalBlueServer extends JsonHttpServer {
	private static final BigDecimal VAT_RATE = new BigDecimal("0.15");
	private final Map<String, String> _passwords = new HashMap<>();
	private final Map<String, Set<Long>> _stores = new HashMap<>();
	private final Map<String, BigDecimal> _cheques = new HashMap<>();
	private final Set<String> _validated = new HashSet<>();
	private boolean _down;

	public GlobalBlueServer() throws IOException {
		super("/api/Cheque/Validate");
	}

	public synchronized void addAccount(String argUser, String argPassword, Long... argStores) {
		_passwords.put(argUser, argPassword);
		_stores.put(argUser, Set.of(argStores));
	}

	/** Issues a cheque for a purchase of the gross amount (VAT included). */
	public synchronized void addCheque(String argDocIdentifier, BigDecimal argGross) {
		_cheques.put(argDocIdentifier, argGross);
	}

	/** Makes the host answer 503 while down. */
	public synchronized void setDown(boolean argDown) {
		_down = argDown;
	}

	@Override
	protected Object answer(HttpExchange argExchange, Map<String, Object> argRequest, int[] argStatus) {
		String user = user(argExchange.getRequestHeaders().getFirst("Authorization"));
		String doc = (String) argRequest.get("docIdentifier");
		argStatus[0] = _down ? 503 : user == null ? 401
				: !_stores.get(user).contains(((Number) argRequest.get("storeId")).longValue()) ? 403
				: !_cheques.containsKey(doc) ? 404 : 200;
		if (argStatus[0] != 200) {
			return Map.of("status", "ERROR", "code", argStatus[0]);
		}
		BigDecimal gross = _cheques.get(doc);
		BigDecimal vat = gross.multiply(VAT_RATE).divide(BigDecimal.ONE.add(VAT_RATE), 2, RoundingMode.HALF_UP);
		return Map.of("status", _validated.add(doc) ? "VALIDATED" : "ALREADY_VALIDATED", "docIdentifier", doc,
				"refundAmount", vat);
	}

	/** @return the account of valid basic credentials, else null */
	private String user(String argAuthorization) {
		if (argAuthorization == null || !argAuthorization.startsWith("Basic ")) {
			return null;
		}
		String[] access = new String(Base64.getDecoder().decode(argAuthorization.substring(6)), StandardCharsets.UTF_8)
				.split(":", 2);
		return access.length == 2 && access[1].equals(_passwords.get(access[0])) ? access[0] : null;
	}
}
