/*
 * Reads the store's completed sale lines for the business date, or for its month up to that date,
 * through a named query. It turns them into commission results, one per employee and transaction.
 * Each public calculate method pairs one query with one of three rules: per item line, per
 * transaction total, or per store net sales. The reverse variants run the same rule over return
 * lines. The rules share commissionLines, which picks lines, and add, which merges amounts. The
 * paid-in and paid-out checks query this workstation's till transactions for the day by reason
 * code.
 */
package asq.pos.employee.commission;

import asq.pricing2.AsqPricingDeal;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.pos.iframework.security.StationState;
import dtv.pricing2.DealAction;
import dtv.pricing2.IItemMatcher;
import dtv.pricing2.PricingDeal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Calculates the employee commission (item, transaction, store daily / monthly sale) from the completed sales
 * of the store, and reads the commission paid in / out at this workstation.
 */
public class AsqEmployeeCommissionCalculator {

	static final IQueryKey<AsqEmpCommissionQueryResult> ASQ_COMMISSION_SALE_LINES =
			new QueryKey<>("ASQ_COMMISSION_SALE_LINES", AsqEmpCommissionQueryResult.class);
	static final IQueryKey<AsqEmpCommissionQueryResult> ASQ_COMMISSION_PAID_IN_OUT =
			new QueryKey<>("ASQ_COMMISSION_PAID_IN_OUT", AsqEmpCommissionQueryResult.class);

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	@Inject
	StationState _stationState;

	/** Item commission on the business date's sale lines. */
	public void calculateEmployeeItemSaleCommission(List<PricingDeal> argDeals,
			List<AsqCalculatedEmployeeCommission> argResults) {
		// Appends to the caller's list. Each call merges only within its own map, so separate
		// calls give separate objects even for the same employee and transaction.
		argResults.addAll(calculateItem(argDeals, getSaleLines(false), false));
	}

	/** Item commission taken back for the business date's return lines. */
	public void calculateReverseEmployeeItemSaleCommission(List<PricingDeal> argDeals,
			List<AsqCalculatedEmployeeCommission> argResults) {
		argResults.addAll(calculateItem(argDeals, getSaleLines(false), true));
	}

	/** Transaction commission on the business date's sale transactions. */
	public void calculateEmployeeTransactionSaleCommission(List<PricingDeal> argDeals,
			List<AsqCalculatedEmployeeCommission> argResults) {
		argResults.addAll(calculateTransaction(argDeals, getSaleLines(false), false));
	}

	/** Transaction commission taken back for the business date's returns. */
	public void calculateReverseEmployeeTransactionSaleCommission(List<PricingDeal> argDeals,
			List<AsqCalculatedEmployeeCommission> argResults) {
		argResults.addAll(calculateTransaction(argDeals, getSaleLines(false), true));
	}

	/** Store sale commission when the store's net sales of the day reach the deal's minimum. */
	public List<AsqCalculatedEmployeeCommission> calculateDailyStoreSaleCommission(List<PricingDeal> argDeals) {
		return calculateStoreSale(argDeals, getSaleLines(false), false);
	}

	/** Store sale commission taken back for the returns of the day (or of the month so far). */
	public void calculateReverseDailyStoreSaleCommission(List<PricingDeal> argDeals, boolean argDaily,
			List<AsqCalculatedEmployeeCommission> argResults) {
		// The month query is chosen by negating argDaily, so false widens the lines to the month
		// so far.
		argResults.addAll(calculateStoreSale(argDeals, getSaleLines(!argDaily), true));
	}

	/** Store sale commission when the store's net sales of the month so far reach the deal's minimum. */
	public List<AsqCalculatedEmployeeCommission> calculateMonthlyStoreSaleCommission(List<PricingDeal> argDeals) {
		return calculateStoreSale(argDeals, getSaleLines(true), false);
	}

	/** The day's paid-out commission till transactions at this workstation. */
	public List<AsqEmpCommissionQueryResult> dailypaidOutAmount() {
		return getPaidInOut("ASQ_COMM_PAID_OUT");
	}

	/** The day's paid-in commission till transactions at this workstation. */
	public List<AsqEmpCommissionQueryResult> dailypaidInAmount() {
		return getPaidInOut("ASQ_COMM_PAID_IN");
	}

	public boolean dailypaidOut() {
		// True when the query returns at least one row for the day at this workstation.
		return !dailypaidOutAmount().isEmpty();
	}

	public boolean dailypaidIn() {
		return !dailypaidInAmount().isEmpty();
	}

	private List<AsqCalculatedEmployeeCommission> calculateItem(List<PricingDeal> argDeals,
			List<AsqEmpCommissionQueryResult> argLines, boolean argReverse) {
		Map<String, AsqCalculatedEmployeeCommission> results = new LinkedHashMap<>();
		// Every matching deal adds to the line. With a percent, the line gets that percent of its
		// net amount; otherwise it gets the fixed amount times the absolute quantity, e.g. amount
		// 2 on quantity -3 gives 6.
		for (AsqEmpCommissionQueryResult line : commissionLines(argLines, argReverse)) {
			for (PricingDeal deal : argDeals) {
				// Every deal must be an AsqPricingDeal, or this cast throws ClassCastException.
				AsqPricingDeal asqDeal = (AsqPricingDeal) deal;
				if (matches(asqDeal, line.getItemId())) {
					DealAction action = asqDeal.get_transactionAction();
					BigDecimal amount = action.getPercent() != null ? percent(line.getNet_amt(), action)
							: action.getAmount().multiply(line.getQuantity().abs());
					add(results, line, amount, argReverse);
				}
			}
		}
		return new ArrayList<>(results.values());
	}

	private List<AsqCalculatedEmployeeCommission> calculateTransaction(List<PricingDeal> argDeals,
			List<AsqEmpCommissionQueryResult> argLines, boolean argReverse) {
		Map<String, AsqCalculatedEmployeeCommission> results = new LinkedHashMap<>();
		Map<String, BigDecimal> totals = new LinkedHashMap<>();
		Map<String, AsqEmpCommissionQueryResult> firstLines = new HashMap<>();
		for (AsqEmpCommissionQueryResult line : argLines) {
			// Totals include lines without an employee, so the deal range is checked on the whole
			// transaction's absolute net. The commission goes to the first line, in query order,
			// that has an employee.
			if (!line.isVoidFlag() && line.isReturnFlag() == argReverse) {
				totals.merge(transKey(line), line.getNet_amt().abs(), BigDecimal::add);
				if (line.getEmployeeId() != null) {
					firstLines.putIfAbsent(transKey(line), line);
				}
			}
		}
		for (Map.Entry<String, BigDecimal> total : totals.entrySet()) {
			AsqEmpCommissionQueryResult line = firstLines.get(total.getKey());
			// A transaction whose counted lines all lack an employee earns nothing.
			if (line == null) {
				continue;
			}
			for (PricingDeal deal : argDeals) {
				AsqPricingDeal asqDeal = (AsqPricingDeal) deal;
				if (inRange(asqDeal, total.getValue())) {
					DealAction action = asqDeal.get_transactionAction();
					// A fixed amount is paid once per matching deal per transaction, whatever the
					// total.
					BigDecimal amount = action.getPercent() != null ? percent(total.getValue(), action) : action.getAmount();
					add(results, line, amount, argReverse);
				}
			}
		}
		return new ArrayList<>(results.values());
	}

	private List<AsqCalculatedEmployeeCommission> calculateStoreSale(List<PricingDeal> argDeals,
			List<AsqEmpCommissionQueryResult> argLines, boolean argReverse) {
		Map<String, AsqCalculatedEmployeeCommission> results = new LinkedHashMap<>();
		// Net sales count every non-void line of the period, with or without an employee. Sales
		// add and returns subtract their absolute amounts, e.g. sales 1000 and returns 200 give
		// 800.
		BigDecimal storeNetSales = BigDecimal.ZERO;
		for (AsqEmpCommissionQueryResult line : argLines) {
			if (!line.isVoidFlag()) {
				BigDecimal amount = line.getNet_amt().abs();
				storeNetSales = line.isReturnFlag() ? storeNetSales.subtract(amount) : storeNetSales.add(amount);
			}
		}
		for (PricingDeal deal : argDeals) {
			AsqPricingDeal asqDeal = (AsqPricingDeal) deal;
			// A deal below its minimum is skipped for everyone. The same net figure decides both
			// normal and reverse runs.
			if (storeNetSales.compareTo(BigDecimal.valueOf(asqDeal.get_subtotalMin())) < 0) {
				continue;
			}
			DealAction action = asqDeal.get_transactionAction();
			// This set is reset per deal. A fixed amount therefore goes once per employee per
			// deal, booked on that employee's first line, while a percent is paid on every line.
			Set<String> paidEmployees = new HashSet<>();
			for (AsqEmpCommissionQueryResult line : commissionLines(argLines, argReverse)) {
				if (action.getPercent() != null) {
					add(results, line, percent(line.getNet_amt(), action), argReverse);
				}
				else if (paidEmployees.add(line.getEmployeeId())) {
					add(results, line, action.getAmount(), argReverse);
				}
			}
		}
		return new ArrayList<>(results.values());
	}

	/** The non-void sale (or, for a reversal, return) lines that have a commission employee. */
	private List<AsqEmpCommissionQueryResult> commissionLines(List<AsqEmpCommissionQueryResult> argLines,
			boolean argReverse) {
		List<AsqEmpCommissionQueryResult> lines = new ArrayList<>();
		for (AsqEmpCommissionQueryResult line : argLines) {
			if (!line.isVoidFlag() && line.isReturnFlag() == argReverse && line.getEmployeeId() != null) {
				lines.add(line);
			}
		}
		return lines;
	}

	private boolean matches(AsqPricingDeal argDeal, String argItemId) {
		List<IItemMatcher> matchers = argDeal.get_itemMatchers();
		// A deal without item matchers applies to every item.
		if (matchers == null || matchers.isEmpty()) {
			return true;
		}
		for (IItemMatcher matcher : matchers) {
			if (matcher.matches(argItemId)) {
				return true;
			}
		}
		return false;
	}

	private boolean inRange(AsqPricingDeal argDeal, BigDecimal argTotal) {
		// The minimum is inclusive and a maximum of 0 means no upper bound. With min 100 and max
		// 0, a total of 150 is in range; with max 120 it is not.
		return argTotal.compareTo(BigDecimal.valueOf(argDeal.get_subtotalMin())) >= 0
				&& (argDeal.get_subtotalMax() == 0 || argTotal.compareTo(BigDecimal.valueOf(argDeal.get_subtotalMax())) <= 0);
	}

	private BigDecimal percent(BigDecimal argAmount, DealAction argAction) {
		// Dividing by 100 always gives an exact result, so nothing is rounded here: a net of
		// 250.00 at 5 percent gives 12.50.
		return argAmount.abs().multiply(argAction.getPercent()).divide(HUNDRED);
	}

	private String transKey(AsqEmpCommissionQueryResult argLine) {
		// A null workstation or sequence appears as the text "null" in the key.
		return argLine.getWorkstationId() + "|" + argLine.getTransSeq();
	}

	/** Adds the amount to the line's employee's commission for the line's transaction. */
	private void add(Map<String, AsqCalculatedEmployeeCommission> argResults, AsqEmpCommissionQueryResult argLine,
			BigDecimal argAmount, boolean argReverse) {
		// Keeps one result per employee, workstation and sequence. The total is rounded to two
		// places after each addition, e.g. 12.50 plus 3.333 gives 15.83.
		AsqCalculatedEmployeeCommission result = argResults.computeIfAbsent(argLine.getEmployeeId() + "|" + transKey(argLine),
				key -> new AsqCalculatedEmployeeCommission());
		result.setEmployeeID(argLine.getEmployeeId());
		result.setTransSeq(argLine.getTransSeq());
		BigDecimal total = (result.getCommissionCalculated() == null ? BigDecimal.ZERO : result.getCommissionCalculated())
				.add(argAmount).setScale(2, RoundingMode.HALF_UP);
		result.setCommissionCalculated(total);
		if (argReverse) {
			result.setCommissionCalculatedReverse(total);
		}
	}

	/** The completed sale lines of this store on the business date, or of its month up to it. */
	private List<AsqEmpCommissionQueryResult> getSaleLines(boolean argMonth) {
		LocalDate businessDate = toLocalDate(_stationState.getCurrentBusinessDate());
		Map<String, Object> params = new HashMap<>();
		params.put("argStoreId", _stationState.getRetailLocationId());
		// For a month, the period starts on day 1 of the business date's month; either way it ends
		// on the business date itself.
		params.put("argStartDate", java.sql.Date.valueOf(argMonth ? businessDate.withDayOfMonth(1) : businessDate));
		params.put("argEndDate", java.sql.Date.valueOf(businessDate));
		return DataFactory.getObjectByQuery(ASQ_COMMISSION_SALE_LINES, params);
	}

	private List<AsqEmpCommissionQueryResult> getPaidInOut(String argReasonCode) {
		Map<String, Object> params = new HashMap<>();
		params.put("argStoreId", _stationState.getRetailLocationId());
		params.put("argWkstnId", _stationState.getWorkstationId());
		params.put("argBusinessDate", java.sql.Date.valueOf(toLocalDate(_stationState.getCurrentBusinessDate())));
		params.put("argReasonCode", argReasonCode);
		return DataFactory.getObjectByQuery(ASQ_COMMISSION_PAID_IN_OUT, params);
	}

	private static LocalDate toLocalDate(java.util.Date argDate) {
		// The date is converted in the JVM's default time zone, so the zone setting decides which
		// day is queried.
		return Instant.ofEpochMilli(argDate.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
