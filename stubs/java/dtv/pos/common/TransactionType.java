// Stand-in for Xstore's transaction type codes.
package dtv.pos.common;

public final class TransactionType {

   public static final TransactionType RETAIL_SALE = new TransactionType("RETAIL_SALE");
   public static final TransactionType TENDER_CONTROL = new TransactionType("TENDER_CONTROL");

   private final String _name;

   private TransactionType(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }

   /** Whether a transaction type code is this type. */
   public boolean matches(String argTypeCode) {
      return _name.equalsIgnoreCase(argTypeCode);
   }

   @Override
   public String toString() {
      return _name;
   }
}
