// Stand-in for Xstore's address formatter: fills a message-format pattern with the address parts.
package dtv.pos.i18n.format;

import java.text.MessageFormat;
import java.util.Locale;

import dtv.i18n.FormatterType;
import dtv.i18n.OutputContextType;
import dtv.util.StringUtils;
import dtv.util.address.IAddress;

public class BasicAddressFormatter {

   private final FormatterType _formatterType;
   private String _pattern = "{0} {1} {2} {3} {4} {5} {6} {7} {9}";

   public BasicAddressFormatter() {
      this(FormatterType.ADDRESS);
   }

   public BasicAddressFormatter(FormatterType argFormatterType) {
      _formatterType = argFormatterType;
   }

   /** The message-format pattern; {0}..{12} are the parameters of getFormatMessageParameters. */
   public void setPattern(String argPattern) {
      _pattern = argPattern;
   }

   /** The address as text: the pattern filled with the parameters, spaces collapsed. */
   public String format(IAddress argAddress, String argCountryCode, String argCountryName, String argStateName,
         OutputContextType argContext, Locale argLocale) {
      Object[] params = getFormatMessageParameters(argAddress, argCountryCode, argCountryName, argStateName, argContext,
            argLocale);
      return new MessageFormat(_pattern, argLocale).format(params).replaceAll("\\s+", " ").trim();
   }

   /**
    * The parameters of the pattern: address 1-4, apartment, city, state, postal code, country code, country name, state
    * name, county, neighborhood.
    */
   protected Object[] getFormatMessageParameters(IAddress argAddress, String argCountryCode, String argCountryName,
         String argStateName, OutputContextType argContext, Locale argLocale) {
      return new String[] {StringUtils.nonNull(argAddress.getAddress1()), StringUtils.nonNull(argAddress.getAddress2()),
            StringUtils.nonNull(argAddress.getAddress3()), StringUtils.nonNull(argAddress.getAddress4()),
            StringUtils.nonNull(argAddress.getApartment()), StringUtils.nonNull(argAddress.getCity()),
            StringUtils.nonNull(argAddress.getState()), StringUtils.nonNull(argAddress.getPostalCode()),
            StringUtils.nonNull(argCountryCode), StringUtils.nonNull(argCountryName), StringUtils.nonNull(argStateName),
            StringUtils.nonNull(argAddress.getCounty()), StringUtils.nonNull(argAddress.getNeighborhood())};
   }
}
