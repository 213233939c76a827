/*
 * Part of the search stand-in (see SearchServer): the listings indexes. The listings are made here
 * deterministically from the seed data (its area-level locations, the property types below a
 * parent type, and the agencies): each one gets a purpose, a type, a place, a price, a size, rooms,
 * baths, a completion status, an agency, photos and a date, varied by its number so that every
 * filter of the app's search and every page of its results select a known set. The same records go
 * into one index per sort order of the app ("bproperty-production-ads-" + sort key + "en"), each
 * index holding them in its own order, as the hosted service keeps one replica per ranking.
 */
package search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ListingsIndex {
    static final String PREFIX = "bproperty-production-ads-";
    static final String LANGUAGE = "en";
    static final int COUNT = 160;

    private ListingsIndex() {
    }

    /** Adds the listings indexes (one per sort order) through the server's index registration. */
    static void addTo(BiConsumer<String, List<JsonObject>> addIndex, JsonObject seed) {
        List<JsonObject> listings = listings(seed);
        Map<String, Comparator<JsonObject>> sorts = new HashMap<>();
        sorts.put("city-level-score-", Comparator.comparingInt((JsonObject r) -> -r.get("score").getAsInt()));
        sorts.put("verified-score-", Comparator.comparing((JsonObject r) -> !r.get("verified").getAsBoolean())
                .thenComparingInt(r -> -r.get("score").getAsInt()));
        sorts.put("price-asc-", Comparator.comparingDouble(r -> r.get("price").getAsDouble()));
        sorts.put("price-desc-", Comparator.comparingDouble(r -> -r.get("price").getAsDouble()));
        sorts.put("date-desc-", Comparator.comparingLong(r -> -r.get("createdAt").getAsLong()));
        for (Map.Entry<String, Comparator<JsonObject>> sort : sorts.entrySet()) {
            List<JsonObject> ordered = new ArrayList<>(listings);
            ordered.sort(sort.getValue().thenComparing(r -> r.get("objectID").getAsString()));
            addIndex.accept(PREFIX + sort.getKey() + LANGUAGE, ordered);
        }
    }

    public static List<JsonObject> listings(JsonObject seed) {
        Map<String, JsonObject> locations = new HashMap<>();
        List<JsonObject> areas = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.has("deletedAt")) {
                continue;
            }
            locations.put(location.get("locationId").getAsString(), location);
            if (location.get("level").getAsInt() == 2) {
                areas.add(location);
            }
        }
        Map<Integer, JsonObject> types = new HashMap<>();
        List<JsonObject> leafTypes = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("propertyTypes")) {
            JsonObject type = element.getAsJsonObject();
            types.put(type.get("typeId").getAsInt(), type);
            if (type.get("parentId").getAsInt() != 0) {
                leafTypes.add(type);
            }
        }
        JsonArray agencies = seed.has("agencies") ? seed.getAsJsonArray("agencies") : new JsonArray();

        List<JsonObject> records = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            JsonObject area = areas.get(pick(i, 1, areas.size()));
            JsonObject type = leafTypes.get(pick(i, 2, leafTypes.size()));
            JsonObject parentType = types.get(type.get("parentId").getAsInt());
            boolean sale = pick(i, 3, 2) == 0;
            boolean residential = parentType.get("typeId").getAsInt() == 1;
            int rooms = residential ? 1 + pick(i, 4, 5) : 0;
            int baths = 1 + pick(i, 5, 4);
            double area_ = 500 + 50 * pick(i, 6, 70);
            long price = sale ? 2_000_000L + 100_000L * pick(i, 7, 600) : 8_000L + 1_000L * pick(i, 7, 190);
            String id = String.valueOf(2001 + i);

            JsonObject record = new JsonObject();
            record.addProperty("objectID", id);
            record.addProperty("externalID", id);
            String typeName = type.get("titleLang1").getAsString();
            String place = area.get("titleLang1").getAsString();
            record.addProperty("title", (rooms > 0 ? rooms + " bed " : "") + typeName.toLowerCase() + " in " + place);
            record.addProperty("title_l1", (rooms > 0 ? rooms + " " : "") + type.get("titleLang2").getAsString() + " " + area.get("titleLang2").getAsString());
            record.addProperty("purpose", sale ? "for-sale" : "to-rent");
            record.addProperty("price", price);
            if (!sale) {
                record.addProperty("rentFrequency", pick(i, 9, 3) == 0 ? "yearly" : "monthly");
            }
            record.addProperty("area", area_);
            record.addProperty("rooms", rooms);
            record.addProperty("baths", baths);
            record.addProperty("completionStatus", pick(i, 8, 4) == 3 ? "off-plan" : "ready");
            record.add("category", category(parentType, type));
            record.add("location", hierarchy(area, locations));
            JsonObject geography = new JsonObject();
            geography.addProperty("lat", area.get("latitude").getAsDouble() + (i % 7) * 0.001);
            geography.addProperty("lng", area.get("longitude").getAsDouble() + (i % 5) * 0.001);
            record.add("geography", geography);
            if (agencies.size() > 0) {
                JsonObject agency = agencies.get(i % agencies.size()).getAsJsonObject();
                JsonObject ref = new JsonObject();
                ref.add("externalID", agency.has("externalID") ? agency.get("externalID") : agency.get("id"));
                ref.add("name", agency.get("name"));
                record.add("agency", ref);
            }
            int photos = 1 + i % 9;
            record.addProperty("photoCount", photos);
            record.addProperty("videoCount", i % 6 == 0 ? 1 : 0);
            JsonObject cover = new JsonObject();
            cover.addProperty("id", 90000 + i);
            cover.addProperty("url", "");
            record.add("coverPhoto", cover);
            record.addProperty("verified", i % 3 == 0);
            record.addProperty("score", (i * 37) % 101);
            record.addProperty("createdAt", 1_700_000_000L + i * 3_600L);
            records.add(record);
        }
        return records;
    }

    /** A number below n that varies with the listing's number (and differs per salt), the same on every run. */
    private static int pick(int i, int salt, int n) {
        long x = (i + 1) * 0x9E3779B97F4A7C15L + salt * 0xBF58476D1CE4E5B9L;
        x = (x ^ (x >>> 31)) * 0x94D049BB133111EBL;
        return (int) Math.floorMod(x ^ (x >>> 29), (long) n);
    }

    private static JsonArray category(JsonObject parent, JsonObject type) {
        JsonArray category = new JsonArray();
        int level = 0;
        for (JsonObject t : new JsonObject[]{parent, type}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("externalID", t.get("typeId").getAsString());
            entry.add("slug", t.get("htaccessLang1"));
            entry.add("name", t.get("titleLang1"));
            entry.add("name_l1", t.get("titleLang2"));
            entry.addProperty("level", level++);
            category.add(entry);
        }
        return category;
    }

    /** Country, city and area of a listing, root first. */
    private static JsonArray hierarchy(JsonObject location, Map<String, JsonObject> byId) {
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject current = location; current != null; current = byId.get(current.get("parentId").getAsString())) {
            JsonObject entry = new JsonObject();
            entry.add("externalID", current.get("locationId"));
            entry.add("slug", current.get("locationSlug"));
            entry.add("name", current.get("titleLang1"));
            entry.add("name_l1", current.get("titleLang2"));
            entry.addProperty("level", current.get("level").getAsInt());
            chain.add(0, entry);
            if (!byId.containsKey(current.get("parentId").getAsString())) {
                String[] names = location.get("locationBreadCrumbMapLang1").getAsString().split(",");
                JsonObject root = new JsonObject();
                root.add("externalID", current.get("parentId"));
                root.addProperty("slug", "/" + names[names.length - 1].toLowerCase());
                root.addProperty("name", names[names.length - 1]);
                root.addProperty("level", 0);
                chain.add(0, root);
            }
        }
        JsonArray array = new JsonArray();
        chain.forEach(array::add);
        return array;
    }
}
