/*
 * Dagger factory that builds a FavouritesAndSavedSearchesViewModel and fills its fields. get
 * constructs the view model from the Application. It then assigns the five base fields through
 * BaseViewModel_MembersInjector, and finally the event tracker through FirebaseViewModelInjector.
 * Each call to get yields a new view model and asks every provider once; whether the dependencies
 * are shared depends on how those providers are bound.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavouritesAndSavedSearchesViewModelFactory implements Factory<FavouritesAndSavedSearchesViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public FavouritesAndSavedSearchesViewModelFactory(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    @Override
    public FavouritesAndSavedSearchesViewModel get() {
        // Construction comes first because every injector below writes into an existing instance.
        // Each field stays null until its line runs.
        FavouritesAndSavedSearchesViewModel instance = newInstance(this.applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        // The tracker is set last, and logTabChangeEvent depends on it, so the view model should
        // not be used before get returns.
        FirebaseViewModelInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static FavouritesAndSavedSearchesViewModelFactory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider) {
        return new FavouritesAndSavedSearchesViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Plain construction with no injection; a caller that uses only this must set the fields
     * itself.
     */
    public static FavouritesAndSavedSearchesViewModel newInstance(Application application) {
        return new FavouritesAndSavedSearchesViewModel(application);
    }
}
