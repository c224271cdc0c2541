/*
 * Adds the company gift OTP e-mail to the framework's e-mail template types as one named constant,
 * built from a name and a template key.
 */
package asq.pos.retrun.email;

import dtv.pos.framework.email.EmailTemplateType;

/**
 * The ASQ e-mail templates of the OTP e-mails.
 */
public class ASQEmailTemplateType extends EmailTemplateType {

	public static final ASQEmailTemplateType ASQ_COMPANY_GIFT_OTP_EMAIL = new ASQEmailTemplateType(
			"ASQ_COMPANY_GIFT_OTP_EMAIL", "_asqCompanyGiftOtpEmail");

	/**
	 * Public, so other template types can be made with their own name and key.
	 */
	public ASQEmailTemplateType(String argName, String argTemplateKey) {
		super(argName, argTemplateKey);
	}
}
