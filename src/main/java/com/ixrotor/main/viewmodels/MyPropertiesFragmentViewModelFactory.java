/*
 * Builds MyPropertiesFragmentViewModel objects for Dagger. Each get call constructs one from the
 * Application and then writes the five BaseViewModel members through
 * BaseViewModel_MembersInjector. No subclass-level injector is called, so this factory gives the
 * view model only those base dependencies. create is a static wrapper that forwards the six
 * providers to the constructor in the same order.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds the six Providers and resolves none of them until get runs.
 */
public final class MyPropertiesFragmentViewModelFactory implements Factory<MyPropertiesFragmentViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<com.talrinia.common.repositories.CurrencyRepository> currencyRepositoryProvider;

    private final Provider<com.talrinia.common.repositories.AreaRepository> areaRepositoryProvider;

    private final Provider<com.talrinia.common.util.NetworkUtils> networkUtilsProvider;

    private final Provider<com.talrinia.common.UserManager> userManagerProvider;

    private final Provider<com.talrinia.common.preference.PreferenceHandler> preferenceHandlerProvider;

    /**
     * All the parameter types are distinct, so a misordered call fails to compile. create passes
     * them in this order.
     */
    public MyPropertiesFragmentViewModelFactory(Provider<Application> applicationProvider,
                                                Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider,
                                                Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider,
                                                Provider<UserManager> userManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public MyPropertiesFragmentViewModel get() {
        // Constructed with only the Application. The base members are set right after this, so
        // none is available inside the constructor.
        MyPropertiesFragmentViewModel instance = newInstance(applicationProvider.get());
        // Each provider is resolved once per get, in this fixed order. The bindings behind the
        // providers decide whether instances are shared across view models.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        return instance;
    }

    public static MyPropertiesFragmentViewModelFactory create(Provider<Application> applicationProvider,
                                                              Provider<CurrencyRepository> currencyRepositoryProvider,
                                                              Provider<AreaRepository> areaRepositoryProvider,
                                                              Provider<NetworkUtils> networkUtilsProvider,
                                                              Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider) {
        return new MyPropertiesFragmentViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider);
    }

    /**
     * Used by get, and it can also be called on its own to build an instance with no members
     * injected.
     */
    public static MyPropertiesFragmentViewModel newInstance(Application application) {
        return new MyPropertiesFragmentViewModel(application);
    }
}
