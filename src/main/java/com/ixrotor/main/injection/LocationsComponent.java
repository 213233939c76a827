package com.ixrotor.main.injection;

import android.app.Application;

import androidx.room.Room;

import com.ixrotor.main.core.AlgoliaQueryManager;
import com.ixrotor.main.di.modules.RecentDataBase;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.ixrotor.main.repositries.LocationsRepositoryFactory;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.TobleroneService;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The object graph of the location, city and agency pickers: the search client (AlgoliaQueryManager,
 * also the AlgoliaManagerBase of the library code), the database of recent picks and the locations
 * repository, one of each.
 */
public final class LocationsComponent {
    private final Provider<RecentDataBase> recentDataBaseProvider;
    private final Provider<AlgoliaQueryManager> algoliaQueryManagerProvider;
    private final Provider<LocationsRepositoryApp> locationsRepositoryProvider;

    public LocationsComponent(Application application, AppSyncComponent appSyncComponent, NetworkUtils networkUtils) {
        recentDataBaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, RecentDataBase.class,
                RecentDataBase.DATABASE_NAME).build());
        algoliaQueryManagerProvider = DoubleCheck.provider(() -> new AlgoliaQueryManager(appSyncComponent.preferenceHandler()));
        Provider<TobleroneService> tobleroneServiceProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
                .baseUrl(Configuration.getBackendUrl()).build().create(TobleroneService.class));
        locationsRepositoryProvider = DoubleCheck.provider(LocationsRepositoryFactory.create(
                () -> appSyncComponent.appDataBase().locationsDao(),
                () -> recentDataBaseProvider.get().recentLocationsDao(),
                () -> recentDataBaseProvider.get().recentCitiesDao(),
                algoliaQueryManagerProvider::get,
                () -> networkUtils,
                tobleroneServiceProvider,
                algoliaQueryManagerProvider));
    }

    public RecentDataBase recentDataBase() {
        return recentDataBaseProvider.get();
    }

    public AlgoliaQueryManager algoliaQueryManager() {
        return algoliaQueryManagerProvider.get();
    }

    public LocationsRepositoryApp locationsRepository() {
        return locationsRepositoryProvider.get();
    }
}
