/*
 * Checks that attached item lines are excluded while other lines and non-line objects pass. It
 * also checks that the reprint barcode condition stops applying once the transaction type is
 * REPRINT_RECEIPT.
 */
package asq.pos.docbuilder.condition;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.framework.XstoreHost;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;

import org.junit.jupiter.api.Test;

class AsqReceiptConditionsTest {

	@Test
	void attachedLinesAndReprintsAreLeftOff() {
		XstoreHost host = XstoreHost.start();
		AsqAttachedItemCondition attached = host.make(AsqAttachedItemCondition.class);
		SaleReturnLineItemModel line = new SaleReturnLineItemModel();
		assertTrue(attached.conditionMet(line));
		line.setAttachedItemFlag(true);
		assertFalse(attached.conditionMet(line));
		// A String argument is not a line, and it passes.
		assertTrue(attached.conditionMet("header"));

		AsqReprintBarcodeCondition barcode = host.make(AsqReprintBarcodeCondition.class);
		RetailTransactionModel trans = new RetailTransactionModel();
		assertTrue(barcode.appliesTo(trans));
		trans.setTransactionTypeCode("REPRINT_RECEIPT");
		assertFalse(barcode.appliesTo(trans));
	}
}
