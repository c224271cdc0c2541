// Stand-in for Xstore's date class: a java.util.Date with a serializable time value.
package dtv.util;

import java.util.Date;

public class DtvDate extends Date {

   private static final long serialVersionUID = 1L;

   public DtvDate() {
      super();
   }

   public DtvDate(long argTime) {
      super(argTime);
   }

   public DtvDate(Date argDate) {
      super(argDate.getTime());
   }

   public long getTimeSerializable() {
      return getTime();
   }

   public void setTimeFromSerialization(long argTime) {
      setTime(argTime);
   }
}
