// Stand-in for Xstore's till count reference data: the cash deposit amount of the count.
package dtv.pos.till.count;

import java.math.BigDecimal;

public class TillCountReferenceData {

   private BigDecimal _cashDepositAmount;

   public BigDecimal getCashDepositAmount() {
      return _cashDepositAmount;
   }

   public void setCashDepositAmount(BigDecimal argAmount) {
      _cashDepositAmount = argAmount;
   }
}
