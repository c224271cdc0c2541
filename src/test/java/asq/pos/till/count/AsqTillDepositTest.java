/*
 * Tests two till count operations. The bank deposit op is expected to fill the tender control
 * transaction from scope values, persist one tender count per currency and mark the selected safe
 * bags deposited. The closing deposit prompt op applies unless its setting is false. All scope
 * values are set on a fresh host before the op runs.
 */
package asq.pos.till.count;

import static org.junit.jupiter.api.Assertions.*;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.TransactionHelper;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.till.count.CountSummaryItem;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tsn.ITenderCount;
import dtv.xst.dao.tsn.impl.SafeBagModel;
import dtv.xst.dao.tsn.impl.SessionModel;
import dtv.xst.dao.tsn.impl.TenderControlTransactionModel;
import dtv.xst.dao.tsn.impl.TenderRepositoryModel;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class AsqTillDepositTest {

	/**
	 * Builds a count row whose tender id is the currency plus "_CURRENCY", so "SAR" gives
	 * SAR_CURRENCY, carrying its declared and safe-bag amounts.
	 */
	private static CountSummaryItem count(String argCurrency, String argDeclared, String argSafeBags) {
		Tender tender = new Tender();
		tender.setTenderId(argCurrency + "_CURRENCY");
		tender.setCurrencyId(argCurrency);
		return new CountSummaryItem(tender, new BigDecimal(argDeclared), new BigDecimal(argSafeBags));
	}

	@Test
	void bankDepositTakesTheLocalCashAndItsSafeBags() {
		XstoreHost host = XstoreHost.start();
		TenderControlTransactionModel deposit = new TenderControlTransactionModel();
		host.getInstance(TransactionScope.class).setTransaction(deposit);
		DefaultScope scope = host.getInstance(DefaultScope.class);
		SessionModel safe = new SessionModel();
		safe.setTenderRepository(new TenderRepositoryModel());
		scope.setValue(ValueKeys.CURRENT_SESSION, safe);
		TenderRepositoryModel bank = new TenderRepositoryModel();
		scope.setValue(ValueKeys.SELECTED_BANK_INSTITUTION, bank);
		scope.setValue(ValueKeys.CURRENT_TILL_COUNT_ITEMS, List.of(count("SAR", "500", "200"), count("USD", "100", "50")));
		TillCountReferenceData refData = new TillCountReferenceData();
		scope.setValue(ValueKeys.CURRENT_TILL_COUNT_REF_DATA, refData);
		SafeBagModel bag = new SafeBagModel();
		bag.setAmount(new BigDecimal("200"));
		scope.setValue(ValueKeys.SELECTED_SAFE_BAGS, List.of(bag));
		AsqCreateBankDepositCountObjectsOp op = host.make(AsqCreateBankDepositCountObjectsOp.class);
		op.setParameter("BankDeposit", "BANK_DEPOSIT");

		// The op runs with a null action and completes in that one pass, with no prompt in
		// between.
		assertTrue(op.handleOpExec(null).getOpStatus().isComplete());
		assertEquals("BANK_DEPOSIT", deposit.getReasonCode());
		assertSame(safe, deposit.getOutboundSession());
		assertSame(bank, deposit.getInboundTenderRepository());
		// 700 is SAR's declared 500 plus its 200 in safe bags; the USD count persists only its
		// declared 100, without its 50.
		assertEquals(new BigDecimal("700"), refData.getCashDepositAmount());
		List<Object> persisted = host.getInstance(TransactionHelper.class).getPersistables().getObjectList();
		assertEquals(new BigDecimal("700"), ((ITenderCount) persisted.get(0)).getAmount());
		assertEquals(new BigDecimal("100"), ((ITenderCount) persisted.get(1)).getAmount());
		// The deposited bag is expected to be marked DEPOSITED and its amount cleared.
		assertEquals("DEPOSITED", bag.getBagStatus());
		assertNull(bag.getAmount());
	}

	@Test
	void closingDepositPromptFollowsTheSetting() {
		XstoreHost host = XstoreHost.start();
		// With no setting stored the op applies; only the value false turns it off.
		assertTrue(host.make(AsqPromptClosingDepositAmtOp.class).isOperationApplicable());
		host.getInstance(SysConfigSettingFactory.class).put("Asq---Till---DepositPrompt", "false");
		assertFalse(host.make(AsqPromptClosingDepositAmtOp.class).isOperationApplicable());
	}
}
