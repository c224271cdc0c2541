// Stand-in for Xstore's op that sets the entered return quantity on the return line.
package dtv.pos.register.returns.verification;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class UpdateVerifiedReturnLineOp extends Operation {

   /** CURRENT_SALE_LINE (the return line) takes ENTERED_ITEM_QUANTITY as its quantity, when one was entered. */
   @Override
   public IOpResponse handleOpExec(IXstEvent argEvent) {
      BigDecimal qty = getScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY);
      if (qty != null) {
         getScopedValue(ValueKeys.CURRENT_SALE_LINE).setQuantity(qty);
      }
      return HELPER.completeResponse();
   }
}
