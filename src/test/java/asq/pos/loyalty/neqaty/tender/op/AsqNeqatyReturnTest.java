/*
 * Checks the Neqaty tender condition, with no parameter set, against the original transaction in
 * scope. It is false while that transaction holds only a VISA line and true once a NEQATI line is
 * added. In the first case the prompt op answers ASQ_NEQATI_NOT_PRESENT and completes; in the
 * second it returns no prompt key. The list rule accepts a reason code row and rejects a plain
 * string.
 */
package asq.pos.loyalty.neqaty.tender.op;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.com.impl.ReasonCodeModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import org.junit.jupiter.api.Test;

class AsqNeqatyReturnTest {

	@Test
	void neqatyRefundOnlyWhenTheOriginalWasPaidWithNeqaty() {
		XstoreHost host = XstoreHost.start();
		RetailTransactionModel orig = new RetailTransactionModel();
		host.getInstance(DefaultScope.class).setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, orig);
		TenderLineItemModel paid = new TenderLineItemModel();
		paid.setTenderId("VISA");
		orig.addRetailTransactionLineItem(paid);
		AsqNeqatyCurrentTenderCondition condition = host.make(AsqNeqatyCurrentTenderCondition.class);

		assertFalse(condition.shouldRun());
		IOpResponse missing = host.make(AsqNeqatyHasReturnPromptOp.class).handleOpExec(null);
		assertEquals("ASQ_NEQATI_NOT_PRESENT", missing.getPromptKey());
		assertTrue(missing.getOpStatus().isComplete());

		TenderLineItemModel neqaty = new TenderLineItemModel();
		neqaty.setTenderId("NEQATI");
		// The line goes onto the object already in scope, so the next checks see it without
		// setting the scope again.
		orig.addRetailTransactionLineItem(neqaty);
		assertTrue(condition.shouldRun());
		assertNull(host.make(AsqNeqatyHasReturnPromptOp.class).handleOpExec(null).getPromptKey());
	}

	@Test
	void neqatyListShowsReasonCodesOnly() {
		AsqNeqatyRule rule = new AsqNeqatyRule();
		assertTrue(rule.checkListViewRule(new ReasonCodeModel()));
		// A string, even the tender id itself, is not a row the rule shows.
		assertFalse(rule.checkListViewRule("NEQATI"));
	}
}
