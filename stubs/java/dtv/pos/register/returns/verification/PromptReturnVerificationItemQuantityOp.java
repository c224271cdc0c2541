// Stand-in for Xstore's op that prompts for the quantity to return of the original sale line.
package dtv.pos.register.returns.verification;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptReturnVerificationItemQuantityOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "RETURN_ITEM_QUANTITY";
   }

   /** The entered quantity (the event's data) becomes ENTERED_ITEM_QUANTITY. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      setScopedValue(ValueKeys.ENTERED_ITEM_QUANTITY, new BigDecimal(String.valueOf(argEvent.getData())));
      return HELPER.completeResponse();
   }
}
