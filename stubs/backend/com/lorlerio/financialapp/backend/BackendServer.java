/*
 * Stands in for the app's backend, a whole finance platform (accounts, products, payments, CMS)
 * that can't be had here. A small HTTP server on the JDK's com.sun.net.httpserver with Gson: it
 * answers the HttpService endpoints from in-memory state that starts from data.json beside this
 * file. SMS and image codes are made per request and written to the log (System.out), which
 * stands in for the user's phone.
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server core: routing by path, request parsing (see {@link Request}), replies and the
 * singleton. Handlers live in one file per group of jobs and are listed in {@link #groups()}.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String HOST = "127.0.0.1";

    /** Error code the app reads as "not signed in". */
    public static final int NOT_LOGGED_IN = 10002;

    /** One endpoint: gets the parsed request, returns the reply body (see {@link #send}). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A file of handlers registers its routes here. */
    public interface Handlers {
        void register(BackendServer server);
    }

    /**
     * The handler files. Adding a group = one new file implementing {@link Handlers} and one line
     * here.
     */
    private static List<Handlers> groups() {
        List<Handlers> list = new ArrayList<>();
        list.add(new PageHandlers());
        list.add(new HomeHandlers());
        list.add(new AccountHandlers());
        list.add(new HoldingHandlers());
        list.add(new AccountMoneyHandlers());
        return list;
    }

    private static BackendServer instance;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private HttpServer httpServer;
    private ExecutorService executor;
    private State state;

    private BackendServer(int port) {
        this.port = port;
        this.state = State.load(baseUrl(port));
        for (Handlers group : groups()) {
            group.register(this);
        }
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts the stand-in on 127.0.0.1:18080, or returns the one already running. */
    public static BackendServer start() {
        return start(DEFAULT_PORT);
    }

    /**
     * Starts the stand-in on 127.0.0.1:port, or returns the one already running (whatever its
     * port).
     */
    public static synchronized BackendServer start(int port) {
        if (instance != null) {
            return instance;
        }
        BackendServer server = new BackendServer(port);
        try {
            server.httpServer = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + HOST + ":" + port, e);
        }
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.httpServer.setExecutor(server.executor);
        server.httpServer.createContext("/", server::serve);
        server.httpServer.start();
        instance = server;
        log("listening on " + baseUrl(port));
        return server;
    }

    /** Stops the running stand-in, if any. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.httpServer.stop(0);
            instance.executor.shutdownNow();
            log("stopped");
            instance = null;
        }
    }

    /** The running stand-in, or null. */
    public static synchronized BackendServer get() {
        return instance;
    }

    public int port() {
        return port;
    }

    /** e.g. http://127.0.0.1:18080 (no trailing slash). */
    public String baseUrl() {
        return baseUrl(port);
    }

    static String baseUrl(int port) {
        return "http://" + HOST + ":" + port;
    }

    /** Puts the state back to data.json: drops sessions, codes and every change. */
    public synchronized void reset() {
        state = State.load(baseUrl(port));
        synchronized (requestLog) {
            requestLog.clear();
        }
        log("state reset from data.json");
    }

    public synchronized State state() {
        return state;
    }

    // ------------------------------------------------------------------ for tests

    /** The last SMS code sent to this phone (any smsType), or null. */
    public String lastSmsCode(String phone) {
        synchronized (this) {
            return state.lastSmsCode(phone);
        }
    }

    /** The answer of the last image code served (any phone), or null. */
    public String lastImageCode() {
        synchronized (this) {
            return state.lastImageCode(null);
        }
    }

    /** The answer of the last image code served for this phone, or null. */
    public String lastImageCode(String phone) {
        synchronized (this) {
            return state.lastImageCode(phone);
        }
    }

    /**
     * Makes a new image code for the phone as loading the image would (for tests where the image
     * is not fetched) and returns its answer.
     */
    public String newImageCode(String phone) {
        synchronized (this) {
            return state.newImageCode(phone).answer;
        }
    }

    /** "POST /path?query" of every request served so far, oldest first. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    // ------------------------------------------------------------------ registration

    /** Routes a path (any method). Paths are compared without a trailing slash. */
    public void route(String path, Handler handler) {
        String key = normalize(path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("backend route registered twice: " + key);
        }
        routes.put(key, handler);
    }

    /** Routes every path that starts with prefix, when no exact route matches. */
    public void routePrefix(String prefix, Handler handler) {
        if (prefixRoutes.containsKey(prefix)) {
            throw new IllegalStateException("backend prefix registered twice: " + prefix);
        }
        prefixRoutes.put(prefix, handler);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getRawPath());
            String query = exchange.getRequestURI().getRawQuery();
            String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query);
            synchronized (requestLog) {
                requestLog.add(line);
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        handler = e.getValue();
                        break;
                    }
                }
            }
            if (handler == null) {
                log("no handler for " + line);
                send(exchange, 404, error(404, "接口不存在: " + path));
                return;
            }
            Object reply;
            synchronized (this) {
                Request request = Request.parse(exchange, path, state);
                try {
                    reply = handler.handle(request);
                } catch (ApiException e) {
                    reply = error(e.errorCode, e.getMessage());
                }
                if (request.setCookie != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", request.setCookie);
                }
            }
            send(exchange, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, error(500, "服务器内部错误"));
        } finally {
            exchange.close();
        }
    }

    /**
     * Writes a reply: a {@link Reply} as it is, a String as text/html, anything else as JSON.
     */
    private static void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] body;
        String type;
        if (reply instanceof Reply) {
            Reply r = (Reply) reply;
            body = r.body;
            type = r.contentType;
            status = r.status;
        } else if (reply instanceof String) {
            body = ((String) reply).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JsonElement json = reply instanceof JsonElement ? (JsonElement) reply : GSON.toJsonTree(reply);
            body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** {errorCode, errorMessage}. */
    public static JsonObject error(int errorCode, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMessage", errorMessage);
        return o;
    }

    /** {errorCode: 0, errorMessage: "成功"}, to add fields to. */
    public static JsonObject ok() {
        return error(0, "成功");
    }

    /** {errorCode 0, total, rows: one page (1-based) of all}. */
    public static JsonObject pageReply(JsonArray all, int page, int rows) {
        JsonObject o = ok();
        o.addProperty("total", all.size());
        o.add("rows", State.page(all, page, rows));
        return o;
    }

    /** A reply with its own status and content type (images, files). */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer {errorCode, errorMessage}. */
    public static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int errorCode;

        public ApiException(int errorCode, String errorMessage) {
            super(errorMessage);
            this.errorCode = errorCode;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
