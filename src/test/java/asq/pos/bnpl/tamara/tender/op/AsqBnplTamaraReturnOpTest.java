/*
 * Runs AsqBnplTamaraReturnOp inside a started host against a local TamaraServer that knows one
 * order, TM-77, worth 345.00; the refund URL setting is pointed at that server. Each call to
 * refund builds an original transaction carrying an order id and total, publishes it as the
 * current original transaction and executes the op. The tests then check the prompt key and the
 * properties the op writes on the return transaction.
 */
package asq.pos.bnpl.tamara.tender.op;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.math.BigDecimal;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.servers.TamaraServer;

class AsqBnplTamaraReturnOpTest {
	private XstoreHost host;
	private TamaraServer tamara;
	private RetailTransactionModel returnTrans;

	@BeforeEach
	void setUp() throws Exception {
		host = XstoreHost.start();
		tamara = new TamaraServer();
		tamara.addOrder("TM-77", new BigDecimal("345.00"));
		host.getInstance(SysConfigSettingFactory.class).put("Asq---Services---TamaraRefundUrl", tamara.getUrl());
		returnTrans = new RetailTransactionModel();
		host.getInstance(TransactionScope.class).setTransaction(returnTrans);
		host.getInstance(DefaultScope.class).setValue(ValueKeys.ENTERED_COMMENT, "customer return");
	}

	@AfterEach
	void tearDown() {
		tamara.close();
	}

	/**
	 * The refund amount sent is the original transaction's total, and the order is identified by
	 * its ASQ_TAMARA_ORDERID property.
	 */
	private IOpResponse refund(String orderId, String total) {
		RetailTransactionModel original = new RetailTransactionModel();
		original.setStringProperty("ASQ_TAMARA_ORDERID", orderId);
		original.setTotal(new BigDecimal(total));
		host.getInstance(DefaultScope.class).setValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, original);
		return host.make(AsqBnplTamaraReturnOp.class).handleOpExec(null);
	}

	@Test
	void refundsTheOriginalTotalOfTheOrder() {
		IOpResponse response = refund("TM-77", "345.00");

		assertEquals("ASQ_TAMARA_REFUND_SUCCESSFULL", response.getPromptKey());
		assertTrue(response.getOpStatus().isComplete());
		assertEquals(new BigDecimal("345.00"), tamara.getRefunded("TM-77"));
		String refundId = returnTrans.getStringProperty("ASQ_TAMARA_REFUND_SESSION_ID");
		assertNotNull(refundId);
		assertEquals("fully_refunded", returnTrans.getStringProperty("ASQ_TAMARA_PAYMENT_STATUS"));
		TransactionScope scope = host.getInstance(TransactionScope.class);
		// The refund id is also placed in the transaction scope, under the
		// ASQ_REFUND_TABBY_SESSION_ID key.
		assertEquals(refundId, scope.getValue(AsqValueKeys.ASQ_REFUND_TABBY_SESSION_ID));
		assertEquals("fully_refunded", scope.getValue(AsqValueKeys.ASQ_TAMARA_PMNT_STATUS));
	}

	@Test
	void mapsRefusedRefundsAndMissingAnswers() {
		IOpResponse unknown = refund("TM-00", "10.00");
		// The server's reason reaches the prompt as its first argument.
		assertEquals("ASQ_TABBY_NOT_FOUND", unknown.getPromptKey());
		assertEquals("order_not_found", unknown.getPromptArgs()[0].toString());

		assertEquals("ASQ_TAMARA_REFUND_SUCCESSFULL", refund("TM-77", "300.00").getPromptKey());
		// After 300 of the 345 is refunded, a further 100 exceeds the remaining 45 and is refused,
		// so the refunded amount stays at 300.
		assertEquals("ASQ_TABBY_INVALID_REQUEST", refund("TM-77", "100.00").getPromptKey());
		assertEquals(new BigDecimal("300.00"), tamara.getRefunded("TM-77"));

		tamara.close();
		// 45 would fit the remainder, but with the server closed the op gets no answer and reports
		// a technical error.
		assertEquals("ASQ_TAMARA_TECHNICAL_ERROR", refund("TM-77", "45.00").getPromptKey());
	}
}
