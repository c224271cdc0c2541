// Stand-in for Xstore's tax-free response of a failed call, named by its failure code.
package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.tenderauth.IAuthRequest;

import java.util.Collections;

public class TaxFreeFailedAuthResponse extends TaxFreeAuthResponse {
	public TaxFreeFailedAuthResponse(IAuthRequest argRequest, String argFailureCode) {
		super(argRequest, argFailureCode, Collections.emptyMap());
	}
}
