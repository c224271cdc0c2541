// Stand-in for Xstore's rule that the entered return quantity does not exceed what may be returned.
package dtv.pos.register.returns.verification;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class ValidateReturnVerificationQuantityRule extends AbstractValidationRule {

   /** Fails (RETURN_QUANTITY_TOO_HIGH) when ENTERED_ITEM_QUANTITY is over {@link #getReturnQty()}. */
   @Override
   public IValidationResult validate() {
      BigDecimal entered = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
      return (entered != null && entered.compareTo(getReturnQty()) > 0)
            ? SimpleValidationResult.getFailed("RETURN_QUANTITY_TOO_HIGH") : IValidationResult.SUCCESS;
   }

   /** The quantity that may be returned: the original sale line's quantity. */
   protected BigDecimal getReturnQty() {
      return getScopedValue(ValueKeys.ORIGINAL_SALE_LINE).getQuantity();
   }
}
