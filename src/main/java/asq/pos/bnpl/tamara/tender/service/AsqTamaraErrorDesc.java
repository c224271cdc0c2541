package asq.pos.bnpl.tamara.tender.service;

/**
 * Error body of a failed Tamara call.
 */
public class AsqTamaraErrorDesc {

	private String error;
	private String message;

	public String getError() {
		return error;
	}

	public String getMessage() {
		return message;
	}
}
