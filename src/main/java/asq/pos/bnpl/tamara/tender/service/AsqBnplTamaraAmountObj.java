package asq.pos.bnpl.tamara.tender.service;

import java.math.BigDecimal;

/**
 * Amount and currency of a Tamara request.
 */
public class AsqBnplTamaraAmountObj {

	private BigDecimal amount;
	private String currency;

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}
}
