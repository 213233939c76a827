/*
 * Part of the search stand-in (see SearchServer): the records of its indexes, made from the seed
 * data. A location record carries its id, names and slugs in both languages, its level, its ad
 * count, its coordinates and its hierarchy (root first, itself last), read from the parents in the
 * seed; the root, which the seed names only in the breadcrumb, is taken from there. Agencies are
 * in the seed as records already.
 */
package search;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SeedRecords {
    private SeedRecords() {
    }

    static List<JsonObject> locations(JsonObject seed) {
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonElement element : seed.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (!location.has("deletedAt")) {
                byId.put(location.get("locationId").getAsString(), location);
            }
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.has("deletedAt")) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.add("objectID", location.get("locationId"));
            record.add("externalID", location.get("locationId"));
            record.add("name", location.get("titleLang1"));
            record.add("name_l1", location.get("titleLang2"));
            record.add("slug", location.get("locationSlug"));
            record.add("slug_l1", location.get("locationSlug"));
            record.addProperty("level", location.get("level").getAsInt());
            record.add("adCount", location.get("propertyCount"));
            JsonObject geography = new JsonObject();
            geography.addProperty("lat", location.get("latitude").getAsDouble());
            geography.addProperty("lng", location.get("longitude").getAsDouble());
            record.add("geography", geography);
            record.add("hierarchy", hierarchy(location, byId));
            records.add(record);
        }
        return records;
    }

    private static JsonArray hierarchy(JsonObject location, Map<String, JsonObject> byId) {
        List<JsonObject> chain = new ArrayList<>();
        JsonObject current = location;
        while (current != null) {
            JsonObject entry = new JsonObject();
            entry.add("externalID", current.get("locationId"));
            entry.add("name", current.get("titleLang1"));
            entry.add("name_l1", current.get("titleLang2"));
            entry.add("slug", current.get("locationSlug"));
            entry.addProperty("level", current.get("level").getAsInt());
            chain.add(0, entry);
            JsonObject parent = byId.get(current.get("parentId").getAsString());
            if (parent == null) {
                JsonObject root = new JsonObject();
                root.add("externalID", current.get("parentId"));
                root.addProperty("name", last(location.get("locationBreadCrumbMapLang1").getAsString()));
                root.addProperty("name_l1", last(location.get("locationBreadCrumbMapLang2").getAsString()));
                root.addProperty("level", 0);
                chain.add(0, root);
            }
            current = parent;
        }
        JsonArray array = new JsonArray();
        chain.forEach(array::add);
        return array;
    }

    private static String last(String breadcrumb) {
        String[] names = breadcrumb.split(",");
        return names[names.length - 1];
    }

    static List<JsonObject> agencies(JsonObject seed) {
        List<JsonObject> records = new ArrayList<>();
        if (seed.has("agencies")) {
            for (JsonElement element : seed.getAsJsonArray("agencies")) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                record.add("objectID", record.get("id"));
                records.add(record);
            }
        }
        return records;
    }
}
