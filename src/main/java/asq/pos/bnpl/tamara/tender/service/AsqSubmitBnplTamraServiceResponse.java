package asq.pos.bnpl.tamara.tender.service;

import dtv.service.req.IServiceResponse;

/**
 * Answer of the Tamara refund service: the refund id and status, or the errors with the HTTP status.
 */
public class AsqSubmitBnplTamraServiceResponse implements IServiceResponse {

	private String refund_id;
	private String status;
	private AsqTamaraErrorDesc errors;

	public String getRefund_id() {
		return refund_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public AsqTamaraErrorDesc getErrors() {
		return errors;
	}

	public void setErrors(AsqTamaraErrorDesc errors) {
		this.errors = errors;
	}
}
