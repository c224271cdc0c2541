// Stand-in servers' common part: a JDK HTTP server on 127.0.0.1 and a free port that answers JSON posts.
package standin.servers;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

public abstract class JsonHttpServer implements AutoCloseable {
	protected static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
	private final HttpServer _server;
	private final String _path;

	protected JsonHttpServer(String argPath) throws IOException {
		_path = argPath;
		// Serves plain HTTP on the loopback address at a port the system picks, unlike the real
		// services, which are remote HTTPS hosts; getUrl reports that port.
		_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext(argPath, this::exchange);
		_server.start();
	}

	/** @return the URL of the served path */
	public String getUrl() {
		return "http://127.0.0.1:" + _server.getAddress().getPort() + _path;
	}

	/** Answers one post: sets the status and returns the JSON body. */
	protected abstract Object answer(HttpExchange argExchange, Map<String, Object> argRequest, int[] argStatus);

	@SuppressWarnings("unchecked")
	private synchronized void exchange(HttpExchange argExchange) throws IOException {
		int[] status = { 200 };
		Object body;
		try {
			body = answer(argExchange, MAPPER.readValue(argExchange.getRequestBody(), Map.class), status);
		} catch (IOException | RuntimeException ex) {
			status[0] = 400;
			body = Map.of("error", "bad_request", "message", String.valueOf(ex.getMessage()));
		}
		byte[] bytes = MAPPER.writeValueAsBytes(body);
		argExchange.getResponseHeaders().set("Content-Type", "application/json");
		argExchange.sendResponseHeaders(status[0], bytes.length);
		try (OutputStream out = argExchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	@Override
	public void close() {
		_server.stop(0);
	}
}
