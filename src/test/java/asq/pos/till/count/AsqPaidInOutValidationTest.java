/*
 * Checks end-of-day paid-in/paid-out validation against commission lines: with three unpaid lines
 * saved, validation keeps failing with _paidInOutValidation until till transfers match both
 * totals, and passes again once the commission setting is turned off.
 */
package asq.pos.till.count;

import static asq.pos.employee.commission.AsqCommissionTestData.savedLine;
import static asq.pos.employee.commission.AsqCommissionTestData.tillTransfer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.employee.commission.AsqCommissionTestData;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;

import org.junit.jupiter.api.Test;

class AsqPaidInOutValidationTest {

	@Test
	void endOfDayFailsUntilTheCalculatedTotalsArePaidOutAndIn() {
		XstoreHost host = AsqCommissionTestData.start();
		// With no commission lines yet, validation passes.
		assertTrue(host.make(AsqPaidInOutValidation.class).validate().isValid());
		savedLine(1, 7, "1", "GIVE", "5", false);
		savedLine(1, 8, "2", "GIVE", "2.5", false);
		savedLine(1, 8, "3", "REVERSE", "1.25", false);

		tillTransfer(10, "ASQ_COMM_PAID_OUT", "7");
		assertEquals("_paidInOutValidation", host.make(AsqPaidInOutValidation.class).validate().getMessageKey());
		tillTransfer(11, "ASQ_COMM_PAID_OUT", "0.5");
		assertEquals("_paidInOutValidation", host.make(AsqPaidInOutValidation.class).validate().getMessageKey());
		tillTransfer(12, "ASQ_COMM_PAID_IN", "1.25");
		assertTrue(host.make(AsqPaidInOutValidation.class).validate().isValid());

		savedLine(1, 9, "4", "GIVE", "1", false);
		host.getInstance(SysConfigSettingFactory.class).put("Asq---EmployeeCommission---Enable", "false");
		assertTrue(host.make(AsqPaidInOutValidation.class).validate().isValid());
	}
}
