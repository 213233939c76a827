/*
 * Completes the Graph "me" request started by FacebookLoginCallback. When the current Facebook
 * profile is already available, it posts the user map into the helper's result LiveData. It also
 * stores the response on the helper so the helper's ProfileTracker can read the email if the
 * profile only arrives later.
 */
package app.login;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;

import java.util.HashMap;

import org.json.JSONObject;

class GraphCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginCallback loginCallback;

    GraphCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {

        // The fetch runs asynchronously, so the profile read next may still be null; in that case
        // the ProfileTracker delivers once the fetch completes.
        Profile.fetchProfileForCurrentAccessToken();
        Profile profile = Profile.getCurrentProfile();
        // Stored before the null check so the email is available whichever path delivers the map.
        loginCallback.helper.graphResponse = response;

        if (profile != null) {
            if (loginCallback.helper.profileTracker != null)
                loginCallback.helper.profileTracker.stopTracking();

            // Builds the same keys as the tracker's map; a missing or unparsable email stays
            // empty.
            String userEmail = "";

            if (response != null) {
                try {
                    userEmail = response.getJSONObject().getString("email");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            HashMap<String, String> map = new HashMap<>();
            map.put("fb_email", userEmail);
            map.put("facebook_input_token", accessToken.getToken());
            map.put("fb_first_name", profile.getFirstName());
            map.put("fb_username", profile.getName());
            map.put("fb_last_name", profile.getLastName());
            map.put("facebook_user_id", profile.getId());
            // the profile tracker may already have posted the result
            if (!loginCallback.helper.resultDelivered) {
                loginCallback.result.setValue(map);
            }
        }

    }
}
