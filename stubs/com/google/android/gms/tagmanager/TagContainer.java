/*
 * Stand-in for the part of Google Tag Manager (play-services-tagmanager, not served) that runs
 * behind Firebase Analytics: it reads the container files the app ships (assets/containers/*.json)
 * and, for each logged event that matches a trigger (the event name and its event_target), creates
 * the named custom tag class and calls it with the event's parameters and the trigger's call_type.
 * A tag that fails is logged and does not stop the event's logging.
 * Not an API of the library: the FirebaseAnalytics stand-in hands it each event.
 */
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagContainer {
    private static final String TAG = "TagManager";
    private static final String FOLDER = "containers";
    private static List<JsonObject> tags;

    private TagContainer() {
    }

    private static synchronized List<JsonObject> tags(Context context) {
        if (tags == null) {
            tags = new ArrayList<>();
            try {
                String[] files = context.getAssets().list(FOLDER);
                for (String file : files == null ? new String[0] : files) {
                    try (InputStream in = context.getAssets().open(FOLDER + "/" + file)) {
                        JsonObject container = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                        for (JsonElement tag : container.getAsJsonArray("tags")) {
                            tags.add(tag.getAsJsonObject());
                        }
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "no container: " + e);
            }
        }
        return tags;
    }

    /** Runs the tags whose trigger the event matches. */
    public static void onEvent(Context context, String name, Bundle params) {
        if (context == null || name == null || params == null) {
            return;
        }
        for (JsonObject tag : tags(context)) {
            if (!name.equals(tag.get("event").getAsString())
                    || !tag.get("event_target").getAsString().equals(params.getString("event_target"))) {
                continue;
            }
            Map<String, Object> parameters = new HashMap<>();
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
            parameters.put("call_type", tag.get("call_type").getAsString());
            try {
                CustomTagProvider provider = (CustomTagProvider) Class.forName(tag.get("class").getAsString())
                        .getDeclaredConstructor().newInstance();
                Log.i(TAG, name + " -> " + tag.get("class").getAsString() + " " + parameters.get("call_type"));
                provider.execute(parameters);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w(TAG, "tag " + tag + ": " + e);
            }
        }
    }
}
