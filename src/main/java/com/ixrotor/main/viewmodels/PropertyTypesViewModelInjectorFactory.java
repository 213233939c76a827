/*
 * Fills the injectable fields of an already constructed PropertyTypesViewModel from seven
 * providers. injectMembers writes the five BaseViewModel fields first, then the PropertyTypesDao
 * slot set through TrendsIndexesViewModelBase_MembersInjector, and last the propertyTypesDao field
 * declared on PropertyTypesViewModel. Each provider is asked again on every injectMembers call.
 * The two PropertyTypesDao providers feed these two separate slots.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyTypesViewModelInjectorFactory implements MembersInjector<PropertyTypesViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Feeds the PropertyTypesDao slot written through TrendsIndexesViewModelBase_MembersInjector.
     */
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    /**
     * Feeds PropertyTypesViewModel's own propertyTypesDao field through injectPropertyTypesDao.
     */
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

    /**
     * Argument order matters because the last two parameters share a type; swapping them compiles
     * but exchanges which slot each provider fills.
     */
    public PropertyTypesViewModelInjectorFactory(Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider
            , Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.propertyTypesDaoProvider2 = propertyTypesDaoProvider2;
    }

    /**
     * Static entry point that takes the same seven providers in the same order as the constructor
     * and returns them typed only as a MembersInjector.
     */
    public static MembersInjector<PropertyTypesViewModel> create(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<PropertyTypesDao> propertyTypesDaoProvider, Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
        return new PropertyTypesViewModelInjectorFactory(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, propertyTypesDaoProvider, propertyTypesDaoProvider2);
    }

    /**
     * Assigns the field directly, so PropertyTypesViewModel.propertyTypesDao must be visible to
     * this package; a caller can also use it to set just this field.
     */
    public static void injectPropertyTypesDao(PropertyTypesViewModel instance, PropertyTypesDao propertyTypesDao) {
        instance.propertyTypesDao = propertyTypesDao;
    }

    /**
     * Expects a non-null, already constructed instance. Each call overwrites all seven fields, so
     * a second injection replaces the earlier values.
     */
    @Override
    public void injectMembers(PropertyTypesViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // The base-class DAO slot is filled before the subclass field, so the subclass's own write
        // comes last.
        TrendsIndexesViewModelBase_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
        injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    }
}
