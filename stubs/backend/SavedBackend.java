/*
 * The backend replacement's favourites and saved searches, kept per user (the user the request's
 * auth key signs in, through AccountsBackend). Favourites answer as the app's FavouritesModel
 * parses them, newest first; saved searches as SavedSearchInfo parses them, each with its email
 * alert (frequency, on or off). Api6 actions, answered inside the Api6 envelope by BackendServer;
 * an error text where the app shows a message. Seeded from saved-seed.json (or the file that the
 * property backend.saved.seed names).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps favourites, saved searches and email alerts in maps keyed by the user id, seeded once in
 * the constructor, and shares one counter, clock, as the date of every change. api6 first maps the
 * auth key to a user and checks that it matches user_id. It then either hands alert actions to
 * EmailAlerts or answers the rest itself. Re-adding a favourite removes it and puts it back with a
 * new clock value, so it moves to the end of the LinkedHashMap. favourites reverses that order to
 * give newest first. save_search replaces a search with the same search_id or gives it
 * lastSearchId plus one, which stays above every seeded id. An alert is keyed by the hex hashCode
 * of its JSON without frequency, active and auto_frequency, so a second alert for the same search
 * is refused.
 */
public final class SavedBackend {
    static final String DEFAULT_SEED = "stubs/backend/saved-seed.json";
    private static final List<String> ACTIONS = Arrays.asList("get_favourites", "add_favourites", "remove_favourites",
            "get_saved_searches", "save_search", "delete_saved_search", "update_saved_search_alert",
            "get_email_alerts", "add_email_alert", "delete_email_alert", "update_email_alert");

    private final AccountsBackend accounts;
    private final Map<String, LinkedHashMap<String, Long>> favourites = new HashMap<>();
    private final Map<String, List<JsonObject>> searches = new HashMap<>();
    private final Map<String, List<JsonObject>> alerts = new HashMap<>();
    private int lastSearchId;
    private long clock;

    SavedBackend(AccountsBackend accounts) throws java.io.IOException {
        this.accounts = accounts;
        JsonObject seed = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                System.getProperty("backend.saved.seed", DEFAULT_SEED))), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("favourites").entrySet()) {
            LinkedHashMap<String, Long> ids = favourites.computeIfAbsent(user.getKey(), id -> new LinkedHashMap<>());
            user.getValue().getAsJsonArray().forEach(id -> ids.put(id.getAsString(), ++clock));
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("savedSearches").entrySet()) {
            for (JsonElement search : user.getValue().getAsJsonArray()) {
                searches.computeIfAbsent(user.getKey(), id -> new ArrayList<>()).add(search.getAsJsonObject().deepCopy());
                lastSearchId = Math.max(lastSearchId, Integer.parseInt(text(search.getAsJsonObject(), "search_id")));
            }
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("emailAlerts").entrySet()) {
            user.getValue().getAsJsonArray().forEach(alert -> alerts.computeIfAbsent(user.getKey(), id -> new ArrayList<>())
                    .add(alert.getAsJsonObject().deepCopy()));
        }
    }

    static boolean handles(String action) {
        return ACTIONS.contains(action);
    }

    /** The listing ids the user has as favourites, newest first. */
    public synchronized List<String> favourites(String userId) {
        List<String> ids = new ArrayList<>(favourites.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        java.util.Collections.reverse(ids);
        return ids;
    }

    /** The user's saved searches as stored. */
    public synchronized JsonArray savedSearches(String userId) {
        JsonArray list = new JsonArray();
        searches.getOrDefault(userId, new ArrayList<>()).forEach(search -> list.add(search.deepCopy()));
        return list;
    }

    /** The user's email alerts as stored. */
    public synchronized JsonArray emailAlerts(String userId) {
        JsonArray list = new JsonArray();
        alerts.getOrDefault(userId, new ArrayList<>()).forEach(alert -> list.add(alert.deepCopy()));
        return list;
    }

    /** A JsonElement to send as the envelope's data, or a String error. */
    synchronized Object api6(String action, JsonObject fields) {
        String userId = accounts.userIdFor(text(fields, "auth_key"));
        if (userId == null || !userId.equals(text(fields, "user_id"))) {
            return "Please log in again";
        }
        LinkedHashMap<String, Long> userFavourites = favourites.computeIfAbsent(userId, id -> new LinkedHashMap<>());
        List<JsonObject> userSearches = searches.computeIfAbsent(userId, id -> new ArrayList<>());
        if (action.contains("email_alert")) {
            return EmailAlerts.answer(action, fields, alerts.computeIfAbsent(userId, id -> new ArrayList<>()));
        }
        switch (action) {
            case "get_favourites":
                JsonArray list = new JsonArray();
                for (String listingId : favourites(userId)) {
                    JsonObject favourite = new JsonObject();
                    favourite.addProperty("user_id", Integer.parseInt(userId));
                    favourite.addProperty("listing_id", listingId);
                    favourite.addProperty("date", userFavourites.get(listingId));
                    list.add(favourite);
                }
                return list;
            case "add_favourites":
                for (String listingId : ids(fields)) {
                    userFavourites.remove(listingId);
                    userFavourites.put(listingId, ++clock);
                }
                return count(userFavourites.size());
            case "remove_favourites":
                for (String listingId : ids(fields)) {
                    userFavourites.remove(listingId);
                }
                return count(userFavourites.size());
            case "get_saved_searches":
                return savedSearches(userId);
            case "save_search":
                JsonObject search = JsonParser.parseString(text(fields, "search")).getAsJsonObject();
                if (text(search, "name").trim().isEmpty()) {
                    return "Please enter a name for the search";
                }
                JsonObject existing = find(userSearches, text(search, "search_id"));
                if (existing != null) {
                    userSearches.remove(existing);
                } else {
                    search.addProperty("search_id", String.valueOf(++lastSearchId));
                }
                search.addProperty("user_id", userId);
                search.addProperty("date", String.valueOf(++clock));
                userSearches.add(0, search);
                return search;
            case "delete_saved_search":
                JsonObject deleted = find(userSearches, text(fields, "search_id"));
                if (deleted == null) {
                    return "Saved search not found";
                }
                userSearches.remove(deleted);
                return count(userSearches.size());
            default: // update_saved_search_alert
                JsonObject alerted = find(userSearches, text(fields, "search_id"));
                if (alerted == null) {
                    return "Saved search not found";
                }
                alerted.addProperty("frequency", text(fields, "frequency"));
                alerted.addProperty("emailAlert", Boolean.parseBoolean(text(fields, "email_alert")));
                return alerted.deepCopy();
        }
    }

    private static List<String> ids(JsonObject fields) {
        List<String> ids = new ArrayList<>();
        for (String id : text(fields, "listing_ids").split(",")) {
            if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private static JsonObject find(List<JsonObject> list, String searchId) {
        for (JsonObject search : list) {
            if (!searchId.isEmpty() && searchId.equals(text(search, "search_id"))) return search;
        }
        return null;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    /** The answer of a change: how many the user now has. */
    private static JsonElement count(int count) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        return answer;
    }

    /** The email alerts of a user: the alert's search fields name it (its fields hash); one alert per search. */
    private static final class EmailAlerts {
        static Object answer(String action, JsonObject fields, List<JsonObject> userAlerts) {
            switch (action) {
                case "get_email_alerts":
                    JsonArray list = new JsonArray();
                    userAlerts.forEach(alert -> list.add(alert.deepCopy()));
                    return list;
                case "add_email_alert":
                    JsonObject alert = JsonParser.parseString(text(fields, "alert")).getAsJsonObject();
                    alert.remove("fields_hash");
                    JsonObject search = alert.deepCopy();
                    search.remove("frequency");
                    search.remove("active");
                    search.remove("auto_frequency");
                    String hash = Integer.toHexString(search.toString().hashCode());
                    JsonObject answer = new JsonObject();
                    if (find(userAlerts, hash) != null) {
                        answer.addProperty("message", "An alert for this search already exists");
                        return answer;
                    }
                    alert.addProperty("fields_hash", hash);
                    userAlerts.add(0, alert);
                    JsonArray alerts = new JsonArray();
                    userAlerts.forEach(each -> alerts.add(each.deepCopy()));
                    answer.addProperty("message", "Email alert created");
                    answer.add("email_alerts", alerts);
                    return answer;
                case "delete_email_alert":
                    JsonObject deleted = find(userAlerts, text(fields, "fields_hash"));
                    if (deleted == null) {
                        return "Email alert not found";
                    }
                    userAlerts.remove(deleted);
                    return count(userAlerts.size());
                default: // update_email_alert
                    JsonObject changed = find(userAlerts, text(fields, "fields_hash"));
                    if (changed == null) {
                        return "Email alert not found";
                    }
                    changed.addProperty("frequency", text(fields, "frequency"));
                    changed.addProperty("auto_frequency", "auto".equals(text(fields, "frequency")));
                    changed.addProperty("active", Boolean.parseBoolean(text(fields, "active")));
                    return changed.deepCopy();
            }
        }

        private static JsonObject find(List<JsonObject> list, String hash) {
            for (JsonObject alert : list) {
                if (hash.equals(text(alert, "fields_hash"))) return alert;
            }
            return null;
        }
    }
}
