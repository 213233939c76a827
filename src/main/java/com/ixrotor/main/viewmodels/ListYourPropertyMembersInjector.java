/*
 * Fills the fields of an already constructed ListYourPropertyViewModel from fourteen providers.
 * injectMembers works through the field layers in a fixed order. First come the five base view
 * model fields through BaseViewModel_MembersInjector, then five app-level fields through
 * AppViewModelMembersInjector, and last four fields of ListYourPropertyViewModel itself through
 * the static helpers at the bottom. Two of the providers supply a UserSessionManager. The first
 * goes to AppViewModelMembersInjector.injectAppUserManager, and the second goes to this class's
 * injectAppUserManager, which writes instance.appUserManager.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.db.CitiesDao;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.ListYourPropertyRepository;
import app.inject.login.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListYourPropertyMembersInjector implements MembersInjector<ListYourPropertyViewModel> {
    /**
     * One provider per injected value. The order here matches the constructor and create
     * parameters and the order of writes in injectMembers.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserSessionManager> appUserManagerProvider;
    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider;
    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;
    private final Provider<ListYourPropertyRepository> listYourPropertyProvider;
    private final Provider<CitiesDao> citiesDaoProvider;
    /**
     * Kept separate from appUserManagerProvider even though the type is the same. Each is read
     * once per injectMembers call, so the two targets get different objects if the binding makes a
     * new object on each get.
     */
    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public ListYourPropertyMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<ListYourPropertyRepository> listYourPropertyProvider, Provider<CitiesDao> citiesDaoProvider, Provider<UserSessionManager> appUserManagerProvider2) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userManagerProvider = userManagerProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.trackingControllerProvider = trackingControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.listYourPropertyProvider = listYourPropertyProvider;
        this.citiesDaoProvider = citiesDaoProvider;
        this.appUserManagerProvider2 = appUserManagerProvider2;
    }

    /**
     * Static factory with the same fourteen parameters, in the same order, as the constructor.
     */
    public static MembersInjector<ListYourPropertyViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<UserManager> userManagerProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<GeneralRepository> generalRepositoryProvider, Provider<FirebaseEventTracker> firebaseEventsRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesRepositoryProvider, Provider<ListYourPropertyRepository> listYourPropertyProvider, Provider<CitiesDao> citiesDaoProvider, Provider<UserSessionManager> appUserManagerProvider2) {
        return new ListYourPropertyMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, userManagerProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, firebaseEventsRepositoryProvider, propertyTypesRepositoryProvider, listYourPropertyProvider, citiesDaoProvider, appUserManagerProvider2);
    }

    /**
     * The instance must already exist, because this method only assigns fields and never
     * constructs one. Each provider's get is called exactly once per call, in field order, so
     * calling injectMembers twice reassigns every field with newly requested values.
     */
    public void injectMembers(ListYourPropertyViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        // The app-level fields follow the base ones, and the view model's own fields are written
        // only after these.
        AppViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        injectPropertyTypesRepository(instance, this.propertyTypesRepositoryProvider.get());
        injectListYourProperty(instance, this.listYourPropertyProvider.get());
        injectCitiesDao(instance, this.citiesDaoProvider.get());
        // Runs after the AppViewModelMembersInjector write above, so if both land on the same
        // field, the value from appUserManagerProvider2 is the one that stays.
        injectAppUserManager(instance, this.appUserManagerProvider2.get());
    }

    /**
     * Each helper below is public and static, so a single field can be set without building an
     * injector. Each assigns directly with no null check, so a null argument leaves the field
     * null.
     */
    public static void injectPropertyTypesRepository(ListYourPropertyViewModel instance, PropertyTypesRepository propertyTypesRepository) {
        instance.propertyTypesRepository = propertyTypesRepository;
    }

    public static void injectListYourProperty(ListYourPropertyViewModel instance, ListYourPropertyRepository listYourProperty) {
        instance.listYourProperty = listYourProperty;
    }

    public static void injectCitiesDao(ListYourPropertyViewModel instance, CitiesDao citiesDao) {
        instance.citiesDao = citiesDao;
    }

    public static void injectAppUserManager(ListYourPropertyViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
