/*
 * Builds the app's object graph by hand when the process starts and hands it to screens, workers
 * and view models. onCreate creates the shared services in dependency order and fills a map from
 * view model class to provider. It also fills two maps of injector factories, keyed by class and
 * by class name, and wraps them in a DispatchingAndroidInjector. Many components get lambdas that
 * read androidInjector, propertyComponent, appManager or userSessionManager only when called, so
 * they can be wired before those fields are set. Every getter returns null until onCreate has run.
 */
package com.ixrotor.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.work.WorkManager;

import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.injection.AccountsComponent;
import com.ixrotor.main.injection.AnalyticsComponent;
import com.ixrotor.main.injection.DetailsComponent;
import com.ixrotor.main.injection.AppSyncComponent;
import com.ixrotor.main.injection.ContentComponent;
import com.ixrotor.main.injection.ScreenComponent;
import com.ixrotor.main.injection.ServicesComponent;
import com.talrinia.browselisting.detail.ui.activity.AdcbBankWebViewActivity;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application. No Dagger component is generated for this build, so it builds the object graph
 * itself, the way the generated factories and members injectors in the tree expect: one instance
 * of each shared service, the view model factory, and an Android injector for each screen.
 */
public class AppApplication extends Application implements HasAndroidInjector {

    /**
     * Set right after super.onCreate; getInstance returns null before that.
     */
    private static AppApplication instance;

    private NetworkUtils networkUtils;

    /**
     * Built by the synchronized getters below. onCreate calls both getters, so both fields are set
     * once it returns.
     */
    private com.ixrotor.main.injection.LocationsComponent locationsComponent;
    private com.ixrotor.main.injection.ListingsComponent listingsComponent;

    /**
     * Assigned only after all injector maps are filled. Components read it through lambdas, so
     * they see the finished injector at injection time, not the null it holds while they are
     * built.
     */
    private DispatchingAndroidInjector<Object> androidInjector;

    private AppSyncComponent appSyncComponent;

    private ServicesComponent servicesComponent;

    /**
     * Wrapped in DoubleCheck.provider, so every get() returns one instance, created on the first
     * call.
     */
    private Provider<UserSessionManager> userSessionManager;

    private AnalyticsComponent analyticsComponent;

    private ScreenComponent screenComponent;

    private com.ixrotor.main.injection.PropertyComponent propertyComponent;
    private ContentComponent contentComponent;

    /**
     * Enqueues the database and metric syncs when created; injected everywhere as appManager.
     */
    private AppSyncInitializer appManager;

    /**
     * A later put for the same class replaces the earlier provider, so registration order in
     * onCreate decides which one wins.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();

    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Matches only the exact requested class, so a subclass or unregistered class throws.
            // For example, create(BaseViewModel.class) runs the provider registered first in
            // onCreate and returns a new, injected BaseViewModel.
            Provider<ViewModel> provider = viewModels.get(modelClass);
            if (provider == null) {
                throw new IllegalArgumentException("Unknown view model " + modelClass);
            }
            return (T) provider.get();
        }
    };

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        networkUtils = new NetworkUtils(this);
        appSyncComponent = new AppSyncComponent(this);
        servicesComponent = new ServicesComponent(this, appSyncComponent.preferenceHandler());
        // A second WorkManager.initialize call throws, hence the check. WorkManager must also be
        // ready before the sync initializer below enqueues work.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new androidx.work.Configuration.Builder().build());
        }

        // Each get() builds a fresh BaseViewModel and sets its five injected fields by hand, as a
        // Dagger members injector would.
        viewModels.put(BaseViewModel.class, () -> {
            BaseViewModel viewModel = new BaseViewModel(this);
            BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
            BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
            BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
            BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
            BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
            return viewModel;
        });

        // Later put and putAll calls overwrite earlier entries for the same class, so a screen
        // registered twice gets the injector added last.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(AdcbBankWebViewActivity.class, () -> baseActivityInjector());
        injectors.putAll(appSyncComponent.workerInjectors());
        // propertyComponent is still null here. The lambda defers reading it until a screen is
        // injected, after onCreate has assigned it.
        injectors.putAll(com.ixrotor.main.injection.PropertyComponent.injectors(() -> propertyComponent));
        // appManager is reached through a lambda for the same reason: it is created only after the
        // injectors are in place.
        contentComponent = new ContentComponent(this, networkUtils, () -> appManager);
        contentComponent.registerViewModels(viewModels);
        injectors.putAll(contentComponent.injectors());
        injectors.put(com.ixrotor.main.listings.ui.activity.AddAgencyActivity.class, () -> baseActivityInjector());
        // userSessionManager is also unassigned at this point, so get() is called on it only at
        // injection time.
        injectors.putAll(AccountsComponent.injectors(() -> androidInjector, viewModelFactory, () -> userSessionManager.get()));
        injectors.putAll(com.ixrotor.main.injection.SavedComponent.injectors(() -> androidInjector, viewModelFactory));
        // Kept in a local because its activity injectors are needed now, but its view models only
        // after the shared services below exist.
        DetailsComponent detailsComponent = new DetailsComponent(this);
        injectors.putAll(detailsComponent.activityInjectors());
        com.ixrotor.main.injection.DetailsMoreComponent detailsMore = new com.ixrotor.main.injection.DetailsMoreComponent(this);
        injectors.putAll(detailsMore.injectors());
        injectors.put(com.ixrotor.main.views.activities.MapPinLocationActivity.class, () -> baseActivityInjector());
        injectors.put(com.ixrotor.main.views.activities.SplashActivity.class, () -> baseActivityInjector());
        injectors.putAll(com.ixrotor.main.injection.HomeComponent.injectors(this));
        Map<String, Provider<AndroidInjector.Factory<?>>> injectorsByName =
                new HashMap<>(com.ixrotor.main.injection.FilterComponent.injectors(this));
        injectorsByName.putAll(com.ixrotor.main.injection.SavedComponent.injectorsByName(() -> androidInjector, viewModelFactory));
        injectorsByName.putAll(com.ixrotor.main.injection.SearchComponent.injectors(this));
        injectorsByName.putAll(contentComponent.injectorsByName());
        injectorsByName.putAll(com.ixrotor.main.injection.DetailsScreensComponent.injectors(this));
        // These calls add to both viewModels and injectors, so they run before the dispatching
        // injector is built from the maps.
        com.ixrotor.main.injection.HomeScreensComponent.register(this, networkUtils, viewModels, injectors);
        com.ixrotor.main.injection.TrendsComponent.register(this, networkUtils, viewModels, injectors);
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, injectorsByName);

        // Created once the workers can be injected, since it enqueues them at once.
        appManager = appSyncComponent.appSyncInitializer();

        userSessionManager = DoubleCheck.provider(() -> new UserSessionManager(this, appSyncComponent.preferenceHandler(),
                appSyncComponent.userDataInfoDao(), appSyncComponent.currencyRepository(),
                appSyncComponent.areaRepository(), appSyncComponent.userManager()));
        analyticsComponent = new AnalyticsComponent(() -> appManager, userSessionManager);
        // Most components created after this one take it as an argument, so it must come first.
        screenComponent = new ScreenComponent(this, networkUtils, appSyncComponent, userSessionManager, analyticsComponent);
        viewModels.putAll(screenComponent.viewModels());
        propertyComponent = new com.ixrotor.main.injection.PropertyComponent(this, appSyncComponent, networkUtils, screenComponent);
        viewModels.putAll(propertyComponent.viewModels());
        viewModels.putAll(detailsComponent.viewModels());
        viewModels.putAll(detailsMore.viewModels(userSessionManager));
        // Calling the lazy getter here builds the locations graph during start-up, from
        // appSyncComponent and networkUtils, which are already set.
        viewModels.putAll(getLocationsComponent().viewModels(analyticsComponent.firebaseEventTrackerProvider()));
        AccountsComponent accounts = new AccountsComponent(this, networkUtils, appSyncComponent, userSessionManager, screenComponent);
        viewModels.putAll(accounts.viewModels());
        savedComponent = new com.ixrotor.main.injection.SavedComponent(this, networkUtils, appSyncComponent, userSessionManager, screenComponent);
        viewModels.putAll(savedComponent.viewModels());
        // The MapComponent itself is not kept; only its view model providers remain, in the map.
        viewModels.putAll(new com.ixrotor.main.injection.MapComponent(screenComponent, getListingsComponent()).viewModels(this));
        com.ixrotor.main.injection.HomeComponent.registerViewModels(this, appSyncComponent, screenComponent, analyticsComponent,
                userSessionManager, networkUtils, getListingsComponent(), viewModels);
        com.ixrotor.main.injection.LeadsComponent.registerViewModels(this, appSyncComponent, screenComponent, analyticsComponent,
                userSessionManager, networkUtils, viewModels);
        com.ixrotor.main.injection.SearchComponent.registerViewModels(this, networkUtils, viewModels);
    }

    public com.ixrotor.main.injection.PropertyComponent getPropertyComponent() {
        return propertyComponent;
    }

    public ContentComponent getContentComponent() {
        return contentComponent;
    }

    /**
     * Assigned in onCreate; getSavedComponent returns null before that.
     */
    private com.ixrotor.main.injection.SavedComponent savedComponent;

    /** The favourites, saved searches and alerts graph (SavedComponent). */
    public com.ixrotor.main.injection.SavedComponent getSavedComponent() {
        return savedComponent;
    }

    public ScreenComponent getScreenComponent() {
        return screenComponent;
    }

    /**
     * The factory that the screens create their view models with.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public AnalyticsComponent getAnalyticsComponent() {
        return analyticsComponent;
    }

    public AppSyncComponent getAppSyncComponent() {
        return appSyncComponent;
    }

    public ServicesComponent getServicesComponent() {
        return servicesComponent;
    }

    /**
     * Injects what BaseActivity declares, for the screens that add no injected field of their own.
     */
    private AndroidInjector.Factory<BaseActivity<?, ?>> baseActivityInjector() {
        // The outer lambda is the factory and ignores its activity argument. The inner lambda is
        // the injector: its parameter shadows the static field instance and is the activity being
        // injected. It reads androidInjector when run, so it sees the finished injector.
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
            BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
        };
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Passes the listener to ConnectivityReceiver's static setter; the application keeps no
        // reference of its own.
        ConnectivityReceiver.setConnectivityReceiverListener(listener);
    }

    /** The graph of the location, city and agency pickers, made on first use. */
    public synchronized com.ixrotor.main.injection.LocationsComponent getLocationsComponent() {
        // The lock stops two threads from both seeing null and building two graphs. Called before
        // onCreate, this would build with null dependencies.
        if (locationsComponent == null) {
            locationsComponent = new com.ixrotor.main.injection.LocationsComponent(this, appSyncComponent, networkUtils);
        }
        return locationsComponent;
    }

    /** The graph of the listing search, made on first use. */
    public synchronized com.ixrotor.main.injection.ListingsComponent getListingsComponent() {
        if (listingsComponent == null) {
            // The nested getter call takes the same lock again, which Java's reentrant monitors
            // allow.
            listingsComponent = new com.ixrotor.main.injection.ListingsComponent(getLocationsComponent());
        }
        return listingsComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null until onCreate has built the dispatching injector.
        return androidInjector;
    }

    /** The sync initializer, injected into screens as appManager. */
    public AppSyncInitializer appManager() {
        return appManager;
    }
}
