// Stand-in for Xstore's op that prompts for the closing (bank) deposit amount of a till count.
package dtv.pos.till.count;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptClosingDepositAmtOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "CLOSING_DEPOSIT_AMOUNT";
   }

   /** The entered amount (the event's data) becomes the cash deposit amount of CURRENT_TILL_COUNT_REF_DATA. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      getScopedValue(ValueKeys.CURRENT_TILL_COUNT_REF_DATA).setCashDepositAmount(new BigDecimal(String.valueOf(argEvent.getData())));
      return HELPER.completeResponse();
   }
}
