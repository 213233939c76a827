/*
 * Builds, lazily and once each, the recent-picks Room database, the search query manager, a
 * Retrofit service, the locations repository and the agency repository, and supplies providers for
 * three picker view models. Each singleton is wrapped in DoubleCheck, so the first get creates it
 * and later gets return the same instance. The repositories pull the database and query manager
 * through those providers, so creating a repository also creates what it needs. View models are
 * made new on each request; each first receives the base members through injectBase and then its
 * own fields.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import androidx.room.Room;

import com.ixrotor.main.core.AlgoliaQueryManager;
import com.ixrotor.main.di.modules.RecentDataBase;
import com.ixrotor.main.location.viewmodel.LocationSearchViewModel;
import com.ixrotor.main.location.viewmodel.SelectCityViewModel;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.ixrotor.main.repositries.LocationsRepositoryFactory;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel_MembersInjector;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.AgencyRepository_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.TobleroneService;

import java.util.HashMap;
import java.util.Map;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The object graph of the location, city and agency pickers: the search client (AlgoliaQueryManager,
 * also the AlgoliaManagerBase of the library code), the database of recent picks, the locations and
 * agency repositories, one of each, and the pickers' view models.
 */
public final class LocationsComponent {
    /**
     * Each of these providers is a DoubleCheck, so its lambda runs at most once, on the first get.
     */
    private final Provider<RecentDataBase> recentDataBaseProvider;
    private final Provider<AlgoliaQueryManager> algoliaQueryManagerProvider;
    private final Provider<LocationsRepositoryApp> locationsRepositoryProvider;
    private final Provider<AgencyRepository> agencyRepositoryProvider;
    /**
     * Kept for the view models and injectBase, which read them after construction.
     */
    private final Application application;
    private final AppSyncComponent appSyncComponent;
    private final NetworkUtils networkUtils;

    public LocationsComponent(Application application, AppSyncComponent appSyncComponent, NetworkUtils networkUtils) {
        this.application = application;
        this.appSyncComponent = appSyncComponent;
        this.networkUtils = networkUtils;
        // The agency picker reads the recent agencies' ids on the main thread.
        recentDataBaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, RecentDataBase.class,
                RecentDataBase.DATABASE_NAME).allowMainThreadQueries().build());
        // The query manager reads the preference handler on first use. The same instance goes to
        // the locations repository (twice), to the agency repository and, through
        // algoliaQueryManager, to ListingsComponent's listing repository.
        algoliaQueryManagerProvider = DoubleCheck.provider(() -> new AlgoliaQueryManager(appSyncComponent.preferenceHandler()));
        // Kept as a local because only the locations repository uses this service. It is built
        // against the backend URL that Configuration returns on first use.
        Provider<TobleroneService> tobleroneServiceProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
                .baseUrl(Configuration.getBackendUrl()).build().create(TobleroneService.class));
        // The factory receives suppliers, so the three DAOs and the query manager are fetched only
        // when the repository is built. DoubleCheck then keeps that single repository.
        locationsRepositoryProvider = DoubleCheck.provider(LocationsRepositoryFactory.create(
                () -> appSyncComponent.appDataBase().locationsDao(),
                () -> recentDataBaseProvider.get().recentLocationsDao(),
                () -> recentDataBaseProvider.get().recentCitiesDao(),
                algoliaQueryManagerProvider::get,
                () -> networkUtils,
                tobleroneServiceProvider,
                algoliaQueryManagerProvider));
        // Filled field by field through its members injector. Opening the recent database here
        // creates it if no earlier call has.
        agencyRepositoryProvider = DoubleCheck.provider(() -> {
            AgencyRepository repository = new AgencyRepository();
            AgencyRepository_MembersInjector.injectAlgoliaManager(repository, algoliaQueryManagerProvider.get());
            // The agency repository builds its own Retrofit StratService instead of sharing the
            // Toblerone service.
            AgencyRepository_MembersInjector.injectStratService(repository, new Retrofit.Builder()
                    .baseUrl(Configuration.getBackendUrl()).build().create(StratService.class));
            AgencyRepository_MembersInjector.injectNetworkUtils(repository, networkUtils);
            AgencyRepository_MembersInjector.injectPreferenceHandler(repository, appSyncComponent.preferenceHandler());
            AgencyRepository_MembersInjector.injectRecentAgenciesDao(repository, recentDataBaseProvider.get().recentAgenciesDao());
            return repository;
        });
    }

    /** The pickers' view models, for the application's view model factory. */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels(Provider<FirebaseEventTracker> firebaseEventTracker) {
        // Returns a new map on each call. The providers capture the firebaseEventTracker argument
        // and read it per view model.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // injectBase runs before the view model's own fields are set. All view models made here
        // share the singletons above.
        viewModels.put(LocationSearchViewModel.class, () -> {
            LocationSearchViewModel viewModel = injectBase(new LocationSearchViewModel(application));
            viewModel.algoliaManager = algoliaQueryManagerProvider.get();
            viewModel.firebaseEventsRepository = firebaseEventTracker.get();
            viewModel.locationsRepositoryApp = locationsRepositoryProvider.get();
            return viewModel;
        });
        // The city picker needs only the locations repository beyond the base members.
        viewModels.put(SelectCityViewModel.class, () -> {
            SelectCityViewModel viewModel = injectBase(new SelectCityViewModel(application));
            viewModel.locationsRepository11 = locationsRepositoryProvider.get();
            return viewModel;
        });
        // Getting the agency repository here may open the recent database and create the query
        // manager.
        viewModels.put(AddAgencyViewModel.class, () -> {
            AddAgencyViewModel viewModel = injectBase(new AddAgencyViewModel(application));
            AddAgencyViewModel_MembersInjector.injectAgencyRepository(viewModel, agencyRepositoryProvider.get());
            return viewModel;
        });
        return viewModels;
    }

    /**
     * Generic, so callers keep the concrete type for their own field assignments. The five
     * BaseViewModel members are read from this component at call time.
     */
    private <T extends BaseViewModel> T injectBase(T viewModel) {
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
        return viewModel;
    }

    /**
     * Each getter creates its singleton on the first call and returns the same one afterwards.
     */
    public RecentDataBase recentDataBase() {
        return recentDataBaseProvider.get();
    }

    public AlgoliaQueryManager algoliaQueryManager() {
        return algoliaQueryManagerProvider.get();
    }

    public LocationsRepositoryApp locationsRepository() {
        return locationsRepositoryProvider.get();
    }

    public AgencyRepository agencyRepository() {
        return agencyRepositoryProvider.get();
    }
}
