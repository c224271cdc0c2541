// Stand-in for Xstore's formattable text (prompt arguments, receipt labels).
package dtv.i18n;

import java.util.Locale;

public interface IFormattable {

   String toString(OutputContextType argContext, Locale argLocale);
}
