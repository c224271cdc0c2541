/*
 * Tests the tax-free HTTPS communicator against a local Global Blue server. It tries the
 * configured hosts in order and turns HTTP failures into response codes. It throws when no host is
 * configured or when none answers. The host list lives in the TaxFree---Hosts setting.
 */
package asq.retail.xstore.countrypack.common.taxfree.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dtv.pos.common.SysConfigSettingFactory;
import dtv.pos.framework.XstoreHost;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.util.config.ConfigException;

import java.math.BigDecimal;
import java.net.ServerSocket;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.GlobalBlueValidateAuthRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.servers.GlobalBlueServer;

class AsqTaxFreeHttpsCommunicatorTest {
	private XstoreHost host;
	private GlobalBlueServer globalBlue;
	private String closedHost;

	@BeforeEach
	void setUp() throws Exception {
		host = XstoreHost.start();
		globalBlue = new GlobalBlueServer();
		globalBlue.addAccount("store101", "s3cret", 101L);
		globalBlue.addCheque("GB-500", new BigDecimal("1150.00"));
		// Binding port 0 picks a free port; closing the socket right away leaves nothing listening
		// there, so calls to closedHost are refused.
		try (ServerSocket free = new ServerSocket(0)) {
			closedHost = "http://127.0.0.1:" + free.getLocalPort();
		}
		// The server URL minus its path is the base host; it is listed after closedHost, so the
		// first host fails and the second must answer.
		String server = globalBlue.getUrl().replace("/api/Cheque/Validate", "");
		hosts(closedHost + "," + server);
	}

	@AfterEach
	void tearDown() {
		globalBlue.close();
	}

	private void hosts(String hosts) {
		host.getInstance(SysConfigSettingFactory.class).put("TaxFree---Hosts", hosts);
	}

	private IAuthResponse validate(String user, String password, long store, String cheque) throws Exception {
		GlobalBlueValidateAuthRequest request = new GlobalBlueValidateAuthRequest(
				new TaxFreeConnectionInfo(user, password), store, cheque);
		return host.make(AsqTaxFreeHttpsCommunicator.class).sendRequest(() -> "GLOBAL_BLUE", request);
	}

	@Test
	void validatesTheChequeOnTheFirstHostThatAnswers() throws Exception {
		IAuthResponse response = validate("store101", "s3cret", 101, "GB-500");

		assertEquals("VALIDATED", response.getResponseCode());
	}

	@Test
	void turnsHttpFailuresIntoFailedResponses() throws Exception {
		// A wrong password gives 401 and store 102, against an account for store 101, gives 403;
		// an unknown cheque gives HTTP_CLIENT_ERROR with no status suffix.
		assertEquals("HTTP_CLIENT_ERROR_401", validate("store101", "wrong", 101, "GB-500").getResponseCode());
		assertEquals("HTTP_CLIENT_ERROR_403", validate("store101", "s3cret", 102, "GB-500").getResponseCode());
		assertEquals("HTTP_CLIENT_ERROR", validate("store101", "s3cret", 101, "GB-404").getResponseCode());
		// An empty password yields MISSING_CREDENTIALS rather than an HTTP code.
		assertEquals("MISSING_CREDENTIALS", validate("store101", "", 101, "GB-500").getResponseCode());
		globalBlue.setDown(true);
		assertEquals("HTTP_SERVER_ERROR", validate("store101", "s3cret", 101, "GB-500").getResponseCode());
	}

	@Test
	void failsWithoutAReachableHost() {
		// An empty host list is a configuration error; a list holding only the refused host is
		// treated as offline.
		hosts("");
		assertThrows(ConfigException.class, () -> validate("store101", "s3cret", 101, "GB-500"));
		hosts(closedHost);
		assertThrows(OfflineException.class, () -> validate("store101", "s3cret", 101, "GB-500"));
	}
}
