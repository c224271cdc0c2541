/*
 * Service response of a YGAG redemption, carrying the status, message, voucher status code,
 * voucher amount, balance amount and an optional error body.
 */
package asq.pos.ygag.tender.op;

import dtv.service.req.IServiceResponse;

import java.math.BigDecimal;

/**
 * Answer of the YGAG redemption service: the voucher amount before and its balance after the redemption.
 */
public class AsqYGAGRedemptionServiceResponse implements IServiceResponse {

	private String status;
	private String message;
	/**
	 * The snake_case names follow the field names used in the response body.
	 */
	private String voucher_status_code;
	private BigDecimal amount;
	private BigDecimal balance_amount;
	private AsqYGAGRedemptionServiceErrors error;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getVoucher_status_code() {
		return voucher_status_code;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getBalance_amount() {
		return balance_amount;
	}

	/**
	 * The error body can only be set here; no getter reads it back.
	 */
	public void setError(AsqYGAGRedemptionServiceErrors error) {
		this.error = error;
	}
}
