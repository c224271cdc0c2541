/*
 * Tests two Saudi invoice pieces. The report-parameters op copies the ZATCA QR code from the
 * transaction scope into the invoice bean, but only when a report is being built. The invoice-type
 * condition picks invoices for sales and price quotations for rain checks.
 */
package asq.retail.xstore.countrypack.sa.register.op;

import static org.junit.jupiter.api.Assertions.*;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.XstoreHost;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.framework.scope.DefaultScope;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.impl.RetailTransactionModel;

import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.junit.jupiter.api.Test;

class AsqZatcaInvoiceTest {

	@Test
	void invoiceBeanGetsTheQrCodeWhenAReportIsBuilt() {
		XstoreHost host = XstoreHost.start();
		host.getInstance(TransactionScope.class).setValue(AsqValueKeys.ASQ_ZATCA_QR_CODE, "QR-BASE64");
		DefaultScope scope = host.getInstance(DefaultScope.class);
		Map<String, Object> bean = new HashMap<>();
		// The invoice bean is bean::put, so each parameter the op writes lands in the map.
		scope.setValue(CountryValueKeys.INVOICE_BEAN, bean::put);

		assertTrue(host.make(AsqSaInvoiceAddReportParametersOp.class).handleOpExec(null).getOpStatus().isComplete());
		// Without REPORT_INFO in scope the op completes but writes nothing.
		assertTrue(bean.isEmpty());

		scope.setValue(ValueKeys.REPORT_INFO, new ReportInfo());
		host.make(AsqSaInvoiceAddReportParametersOp.class).handleOpExec(null);
		assertEquals("QR-BASE64", bean.get("ASQ_ZATCA_QR_CODE"));
	}

	@Test
	void salesGetInvoicesAndRainChecksPriceQuotations() {
		XstoreHost host = XstoreHost.start();
		RetailTransactionModel trans = new RetailTransactionModel();
		host.getInstance(TransactionScope.class).setTransaction(trans);
		// Each row holds the transaction type, the invoiceType parameter and the expected result;
		// a null parameter still runs for a retail sale.
		String[][] cases = {{"RETAIL_SALE", null, "true"}, {"RETAIL_SALE", "saleInvoice", "true"},
				{"RETAIL_SALE", "priceQuotations", "false"}, {"RAIN_CHECK", "priceQuotations", "true"},
				{"RAIN_CHECK", "saleInvoice", "false"}};
		for (String[] c : cases) {
			trans.setTransactionTypeCode(c[0]);
			AsqCheckInvoiceTypeConditions condition = host.make(AsqCheckInvoiceTypeConditions.class);
			condition.setParameter("invoiceType", c[1]);
			// The failure message names the row that failed.
			assertEquals(Boolean.parseBoolean(c[2]), condition.shouldRun(), c[0] + " " + c[1]);
		}
	}
}
