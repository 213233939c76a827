/*
 * The nearby places part of the backend replacement (BackendServer dispatches the action
 * get_nearby_place_widget to it): the places of stubs/backend/nearby-seed.json (or the file named
 * by the backend.nearbySeed property) within 5 km of the point asked about ("lat,lng"), for each
 * category id asked for, under the category's name, nearest first, at most "limit" of each, with
 * their distance in kilometres.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NearbyPlaces {
    static final String DEFAULT_SEED = "stubs/backend/nearby-seed.json";
    private static final double RADIUS_KM = 5;

    private final JsonObject data;

    NearbyPlaces() throws IOException {
        String seed = System.getProperty("backend.nearbySeed", DEFAULT_SEED);
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The places by category name, or null for a malformed point. */
    JsonObject answer(JsonObject fields) {
        String[] point = text(fields, "point").split(",");
        if (point.length != 2) {
            return null;
        }
        double lat = Double.parseDouble(point[0].trim()), lng = Double.parseDouble(point[1].trim());
        int limit = text(fields, "limit").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(text(fields, "limit"));
        JsonObject answer = new JsonObject();
        for (String id : text(fields, "category_ids").split(",")) {
            for (JsonElement category : data.getAsJsonArray("categories")) {
                if (!id.trim().equals(category.getAsJsonObject().get("id").getAsString())) {
                    continue;
                }
                List<JsonObject> near = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray("places")) {
                    JsonObject place = element.getAsJsonObject();
                    double distance = distanceKm(lat, lng, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
                    if (id.trim().equals(place.get("categoryId").getAsString()) && distance <= RADIUS_KM) {
                        JsonObject found = new JsonObject();
                        found.add("name", place.get("name"));
                        found.add("latitude", place.get("latitude"));
                        found.add("longitude", place.get("longitude"));
                        found.addProperty("distance", Math.round(distance * 100) / 100.0);
                        near.add(found);
                    }
                }
                near.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
                JsonArray places = new JsonArray();
                near.stream().limit(limit).forEach(places::add);
                answer.add(category.getAsJsonObject().get("name").getAsString(), places);
            }
        }
        return answer;
    }

    /** The great-circle distance between two points, in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String text(JsonObject fields, String name) {
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }
}
