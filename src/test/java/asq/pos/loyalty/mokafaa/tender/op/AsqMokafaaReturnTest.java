/*
 * Checks the Mokafaa tender condition, set to tender MOKAFAT, against the original transaction in
 * scope. While that transaction holds only a MADA line, the condition is false and the prompt op
 * answers ASQ_MOKAFAA_NOT_PRESENT and completes. After a MOKAFAT line is added, the condition
 * passes and the op returns no prompt key.
 */
package asq.pos.loyalty.mokafaa.tender.op;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import org.junit.jupiter.api.Test;

class AsqMokafaaReturnTest {

	@Test
	void mokafaaRefundOnlyWhenTheOriginalWasPaidWithMokafaa() {
		XstoreHost host = XstoreHost.start();
		RetailTransactionModel orig = new RetailTransactionModel();
		host.getInstance(DefaultScope.class).setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, orig);
		TenderLineItemModel paid = new TenderLineItemModel();
		paid.setTenderId("MADA");
		orig.addRetailTransactionLineItem(paid);
		AsqMokafaaCurrentTenderCondition condition = host.make(AsqMokafaaCurrentTenderCondition.class);
		condition.setParameter("tenderId", "MOKAFAT");

		assertFalse(condition.shouldRun());
		IOpResponse missing = host.make(AsqMokafaaHasReturnPromptOp.class).handleOpExec(null);
		assertEquals("ASQ_MOKAFAA_NOT_PRESENT", missing.getPromptKey());
		assertTrue(missing.getOpStatus().isComplete());

		TenderLineItemModel mokafaa = new TenderLineItemModel();
		mokafaa.setTenderId("MOKAFAT");
		// The line is added to the object already in scope, so the condition and op see it without
		// setting the scope again.
		orig.addRetailTransactionLineItem(mokafaa);
		assertTrue(condition.shouldRun());
		assertNull(host.make(AsqMokafaaHasReturnPromptOp.class).handleOpExec(null).getPromptKey());
	}
}
