// Stand-in for Xstore's till count summary item: what was counted and the declared amounts.
package dtv.pos.till.count;

import java.math.BigDecimal;

public class CountSummaryItem {

   private final Object _countSummaryObject;
   private final BigDecimal _totalDeclaredAmount;
   private final BigDecimal _declaredSafeBagAmount;

   public CountSummaryItem(Object argCountSummaryObject, BigDecimal argTotalDeclaredAmount, BigDecimal argDeclaredSafeBagAmount) {
      _countSummaryObject = argCountSummaryObject;
      _totalDeclaredAmount = argTotalDeclaredAmount;
      _declaredSafeBagAmount = argDeclaredSafeBagAmount;
   }

   /** The counted thing (a tender, ...). */
   public Object getCountSummaryObject() {
      return _countSummaryObject;
   }

   public BigDecimal getTotalDeclaredAmount() {
      return _totalDeclaredAmount;
   }

   public BigDecimal getDeclaredSafeBagAmount() {
      return _declaredSafeBagAmount;
   }
}
