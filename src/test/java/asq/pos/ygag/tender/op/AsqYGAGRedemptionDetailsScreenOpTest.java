/*
 * Tests YGAG voucher redemption against a local YGAG server. The tender prompt offers only coupon
 * tenders. The details screen op redeems up to the transaction total from the voucher balance and
 * stores the amount and serial in the transaction scope. Service errors become prompt keys, and a
 * failed call is queued for retry. Each test gets a fresh host, a voucher with a balance of 100.00
 * and a 60.00 transaction.
 */
package asq.pos.ygag.tender.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.service.ServiceException;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.servicex.impl.AbstractJaxRsHandler;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemModel;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.math.BigDecimal;

import javax.ws.rs.ProcessingException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.servers.YgagServer;

class AsqYGAGRedemptionDetailsScreenOpTest {
	private XstoreHost host;
	/**
	 * Shared server holding voucher balances; tests read balances from it to see what the op
	 * redeemed.
	 */
	private YgagServer ygag;

	@BeforeEach
	void setUp() throws Exception {
		host = XstoreHost.start();
		ygag = new YgagServer();
		ygag.addVoucher("YG-1001", "4321", new BigDecimal("100.00"));
		// Points the redemption URL setting at the server; tests call useUrl again to redirect it.
		useUrl(ygag.getUrl());
		RetailTransactionModel trans = new RetailTransactionModel();
		trans.setRetailLocationId(101);
		trans.setTransactionSequence(55);
		trans.setTotal(new BigDecimal("60.00"));
		RetailTransactionLineItemModel line = new RetailTransactionLineItemModel();
		line.setCurrencyId("SAR");
		trans.addRetailTransactionLineItem(line);
		host.getInstance(TransactionScope.class).setTransaction(trans);
	}

	@AfterEach
	void tearDown() {
		// Closes the server after each test; queuesAFailedCallForRetryAndShowsTheError closes it
		// earlier as well, so close runs twice there.
		ygag.close();
	}

	private void useUrl(String url) {
		host.getInstance(SysConfigSettingFactory.class).put("Asq---Services---YgagRedemptionUrl", url);
	}

	private IOpResponse redeem(String serialNumber, String pin) {
		AsqYGAGRedemptionDetailsScreenOp op = host.make(AsqYGAGRedemptionDetailsScreenOp.class);
		// The op runs twice: first with no action to show the ASQ_YGAG_DETAILS prompt, then, after
		// the serial and PIN are set on its model, with ACCEPT to redeem.
		assertEquals("ASQ_YGAG_DETAILS", op.handleOpExec(null).getPromptKey());
		op.getModel().setSerialNumber(serialNumber);
		op.getModel().setPin(pin);
		return op.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, null));
	}

	private static Tender tender(String id, String typeCode) {
		Tender tender = new Tender();
		tender.setTenderId(id);
		tender.setTenderTypecode(typeCode);
		return tender;
	}

	@Test
	void redeemsTheVoucherForTheTransactionTotal() {
		TenderHelper tenders = host.getInstance(TenderHelper.class);
		tenders.addTender(tender("CASH", "CURRENCY"));
		tenders.addTender(tender("YGAG", "COUPON"));
		AsqYGAGPromptTenderOp prompt = host.make(AsqYGAGPromptTenderOp.class);
		assertEquals("COUPON_TENDER_SELECTION", prompt.handleOpExec(null).getPromptKey());
		// Of the two tenders added, only the COUPON-typed one is offered; CASH is left out.
		assertEquals("YGAG", ((Tender) prompt.getCurrentPromptList()[0]).getTenderId());
		assertEquals(1, prompt.getCurrentPromptList().length);
		Object chosen = prompt.getCurrentPromptList()[0];
		assertTrue(prompt.handleOpExec(new XstDataAction(XstDataActionKey.ACCEPT, chosen)).getOpStatus().isComplete());

		IOpResponse response = redeem("YG-1001", "4321");

		assertEquals("ASQ_YGAG_REDEEMED_SUCCESSFULLY", response.getPromptKey());
		TransactionScope scope = host.getInstance(TransactionScope.class);
		assertEquals(new BigDecimal("60.00"), scope.getValue(AsqValueKeys.ASQ_YGAG_AMNT));
		assertEquals("YG-1001", scope.getValue(AsqValueKeys.ASQ_YGAG_SERIAL_NUMBER));
		// The voucher's 100.00 minus the transaction total of 60.00 leaves 40.00.
		assertEquals(new BigDecimal("40.00"), ygag.getBalance("YG-1001"));

		// the next redemption takes what is left; then the voucher is used up
		assertEquals("ASQ_YGAG_REDEEMED_SUCCESSFULLY", redeem("YG-1001", "4321").getPromptKey());
		// The second redemption is 40.00, the remaining balance, not the 60.00 total.
		assertEquals(new BigDecimal("40.00"), scope.getValue(AsqValueKeys.ASQ_YGAG_AMNT));
		assertEquals("ASQ_YGAG_VOUCHER_ALREADY_REDEEMED", redeem("YG-1001", "4321").getPromptKey());
	}

	@Test
	void mapsTheServiceErrorsToPrompts() {
		IOpResponse wrongPin = redeem("YG-1001", "0000");
		assertEquals("ASQ_YGAG_INVALID_PIN", wrongPin.getPromptKey());
		// The rejection code 401 is passed as the first prompt argument.
		assertEquals("401", wrongPin.getPromptArgs()[0].toString());
		assertEquals("ASQ_YGAG_INVALID_VOUCHER", redeem("YG-9999", "4321").getPromptKey());
		// Neither failed attempt changes the balance.
		assertEquals(new BigDecimal("100.00"), ygag.getBalance("YG-1001"));

		// The .invalid domain never resolves, which yields ASQ_YGAG_UNKNOWN_HOST.
		useUrl("http://ygag.invalid/redemption");
		assertEquals("ASQ_YGAG_UNKNOWN_HOST", redeem("YG-1001", "4321").getPromptKey());
	}

	@Test
	void queuesAFailedCallForRetryAndShowsTheError() throws Exception {
		// Closing the server first makes the call fail to connect.
		ygag.close();

		IOpResponse response = redeem("YG-1001", "4321");

		assertEquals("ASQ_YGAG_TECHNICAL_ERROR", response.getPromptKey());
		// A failed redemption stores no amount.
		assertNull(host.getInstance(TransactionScope.class).getValue(AsqValueKeys.ASQ_YGAG_AMNT));
		AbstractJaxRsHandler<?, ?> handler = (AbstractJaxRsHandler<?, ?>) host.getInstance(IServiceHandlerFactory.class)
				.getServiceHandler(new ServiceType<>("ASQ_YGAG_REDEMPTION_SERVICE"));
		// One retry entry is queued, keyed by the service handler id.
		assertEquals(1, handler.getRetryQueue().size());
		assertEquals("ASQ_YGAG_REDEMPTION_SERVICE", handler.getRetryQueue().get(0).getKey().getServiceHandlerId());
		// Calling the service directly surfaces the failure as a ServiceException wrapping the
		// JAX-RS ProcessingException.
		ServiceException failure = assertThrows(ServiceException.class, () -> host
				.getInstance(IAsqYGAGRedemptionServices.class).redemptionService(new AsqYGAGRedemptionServiceRequest()));
		assertInstanceOf(ProcessingException.class, failure.getCause());
	}
}
