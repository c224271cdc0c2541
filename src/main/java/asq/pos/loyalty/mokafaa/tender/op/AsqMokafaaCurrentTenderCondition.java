/*
 * Decides whether a configured step runs by scanning the tender lines of the original transaction
 * held in scope for one whose tender id is MOKAFAT, ignoring case.
 */
package asq.pos.loyalty.mokafaa.tender.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.util.List;

/**
 * AsqMokafaaCurrentTenderCondition class establishes the current tender condition for Mokafaa
 * 
 */
public class AsqMokafaaCurrentTenderCondition extends AbstractRunCondition {

	@Override
	public void setParameter(String argKey, String argValue) {
		// A tenderId parameter is swallowed here, so it never reaches the parent class; the id
		// matched below is fixed.
		if (!"tenderId".equalsIgnoreCase(argKey)) {
			super.setParameter(argKey, argValue);
		}

	}

	@Override
	protected boolean shouldRunImpl() {

		IRetailTransaction rtrans = getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);
		List<IRetailTransactionLineItem> tenderLine = rtrans.getLineItemsByTypeCode(LineItemType.TENDER.getName());

		for (IRetailTransactionLineItem tenders : tenderLine) {

			if (tenders instanceof TenderLineItemModel) {
				TenderLineItemModel tenderModel = (TenderLineItemModel) tenders;
				if (tenderModel.getTenderId().equalsIgnoreCase("MOKAFAT")) {
					return true;
				}
			} else {
				// Scanning stops at the first line that is not a TenderLineItemModel and returns
				// false, even if a later line is a MOKAFAT tender.
				return false;
			}
		}

		// With no tender lines, or none matching, the condition does not run.
		return false;
	}

}
