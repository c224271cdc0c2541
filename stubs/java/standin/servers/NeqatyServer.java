// Stand-in for the Neqaty loyalty SOAP service (urn:margento): keeps points per mobile number, published with jaxws-rt.
package standin.servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(name = "NeqatyWSAPIPortType", serviceName = "NeqatyWSAPI", portName = "NeqatyWSAPI",
		targetNamespace = "urn:margento")
public class NeqatyServer implements AutoCloseable {
	private final Map<String, Long> _points = new HashMap<>();
	private HttpServer _server;
	private Endpoint _endpoint;

	/** Publishes a new server; its endpoint is {@link #getUrl()}. */
	public static NeqatyServer start() throws IOException {
		NeqatyServer neqaty = new NeqatyServer();
		// Publishes the SOAP endpoint over plain HTTP on the loopback address at a port the system
		// picks, and keeps points only in memory, unlike the real remote service.
		neqaty._server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		neqaty._endpoint = Endpoint.create(neqaty);
		neqaty._endpoint.publish(neqaty._server.createContext("/neqatyws/ws/NeqatyWSAPI"));
		neqaty._server.start();
		return neqaty;
	}

	@WebMethod(exclude = true)
	public String getUrl() {
		return "http://127.0.0.1:" + _server.getAddress().getPort() + "/neqatyws/ws/NeqatyWSAPI";
	}

	@WebMethod(exclude = true)
	public synchronized void addPoints(String argMsisdn, long argPoints) {
		_points.merge(argMsisdn, argPoints, Long::sum);
	}

	@WebMethod
	public synchronized long getPointsBalance(@WebParam(name = "msisdn") String argMsisdn) {
		return _points.getOrDefault(argMsisdn, 0L);
	}

	@WebMethod(exclude = true)
	@Override
	public void close() {
		_endpoint.stop();
		_server.stop(0);
	}
}
