package infoservice;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the info service that the app's ApiService (app.net.api) sends the facts of its
 * images and audio files to; the real service can't be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver) that takes PUT info/image and PUT info/audio with a JSON object of
 * strings, keeps each in memory in the order received, and answers with the stored entry and its
 * id ({"id": "1", ...}). Any other path answers 404, another method 405, a body that is not such
 * an object 400, each with {"message": ...}.
 * Start: {@code java -cp <classes>:<gson.jar> infoservice.InfoServiceStandIn [port]}; it prints its
 * URL, which the app takes in the system property conceal.api.url.
 */
public final class InfoServiceStandIn {
    private static final Type FIELDS = new TypeToken<LinkedHashMap<String, String>>() { }.getType();

    /** One call received: its id (from 1), kind ("image" or "audio") and fields. */
    public static final class Entry {
        public final String id;
        public final String kind;
        public final Map<String, String> fields;

        Entry(String id, String kind, Map<String, String> fields) {
            this.id = id;
            this.kind = kind;
            this.fields = Collections.unmodifiableMap(fields);
        }

        @Override
        public String toString() {
            return id + " " + kind + " " + fields;
        }
    }

    private final Gson gson = new Gson();
    private final List<Entry> received = new ArrayList<>();
    private final HttpServer server;
    private PrintStream log;

    private InfoServiceStandIn(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on the host and port (0: any free port). */
    public static InfoServiceStandIn start(String host, int port) throws IOException {
        InfoServiceStandIn standIn = new InfoServiceStandIn(host, port);
        standIn.server.start();
        return standIn;
    }

    /** The base URL to give the app, ending in a slash, e.g. http://127.0.0.1:40123/ */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    /** What it has received so far, in order. */
    public synchronized List<Entry> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String kind = path.equals("/info/image") ? "image" : path.equals("/info/audio") ? "audio" : null;
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (kind == null) {
            answer(exchange, 404, Collections.singletonMap("message", "No such call: " + path));
            return;
        }
        if (!exchange.getRequestMethod().equals("PUT")) {
            answer(exchange, 405, Collections.singletonMap("message", "Use PUT"));
            return;
        }
        Map<String, String> fields;
        try {
            fields = gson.fromJson(new String(body, StandardCharsets.UTF_8), FIELDS);
        } catch (JsonParseException e) {
            fields = null;
        }
        if (fields == null) {
            answer(exchange, 400, Collections.singletonMap("message", "Expected a JSON object of strings"));
            return;
        }
        Entry entry;
        synchronized (this) {
            entry = new Entry(String.valueOf(received.size() + 1), kind, fields);
            received.add(entry);
        }
        if (log != null) {
            log.println(entry);
        }
        Map<String, String> stored = new LinkedHashMap<>();
        stored.put("id", entry.id);
        stored.putAll(entry.fields);
        answer(exchange, 200, stored);
    }

    private void answer(HttpExchange exchange, int status, Map<String, String> json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts it on 127.0.0.1 (port from the first argument, else any free one), prints its URL and each entry received. */
    public static void main(String[] args) throws IOException {
        InfoServiceStandIn standIn = new InfoServiceStandIn("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 0);
        standIn.log = System.out;
        standIn.server.start();
        System.out.println(standIn.url());
    }
}
