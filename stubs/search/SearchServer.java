/*
 * Stand-in for the hosted search service that the app queries through the Algolia v3 client,
 * which cannot be reached from here. It builds its indexes from the seed data file
 * (stubs/backend/seed.json unless another is given: the locations, with their level, parents and
 * slugs, and the agencies) and answers the client's single and multiple queries over them: query
 * text, filters, facet filters, page, hits per page and attributes to retrieve, all applied to the
 * records (SearchFilter parses the filter syntax). It serves HTTPS on 127.0.0.1 at a free port with
 * a certificate for that address made at start by keytool; start() makes this JVM trust it and
 * sets the "app.search.host" system property that the app's Configuration reads.
 */
package search;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SearchServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    public static final String HOST_PROPERTY = "app.search.host";
    public static final String LOCATIONS_INDEX = "bproperty-production-locations-en";
    public static final String AGENCIES_INDEX = "bproperty-production-agencies-en";
    private static final char[] PASSWORD = "search".toCharArray();
    private static SearchServer running;
    private static SSLContext sslContext;

    private final HttpsServer server;
    private final Map<String, List<JsonObject>> indexes = new LinkedHashMap<>();
    /** The attributes the query text is matched against, per index. */
    private final Map<String, List<String>> searchable = new LinkedHashMap<>();

    private SearchServer(String seedPath) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        addIndex(LOCATIONS_INDEX, SeedRecords.locations(seed), "name", "name_l1");
        addIndex(AGENCIES_INDEX, SeedRecords.agencies(seed), "name", "name_l1");
        ListingsIndex.addTo((name, records) -> addIndex(name, records, "title", "title_l1"), seed);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/1/indexes/", this::handle);
        server.start();
    }

    private void addIndex(String name, List<JsonObject> records, String... searchableAttributes) {
        indexes.put(name, records);
        searchable.put(name, List.of(searchableAttributes));
    }

    /** Starts the server on the default seed data. */
    public static synchronized String start() throws Exception {
        return start(System.getProperty("backend.seed", DEFAULT_SEED));
    }

    /** Starts the server (stopping one already running) on the given seed file; returns its host. */
    public static synchronized String start(String seedPath) throws Exception {
        stop();
        running = new SearchServer(seedPath);
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext().getSocketFactory());
        System.setProperty(HOST_PROPERTY, host());
        return host();
    }

    public static synchronized String host() {
        return running == null ? null : "127.0.0.1:" + running.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** A key pair and certificate for 127.0.0.1 made by keytool, serving as both key and trust. */
    private static SSLContext sslContext() throws Exception {
        if (sslContext == null) {
            Path dir = Files.createTempDirectory("search-cert");
            Path store = dir.resolve("search.p12");
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "search", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", store.toString(), "-storepass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(store)) {
                keys.load(in, PASSWORD);
            }
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("search", keys.getCertificate("search"));
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            sslContext = context;
        }
        return sslContext;
    }

    /** POST /1/indexes/{name}/query (one query) and POST /1/indexes/{star}/queries (several). */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Only the presence of the two headers is checked, so any values pass, unlike the
            // hosted service, which rejects an unknown application id or API key with 403.
            if (exchange.getRequestHeaders().getFirst("X-Algolia-Application-Id") == null
                    || exchange.getRequestHeaders().getFirst("X-Algolia-API-Key") == null) {
                reply(exchange, 403, error(403, "Invalid Application-ID or API key"));
                return;
            }
            String path = exchange.getRequestURI().getRawPath().substring("/1/indexes/".length());
            JsonObject body = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
            if (path.equals("*/queries")) {
                JsonArray results = new JsonArray();
                String strategy = body.has("strategy") ? body.get("strategy").getAsString() : "none";
                for (JsonElement request : body.getAsJsonArray("requests")) {
                    String index = request.getAsJsonObject().get("indexName").getAsString();
                    if (!indexes.containsKey(index)) {
                        reply(exchange, 404, error(404, "Index " + index + " does not exist"));
                        return;
                    }
                    JsonObject result = search(index, request.getAsJsonObject().get("params").getAsString());
                    result.addProperty("index", index);
                    results.add(result);
                    if ("stopIfEnoughMatches".equals(strategy)
                            && result.get("nbHits").getAsInt() >= result.get("hitsPerPage").getAsInt()) {
                        break;
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("results", results);
                reply(exchange, 200, answer);
            } else if (path.endsWith("/query")) {
                String index = URLDecoder.decode(path.substring(0, path.length() - "/query".length()), "UTF-8");
                if (!indexes.containsKey(index)) {
                    reply(exchange, 404, error(404, "Index does not exist"));
                    return;
                }
                reply(exchange, 200, search(index, body.has("params") ? body.get("params").getAsString() : ""));
            } else {
                reply(exchange, 404, error(404, "Not found"));
            }
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, error(400, e.getMessage()));
        }
    }

    /** One query over one index: text, filters and facet filters select, then a page is cut. */
    private JsonObject search(String index, String params) throws IOException {
        Map<String, String> query = parseParams(params);
        String text = query.getOrDefault("query", "");
        SearchFilter filter = SearchFilter.parse(query.getOrDefault("filters", ""));
        JsonArray facetFilters = query.containsKey("facetFilters")
                ? SearchFilter.asArray(query.get("facetFilters")) : new JsonArray();
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int hitsPerPage = Integer.parseInt(query.getOrDefault("hitsPerPage", "20"));
        List<String> attributes = query.containsKey("attributesToRetrieve")
                ? SearchFilter.asList(query.get("attributesToRetrieve")) : null;

        List<JsonObject> matching = new ArrayList<>();
        // Matching records stay in their index order, apart from whatever GeoSearch.apply changes,
        // whereas the hosted service ranks hits by textual relevance and its ranking settings.
        for (JsonObject record : indexes.get(index)) {
            if (SearchFilter.matchesText(record, text, searchable.get(index)) && filter.matches(record)
                    && SearchFilter.matchesFacetFilters(record, facetFilters)) {
                matching.add(record);
            }
        }
        matching = GeoSearch.apply(matching, query);
        JsonArray hits = new JsonArray();
        for (int i = page * hitsPerPage; i < matching.size() && i < (page + 1) * hitsPerPage; i++) {
            // Hits carry no _highlightResult, which the hosted service adds by default for the
            // searchable attributes.
            hits.add(retrieve(matching.get(i), attributes));
        }
        JsonObject result = new JsonObject();
        result.add("hits", hits);
        result.addProperty("nbHits", matching.size());
        result.addProperty("page", page);
        result.addProperty("nbPages", hitsPerPage == 0 ? 0 : (matching.size() + hitsPerPage - 1) / hitsPerPage);
        result.addProperty("hitsPerPage", hitsPerPage);
        // exhaustiveNbHits is always true and processingTimeMS always 1 here, whereas the hosted
        // service reports its measured time and can flag a hit count as not exhaustive.
        result.addProperty("exhaustiveNbHits", true);
        result.addProperty("processingTimeMS", 1);
        result.addProperty("query", text);
        result.addProperty("params", params);
        return result;
    }

    private static JsonObject retrieve(JsonObject record, List<String> attributes) {
        if (attributes == null || attributes.contains("*")) {
            return record.deepCopy();
        }
        JsonObject hit = new JsonObject();
        hit.add("objectID", record.get("objectID"));
        for (String attribute : attributes) {
            if (record.has(attribute)) {
                hit.add(attribute, record.get(attribute).deepCopy());
            }
        }
        return hit;
    }

    private static Map<String, String> parseParams(String params) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : params.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.isEmpty() ? "{}" : body;
        }
    }

    private static JsonObject error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("status", status);
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
