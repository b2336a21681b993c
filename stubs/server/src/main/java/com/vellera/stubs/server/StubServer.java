// Stand-in for the app's backend (stubs/server): an in-memory replacement server on the JDK's HTTP
// server, for tests and the start command. It is not the real server.
package com.vellera.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: binds 127.0.0.1, routes each request to a handler and writes JSON. All handlers run
 * under one lock on the {@link Store}, so the model needs no other synchronisation.
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log;

    private StubServer(HttpServer http, ExecutorService pool, Store store, boolean log) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.log = log;
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, Boolean.getBoolean("stub.log"));
    }

    private static StubServer start(int port, boolean log) {
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, new Store(log), log);
            Accounts.register(server);
            Catalog.register(server);
            Packs.register(server);
            Trades.register(server);
            Purchases.register(server);
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs on args[0] (or 8080) until the process is killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port, true);
        System.out.println("Stub server listening on " + server.baseUrl());
    }

    // Routing

    /** A handler returns the body to send as JSON with status 200, or a {@link Raw}. */
    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String[] methods;
        final String[] segments;
        final Handler handler;

        Route(String methods, String pattern, Handler handler) {
            this.methods = methods.split("\\|");
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) vars.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return vars;
        }

        boolean allows(String method) {
            for (String m : methods) if (m.equals(method)) return true;
            return false;
        }
    }

    /** Registers a route; methods like "GET" or "PATCH|PUT"; pattern segments like "{id}". */
    void on(String methods, String pattern, Handler handler) {
        routes.add(new Route(methods, pattern, handler));
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out.toArray(new String[0]);
    }

    private void serve(HttpExchange ex) {
        int status = 500;
        String method = ex.getRequestMethod();
        String rawPath = rawPath(ex.getRequestURI().toString());
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String[] path = split(rawPath == null ? "/" : rawPath);
            Raw out;
            synchronized (store) {
                out = dispatch(ex, method, path, body);
            }
            status = out.status;
            ex.getResponseHeaders().set("Content-Type", out.contentType);
            ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out.bytes);
            }
        } catch (IOException e) {
            if (log) System.err.println("[stub] I/O error: " + e);
        } finally {
            if (log) System.err.println("[stub] " + method + " " + ex.getRequestURI() + " -> " + status);
        }
    }

    /** The path of a request target as sent; "//a/b" stays a path (URI would read "a" as a host). */
    static String rawPath(String target) {
        String t = target;
        if (t.startsWith("http://") || t.startsWith("https://")) {
            int slash = t.indexOf('/', t.indexOf("://") + 3);
            t = slash < 0 ? "/" : t.substring(slash);
        }
        int cut = t.length();
        for (char c : new char[]{'?', '#'}) {
            int i = t.indexOf(c);
            if (i >= 0) cut = Math.min(cut, i);
        }
        return t.substring(0, cut);
    }

    private Raw dispatch(HttpExchange ex, String method, String[] path, byte[] body) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = route.match(path);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.allows(method)) continue;
            Req req = new Req(store, ex, String.join("/", path), vars, body);
            try {
                Object result = route.handler.handle(req);
                return result instanceof Raw ? (Raw) result : Raw.json(200, result);
            } catch (ApiError e) {
                return Raw.json(e.status, e.body);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return Raw.json(500, Json.obj("detail", "Server error"));
            }
        }
        if (pathKnown) return Raw.json(405, Json.obj("detail", "Method \"" + method + "\" not allowed."));
        return Raw.json(404, Json.obj("detail", "Not found."));
    }

    // HTTP helpers

    /** A finished response. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw json(int status, Object body) {
            return new Raw(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers for a non-2xx answer with a JSON body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Object body;

        ApiError(int status, Object body) {
            super(String.valueOf(status), null, false, false);
            this.status = status;
            this.body = body;
        }

        static ApiError detail(int status, String message) {
            return new ApiError(status, Json.obj("detail", message));
        }
    }

    /** One part of a multipart body; filename is null for a text field. */
    record Part(String name, String filename, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A request as the handlers see it. */
    static final class Req {
        final Store store;
        final String path;
        final Map<String, String> vars;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        final String base;
        private final String contentType;
        private Map<String, String> form;
        private JsonElement json;
        private List<Part> parts;
        private final String rawQuery;

        Req(Store store, HttpExchange ex, String path, Map<String, String> vars, byte[] body) {
            this.store = store;
            this.path = path;
            this.vars = vars;
            this.headers = ex.getRequestHeaders();
            this.body = body;
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            this.rawQuery = q < 0 ? null : target.substring(q + 1).split("#", 2)[0];
            this.query = parseQuery(rawQuery);
            String ct = headers.getFirst("Content-Type");
            this.contentType = ct == null ? "" : ct.toLowerCase();
            String host = headers.getFirst("Host");
            if (host == null || host.isBlank()) {
                host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            }
            this.base = "http://" + host + "/";
        }

        /** An absolute URL on this server for a root-relative path. */
        String url(String path) {
            while (path.startsWith("/")) path = path.substring(1);
            return base + path;
        }

        /** The caller, from the bearer token; 401 when missing or unknown. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) {
                throw ApiError.detail(401, "Authentication credentials were not provided.");
            }
            return u;
        }

        Store.User userOrNull() {
            String auth = headers.getFirst("Authorization");
            if (auth == null) return null;
            String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
            return store.userForToken(token);
        }

        String var(String name) {
            return vars.get(name);
        }

        /** A path variable as an int; 404 when it is not a number. */
        int intVar(String name) {
            int n = num(vars.get(name));
            if (n < 0) throw ApiError.detail(404, "Not found.");
            return n;
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        boolean flag(String key) {
            String v = q(key);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes"));
        }

        int qInt(String key, int def) {
            int n = num(q(key));
            return n < 0 ? def : n;
        }

        /** A body value from a JSON, form or multipart body; null when absent. */
        String str(String key) {
            JsonElement j = json();
            if (j != null && j.isJsonObject()) {
                JsonElement v = j.getAsJsonObject().get(key);
                if (v == null || v.isJsonNull()) return null;
                return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            if (isMultipart()) {
                for (Part p : parts()) if (p.name().equals(key) && p.filename() == null) return p.text();
                return null;
            }
            return form().get(key);
        }

        /** The body as JSON when it is JSON, else null. */
        JsonElement json() {
            if (json == null && body.length > 0 && !isMultipart()) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    try {
                        json = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw ApiError.detail(400, "JSON parse error.");
                    }
                }
            }
            return json;
        }

        JsonObject jsonObject() {
            JsonElement j = json();
            return j != null && j.isJsonObject() ? j.getAsJsonObject() : null;
        }

        Map<String, String> form() {
            if (form == null) {
                form = new LinkedHashMap<>();
                if (body.length > 0 && !isMultipart()) {
                    parseQuery(new String(body, StandardCharsets.UTF_8).trim())
                            .forEach((k, v) -> form.put(k, v.isEmpty() ? "" : v.get(0)));
                }
            }
            return form;
        }

        boolean isMultipart() {
            return contentType.startsWith("multipart/");
        }

        List<Part> parts() {
            if (parts == null) parts = isMultipart() ? parseMultipart(body, contentType) : List.of();
            return parts;
        }

        /** The current URL with the given query parameter replaced, as an absolute URL. */
        String withQuery(String key, String value) {
            StringBuilder sb = new StringBuilder(url(path)).append('/');
            String sep = "?";
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    String k = URLDecoder.decode(pair.split("=", 2)[0], StandardCharsets.UTF_8);
                    if (k.equals(key)) continue;
                    sb.append(sep).append(pair);
                    sep = "&";
                }
            }
            return sb.append(sep).append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8)).toString();
        }
    }

    /** A decimal integer, or -1 when the text is none. */
    static int num(String s) {
        try {
            return s == null ? -1 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String k = decode(kv[0]);
            String v = kv.length > 1 ? decode(kv[1]) : "";
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int hEnd = indexOf(body, headerEnd, start);
            if (hEnd >= 0 && hEnd <= end) {
                String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
                String name = null;
                String filename = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        filename = headerParam(line, "filename");
                    }
                }
                if (name != null) {
                    parts.add(new Part(name, filename, Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, end))));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
