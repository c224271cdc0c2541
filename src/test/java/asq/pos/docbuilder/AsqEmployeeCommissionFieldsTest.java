/*
 * Seeds saved commission lines, a monthly store deal and two sale lines. It then checks the
 * amounts printed by the daily and monthly commission receipt fields, and that the commission
 * condition follows the enable setting.
 */
package asq.pos.docbuilder;

import static asq.pos.employee.commission.AsqCommissionTestData.DAY;
import static asq.pos.employee.commission.AsqCommissionTestData.deal;
import static asq.pos.employee.commission.AsqCommissionTestData.line;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.employee.commission.AsqCommissionTestData;
import asq.pos.employee.condition.AsqEmpCommissionCondition;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AsqEmployeeCommissionFieldsTest {

	@Test
	void receiptFieldsGiveTheDailyAndMonthlyTotalsAndTheConditionFollowsTheSetting() {
		XstoreHost host = AsqCommissionTestData.start();
		AsqCommissionTestData.savedLine(1, 7, "1", "GIVE", "5", false);
		AsqCommissionTestData.savedLine(1, 8, "2", "GIVE", "2.5", true);
		AsqCommissionTestData.savedLine(1, 8, "3", "REVERSE", "9", false);
		deal("MONTH", "ASQ_STORE_MONTH_SALE_COMMISSION", DAY.withDayOfMonth(1), null, 1000, 0, "PERCENT", "1");
		line(DAY.withDayOfMonth(3), 1, 1, 1, "7", "P1", "1", "800", false, false);
		line(DAY, 1, 2, 1, "8", "P1", "1", "400", false, false);

		AbstractDocBuilderField daily = new AsqDailyEmployeeCommission("", null, 1, null, 0, null);
		host.injectMembers(daily);
		// 7.50 is the sum of the GIVE amounts 5 and 2.5, paid or not, with the REVERSE 9 left out;
		// compareTo ignores scale, so "7.5" would also match.
		assertEquals(0, new BigDecimal("7.50").compareTo(new BigDecimal(daily.getContents(null, null, Locale.ENGLISH))));
		AbstractDocBuilderField monthly = new AsqMonthlyEmployeeCommission("", null, 1, null, 0, null);
		host.injectMembers(monthly);
		// The month's sales of 800 and 400 make 1200, which meets the 1000 minimum, and 1 percent
		// of 1200 is 12.
		assertEquals(0, new BigDecimal("12").compareTo(new BigDecimal(monthly.getContents(null, null, Locale.ENGLISH))));

		AsqEmpCommissionCondition condition = host.make(AsqEmpCommissionCondition.class);
		assertTrue(condition.conditionMet(null));
		// Setting this key to false turns the condition off in the same host.
		host.getInstance(SysConfigSettingFactory.class).put("Asq---EmployeeCommission---Enable", "false");
		assertFalse(condition.conditionMet(null));
	}
}
