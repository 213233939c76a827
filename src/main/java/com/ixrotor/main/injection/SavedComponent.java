package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.viewmodel.SavedSearchViewModel;
import com.ixrotor.main.viewmodels.FavouritesViewModelMembersInjector;
import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.SavedSearchRepository;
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
import dagger.internal.DoubleCheck;

/**
 * The favourites, saved searches and alerts part of the object graph: the favourites store and
 * repository, and the view models of the saved tab, made with their members filled through their
 * generated members injectors.
 */
public final class SavedComponent {
    private final Provider<FavouritesDao> favouritesDaoProvider;
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;
    private final Provider<RecommenderRepository> recommenderRepositoryProvider;
    private final MembersInjector<OfflineFavouritesViewModel> offlineFavouritesInjector;
    private final AppApplication application;
    private final AppSyncComponent appSyncComponent;
    private final NetworkUtils networkUtils;
    private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;

    public SavedComponent(AppApplication application, NetworkUtils networkUtils, AppSyncComponent appSyncComponent,
                          Provider<UserSessionManager> userSessionManagerProvider, ScreenComponent screenComponent) {
        this.application = application;
        this.appSyncComponent = appSyncComponent;
        this.networkUtils = networkUtils;
        savedSearchRepositoryProvider = DoubleCheck.provider(() -> new SavedSearchRepository(appSyncComponent.api6Service(),
                appSyncComponent.appDataBase().locationsDao()));
        favouritesDaoProvider = DoubleCheck.provider(FavouritesDaoFactory.create(new AppModule(), appSyncComponent::userDatabase));
        favouritesRepositoryProvider = DoubleCheck.provider(() -> new FavouritesRepository(appSyncComponent.api6Service(),
                favouritesDaoProvider.get(), appSyncComponent.userManager()));
        propertyTypeUtilsProvider = DoubleCheck.provider(() -> new PropertyTypeUtils(appSyncComponent.appDataBase().propertyTypesDao()));
        recommenderRepositoryProvider = DoubleCheck.provider(() -> new RecommenderRepository(screenComponent.ovationRepository()));
        Provider<ListingRepository> listingRepositoryProvider = () -> application.getListingsComponent().listingRepository();
        Provider<AlgoliaManagerBase> algoliaManagerProvider = () -> application.getLocationsComponent().algoliaQueryManager();
        offlineFavouritesInjector = FavouritesViewModelMembersInjector.create(appSyncComponent::currencyRepository,
                appSyncComponent::areaRepository, () -> networkUtils, appSyncComponent::preferenceHandler,
                appSyncComponent::userManager, appSyncComponent::api6Service, listingRepositoryProvider,
                favouritesRepositoryProvider, () -> networkUtils, appSyncComponent::preferenceHandler, algoliaManagerProvider,
                favouritesDaoProvider, propertyTypeUtilsProvider, screenComponent::ovationRepository,
                recommenderRepositoryProvider, userSessionManagerProvider);
    }

    public FavouritesRepository favouritesRepository() {
        return favouritesRepositoryProvider.get();
    }

    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(OfflineFavouritesViewModel.class, () -> {
            OfflineFavouritesViewModel viewModel = new OfflineFavouritesViewModel(application);
            offlineFavouritesInjector.injectMembers(viewModel);
            return viewModel;
        });
        viewModels.put(SavedSearchViewModel.class, () -> {
            SavedSearchViewModel viewModel = new SavedSearchViewModel(application);
            injectBase(viewModel);
            viewModel.savedSearchRepository = savedSearchRepositoryProvider.get();
            viewModel.agencyRepository = application.getLocationsComponent().agencyRepository();
            viewModel.propertyTypesRepository = appSyncComponent.propertyTypesRepository();
            viewModel.locationsRepository = application.getLocationsComponent().locationsRepository();
            return viewModel;
        });
        return viewModels;
    }

    private void injectBase(BaseViewModel viewModel) {
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
    }
}
