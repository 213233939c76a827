/*
 * Stand-in for Facebook Login (com.facebook.android:facebook-login / facebook-core): sign-in needs
 * Facebook's servers, so it is not rebuilt. Only the members the app calls are here; a sign-in
 * completes with the account that the run sets (properties signin.facebook.token, .id, .name,
 * .email), and fails when none is set.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public Bundle getParameters() {
        return parameters;
    }

    /** The graph API needs Facebook's servers: the request is not sent and no answer comes. */
    /** Answers the "me" request with the signed-in account (the signin.facebook.* properties), later on the main thread. */
    public void executeAsync() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                me.put("id", System.getProperty("signin.facebook.id", ""));
                me.put("name", System.getProperty("signin.facebook.name", ""));
                me.put("email", System.getProperty("signin.facebook.email", ""));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse(me));
        });
    }
}
