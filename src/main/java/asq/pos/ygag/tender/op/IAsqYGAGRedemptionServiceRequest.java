/*
 * Declares the accessors a YGAG redemption request adds to the base service request, so callers
 * can fill one through the interface. The id setters take a primitive long while the getters
 * return Long, so null never goes in through a setter but comes out before one is called.
 */
package asq.pos.ygag.tender.op;

import dtv.service.req.IServiceRequest;

import java.util.Date;

public interface IAsqYGAGRedemptionServiceRequest extends  IServiceRequest {

	public Long getStoreId();  
	public void setStoreId(long storeId);

	public Long getTrxId();
	public void setTrxId(long trxId);

	public Number getAmount();
	public void setAmount(Number amount);

	public String getVoucher_Status_Code();
	public void setVoucher_Status_code(String voucher_Status_Code);
	
	 
	public String getReference_id();
	public void setReference_id(String reference_id);
	
	
	public String getVoucher_code();
	public void setVoucher_Code(String voucher_code);
	
	public String getOrder_id();
	public void setOrder_id(String order_id);
	  
	public String getCurrency();
	public void setCurrency(String currency);
	
	public Date getBusiness_Date();
	public void setBusiness_Date(Date business_date);
	
	public String getPin();
	public void   setPin(String pin);

}
