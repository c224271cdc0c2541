// Stand-in for Xstore's Global Blue request that validates a tax-free cheque of a store.
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;

public class GlobalBlueValidateAuthRequest extends AbstractTaxFreeAuthRequest {
	public GlobalBlueValidateAuthRequest(TaxFreeConnectionInfo argConnectionInfo, long argStoreId, String argDocIdentifier) {
		super(argConnectionInfo);
		getParameters().put("storeId", argStoreId);
		getParameters().put("docIdentifier", argDocIdentifier);
	}

	@Override
	public String getPostPath() {
		return "api/Cheque/Validate";
	}
}
