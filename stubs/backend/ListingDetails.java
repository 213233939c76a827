/*
 * Part of the backend replacement (see BackendServer): the listing details area's Api6 actions.
 * A listing's details are the record the search replacement holds for it (search.ListingsIndex,
 * made from the seed), completed from the seed's "listingDetails": its amenities (picked from the
 * seed's amenity list by the listing's number), its agent (the seed's contact of the listing's
 * agency), its photos, floor plans (2D and 3D, for a listing with rooms), reference number and a
 * description written from its own figures. The lead
 * (email enquiry) and report calls are checked and kept, and printed, so a run shows what was sent.
 * The recommender's recommendations for a listing are the listings of its purpose and city nearest
 * to it in price.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ListingDetails {
    private final JsonObject seed;
    private Map<String, JsonObject> listings;
    private final JsonObject details;
    private final JsonArray leads = new JsonArray();
    private final JsonArray reports = new JsonArray();

    ListingDetails(JsonObject seed) {
        this.seed = seed;
        details = seed.has("listingDetails") ? seed.getAsJsonObject("listingDetails") : new JsonObject();
    }

    /** The search replacement's listings by id, made from the seed when first asked for. */
    private Map<String, JsonObject> listings() {
        if (listings == null) {
            listings = new LinkedHashMap<>();
            for (JsonObject record : search.ListingsIndex.listings(seed)) {
                listings.put(record.get("externalID").getAsString(), record);
            }
        }
        return listings;
    }

    /** The answer to one of this area's actions, or null when the action is not one of them. */
    synchronized JsonObject answer(String action, JsonObject fields, String baseUrl) {
        switch (action) {
            case "get_property_details": {
                JsonObject listing = details(string(fields, "listing_id"), baseUrl);
                return listing != null ? BackendServer.success(listing, -1) : BackendServer.error("listing not found");
            }
            case "get_agent_reviews_count": {
                int count = 0;
                for (JsonElement review : details.has("reviews") ? details.getAsJsonArray("reviews") : new JsonArray()) {
                    if (string(fields, "agent_id").equals(review.getAsJsonObject().get("agentExternalId").getAsString())) {
                        count++;
                    }
                }
                return BackendServer.success(new JsonPrimitive(count), -1);
            }
            case "get_recommended_properties": {
                JsonArray ids = recommendations(string(fields, "listing_id"), fields.has("count") ? fields.get("count").getAsInt() : 10);
                return ids != null ? BackendServer.success(ids, -1) : BackendServer.error("listing not found");
            }
            case "get_trends":
                return BackendServer.success(trends(string(fields, "location_id"), string(fields, "child")), -1);
            case "send_email_lead":
                return keep(leads, "lead", fields, "listing_id", "name", "email", "phone", "message");
            case "report_property":
                return keep(reports, "report", fields, "listing_id", "reason", "name", "email", "message");
            default:
                return null;
        }
    }

    synchronized JsonArray leads() {
        return leads.deepCopy();
    }

    synchronized JsonArray reports() {
        return reports.deepCopy();
    }

    /** The listing's record completed with its details, or null for an id no listing has. */
    JsonObject details(String id, String baseUrl) {
        JsonObject record = listings().get(id);
        if (record == null) {
            return null;
        }
        JsonObject listing = record.deepCopy();
        int number = Integer.parseInt(id);
        JsonArray catalogue = details.has("amenities") ? details.getAsJsonArray("amenities") : new JsonArray();
        JsonArray amenities = new JsonArray();
        for (int i = 0; i < catalogue.size(); i++) {
            if ((number >> (i % 8)) % 2 == 1 || i == number % catalogue.size()) {
                amenities.add(catalogue.get(i));
            }
        }
        listing.add("amenities", amenities);
        String agencyId = listing.has("agency") ? listing.getAsJsonObject("agency").get("externalID").getAsString() : "";
        for (JsonElement contact : details.has("agents") ? details.getAsJsonArray("agents") : new JsonArray()) {
            if (agencyId.equals(contact.getAsJsonObject().get("agencyExternalID").getAsString())) {
                listing.add("agent", contact);
            }
        }
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= listing.get("photoCount").getAsInt(); i++) {
            photos.add(baseUrl + "photos/" + id + "/" + i + ".jpg");
        }
        listing.add("photos", photos);
        listing.add("floorPlans", floorPlans(listing, baseUrl));
        listing.addProperty("referenceNumber", "BP-" + agencyId + "-" + id);
        int rooms = listing.get("rooms").getAsInt();
        listing.addProperty("description", listing.get("title").getAsString().substring(0, 1).toUpperCase()
                + listing.get("title").getAsString().substring(1) + ", " + listing.get("completionStatus").getAsString()
                + ": " + listing.get("area").getAsInt() + " sq ft"
                + (rooms > 0 ? ", " + rooms + " bedrooms" : "") + ", " + listing.get("baths").getAsInt() + " bathrooms"
                + (amenities.size() > 0 ? ", with " + names(amenities) : "") + ".");
        return listing;
    }

    /**
     * The floor plans of a listing with rooms: a 2D and a 3D plan of its layout, titled with its
     * rooms and type; none for a listing without rooms (land, shops, offices).
     */
    private static JsonArray floorPlans(JsonObject listing, String baseUrl) {
        JsonArray plans = new JsonArray();
        int rooms = listing.get("rooms").getAsInt();
        if (rooms == 0) {
            return plans;
        }
        String id = listing.get("externalID").getAsString();
        String type = listing.getAsJsonArray("category").get(listing.getAsJsonArray("category").size() - 1)
                .getAsJsonObject().get("name").getAsString();
        for (String kind : new String[]{"2D", "3D"}) {
            JsonObject plan = new JsonObject();
            plan.addProperty("title", rooms + " bed " + type.toLowerCase() + ", " + listing.get("area").getAsInt() + " sq ft");
            plan.addProperty("type", kind);
            plan.addProperty("url", baseUrl + "floorplans/" + id + "/" + kind.toLowerCase() + ".jpg");
            plans.add(plan);
        }
        return plans;
    }

    private static String names(JsonArray amenities) {
        List<String> names = new ArrayList<>();
        for (JsonElement amenity : amenities) {
            names.add(amenity.getAsJsonObject().get("name").getAsString().toLowerCase());
        }
        return String.join(", ", names);
    }

    /**
     * The price trends of the listings in a location (any level of their hierarchy), of one
     * property type (its slug) when one is named: for each purpose, month by month (of the
     * listing's date), the average price per square foot and the number of listings.
     */
    JsonObject trends(String locationId, String typeSlug) {
        Map<String, Map<String, double[]>> byPurpose = new TreeMap<>();
        for (JsonObject listing : listings().values()) {
            boolean inLocation = false;
            for (JsonElement level : listing.getAsJsonArray("location")) {
                inLocation |= locationId.equals(level.getAsJsonObject().get("externalID").getAsString());
            }
            boolean ofType = typeSlug.isEmpty();
            for (JsonElement type : listing.getAsJsonArray("category")) {
                ofType |= typeSlug.equals(type.getAsJsonObject().get("slug").getAsString());
            }
            if (!inLocation || !ofType || listing.get("area").getAsDouble() <= 0) {
                continue;
            }
            String month = java.time.Instant.ofEpochSecond(listing.get("createdAt").getAsLong()).toString().substring(0, 7);
            double[] sum = byPurpose.computeIfAbsent(listing.get("purpose").getAsString(), k -> new TreeMap<>())
                    .computeIfAbsent(month, k -> new double[2]);
            sum[0] += listing.get("price").getAsDouble() / listing.get("area").getAsDouble();
            sum[1]++;
        }
        JsonObject trends = new JsonObject();
        for (Map.Entry<String, Map<String, double[]>> purpose : byPurpose.entrySet()) {
            JsonArray points = new JsonArray();
            for (Map.Entry<String, double[]> month : purpose.getValue().entrySet()) {
                JsonObject point = new JsonObject();
                point.addProperty("period", month.getKey());
                point.addProperty("value", Math.round(month.getValue()[0] / month.getValue()[1] * 100) / 100.0);
                point.addProperty("count", (int) month.getValue()[1]);
                points.add(point);
            }
            trends.add(purpose.getKey(), points);
        }
        return trends;
    }

    /**
     * The recommender's answer for a listing: the ids of the listings of its purpose in its city
     * (location level 1), itself left out, the nearest in price first; null for an unknown id.
     */
    JsonArray recommendations(String id, int count) {
        JsonObject listing = listings().get(id);
        if (listing == null) {
            return null;
        }
        String city = city(listing);
        double price = listing.get("price").getAsDouble();
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject other : listings().values()) {
            if (!id.equals(other.get("externalID").getAsString()) && city.equals(city(other))
                    && listing.get("purpose").equals(other.get("purpose"))) {
                candidates.add(other);
            }
        }
        candidates.sort(java.util.Comparator.comparingDouble((JsonObject other) -> Math.abs(other.get("price").getAsDouble() - price))
                .thenComparing(other -> other.get("externalID").getAsString()));
        JsonArray ids = new JsonArray();
        candidates.stream().limit(count).forEach(other -> ids.add(other.get("externalID")));
        return ids;
    }

    private static String city(JsonObject listing) {
        for (JsonElement level : listing.getAsJsonArray("location")) {
            if (level.getAsJsonObject().get("level").getAsInt() == 1) {
                return level.getAsJsonObject().get("externalID").getAsString();
            }
        }
        return "";
    }

    /** Keeps a lead or report whose listing exists and whose named fields are all given. */
    private JsonObject keep(JsonArray store, String kind, JsonObject fields, String... names) {
        JsonObject entry = new JsonObject();
        for (String name : names) {
            String value = string(fields, name);
            if (value.isEmpty() && !"message".equals(name)) {
                return BackendServer.error("missing " + name);
            }
            entry.addProperty(name, value);
        }
        if (!listings().containsKey(entry.get("listing_id").getAsString())) {
            return BackendServer.error("listing not found");
        }
        entry.addProperty("id", store.size() + 1);
        store.add(entry);
        System.out.println("backend: " + kind + " stored " + entry);
        JsonObject id = new JsonObject();
        id.addProperty("id", store.size());
        return BackendServer.success(id, -1);
    }

    private static String string(JsonObject fields, String name) {
        return fields.has(name) ? fields.get(name).getAsString() : "";
    }
}
