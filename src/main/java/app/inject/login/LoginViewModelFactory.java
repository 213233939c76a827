/*
 * Builds a UserRepository for Dagger and fills its dependencies by field injection. get() creates
 * the object with its no-argument constructor, then pulls one value from each of six providers and
 * hands each to the matching LoginViewModelMembersInjector setter. Every get() call yields a fresh
 * UserRepository; whether the injected helpers and services are shared between calls depends on
 * how their providers are bound.
 */
package app.inject.login;

import app.login.FacebookLoginHelper;
import app.login.GoogleLoginHelper;

import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<UserRepository> {

    private final Provider<FacebookLoginHelper> facebookLoginHelperProvider;

    private final Provider<GoogleLoginHelper> googleLoginHelperProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<Api6Service> api6ServiceProvider;

    private final Provider<Api7Service> api7ServiceProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    public LoginViewModelFactory(Provider<FacebookLoginHelper> facebookLoginHelperProvider, Provider<GoogleLoginHelper> googleLoginHelperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider, Provider<Api7Service> api7ServiceProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.facebookLoginHelperProvider = facebookLoginHelperProvider;
        this.googleLoginHelperProvider = googleLoginHelperProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.api6ServiceProvider = api6ServiceProvider;
        this.api7ServiceProvider = api7ServiceProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    }

    /**
     * Static twin of the constructor: it stores the six providers without calling any of them, so
     * nothing is resolved until get().
     */
    public static LoginViewModelFactory create(Provider<FacebookLoginHelper> facebookLoginHelperProvider, Provider<GoogleLoginHelper> googleLoginHelperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider, Provider<Api7Service> api7ServiceProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new LoginViewModelFactory(facebookLoginHelperProvider, googleLoginHelperProvider, networkUtilsProvider, api6ServiceProvider, api7ServiceProvider, userDataInfoDaoProvider);
    }

    /**
     * Creates the object bare, and its injected fields stay unset until get() assigns them, so the
     * UserRepository constructor cannot rely on them.
     */
    public static UserRepository newInstance() {
        return new UserRepository();
    }

    @Override
    public UserRepository get() {
        UserRepository instance = newInstance();
        // Injection runs strictly after construction, and each provider's get() is called once per
        // call here. A provider that throws makes this call fail before the instance is returned.
        LoginViewModelMembersInjector.injectFacebookLoginHelper(instance, facebookLoginHelperProvider.get());
        LoginViewModelMembersInjector.injectGoogleLoginHelper(instance, googleLoginHelperProvider.get());
        LoginViewModelMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        LoginViewModelMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
        LoginViewModelMembersInjector.injectApi7Service(instance, api7ServiceProvider.get());
        LoginViewModelMembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        return instance;
    }
}
