// Stand-in for Xstore's service credential provider: the user and password set for a service in the settings.
package dtv.servicex.impl;

import dtv.pos.common.SysConfigSettingFactory;

import java.net.PasswordAuthentication;

import javax.inject.Inject;

public class ServiceCredentialProvider {
	@Inject
	private SysConfigSettingFactory _settings;

	/** @return the credentials of settings ServiceCredentials---{service}---User/Password, null when no user is set */
	public PasswordAuthentication getCredentials(String argServiceId) {
		String user = _settings.getString("ServiceCredentials", argServiceId, "User");
		String password = _settings.getString("ServiceCredentials", argServiceId, "Password");
		if (user == null || user.isEmpty()) {
			return null;
		}
		return new PasswordAuthentication(user, password == null ? new char[0] : password.toCharArray());
	}
}
