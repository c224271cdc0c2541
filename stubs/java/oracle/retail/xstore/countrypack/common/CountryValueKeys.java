// Stand-in for Xstore's country pack scope keys.
package oracle.retail.xstore.countrypack.common;

import dtv.pos.framework.scope.ValueKey;

import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

public class CountryValueKeys {
	public static final ValueKey<IInvoiceBean> INVOICE_BEAN = new ValueKey<>("INVOICE_BEAN");
}
