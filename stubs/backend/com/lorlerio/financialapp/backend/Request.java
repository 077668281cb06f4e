/*
 * Part of the backend stand-in (see BackendServer): one parsed HTTP request.
 */
package com.lorlerio.financialapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters (@Query, repeated keys for String[]), form fields, multipart parts and a JSON
 * body (@Body RequestBody / a bean), plus the session from the SESSION cookie.
 */
public final class Request {

    public final String method;
    public final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, byte[]> parts = new LinkedHashMap<>();
    private JsonObject json = new JsonObject();
    private final Map<String, String> cookies = new LinkedHashMap<>();
    private final State state;
    /** Set-Cookie header to send with the reply, if any. */
    String setCookie;

    private Request(String method, String path, State state) {
        this.method = method;
        this.path = path;
        this.state = state;
    }

    static Request parse(HttpExchange exchange, String path, State state) throws IOException {
        Request r = new Request(exchange.getRequestMethod(), path, state);
        r.addUrlEncoded(exchange.getRequestURI().getRawQuery());
        String cookieHeader = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookieHeader != null) {
            for (String c : cookieHeader.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) {
                    r.cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
        }
        byte[] body = BackendServer.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                r.parseMultipart(body, type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                r.addUrlEncoded(new String(body, StandardCharsets.UTF_8));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonElement e = new JsonParser().parse(text);
                    if (e.isJsonObject()) {
                        r.json = e.getAsJsonObject();
                    }
                }
            }
        }
        return r;
    }

    private void addUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 keeps one char per byte, so offsets map straight back to the bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (m.find()) {
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(m.group(1), bytes);
                if (!headers.toLowerCase().contains("filename=")) {
                    params.computeIfAbsent(m.group(1), x -> new ArrayList<>())
                            .add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    // ------------------------------------------------------------------ parameters

    /**
     * A value sent under this name: query or form field first, then a JSON body member (as
     * text). Null when absent.
     */
    public String param(String name) {
        List<String> list = params.get(name);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Like {@link #param(String)}, with "" for an absent value. */
    public String str(String name) {
        String v = param(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return params.containsKey(name) || (json.has(name) && !json.get(name).isJsonNull());
    }

    /** Every value of a repeated query key (String[] parameters), or of a JSON array member. */
    public List<String> params(String name) {
        List<String> list = params.get(name);
        if (list != null) {
            return Collections.unmodifiableList(list);
        }
        JsonElement e = json.get(name);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonNull() ? "" : x.getAsString());
            }
        } else if (e != null && e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** An int parameter, def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body ({} when there is none). */
    public JsonObject json() {
        return json;
    }

    /** A multipart part's bytes, or null. */
    public byte[] part(String name) {
        return parts.get(name);
    }

    /**
     * A parameter holding a JSON array as text, e.g. codes=["BOC"]; a bare word counts as a
     * one-element list.
     */
    public List<String> jsonArrayParam(String name) {
        List<String> out = new ArrayList<>();
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return out;
        }
        try {
            JsonElement e = new JsonParser().parse(v);
            if (e.isJsonArray()) {
                JsonArray a = e.getAsJsonArray();
                for (JsonElement x : a) {
                    out.add(x.getAsString());
                }
                return out;
            }
        } catch (RuntimeException ignored) {
            // not JSON: fall through
        }
        for (String s : v.split(",")) {
            out.add(s.trim().replace("\"", "").replace("[", "").replace("]", ""));
        }
        return out;
    }

    // ------------------------------------------------------------------ session

    public String cookie(String name) {
        return cookies.get(name);
    }

    /** The signed-in account of this request's session, or null. */
    public JsonObject account() {
        return state.sessionAccount(cookies.get("SESSION"));
    }

    /** The signed-in account; without one answers errorCode 10002. */
    public JsonObject requireAccount() {
        JsonObject a = account();
        if (a == null) {
            throw new BackendServer.ApiException(BackendServer.NOT_LOGGED_IN, "用户未登录");
        }
        return a;
    }

    /** Opens a session for the account and sets the SESSION cookie on the reply. */
    public String openSession(JsonObject account) {
        String id = state.openSession(account);
        setCookie = "SESSION=" + id + "; Path=/; HttpOnly";
        return id;
    }

    /** Ends this request's session and expires the cookie. */
    public void closeSession() {
        state.closeSession(cookies.get("SESSION"));
        setCookie = "SESSION=; Path=/; Max-Age=0; HttpOnly";
    }

    public String sessionId() {
        return cookies.get("SESSION");
    }
}
