/*
 * Stand-in for the app's own backend (the Api6 endpoint and the recommender's metric ingestion),
 * which cannot be reached from here. It keeps its data in memory, loaded from a seed data file
 * (stubs/backend/seed.json unless another is given), and answers the calls the app makes by
 * looking up, filtering and paging that data. It listens on 127.0.0.1 at a free port (or the
 * port the backend.port property names); start()
 * sets the "app.backend.url" system property that the app's Configuration reads.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BackendServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static BackendServer running;

    private final HttpServer server;
    private final JsonObject data;
    private final JsonArray metrics = new JsonArray();
    private final ContentBackend content;
    private final NearbyPlaces nearby = new NearbyPlaces();
    private final StatsIntake stats = new StatsIntake();
    private final AccountsBackend accounts = new AccountsBackend();
    private final PropertyBackend property;
    private final SavedBackend saved = new SavedBackend(accounts);

    private final ListingDetails listingDetails;

    private BackendServer(String seedPath) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        listingDetails = new ListingDetails(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("backend.port", 0)), 0);
        server.createContext("/api6/", this::handleApi6);
        server.createContext("/api7/user/", exchange -> accounts.handleApi7(exchange));
        property = new PropertyBackend(data.getAsJsonArray("propertyTypes"));
        server.createContext("/toblerone/", property::handleToblerone);
        server.createContext("/images/", property::handleImages);
        server.createContext("/ovation/metrics", this::handleMetrics);
        content = new ContentBackend(() -> "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        server.createContext("/pages/", content::servePage);
        server.createContext("/received", exchange -> reply(exchange, 200, success(content.receivedAll(), -1)));
        server.createContext("/stats", exchange -> reply(exchange, 200, success(new Gson().toJsonTree(stats.counts()), -1)));
        server.start();
    }

    /** Starts the server on the default seed data. */
    public static synchronized String start() throws IOException {
        return start(System.getProperty("backend.seed", DEFAULT_SEED));
    }

    /** Starts the server (stopping one already running) on the given seed file; returns its URL. */
    public static synchronized String start(String seedPath) throws IOException {
        stop();
        running = new BackendServer(seedPath);
        System.setProperty("app.backend.url", url());
        return url();
    }

    public static synchronized String url() {
        return running == null ? null : "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The stats calls counted so far (see StatsIntake; GET /stats answers them too). */
    public static synchronized java.util.Map<String, Integer> statsCounts() {
        return running == null ? new java.util.TreeMap<>() : running.stats.counts();
    }

    /** The account store (AccountsBackend). */
    public static synchronized AccountsBackend accounts() {
        return running == null ? null : running.accounts;
    }

    /** The property-management part (own listings, quota, image store), for the start command and tests. */
    public static synchronized PropertyBackend property() {
        return running == null ? null : running.property;
    }

    /** Favourites and saved searches per user (SavedBackend). */
    public static synchronized SavedBackend saved() {
        return running == null ? null : running.saved;
    }

    /** The listing details area's stored calls (ListingDetails): "leads" or "reports". */
    public static synchronized JsonArray storedCalls(String kind) {
        return running == null ? new JsonArray() : "leads".equals(kind) ? running.listingDetails.leads() : running.listingDetails.reports();
    }

    /** The metrics the recommender endpoint has taken so far. */
    public static synchronized JsonArray receivedMetrics() {
        return running == null ? new JsonArray() : running.metrics.deepCopy();
    }

    /** The list-your-property leads the smc module has taken so far. */
    public static synchronized JsonArray receivedLeads() {
        return running == null ? new JsonArray() : running.content.leads();
    }

    /** What the content forms sent so far: "leads", "messages" (contact us) or "cpml". */
    public static synchronized JsonArray receivedContent(String kind) {
        return running == null ? new JsonArray() : running.content.received(kind);
    }

    private void handleApi6(HttpExchange exchange) throws IOException {
        JsonObject fields = readRequestFields(exchange);
        if (fields == null) {
            reply(exchange, 400, error("missing request"));
            return;
        }
        if ("stats".equals(string(fields, "module"))) {
            reply(exchange, 200, stats.record(fields));
            return;
        }
        String action = string(fields, "action");
        JsonObject answer = "property".equals(string(fields, "module")) || "get_user_details".equals(action) ? property.handleApi6(fields) : null;
        if (answer != null) {
            reply(exchange, 200, answer);
            return;
        }
        switch (action) {
            case "get_property_types":
                answer = success(data.get("propertyTypes"), -1);
                break;
            case "get_area_units":
                answer = success(data.get("areaUnits"), -1);
                break;
            case "get_currency_settings":
                answer = success(data.get("currencies"), -1);
                break;
            case "get_deleted_locations":
                answer = success(deletedLocations(number(fields, "last_sync_time")), -1);
                break;
            case "get_nearby_place_widget":
                answer = nearby.answer(fields) != null ? success(nearby.answer(fields), -1) : error("point required");
                break;
            case "get_updated_locations":
                answer = updatedLocations(number(fields, "last_sync_time"), (int) number(fields, "start"), (int) number(fields, "limit"));
                break;
            default:
                if (SavedBackend.handles(action) || AccountsBackend.handles(action)) {
                    Object account = SavedBackend.handles(action) ? saved.api6(action, fields) : accounts.api6(action, fields);
                    answer = account instanceof JsonElement ? success((JsonElement) account, -1) : error((String) account);
                    break;
                }
                Object contentAnswer = content.answer(action, string(fields, "module"), fields);
                answer = contentAnswer instanceof String ? error((String) contentAnswer) : contentAnswer != null
                        ? success((JsonElement) contentAnswer, -1) : listingDetails.answer(action, fields, url());
                if (answer == null) {
                    answer = error("unknown action " + action);
                }
        }
        reply(exchange, 200, answer);
    }

    private synchronized void handleMetrics(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("POST only"));
            return;
        }
        JsonElement body = JsonParser.parseString(readBody(exchange));
        if (body.isJsonArray()) {
            metrics.addAll(body.getAsJsonArray());
        } else {
            metrics.add(body);
        }
        reply(exchange, 200, success(null, -1));
    }

    /** Ids of the locations deleted after the given time (seconds). */
    private JsonArray deletedLocations(long since) {
        JsonArray ids = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.has("deletedAt") && location.get("deletedAt").getAsLong() > since) {
                ids.add(location.get("locationId"));
            }
        }
        return ids;
    }

    /** One page (by location id) of the live locations updated after the given time, with the total. */
    private JsonObject updatedLocations(long since, int start, int limit) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (!location.has("deletedAt") && location.get("updatedAt").getAsLong() > since) {
                matching.add(location);
            }
        }
        matching.sort(Comparator.comparing(location -> location.get("locationId").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < matching.size() && page.size() < limit; i++) {
            page.add(matching.get(i));
        }
        return success(page, matching.size());
    }

    private static JsonObject readRequestFields(HttpExchange exchange) throws IOException {
        for (String pair : readBody(exchange).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && "request".equals(URLDecoder.decode(pair.substring(0, equals), "UTF-8"))) {
                JsonObject envelope = JsonParser.parseString(URLDecoder.decode(pair.substring(equals + 1), "UTF-8")).getAsJsonObject();
                return envelope.getAsJsonObject("fields");
            }
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String string(JsonObject fields, String name) {
        return fields.has(name) ? fields.get(name).getAsString() : "";
    }

    private static long number(JsonObject fields, String name) {
        return fields.has(name) ? Long.parseLong(fields.get(name).getAsString()) : 0;
    }

    static JsonObject success(JsonElement payload, int total) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        if (total >= 0) {
            answer.addProperty("total", total);
        }
        answer.add("data", payload);
        return answer;
    }

    static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
