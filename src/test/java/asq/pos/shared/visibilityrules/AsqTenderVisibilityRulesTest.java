/*
 * Tests three tender-related visibility rules against a transaction that setUp puts in the
 * transaction scope with a total of -80. ASQTenderOnReturnRule limits a verified return to the
 * tenders the original was paid with. ASQTenderOnSaleVisibilityRule lets a live gift coupon decide
 * which tenders a sale may use, and AsqReturnLineItemVisibilityRule needs at least one line that
 * is not a return. check builds a rule from the host, passes the tender id as its tender parameter
 * and returns the access level. The loops call setUp again so each case starts from an empty
 * transaction.
 */
package asq.pos.shared.visibilityrules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.tender.TenderHelper;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.impl.CouponLineItemModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;
import dtv.xst.dao.trl.impl.SaleReturnLineItemModel;
import dtv.xst.dao.ttr.impl.TenderLineItemModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AsqTenderVisibilityRulesTest {
	private XstoreHost host;
	private RetailTransactionModel trans;

	@BeforeEach
	void setUp() {
		host = XstoreHost.start();
		trans = new RetailTransactionModel();
		trans.setTotal(new BigDecimal("-80"));
		host.getInstance(TransactionScope.class).setTransaction(trans);
	}

	private Object check(Class<? extends AbstractVisibilityRule> argRule, String argTender) throws Exception {
		AbstractVisibilityRule rule = host.make(argRule);
		rule.setParameter("tender", argTender);
		return rule.checkVisibility();
	}

	/**
	 * Builds a sale line with the given return flag and return type code.
	 */
	private static SaleReturnLineItemModel line(boolean argReturn, String argReturnType) {
		SaleReturnLineItemModel line = new SaleReturnLineItemModel();
		line.setReturn(argReturn);
		line.setReturnTypeCode(argReturnType);
		return line;
	}

	@Test
	void returnOffersOnlyTheTendersTheOriginalWasPaidWith() throws Exception {
		Tender visa = new Tender();
		visa.setTenderId("VISA");
		visa.setTenderTypecode("CREDIT_CARD");
		host.getInstance(TenderHelper.class).addTender(visa);
		RetailTransactionModel orig = new RetailTransactionModel();
		TenderLineItemModel paid = new TenderLineItemModel();
		paid.setTenderId("VISA");
		orig.addRetailTransactionLineItem(paid);
		host.getInstance(ReturnManager.class).addOrigTransaction(orig);
		// The original, registered with the return manager, was paid with VISA, and the return
		// line is VERIFIED, which makes the rule restrict tenders.
		trans.addRetailTransactionLineItem(line(true, "VERIFIED"));

		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "VISA"));
		// TABBY was not used on the original, so it is denied.
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnReturnRule.class, "TABBY"));
	}

	@Test
	void unrestrictedReturnsAndSalesOfferEveryTender() throws Exception {
		// With no return line at all, every tender is granted.
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "TABBY"));
		// Return types other than VERIFIED, including a missing type, and return lines that carry
		// a customer account or order modifier all leave TABBY granted; the type is passed as the
		// failure message.
		for (String type : new String[] {"UNVERIFIED", "BLIND", null, "ACCOUNT", "ORDER"}) {
			setUp();
			SaleReturnLineItemModel line = line(true, type);
			line.setCustomerAccountModifier("ACCOUNT".equals(type) ? new Object() : null);
			line.setOrderModifier("ORDER".equals(type) ? new Object() : null);
			trans.addRetailTransactionLineItem(line);
			assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "TABBY"), type);
		}
	}

	@Test
	void giftCouponsDecideTheSaleTenders() throws Exception {
		// Each case lists the coupon id (null for none), the tender and the expected level.
		// Without a coupon, MISCELLANEOUS_GIFT is denied and other tenders are granted.
		// COMPANY_GIFT allows MISCELLANEOUS_GIFT but not VISA, OWNER_GIFT allows MADA but not
		// VISA, and TEN_OFF denies MADA.
		String[][] cases = {{null, "MISCELLANEOUS_GIFT", "DENIED"}, {null, "VISA", "GRANTED"},
				{"COMPANY_GIFT", "MISCELLANEOUS_GIFT", "GRANTED"}, {"COMPANY_GIFT", "VISA", "DENIED"},
				{"OWNER_GIFT", "MADA", "GRANTED"}, {"OWNER_GIFT", "VISA", "DENIED"}, {"TEN_OFF", "MADA", "DENIED"}};
		for (String[] c : cases) {
			setUp();
			if (c[0] != null) {
				CouponLineItemModel coupon = new CouponLineItemModel();
				coupon.setCouponId(c[0]);
				trans.addRetailTransactionLineItem(coupon);
			}
			assertEquals(AccessLevel.valueOf(c[2]), check(ASQTenderOnSaleVisibilityRule.class, c[1]), c[0] + " " + c[1]);
		}
		// a voided coupon decides nothing
		setUp();
		CouponLineItemModel voided = new CouponLineItemModel();
		voided.setCouponId("COMPANY_GIFT");
		voided.setVoid(true);
		trans.addRetailTransactionLineItem(voided);
		// The voided COMPANY_GIFT coupon gives exactly the no-coupon results.
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnSaleVisibilityRule.class, "MISCELLANEOUS_GIFT"));
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnSaleVisibilityRule.class, "VISA"));
	}

	@Test
	void returnLineOptionNeedsALineThatIsNotAReturn() throws Exception {
		trans.addRetailTransactionLineItem(line(true, "VERIFIED"));
		// A transaction whose only line is a return is denied, and adding one line that is not a
		// return grants it.
		assertEquals(AccessLevel.DENIED, check(AsqReturnLineItemVisibilityRule.class, null));
		trans.addRetailTransactionLineItem(line(false, null));
		assertEquals(AccessLevel.GRANTED, check(AsqReturnLineItemVisibilityRule.class, null));
	}
}
