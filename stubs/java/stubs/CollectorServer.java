package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the monitoring agent's collector, which cannot be had here: an HTTP server on
 * loopback that keeps every request it receives (beacon uploads, settings fetches, screenshots,
 * session uploads; a zipped body is unzipped) and answers each with an empty reply object.
 * Run: java stubs.CollectorServer [port]; the agent's collector URL is then http://127.0.0.1:port/.
 */
public final class CollectorServer {
    /** One received request: its method, its path and its body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    public CollectorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        InputStream in = new BufferedInputStream(exchange.getRequestBody());
        in.mark(2);
        boolean zipped = in.read() == 0x1f && in.read() == 0x8b;
        in.reset();
        if (zipped) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, read);
        }
        received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                body.toString(StandardCharsets.UTF_8.name())));
        byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The collector URL to give the agent. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received so far. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<Received>(received);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CollectorServer collector = new CollectorServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("collector stand-in at " + collector.url());
    }
}
