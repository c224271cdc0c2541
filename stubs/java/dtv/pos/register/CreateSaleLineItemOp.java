// Stand-in for Xstore's op that adds a sale line for the current item to the current retail sale.
package dtv.pos.register;

import java.math.BigDecimal;
import java.util.List;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.itm.IAttachedItems;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class CreateSaleLineItemOp extends Operation {

   /**
    * Adds a line of the current item (CURRENT_ITEM) and entered quantity (ENTERED_ITEM_QUANTITY, one when none, kept as
    * its gross quantity too) to the current retail sale and keeps it as CURRENT_SALE_LINE. The line is an attached one
    * when the item is among the attached items to process (ATTACHED_ITEMS_TO_PROCESS).
    */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
      BigDecimal qty = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
      ISaleReturnLineItem line = ItemLocator.getLocator().getSaleLineItem(getScopedValue(ValueKeys.CURRENT_ITEM),
            getSaleItemType(), isSaleFinal(), getScopedValue(ValueKeys.VALUE_ENTRY_METHOD));
      line.setQuantity(qty == null ? BigDecimal.ONE : qty);
      line.setGrossQuantity(line.getQuantity());
      List<IAttachedItems> attached = getScopedValue(ValueKeys.ATTACHED_ITEMS_TO_PROCESS);
      line.setAttachedItemFlag(attached != null
            && attached.stream().anyMatch(a -> a.getAttachedItemId().equalsIgnoreCase(line.getItemId())));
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
