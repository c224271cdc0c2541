package asq.pos.ygag.tender.op;

/**
 * Error body of a failed YGAG redemption.
 */
public class AsqYGAGRedemptionServiceErrors {

	private String status;
	private String message;

	public void setStatus(String status) {
		this.status = status;
	}
}
