package app.login;

import android.app.Activity;

import androidx.lifecycle.v;

import app.auth.viewmodel.LoginViewModel;
import app.session.SessionHolder;

import com.facebook.c0;
import com.facebook.f0;
import com.facebook.j0;
import com.facebook.login.e0;
import com.facebook.n0;
import com.facebook.q0;
import com.facebook.u;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Starts a Facebook login and exposes the result as live data. The map is posted by whichever of
 * the profile tracker and GraphCallback runs first.
 */
public class FacebookLoginHelper {

    private c0 accessTokenSource;
    j0 graphResponse;
    q0 profileTracker;
    /**
     * Set by the profile tracker so that GraphCallback does not post a second map for the same
     * login.
     */
    boolean resultDelivered = false;


    public FacebookLoginHelper() {
        accessTokenSource = c0.a.a();
    }

    public c0 getAccessTokenSource() {
        return accessTokenSource;
    }

    public v<HashMap<String, String>> loginWithFacebook(final Activity activity, LoginViewModel viewModel) {
        final v<HashMap<String, String>> result = new v<>();
        f0.U(SessionHolder.Companion.getAuthKey());
        e0.g().m();
        // The tracker builds the result when a non-null current profile arrives, and it stops
        // itself after every callback.
        profileTracker = new q0() {
            @Override
            protected void b(n0 oldProfile, n0 currentProfile) {
                if (currentProfile != null) {
                    String userEmail = "";

                    // graphResponse is set by GraphCallback. If it has not arrived yet, or has no
                    // email field, fb_email stays an empty string.
                    if (graphResponse != null) {
                        try {
                            userEmail = graphResponse.c().getString("email");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    u accessToken = u.d();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fb_email", userEmail);

                    // Without an access token the map has no facebook_input_token key at all,
                    // rather than an empty value.
                    if (accessToken != null) {
                        map.put("facebook_input_token", accessToken.m());
                    }

                    map.put("fb_first_name", currentProfile.d());
                    map.put("fb_username", currentProfile.g());
                    map.put("fb_last_name", currentProfile.f());
                    map.put("facebook_user_id", currentProfile.e());

                    // Flagged before posting so that a later GraphCallback sees it and skips its
                    // own post.
                    resultDelivered = true;
                    result.m(map);
                }

                if (profileTracker != null) {
                    profileTracker.d();
                }
            }
        };

        if (profileTracker != null) {
            profileTracker.c();
        }

        // The callback is registered before the permission request so the login outcome is not
        // missed.
        e0.g().q(accessTokenSource, new FacebookLoginCallback(this, result, viewModel, activity));
        List<String> permissionList = Arrays.asList("public_profile", "email");
        e0.g().l(activity, permissionList);

        return result;
    }

    public void logOut() {
        try {
            e0.g().m();
        } catch (Exception e) {
        }
    }

}
