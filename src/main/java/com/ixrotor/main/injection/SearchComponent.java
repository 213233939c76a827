/*
 * Registers the search results view model's provider in the app-wide view model map, and builds
 * the injector that fills the search results fragment. registerViewModels reads the app's sync,
 * screen, locations, listings and saved components once. It wraps the few objects it constructs
 * itself in memoizing providers and passes everything else to the generated factory as method
 * references, which ask the component again on each call. injectors returns a new map on every
 * call, keyed by the fragment's class name.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.viewmodels.PropertySearchViewModel;
import com.ixrotor.main.viewmodels.SearchResultsViewModel_Factory;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The search screens' part of the object graph: the search view model (PropertySearchViewModel),
 * made through its generated factory with the listing search, the location, favourite, agency and
 * alert repositories and the app's session and event tracker.
 */
public final class SearchComponent {

    /**
     * Holds only static members, so no instances are made.
     */
    private SearchComponent() {
    }

    /**
     * The map entry replaces any provider already stored under PropertySearchViewModel.class. Each
     * call builds its own set of memoized objects, so registering twice gives two independent
     * sets.
     */
    public static void registerViewModels(AppApplication app, NetworkUtils networkUtils,
                                          Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The five components are fetched once, here, and captured by the lambdas below. Providers
        // created later therefore use the components that existed at registration time.
        AppSyncComponent appSync = app.getAppSyncComponent();
        ScreenComponent screens = app.getScreenComponent();
        LocationsComponent locations = app.getLocationsComponent();
        ListingsComponent listings = app.getListingsComponent();
        SavedComponent saved = app.getSavedComponent();
        // DoubleCheck.provider creates the wrapped object on the first get and returns that same
        // object afterwards. Every view model built from this registration therefore shares one
        // PropertyTypeManager, one query repository and one recommender repository.
        Provider<PropertyTypeManager> propertyTypeManager = DoubleCheck.provider(
                () -> new PropertyTypeManager(app, appSync.propertyTypesRepository()));
        Provider<PropertySearchQueryRepository> queryRepository = DoubleCheck.provider(
                () -> new PropertySearchQueryRepository(appSync.preferenceHandler()));
        // These two take no constructor arguments. Their memoized providers still ensure a single
        // instance per registration.
        Provider<ListingContactManager> listingContactManager = DoubleCheck.provider(ListingContactManager::new);
        Provider<CommunicationManager> communicationManager = DoubleCheck.provider(CommunicationManager::new);
        Provider<RecommenderRepository> recommenderRepository = DoubleCheck.provider(
                () -> new RecommenderRepository(screens.ovationRepository()));
        // The factory's get method reference becomes the map's provider, and each get builds a new
        // view model. Arguments are positional and must follow the generated factory's create
        // signature, so reordering or dropping one shifts every later dependency.
        viewModels.put(PropertySearchViewModel.class, SearchResultsViewModel_Factory.create(() -> app,
                appSync::currencyRepository, appSync::areaRepository, () -> networkUtils, appSync::preferenceHandler,
                appSync::userManager, propertyTypeManager, listingContactManager, communicationManager,
                appSync::propertyTypesRepository, saved::emailAlertRepository, listings::listingRepository,
                appSync::preferenceHandler, queryRepository, locations::locationsRepository, saved::favouritesRepository,
                locations::agencyRepository, screens::ovationRepository, locations::algoliaQueryManager, recommenderRepository,
                screens::userSessionManager, screens::generalRepository, app.getAnalyticsComponent().firebaseEventTrackerProvider(),
                locations::locationsRepository, listings::listingRepository, screens::userSessionManager,
                appSync::propertyTypesRepository)::get);
    }

    /**
     * The results list's injector, keyed by class name (dagger.android's string keys), as the list
     * comes into the build with the search screens.
     */
    public static Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> injectors(AppApplication app) {
        Map<String, Provider<dagger.android.AndroidInjector.Factory<?>>> injectors = new java.util.HashMap<>();
        // The provider returns a factory whose create ignores its fragment argument. The injector
        // it returns casts the instance, so the injected object must be both a BaseFragment and a
        // SearchResultFragment or a ClassCastException is thrown.
        injectors.put("com.ixrotor.main.browselisting.ui.PropertySearchResultsFragment", () -> fragment -> instance -> {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((com.talrinia.common.base.BaseFragment<?, ?>) instance,
                    (dagger.android.DispatchingAndroidInjector<Object>) app.androidInjector());
            com.talrinia.common.base.BaseFragment_MembersInjector.injectViewModelFactory((com.talrinia.common.base.BaseFragment<?, ?>) instance,
                    app.getViewModelFactory());
            // A new NetworkUtils is built for each injection, unlike registerViewModels, which
            // receives one from its caller.
            com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment_MembersInjector.injectNetworkUtils(
                    (com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment<?>) instance, new NetworkUtils(app));
        });
        return injectors;
    }
}
