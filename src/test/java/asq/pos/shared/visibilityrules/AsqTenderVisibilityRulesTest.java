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

	private static SaleReturnLineItemModel line(boolean argReturn, String argReturnType) {
		SaleReturnLineItemModel line = new SaleReturnLineItemModel();
		line.setReturn(argReturn);
		line.setReturnTypeCode(argReturnType);
		return line;
	}

	private void coupon(String argCouponId) {
		CouponLineItemModel coupon = new CouponLineItemModel();
		coupon.setCouponId(argCouponId);
		trans.addRetailTransactionLineItem(coupon);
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
		paid.setAmount(new BigDecimal("80"));
		orig.addRetailTransactionLineItem(paid);
		host.getInstance(ReturnManager.class).addOrigTransaction(orig);
		trans.addRetailTransactionLineItem(line(true, "VERIFIED"));

		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "VISA"));
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnReturnRule.class, "TABBY"));
		paid.setVoid(true);
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnReturnRule.class, "VISA"));
	}

	@Test
	void unrestrictedReturnsAndSalesOfferEveryTender() throws Exception {
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "TABBY"));
		for (String type : new String[] {"UNVERIFIED", "BLIND", null}) {
			setUp();
			trans.addRetailTransactionLineItem(line(true, type));
			assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "TABBY"), type);
		}
		setUp();
		SaleReturnLineItemModel account = line(true, "VERIFIED");
		account.setCustomerAccountModifier(new Object());
		trans.addRetailTransactionLineItem(account);
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnReturnRule.class, "TABBY"));
	}

	@Test
	void giftCouponsDecideTheSaleTenders() throws Exception {
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnSaleVisibilityRule.class, "MISCELLANEOUS_GIFT"));
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnSaleVisibilityRule.class, "VISA"));

		coupon("COMPANY_GIFT");
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnSaleVisibilityRule.class, "MISCELLANEOUS_GIFT"));
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnSaleVisibilityRule.class, "VISA"));

		setUp();
		coupon("OWNER_GIFT");
		assertEquals(AccessLevel.GRANTED, check(ASQTenderOnSaleVisibilityRule.class, "MADA"));
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnSaleVisibilityRule.class, "VISA"));

		setUp();
		coupon("TEN_OFF");
		assertEquals(AccessLevel.DENIED, check(ASQTenderOnSaleVisibilityRule.class, "MADA"));
	}

	@Test
	void returnLineOptionNeedsALineThatIsNotAReturn() throws Exception {
		trans.addRetailTransactionLineItem(line(true, "VERIFIED"));
		assertEquals(AccessLevel.DENIED, check(AsqReturnLineItemVisibilityRule.class, null));
		SaleReturnLineItemModel sale = line(false, null);
		sale.setVoid(true);
		trans.addRetailTransactionLineItem(sale);
		assertEquals(AccessLevel.DENIED, check(AsqReturnLineItemVisibilityRule.class, null));
		trans.addRetailTransactionLineItem(line(false, null));
		assertEquals(AccessLevel.GRANTED, check(AsqReturnLineItemVisibilityRule.class, null));
	}
}
