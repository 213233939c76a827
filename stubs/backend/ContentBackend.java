/*
 * The content part of the backend replacement (BackendServer dispatches to it): the latest news,
 * the new projects of a city, the interview videos and the video channels (paged ten at a time),
 * the list-your-property leads (module smc: "add" and "send_email_notification"), the contact-us
 * messages (smc "send_contact_us_email") and the CPML lead forms (module cpml: "get_cpml_form",
 * "submit_cpml_form"), each checked and kept so a run or a test can read them, and the web pages that the news, project and service screens
 * load. Its data comes from stubs/backend/seed-content.json (or the file named by the
 * backend.contentSeed property); the links in it are paths, answered with the server's address
 * in front.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Supplier;

final class ContentBackend {
    static final String DEFAULT_SEED = "stubs/backend/seed-content.json";
    private static final int CHANNEL_PAGE_SIZE = 10;

    private final JsonObject data;
    private final Supplier<String> baseUrl;
    private final JsonArray leads = new JsonArray();
    private final JsonArray messages = new JsonArray();
    private final JsonArray cpmlSubmissions = new JsonArray();

    ContentBackend(Supplier<String> baseUrl) throws IOException {
        String seed = System.getProperty("backend.contentSeed", DEFAULT_SEED);
        this.data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        this.baseUrl = baseUrl;
    }

    /**
     * The answer to a content action (a JsonElement), the reason a lead or message is refused (a
     * String), or null when the action is not one of these.
     */
    synchronized Object answer(String action, String module, JsonObject fields) {
        switch (action) {
            case "get_latest_news":
                return first(withLinks(data.getAsJsonArray("news"), "link"), limit(fields));
            case "get_new_projects_list":
                return first(withLinks(projectsOf(string(fields, "city_id")), "urlLang1", "urlLang2", "imageUrl"), limit(fields));
            case "get_interviews_list":
                return first(withLinks(data.getAsJsonArray("interviews"), "thumbnail"), limit(fields));
            case "get_channels_list":
                return channels(string(fields, "channel_id"), (int) number(fields, "page"), (int) number(fields, "limit"));
            case "add":
            case "send_email_notification":
                if (!"smc".equals(module)) {
                    return null;
                }
                String refused = leadError(fields);
                if (refused != null) {
                    return refused;
                }
                JsonObject lead = fields.deepCopy();
                leads.add(lead);
                JsonObject stored = new JsonObject();
                stored.addProperty("lead_id", leads.size());
                return stored;
            case "send_contact_us_email":
                if (!"smc".equals(module)) {
                    return null;
                }
                String messageRefused = messageError(fields);
                if (messageRefused != null) {
                    return messageRefused;
                }
                messages.add(fields.deepCopy());
                return new JsonPrimitive("Message " + messages.size() + " received");
            case "get_cpml_form":
                for (JsonElement form : data.getAsJsonArray("cpmlForms")) {
                    if (form.getAsJsonObject().get("id").getAsString().equals(string(fields, "form_id"))) {
                        return form;
                    }
                }
                return "no form " + string(fields, "form_id");
            case "submit_cpml_form":
                String cpmlRefused = cpmlError(fields);
                if (cpmlRefused != null) {
                    return cpmlRefused;
                }
                cpmlSubmissions.add(fields.deepCopy());
                JsonObject submission = new JsonObject();
                submission.addProperty("id", String.valueOf(cpmlSubmissions.size()));
                submission.addProperty("message", "Thank you, " + string(fields, "first_name").trim());
                return submission;
            default:
                return null;
        }
    }

    /** Why a contact-us message is refused: no name, an invalid email or phone, no message. */
    private static String messageError(JsonObject fields) {
        if (string(fields, "name").trim().isEmpty()) {
            return "name is required";
        }
        if (!validEmail(string(fields, "email"))) {
            return "a valid email is required";
        }
        String phone = string(fields, "phone");
        if (!phone.isEmpty() && !validPhone(phone)) {
            return "invalid phone number";
        }
        if (string(fields, "message").trim().isEmpty()) {
            return "message is required";
        }
        return null;
    }

    /** Why a CPML submission is refused: no name, no valid email or phone, no consent. */
    private static String cpmlError(JsonObject fields) {
        if (string(fields, "first_name").trim().isEmpty()) {
            return "name is required";
        }
        if (!validEmail(string(fields, "email")) && !validPhone(string(fields, "phone"))) {
            return "a valid email or phone number is required";
        }
        if (!"true".equals(string(fields, "consent"))) {
            return "consent is required";
        }
        return null;
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean validPhone(String phone) {
        return phone.matches("\\+?[0-9]{10,15}");
    }

    /** Why a list-your-property lead is refused: no name, no valid phone, an invalid email, no city. */
    private static String leadError(JsonObject fields) {
        if (string(fields, "name").trim().isEmpty()) {
            return "name is required";
        }
        if (!validPhone(string(fields, "phone"))) {
            return "a valid phone number is required";
        }
        String email = string(fields, "email");
        if (!email.isEmpty() && !validEmail(email)) {
            return "invalid email";
        }
        if (string(fields, "city_id").isEmpty()) {
            return "city is required";
        }
        return null;
    }

    synchronized JsonArray leads() {
        return leads.deepCopy();
    }

    /** All that the forms sent, by kind (GET /received). */
    synchronized JsonObject receivedAll() {
        JsonObject all = new JsonObject();
        for (String kind : new String[]{"leads", "messages", "cpml"}) {
            all.add(kind, received(kind));
        }
        return all;
    }

    /** What the forms sent: "leads" (list your property), "messages" (contact us) or "cpml". */
    synchronized JsonArray received(String kind) {
        return ("messages".equals(kind) ? messages : "cpml".equals(kind) ? cpmlSubmissions : leads).deepCopy();
    }

    /** Serves /pages/NAME: the seed's page of that name as a small HTML document. */
    void servePage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(name);
        int code = page == null ? 404 : 200;
        String title = page == null ? "Not found" : page.get("title").getAsString();
        String body = page == null ? "No page " + name : page.get("body").getAsString();
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonArray projectsOf(String cityId) {
        JsonArray projects = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("projects")) {
            if (cityId.isEmpty() || cityId.equals(element.getAsJsonObject().get("cityId").getAsString())) {
                projects.add(element);
            }
        }
        return projects;
    }

    /**
     * Without a channel id: every channel with the first page of its videos and its video count.
     * With one: that channel with the given page (from 1) of its videos.
     */
    private JsonArray channels(String channelId, int page, int limit) {
        int size = limit > 0 ? limit : CHANNEL_PAGE_SIZE;
        int from = channelId.isEmpty() ? 0 : Math.max(page - 1, 0) * size;
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (!channelId.isEmpty() && !channelId.equals(channel.get("channelId").getAsString())) {
                continue;
            }
            JsonArray videos = withLinks(channel.getAsJsonArray("videos"), "thumbnail");
            JsonArray pageOfVideos = new JsonArray();
            for (int i = from; i < videos.size() && pageOfVideos.size() < size; i++) {
                pageOfVideos.add(videos.get(i));
            }
            JsonObject copy = channel.deepCopy();
            copy.addProperty("videoCount", videos.size());
            copy.add("videos", pageOfVideos);
            answer.add(copy);
        }
        return answer;
    }

    /** Copies of the items with the server's address put in front of the named path fields. */
    private JsonArray withLinks(JsonArray items, String... fields) {
        JsonArray copies = new JsonArray();
        String base = baseUrl.get().replaceAll("/$", "");
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            for (String field : fields) {
                if (item.has(field) && item.get(field).isJsonPrimitive()) {
                    item.addProperty(field, base + item.get(field).getAsString());
                }
            }
            if (item.has("media") && item.get("media").isJsonObject()) {
                for (String size : item.getAsJsonObject("media").keySet()) {
                    JsonObject image = item.getAsJsonObject("media").getAsJsonObject(size);
                    image.addProperty("source_url", base + image.get("source_url").getAsString());
                }
            }
            copies.add(item);
        }
        return copies;
    }

    private static JsonArray first(JsonArray items, int limit) {
        if (limit <= 0 || items.size() <= limit) {
            return items;
        }
        JsonArray firstItems = new JsonArray();
        for (int i = 0; i < limit; i++) {
            firstItems.add(items.get(i));
        }
        return firstItems;
    }

    private static int limit(JsonObject fields) {
        return (int) number(fields, "limit");
    }

    private static String string(JsonObject fields, String name) {
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }

    private static long number(JsonObject fields, String name) {
        String value = string(fields, name);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
