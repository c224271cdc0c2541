// Stand-in for Xstore's transaction status codes.
package dtv.pos.common;

public final class TransactionStatus {

   public static final TransactionStatus CANCEL = new TransactionStatus("CANCEL");

   private final String _name;

   private TransactionStatus(String argName) {
      _name = argName;
   }

   public String getName() {
      return _name;
   }

   @Override
   public String toString() {
      return _name;
   }
}
