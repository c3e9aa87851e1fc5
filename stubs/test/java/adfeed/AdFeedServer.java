// Stand-in for the house-ads feed server the game names (GameConfig.adsServer): serves a feed and
// its images from a folder over HTTP on 127.0.0.1. In a .json file "{base}" becomes this server's
// address, so a feed can name images that this server serves too.
package adfeed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AdFeedServer implements AutoCloseable {
	private final HttpServer server;

	public AdFeedServer(Path folder) throws IOException {
		Path root = folder.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			byte[] body = new byte[0];
			int status = 404;
			if (file.startsWith(root) && Files.isRegularFile(file)) {
				status = 200;
				body = Files.readAllBytes(file);
				if (file.toString().endsWith(".json")) {
					body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl())
							.getBytes(StandardCharsets.UTF_8);
				}
			}
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** The address the game's base-address setting points at, ending in a slash. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
