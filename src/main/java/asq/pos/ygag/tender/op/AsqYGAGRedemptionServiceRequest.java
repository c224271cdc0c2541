/*
 * Carries the fields of a YGAG voucher redemption call: store and transaction ids, amount,
 * currency, business date, voucher code, PIN, status code, reference and order ids. The fields are
 * public and are filled through the interface setters, and the JsonInclude setting leaves any null
 * field out of the serialized JSON.
 */
package asq.pos.ygag.tender.op;

import com.oracle.shaded.fasterxml.jackson.annotation.JsonInclude;

import dtv.servicex.impl.req.ServiceRequest;

import java.util.Date;

/**
 * Request sent to the YGAG redemption service.
 */ 
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AsqYGAGRedemptionServiceRequest extends ServiceRequest implements IAsqYGAGRedemptionServiceRequest {
 
	/**
	 * Boxed, so an unset id stays null and is omitted from the JSON; the setters take a primitive
	 * long, so once set it cannot be cleared back to null through them.
	 */
	public Long storeId;  
	public Long trxId;  	  
	/**
	 * Held as Number, so any numeric subtype passed to setAmount is kept as given.
	 */
	public Number amount;
	public String voucher_status_code;
	public String reference_id;
	public String voucher_code;
	public String order_id;
	public String currency;
	public Date business_date;
	public String pin;

	@Override
	public Long getStoreId() {
		return storeId;
	}

	@Override
	public void setStoreId(long storeId) {
		this.storeId = storeId;
	}

	@Override
	public Long getTrxId() {
		return trxId;
	}

	@Override
	public void setTrxId(long trxId) {
		this.trxId = trxId;
	}

	@Override
	public Number getAmount() {
		return amount;
	}

	@Override
	public void setAmount(Number amount) {
		this.amount = amount;
	}

	@Override
	public String getVoucher_Status_Code() {
		return voucher_status_code;
	}

	@Override
	public void setVoucher_Status_code(String voucher_Status_Code) {
		this.voucher_status_code = voucher_Status_Code;
	}

	@Override
	public String getReference_id() {
		return reference_id;
	}

	@Override
	public void setReference_id(String reference_id) {
		this.reference_id =  reference_id;
	}

	@Override
	public String getVoucher_code() {
		return voucher_code;
	}

	@Override
	public void setVoucher_Code(String voucher_code) {
		this.voucher_code = voucher_code;
	}

	@Override
	public String getOrder_id() {
		return order_id;
	}

	@Override
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	@Override
	public Date getBusiness_Date() {
		return business_date;
	}

	/**
	 * Keeps the caller's Date reference itself, not a copy, so later changes to that Date show up
	 * here.
	 */
	@Override
	public void setBusiness_Date(Date business_date) {
		this.business_date = business_date;
	}

	@Override
	public String getCurrency() {
		return currency;
	}

	@Override
	public void setCurrency(String currency) {
		this.currency = currency;	 
	}

	@Override
	public String getPin() {
		 return pin;
	}

	@Override
	public void setPin(String pin) {
		this.pin = pin;
		
	}

	 
}
