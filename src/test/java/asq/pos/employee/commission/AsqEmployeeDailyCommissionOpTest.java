/*
 * Exercises the daily commission operation in GIVE and REVERSE mode, chosen through the
 * CheckCommission parameter. Before each test, three deals are set up: an item percent deal on P1,
 * a transaction amount deal and a store sale percent deal. Each test rings sales and lines through
 * the shared test data, runs the operation, and compares the prompt key and the slash-separated
 * strings returned by savedLines. Further tests cover the empty and paid prompts, the enable and
 * per-kind settings, and a serialized report line keeping its property through rollback.
 */
package asq.pos.employee.commission;

import static asq.pos.employee.commission.AsqCommissionTestData.DAY;
import static asq.pos.employee.commission.AsqCommissionTestData.deal;
import static asq.pos.employee.commission.AsqCommissionTestData.line;
import static asq.pos.employee.commission.AsqCommissionTestData.sale;
import static asq.pos.employee.commission.AsqCommissionTestData.savedLine;
import static asq.pos.employee.commission.AsqCommissionTestData.savedLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportModel;
import asq.pos.employee.commission.dao.impl.AsqEmpCommissionReportPropertyModel;
import asq.pos.register.sale.AsqHelper;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqEmployeeDailyCommissionOpTest {

	private XstoreHost host;

	@BeforeEach
	void setUp() {
		host = AsqCommissionTestData.start();
		// ITEM5 applies only to P1 and runs from ten days before DAY to ten days after. TRANS10
		// has no end date, and STORE1 starts and ends on DAY.
		deal("ITEM5", "ASQ_ITEM_COMMISSION", DAY.minusDays(10), DAY.plusDays(10), 0, 0, "PERCENT", "5", "P1");
		deal("TRANS10", "ASQ_TRANS_COMMISSION", DAY.minusDays(10), null, 100, 0, "AMOUNT", "10");
		deal("STORE1", "ASQ_STORE_SALE_COMMISSION", DAY, DAY, 200, 0, "PERCENT", "1");
	}

	/**
	 * Builds the operation through the host and sets CheckCommission to the given mode, GIVE or
	 * REVERSE.
	 */
	private AsqEmployeeDailyCommissionOp op(String argProcess) {
		AsqEmployeeDailyCommissionOp op = host.make(AsqEmployeeDailyCommissionOp.class);
		op.setParameter("CheckCommission", argProcess);
		return op;
	}

	@Test
	void giveCalculatesEachKindMergesPerEmployeeAndSaves() {
		deal("ITEM2", "ASQ_ITEM_COMMISSION", DAY, DAY, 0, 0, "AMOUNT", "2", "P2");
		sale(1, 1, "7", "P1", "200");
		line(DAY, 1, 1, 2, "7", "P1", "1", "1000", false, true);
		line(DAY, 1, 2, 1, "8", "P2", "3", "60", false, false);
		sale(3, 1, "7", "P3", "40");

		AsqEmployeeDailyCommissionOp op = op("GIVE");
		IOpResponse response = op.handleOpExec(null);

		// employee 7: item 5% of 200, transaction 10, store 1% of 240; employee 8: 2 x 3 units, store 1% of 60
		assertEquals("DAILY_EMPLOYEE_COMMSSION_GIVE", response.getPromptKey());
		// A GIVE run that finds commissions does not complete. It leaves a prompt whose list holds
		// one calculated commission per employee: two here, with employee 7 first.
		assertFalse(response.getOpStatus().isComplete());
		// The amounts trace as 10.00 + 10.00 + 2.40 = 22.40 for employee 7, where 2.40 is 1% of
		// 200 + 40. For employee 8 they trace as 6.00 + 0.60 = 6.60.
		assertEquals(List.of("1/7/1 1 1 3/22.40/-/0", "1/8/2 2/6.60/-/0"), savedLines());
		assertEquals(2, op.getCurrentPromptList().length);
		assertEquals("7", ((AsqCalculatedEmployeeCommission) op.getCurrentPromptList()[0]).getEmployeeID());
	}

	@Test
	void reverseTakesBackReturnsAndAddsOtherWorkstationsLines() {
		sale(1, 1, "9", "P2", "500");
		line(DAY, 1, 5, 1, "7", "P1", "1", "120", true, false);
		savedLine(2, 7, "9", "REVERSE", "3", false);
		savedLine(2, 7, "8", "GIVE", "50", false);

		IOpResponse response = op("REVERSE").handleOpExec(null);

		// item 6.00 + transaction 10.00 + store 1.20 + workstation 2's 3.00
		assertEquals("DAILY_EMPLOYEE_COMMSSION_REVERSE", response.getPromptKey());
		// The item part is 5% of 120 = 6.00 and the store part is 1% of 120 = 1.20. Workstation
		// 2's GIVE line for transaction 8 is kept as its own line at 50.00.
		assertEquals(List.of("1/7/5 5 5 9/-/20.20/0", "2/7/8/50.00/-/0", "2/7/9/-/3.00/0"), savedLines());
	}

	@Test
	void emptyAndPaidPromptsAndCommissionOff() {
		// With no sales, GIVE answers no-data. REVERSE uses its own no-data key and completes.
		assertEquals("EMPLOYEE_COMMISSION_NO_DATA", op("GIVE").handleOpExec(null).getPromptKey());
		IOpResponse empty = op("REVERSE").handleOpExec(null);
		assertEquals("EMPLOYEE_COMMISSION_PAIDIN_NO_DATA", empty.getPromptKey());
		assertTrue(empty.getOpStatus().isComplete());

		sale(1, 1, "7", "P1", "100");
		line(DAY, 1, 2, 1, "7", "P1", "1", "100", true, false);
		// A paid-out till transfer of 15 makes GIVE report that commission was paid, while REVERSE
		// still runs normally. A later paid-in of 15 gives REVERSE its paid-in prompt.
		AsqCommissionTestData.tillTransfer(3, "ASQ_COMM_PAID_OUT", "15");
		assertEquals("EMPLOYEE_COMMISSION_PAID", op("GIVE").handleOpExec(null).getPromptKey());
		assertEquals("DAILY_EMPLOYEE_COMMSSION_REVERSE", op("REVERSE").handleOpExec(null).getPromptKey());
		AsqCommissionTestData.tillTransfer(4, "ASQ_COMM_PAID_IN", "15");
		assertEquals("EMPLOYEE_COMMISSION_PAID_IN", op("REVERSE").handleOpExec(null).getPromptKey());

		// Applicability follows the enable setting, so setting it to false turns the operation
		// off.
		assertTrue(op("GIVE").isOperationApplicable());
		host.getInstance(SysConfigSettingFactory.class).put("Asq---EmployeeCommission---Enable", "false");
		assertFalse(op("GIVE").isOperationApplicable());
	}

	@Test
	void recalculatingKeepsPaidLinesAndReplacesUnpaidOnes() {
		sale(1, 1, "7", "P1", "80");
		// The first run saves 4.00 for employee 7, which is 5% of 80, and the helper then marks
		// that line paid.
		op("GIVE").handleOpExec(null);
		host.getInstance(AsqHelper.class).updateCalculatedCommissionAfterPaid(host.getInstance(StationState.class), "7",
				"1");
		savedLine(1, 9, "4", "GIVE", "1", false);
		savedLine(1, 9, "6", "REVERSE", "2", false);
		// The deal amount changes after payment, so the second run shows whether recalculation
		// rewrites a paid line.
		AsqCommissionTestData.update("UPDATE PRC_DEAL SET TRWIDE_AMOUNT = 10 WHERE DEAL_ID = 'ITEM5'");

		op("GIVE").handleOpExec(null);

		// the paid line keeps its 5% amount, the unpaid GIVE line is gone, the REVERSE line stays
		assertEquals(List.of("1/7/1/4.00/-/1", "1/9/6/-/2.00/0"), savedLines());
	}

	@Test
	void kindsFollowTheirSettings() {
		// With the item and net-sale kinds off, only the transaction amount of 10 is left for the
		// 200 sale.
		sale(1, 1, "7", "P1", "200");
		SysConfigSettingFactory settings = host.getInstance(SysConfigSettingFactory.class);
		settings.put("Asq---EmployeeCommission---Item", "false");
		settings.put("Asq---EmployeeCommission---NetSale", "false");
		op("GIVE").handleOpExec(null);
		assertEquals(List.of("1/7/1/10.00/-/0"), savedLines());
	}

	@Test
	void aLineReadBackKeepsItsPropertiesOnRollback() throws Exception {
		// The model gets one property and is written and read back through Java serialization.
		// rollbackChanges on the copy must still leave that property in place.
		AsqEmpCommissionReportModel line = new AsqEmpCommissionReportModel();
		line.addAsqEmpCommissionReportProperty(new AsqEmpCommissionReportPropertyModel());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(line);
		}
		AsqEmpCommissionReportModel copy = (AsqEmpCommissionReportModel) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();

		copy.rollbackChanges();

		assertEquals(1, copy.getProperties().size());
	}
}
