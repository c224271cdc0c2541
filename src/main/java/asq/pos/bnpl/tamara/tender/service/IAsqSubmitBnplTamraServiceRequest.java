/*
 * Tamara refund request contract: the order id can be read back, while the comment and amount are
 * write-only.
 */
package asq.pos.bnpl.tamara.tender.service;

import dtv.service.req.IServiceRequest;

public interface IAsqSubmitBnplTamraServiceRequest extends IServiceRequest {

	public String getOrder_id();
	public void setOrder_id(String order_id);

	public void setComment(String comment);

	public void setTotal_amount(AsqBnplTamaraAmountObj total_amount);
}
