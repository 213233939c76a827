/*
 * Adds the splash, drawer and get-started view models to a shared view model map, and builds
 * class-keyed Android injectors for three activities. Each view model entry is the get method of a
 * generated factory. The factory receives the repositories as method references on the passed
 * components, so those getters run when the factory reads them, not when registerViewModels runs.
 * Each activity injector sets the application's dispatching injector first and then its view model
 * factory.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.home2.DrawerViewModelRevision2;
import com.ixrotor.main.home2.DrawerViewModelRevision2Factory;
import com.ixrotor.main.viewmodels.GetStartedViewModel;
import com.ixrotor.main.viewmodels.GetStartedViewModelFactory;
import com.ixrotor.main.viewmodels.SplashViewModel;
import com.ixrotor.main.viewmodels.SplashViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The start and home screens' part of the object graph: their view models, made through their
 * generated factories with the shared members.
 */
public final class HomeComponent {

    private HomeComponent() {
    }

    /**
     * Writes into the caller's map, so a later put for the same class replaces an earlier one. The
     * session provider is handed to the factories as is. The application and network utils are
     * wrapped in lambdas that return the captured values.
     */
    public static void registerViewModels(Application application, AppSyncComponent appSync, ScreenComponent screens,
                                          AnalyticsComponent analytics, Provider<com.ixrotor.main.core.UserSessionManager> session,
                                          com.talrinia.common.util.NetworkUtils networkUtils,
                                          ListingsComponent listings, Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // The argument order must match the generated factory's parameters. The session provider
        // and the preference handler each appear twice, once for each parameter that takes them.
        // The listing repository comes from the listings component.
        viewModels.put(SplashViewModel.class, SplashViewModelFactory.create(() -> application, appSync::currencyRepository,
                appSync::areaRepository, () -> networkUtils, appSync::preferenceHandler, appSync::userManager, session,
                analytics.trackingControllerProvider(), screens::userRepository, screens::generalRepository,
                analytics.firebaseEventTrackerProvider(), listings::listingRepository, session,
                appSync::preferenceHandler)::get);
        // The same shared members as the splash entry, minus the listing repository, followed by
        // the session provider a second time.
        viewModels.put(DrawerViewModelRevision2.class, DrawerViewModelRevision2Factory.create(() -> application,
                appSync::currencyRepository, appSync::areaRepository, () -> networkUtils, appSync::preferenceHandler,
                appSync::userManager, session, analytics.trackingControllerProvider(), screens::userRepository,
                screens::generalRepository, analytics.firebaseEventTrackerProvider(), session)::get);
        // The shared members only, ending with the event tracker provider; the factory's get
        // becomes the map's provider.
        viewModels.put(GetStartedViewModel.class, GetStartedViewModelFactory.create(() -> application,
                appSync::currencyRepository, appSync::areaRepository, () -> networkUtils, appSync::preferenceHandler,
                appSync::userManager, session, analytics.trackingControllerProvider(), screens::userRepository,
                screens::generalRepository, analytics.firebaseEventTrackerProvider())::get);
    }

    /** The injectors of the screens home opens on its own (property TV, the blog, the guides). */
    public static Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectors(com.ixrotor.main.AppApplication app) {
        // These keys are Class objects, unlike the string keys of FilterComponent's map.
        Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> injectors = new java.util.HashMap<>();
        for (Class<?> activity : new Class<?>[]{com.ixrotor.main.views.activities.PropertyTvActivity.class,
                com.ixrotor.main.views.activities.BlogActivity.class, com.ixrotor.main.views.GuidesWebviewActivity.class}) {
            // The instance is cast once to DaggerAppCompatActivity and once to BaseActivity, so
            // each listed activity must be both.
            injectors.put(activity, () -> screen -> instance -> {
                dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                        (dagger.android.support.DaggerAppCompatActivity) instance,
                        (dagger.android.DispatchingAndroidInjector<Object>) app.androidInjector());
                com.talrinia.common.base.BaseActivity_MembersInjector.injectViewModelFactory(
                        (com.talrinia.common.base.BaseActivity<?, ?>) instance, app.getViewModelFactory());
            });
        }
        return injectors;
    }
}
