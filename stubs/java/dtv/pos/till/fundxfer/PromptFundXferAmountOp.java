// Stand-in for Xstore's op that prompts for the amount of a till fund transfer (paid in / out).
package dtv.pos.till.fundxfer;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.Money;

public class PromptFundXferAmountOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "FUND_TRANSFER_AMOUNT";
   }

   /** The entered amount becomes ENTERED_TILL_AMOUNT. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      setScopedValue(ValueKeys.ENTERED_TILL_AMOUNT, getBigDecimal(argEvent));
      return HELPER.completeResponse();
   }

   /** The amount the event carries (a number, money or text), or null. */
   protected BigDecimal getBigDecimal(IXstEvent argEvent) {
      Object data = (argEvent == null) ? null : argEvent.getData();
      if (data == null || data instanceof BigDecimal) {
         return (BigDecimal) data;
      }
      return (data instanceof Money) ? ((Money) data).getAmount() : new BigDecimal(data.toString());
   }
}
