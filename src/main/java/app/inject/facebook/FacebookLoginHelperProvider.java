/*
 * Hands out the FacebookLoginHelper that ProvidersModule builds, through Dagger's Factory
 * interface. get() and the static provideFacebookLoginHelper take the same path, so every call
 * asks the module again and nothing is cached here.
 */
package app.inject.facebook;

import app.login.FacebookLoginHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookLoginHelperProvider implements Factory<FacebookLoginHelper> {

    private final ProvidersModule facebookLoginHelper;

    public FacebookLoginHelperProvider(ProvidersModule facebookLoginHelper) {
        this.facebookLoginHelper = facebookLoginHelper;
    }

    public static FacebookLoginHelperProvider create(ProvidersModule facebookLoginHelper) {
        return new FacebookLoginHelperProvider(facebookLoginHelper);
    }

    public static FacebookLoginHelper provideFacebookLoginHelper(ProvidersModule instance) {
        FacebookLoginHelper helper = instance.facebookLoginHelper();
        // Throws a NullPointerException if the module returned null, so no caller ever receives a
        // null helper.
        Preconditions.checkNotNullFromProvides(helper);
        return helper;
    }

    @Override
    public FacebookLoginHelper get() {
        return provideFacebookLoginHelper(facebookLoginHelper);
    }
}
