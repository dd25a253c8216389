package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xml.engineeringcamera.CryptoCodec;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's HTTP API, which is not reachable here. It listens on the loopback address that the
 * app's setting (string url_test) names, decodes each request's "data" parameter with the app's own
 * CryptoCodec, and answers from the small data files in stubs/data. Each part of the API is a routes class in
 * this package that installs its paths; tests and the start runner call start() once per process.
 */
public final class ApiServer {

    /** One path of the API. */
    public interface Route {
        void handle(Call call) throws IOException;
    }

    private static ApiServer instance;

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();

    private ApiServer(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext("/", this::dispatch);
        server.start();
    }

    /** Starts the server for the app's base URL (string url_test), once per process. */
    public static synchronized ApiServer start(String baseUrl) throws IOException {
        if (instance == null) {
            instance = new ApiServer(baseUrl);
            instance.reset();
        }
        return instance;
    }

    public static ApiServer get() {
        return instance;
    }

    /** Its own routes, no requests and nothing that the routes keep (accounts, orders, messages): a test starts on a new server. */
    public void reset() {
        received.clear();
        routes.clear();
        prefixRoutes.clear();
        PayRoutes.reset();
        FeedbackRoutes.reset();
        // Each part of the API installs its paths here.
        TemplateRoutes.install(this);
        PayRoutes.install(this);
        PlaceRoutes.install(this);
        ConfigRoutes.install(this);
        FeedbackRoutes.install(this);
        WebRoutes.install(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves every path that starts with the prefix. */
    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    /** The decoded data of each request that reached the path, oldest first. */
    public List<Map<String, String>> received(String path) {
        List<Map<String, String>> list = received.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** A file of stubs/data. */
    public static File dataFile(String name) {
        return new File(new File(System.getProperty("user.dir"), "stubs/data"), name);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                    if (path.startsWith(entry.getKey())) {
                        route = entry.getValue();
                    }
                }
            }
            Call call = new Call(exchange);
            received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(call.data);
            if (route == null) {
                call.reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                route.handle(call);
            }
        } catch (Exception e) {
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    /** One request: its decoded data and the ways to answer it. */
    public static final class Call {
        public final HttpExchange exchange;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> data;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parseForm(exchange.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body);
                } else {
                    params.put("body", body);
                }
            }
            Map<String, String> decoded = new HashMap<>();
            String raw = params.get("data");
            if (raw != null && !raw.isEmpty()) {
                Map<String, String> map = new Gson().fromJson(CryptoCodec.mtaDecode(raw),
                        new TypeToken<Map<String, String>>() {
                        }.getType());
                if (map != null) {
                    decoded.putAll(map);
                }
            }
            this.data = decoded;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        public String data(String key) {
            return data.get(key);
        }

        /** This server's address as the app reached it, which "{baseUrl}" in a data file becomes. */
        public String baseUrl() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        public void reply(int status, String contentType, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }

        /** Plain JSON, as the online config and the template data are answered. */
        public void replyJson(String json) throws IOException {
            reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        /** A ResultBean {result_code, result_data} encoded with CryptoCodec, as the signed calls expect. */
        public void replyResult(int resultCode, String resultData) throws IOException {
            Map<String, Object> bean = new HashMap<>();
            bean.put("result_code", resultCode);
            bean.put("result_data", resultData);
            reply(200, "text/plain; charset=utf-8",
                    CryptoCodec.mtaEncode(new Gson().toJson(bean)).getBytes(StandardCharsets.UTF_8));
        }

        public void replyFile(File file, String contentType) throws IOException {
            if (!file.isFile()) {
                reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            reply(200, contentType, Files.readAllBytes(file.toPath()));
        }
    }
}
