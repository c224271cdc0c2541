/*
 * Makes the original sale line's quantity still available for return the return quantity that the
 * inherited verification rule works with.
 */
package asq.pos.register.returns.verification;

import dtv.pos.common.ValueKeys;
import dtv.pos.register.returns.verification.ValidateReturnVerificationQuantityRule;

import java.math.BigDecimal;

public class AsqValidateReturnVerificationQuantityRule extends ValidateReturnVerificationQuantityRule {

    protected BigDecimal getReturnQty() {
        return this.getScopedValue(ValueKeys.ORIGINAL_SALE_LINE).getQuantityAvailableForReturn();
    }
}
