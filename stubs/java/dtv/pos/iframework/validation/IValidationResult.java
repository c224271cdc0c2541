// Stand-in for Xstore's validation result: valid, or failed with a message key.
package dtv.pos.iframework.validation;

public interface IValidationResult {

   IValidationResult SUCCESS = new SimpleValidationResult(true, null);

   boolean isValid();

   /** The translation key of the failure message, or null. */
   String getMessageKey();
}
