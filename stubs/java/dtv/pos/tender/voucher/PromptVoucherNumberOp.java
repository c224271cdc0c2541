// Stand-in for Xstore's op that prompts for a voucher's number and redeems the voucher.
package dtv.pos.tender.voucher;

import java.math.BigDecimal;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.util.crypto.EncString;
import dtv.xst.dao.ttr.IVoucher;

public class PromptVoucherNumberOp extends AbstractPromptOp {

   @Override
   public String getDefaultPromptKey() {
      return "VOUCHER_NUMBER";
   }

   /** The entered number (the event's data) becomes ENTERED_SERIAL_NUMBER. */
   @Override
   public IOpResponse handlePromptEvent(IXstEvent argEvent) {
      setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, new EncString(String.valueOf(argEvent.getData())));
      return super.handlePromptEvent(argEvent);
   }

   /** Redeems the voucher found for the number (CURRENT_VOUCHER); VOUCHER_NOT_FOUND when there is none. */
   @Override
   public IOpResponse handlePromptResponse(IXstEvent argEvent) {
      IVoucher voucher = getScopedValue(ValueKeys.CURRENT_VOUCHER);
      return (voucher == null) ? HELPER.getPromptResponse("VOUCHER_NOT_FOUND", getPromptArgs(argEvent))
            : handleRedeemVoucher(argEvent, voucher);
   }

   /**
    * A void voucher shows the void prompt; one with no balance left is a re-redeem; else the smaller of its balance and the
    * amount due is tendered (CURRENT_TENDER_AMOUNT_DATA) and taken off its balance.
    */
   protected IOpResponse handleRedeemVoucher(IXstEvent argEvent, IVoucher argVoucher) {
      if ("VOID".equalsIgnoreCase(argVoucher.getVoucherStatusCode())) {
         return HELPER.getPromptResponse(getVoidPromptKey(), getPromptArgs(argEvent));
      }
      BigDecimal balance = argVoucher.getUnspentBalanceAmount();
      if (balance == null || balance.signum() <= 0) {
         return handleReRedeemVoucher(argEvent);
      }
      BigDecimal due = _transactionScope.getTransaction().getAmountDue();
      BigDecimal amount = balance.min(due);
      setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, new TenderAmountData(amount, amount, due));
      argVoucher.setUnspentBalanceAmount(balance.subtract(amount));
      return HELPER.completeResponse();
   }

   protected IOpResponse handleReRedeemVoucher(IXstEvent argEvent) {
      return HELPER.getPromptResponse("VOUCHER_ALREADY_REDEEMED", getPromptArgs(argEvent));
   }

   protected String getVoidPromptKey() {
      return "VOUCHER_VOID";
   }
}
