// Stand-in for Xstore's tender amount data: the entered amount, the tender's amount and the balance due.
package dtv.pos.tender.validation;

import java.math.BigDecimal;

public class TenderAmountData {

   private final BigDecimal _enteredAmount;
   private final BigDecimal _tenderAmount;
   private final BigDecimal _balanceDue;

   public TenderAmountData(BigDecimal argEnteredAmount, BigDecimal argTenderAmount, BigDecimal argBalanceDue) {
      _enteredAmount = argEnteredAmount;
      _tenderAmount = argTenderAmount;
      _balanceDue = argBalanceDue;
   }

   public BigDecimal getEnteredAmount() {
      return _enteredAmount;
   }

   public BigDecimal getBalanceDue() {
      return _balanceDue;
   }
}
