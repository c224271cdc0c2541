// Stand-in for Xstore's pricing deal: the deal's id, type, dates, subtotal range, item matchers and action.
package dtv.pricing2;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collection;
import java.util.List;

import dtv.util.CompositeObject;

public class PricingDeal {

   private final String _id;
   private final Object _nativeDeal;
   private String _type;
   private LocalDateTime _effectiveDate;
   private LocalDateTime _endDate;
   private long _subtotalMin;
   private long _subtotalMax;
   private DealAction _transactionAction;
   private List<IItemMatcher> _itemMatchers;

   public PricingDeal(String argId, Object argNativeDeal) {
      _id = argId;
      _nativeDeal = argNativeDeal;
   }

   public String getId() {
      return _id;
   }

   public Object getNativeDeal() {
      return _nativeDeal;
   }

   public String getType() {
      return _type;
   }

   public void setType(String argType) {
      _type = argType;
   }

   public LocalDateTime getEffectiveDate() {
      return _effectiveDate;
   }

   public void setEffectiveDate(LocalDateTime argEffectiveDate) {
      _effectiveDate = argEffectiveDate;
   }

   public LocalDateTime getEndDate() {
      return _endDate;
   }

   public void setEndDate(LocalDateTime argEndDate) {
      _endDate = argEndDate;
   }

   public long getSubtotalMin() {
      return _subtotalMin;
   }

   public void setSubtotalMin(long argSubtotalMin) {
      _subtotalMin = argSubtotalMin;
   }

   public long getSubtotalMax() {
      return _subtotalMax;
   }

   public void setSubtotalMax(long argSubtotalMax) {
      _subtotalMax = argSubtotalMax;
   }

   public DealAction getTransactionAction() {
      return _transactionAction;
   }

   public void setTransactionAction(DealAction argTransactionAction) {
      _transactionAction = argTransactionAction;
   }

   public List<IItemMatcher> getItemMatchers() {
      return _itemMatchers;
   }

   public void setItemMatchers(List<IItemMatcher> argItemMatchers) {
      _itemMatchers = argItemMatchers;
   }

   public boolean isTransactionDeal() {
      return _itemMatchers == null || _itemMatchers.isEmpty();
   }

   // Settings of the pricing engine that the stand-in does not apply: their plain defaults.
   public int getPriorityNudge() {
      return 0;
   }

   public Collection<String> getTriggers() {
      return null;
   }

   public Collection<CompositeObject.TwoPiece<LocalTime, LocalTime>> getEffectiveTimes() {
      return null;
   }

   public boolean getConsumable() {
      return false;
   }

   public int getIterationCap() {
      return 0;
   }

   public long getGenerosityCap() {
      return 0;
   }

   public String getTarget() {
      return null;
   }

   public boolean getDeferred() {
      return false;
   }

   public boolean getHigherNonactionAmt() {
      return false;
   }

   public boolean getExcludePriceOverride() {
      return false;
   }

   public boolean getExcludeDiscounted() {
      return false;
   }

   public boolean getNonactionPriceOrderDescendent() {
      return false;
   }

   public boolean getActionPriceOrderDescendent() {
      return false;
   }

   public long getQtyOne() {
      return 0;
   }

   public int getSortOrder() {
      return 0;
   }

   public String getGroupId() {
      return null;
   }

   public int[] getNonActionItemMatcherIndices() {
      return null;
   }

   public int[] getActionItemMatcherIndices() {
      return null;
   }
}
