// Stand-in for Xstore's holder of sensitive text (kept encoded in memory).
package dtv.util.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class EncString {
	private final String _encoded;

	public EncString(String argClearText) {
		_encoded = Base64.getEncoder().encodeToString(argClearText.getBytes(StandardCharsets.UTF_8));
	}

	/** @return the clear text, null for null */
	public static String getSensitiveData(EncString argValue) {
		return argValue == null ? null
				: new String(Base64.getDecoder().decode(argValue._encoded), StandardCharsets.UTF_8);
	}
}
