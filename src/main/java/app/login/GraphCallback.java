package app.login;

import com.facebook.g0;
import com.facebook.j0;
import com.facebook.n0;
import com.facebook.u;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Handles the graph request made after a successful login and fills the same result map as the
 * profile tracker.
 */
class GraphCallback implements g0.d_2 {

    final FacebookLoginCallback loginCallback;

    GraphCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void a(JSONObject object, j0 response) {

        n0.b();
        n0 profile = n0.c();
        // Stored so that a profile tracker callback that runs later can read the email from it.
        loginCallback.helper.graphResponse = response;

        if (profile != null) {
            // Once this callback has a profile it stops the tracker, so that path does not deliver
            // later.
            if (loginCallback.helper.profileTracker != null)
                loginCallback.helper.profileTracker.d();

            String userEmail = "";

            // A null response or a missing email field leaves fb_email empty.
            if (response != null) {
                try {
                    userEmail = response.c().getString("email");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            u accessToken = u.d();
            HashMap<String, String> map = new HashMap<>();
            map.put("fb_email", userEmail);
            map.put("facebook_input_token", accessToken.m());
            map.put("fb_first_name", profile.d());
            map.put("fb_username", profile.g());
            map.put("fb_last_name", profile.f());
            map.put("facebook_user_id", profile.e());
            // the profile tracker may already have posted the result
            if (!loginCallback.helper.resultDelivered) {
                loginCallback.result.m(map);
            }
        }

    }
}
