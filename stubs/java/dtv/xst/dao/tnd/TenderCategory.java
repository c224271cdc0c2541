// Stand-in for Xstore's tender category: a named kind of tender and the line class it makes.
package dtv.xst.dao.tnd;

import java.io.Serializable;

import dtv.xst.dao.ttr.ITenderLineItem;

public class TenderCategory implements Serializable {

   private static final long serialVersionUID = 1L;

   public static final TenderCategory COUPON = new TenderCategory("COUPON", ITenderLineItem.class);

   private final String _name;
   private final Class<? extends ITenderLineItem> _lineItemClass;

   public TenderCategory(String argName, Class<? extends ITenderLineItem> argLineItemClass) {
      _name = argName;
      _lineItemClass = argLineItemClass;
   }

   public String getName() {
      return _name;
   }

   @Override
   public String toString() {
      return _name;
   }
}
