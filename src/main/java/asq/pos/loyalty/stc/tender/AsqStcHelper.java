package asq.pos.loyalty.stc.tender;

/**
 * Maps the status of the outside services' answers to the prompts shown to the cashier.
 */
public class AsqStcHelper {

	/**
	 * @param argStatus the HTTP status of the YGAG answer, or the handler's own failure status
	 * @return the prompt key
	 */
	public String mapYgagErrors(String argStatus) {
		switch (String.valueOf(argStatus)) {
		case "401":
			return "ASQ_YGAG_INVALID_PIN";
		case "404":
			return "ASQ_YGAG_INVALID_VOUCHER";
		case "409":
			return "ASQ_YGAG_VOUCHER_ALREADY_REDEEMED";
		case "UNKNOWN HOST":
			return "ASQ_YGAG_UNKNOWN_HOST";
		case "YGAG_SSL":
			return "ASQ_YGAG_SSL_ERROR";
		default:
			return "ASQ_YGAG_TECHNICAL_ERROR";
		}
	}

	/**
	 * @param argStatus the HTTP status of the BNPL (Tabby, Tamara) answer
	 * @return the prompt key
	 */
	public String mapTabbyErrors(String argStatus) {
		switch (String.valueOf(argStatus)) {
		case "400":
			return "ASQ_TABBY_INVALID_REQUEST";
		case "401":
			return "ASQ_TABBY_UNAUTHORIZED";
		case "404":
			return "ASQ_TABBY_NOT_FOUND";
		default:
			return "ASQ_TABBY_TECHNICAL_ERROR";
		}
	}
}
