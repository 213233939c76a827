package com.ixrotor.main.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

/**
 * Screens that the app opens for a result but that are not in the build, or are the system's (the
 * location and city pickers, the map pin, the gallery, the camera): the request waits, and the
 * step result:[KEY=VALUE ...] answers it as that screen would (RESULT_OK with those extras;
 * result:cancel answers RESULT_CANCELED; result:reenter also hands it to onActivityReenter, as Android
 * does for a screen opened with a shared-element transition, such as the location picker). Besides Host's extras: key:jsonlist:CLASS=[JSON, ...]
 * (a list of Parcelables) and uris=FILE,FILE (picked files, as the gallery hands them back). The system's
 * permission request is answered as its dialog does: result: allows, result:cancel denies.
 */
final class HostForm {
    private static Activity caller;
    private static int requestCode;
    private static Intent request;

    private HostForm() {
    }

    static void waitFor(Activity activity, int code, Intent intent) {
        caller = activity;
        requestCode = code;
        request = intent;
        System.out.println("(waiting for the answer to request " + code + ": " + intent + "; step result: answers it)");
    }

    static void answer(String arg) {
        if (caller == null) throw new IllegalStateException("no request waits for an answer");
        String[] parts = arg.split("\u001f");
        Intent data = new Intent();
        boolean cancel = parts[0].equals("cancel"), reenter = parts[0].equals("reenter");
        for (String part : parts) {
            if (part.isEmpty() || part.equals("cancel") || part.equals("reenter")) continue;
            int eq = part.indexOf('=');
            String key = part.substring(0, eq), value = part.substring(eq + 1);
            if (key.contains(":jsonlist:")) {
                ArrayList<Parcelable> list = new ArrayList<>();
                try {
                    Class<?> type = Class.forName(key.substring(key.indexOf(":jsonlist:") + 10));
                    for (JsonElement e : JsonParser.parseString(value).getAsJsonArray()) list.add((Parcelable) new Gson().fromJson(e, type));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("no class in " + key);
                }
                data.putParcelableArrayListExtra(key.substring(0, key.indexOf(":jsonlist:")), list);
            } else if (key.equals("uris")) {
                ClipData clip = null;
                for (String file : value.split(",")) {
                    ClipData.Item item = new ClipData.Item(Uri.fromFile(new File(file)));
                    if (clip == null) clip = new ClipData("images", new String[]{"image/*"}, item);
                    else clip.addItem(item);
                }
                data.setClipData(clip);
            } else {
                Host.putExtra(data, part);
            }
        }
        Activity activity = caller;
        caller = null;
        if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) { // the system's permission dialog: allowed (result:cancel denies)
            String[] names = request.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] grants = new int[names.length];
            java.util.Arrays.fill(grants, cancel ? android.content.pm.PackageManager.PERMISSION_DENIED : android.content.pm.PackageManager.PERMISSION_GRANTED);
            if (!cancel) shadowOf(activity.getApplication()).grantPermissions(names);
            System.out.println("(permissions " + (cancel ? "denied" : "granted") + ": " + String.join(", ", names) + ")");
            activity.onRequestPermissionsResult(requestCode, names, grants);
            return;
        }
        System.out.println("(answer to request " + requestCode + " for " + request.getComponent() + ")");
        if (reenter) activity.onActivityReenter(Activity.RESULT_OK, data);
        shadowOf(activity).callOnActivityResult(requestCode, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    private static final java.util.Set<String> transitions = new java.util.HashSet<>();

    /** A screen opened with a shared-element transition (the form's location picker): Android hands its answer to onActivityReenter too. */
    static void opened(Activity caller, org.robolectric.shadows.ShadowActivity.IntentForResult request) {
        if (request.options != null && request.options.getInt("android:activity.animType") == 5) { // ActivityOptions.ANIM_SCENE_TRANSITION
            transitions.add(System.identityHashCode(caller) + ":" + request.requestCode);
        }
    }

    static void returning(Activity caller, int requestCode, int resultCode, Intent data) {
        if (transitions.remove(System.identityHashCode(caller) + ":" + requestCode) && data != null) caller.onActivityReenter(resultCode, data);
    }
}
