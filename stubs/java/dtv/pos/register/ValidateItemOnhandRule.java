// Stand-in for Xstore's rule that the current sale line's quantity is on hand.
package dtv.pos.register;

import java.math.BigDecimal;

import javax.inject.Inject;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import oracle.retail.xstore.inv.impl.InventoryStockAdjuster;

public class ValidateItemOnhandRule extends AbstractValidationRule {

   @Inject
   private InventoryStockAdjuster _stockAdjuster;

   /** Fails (ITEM_NOT_ON_HAND) when the DEFAULT/ON_HAND stock of the line's item is below the line's quantity. */
   @Override
   public IValidationResult validate() {
      ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
      if (line == null || line.getQuantity() == null) {
         return IValidationResult.SUCCESS;
      }
      BigDecimal onHand = _stockAdjuster
            .getStockLedger(line.getItemId(), "DEFAULT", "ON_HAND", _stationState.getRetailLocationId()).getUnitcount();
      return (onHand.compareTo(line.getQuantity()) < 0) ? SimpleValidationResult.getFailed("ITEM_NOT_ON_HAND")
            : IValidationResult.SUCCESS;
   }
}
