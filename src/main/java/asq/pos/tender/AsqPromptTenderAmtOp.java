/*
 * Takes the tender amount entered for the current tender line and stores it on that line. TABBY
 * and TAMARA tenders must cover exactly the negated balance due. Every tender is then checked
 * against the original transactions of the return through the helper's split-tender validation.
 * The step applies only while the line's amount is still unset.
 */
package asq.pos.tender;

import asq.pos.register.sale.AsqHelper;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.tender.PromptTenderAmtOp;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class AsqPromptTenderAmtOp extends PromptTenderAmtOp {

	@Inject
	AsqHelper asqHelper;
	@Inject
	ReturnManager returnManager;
	@Inject
	protected TransactionScope transactionScope;

	@Override
	public IOpResponse handlePromptResponse(IXstEvent argEvent) {
		ITenderLineItem tenderLine = this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		TenderAmountData amountData = this.getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
		BigDecimal tenderAmount = amountData.getEnteredAmount();
		List<IRetailTransaction> returnOrgTransList = returnManager.getAllOrigTransaction();
		IPosTransaction currentTrans = transactionScope.getTransaction();

		// compareTo ignores scale, so 50.0 and 50.00 count as equal; with a balance due of -50.00,
		// an entered 50.00 passes and 30.00 does not.
		if(amountData.getEnteredAmount().compareTo(amountData.getBalanceDue().negate()) != 0) {
			// Only these two tender ids, compared case-insensitively, refuse an edited amount.
			if(tenderLine.getTenderId().equalsIgnoreCase("TABBY") || tenderLine.getTenderId().equalsIgnoreCase("TAMARA")) {
				return this.HELPER.getPromptResponse("ASQ_TENDER_AMOUNT_EDIT");
			}
		}

		// A null result means the split is valid; otherwise its values fill the error prompt.
		IFormattable[] errorResponse = this.asqHelper.validateSplitTenderForReturn(returnOrgTransList, currentTrans,
				tenderLine.getTenderId(), amountData);
		if (null != errorResponse) {
			return this.HELPER.getCompletePromptResponse("ASQ_SPLIT_REFUND_AMOUNT_INVALID_ERROR", errorResponse);
		}
		// The line keeps the negation of the entered amount, so an entry of 50.00 is stored as
		// -50.00.
		tenderLine.setAmount(tenderAmount.negate());
		return this.HELPER.completeResponse();

	}

	@Override
	public boolean isOperationApplicable() {
		ITenderLineItem tenderLineItem = this.getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		// Once a response has set the amount, the operation no longer applies to that line.
		return tenderLineItem.getAmount() == null;

	}
}
