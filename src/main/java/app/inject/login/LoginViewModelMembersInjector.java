/*
 * Sets each dependency of a UserRepository by writing straight to its field, so those fields must
 * be reachable from this package. LoginViewModelFactory calls all six setters right after creating
 * the object.
 */
package app.inject.login;

import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;

import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;


public final class LoginViewModelMembersInjector {
    public static void injectApi6Service(UserRepository instance, Api6Service api6Service) {
        instance.api6Service = api6Service;
    }

    public static void injectFacebookLoginHelper(UserRepository instance,
                                                 FacebookLoginHelper facebookLoginHelper) {
        // Target field names differ from the parameter names; the Facebook helper goes into
        // facebookManager.
        instance.facebookManager = facebookLoginHelper;
    }

    public static void injectGoogleLoginHelper(UserRepository instance,
                                               GoogleLoginHelper googleLoginHelper) {
        // The Google helper is stored in the field named googleSDKManager.
        instance.googleSDKManager = googleLoginHelper;
    }

    public static void injectNetworkUtils(UserRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectApi7Service(UserRepository instance, Api7Service api7Service) {
        // The Api7Service goes into the field named stratService, not one named after its type.
        instance.stratService = api7Service;
    }

    public static void injectUserDataInfoDao(UserRepository instance,
                                              UserDataInfoDao userDataInfoDao) {
        instance.userDataInfoDao = userDataInfoDao;
    }
}
