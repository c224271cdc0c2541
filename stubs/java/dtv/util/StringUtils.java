// Stand-in for Xstore's string helpers.
package dtv.util;

public final class StringUtils {

   private StringUtils() {
   }

   public static boolean isEmpty(String argValue) {
      return argValue == null || argValue.trim().isEmpty();
   }

   public static String nonNull(String argValue) {
      return argValue == null ? "" : argValue;
   }
}
