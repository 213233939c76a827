/*
 * The stats part of the backend replacement (BackendServer dispatches module "stats" here): it
 * counts the impressions and views the app records (property impressions and views, phone, SMS
 * and WhatsApp views, deal-of-the-week impressions and clicks) per action, kind and id. A listing
 * impression may name several listings at once, comma-separated; each is counted.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public final class StatsIntake {
    private final Map<String, Integer> counts = new TreeMap<>();

    /** Counts one stats call; answers an error for an unknown action or a call naming no id. */
    synchronized JsonObject record(JsonObject fields) {
        String action = string(fields, "action");
        String kind;
        String ids;
        switch (action) {
            case "record_property_impression_and_views":
                kind = string(fields, "stat_type");
                ids = string(fields, "listing_id");
                break;
            case "record_property_phone_view":
                kind = "phone";
                ids = string(fields, "listing_id");
                break;
            case "record_property_sms_view":
                kind = string(fields, "channel");
                ids = string(fields, "listing_id");
                break;
            case "record_dotw_stats":
                kind = fields.has("deal_imp") ? "impression" : "click";
                ids = string(fields, "dotw_id");
                break;
            default:
                return answer("error", "unknown stats action " + action);
        }
        if (ids.isEmpty()) {
            return answer("error", "no id");
        }
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) {
                counts.merge(action + "/" + kind + "/" + id, 1, Integer::sum);
            }
        }
        return answer("success", null);
    }

    /** The counts so far, keyed "action/kind/id". */
    public synchronized Map<String, Integer> counts() {
        return new TreeMap<>(counts);
    }

    private static String string(JsonObject fields, String name) {
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }

    private static JsonObject answer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (message != null) {
            answer.addProperty("message", message);
        }
        return answer;
    }
}
