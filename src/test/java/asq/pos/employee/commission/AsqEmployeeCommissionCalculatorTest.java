/*
 * Runs AsqEmployeeCommissionCalculator on rows written by AsqCommissionTestData for store 101 on
 * DAY. deals loads deals through AsqDtxDealRefreshStrategy with its commission flag set, then
 * filters them with AsqHelper.getCommissionDeal by type and the station's business date. Results
 * are compared as sorted "employee/seq/amount" strings built by describe.
 */
package asq.pos.employee.commission;

import static asq.pos.employee.commission.AsqCommissionTestData.DAY;
import static asq.pos.employee.commission.AsqCommissionTestData.deal;
import static asq.pos.employee.commission.AsqCommissionTestData.line;
import static asq.pos.employee.commission.AsqCommissionTestData.sale;
import static asq.pos.employee.commission.AsqCommissionTestData.total;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.register.sale.AsqHelper;
import asq.xst.pricing.refresh.AsqDtxDealRefreshStrategy;

import dtv.pos.framework.XstoreHost;
import dtv.pos.iframework.security.StationState;
import dtv.pricing2.PricingDeal;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqEmployeeCommissionCalculatorTest {

	private XstoreHost host;
	private AsqEmployeeCommissionCalculator calculator;

	@BeforeEach
	void setUp() {
		host = AsqCommissionTestData.start();
		calculator = host.getInstance(AsqEmployeeCommissionCalculator.class);
	}

	private List<PricingDeal> deals(String argType, boolean argCommission) {
		AsqDtxDealRefreshStrategy strategy = host.getInstance(AsqDtxDealRefreshStrategy.class);
		// The flag must be set before getDeals. The first test shows that commission types come
		// back only with true, and ASQ_ITEM_COMMISSION_X only with false.
		strategy.setCommissionDeals(argCommission);
		return host.getInstance(AsqHelper.class).getCommissionDeal(argType,
				host.getInstance(StationState.class).getCurrentBusinessDate(), strategy.getDeals());
	}

	private static String ids(List<PricingDeal> argDeals) {
		return argDeals.stream().map(PricingDeal::getId).collect(Collectors.joining(","));
	}

	@Test
	void dealsInEffectOnTheDateOfTheTypeAndKind() {
		deal("A_TODAY", "ASQ_ITEM_COMMISSION", DAY, DAY, 0, 0, "PERCENT", "1");
		deal("B_ENDED", "ASQ_ITEM_COMMISSION", DAY.minusDays(9), DAY.minusDays(1), 0, 0, "PERCENT", "1");
		deal("C_LATER", "ASQ_ITEM_COMMISSION", DAY.plusDays(1), null, 0, 0, "PERCENT", "1");
		deal("D_OPEN", "ASQ_ITEM_COMMISSION", DAY.minusDays(30), null, 0, 0, "PERCENT", "1");
		deal("E_TRANS", "ASQ_TRANS_COMMISSION", DAY, DAY, 0, 0, "PERCENT", "1");
		deal("F_PRICE", "ASQ_ITEM_COMMISSION_X", DAY, DAY, 0, 0, "PERCENT", "1");

		// A_TODAY starts and ends on DAY and D_OPEN has no end, so both are in effect; B_ENDED
		// ended the day before and C_LATER starts the day after.
		assertEquals("A_TODAY,D_OPEN", ids(deals("ASQ_ITEM_COMMISSION", true)));
		assertEquals("E_TRANS", ids(deals("ASQ_TRANS_COMMISSION", true)));
		assertEquals("F_PRICE", ids(deals("ASQ_ITEM_COMMISSION_X", false)));
		assertEquals("", ids(deals("ASQ_ITEM_COMMISSION_X", true)));
	}

	@Test
	void itemCommissionOnMatchedLinesAndTheirReturns() {
		deal("PCT", "ASQ_ITEM_COMMISSION", DAY, DAY, 0, 0, "PERCENT", "2.5", "P1", "P2");
		deal("AMT", "ASQ_ITEM_COMMISSION", DAY, DAY, 0, 0, "AMOUNT", "1.5", "P3");
		sale(1, 1, "7", "P1", "100");
		sale(1, 2, "7", "P9", "100");
		sale(1, 3, null, "P1", "100");
		line(DAY, 1, 2, 1, "8", "P3", "4", "80", false, false);
		line(DAY, 1, 2, 2, "8", "P2", "1", "40", false, true);
		line(DAY, 1, 3, 1, "7", "P2", "2", "-60", true, false);
		line(DAY.minusDays(1), 1, 4, 1, "7", "P1", "1", "500", false, false);
		List<PricingDeal> deals = deals("ASQ_ITEM_COMMISSION", true);

		List<AsqCalculatedEmployeeCommission> give = new ArrayList<>();
		calculator.calculateEmployeeItemSaleCommission(deals, give);
		// Employee 7 gets 2.5 percent of P1's 100, which is 2.50, and employee 8 gets 1.5 per unit
		// for four P3, which is 6.00. P9 matches no deal, the P1 line with no employee and the
		// void P2 line add nothing, and the previous day's 500 is not counted.
		assertEquals("[7/1/2.50, 8/2/6.00]", describe(give, false));

		List<AsqCalculatedEmployeeCommission> reverse = new ArrayList<>();
		calculator.calculateReverseEmployeeItemSaleCommission(deals, reverse);
		// The return of two P2 at -60 gives 2.5 percent of 60, which is 1.50, under its own
		// transaction 3; the next line shows that the entry's forward amount is also 1.50.
		assertEquals("[7/3/1.50]", describe(reverse, true));
		assertEquals("1.50", total(reverse, false));
	}

	@Test
	void transactionCommissionWithinTheSubtotalRange() {
		deal("RANGE", "ASQ_TRANS_COMMISSION", DAY, DAY, 100, 200, "PERCENT", "10");
		sale(1, 1, "7", "P1", "99.99");
		sale(2, 1, "7", "P1", "60");
		sale(2, 2, null, "P2", "40");
		sale(3, 1, "8", "P1", "200");
		sale(4, 1, "8", "P1", "200.01");

		List<AsqCalculatedEmployeeCommission> give = new ArrayList<>();
		calculator.calculateEmployeeTransactionSaleCommission(deals("ASQ_TRANS_COMMISSION", true), give);
		// Subtotals of 99.99 and 200.01 fall outside 100 to 200, while both ends of the range
		// count. Transaction 2 reaches 100 through 60 plus the 40 line with no employee, giving
		// 10.00 to employee 7, and transaction 3 gives 10 percent of 200, which is 20.00.
		assertEquals("[7/2/10.00, 8/3/20.00]", describe(give, false));
	}

	@Test
	void storeSaleCommissionOnceTheStoreReachesTheMinimum() {
		deal("DAILY", "ASQ_STORE_SALE_COMMISSION", DAY, DAY, 300, 0, "PERCENT", "2");
		deal("MONTH", "ASQ_STORE_MONTH_SALE_COMMISSION", DAY.withDayOfMonth(1), null, 1000, 0, "AMOUNT", "25");
		sale(1, 1, "7", "P1", "200");
		line(DAY, 2, 1, 1, "8", "P1", "1", "150", false, false);
		line(DAY, 2, 2, 1, "8", "P1", "1", "100", true, false);
		List<PricingDeal> daily = deals("ASQ_STORE_SALE_COMMISSION", true);
		List<PricingDeal> month = deals("ASQ_STORE_MONTH_SALE_COMMISSION", true);

		// the day's net sales 250 are under 300
		assertTrue(calculator.calculateDailyStoreSaleCommission(daily).isEmpty());
		sale(3, 1, null, "P1", "50");
		// With 50 more, the store reaches 300, so at 2 percent employee 7 gets 4.00 on 200 and
		// employee 8 gets 3.00 on 150.
		assertEquals("[7/1/4.00, 8/1/3.00]", describe(calculator.calculateDailyStoreSaleCommission(daily), false));
		List<AsqCalculatedEmployeeCommission> reverse = new ArrayList<>();
		calculator.calculateReverseDailyStoreSaleCommission(daily, true, reverse);
		// Employee 8's returned 100 in transaction 2 reverses 2 percent of it, which is 2.00.
		assertEquals("[8/2/2.00]", describe(reverse, true));

		// the month so far: 300 today and 700 earlier this month; other months and later days do not count
		line(DAY.withDayOfMonth(1), 1, 5, 1, "9", "P1", "1", "699", false, false);
		line(DAY.minusMonths(1), 1, 6, 1, "9", "P1", "1", "5000", false, false);
		line(DAY.plusDays(1), 1, 7, 1, "9", "P1", "1", "5000", false, false);
		// 300 today plus 699 on the first of the month is 999, one short of the 1000 minimum.
		assertTrue(calculator.calculateMonthlyStoreSaleCommission(month).isEmpty());
		line(DAY.withDayOfMonth(2), 1, 8, 1, null, "P1", "1", "1", false, false);
		// The 1 on the second day brings the month to 1000, so each employee with a line in the
		// month gets the flat 25, with employee 9 listed under transaction 5. The new line has no
		// employee and adds no entry.
		assertEquals("[7/1/25.00, 8/1/25.00, 9/5/25.00]",
				describe(calculator.calculateMonthlyStoreSaleCommission(month), false));
	}

	private static String describe(List<AsqCalculatedEmployeeCommission> argCommissions, boolean argReverse) {
		// Sorting by employee id keeps the string stable, and each amount goes through total, so
		// it always has two decimals.
		return argCommissions.stream().sorted((a, b) -> a.getEmployeeID().compareTo(b.getEmployeeID()))
				.map(c -> c.getEmployeeID() + "/" + c.getTransSeq() + "/"
						+ total(List.of(c), argReverse))
				.collect(Collectors.toList()).toString();
	}
}
