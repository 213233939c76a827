/*
 * Supplies injectors for the gallery, nearby places and open floor screens, and builds the view
 * models behind them plus the details and maps view models. NearbyRepository is memoized per
 * component and handed to every NearbyLocationViewModel members injector it creates. viewModels()
 * takes the session manager as a provider from the caller and fetches the AppSync, analytics and
 * screen components at once, so those must exist when it runs. Listing repositories come through a
 * DetailsComponent made inside viewModels(), so their Api6 service is set as DetailsComponent sets
 * it.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.detail.ui.ImageSliderActivity;
import com.ixrotor.main.detail.ui.NearbyLocationActivity;
import com.ixrotor.main.viewmodels.ImageSliderViewModel;
import com.ixrotor.main.viewmodels.ImageSliderViewModelFactory;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.ixrotor.main.viewmodels.MapsViewModel;
import com.ixrotor.main.viewmodels.MapsViewModelFactory;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel;
import com.ixrotor.main.viewmodels.PropertyDetailViewModel;
import com.ixrotor.main.viewmodels.PropertyDetailViewModel_Factory;
import com.talrinia.common.util.PropertyTypeUtils;
import com.ixrotor.main.viewmodels.NearbyViewModelMembersInjector;
import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * More of the listing details' screens: the details' view model from its generated factory, the gallery (ImageSliderActivity on ImageSliderViewModel), the nearby places (NearbyLocationActivity on
 * NearbyLocationViewModel with NearbyRepository) and MapsViewModel, with their view models made
 * through the generated factories and injectors.
 */
public final class DetailsMoreComponent {
    private final AppApplication application;
    /**
     * Wrapped by DoubleCheck: built on the first get from the AppSync component's Api6 service,
     * then reused.
     */
    private final Provider<NearbyRepository> nearbyRepositoryProvider;

    public DetailsMoreComponent(AppApplication application) {
        this.application = application;
        nearbyRepositoryProvider = DoubleCheck.provider(() -> new NearbyRepository(application.getAppSyncComponent().api6Service()));
    }

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors() {
        // A new map per call. Every class here must extend BaseActivity, because
        // baseActivityInjector's injector takes one; any other type fails with a
        // ClassCastException on injection.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(NearbyLocationActivity.class, this::baseActivityInjector);
        injectors.put(ImageSliderActivity.class, this::baseActivityInjector);
        // The library's gallery, which the floor plans screen opens with the plans' images.
        injectors.put(com.talrinia.browselisting.detail.gallery.ImageSliderActivity.class, this::baseActivityInjector);
        injectors.put(com.ixrotor.main.views.activities.OpenFloorActivity.class, this::baseActivityInjector);
        return injectors;
    }

    /**
     * The caller supplies the session manager, which this passes on unread to the details and maps
     * factories.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels(Provider<UserSessionManager> userSessionManager) {
        AppSyncComponent appSync = application.getAppSyncComponent();
        // Each get makes a new NetworkUtils, so each view model built here receives its own.
        Provider<NetworkUtils> networkUtils = () -> new NetworkUtils(application);
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // A new view model is built per request and injected through a members injector also
        // created per request, which is given the memoized nearby repository.
        viewModels.put(NearbyLocationViewModel.class, () -> {
            NearbyLocationViewModel viewModel = new NearbyLocationViewModel(application);
            NearbyViewModelMembersInjector.create(appSync::currencyRepository, appSync::areaRepository, networkUtils,
                    appSync::preferenceHandler, appSync::userManager, nearbyRepositoryProvider, nearbyRepositoryProvider)
                    .injectMembers(viewModel);
            return viewModel;
        });
        // Made once per viewModels() call; only its listingRepository is referenced, through
        // details::listingRepository.
        DetailsComponent details = new DetailsComponent(application);
        // This RecommenderRepository supplier builds a new instance per call, separate from the
        // one DetailsComponent memoizes.
        viewModels.put(ImageSliderViewModel.class, ImageSliderViewModelFactory.create(() -> application, appSync::currencyRepository,
                appSync::areaRepository, networkUtils, appSync::preferenceHandler, appSync::userManager,
                () -> application.getScreenComponent().ovationRepository(), details::listingRepository, appSync::userManager,
                () -> new RecommenderRepository(application.getScreenComponent().ovationRepository()))::get);
        // The property type utilities are built per call over the AppSync database's property
        // types DAO. The agency and locations repositories come from the locations component when
        // their suppliers are called.
        viewModels.put(PropertyDetailViewModel.class, PropertyDetailViewModel_Factory.create(() -> application,
                appSync::currencyRepository, appSync::areaRepository, networkUtils, appSync::preferenceHandler,
                appSync::userManager, details::listingRepository, () -> application.getLocationsComponent().agencyRepository(),
                () -> application.getSavedComponent().favouritesRepository(), () -> application.getScreenComponent().ovationRepository(),
                () -> new RecommenderRepository(application.getScreenComponent().ovationRepository()),
                () -> new PropertyTypeUtils(appSync.appDataBase().propertyTypesDao()),
                () -> application.getLocationsComponent().locationsRepository(),
                () -> application.getLocationsComponent().locationsRepository(), userSessionManager)::get);
        // The library's gallery view model gets the five BaseViewModel fields set by hand, with a
        // new NetworkUtils from the provider.
        viewModels.put(com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase.class, () -> {
            com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase viewModel =
                    new com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase(application);
            com.talrinia.common.base.BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSync.currencyRepository());
            com.talrinia.common.base.BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSync.areaRepository());
            com.talrinia.common.base.BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils.get());
            com.talrinia.common.base.BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSync.preferenceHandler());
            com.talrinia.common.base.BaseViewModel_MembersInjector.injectUserManager(viewModel, appSync.userManager());
            return viewModel;
        });
        // Fetched now: screen::userRepository and similar references bind to these objects at
        // registration. trackingControllerProvider() and firebaseEventTrackerProvider() are called
        // here, and the providers they return are passed on.
        AnalyticsComponent analytics = application.getAnalyticsComponent();
        ScreenComponent screen = application.getScreenComponent();
        viewModels.put(MapsViewModel.class, MapsViewModelFactory.create(() -> application, appSync::currencyRepository,
                appSync::areaRepository, networkUtils, appSync::preferenceHandler, appSync::userManager, userSessionManager,
                analytics.trackingControllerProvider(), screen::userRepository, screen::generalRepository,
                analytics.firebaseEventTrackerProvider(), appSync::api6Service, networkUtils)::get);
        return viewModels;
    }

    private AndroidInjector.Factory<BaseActivity<?, ?>> baseActivityInjector() {
        // The outer argument is ignored. The injector fills the instance it is given, reading the
        // application's injector and view model factory at injection time.
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> androidInjector() {
        // Unchecked cast: the application's injector must be a DispatchingAndroidInjector, or
        // injection throws a ClassCastException.
        return (DispatchingAndroidInjector<Object>) application.androidInjector();
    }
}
