/*
 * Decides whether an operation should run by matching the current retail transaction's type code
 * against a configured invoice type: sale transactions pass when the type is unset or saleInvoice,
 * and rain-check transactions pass when it is priceQuotations.
 */
package asq.retail.xstore.countrypack.sa.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

public class AsqCheckInvoiceTypeConditions extends AbstractRunCondition {
	@Inject
	private TransactionScope _transactionScope;
	/**
	 * Set only through setParameter and left null when no invoiceType parameter is given, which
	 * the sale branch accepts.
	 */
	String invoiceType;

	@Override
	protected boolean shouldRunImpl() {
		IRetailTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
		if ("RETAIL_SALE".equalsIgnoreCase(trans.getTransactionTypeCode())
				&& (null == invoiceType || "saleInvoice".equalsIgnoreCase(invoiceType)))
			return true;
		else if ("RAIN_CHECK".equalsIgnoreCase(trans.getTransactionTypeCode())
				&& "priceQuotations".equalsIgnoreCase(invoiceType))
			return true;
		else 
			return false;
	}

	@Override
	public void setParameter(String argKey, String argValue) {
		if ("invoiceType".equalsIgnoreCase(argKey))
			invoiceType = argValue;
	}
}
