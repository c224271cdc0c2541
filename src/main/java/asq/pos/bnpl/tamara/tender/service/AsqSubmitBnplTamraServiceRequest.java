/*
 * Holds the order id, comment and total amount of one Tamara refund, all set through the
 * interface's setters.
 */
package asq.pos.bnpl.tamara.tender.service;

import dtv.servicex.impl.req.ServiceRequest;

/**
 * Request sent to the Tamara simplified refund service.
 */
public class AsqSubmitBnplTamraServiceRequest extends ServiceRequest implements IAsqSubmitBnplTamraServiceRequest {

	/**
	 * The handler appends this value to the base URL as a path segment, so it must be set before
	 * the request is sent.
	 */
	private String order_id;
	private String comment;
	private AsqBnplTamaraAmountObj total_amount;

	@Override
	public String getOrder_id() {
		return order_id;
	}

	@Override
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public void setTotal_amount(AsqBnplTamaraAmountObj total_amount) {
		this.total_amount = total_amount;
	}
}
