/*
 * Declares an email template type for tester bin transfer approval receipts and exposes it as a
 * shared constant.
 */
package asq.pos.inventory;

import dtv.pos.framework.email.EmailTemplateType;

/**
 * Configures the email template and description.
 * 
 *
 */
public class AsqTesterBinTransferEmailTemplateType extends EmailTemplateType {
    /**
     * The name and template key are passed unchanged to EmailTemplateType.
     */
    public static final AsqTesterBinTransferEmailTemplateType ASQ_TESTER_BIN_TRANSFER_EMAIL_RECEIPT =
            new AsqTesterBinTransferEmailTemplateType("ASQ_TESTER_BIN_TRANSFER_EMAIL_RECEIPT",
                    "_asqTesterBinTransferApprovalEmailReceipt");

    public AsqTesterBinTransferEmailTemplateType(String argName, String argTemplateKey) {
        super(argName, argTemplateKey);
    }
}
