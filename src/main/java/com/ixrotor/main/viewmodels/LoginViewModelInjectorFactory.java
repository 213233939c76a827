/*
 * Fills the injectable fields of an already constructed RegisterViewModel from seven providers.
 * injectMembers first writes the five BaseViewModel fields, then the login repository field
 * through LoginRepositoryMembersInjector, and last the appUserManager field declared on
 * RegisterViewModel itself. Each provider is asked for a value on every injectMembers call.
 */
package com.ixrotor.main.viewmodels;

import app.inject.login.UserRepository;
import app.auth.viewmodel.LoginRepositoryMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginViewModelInjectorFactory implements MembersInjector<RegisterViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Supplies a UserRepository that ends up in the slot LoginRepositoryMembersInjector calls the
     * login repository.
     */
    private final Provider<UserRepository> loginRepositoryProvider;

    /**
     * Feeds RegisterViewModel's own appUserManager field, which is set last by
     * injectAppUserManager.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    /**
     * Parameters are stored one-to-one in declaration order; create passes them in the same order.
     */
    public LoginViewModelInjectorFactory(Provider<CurrencyRepository> currencyRepositoryProvider
            , Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserRepository> loginRepositoryProvider,
            Provider<UserSessionManager> appUserManagerProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    /**
     * Static entry point that returns a new injector over the given providers, typed only as a
     * MembersInjector.
     */
    public static MembersInjector<RegisterViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> loginRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider) {
        return new LoginViewModelInjectorFactory(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, loginRepositoryProvider, appUserManagerProvider);
    }

    /**
     * Writes the field directly, so RegisterViewModel.appUserManager must not be private; it also
     * lets a caller set this one field without running the full injection.
     */
    public static void injectAppUserManager(RegisterViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    /**
     * Expects a non-null, already constructed instance; calling it again overwrites every field
     * with new provider values.
     */
    @Override
    public void injectMembers(RegisterViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The login repository is written after all base fields and before the subclass's own
        // field.
        LoginRepositoryMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        injectAppUserManager(instance, appUserManagerProvider.get());
    }
}
