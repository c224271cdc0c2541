// Stand-in for Xstore's Arabic text helpers.
package dtv.util;

import java.util.Locale;

public final class ArabicCharUtils {

   private ArabicCharUtils() {
   }

   public static boolean isArabicLocale(Locale argLocale) {
      return argLocale != null && "ar".equals(argLocale.getLanguage());
   }

   /** Replaces the Western digits of the text with Arabic-Indic digits. */
   public static String toArabicNumber(String argText) {
      if (argText == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(argText.length());
      for (char c : argText.toCharArray()) {
         sb.append(c >= '0' && c <= '9' ? (char) ('\u0660' + (c - '0')) : c);
      }
      return sb.toString();
   }
}
