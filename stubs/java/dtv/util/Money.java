// Stand-in for Xstore's money value: an amount (the currency it is given is not kept).
package dtv.util;

import java.math.BigDecimal;
import java.util.Currency;

public class Money {

   private final BigDecimal _amount;

   public Money(BigDecimal argAmount, Currency argCurrency) {
      _amount = argAmount;
   }

   public BigDecimal getAmount() {
      return _amount;
   }

   @Override
   public String toString() {
      return String.valueOf(_amount);
   }
}
