/*
 * Adds a tender exchange email template type on top of the framework's EmailTemplateType.
 */
package asq.pos.tender.voucher;

import dtv.pos.framework.email.EmailTemplateType;

/**
 * The ASQ Email Template type extended.
 */
@SuppressWarnings("serial")
public class AsqTenderExchangeEmailTemplateType extends EmailTemplateType {

    /**
     * Shared constant that pairs the name with the template key; the parent constructor receives
     * both unchanged.
     */
    public static final AsqTenderExchangeEmailTemplateType ASQ_TENDER_EXCHANGE_EMAIL_RECEIPT = new AsqTenderExchangeEmailTemplateType("ASQ_TENDER_EXCHANGE_EMAIL_RECEIPT", "_asqTenderExchangeApprovalEmailReceipt");

    public AsqTenderExchangeEmailTemplateType( String argName, String argTemplateKey ) {
        super(argName, argTemplateKey);
    }
}
