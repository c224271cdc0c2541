// Stand-in for Xstore's calendar field enumeration used by date arithmetic.
package dtv.util;

public enum CalendarField {
   DAY
}
