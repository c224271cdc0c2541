// Stand-in for Xstore's op that prompts for the new quantity of the current sale line.
package dtv.pos.register.modifyitem;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class PromptItemQuantityChangeOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "ITEM_QUANTITY_CHANGE";
   }

   /** The entered quantity (the event's data) becomes ENTERED_ITEM_QUANTITY and the current line's quantity and quantity to allocate. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      BigDecimal qty = new BigDecimal(String.valueOf(argEvent.getData()));
      setScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY, qty);
      ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
      line.setQuantity(qty);
      line.setQuantityToAllocate(qty);
      return HELPER.completeResponse();
   }
}
