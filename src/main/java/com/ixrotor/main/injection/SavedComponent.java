/*
 * Builds the saved-tab part of the object graph by hand. The constructor wires lazily cached
 * providers for the repositories and the favourites DAO, and two instance methods hand out those
 * repositories and a map of view model providers for a view model factory. The static injectors
 * and injectorsByName methods build maps from a screen class, or its name, to dagger-android
 * injector factories. Each factory fills a dialog or fragment with the dispatching injector and
 * the view model factory. Cached providers are wrapped in DoubleCheck, so each repository is
 * created on its first get and reused after that, while each view model provider creates a new
 * object on every get.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.viewmodel.SavedSearchViewModel;
import com.ixrotor.main.browselisting.ui.EmailAlertDialogViewModel;
import com.ixrotor.main.viewmodels.FavouriteSavedSearchesViewModelFactory;
import com.ixrotor.main.viewmodels.FavouritesAndSavedSearchesViewModel;
import com.ixrotor.main.viewmodels.FavouritesAndSavedSearchesViewModelFactory;
import com.ixrotor.main.viewmodels.FavouritesViewModelMembersInjector;
import com.talrinia.browselisting.viewmodel.FavouritesAndSavedSearchViewModelBase;
import com.ixrotor.main.viewmodels.EmailAlertViewModelMembersInjector;
import com.ixrotor.main.viewmodels.ManageAlertsViewModel;
import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;
import com.ixrotor.main.viewmodels.ListingViewModel_MembersInjector;
import com.ixrotor.main.viewmodels.RecentlyViewedPropertiesViewModel;
import com.ixrotor.main.viewmodels.RecentlyViewedPropertiesViewModelFactory;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.listing.ui.dialog.EmailAlertDialog;
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.SavedSearchRepository;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.base.BaseDialogFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * The favourites, saved searches and alerts part of the object graph: the favourites store and
 * repository, and the view models of the saved tab, made with their members filled through their
 * generated members injectors.
 */
public final class SavedComponent {
    /**
     * Cached and shared by the favourites repository and the offline favourites injector, so both
     * work on the one DAO instance.
     */
    private final Provider<FavouritesDao> favouritesDaoProvider;
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;
    private final Provider<RecommenderRepository> recommenderRepositoryProvider;
    /**
     * Built once in the constructor and reused for every OfflineFavouritesViewModel that the
     * viewModels map creates.
     */
    private final MembersInjector<OfflineFavouritesViewModel> offlineFavouritesInjector;
    /**
     * Kept for viewModels(), whose providers read these fields when a view model is created, not
     * when the map is built.
     */
    private final AppApplication application;
    private final ScreenComponent screenComponent;
    private final AppSyncComponent appSyncComponent;
    private final NetworkUtils networkUtils;
    private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;
    private final Provider<EmailAlertRepository> emailAlertRepositoryProvider;

    public SavedComponent(AppApplication application, NetworkUtils networkUtils, AppSyncComponent appSyncComponent,
                          Provider<UserSessionManager> userSessionManagerProvider, ScreenComponent screenComponent) {
        this.application = application;
        this.appSyncComponent = appSyncComponent;
        this.networkUtils = networkUtils;
        this.screenComponent = screenComponent;
        // Cached: built on the first get from the Api6 service and the locations DAO of the app
        // database, then returned as the same instance to every saved searches view model.
        savedSearchRepositoryProvider = DoubleCheck.provider(() -> new SavedSearchRepository(appSyncComponent.api6Service(),
                appSyncComponent.appDataBase().locationsDao()));
        emailAlertRepositoryProvider = DoubleCheck.provider(() -> new EmailAlertRepository(appSyncComponent.api6Service()));
        // The DAO comes from the user database through the module's factory, and the database is
        // reached through a method reference, so it is only touched on the first get.
        favouritesDaoProvider = DoubleCheck.provider(FavouritesDaoFactory.create(new AppModule(), appSyncComponent::userDatabase));
        // Reads favouritesDaoProvider inside the lambda, so the DAO is created no earlier than the
        // repository, and the repository shares that DAO with the view models injected below.
        favouritesRepositoryProvider = DoubleCheck.provider(() -> new FavouritesRepository(appSyncComponent.api6Service(),
                favouritesDaoProvider.get(), appSyncComponent.userManager()));
        propertyTypeUtilsProvider = DoubleCheck.provider(() -> new PropertyTypeUtils(appSyncComponent.appDataBase().propertyTypesDao()));
        recommenderRepositoryProvider = DoubleCheck.provider(() -> new RecommenderRepository(screenComponent.ovationRepository()));
        // Neither of these two is cached: each get asks the application's listings or locations
        // component again, so those components are reached only when a view model is injected, not
        // when this component is built.
        Provider<ListingRepository> listingRepositoryProvider = () -> application.getListingsComponent().listingRepository();
        Provider<AlgoliaManagerBase> algoliaManagerProvider = () -> application.getLocationsComponent().algoliaQueryManager();
        // The arguments are positional and must follow the order of the generated create method,
        // because several providers share a type and a swap would still compile.
        offlineFavouritesInjector = FavouritesViewModelMembersInjector.create(appSyncComponent::currencyRepository,
                appSyncComponent::areaRepository, () -> networkUtils, appSyncComponent::preferenceHandler,
                appSyncComponent::userManager, appSyncComponent::api6Service, listingRepositoryProvider,
                favouritesRepositoryProvider, () -> networkUtils, appSyncComponent::preferenceHandler, algoliaManagerProvider,
                favouritesDaoProvider, propertyTypeUtilsProvider, screenComponent::ovationRepository,
                recommenderRepositoryProvider, userSessionManagerProvider);
    }

    /**
     * Returns the same cached instance on every call, created on the first.
     */
    public FavouritesRepository favouritesRepository() {
        return favouritesRepositoryProvider.get();
    }

    /** The email alerts of the user (the results' alert, the alerts screens). */
    public EmailAlertRepository emailAlertRepository() {
        return emailAlertRepositoryProvider.get();
    }

    /** The save-search and email alert dialogs and the favourites pages, given the view model factory. */
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, ViewModelProvider.Factory viewModelFactory) {
        // A new map on each call, with no state shared between calls.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // Each entry is a provider of an AndroidInjector.Factory whose create ignores the fragment
        // it is given and returns an injector that casts the instance to BaseDialogFragment, so a
        // class listed here that does not extend it fails with ClassCastException at injection
        // time.
        for (Class<?> dialog : new Class<?>[]{SaveSearchDialog.class, EmailAlertDialog.class,
                com.ixrotor.main.browselisting.ui.EmailAlertDialog2.class}) {
            injectors.put(dialog, () -> fragment -> instance -> {
                // The dispatching injector is taken from its provider each time a dialog is
                // injected, not when the map is built.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector((BaseDialogFragment<?, ?>) instance, androidInjector.get());
                BaseDialogFragment_MembersInjector.injectViewModelFactory((BaseDialogFragment<?, ?>) instance, viewModelFactory);
            });
        }
        // These fragments get the same two members as the dialogs, through the fragment variant of
        // the injector.
        for (Class<?> fragment : new Class<?>[]{com.talrinia.browselisting.ui.FavouritesFragment.class,
                com.ixrotor.main.browselisting.ui.FavouritesFragment.class,
                com.ixrotor.main.views.fragments.RecentlyViewedPropertiesFragment.class}) {
            injectors.put(fragment, fragmentInjector(androidInjector, viewModelFactory));
        }
        // EmailAlertFragment has its own members injector because it also takes an app manager.
        // The application instance is read when this map is built, and appManager is called each
        // time the fragment is injected.
        MembersInjector<com.ixrotor.main.views.fragments.EmailAlertFragment> emailAlerts =
                com.ixrotor.main.views.fragments.EmailAlertFragmentMembersInjector.create(androidInjector,
                        () -> viewModelFactory, AppApplication.getInstance()::appManager);
        injectors.put(com.ixrotor.main.views.fragments.EmailAlertFragment.class, () -> fragment -> instance ->
                emailAlerts.injectMembers((com.ixrotor.main.views.fragments.EmailAlertFragment) instance));
        return injectors;
    }

    /**
     * The saved tab's screens, by class name (as dagger-android's string keys): the saved searches
     * pages, the saved tab's holders, manage alerts and email alerts.
     */
    public static Map<String, Provider<AndroidInjector.Factory<?>>> injectorsByName(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, ViewModelProvider.Factory viewModelFactory) {
        // These entries use string keys, unlike injectors(), so the classes are not referenced
        // here at compile time, and each string must be the exact fully qualified class name for
        // dagger-android to match it.
        Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        for (String fragment : new String[]{"com.talrinia.browselisting.ui.SavedSearchFragment",
                "com.ixrotor.main.browselisting.ui.SavedSearchTabFragment",
                "com.ixrotor.main.browselisting.ui.FavouritesAndSavedSearchFragment",
                "com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment",
                "com.ixrotor.main.views.fragments.ManageAlertsFragment"}) {
            injectors.put(fragment, fragmentInjector(androidInjector, viewModelFactory));
        }
        return injectors;
    }

    /**
     * Shared by both maps. It gives the fragment its dispatching injector, read at injection time,
     * and the view model factory, and the cast requires the fragment to extend BaseFragment.
     */
    private static Provider<AndroidInjector.Factory<?>> fragmentInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector, ViewModelProvider.Factory viewModelFactory) {
        return () -> fragment -> instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector((BaseFragment<?, ?>) instance, androidInjector.get());
            BaseFragment_MembersInjector.injectViewModelFactory((BaseFragment<?, ?>) instance, viewModelFactory);
        };
    }

    /**
     * A new map on each call. Every provider builds a new view model on each get, while the
     * repositories it receives come from cached providers, so view models of one type share them.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // One provider is stored under both the concrete class and its base class, so a request
        // for the base type yields an OfflineFavouritesViewModel.
        Provider<ViewModel> favourites = () -> {
            OfflineFavouritesViewModel viewModel = new OfflineFavouritesViewModel(application);
            offlineFavouritesInjector.injectMembers(viewModel);
            return viewModel;
        };
        viewModels.put(OfflineFavouritesViewModel.class, favourites);
        viewModels.put(com.talrinia.browselisting.viewmodel.FavouritesViewModelBase.class, favourites);
        // Base members are injected first, then the saved searches fields are set directly, with
        // the agency and locations repositories looked up from the locations component on each
        // creation.
        Provider<ViewModel> savedSearches = () -> {
            SavedSearchViewModel viewModel = new SavedSearchViewModel(application);
            injectBase(viewModel);
            viewModel.savedSearchRepository = savedSearchRepositoryProvider.get();
            viewModel.agencyRepository = application.getLocationsComponent().agencyRepository();
            viewModel.propertyTypesRepository = appSyncComponent.propertyTypesRepository();
            viewModel.locationsRepository = application.getLocationsComponent().locationsRepository();
            return viewModel;
        };
        viewModels.put(SavedSearchViewModel.class, savedSearches);
        viewModels.put(SavedSearchedViewModelBase.class, savedSearches);
        // injectAppMembers fills the BaseViewModel and AppBaseViewModel members and returns the
        // same object typed as the subclass, so the listing members are injected after it, with a
        // new AreaUnitConstraints for each view model.
        viewModels.put(RecentlyViewedPropertiesViewModel.class, () -> {
            RecentlyViewedPropertiesViewModel viewModel = screenComponent.injectAppMembers(
                    RecentlyViewedPropertiesViewModelFactory.newInstance(application));
            ListingViewModel_MembersInjector.injectListingRepository(viewModel, application.getListingsComponent().listingRepository());
            ListingViewModel_MembersInjector.injectAreaUnitConstraints(viewModel, new com.ixrotor.main.helpers.AreaUnitConstraints());
            return viewModel;
        });
        viewModels.put(EmailAlertViewModel.class, () -> {
            EmailAlertViewModel viewModel = new EmailAlertViewModel(application);
            injectBase(viewModel);
            viewModel.emailAlertRepository = emailAlertRepositoryProvider.get();
            viewModel.propertyTypesRepository = appSyncComponent.propertyTypesRepository();
            viewModel.locationsRepository = application.getLocationsComponent().locationsRepository();
            return viewModel;
        });
        // Gets the same repositories as EmailAlertViewModel, but set through the generated
        // injector after injectAppMembers has filled the app-level members.
        viewModels.put(ManageAlertsViewModel.class, () -> {
            ManageAlertsViewModel viewModel = screenComponent.injectAppMembers(new ManageAlertsViewModel(application));
            EmailAlertViewModelMembersInjector.injectEmailAlertRepository(viewModel, emailAlertRepositoryProvider.get());
            EmailAlertViewModelMembersInjector.injectPropertyTypesRepository(viewModel, appSyncComponent.propertyTypesRepository());
            EmailAlertViewModelMembersInjector.injectLocationsRepository(viewModel, application.getLocationsComponent().locationsRepository());
            return viewModel;
        });
        // Registered only under EmailAlertDialogViewModelBase, not under
        // EmailAlertDialogViewModel, and a new members injector is created on every get.
        viewModels.put(EmailAlertDialogViewModelBase.class, () -> {
            EmailAlertDialogViewModel viewModel = new EmailAlertDialogViewModel(application);
            com.ixrotor.main.browselisting.ui.FavouritesViewModelMembersInjector.create(appSyncComponent::currencyRepository, appSyncComponent::areaRepository,
                    () -> networkUtils, appSyncComponent::preferenceHandler, appSyncComponent::userManager,
                    screenComponent::userRepository).injectMembers(viewModel);
            return viewModel;
        });
        // Both saved tab factories below take their event tracker provider from the analytics
        // component held by the application.
        AnalyticsComponent analytics = application.getAnalyticsComponent();
        // The factory is kept as one provider and registered under two keys through get, which
        // adapts a Provider of FavouritesAndSavedSearchesViewModel to a Provider of ViewModel;
        // whether get reuses an instance depends on the generated factory.
        Provider<FavouritesAndSavedSearchesViewModel> savedTab = FavouritesAndSavedSearchesViewModelFactory.create(() -> application,
                appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, analytics.firebaseEventTrackerProvider());
        viewModels.put(FavouritesAndSavedSearchesViewModel.class, savedTab::get);
        viewModels.put(FavouritesAndSavedSearchViewModelBase.class, savedTab::get);
        // This key is the SavedSearchViewModel class from the viewmodels package, a different
        // class from the imported one registered above, so the two entries do not overwrite each
        // other.
        viewModels.put(com.ixrotor.main.viewmodels.SavedSearchViewModel.class, FavouriteSavedSearchesViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, screenComponent::userSessionManager,
                analytics.trackingControllerProvider(), screenComponent::userRepository, screenComponent::generalRepository,
                analytics.firebaseEventTrackerProvider())::get);
        return viewModels;
    }

    /**
     * Fills the five BaseViewModel members from this component's own sources, for view models
     * whose own fields are then set directly.
     */
    private void injectBase(BaseViewModel viewModel) {
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
    }
}
