/*
 * Runs the refund tender operation for five tender ids, each on a fresh host with a refund total
 * of -80 and an entered amount of 30. Ids starting with TA get the whole refund total, -80, as the
 * line amount; the others get the entered 30 negated. Every line gets an end timestamp, becomes
 * the first line of the transaction, and is voided when the operation is reversed.
 */
package asq.pos.loyalty;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class AsqAddLoyaltyRefundTenderOpTest {

	@Test
	void addsTheRefundLineWithItsAmountAndVoidsItOnReverse() {
		// Each pass starts its own host, so no line or scope value from the previous tender
		// carries over.
		for (String tenderId : new String[] {"TABBY", "TAMARA", "STC", "MOKAFAT", "VISA_REFUND"}) {
			XstoreHost host = XstoreHost.start();
			RetailTransactionModel refund = new RetailTransactionModel();
			refund.setTotal(new BigDecimal("-80"));
			host.getInstance(TransactionScope.class).setTransaction(refund);
			TenderLineItemModel line = new TenderLineItemModel();
			line.setTenderId(tenderId);
			DefaultScope scope = host.getInstance(DefaultScope.class);
			scope.setValue(ValueKeys.CURRENT_TENDER_LINE, line);
			BigDecimal entered = new BigDecimal("30");
			scope.setValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, new TenderAmountData(entered, entered, null));
			AsqAddLoyaltyRefundTenderOp op = host.make(AsqAddLoyaltyRefundTenderOp.class);

			assertTrue(op.handleOpExec(null).getOpStatus().isComplete());
			// compareTo is used because BigDecimal equals also compares scale, so -80 and -80.00
			// would differ.
			BigDecimal expected = tenderId.startsWith("TA") ? new BigDecimal("-80") : new BigDecimal("-30");
			assertEquals(0, expected.compareTo(line.getAmount()), tenderId);
			assertNotNull(line.getEndDateTimestamp());
			assertEquals(line, refund.getRetailTransactionLineItems().get(0));

			assertTrue(op.handleOpReverse(null).getOpStatus().isComplete());
			assertTrue(line.getVoid());
		}
	}
}
