/*
 * Extends the framework email template type with one shared constant. That constant is built
 * through the public constructor, which passes a name and a template key straight to the
 * superclass.
 */
package asq.pos.register.sale;

import dtv.pos.framework.email.EmailTemplateType;

public class AsqTolaItemReturnOTPEmailTemplateType extends EmailTemplateType {

	   public static final AsqTolaItemReturnOTPEmailTemplateType ASQ_TOLA_ITEM_RETURN_EMAIL_RECEIPT = new AsqTolaItemReturnOTPEmailTemplateType("ASQ_TOLA_ITEM_RETURN_EMAIL_RECEIPT",
	      "_asqTolaItemReturnApprovalEmailReceipt");

	  public AsqTolaItemReturnOTPEmailTemplateType(String argName, String argTemplateKey) {
	    super(argName, argTemplateKey);
	  }
}
