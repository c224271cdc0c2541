// Stand-in for Xstore's line item types: the type codes of transaction lines.
package dtv.pos.register.type;

public class LineItemType {

   public static final LineItemType ITEM = new LineItemType("ITEM");
   public static final LineItemType TENDER = new LineItemType("TENDER");
   public static final LineItemType COUPON = new LineItemType("COUPON");

   private final String _name;

   private LineItemType(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }
}
