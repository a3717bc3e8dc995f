/*
 * Stand-in for the app's own server, which cannot be had: a small HTTP server on 127.0.0.1 at a
 * free port. It answers a request by its path (the host is not used): the body is the file
 * <data dir>/<path>.json when it exists, else <data dir>/_default.json, else 404. It holds no
 * answers of its own. Each request (method, path, parameters of the query and of the form or
 * multipart body) is printed to stdout and kept in requests().
 * Point the app at it with System.setProperty("bestla.backend", backend.start()).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalBackend {
    /** Setting for the data dir of the no-argument constructor. */
    public static final String DATA_PROPERTY = "bestla.backend.data";
    private static final int KEPT_REQUESTS = 1000;

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        /** Path without the leading "/", e.g. "v3/base/banner/lists". */
        public final String path;
        /** Query and body parameters in the order sent; a file part gives its file name. */
        public final Map<String, List<String>> params;

        Request(String method, String path, Map<String, List<String>> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        /** The first value of the parameter, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer server;

    public LocalBackend(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Data dir from the setting bestla.backend.data, else ./backend-data. */
    public LocalBackend() {
        this(new File(System.getProperty(DATA_PROPERTY, "backend-data")));
    }

    /** Starts the server and returns its base URL, e.g. http://127.0.0.1:40123/. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests received so far, oldest first (the last 1000). */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Forgets the requests received so far. */
    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(body, contentType, params);
            }
            Request request = new Request(exchange.getRequestMethod(), path, params);
            synchronized (requests) {
                requests.add(request);
                if (requests.size() > KEPT_REQUESTS) {
                    requests.remove(0);
                }
            }
            System.out.println("[backend] " + request);

            File file = path.contains("..") ? null : new File(dataDir, path + ".json");
            if (file == null || !file.isFile()) {
                file = new File(dataDir, "_default.json");
            }
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, List<String>> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(params, name, value);
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Each part gives name = its text, or its file name for a file. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, List<String>> params) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so text values are re-read as UTF-8 below.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = PART_FILE.matcher(head);
            String value;
            if (file.find()) {
                value = file.group(1);
            } else {
                String raw = part.substring(headEnd + 4);
                if (raw.endsWith("\r\n")) {
                    raw = raw.substring(0, raw.length() - 2);
                }
                value = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            add(params, name.group(1), value);
        }
    }

    private static void add(Map<String, List<String>> params, String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }
}
