// Stand-in for Xstore's tax-free connection info: the main access (user and password) to the tax-free host.
package oracle.retail.xstore.countrypack.common.taxfree.connection;

public class TaxFreeConnectionInfo {
	private final String _user;
	private final String _password;

	public TaxFreeConnectionInfo(String argUser, String argPassword) {
		_user = argUser;
		_password = argPassword;
	}

	public String getUser() {
		return _user;
	}

	public String getPassword() {
		return _password;
	}

	public boolean isMainAccesSet() {
		return _user != null && !_user.isEmpty() && _password != null && !_password.isEmpty();
	}
}
