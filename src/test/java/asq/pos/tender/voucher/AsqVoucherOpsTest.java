/*
 * Tests two voucher number ops for a STORE_CREDIT voucher against a sale of 100 in the transaction
 * scope. AsqPromptVoucherNumberOp traces a serial, through rows written directly to the database,
 * to the return that issued it and that return's original sale, and refuses an exchange for the
 * split-paid cases shown. Other serials go on to the normal voucher lookup.
 * AsqRestrictPromptVoucherNumberOp checks the status and balance of the voucher in the default
 * scope and sets how much of it is redeemed.
 */
package asq.pos.tender.voucher;

import static org.junit.jupiter.api.Assertions.*;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.voucher.PromptVoucherNumberOp;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.ttr.impl.VoucherModel;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqVoucherOpsTest {
	private XstoreHost host;
	private DefaultScope scope;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
		scope = host.getInstance(DefaultScope.class);
		scope.setValue(ValueKeys.SELECTED_VOUCHER_TYPE, "STORE_CREDIT");
		RetailTransactionModel sale = new RetailTransactionModel();
		sale.setTotal(new BigDecimal("100"));
		host.getInstance(TransactionScope.class).setTransaction(sale);
	}

	/** A line of a transaction: its TRL_RTRANS_LINEITM row and its row in the table. */
	private static void line(String argTable, long argSeq, int argLine, int argVoid, String argColumns, String argValues)
			throws SQLException {
		// Every row shares one key except the transaction and line sequences: organization 1,
		// location 101, workstation 1 and one business day. Each call writes the line-item row
		// with its void flag first, then the row in the named table.
		String key = "ORGANIZATION_ID, RTL_LOC_ID, BUSINESS_DATE, WKSTN_ID, TRANS_SEQ, RTRANS_LINEITM_SEQ";
		String keyValues = "1, 101, DATE '2024-06-01', 1, " + argSeq + ", " + argLine;
		Statement st = DataFactory.getConnection().createStatement();
		st.execute("INSERT INTO TRL_RTRANS_LINEITM (" + key + ", VOID_FLAG) VALUES (" + keyValues + ", " + argVoid + ")");
		st.execute("INSERT INTO " + argTable + " (" + key + ", " + argColumns + ") VALUES (" + keyValues + ", " + argValues + ")");
	}

	private IOpResponse enter(PromptVoucherNumberOp argOp, String argSerial) {
		argOp.handleOpExec(null);
		return argOp.handleOpExec(new XstEvent(argSerial));
	}

	@Test
	void exchangeOfAVoucherFromASplitPaidSaleIsRestricted() throws SQLException {
		// sale 10 paid MADA + VISA, refunded by return 20 to voucher SC-10
		line("TTR_TNDR_LINEITM", 10, 1, 0, "TNDR_ID", "'MADA'");
		line("TTR_TNDR_LINEITM", 10, 2, 0, "TNDR_ID", "'VISA'");
		line("TRL_SALE_LINEITM", 20, 1, 0, "RETURN_FLAG, ORIGINAL_TRANS_SEQ", "1, 10");
		line("TTR_VOUCHER_TNDR_LINEITM", 20, 2, 0, "SERIAL_NBR, ACTIVITY_CODE", "'SC-10', 'ISSUED'");
		// sale 11 paid MADA + SAR (a VISA line voided), refunded by return 21 to SC-11, then redeemed in 5
		line("TTR_TNDR_LINEITM", 11, 1, 0, "TNDR_ID", "'MADA'");
		line("TTR_TNDR_LINEITM", 11, 2, 1, "TNDR_ID", "'VISA'");
		line("TTR_TNDR_LINEITM", 11, 3, 0, "TNDR_ID", "'SAR_CURRENCY'");
		line("TRL_SALE_LINEITM", 21, 1, 0, "RETURN_FLAG, ORIGINAL_TRANS_SEQ", "1, 11");
		line("TTR_VOUCHER_TNDR_LINEITM", 21, 3, 0, "SERIAL_NBR, ACTIVITY_CODE", "'SC-11', 'ISSUED'");
		line("TTR_VOUCHER_TNDR_LINEITM", 5, 1, 0, "SERIAL_NBR, ACTIVITY_CODE", "'SC-11', 'REDEEMED'");

		// SC-10 was issued by return 20, whose original sale 10 has two live tenders, so the op
		// refuses it and does not complete.
		IOpResponse restricted = enter(host.make(AsqPromptVoucherNumberOp.class), "SC-10");
		assertEquals("ASQ_TENDER_EXCHANGE_RESTRICTED", restricted.getPromptKey());
		assertFalse(restricted.getOpStatus().isComplete());
		// sale 12 paid VISA, then MADA, refunded by return 22 to SC-12
		line("TTR_TNDR_LINEITM", 12, 1, 0, "TNDR_ID", "'VISA'");
		line("TTR_TNDR_LINEITM", 12, 2, 0, "TNDR_ID", "'MADA'");
		line("TRL_SALE_LINEITM", 22, 1, 0, "RETURN_FLAG, ORIGINAL_TRANS_SEQ", "1, 12");
		line("TTR_VOUCHER_TNDR_LINEITM", 22, 2, 0, "SERIAL_NBR, ACTIVITY_CODE", "'SC-12', 'ISSUED'");
		// The order of the tenders does not matter: VISA first and then MADA is restricted as
		// well.
		assertEquals("ASQ_TENDER_EXCHANGE_RESTRICTED", enter(host.make(AsqPromptVoucherNumberOp.class), "SC-12").getPromptKey());
		// a number never issued, and a voucher sold in sale 23 (no original sale), go on to the voucher lookup
		line("TTR_VOUCHER_TNDR_LINEITM", 23, 1, 0, "SERIAL_NBR, ACTIVITY_CODE", "'GV-23', 'ISSUED'");
		assertEquals("VOUCHER_NOT_FOUND", enter(host.make(AsqPromptVoucherNumberOp.class), "SC-99").getPromptKey());
		assertEquals("VOUCHER_NOT_FOUND", enter(host.make(AsqPromptVoucherNumberOp.class), "GV-23").getPromptKey());

		VoucherModel voucher = new VoucherModel();
		voucher.setUnspentBalanceAmount(new BigDecimal("30"));
		scope.setValue(ValueKeys.CURRENT_VOUCHER, voucher);
		// SC-11 is not restricted, and with a voucher balance of 30 against the 100 due, the whole
		// 30 becomes the entered tender amount.
		IOpResponse redeemed = enter(host.make(AsqPromptVoucherNumberOp.class), "SC-11");
		assertNull(redeemed.getPromptKey());
		assertEquals(new BigDecimal("30"), scope.getValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA).getEnteredAmount());
	}

	/**
	 * Puts a fresh voucher with the given status and balance in scope and clears any tender amount
	 * left by an earlier call, so each result stands alone. It then enters a serial with the
	 * restrict op.
	 */
	private IOpResponse redeem(String argStatus, String argBalance) {
		VoucherModel voucher = new VoucherModel();
		voucher.setVoucherStatusCode(argStatus);
		voucher.setUnspentBalanceAmount(new BigDecimal(argBalance));
		scope.setValue(ValueKeys.CURRENT_VOUCHER, voucher);
		scope.clearValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
		return enter(host.make(AsqRestrictPromptVoucherNumberOp.class), "SC-1");
	}

	@Test
	void storeCreditIsRedeemedWholeOrWithinTheAmountDue() {
		// A VOID voucher and an issued voucher with a zero balance are both refused.
		assertEquals("VOUCHER_VOID", redeem("VOID", "50").getPromptKey());
		assertEquals("VOUCHER_ALREADY_REDEEMED", redeem("ISSUED", "0").getPromptKey());

		// With partial redemption off, a balance of 150 against 100 due is taken whole: the tender
		// amount is 150 and the voucher's unspent balance drops to 0.
		assertNull(redeem("ISSUED", "150").getPromptKey());
		assertEquals(new BigDecimal("150"), scope.getValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA).getEnteredAmount());
		assertEquals(0, BigDecimal.ZERO.compareTo(scope.getValue(ValueKeys.CURRENT_VOUCHER).getUnspentBalanceAmount()));

		// With partial redemption on, a balance above the 100 due is refused and no tender amount
		// is set, while a balance of 60, within the amount due, is taken as 60.
		host.getInstance(VoucherConfigHelper.class).getVoucherConfig("STORE_CREDIT").setPartialRedeemAllowed(true);
		assertEquals("ASQ_STORE_CREDIT_PARTIAL_RESTRICITON", redeem("ISSUED", "150").getPromptKey());
		assertNull(scope.getValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA));

		assertNull(redeem("ISSUED", "60").getPromptKey());
		assertEquals(new BigDecimal("60"), scope.getValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA).getEnteredAmount());
	}
}
