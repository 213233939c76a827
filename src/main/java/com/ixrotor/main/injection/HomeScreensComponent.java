/*
 * Registers the home and home-activity view models into a shared view model map, and adds
 * class-keyed injectors for three activities and six fragments into a shared injector map. Unlike
 * HomeComponent, it does not take the components as arguments. It reads the app sync and screen
 * components through providers bound to the application's getters, so every dependency is looked
 * up from the application when a view model is made, not when register runs. Each view model entry
 * calls a generated factory's create and then get inside its lambda. Each injector sets the
 * dispatching injector first and then the view model factory.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.BrowseMapSearchFragment;
import com.ixrotor.main.browselisting.ui.FavouritesFragment;
import com.ixrotor.main.browselisting.ui.PropertyListingFragment;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.viewmodels.HomeActivityViewModel;
import com.ixrotor.main.viewmodels.HomeActivityViewModelFactory;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.ixrotor.main.viewmodels.HomeViewModelFactory;
import com.ixrotor.main.views.activities.ContainerActivity;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.fragments.HomeFragmentRevision2;
import com.ixrotor.main.views.fragments.MoreFragment;
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The home and search screens' part of the object graph, which comes into the build with those
 * screens: the home view models through their generated factories, and the injectors of the home
 * screen, its tabs and the search and map search screens.
 */
public final class HomeScreensComponent {

    private HomeScreensComponent() {
    }

    /**
     * Both maps belong to the caller and are filled in place; entries with the same key as earlier
     * ones replace them.
     */
    public static void register(AppApplication app, NetworkUtils networkUtils,
                                Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // These are method references to the getters, not the components themselves. So register
        // can run before the application has built them, as long as they exist by the first view
        // model request.
        Provider<AppSyncComponent> appSync = app::getAppSyncComponent;
        Provider<ScreenComponent> screens = app::getScreenComponent;
        // create runs inside the lambda, so every request builds a new factory over these
        // suppliers and takes one get from it. Dependencies repeat, one per factory parameter, and
        // the order must match the factory: networkUtils twice, userRepository three times,
        // userSessionManager three times, generalRepository twice and the event tracker twice. The
        // search query repository and AreaUnitConstraints are built new for each request.
        viewModels.put(HomeViewModel.class, () -> HomeViewModelFactory.create(() -> app,
                () -> appSync.get().currencyRepository(), () -> appSync.get().areaRepository(), () -> networkUtils,
                () -> appSync.get().preferenceHandler(), () -> appSync.get().userManager(),
                () -> screens.get().userSessionManager(), () -> app.getAnalyticsComponent().trackingControllerProvider().get(),
                () -> screens.get().userRepository(), () -> screens.get().generalRepository(),
                () -> app.getAnalyticsComponent().firebaseEventTrackerProvider().get(),
                () -> new PropertySearchQueryRepository(appSync.get().preferenceHandler()), () -> networkUtils,
                () -> screens.get().userRepository(), () -> screens.get().userRepository(),
                () -> appSync.get().databaseSyncRepository(), () -> app.getSavedComponent().favouritesRepository(),
                () -> app.getLocationsComponent().locationsRepository(), () -> appSync.get().appDataBase().propertyTypesDao(),
                () -> screens.get().generalRepository(), () -> appSync.get().appDataBase().areaUnitsDao(),
                () -> app.getListingsComponent().listingRepository(), () -> app.getPropertyComponent().propertyRepository(),
                () -> appSync.get().propertyTypesRepository(),
                () -> app.getAnalyticsComponent().firebaseEventTrackerProvider().get(), AreaUnitConstraints::new,
                () -> screens.get().userSessionManager(), () -> appSync.get().userManager(),
                () -> app.getContentComponent().youtubeRepository(), () -> app.getContentComponent().projectsRepository(),
                () -> app.getContentComponent().newsRepository(), () -> screens.get().ovationRepository(),
                () -> screens.get().userSessionManager()).get());
        // The same pattern with a shorter list: the shared members, then the property repository
        // and a second session manager.
        viewModels.put(HomeActivityViewModel.class, () -> HomeActivityViewModelFactory.create(() -> app,
                () -> appSync.get().currencyRepository(), () -> appSync.get().areaRepository(), () -> networkUtils,
                () -> appSync.get().preferenceHandler(), () -> appSync.get().userManager(),
                () -> screens.get().userSessionManager(), () -> app.getAnalyticsComponent().trackingControllerProvider().get(),
                () -> screens.get().userRepository(), () -> screens.get().generalRepository(),
                () -> app.getAnalyticsComponent().firebaseEventTrackerProvider().get(),
                () -> app.getPropertyComponent().propertyRepository(), () -> screens.get().userSessionManager()).get());

        // The library's FilterSearchActivity is injected like the app's own activities. Each
        // listed class must extend BaseActivity, since the instance is cast to it.
        for (Class<?> activity : new Class<?>[]{HomeActivityRevision2.class, ContainerActivity.class,
                com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.class}) {
            // The screen passed to the factory is ignored. The application's injector and view
            // model factory are read at injection time.
            injectors.put(activity, () -> screen -> instance -> {
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, app.getViewModelFactory());
            });
        }
        // The home tabs and the search, map search and favourites screens share one fragment
        // injector body. Each must extend BaseFragment.
        for (Class<?> fragment : new Class<?>[]{HomeFragmentRevision2.class, MoreFragment.class, PropertyListingFragment.class,
                BrowseMapSearchFragment.class, FavouritesFragment.class, NewProjectsWebViewFragment.class}) {
            injectors.put(fragment, () -> screen -> instance -> {
                DaggerFragment_MembersInjector.injectAndroidInjector((BaseFragment<?, ?>) instance,
                        (DispatchingAndroidInjector<Object>) app.androidInjector());
                BaseFragment_MembersInjector.injectViewModelFactory((BaseFragment<?, ?>) instance, app.getViewModelFactory());
            });
        }
    }
}
