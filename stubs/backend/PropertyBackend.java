/*
 * The backend replacement's property-management part: the agents' own listings with their state
 * and product, the calls that upload, update, delete, deactivate, reactivate them and make them
 * hot, super-hot or signature (spending the agent's quota), amenities and listing types (the
 * Toblerone service under /toblerone/), the same listings through the Api6 property actions, and
 * the image store (/images/NAME) that keeps what is uploaded. Agents, their auth keys, quota and
 * listings come from stubs/backend/property-seed.json; everything is kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PropertyBackend {
    static final String SEED = "stubs/backend/property-seed.json";

    private final JsonObject seed;
    private final JsonArray propertyTypes;
    private final List<JsonObject> listings = new ArrayList<>();
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new TreeMap<>();
    private final List<String> calls = new ArrayList<>();
    private final List<JsonObject> callbackRequests = new ArrayList<>();
    private int nextId = 8001;

    PropertyBackend(JsonArray propertyTypes) throws IOException {
        this.propertyTypes = propertyTypes;
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement agent : seed.getAsJsonArray("agents")) {
            agents.put(agent.getAsJsonObject().get("userId").getAsString(), agent.getAsJsonObject().deepCopy());
        }
        for (JsonElement listing : seed.getAsJsonArray("ownListings")) {
            listings.add(listing.getAsJsonObject().deepCopy());
        }
    }

    /** The agents' requests for credits (buy credits), as the listings service recorded them. */
    public synchronized List<JsonObject> callbackRequests() {
        return new ArrayList<>(callbackRequests);
    }

    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public synchronized Map<String, Integer> imageSizes() {
        Map<String, Integer> sizes = new TreeMap<>();
        images.forEach((name, bytes) -> sizes.put(name, bytes.length));
        return sizes;
    }

    public synchronized JsonObject listing(String id) {
        JsonObject listing = find(id);
        return listing == null ? null : listing.deepCopy();
    }

    public synchronized JsonObject quota(String userId) {
        JsonObject agent = agents.get(userId);
        return agent == null ? new JsonObject() : agent.getAsJsonObject("quota").deepCopy();
    }

    // The image store

    synchronized void handleImages(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                images.put(name, in.readAllBytes());
            }
            calls.add("image " + name);
            send(exchange, 200, new byte[0], "text/plain");
        } else if (images.containsKey(name)) {
            send(exchange, 200, images.get(name), "image/jpeg");
        } else {
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    // Toblerone

    synchronized void handleToblerone(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring("/toblerone/".length()).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String user = userOf(exchange.getRequestHeaders().getFirst("auth_key"));
        calls.add(method + " " + exchange.getRequestURI().getPath().substring("/toblerone/".length()));
        if (path[0].equals("amenities")) {
            reply(exchange, 200, seed.get("amenities"));
        } else if (path[0].equals("listing-types")) {
            reply(exchange, 200, listingTypes());
        } else if (path[0].equals("agents") && path.length == 3 && path[2].equals("listings")) {
            reply(exchange, 200, ownListings(path[1], query));
        } else if (path[0].equals("agents") && path.length == 3 && path[2].equals("quota")) {
            reply(exchange, 200, quota(path[1]));
        } else if (path[0].equals("callback-requests") && user != null) {
            JsonObject request = new JsonObject();
            request.addProperty("user", user);
            request.addProperty("product", query.get("product"));
            callbackRequests.add(request);
            reply(exchange, 200, message("Your request is received: our sales team will call you back."));
        } else if (path[0].equals("listings") && user == null) {
            reply(exchange, 401, message("Unauthenticated."));
        } else if (path[0].equals("listings") && path.length == 1 && method.equals("POST")) {
            JsonObject listing = JsonParser.parseString(body(exchange)).getAsJsonObject();
            reply(exchange, 200, save(null, listing, user));
        } else if (path[0].equals("listings") && path.length >= 2 && owned(path[1], user) == null) {
            reply(exchange, 404, message("No such listing of this agent."));
        } else if (path.length == 2 && method.equals("PUT")) {
            JsonObject listing = JsonParser.parseString(body(exchange)).getAsJsonObject();
            reply(exchange, 200, save(path[1], listing, user));
        } else if (path.length == 2 && method.equals("DELETE")) {
            JsonObject listing = find(path[1]);
            if ("permenent".equals(query.get("reason"))) {
                listings.remove(listing);
            } else {
                listing.addProperty("state", "inactive");
                listing.addProperty("deactivationReason", query.get("product"));
            }
            send(exchange, 204, null, null);
        } else if (path.length == 3 && path[2].equals("reactivate")) {
            JsonObject listing = find(path[1]);
            listing.addProperty("state", "active");
            reply(exchange, 200, listing);
        } else if (path.length == 3 && path[2].equals("products")) {
            String product = query.getOrDefault("product", "").toLowerCase().replace("_", "").replace("-", "");
            JsonObject quota = agents.get(user).getAsJsonObject("quota");
            if (product.equals("basic")) {
                find(path[1]).addProperty("product", "basic");
                reply(exchange, 200, find(path[1]));
            } else if (!quota.has(product) || quota.get(product).getAsInt() < 1) {
                JsonObject error = message("Not enough " + product + " credits in your quota.");
                JsonObject errors = new JsonObject();
                JsonArray list = new JsonArray();
                list.add("Not enough " + product + " credits in your quota.");
                errors.add(path[1], list);
                error.add("errors", errors);
                reply(exchange, 422, error);
            } else {
                quota.addProperty(product, quota.get(product).getAsInt() - 1);
                find(path[1]).addProperty("product", product);
                reply(exchange, 200, find(path[1]));
            }
        } else {
            reply(exchange, 404, message("unknown call"));
        }
    }

    /** The agent's listings, newest first, filtered by id or by states (status, comma-separated) when asked, with the total. */
    private JsonObject ownListings(String agentId, Map<String, String> query) {
        JsonArray data = new JsonArray();
        for (int i = listings.size() - 1; i >= 0; i--) {
            JsonObject listing = listings.get(i);
            if (!agentId.equals(listing.get("agentId").getAsString())) {
                continue;
            }
            String id = query.get("filter[id]");
            String states = query.get("status");
            if ((id == null || id.equals(listing.get("id").getAsString()))
                    && (states == null || Arrays.asList(states.split(",")).contains(listing.get("state").getAsString()))) {
                data.add(listing);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", data.size());
        answer.add("data", data);
        return answer;
    }

    /** Creates the listing (id null) or replaces the fields given of the agent's listing. */
    private JsonObject save(String id, JsonObject fields, String user) {
        JsonObject listing = id == null ? new JsonObject() : find(id);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            listing.add(field.getKey(), field.getValue());
        }
        if (id == null) {
            listing.addProperty("id", nextId++);
            listing.addProperty("product", "basic");
            listing.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            listings.add(listing);
        }
        listing.addProperty("agentId", user);
        listing.addProperty("state", fields.has("state") ? fields.get("state").getAsString() : "pending");
        JsonArray stored = new JsonArray();
        if (listing.has("images")) {
            for (JsonElement image : listing.getAsJsonArray("images")) {
                JsonObject copy = image.getAsJsonObject().deepCopy();
                String name = copy.get("filename").getAsString();
                if (!copy.has("id")) {
                    copy.addProperty("id", String.valueOf(Math.abs(name.hashCode())));
                }
                copy.addProperty("stored", images.containsKey(name));
                stored.add(copy);
            }
        }
        listing.add("images", stored);
        return listing;
    }

    private JsonArray listingTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement element : propertyTypes) {
            JsonObject type = element.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("id", type.get("typeId"));
            out.add("slug", type.get("htaccessLang1"));
            out.add("parent", type.get("parentId"));
            out.add("order", type.get("order"));
            JsonObject title = new JsonObject();
            title.add("en", type.get("titleLang1"));
            title.add("bn", type.get("titleLang2"));
            out.add("title", title);
            types.add(out);
        }
        return types;
    }

    // Api6 (module "property")

    /** The answer to an Api6 property action, or null when the action is not one of these. */
    synchronized JsonObject handleApi6(JsonObject fields) {
        String action = string(fields, "action");
        String user = userOf(string(fields, "auth_key"));
        switch (action) {
            case "pr_insert_update_property": {
                calls.add("api6 " + action);
                if (user == null) {
                    return error("Please login again.");
                }
                String id = string(fields, "property_id");
                JsonObject listing = new JsonObject();
                listing.addProperty("categoryId", Integer.parseInt(string(fields, "type_id")));
                listing.addProperty("parentCategoryId", string(fields, "parent_type_id"));
                listing.addProperty("purposeId", string(fields, "purpose_id"));
                listing.addProperty("locationId", string(fields, "location_id"));
                listing.addProperty("area", Double.parseDouble(string(fields, "area")));
                listing.addProperty("price", Double.parseDouble(string(fields, "price")));
                listing.addProperty("bedrooms", string(fields, "beds"));
                listing.addProperty("bathrooms", string(fields, "baths"));
                listing.addProperty("phone", string(fields, "phone"));
                listing.addProperty("referenceNumber", string(fields, "job_id"));
                JsonObject title = new JsonObject();
                title.addProperty("en", string(fields, "title"));
                listing.add("title", title);
                JsonObject description = new JsonObject();
                description.addProperty("en", string(fields, "description"));
                listing.add("description", description);
                if (!id.isEmpty() && owned(id, user) == null) {
                    return error("No such listing of this agent.");
                }
                JsonObject saved = save(id.isEmpty() ? null : id, listing, user);
                JsonArray data = new JsonArray();
                data.add(toApi6(saved));
                return success(data);
            }
            case "pr_update_features": {
                calls.add("api6 " + action);
                JsonObject listing = owned(string(fields, "property_id"), user);
                if (listing == null) {
                    return error("No such listing of this agent.");
                }
                JsonArray amenities = new JsonArray();
                for (JsonElement feature : JsonParser.parseString(string(fields, "features")).getAsJsonArray()) {
                    JsonObject amenity = new JsonObject();
                    amenity.add("id", feature.getAsJsonObject().get("feature_id"));
                    amenity.add("value", feature.getAsJsonObject().get("feature_value"));
                    amenities.add(amenity);
                }
                listing.add("amenities", amenities);
                JsonArray data = new JsonArray();
                data.add(toApi6(listing));
                return success(data);
            }
            case "pr_delete_image_multiple": {
                calls.add("api6 " + action);
                JsonObject listing = owned(string(fields, "property_id"), user);
                if (listing == null) {
                    return error("No such listing of this agent.");
                }
                List<String> ids = List.of(string(fields, "image_ids").split(","));
                JsonArray kept = new JsonArray();
                JsonArray deleted = new JsonArray();
                for (JsonElement image : listing.getAsJsonArray("images")) {
                    (ids.contains(image.getAsJsonObject().get("id").getAsString()) ? deleted : kept).add(image);
                }
                listing.add("images", kept);
                return success(deleted);
            }
            case "get_user_property_list": {
                calls.add("api6 " + action);
                if (user == null) {
                    return error("Please login again.");
                }
                JsonArray page = new JsonArray();
                JsonArray all = ownListings(user, new TreeMap<>()).getAsJsonArray("data");
                int start = Integer.parseInt(string(fields, "start").isEmpty() ? "0" : string(fields, "start"));
                int limit = Integer.parseInt(string(fields, "limit").isEmpty() ? "25" : string(fields, "limit"));
                for (int i = start; i < all.size() && page.size() < limit; i++) {
                    page.add(toApi6(all.get(i).getAsJsonObject()));
                }
                JsonObject answer = success(page);
                answer.addProperty("total", all.size());
                return answer;
            }
            case "get_user_details": {
                // An agent's details: the quota left (all products) and, per product, the credits
                // the agent's listings use and those left. Other users are the accounts part's.
                if (user == null) {
                    return null;
                }
                calls.add("api6 " + action);
                JsonObject credits = agents.get(user).getAsJsonObject("quota");
                JsonArray breakdown = new JsonArray();
                int available = 0;
                for (String product : credits.keySet()) {
                    int used = 0;
                    for (JsonObject listing : listings) {
                        if (user.equals(listing.get("agentId").getAsString()) && listing.has("product")
                                && product.equals(listing.get("product").getAsString())) {
                            used++;
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("zone", product);
                    row.addProperty("usedQuota", used);
                    row.addProperty("availableQuota", credits.get(product).getAsInt());
                    breakdown.add(row);
                    available += credits.get(product).getAsInt();
                }
                JsonObject quota = new JsonObject();
                quota.addProperty("availableQuota", available);
                quota.addProperty("premiumUser", available > 0 ? 1 : 0);
                quota.add("quotaBreakdown", breakdown);
                JsonObject detail = new JsonObject();
                detail.add("quotaInfo", quota);
                JsonArray data = new JsonArray();
                data.add(detail);
                return success(data);
            }
            default:
                return null;
        }
    }

    /** A listing as the Api6 property calls give it (PropertyInfoApi6's fields). */
    private JsonObject toApi6(JsonObject listing) {
        JsonObject out = new JsonObject();
        out.addProperty("property_id", listing.get("id").getAsString());
        out.addProperty("user_id", listing.get("agentId").getAsString());
        out.add("purpose_id", listing.get("purposeId"));
        out.add("type_id", listing.get("categoryId"));
        out.add("area", listing.get("area"));
        out.add("price", listing.get("price"));
        out.add("beds", listing.get("bedrooms"));
        out.add("baths", listing.get("bathrooms"));
        out.add("location_id", listing.get("locationId"));
        out.add("phone", listing.get("phone"));
        String state = listing.get("state").getAsString();
        out.addProperty("listing_status", state.equals("active") ? "on" : state.equals("inactive") ? "expired" : state);
        out.add("package", listing.get("product"));
        out.add("date", listing.get("createdAt"));
        out.addProperty("images_count", String.valueOf(listing.getAsJsonArray("images").size()));
        return out;
    }

    // Helpers

    private JsonObject find(String id) {
        for (JsonObject listing : listings) {
            if (listing.get("id").getAsString().equals(id)) {
                return listing;
            }
        }
        return null;
    }

    private JsonObject owned(String id, String user) {
        JsonObject listing = find(id);
        return listing != null && user != null && user.equals(listing.get("agentId").getAsString()) ? listing : null;
    }

    /** The agent whose auth key this is, or null. */
    private String userOf(String authKey) {
        for (JsonObject agent : agents.values()) {
            if (agent.get("authKey").getAsString().equals(authKey)) {
                return agent.get("userId").getAsString();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new TreeMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String string(JsonObject fields, String name) {
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(String text) {
        JsonObject answer = message(text);
        answer.addProperty("status", "error");
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        send(exchange, code, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }
}
