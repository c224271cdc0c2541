/*
 * Copies the ZATCA QR code held in the transaction scope onto the invoice bean as its
 * ASQ_ZATCA_QR_CODE property, but only when report info is present in scope. It then writes the
 * bean and the report info back to scope. Every path ends with a complete response, so a missing
 * report info simply skips the copy.
 */
package asq.retail.xstore.countrypack.sa.register.op;

import asq.pos.common.AsqValueKeys;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.reporting.ReportInfo;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class AsqSaInvoiceAddReportParametersOp extends Operation {
	private String reportName = null;

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {

		ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
		if (reportInfo != null) {

			IInvoiceBean result = getScopedValue(CountryValueKeys.INVOICE_BEAN);

			String zatcaQrCode = _transactionScope.getValue(AsqValueKeys.ASQ_ZATCA_QR_CODE);

			result.setProperty("ASQ_ZATCA_QR_CODE", zatcaQrCode);
			setScopedValue(CountryValueKeys.INVOICE_BEAN, result);
			setScopedValue(ValueKeys.REPORT_INFO, reportInfo);
		}

		return HELPER.completeResponse();
	}
	
	@Override
	public void setParameter(String argName, String argValue) {
		// Only the reportName key is stored here; every other key is passed on to the base
		// operation.
		if ("reportName".equalsIgnoreCase(argName))
			this.reportName = argValue;
		else
			super.setParameter(argName, argValue);
	}
	protected String getReportName() {
		return this.reportName;
	}
}
