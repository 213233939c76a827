/*
 * The backend replacement's accounts: a user store (seeded from accounts-seed.json, or the file that
 * the property backend.accounts.seed names) that the app's account calls read and change. Api7
 * (log-in by email, Facebook or Google token, register, log-out, password reset) answers the user
 * record as UserDataInfo parses it, and an HTTP error code where the code checks one; the Api6
 * account actions answer inside the Api6 envelope, an error status where the app shows a message.
 */
package backend;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AccountsBackend {
    static final String DEFAULT_SEED = "stubs/backend/accounts-seed.json";

    private final List<JsonObject> users = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    AccountsBackend() throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("backend.accounts.seed", DEFAULT_SEED))), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject().deepCopy());
        }
    }

    /** The account calls taken so far, oldest first (action or path). */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The id of the user signed in with this auth key, or null (SavedBackend keys its stores by it). */
    public synchronized String userIdFor(String authKey) {
        JsonObject user = authKey == null ? null : find("authKey", authKey);
        return user == null ? null : text(user, "id");
    }

    public synchronized JsonObject user(String email) {
        JsonObject user = find("email", email);
        return user == null ? null : user.deepCopy();
    }

    /** Api7: /api7/user/... */
    synchronized void handleApi7(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api7/user/".length());
        calls.add("api7/user/" + path);
        String body = read(exchange);
        JsonObject json = body.isEmpty() || "logout".equals(path) ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject user;
        switch (path) {
            case "login":
                user = find("email", text(json, "email"));
                if (user == null || !text(user, "password").equals(text(json, "password"))) {
                    reply(exchange, 401, message("Invalid email or password"));
                } else {
                    reply(exchange, 200, userDataInfo(signIn(user)));
                }
                return;
            case "login/facebook":
                socialLogin(exchange, "facebookToken", text(json, "facebook_input_token"),
                        text(json, "fb_email"), text(json, "fb_username"));
                return;
            case "login/google":
                socialLogin(exchange, "googleToken", text(json, "token_id"),
                        System.getProperty("signin.google.email", ""), System.getProperty("signin.google.name", ""));
                return;
            case "register":
                register(exchange, json);
                return;
            case "logout":
                String query = exchange.getRequestURI().getQuery();
                user = query == null ? null : find("authKey", URLDecoder.decode(query.replaceFirst("^.*auth_key=", "").replaceFirst("&.*$", ""), "UTF-8"));
                if (user != null) user.remove("authKey");
                reply(exchange, user == null ? 401 : 200, message(user == null ? "Not logged in" : "Logged out"));
                return;
            case "password/reset":
                reply(exchange, find("email", text(json, "email")) == null ? 204 : 200, message("Reset link sent"));
                return;
            default:
                reply(exchange, 404, message("unknown call " + path));
        }
    }

    static boolean handles(String action) {
        return action.startsWith("ur_") || "get_user_details".equals(action);
    }

    /** The Api6 account actions: the payload of a success envelope, or the message of an error (as a String). */
    synchronized Object api6(String action, JsonObject fields) {
        calls.add(action);
        JsonObject user = find("authKey", text(fields, "auth_key"));
        switch (action) {
            case "get_user_details":
                if (user == null) return "Not logged in";
                JsonObject detail = new JsonObject();
                JsonObject quota = new JsonObject();
                quota.addProperty("premiumUser", user.get("premium").getAsInt());
                detail.add("quotaInfo", quota);
                JsonArray details = new JsonArray();
                details.add(detail);
                return details;
            case "ur_logout_user":
                if (user == null) return "Not logged in";
                user.remove("authKey");
                return new com.google.gson.JsonPrimitive("Logged out");
            case "ur_update_profile":
                if (user == null) return "Not logged in";
                String name = (text(fields, "first_name") + " " + text(fields, "last_name")).trim();
                if (!name.isEmpty()) user.addProperty("name", name);
                if (fields.has("phone")) user.addProperty("mobile", text(fields, "phone"));
                if (fields.has("additional_phone")) user.addProperty("phone", text(fields, "additional_phone"));
                return userDataInfo(user).get("profile");
            case "ur_forgot_password":
                if (find("email", text(fields, "email")) == null) return "No account is registered with this email";
                return new com.google.gson.JsonPrimitive("We have sent a link to reset your password to " + text(fields, "email"));
            default:
                return "unknown action " + action;
        }
    }

    private void socialLogin(HttpExchange exchange, String tokenField, String token, String email, String name) throws IOException {
        JsonObject user = token.isEmpty() ? null : find(tokenField, token);
        // The token the sign-in stand-in gave the run's account (signin.google/.facebook), as Google or Facebook vouches for it,
        // logs in the account of the email sent (Facebook) or vouched for (Google); a first log-in opens it, with the default role.
        if (user == null && token.equals(System.getProperty("signin." + tokenField.replace("Token", "") + ".token")) && !email.isEmpty()) {
            user = find("email", email);
            if (user == null) user = addUser(name, email, "", "", 0);
        }
        if (user == null) {
            reply(exchange, 401, message("Invalid token"));
        } else {
            reply(exchange, 200, userDataInfo(signIn(user)));
        }
    }

    private void register(HttpExchange exchange, JsonObject json) throws IOException {
        String email = text(json, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            reply(exchange, 422, message("Invalid email"));
        } else if (find("email", email) != null) {
            reply(exchange, 204, null);
        } else if (!text(json, "phoneNumber").isEmpty() && find("mobile", text(json, "phoneNumber")) != null) {
            reply(exchange, 400, message("Phone number already in use"));
        } else {
            JsonArray roles = json.has("userRoles") ? json.getAsJsonArray("userRoles") : new JsonArray();
            JsonObject user = addUser(text(json, "name"), email, text(json, "password"), text(json, "phoneNumber"),
                    roles.size() > 0 ? roles.get(0).getAsInt() : 0);
            reply(exchange, 200, userDataInfo(signIn(user)));
        }
    }

    private JsonObject addUser(String name, String email, String password, String mobile, int role) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(100 + users.size() + 1));
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("mobile", mobile);
        user.addProperty("phone", "");
        user.addProperty("userRole", role);
        user.addProperty("premium", 0);
        users.add(user);
        return user;
    }

    private static JsonObject signIn(JsonObject user) {
        user.addProperty("authKey", UUID.randomUUID().toString().replace("-", ""));
        return user;
    }

    /** A user as the app's UserDataInfo parses it. */
    private static JsonObject userDataInfo(JsonObject user) {
        JsonObject phoneNumber = new JsonObject();
        phoneNumber.addProperty("mobile", text(user, "mobile"));
        phoneNumber.addProperty("phone", text(user, "phone"));
        JsonObject profile = new JsonObject();
        profile.addProperty("status", user.get("premium").getAsInt() == 1 ? "Paid" : "Free"); // the account type the app reads (AppConstants.USER_STATUS_*)
        profile.addProperty("id", text(user, "id"));
        profile.addProperty("name", text(user, "name"));
        profile.addProperty("email", text(user, "email"));
        profile.add("phoneNumber", phoneNumber);
        profile.addProperty("authKey", text(user, "authKey"));
        profile.addProperty("userRole", user.get("userRole").getAsInt());
        profile.addProperty("premium", user.get("premium").getAsInt());
        JsonObject settings = new JsonObject();
        settings.addProperty("currency", "BDT");
        settings.addProperty("area", "Sq Ft");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", text(user, "id"));
        answer.add("profile", profile);
        answer.add("settings", settings);
        return answer;
    }

    private JsonObject find(String field, String value) {
        for (JsonObject user : users) {
            if (!value.isEmpty() && value.equalsIgnoreCase(text(user, field))) return user;
        }
        return null;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = answer == null ? new byte[0] : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (code != 204) out.write(bytes);
        }
    }
}
