// Stand-in for Xstore's date helpers.
package dtv.util;

import java.time.ZoneId;
import java.util.Date;

public final class DateUtils {

   private DateUtils() {
   }

   /** The current date and time. */
   public static Date getNewDate() {
      return new DtvDate();
   }

   /** Whole days between the two dates (only DAY is used). */
   public static long dateDiff(CalendarField argField, Date argFirst, Date argSecond) {
      return Math.abs(toDay(argFirst) - toDay(argSecond));
   }

   private static long toDay(Date argDate) {
      return argDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
   }
}
