/*
 * A Dagger members injector that fills the injectable fields of an EmailAlertDialogViewModel.
 * BaseViewModel_MembersInjector sets five of them, and this class sets a UserRepository directly.
 * The constructor or create only captures providers. Each injectMembers call then pulls one value
 * from every provider and assigns them, base-class fields first and the subclass field last.
 */
package com.ixrotor.main.browselisting.ui;

import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Apart from its final providers it holds no state, so one instance can inject any number of view
 * models.
 */
public final class FavouritesViewModelMembersInjector implements MembersInjector<EmailAlertDialogViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Nothing is resolved here. Dependencies are requested from the providers only when
     * injectMembers runs.
     */
    public FavouritesViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Same as the constructor with the arguments in the same order, but returned as the
     * MembersInjector interface.
     */
    public static MembersInjector<EmailAlertDialogViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserRepository> userRepositoryProvider) {
        return new FavouritesViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, userRepositoryProvider);
    }

    /**
     * Public and static, so userRepository can be set on its own without building an injector. The
     * target field must be visible from this package.
     */
    public static void injectUserRepository(EmailAlertDialogViewModel instance,
                                            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    @Override
    public void injectMembers(EmailAlertDialogViewModel instance) {
        // Each get() call happens once per injection, so an unscoped provider can hand each view
        // model its own instance.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // Runs after the five base setters, finishing the instance from superclass fields down to
        // this class's own field.
        injectUserRepository(instance, userRepositoryProvider.get());
    }
}
