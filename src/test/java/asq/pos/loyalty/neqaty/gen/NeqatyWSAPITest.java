/*
 * Starts a local Neqaty server, builds a port from its WSDL at the URL plus ?wsdl, and checks the
 * balance call. It returns the points added for a number and zero for an unknown number. The
 * no-argument constructor throws WebServiceException because it finds no WSDL.
 */
package asq.pos.loyalty.neqaty.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;

import javax.xml.ws.WebServiceException;

import org.junit.jupiter.api.Test;

import standin.servers.NeqatyServer;

class NeqatyWSAPITest {

	@Test
	void givesAPortOfTheEndpointAtTheUrl() throws Exception {
		// try-with-resources stops the server even when an assertion fails.
		try (NeqatyServer neqaty = NeqatyServer.start()) {
			neqaty.addPoints("0551234567", 1200);

			NeqatyWSAPIPortType port = new NeqatyWSAPI(new URL(neqaty.getUrl() + "?wsdl")).getNeqatyWSAPI();

			assertEquals(1200, port.getPointsBalance("0551234567"));
			assertEquals(0, port.getPointsBalance("0550000000"));
		}
	}

	@Test
	void theDefaultConstructorFindsNoWsdl() {
		assertThrows(WebServiceException.class, NeqatyWSAPI::new);
	}
}
