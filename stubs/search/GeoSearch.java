package search;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The search replacement's geographic search, over each record's "geography" point: aroundLatLng
 * orders the records by their distance from the point (nearest first) and, with aroundRadius
 * (metres), keeps those within it; insideBoundingBox (two opposite corners, "lat,lng,lat,lng")
 * keeps the records inside the box. Records with no point drop out of a geographic search.
 */
final class GeoSearch {

    private static final double EARTH_RADIUS_METERS = 6_371_000;

    private GeoSearch() {
    }

    static List<JsonObject> apply(List<JsonObject> records, Map<String, String> query) {
        List<JsonObject> result = records;
        if (query.containsKey("insideBoundingBox")) {
            double[] box = numbers(query.get("insideBoundingBox"));
            double north = Math.max(box[0], box[2]), south = Math.min(box[0], box[2]);
            double east = Math.max(box[1], box[3]), west = Math.min(box[1], box[3]);
            result = new ArrayList<>();
            for (JsonObject record : records) {
                double[] point = point(record);
                if (point != null && point[0] <= north && point[0] >= south && point[1] <= east && point[1] >= west) {
                    result.add(record);
                }
            }
        }
        if (query.containsKey("aroundLatLng")) {
            double[] center = numbers(query.get("aroundLatLng"));
            Double radius = query.containsKey("aroundRadius") && !"all".equals(query.get("aroundRadius"))
                    ? Double.parseDouble(query.get("aroundRadius")) : null;
            List<JsonObject> around = new ArrayList<>();
            for (JsonObject record : result) {
                double[] point = point(record);
                if (point != null && (radius == null || distance(center, point) <= radius)) {
                    around.add(record);
                }
            }
            around.sort(Comparator.comparingDouble(record -> distance(center, point(record))));
            result = around;
        }
        return result;
    }

    /** The great-circle distance in metres between two points (latitude, longitude in degrees). */
    static double distance(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0]))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static double[] point(JsonObject record) {
        if (!record.has("geography") || !record.get("geography").isJsonObject()) {
            return null;
        }
        JsonObject geography = record.getAsJsonObject("geography");
        return new double[]{geography.get("lat").getAsDouble(), geography.get("lng").getAsDouble()};
    }

    private static double[] numbers(String text) {
        String[] parts = text.replaceAll("[\\[\\]\\s]", "").split(",");
        double[] numbers = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Double.parseDouble(parts[i]);
        }
        return numbers;
    }
}
