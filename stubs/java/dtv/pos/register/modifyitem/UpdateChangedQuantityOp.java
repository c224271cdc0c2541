// Stand-in for Xstore's op that sets the entered quantity on the current sale line.
package dtv.pos.register.modifyitem;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class UpdateChangedQuantityOp extends Operation {

   /** CURRENT_SALE_LINE takes ENTERED_ITEM_QUANTITY (else its quantity to allocate) as its quantity. */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      ISaleReturnLineItem line = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
      BigDecimal qty = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
      line.setQuantity(qty != null ? qty : line.getQuantityToAllocate());
      return HELPER.completeResponse();
   }
}
