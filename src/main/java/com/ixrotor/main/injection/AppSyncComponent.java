/*
 * Builds the start-up sync's object graph over one AppModule. The constructor only wires
 * providers, and nothing is created until a provider's get() first runs. Providers wrapped in
 * DoubleCheck make one instance and return it on each later get(): the two databases, the
 * preference handler, the Api6 service, the area, currency and property type repositories, and the
 * user manager. The DAO providers and the sync repository are not wrapped, so they are asked again
 * on each get(). appSyncInitializer() and workerInjectors() create new objects on every call.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.utils.customworker.DBSyncWorker;
import com.ixrotor.main.utils.customworker.DBSyncWorker_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import com.talrinia.recommenderovation.ovations.worker.OvationMetricWorker;

import java.util.HashMap;
import java.util.Map;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The part of the object graph that the start-up sync runs through (what a generated component
 * would build from AppModule): the two databases, the DAOs and services on them, the sync repository,
 * the area, currency and property type repositories, the user manager, the application's
 * AppSyncInitializer, and the injectors of the two sync workers.
 */
public final class AppSyncComponent {
    private final Provider<AppDataBase> appDatabaseProvider;
    private final Provider<UserDatabase> userDatabaseProvider;
    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserRolesDao> userRolesDaoProvider;
    private final Provider<AreaUnitsDao> areaUnitsDaoProvider;
    private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;
    private final Provider<OvationChatMetricDao> ovationChatMetricDaoProvider;
    private final Provider<Api6Service> api6ServiceProvider;
    private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;
    private final Provider<UserManager> userManagerProvider;
    private final AppModule module;
    private final Application application;

    public AppSyncComponent(Application application) {
        this.application = application;
        this.module = new AppModule();
        Provider<Application> applicationProvider = () -> application;
        // Created on the first get() and reused after that, so every DAO and repository below
        // reads from the same AppDataBase instance.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(module, applicationProvider));
        userDatabaseProvider = DoubleCheck.provider(() -> module.provideUserDatabase(application));
        // Not wrapped in DoubleCheck, so each get() asks the single cached UserDatabase for its
        // DAO again.
        userDataInfoDaoProvider = () -> module.provideUserDataInfoDao(userDatabaseProvider.get());
        preferenceHandlerProvider = DoubleCheck.provider(() -> module.providePreferenceHandler(application));
        userRolesDaoProvider = UserRolesDaoFactory.create(module, appDatabaseProvider);
        areaUnitsDaoProvider = AreaUnitsDaoFactory.create(module, appDatabaseProvider);
        currencyUnitsDaoProvider = CurrencyUnitsDaoFactory.create(module, appDatabaseProvider);
        ovationChatMetricDaoProvider = OvationChatMetricDaoFactory.create(module, appDatabaseProvider);
        // Cached, so Api6's language is fixed by the preferences as read at the first get(); later
        // language changes do not rebuild it.
        api6ServiceProvider = DoubleCheck.provider(() -> module.provideApi6Service(preferenceHandlerProvider.get()));
        // Unscoped: each get() builds a new DatabaseSyncRepository, though all of them share the
        // cached service, database and preference handler. The property types and locations DAOs
        // are taken from the module directly instead of through providers.
        databaseSyncRepositoryProvider = () -> new DatabaseSyncRepository(api6ServiceProvider.get(),
                userRolesDaoProvider.get(), module.providePropertyTypesDao(appDatabaseProvider.get()),
                areaUnitsDaoProvider.get(), currencyUnitsDaoProvider.get(),
                module.provideLocationsDao(appDatabaseProvider.get()), preferenceHandlerProvider.get());
        // Cached, so the view models AccountsComponent builds through areaRepository() and
        // currencyRepository() all share one instance of each repository.
        areaRepositoryProvider = DoubleCheck.provider(() -> new AreaRepository(areaUnitsDaoProvider.get(),
                preferenceHandlerProvider.get()));
        currencyRepositoryProvider = DoubleCheck.provider(() -> new CurrencyRepository(currencyUnitsDaoProvider.get(),
                preferenceHandlerProvider.get()));
        propertyTypesRepositoryProvider = DoubleCheck.provider(() -> new PropertyTypesRepository(
                module.providePropertyTypesDao(appDatabaseProvider.get())));
        // Cached here, although AppModule makes a new UserManager per call, so the identity the
        // session fills in is the one every later userManager() call returns.
        userManagerProvider = DoubleCheck.provider(UserManagerFactory.create(module));
    }

    public AppDataBase appDataBase() {
        return appDatabaseProvider.get();
    }

    public UserDatabase userDatabase() {
        return userDatabaseProvider.get();
    }

    public UserDataInfoDao userDataInfoDao() {
        return userDataInfoDaoProvider.get();
    }

    public PreferenceHandler preferenceHandler() {
        return preferenceHandlerProvider.get();
    }

    public Api6Service api6Service() {
        return api6ServiceProvider.get();
    }

    public AreaRepository areaRepository() {
        return areaRepositoryProvider.get();
    }

    public CurrencyRepository currencyRepository() {
        return currencyRepositoryProvider.get();
    }

    public PropertyTypesRepository propertyTypesRepository() {
        return propertyTypesRepositoryProvider.get();
    }

    public UserManager userManager() {
        return userManagerProvider.get();
    }

    /**
     * Creates the AppSyncInitializer, which enqueues the sync jobs at once: WorkManager must be
     * initialised and these workers' injectors registered before this is called.
     */
    public AppSyncInitializer appSyncInitializer() {
        // Not cached: each call constructs a new AppSyncInitializer with a new
        // MigrationRepository, so a caller that wants a single initializer must keep the one it
        // gets.
        return new AppSyncInitializer(application, preferenceHandlerProvider.get(),
                new MigrationRepository(preferenceHandlerProvider.get()));
    }

    /**
     * The injectors of DBSyncWorker and OvationMetricWorker, to add to the application's
     * DispatchingAndroidInjector.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> workerInjectors() {
        // Builds a new map per call. In each factory the worker argument to create is never used,
        // and the returned injector only sets fields on the instance.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // Holds the sync repository's unscoped provider, so each worker it injects receives a
        // newly built DatabaseSyncRepository.
        MembersInjector<DBSyncWorker> dbSyncWorkerInjector =
                DBSyncWorker_MembersInjector.create(databaseSyncRepositoryProvider, preferenceHandlerProvider);
        injectors.put(DBSyncWorker.class, () -> (AndroidInjector.Factory<DBSyncWorker>) worker -> dbSyncWorkerInjector::injectMembers);
        // Sets the worker's fields directly. The DAO comes from the cached app database, while
        // provideOvationService() builds a new Retrofit service for every worker injected.
        injectors.put(OvationMetricWorker.class, () -> (AndroidInjector.Factory<OvationMetricWorker>) worker -> instance -> {
            instance.ovationChatMetricDao = ovationChatMetricDaoProvider.get();
            instance.ovationService = module.provideOvationService();
        });
        return injectors;
    }

    /** The sync's repository (the home screen syncs the database through it too). */
    public DatabaseSyncRepository databaseSyncRepository() {
        // The provider is unscoped, so each call returns a separate repository instance over the
        // same shared database and service.
        return databaseSyncRepositoryProvider.get();
    }
}
