// Stand-in for Xstore's country pack invoice report data.
package oracle.retail.xstore.countrypack.common.invoice.reporting;

public interface IInvoiceBean {
	void setProperty(String argName, Object argValue);
}
