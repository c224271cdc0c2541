/*
 * Tests the commission fund transfer ops. The amount prompt defaults to the unpaid GIVE total for
 * a paid-out and to the REVERSE total for a paid-in. The validation rule accepts only those totals
 * for those reasons, and saving the paid info marks the lines. Each call reads the reason code and
 * amount that enter puts in the default scope.
 */
package asq.pos.till.fundxfer;

import static asq.pos.employee.commission.AsqCommissionTestData.savedLine;
import static asq.pos.employee.commission.AsqCommissionTestData.savedLines;
import static asq.pos.employee.commission.AsqCommissionTestData.tillTransfer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.employee.commission.AsqCommissionTestData;
import asq.pos.employee.commission.AsqSaveComissionPaidInfoOp;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.Money;
import dtv.xst.dao.com.impl.ReasonCodeModel;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqCommissionFundXferTest {

	private XstoreHost host;

	@BeforeEach
	void setUp() {
		host = AsqCommissionTestData.start();
	}

	private void enter(String argReason, String argAmount) {
		ReasonCodeModel reason = new ReasonCodeModel();
		reason.setReasonCode(argReason);
		DefaultScope scope = host.getInstance(DefaultScope.class);
		scope.setValue(ValueKeys.SELECTED_REASON_CODE, reason);
		// A null amount leaves ENTERED_TILL_AMOUNT empty, which is how defaultAmount asks for the
		// prompt with nothing typed.
		scope.setValue(ValueKeys.ENTERED_TILL_AMOUNT, argAmount == null ? null : new BigDecimal(argAmount));
	}

	private String defaultAmount(String argReason) {
		enter(argReason, null);
		IOpResponse response = host.make(AsqPromptFundXferAmountOp.class).handleOpExec(null);
		// The default is read as Money and turned to plain text so callers can compare it
		// numerically.
		return ((Money) response.getPromptOverrides().getDefaultValue()).getAmount().toPlainString();
	}

	private String validate(String argReason, String argAmount) {
		enter(argReason, argAmount);
		// String.valueOf turns a null message key, meaning the amount passed, into "null".
		return String.valueOf(host.make(AsqValidateFundXferAmountRule.class).validate().getMessageKey());
	}

	@Test
	void payOutAndInTheCalculatedTotalsThenMarkThemPaid() {
		savedLine(1, 7, "1", "GIVE", "5", false);
		savedLine(1, 8, "2", "GIVE", "2.5", false);
		savedLine(1, 8, "3", "REVERSE", "1.25", false);

		// compareTo ignores scale, so 7.5 and 7.50 are equal; 7.50 is GIVE's 5 + 2.5.
		assertEquals(0, new BigDecimal("7.50").compareTo(new BigDecimal(defaultAmount("ASQ_COMM_PAID_OUT"))));
		assertEquals(0, new BigDecimal("1.25").compareTo(new BigDecimal(defaultAmount("ASQ_COMM_PAID_IN"))));
		assertEquals("null", validate("ASQ_COMM_PAID_OUT", "7.50"));
		assertEquals("null", validate("ASQ_COMM_PAID_IN", "1.25"));

		enter("ASQ_COMM_PAID_OUT", "7.50");
		assertTrue(host.make(AsqSaveComissionPaidInfoOp.class).handleOpExec(null).getOpStatus().isComplete());
		// After saving the paid-out, the two GIVE lines end in 1 and the REVERSE line in 0, since
		// its 1.25 was not paid in.
		assertEquals(List.of("1/7/1/5.00/-/1", "1/8/2/2.50/-/1", "1/8/3/-/1.25/0"), savedLines());
	}

	@Test
	void validationFailures() {
		assertEquals("_asqpaidoutZerovalidation", validate("ASQ_COMM_PAID_OUT", "0"));
		assertEquals("_asqpaidoutZerovalidation", validate("ASQ_COMM_PAID_IN", "0"));
		savedLine(1, 7, "1", "GIVE", "5", false);
		savedLine(1, 7, "2", "REVERSE", "2", false);
		// With GIVE 5 and REVERSE 2 unpaid, 4.99 out and 5 in both miss their totals.
		assertEquals("_asqpaidoutvalidation", validate("ASQ_COMM_PAID_OUT", "4.99"));
		assertEquals("_asqpaidoutvalidation", validate("ASQ_COMM_PAID_IN", "5"));
		assertEquals("_asqpaidvalidation", validate("PETTY_CASH", "5"));
		tillTransfer(9, "ASQ_COMM_PAID_OUT", "5");
		assertEquals("_asqpaidvalidation", validate("ASQ_COMM_PAID_OUT", "5"));
	}
}
