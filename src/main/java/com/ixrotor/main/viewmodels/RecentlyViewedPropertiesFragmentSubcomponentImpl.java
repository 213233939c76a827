/*
 * Builds a new PropertyTypesViewModel on each get() call. The Application goes to the constructor
 * through newInstance, and seven other Providers supply members set afterwards. The five common
 * members go through BaseViewModel_MembersInjector. The two PropertyTypesDao values then go, each
 * from its own Provider, first through TrendsIndexesViewModelBase_MembersInjector and then through
 * PropertyTypesViewModelInjectorFactory.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps only its eight final Providers, so one factory can serve any number of get() calls
 * independently.
 */
public final class RecentlyViewedPropertiesFragmentSubcomponentImpl implements
        Factory<PropertyTypesViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Two PropertyTypesDao Providers: this one serves TrendsIndexesViewModelBase_MembersInjector,
     * and propertyTypesDaoProvider2 serves PropertyTypesViewModelInjectorFactory.
     */
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

    /**
     * The two PropertyTypesDao parameters share a type, so their position alone decides which
     * setter gets which binding. create passes them in the same order.
     */
    public RecentlyViewedPropertiesFragmentSubcomponentImpl(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
        this.applicationProvider = applicationProvider;

        this.currencyRepositoryProvider = currencyRepositoryProvider;

        this.areaRepositoryProvider = areaRepositoryProvider;

        this.networkUtilsProvider = networkUtilsProvider;

        this.preferenceHandlerProvider = preferenceHandlerProvider;

        this.userManagerProvider = userManagerProvider;

        this.propertyTypesDaoProvider = propertyTypesDaoProvider;

        this.propertyTypesDaoProvider2 = propertyTypesDaoProvider2;
    }

    /**
     * Parameter names differ from the constructor's, but they map to it one to one by position.
     */
    public static RecentlyViewedPropertiesFragmentSubcomponentImpl create(
            Provider<Application> applicationParam,
            Provider<CurrencyRepository> currencyRepositoryParam,
            Provider<AreaRepository> areaRepositoryParam,
            Provider<NetworkUtils> networkUtilsParam,
            Provider<PreferenceHandler> preferenceHandlerParam,
            Provider<UserManager> userManagerParam,
            Provider<PropertyTypesDao> propertyTypesDao,Provider<PropertyTypesDao>propertyTypesDao2) {
        return new RecentlyViewedPropertiesFragmentSubcomponentImpl(
                applicationParam,
                currencyRepositoryParam,
                areaRepositoryParam,
                networkUtilsParam,
                preferenceHandlerParam,
                userManagerParam,
                propertyTypesDao,propertyTypesDao2);
    }

    @Override
    public PropertyTypesViewModel get() {
        // Constructed first because the setters need an existing object. None of the injected
        // values is available while the PropertyTypesViewModel constructor runs.
        PropertyTypesViewModel viewModel = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, userManagerProvider.get());
        // The TrendsIndexesViewModelBase setter runs before the
        // PropertyTypesViewModelInjectorFactory setter. If both write the same field, the value
        // from propertyTypesDaoProvider2 is the one left.
        TrendsIndexesViewModelBase_MembersInjector.injectPropertyTypesDao(viewModel, propertyTypesDaoProvider.get());
        PropertyTypesViewModelInjectorFactory.injectPropertyTypesDao(viewModel, propertyTypesDaoProvider2.get());
        // Returned only after all seven setters have run; an exception from any Provider
        // propagates instead.
        return viewModel;
    }

    /**
     * Only constructs the object; no member setter runs here.
     */
    public static PropertyTypesViewModel newInstance(
            Application application) {
        return new PropertyTypesViewModel(application);
    }
}
