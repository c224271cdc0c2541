/*
 * Edit model for a tester bin transfer OTP. Either constructor sets a translated title and
 * description, then registers one String field under a constant key.
 */
package asq.pos.inventory;

import dtv.pos.framework.form.BasicEditModel;

/**
 * EditModel for Tester Bin Transfer OTP
 */
public class AsqBinTransferOTPEditModel extends BasicEditModel {
    /**
     * The key equals the name of the getter and setter property below.
     */
    public static final String BIN_TRANSFER_OTP_FIELD = "binTransferOTP";
    private String binTransferOTP;

    public String getBinTransferOTP() {
        return binTransferOTP;
    }

    public void setBinTransferOTP(String binTransferOTP) {
        this.binTransferOTP = binTransferOTP;
    }

    /**
     * Constructor using the default title and description.
     */

    public AsqBinTransferOTPEditModel() {
        super(FF.getTranslatable("_asqTesterBinOTPTitle"),
                FF.getTranslatable("_asqTesterBinDescription"));
        addField(BIN_TRANSFER_OTP_FIELD, String.class);

        // Runs after addField, so the field already exists when its state is initialized.
        initializeFieldState();
    }

    public AsqBinTransferOTPEditModel(String title, String desc) {
        // Title and description arrive as translation keys, not display text.
        super(FF.getTranslatable(title), FF.getTranslatable(desc));
        addField(BIN_TRANSFER_OTP_FIELD, String.class);

        initializeFieldState();
    }

}
