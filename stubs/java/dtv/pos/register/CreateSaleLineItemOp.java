// Stand-in for Xstore's op that adds a sale line for the current item to the current retail sale.
package dtv.pos.register;

import java.math.BigDecimal;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class CreateSaleLineItemOp extends Operation {

   /**
    * Adds a line of the current item (CURRENT_ITEM) and entered quantity (ENTERED_ITEM_QUANTITY, one when none) to the
    * current retail sale and keeps it as CURRENT_SALE_LINE.
    */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
      BigDecimal qty = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
      ISaleReturnLineItem line = ItemLocator.getLocator().getSaleLineItem(getScopedValue(ValueKeys.CURRENT_ITEM),
            getSaleItemType(), isSaleFinal(), getScopedValue(ValueKeys.VALUE_ENTRY_METHOD));
      line.setQuantity(qty == null ? BigDecimal.ONE : qty);
      trans.addRetailTransactionLineItem(line);
      setScopedValue(ValueKeys.CURRENT_SALE_LINE, line);
      return HELPER.completeResponse();
   }

   /** The kind of sale line made. */
   protected String getSaleItemType() {
      return "SALE";
   }

   /** Whether the sale is final (not returnable). */
   protected boolean isSaleFinal() {
      return false;
   }
}
