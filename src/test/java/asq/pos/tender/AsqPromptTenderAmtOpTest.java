/*
 * Tests the tender amount prompt on a refund. The original sale, registered with the return
 * manager, was paid VISA 100, a voided VISA 500 and TABBY 150. enter sets the tender line as the
 * current tender line in the default scope, shows the prompt with a no-event call and answers it
 * with an amount. An accepted amount is stored on the line as a negative refund.
 */
package asq.pos.tender;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqPromptTenderAmtOpTest {
	private XstoreHost host;
	private RetailTransactionModel refund;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
		RetailTransactionModel orig = new RetailTransactionModel();
		orig.addRetailTransactionLineItem(tender("VISA", "100", false));
		orig.addRetailTransactionLineItem(tender("VISA", "500", true));
		orig.addRetailTransactionLineItem(tender("TABBY", "150", false));
		host.getInstance(ReturnManager.class).addOrigTransaction(orig);
		refund = new RetailTransactionModel();
		refund.setTotal(new BigDecimal("-150"));
		host.getInstance(TransactionScope.class).setTransaction(refund);
	}

	private static TenderLineItemModel tender(String argId, String argAmount, boolean argVoid) {
		TenderLineItemModel line = new TenderLineItemModel();
		line.setTenderId(argId);
		// A null amount leaves the line with no amount, as a new line waiting for the prompt.
		line.setAmount(argAmount == null ? null : new BigDecimal(argAmount));
		line.setVoid(argVoid);
		return line;
	}

	private IOpResponse enter(AsqPromptTenderAmtOp argOp, TenderLineItemModel argLine, String argAmount) {
		host.getInstance(DefaultScope.class).setValue(ValueKeys.CURRENT_TENDER_LINE, argLine);
		argOp.handleOpExec(null);
		return argOp.handleOpExec(new XstEvent(argAmount));
	}

	@Test
	void splitLimitCountsEarlierRefundsOfTheSameTransaction() {
		refund.addRetailTransactionLineItem(tender("VISA", "-60", false));
		refund.addRetailTransactionLineItem(tender("VISA", "-30", true));
		TenderLineItemModel line = tender("VISA", null, false);
		refund.addRetailTransactionLineItem(line);
		AsqPromptTenderAmtOp op = host.make(AsqPromptTenderAmtOp.class);

		// The VISA limit is the original's live VISA total minus the live VISA refunds already in
		// this refund: 100 − 60 = 40, ignoring the voided −30 and the voided 500. 41 is refused
		// with the tender id and the 40 limit as prompt arguments; the op still completes, and the
		// line amount stays unset.
		IOpResponse over = enter(op, line, "41");
		assertEquals("ASQ_SPLIT_REFUND_AMOUNT_INVALID_ERROR", over.getPromptKey());
		assertTrue(over.getOpStatus().isComplete());
		assertEquals("VISA", over.getPromptArgs()[0].toString());
		assertEquals("40", over.getPromptArgs()[1].toString());
		assertNull(line.getAmount());

		// Exactly the limit is accepted and stored negated as −40.
		assertNull(enter(op, line, "40").getPromptKey());
		assertEquals(new BigDecimal("-40"), line.getAmount());
	}

	@Test
	void bnplRefundsCannotBeEdited() {
		// A TAMARA line is refused with ASQ_TENDER_AMOUNT_EDIT and the op does not complete. A
		// TABBY line entered at 150, the original's full TABBY payment, is accepted and stored as
		// −150.
		TenderLineItemModel line = tender("TAMARA", null, false);
		refund.addRetailTransactionLineItem(line);
		AsqPromptTenderAmtOp op = host.make(AsqPromptTenderAmtOp.class);

		IOpResponse edited = enter(op, line, "100");
		assertEquals("ASQ_TENDER_AMOUNT_EDIT", edited.getPromptKey());
		assertFalse(edited.getOpStatus().isComplete());

		TenderLineItemModel tabby = tender("TABBY", null, false);
		refund.addRetailTransactionLineItem(tabby);
		assertNull(enter(host.make(AsqPromptTenderAmtOp.class), tabby, "150").getPromptKey());
		assertEquals(new BigDecimal("-150"), tabby.getAmount());
	}
}
