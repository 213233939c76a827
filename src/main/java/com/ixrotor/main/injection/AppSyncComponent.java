package com.ixrotor.main.injection;

import android.app.Application;

import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.utils.customworker.DBSyncWorker;
import com.ixrotor.main.utils.customworker.DBSyncWorker_MembersInjector;
import com.talrinia.common.dao.AreaUnitsDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.preference.PreferenceHandler;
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
 * would build from AppModule): one database, the DAOs and services on it, the sync repository,
 * the application's AppSyncInitializer, and the injectors of the two sync workers.
 */
public final class AppSyncComponent {
    private final Provider<AppDataBase> appDatabaseProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserRolesDao> userRolesDaoProvider;
    private final Provider<AreaUnitsDao> areaUnitsDaoProvider;
    private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;
    private final Provider<OvationChatMetricDao> ovationChatMetricDaoProvider;
    private final Provider<Api6Service> api6ServiceProvider;
    private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;
    private final AppModule module;
    private final Application application;

    public AppSyncComponent(Application application) {
        this.application = application;
        this.module = new AppModule();
        Provider<Application> applicationProvider = () -> application;
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(module, applicationProvider));
        preferenceHandlerProvider = DoubleCheck.provider(() -> module.providePreferenceHandler(application));
        userRolesDaoProvider = UserRolesDaoFactory.create(module, appDatabaseProvider);
        areaUnitsDaoProvider = AreaUnitsDaoFactory.create(module, appDatabaseProvider);
        currencyUnitsDaoProvider = CurrencyUnitsDaoFactory.create(module, appDatabaseProvider);
        ovationChatMetricDaoProvider = OvationChatMetricDaoFactory.create(module, appDatabaseProvider);
        api6ServiceProvider = DoubleCheck.provider(() -> module.provideApi6Service(preferenceHandlerProvider.get()));
        databaseSyncRepositoryProvider = () -> new DatabaseSyncRepository(api6ServiceProvider.get(),
                userRolesDaoProvider.get(), module.providePropertyTypesDao(appDatabaseProvider.get()),
                areaUnitsDaoProvider.get(), currencyUnitsDaoProvider.get(),
                module.provideLocationsDao(appDatabaseProvider.get()), preferenceHandlerProvider.get());
    }

    public AppDataBase appDataBase() {
        return appDatabaseProvider.get();
    }

    public PreferenceHandler preferenceHandler() {
        return preferenceHandlerProvider.get();
    }

    /**
     * Creates the AppSyncInitializer, which enqueues the sync jobs at once: WorkManager must be
     * initialised and these workers' injectors registered before this is called.
     */
    public AppSyncInitializer appSyncInitializer() {
        return new AppSyncInitializer(application, preferenceHandlerProvider.get(),
                new MigrationRepository(preferenceHandlerProvider.get()));
    }

    /**
     * The injectors of DBSyncWorker and OvationMetricWorker, to add to the application's
     * DispatchingAndroidInjector.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> workerInjectors() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        MembersInjector<DBSyncWorker> dbSyncWorkerInjector =
                DBSyncWorker_MembersInjector.create(databaseSyncRepositoryProvider, preferenceHandlerProvider);
        injectors.put(DBSyncWorker.class, () -> (AndroidInjector.Factory<DBSyncWorker>) worker -> dbSyncWorkerInjector::injectMembers);
        injectors.put(OvationMetricWorker.class, () -> (AndroidInjector.Factory<OvationMetricWorker>) worker -> instance -> {
            instance.ovationChatMetricDao = ovationChatMetricDaoProvider.get();
            instance.ovationService = module.provideOvationService();
        });
        return injectors;
    }
}
