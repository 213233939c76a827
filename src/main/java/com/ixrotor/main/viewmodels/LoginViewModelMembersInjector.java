/*
 * Fills the fields of an already constructed UserSettingsViewModel from nine providers.
 * injectMembers first writes the five base view model fields through BaseViewModel_MembersInjector
 * and the login repository through LoginMembersInjector. It then writes three more fields through
 * its own static helpers. Three of the providers are for UserRepository: loginRepositoryProvider,
 * loginRepositoryProvider2 and userRepositoryProvider each feed a separate injection call, so they
 * can yield different objects.
 */
package com.ixrotor.main.viewmodels;

import app.inject.login.UserRepository;
import app.auth.viewmodel.LoginMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginViewModelMembersInjector implements MembersInjector<UserSettingsViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserRepository> loginRepositoryProvider;
    private final Provider<UserSessionManager> appUserManagerProvider;
    /**
     * A second UserRepository provider, read only for this class's injectLoginRepository.
     */
    private final Provider<UserRepository> loginRepositoryProvider2;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the providers without resolving them; nothing is created until injectMembers runs.
     */
    public LoginViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<UserRepository> loginRepositoryProvider2, Provider<UserRepository> userRepositoryProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.loginRepositoryProvider2 = loginRepositoryProvider2;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static factory taking the same nine providers in the constructor's order.
     */
    public static MembersInjector<UserSettingsViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<UserRepository> loginRepositoryProvider2, Provider<UserRepository> userRepositoryProvider) {
        return new LoginViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, appUserManagerProvider, loginRepositoryProvider2, userRepositoryProvider);
    }

    /**
     * Only assigns fields on an existing instance. Each provider is asked once per call, in the
     * order written, so a repeat call reassigns every field.
     */
    public void injectMembers(UserSettingsViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        LoginMembersInjector.injectLoginRepository(instance, this.loginRepositoryProvider.get());
        injectAppUserManager(instance, this.appUserManagerProvider.get());
        // Runs after LoginMembersInjector.injectLoginRepository above, so if both write the same
        // field, the value from loginRepositoryProvider2 is the one that remains.
        injectLoginRepository(instance, this.loginRepositoryProvider2.get());
        injectUserRepository(instance, this.userRepositoryProvider.get());
    }

    /**
     * The helpers below are public and static and each assigns one field with no null check, so
     * they can be used without an injector instance.
     */
    public static void injectAppUserManager(UserSettingsViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    public static void injectLoginRepository(UserSettingsViewModel instance, UserRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectUserRepository(UserSettingsViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
