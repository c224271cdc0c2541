// Stand-in for Xstore's tax-free connection helper (injected into the communicator; none of it is called).
package oracle.retail.xstore.countrypack.common.taxfree.connection;

public class TaxFreeConnectionHelper {
}
