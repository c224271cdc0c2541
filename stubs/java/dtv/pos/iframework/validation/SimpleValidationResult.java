// Stand-in for Xstore's plain validation result.
package dtv.pos.iframework.validation;

public class SimpleValidationResult implements IValidationResult {

   private final boolean _valid;
   private final String _messageKey;

   public SimpleValidationResult(boolean argValid, String argMessageKey) {
      _valid = argValid;
      _messageKey = argMessageKey;
   }

   /** A failed result with the message key. */
   public static IValidationResult getFailed(String argMessageKey) {
      return new SimpleValidationResult(false, argMessageKey);
   }

   @Override
   public boolean isValid() {
      return _valid;
   }

   @Override
   public String getMessageKey() {
      return _messageKey;
   }

   @Override
   public String toString() {
      return _valid ? "valid" : "failed " + _messageKey;
   }
}
