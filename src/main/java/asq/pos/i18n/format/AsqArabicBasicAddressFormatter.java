package asq.pos.i18n.format;

import dtv.i18n.FormatterType;
import dtv.i18n.OutputContextType;
import dtv.pos.i18n.format.BasicAddressFormatter;
import dtv.util.ArabicCharUtils;
import dtv.util.StringUtils;
import dtv.util.address.IAddress;
import dtv.util.config.ConfigUtils;

import java.util.Locale;

/**
 * An implementation of <code>IAddressFormatter</code> that uses a simple message-format string
 * to format addresses. A configuration setting has also been added - forceArabic.
 */
public class AsqArabicBasicAddressFormatter extends BasicAddressFormatter {
    private boolean forceArabic_ = false;
    
    /**
     * Constructor
     */
    public AsqArabicBasicAddressFormatter() {
    	super();
    }
    
    /**
     * Constructor
     * 
     * @param argFT the formatter type
     */
    public AsqArabicBasicAddressFormatter(FormatterType argFT) {
    	super(argFT);
    }
    
    /**
     * Forces Arabic formatting regardless of the requested locale.
     * 
     * @param argValue boolean configuration value
     */
    public void setForceArabic(String argValue) {
        forceArabic_ = ConfigUtils.asBool(argValue);
    }

    /**
     * Gets the formatting parameters that should be used to format the data in
     * <code>argAddress</code> into an address string.
     * 
     * @param argAddress The address to format
     * @param argCountryCode The destination country code.
     * @param argCountryName The destination country name.
     * @param argStateName The destination state name.
     * @param argContext The context in which the address is to be used.
     * @param argLocale The requested locale for formatting.
     * @return An array of string parameters.
     */
    @Override
    protected Object[] getFormatMessageParameters(IAddress argAddress,
            String argCountryCode,
            String argCountryName,
            String argStateName,
            OutputContextType argContext, Locale argLocale) {
        if (forceArabic_ || ArabicCharUtils.isArabicLocale(argLocale)) {
                return new String[] {
                        StringUtils.nonNull(argAddress.getAddress1()),
                        StringUtils.nonNull(argAddress.getAddress2()),
                        StringUtils.nonNull(argAddress.getAddress3()),
                        StringUtils.nonNull(argAddress.getAddress4()),
                        StringUtils.nonNull(argAddress.getApartment()),
                        StringUtils.nonNull(argAddress.getCity()),
                        StringUtils.nonNull(argAddress.getState()),
                        // postal code shown in Arabic digits
                        StringUtils.nonNull(ArabicCharUtils.toArabicNumber(argAddress.getPostalCode())),
                        StringUtils.nonNull(argCountryCode),
                        StringUtils.nonNull(argCountryName),
                        StringUtils.nonNull(argStateName),
                        StringUtils.nonNull(argAddress.getCounty()),
                        StringUtils.nonNull(argAddress.getNeighborhood())
                        };
        } else {
        	return super.getFormatMessageParameters(argAddress,
        			argCountryCode, argCountryName, argStateName,
        			argContext, argLocale);
        }
    }
}
