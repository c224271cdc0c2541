/*
 * Formats an address through a proxy that answers only city and postal code and returns null for
 * every other getter. The pattern is {5} {7} {8}, which yields city, postal code and the country
 * code passed to format. The postal code stays in Western digits for an English locale. It becomes
 * Arabic-Indic digits for an Arabic locale, or when forceArabic is set, even if the locale is
 * English.
 */
package asq.pos.i18n.format;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.i18n.OutputContextType;
import dtv.util.address.IAddress;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AsqArabicBasicAddressFormatterTest {

	@Test
	void postalCodeInArabicDigitsWhenForcedOrArabic() {
		IAddress address = (IAddress) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAddress.class},
				(proxy, method, args) -> "getCity".equals(method.getName()) ? "Riyadh"
						: "getPostalCode".equals(method.getName()) ? "12271" : null);
		AsqArabicBasicAddressFormatter formatter = new AsqArabicBasicAddressFormatter();
		formatter.setPattern("{5} {7} {8}");

		assertEquals("Riyadh 12271 SA", formatter.format(address, "SA", null, null, OutputContextType.RECEIPT, Locale.ENGLISH));
		assertEquals("Riyadh \u0661\u0662\u0662\u0667\u0661 SA",
				formatter.format(address, "SA", null, null, OutputContextType.RECEIPT, new Locale("ar", "SA")));
		// forceArabic is set once and stays on for the call that follows.
		formatter.setForceArabic("true");
		assertEquals("Riyadh \u0661\u0662\u0662\u0667\u0661 SA",
				formatter.format(address, "SA", null, null, OutputContextType.RECEIPT, Locale.ENGLISH));
	}
}
