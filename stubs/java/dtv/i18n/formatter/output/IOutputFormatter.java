// Stand-in for Xstore's output formatter: turns a value into the text a document shows.
package dtv.i18n.formatter.output;

import java.util.Locale;

public interface IOutputFormatter {

   String format(Object argValue, Locale argLocale);
}
