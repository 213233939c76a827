package com.ixrotor.main.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.viewmodels.AppViewModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command's property-management steps: sign a seed agent in as the login code does
 * (through the session), take the network away and give it back (the system's broadcast), run the
 * services the app started (as the system would), print what the backend keeps of the agents'
 * listings.
 */
final class HostProperty {

    /** login:USERID — the seed agent (stubs/backend/property-seed.json) signed in, its auth key "auth-USERID", a free account as the accounts backend answers; on the app's log-in screen, that screen closes as after a log-in. */
    static void login(String userId, android.app.Activity screen) {
        UserSessionManager session = AppApplication.getInstance().getViewModelFactory().create(AppViewModel.class).getAppUserManager();
        UserDataInfo user = new Gson().fromJson("{\"id\":\"" + userId + "\",\"isLogin\":true,\"userType\":\"user\",\"profile\":{\"id\":\"" + userId
                + "\",\"name\":\"Agent " + userId + "\",\"authKey\":\"auth-" + userId + "\",\"userRole\":2,\"status\":\"Free\",\"phoneNumber\":{\"mobile\":\"01711000" + userId + "\"}},"
                + "\"settings\":{\"area\":\"sqft\",\"currency\":\"BDT\"}}", UserDataInfo.class);
        session.setLoginUser(user);
        session.applySettings(user, "en");
        if (screen instanceof account.ui.LoginActivity) { // the log-in screen closes as on success, and its caller is answered
            screen.setResult(android.app.Activity.RESULT_OK, new Intent());
            screen.finish();
        } else if (screen instanceof com.ixrotor.main.views.activities.home.HomeActivity) { // home as the log-in screen's answer leaves it: the drawer's items and header
            ((com.ixrotor.main.views.activities.home.HomeActivity) screen).applyLogedInUserSettings();
        }
        System.out.println("signed in: " + session.getUserId());
    }

    /** network:on|off — the active network and the connectivity broadcast the system sends. */
    static void network(Application app, boolean online) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Starts the services the app asked for since the last look. */
    @SuppressWarnings("unchecked")
    static boolean runStartedServices(Application app) throws Exception {
        boolean any = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("service: " + intent.getComponent().getClassName());
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
            any = true;
        }
        return any;
    }

    /** listings:USERID — the agent's listings as the backend keeps them (id, state, product) and the agent's quota. */
    static void listings(String userId) throws Exception {
        String base = System.getProperty("app.backend.url") + "toblerone/agents/" + userId;
        for (JsonElement element : JsonParser.parseString(get(base + "/listings")).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject listing = element.getAsJsonObject();
            System.out.println("backend listing " + listing.get("id") + " " + listing.getAsJsonObject("title").get("en")
                    + " state=" + listing.get("state") + " product=" + listing.get("product")
                    + (listing.has("deactivationReason") ? " reason=" + listing.get("deactivationReason") : "")
                    + " images=" + listing.getAsJsonArray("images").size() + images(listing.getAsJsonArray("images")));
        }
        System.out.println("backend quota of " + userId + ": " + get(base + "/quota"));
    }

    /** Each image's file name, and whether the image store keeps it. */
    private static String images(com.google.gson.JsonArray images) {
        StringBuilder out = new StringBuilder();
        for (JsonElement image : images) {
            out.append(out.length() == 0 ? " " : ", ").append(image.getAsJsonObject().get("filename").getAsString())
                    .append(image.getAsJsonObject().has("stored") && image.getAsJsonObject().get("stored").getAsBoolean() ? " (stored)" : " (not stored)");
        }
        return out.toString();
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private HostProperty() {
    }
}
