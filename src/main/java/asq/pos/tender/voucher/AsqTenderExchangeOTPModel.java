package asq.pos.tender.voucher;

import dtv.pos.framework.form.BasicEditModel;

/**
 * The ASQ OTP Model.
 */
@SuppressWarnings("serial")
public class AsqTenderExchangeOTPModel extends BasicEditModel {

    private String tenderExchangeOTP;

    public static final String  TENDER_EXCHANGE_OTP_FIELD = "tenderExchangeOTP";

    public AsqTenderExchangeOTPModel(){
        super(FF.getTranslatable("_asqTenderExchangeOTPTitle"),FF.getTranslatable("_asqTenderExchangeOTPDescription"));

        addField(TENDER_EXCHANGE_OTP_FIELD,String.class);
        initializeFieldState();
    }

    /**
     *
     * @return the tender exchange OTP.
     */
    public String getTenderExchangeOTP() {
        return tenderExchangeOTP;
    }

    /**
     *
     * @param argOTP the OTP from the user input.
     */
    public void setTenderExchangeOTP(String argOTP) {
        tenderExchangeOTP = argOTP;
    }
}
