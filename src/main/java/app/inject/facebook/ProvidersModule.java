package app.inject.facebook;

import app.login.FacebookLoginHelper;

/**
 * The sign-in module: provides the Facebook log-in helper that the user repository holds
 * (through FacebookLoginHelperProvider), a new one each time.
 */
public class ProvidersModule {

    public FacebookLoginHelper facebookLoginHelper() {
        return new FacebookLoginHelper();
    }
}
