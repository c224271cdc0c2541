// Stand-in for Xstore's op that prompts for the amount of the current tender line.
package dtv.pos.tender;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.validation.TenderAmountData;

public class PromptTenderAmtOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "TENDER_AMOUNT";
   }

   /** The entered amount (the event's data) and the balance due become CURRENT_TENDER_AMOUNT_DATA. */
   @Override
   public IOpResponse handlePromptEvent(IXstEvent argEvent) {
      BigDecimal entered = new BigDecimal(String.valueOf(argEvent.getData()));
      setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA,
            new TenderAmountData(entered, entered, _transactionScope.getTransaction().getAmountDue()));
      return super.handlePromptEvent(argEvent);
   }

   /** CURRENT_TENDER_LINE takes the entered amount. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      TenderAmountData amountData = getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
      getScopedValue(ValueKeys.CURRENT_TENDER_LINE).setAmount(amountData.getEnteredAmount());
      return HELPER.completeResponse();
   }
}
