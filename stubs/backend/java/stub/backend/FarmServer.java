package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the farm service that the app talks to (the real one can't be had): a plain HTTP
 * server on this machine that answers the app's requests from the seed data in seed.json, kept in
 * memory and changed by the requests, in the envelope {code, message, result} that the app's
 * beans read. Start it with {@code mvn -q test-compile exec:exec@backend}; tests start it
 * in-process with {@link #start(int)}.
 */
public class FarmServer {

    /** The port that the app's base_url setting names. */
    public static final int PORT = 8089;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    final Store store;
    private final AtomicInteger requests = new AtomicInteger();
    private final Map<String, Integer> failing = new ConcurrentHashMap<>();

    /** One request: its query and form parameters, and its JSON body (an empty object if none). */
    public static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();

        public String param(String name) {
            String value = params.get(name);
            if (value == null && body.has(name) && !body.get(name).isJsonNull()) {
                value = body.get(name).getAsString();
            }
            if (value == null) {
                throw new Failure(400, "缺少参数 " + name);
            }
            return value;
        }

        public int intParam(String name) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, "参数 " + name + " 不是数字");
            }
        }
    }

    /** Ends a request with a non-200 code and a message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Route {
        /** Returns the result of the envelope, or throws {@link Failure}. */
        Object handle(Request request);
    }

    private FarmServer(int port) throws IOException {
        store = Store.load("http://localhost:" + port + "/");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::serve);
        new UserApi(this).register();
        new HomeApi(this).register();
        new ShopApi(this).register();
        new MyApi(this).register();
        new ChatApi(this).register();
        new PersonalApi(this).register();
        new ShareApi(this).register();
        new PayApi(this).register();
    }

    public static FarmServer start(int port) throws IOException {
        FarmServer farmServer = new FarmServer(port);
        farmServer.server.start();
        return farmServer;
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /**
     * For tests of error replies: the path answers with this HTTP status and no envelope from now
     * on, or, with status 0, closes the connection unanswered (a network failure).
     */
    public void fail(String path, int status) {
        failing.put(path, status);
    }

    /** For tests of late replies: does the work while the requests wait; they are answered once it is done. */
    public void holdingReplies(Runnable work) {
        synchronized (store) {
            work.run();
        }
    }

    /** Every path answers through its route again. */
    public void failNone() {
        failing.clear();
    }

    /** How many requests have come in. */
    public int requests() {
        return requests.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath().substring(1);
        Request request = new Request();
        parseParams(exchange.getRequestURI().getRawQuery(), request.params);
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseParams(text, request.params);
        } else if (text.startsWith("{")) {
            request.body = new JsonParser().parse(text).getAsJsonObject();
        }
        Integer failStatus = failing.get(path);
        if (failStatus != null && failStatus == 0) {
            exchange.close();
            return;
        }
        if (failStatus != null) {
            send(exchange, failStatus, "text/plain", ("failing: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] file = store.file(path);
        if (file != null) {
            send(exchange, 200, "image/png", file);
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        synchronized (store) {
            try {
                Object result = route.handle(request);
                envelope.addProperty("code", 200);
                envelope.addProperty("message", "success");
                envelope.add("result", result instanceof JsonElement ? (JsonElement) result : new Gson().toJsonTree(result));
            } catch (Failure failure) {
                envelope.addProperty("code", failure.code);
                envelope.addProperty("message", failure.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("code", 500);
                envelope.addProperty("message", String.valueOf(e));
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parseParams(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("farm backend stand-in listening on http://localhost:" + port + "/");
    }
}
