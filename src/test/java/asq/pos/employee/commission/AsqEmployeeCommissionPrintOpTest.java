/*
 * Checks that three commission print operations, run against the same saved commission lines, each
 * leave exactly one receipt source in the transaction scope. It also checks that each receipt copy
 * rule applies only to the source of its own print. The helper print runs an operation, asserts
 * that it completes and returns the single source. All three prints share one host and one set of
 * saved lines, so their totals come from the same data.
 */
package asq.pos.employee.commission;

import static asq.pos.employee.commission.AsqCommissionTestData.savedLine;
import static asq.pos.employee.commission.AsqCommissionTestData.total;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.IReceiptSource;

import java.util.List;

import org.junit.jupiter.api.Test;

class AsqEmployeeCommissionPrintOpTest {

	@Test
	void printOpsPutTheirReceiptSourceAndEachCopyRuleTakesItsOwn() {
		XstoreHost host = AsqCommissionTestData.start();
		savedLine(1, 7, "1", "GIVE", "5", false);
		savedLine(1, 8, "2", "GIVE", "2.5", true);
		// The GIVE total asserted below is 5 + 2.5 = 7.50, taken from the first two lines; the
		// REVERSE total is the 1.25 of the third line alone.
		savedLine(1, 7, "3", "REVERSE", "1.25", false);

		AsqEmployeeCommissionPrint give = (AsqEmployeeCommissionPrint) print(host, AsqEmployeeCommissionPrintOp.class);
		assertEquals("7.50", total(give.getPrintcommission_(), false));
		AsqEmployeeCommissionReversePrint reverse =
				(AsqEmployeeCommissionReversePrint) print(host, AsqEmployeeCommissionReversePrintOp.class);
		assertEquals("1.25", total(reverse.getPrintReversecommission(), true));
		AsqEmployeeMonthlyCommissionPrint monthly =
				(AsqEmployeeMonthlyCommissionPrint) print(host, AsqEmployeMonthlyCommissionPrintOp.class);
		// These three saved lines give two monthly entries.
		assertEquals(2, monthly.getMonthlyCommission().size());

		Object[] sources = {give, reverse, monthly};
		AbstractRcptCopyRule[] rules = {host.make(AsqEmployeeCommissionRule.class),
				host.make(AsqEmployeeCommissionReverseRule.class), host.make(AsqEmplyeeMonthlyCommissionRule.class)};
		// The nested loop covers the full three-by-three grid. A rule must accept a source only
		// where the indexes match, so each rule accepts its own print and rejects the other two.
		for (int r = 0; r < rules.length; r++) {
			for (int s = 0; s < sources.length; s++) {
				assertEquals(r == s, rules[r].appliesTo(sources[s]), rules[r] + " on " + sources[s]);
			}
		}
	}

	/**
	 * Runs the operation with no event and requires it to complete. The transaction scope's
	 * current receipt source list must then hold exactly one entry, so a print that adds none or
	 * several fails here.
	 */
	private static IReceiptSource print(XstoreHost argHost, Class<? extends Operation> argOp) {
		assertTrue(argHost.make(argOp).handleOpExec(null).getOpStatus().isComplete());
		List<IReceiptSource> sources =
				argHost.getInstance(TransactionScope.class).getValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE);
		assertEquals(1, sources.size());
		return sources.get(0);
	}
}
