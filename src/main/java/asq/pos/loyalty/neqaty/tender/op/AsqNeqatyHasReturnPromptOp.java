/*
 * Checks whether the original transaction in scope has a tender line with id NEQATI, ignoring
 * case, and responds with the ASQ_NEQATI_NOT_PRESENT prompt when it has none; otherwise it
 * completes without a prompt.
 */
package asq.pos.loyalty.neqaty.tender.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.util.List;

public class AsqNeqatyHasReturnPromptOp extends Operation {

	@Override
	public IOpResponse handleOpExec(IXstEvent event) {

		IRetailTransaction rtrans = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
		List<IRetailTransactionLineItem> tenderLine = rtrans.getLineItemsByTypeCode(LineItemType.TENDER.getName());

		boolean isTenderPresent = false;
		// Every tender line is scanned, lines that are not a TenderLineItemModel are skipped, and
		// one match is enough.
		for (IRetailTransactionLineItem tenders : tenderLine) {

			if (tenders instanceof TenderLineItemModel) {
				TenderLineItemModel tenderModel = (TenderLineItemModel) tenders;
				if (tenderModel.getTenderId().equalsIgnoreCase("NEQATI")) {
					isTenderPresent = true;
				}
			}
		}
		if (!isTenderPresent) {
			// The prompt takes no arguments, so an empty formattable array is passed.
			return HELPER.getCompletePromptResponse("ASQ_NEQATI_NOT_PRESENT", new IFormattable[] {});
		} else {
			return HELPER.completeResponse();
		}

	}
}
