// Stand-in for Xstore's number helpers.
package dtv.util;

import java.math.BigDecimal;

public final class NumberUtils {

   public static final BigDecimal ZERO = BigDecimal.ZERO;

   private NumberUtils() {
   }

   public static BigDecimal nonNull(BigDecimal argValue) {
      return argValue == null ? ZERO : argValue;
   }

   public static boolean isZero(BigDecimal argValue) {
      return argValue != null && argValue.signum() == 0;
   }

   public static boolean isZeroOrNull(BigDecimal argValue) {
      return argValue == null || argValue.signum() == 0;
   }

   public static boolean isNegative(BigDecimal argValue) {
      return argValue != null && argValue.signum() < 0;
   }
}
