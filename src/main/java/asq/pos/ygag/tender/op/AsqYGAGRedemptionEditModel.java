/*
 * Form model for a YGAG voucher redemption, holding the serial number and PIN that the form enters
 * into two string fields.
 */
package asq.pos.ygag.tender.op;

import dtv.pos.framework.form.BasicEditModel;

/**
 * EditModel for the YGAG voucher serial number and PIN.
 */
@SuppressWarnings("serial")
public class AsqYGAGRedemptionEditModel extends BasicEditModel {

	private String serialNumber;
	private String pin;

	public AsqYGAGRedemptionEditModel() {
		super(FF.getTranslatable("_asqYgagRedemptionTitle"), FF.getTranslatable("_asqYgagRedemptionDescription"));
		// The literal field ids match the property names serialNumber and pin of the accessors
		// below, and both are added before initializeFieldState runs.
		addField("serialNumber", String.class);
		addField("pin", String.class);
		initializeFieldState();
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}
}
