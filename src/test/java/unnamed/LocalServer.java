package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** An HTTP server on 127.0.0.1 answering each path with a set text; it keeps the bodies it got. */
public final class LocalServer implements AutoCloseable {
    /**
     * Keyed by URI path without the query. A path with no entry gets an empty body with status
     * 200.
     */
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Holds request bodies as UTF-8 text in arrival order. It uses a concurrent list because the
     * server's dispatcher thread adds to it while the test thread reads.
     */
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, which port() reads back. A backlog of 0 means
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Reads the whole body before answering. A request with no body is stored as an empty
            // string.
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = answers.getOrDefault(exchange.getRequestURI().getPath(), "");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // For an empty answer the length is 0, which makes HttpServer use chunked encoding.
            // The body then still ends empty once the exchange is closed.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Runs the main looper (where Volley delivers) until {@code done}, for five seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Wall-clock deadline: after five seconds the loop returns without failing, and the
        // caller's later assertions show that nothing arrived.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on Robolectric's main looper so that deliveries posted there
            // reach listeners. The sleep gives the server and network threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
