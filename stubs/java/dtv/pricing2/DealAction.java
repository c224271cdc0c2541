// Stand-in for Xstore's pricing deal action: a percent or an amount.
package dtv.pricing2;

import java.math.BigDecimal;

public class DealAction {

   private final BigDecimal _percent;
   private final BigDecimal _amount;

   public DealAction(BigDecimal argPercent, BigDecimal argAmount) {
      _percent = argPercent;
      _amount = argAmount;
   }

   public BigDecimal getPercent() {
      return _percent;
   }

   public BigDecimal getAmount() {
      return _amount;
   }
}
