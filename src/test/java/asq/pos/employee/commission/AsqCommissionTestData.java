/*
 * Test helpers that write and read rows directly through the JDBC connection from DataFactory, all
 * for organization 1 and store 101. start sets the station to DAY at workstation 1, and the tests
 * call it before writing any rows. deal, line, sale, tillTransfer and savedLine each issue their
 * statements through update, which binds arguments by position and rethrows SQLException as
 * IllegalStateException. savedLines and total turn results into strings with two decimals, so
 * tests can compare them as text.
 */
package asq.pos.employee.commission;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.XstoreHost;
import dtv.pos.iframework.security.StationState;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Writes the store rows the commission tests read: deals, sales, paid-in/out, saved commission lines. */
public final class AsqCommissionTestData {

	/**
	 * Tests derive other days from DAY, such as the first of its month or the day before.
	 */
	public static final LocalDate DAY = LocalDate.of(2024, 3, 14);
	public static final long STORE = 101;

	private AsqCommissionTestData() {
	}

	/** Starts the host on {@link #DAY} at workstation 1 of store 101. */
	public static XstoreHost start() {
		XstoreHost host = XstoreHost.start();
		StationState state = host.getInstance(StationState.class);
		state.setRetailLocationId(STORE);
		state.setWorkstationId(1);
		// The business date set here is the one the calculator test passes to getCommissionDeal.
		state.setCurrentBusinessDate(java.sql.Date.valueOf(DAY));
		return host;
	}

	/** A deal; action PERCENT or AMOUNT; items it matches (none: every item). */
	public static void deal(String argId, String argType, LocalDate argFrom, LocalDate argTo, int argMin, int argMax,
			String argAction, String argAmount, String... argItems) {
		// A null argTo becomes a NULL END_DATE through ts, which gives a deal with no end.
		update("INSERT INTO PRC_DEAL (ORGANIZATION_ID, DEAL_ID, TYPE, EFFECTIVE_DATE, END_DATE, SUBTOTAL_MIN, SUBTOTAL_MAX,"
				+ " TRWIDE_ACTION, TRWIDE_AMOUNT) VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?)", argId, argType, ts(argFrom), ts(argTo),
				argMin, argMax, argAction, new BigDecimal(argAmount));
		// Writes one PRC_DEAL_FIELD_TEST row per item with ITEM_FIELD 'ITEM_ID'; with no items, no
		// row is written.
		for (String item : argItems) {
			update("INSERT INTO PRC_DEAL_FIELD_TEST (ORGANIZATION_ID, DEAL_ID, ITEM_FIELD, VALUE1) VALUES (1, ?, 'ITEM_ID', ?)",
					argId, item);
		}
	}

	/** A completed sale line (a return line when argReturn) of transaction argSeq at workstation argWkstn. */
	public static void line(LocalDate argDay, long argWkstn, long argSeq, int argLine, String argEmployee, String argItem,
			String argQty, String argNet, boolean argReturn, boolean argVoid) {
		// MERGE is used rather than INSERT because several lines of one transaction, such as
		// sale(1, 1, ...) and sale(1, 2, ...), each write the same TRN_TRANS key.
		update("MERGE INTO TRN_TRANS (ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, TRANS_TYPCODE,"
				+ " TRANS_STATCODE) VALUES (1, ?, ?, ?, ?, 'RETAIL_SALE', 'COMPLETE')", STORE, ts(argDay), argWkstn, argSeq);
		// A shared column prefix; each statement below closes the list with its own columns.
		String key = "(ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, RTRANS_LINEITM_SEQ";
		update("INSERT INTO TRL_RTRANS_LINEITM " + key + ", VOID_FLAG) VALUES (1, ?, ?, ?, ?, ?, ?)", STORE, ts(argDay),
				argWkstn, argSeq, argLine, argVoid ? 1 : 0);
		update("INSERT INTO TRL_SALE_LINEITM " + key + ", ITEM_ID, QUANTITY, NET_AMT, RETURN_FLAG)"
				+ " VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?, ?)", STORE, ts(argDay), argWkstn, argSeq, argLine, argItem,
				new BigDecimal(argQty), new BigDecimal(argNet), argReturn ? 1 : 0);
		// A null employee writes no TRL_COMMISSION_MOD row, so that line has no employee.
		if (argEmployee != null) {
			update("INSERT INTO TRL_COMMISSION_MOD " + key + ", EMPLOYEE_ID) VALUES (1, ?, ?, ?, ?, ?, ?)", STORE,
					ts(argDay), argWkstn, argSeq, argLine, argEmployee);
		}
	}

	/** A sale line of {@link #DAY} at workstation 1, quantity 1. */
	public static void sale(long argSeq, int argLine, String argEmployee, String argItem, String argNet) {
		line(DAY, 1, argSeq, argLine, argEmployee, argItem, "1", argNet, false, false);
	}

	/** A completed paid-in/out till transaction of {@link #DAY} at workstation 1. */
	public static void tillTransfer(long argSeq, String argReason, String argAmount) {
		update("INSERT INTO TRN_TRANS (ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, TRANS_TYPCODE,"
				+ " TRANS_STATCODE) VALUES (1, ?, ?, 1, ?, 'TENDER_CONTROL', 'COMPLETE')", STORE, ts(DAY), argSeq);
		update("INSERT INTO TSN_TNDR_CONTROL_TRANS (ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ,"
				+ " REASCODE, AMT) VALUES (1, ?, ?, 1, ?, ?, ?)", STORE, ts(DAY), argSeq, argReason, new BigDecimal(argAmount));
	}

	/** A saved commission line of {@link #DAY}: a GIVE line (paid out) or a REVERSE line (paid in). */
	public static void savedLine(long argWkstn, long argEmployee, String argSeq, String argProcess, String argAmount,
			boolean argPaid) {
		// Any argProcess other than GIVE is stored as a paid-in amount. GIVE fills COM_PAID_OUT
		// and leaves COM_PAID_IN NULL, and every other process does the opposite.
		boolean give = "GIVE".equals(argProcess);
		update("INSERT INTO ASQ_RPT_COMMISSION_LINE (ORGANIZATION_ID, BUSINESS_DATE, WKSTN_ID, EMPLOYEE_ID, RTL_LOC_ID,"
				+ " TRANS_SEQ, COM_PAID_OUT, COM_PAID_IN, COMM_PAID) VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?)", ts(DAY), argWkstn,
				argEmployee, STORE, argSeq, give ? new BigDecimal(argAmount) : null, give ? null : new BigDecimal(argAmount),
				argPaid ? 1 : 0);
	}

	/** The saved commission lines as "workstation/employee/seq/paid-out/paid-in/paid", in key order. */
	public static List<String> savedLines() {
		List<String> lines = new ArrayList<>();
		// The ORDER BY makes the list independent of insert order.
		try (PreparedStatement ps = DataFactory.getConnection().prepareStatement("SELECT WKSTN_ID, EMPLOYEE_ID, TRANS_SEQ,"
				+ " COM_PAID_OUT, COM_PAID_IN, COMM_PAID FROM ASQ_RPT_COMMISSION_LINE ORDER BY WKSTN_ID, EMPLOYEE_ID, TRANS_SEQ");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				// A NULL amount prints as "-" through plain, while getLong gives 0 for a NULL id
				// or flag.
				lines.add(rs.getLong(1) + "/" + rs.getLong(2) + "/" + rs.getString(3) + "/" + plain(rs.getBigDecimal(4)) + "/"
						+ plain(rs.getBigDecimal(5)) + "/" + rs.getLong(6));
			}
		}
		catch (SQLException ex) {
			throw new IllegalStateException(ex);
		}
		return lines;
	}

	/** The total of the commission amounts, e.g. "12.50". */
	public static String total(List<AsqCalculatedEmployeeCommission> argCommissions, boolean argReverse) {
		BigDecimal total = BigDecimal.ZERO;
		for (AsqCalculatedEmployeeCommission commission : argCommissions) {
			// argReverse picks each commission's reverse amount instead of its forward one.
			total = total.add(argReverse ? commission.getCommissionCalculatedReverse() : commission.getCommissionCalculated());
		}
		return plain(total);
	}

	private static String plain(BigDecimal argValue) {
		// Rounds to two decimals, half up: 2.5 gives "2.50" and 7.505 gives "7.51".
		return argValue == null ? "-" : argValue.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
	}

	private static Timestamp ts(LocalDate argDay) {
		// Returns midnight of the day as a local date-time; null stays null, so optional dates are
		// stored as NULL.
		return argDay == null ? null : Timestamp.valueOf(argDay.atStartOfDay());
	}

	public static void update(String argSql, Object... argParams) {
		// Only the statement is closed here; the connection stays with DataFactory.
		try (PreparedStatement ps = DataFactory.getConnection().prepareStatement(argSql)) {
			for (int i = 0; i < argParams.length; i++) {
				// JDBC parameter indexes start at 1, hence i + 1.
				ps.setObject(i + 1, argParams[i]);
			}
			ps.executeUpdate();
		}
		catch (SQLException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
