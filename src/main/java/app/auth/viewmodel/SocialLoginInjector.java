/*
 * Static setters that hand a LoginViewModel its user repository, its Facebook and Google sign-in
 * helpers and its NetworkUtils by writing its fields directly, so those fields must stay visible
 * to this package. Each call overwrites its field with the given value, null included, and the
 * four calls are independent of each other, so any order works.
 */
package app.auth.viewmodel;

import app.inject.login.UserRepository;
import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;

import com.talrinia.common.util.NetworkUtils;

/**
 * Fills the sign-in members that LoginViewModel declares.
 */
public final class SocialLoginInjector {
    private SocialLoginInjector() {
    }

    public static void injectLoginRepository(LoginViewModel instance, UserRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectFacebookManager(LoginViewModel instance, FacebookLoginHelper facebookManager) {
        instance.facebookManager = facebookManager;
    }

    public static void injectGoogleSDKManager(LoginViewModel instance, GoogleLoginHelper googleSDKManager) {
        instance.googleSDKManager = googleSDKManager;
    }

    public static void injectNetworkUtils(LoginViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
