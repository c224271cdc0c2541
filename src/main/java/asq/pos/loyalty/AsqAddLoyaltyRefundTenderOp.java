/*
 * Reversible operation that finishes the current tender line and adds it to the current
 * transaction. The line amount is set by tender id, compared without regard to case: TABBY and
 * TAMARA take the transaction total, while STC, MOKAFAT and VISA_REFUND take the negated entered
 * amount. Any other tender keeps its existing amount. Reversing marks the scoped tender line void
 * rather than removing it.
 */
package asq.pos.loyalty;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

public class AsqAddLoyaltyRefundTenderOp extends Operation implements  IReversibleOp {
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = this._transactionScope.getTransaction();
        ITenderLineItem tenderLine = this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        TenderAmountData amountData = this.getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
        if (tenderLine.getTenderId().equalsIgnoreCase("TABBY")) {
            // The total passes through a string and a Double before becoming a BigDecimal, so a
            // total of 120.50 ends up as 120.5.
            Double pymntAmnt = new Double(tran.getTotal().toString());
            tenderLine.setAmount(BigDecimal.valueOf(pymntAmnt));
        }else if (tenderLine.getTenderId().equalsIgnoreCase("TAMARA")) {
            Double pymntAmnt = new Double(tran.getTotal().toString());
            tenderLine.setAmount(BigDecimal.valueOf(pymntAmnt));
        } else if (tenderLine.getTenderId().equalsIgnoreCase("STC")) {
            // Negating makes the entered amount a refund: entering 50.00 gives a line amount of
            // -50.00.
            tenderLine.setAmount(amountData.getEnteredAmount().negate());
        } else if (tenderLine.getTenderId().equalsIgnoreCase("MOKAFAT")) {
            tenderLine.setAmount(amountData.getEnteredAmount().negate());
        } else if (tenderLine.getTenderId().equalsIgnoreCase("VISA_REFUND")) {
        	tenderLine.setAmount(amountData.getEnteredAmount().negate());
        }
        // The end timestamp is set for every tender id before the line is added.
        tenderLine.setEndDateTimestamp(DateUtils.getNewDate());
        tran.addRetailTransactionLineItem(tenderLine);
        return HELPER.completeResponse();
    }

    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        ITenderLineItem tenderLine = this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        // Only the void flag changes; the line stays in the transaction with its amount untouched.
        tenderLine.setVoid(true);
        return HELPER.completeResponse();
    }
}
