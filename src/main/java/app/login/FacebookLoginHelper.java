/*
 * Runs a Facebook login and delivers the user's profile data, as a map of strings, through the
 * LiveData that loginWithFacebook returns. A ProfileTracker made per attempt and the GraphCallback
 * reached through FacebookLoginCallback both build the same map. They share graphResponse,
 * profileTracker and resultDelivered, so the callback skips posting once the tracker has. Login
 * results only arrive if the activity passes its results to the CallbackManager exposed by
 * getAccessTokenSource.
 */
package app.login;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.auth.viewmodel.LoginViewModel;
import app.session.SessionHolder;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FacebookLoginHelper {

    private CallbackManager accessTokenSource;
    GraphResponse graphResponse;
    ProfileTracker profileTracker;
    /**
     * Set by the tracker when it posts; GraphCallback checks it before posting its own copy.
     */
    boolean resultDelivered = false;


    public FacebookLoginHelper() {
        accessTokenSource = CallbackManager.Factory.create();
    }

    public CallbackManager getAccessTokenSource() {
        return accessTokenSource;
    }

    public MutableLiveData<HashMap<String, String>> loginWithFacebook(final Activity activity, LoginViewModel viewModel) {
        final MutableLiveData<HashMap<String, String>> result = new MutableLiveData<>();
        // Reset for every attempt so an earlier delivery does not suppress this one.
        resultDelivered = false;
        // Stops the previous attempt's tracker so it cannot post into an older LiveData.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
        FacebookSdk.setApplicationId(SessionHolder.Companion.getAuthKey());
        LoginManager.getInstance().logOut();
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                if (currentProfile != null) {
                    // Stays empty when no Graph response has arrived yet or the response lacks an
                    // email; parse errors are only printed.
                    String userEmail = "";

                    if (graphResponse != null) {
                        try {
                            userEmail = graphResponse.getJSONObject().getString("email");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fb_email", userEmail);

                    if (accessToken != null) {
                        map.put("facebook_input_token", accessToken.getToken());
                    }

                    map.put("fb_first_name", currentProfile.getFirstName());
                    map.put("fb_username", currentProfile.getName());
                    map.put("fb_last_name", currentProfile.getLastName());
                    map.put("facebook_user_id", currentProfile.getId());

                    resultDelivered = true;
                    result.setValue(map);
                }

                // The tracker stops after the first profile change, including a change to a null
                // profile.
                if (profileTracker != null) {
                    profileTracker.stopTracking();
                }
            }
        };

        if (profileTracker != null) {
            profileTracker.startTracking();
        }

        LoginManager.getInstance().registerCallback(accessTokenSource, new FacebookLoginCallback(this, result, viewModel, activity));
        List<String> permissionList = Arrays.asList("public_profile", "email");
        LoginManager.getInstance().logInWithReadPermissions(activity, permissionList);

        // Returned before login finishes. Its value is set later by the tracker or by
        // GraphCallback, and never on error or cancel.
        return result;
    }

    public void logOut() {
        // Any exception thrown while logging out is ignored.
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
        }
    }

}
