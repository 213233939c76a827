/*
 * Hand-built part of the object graph behind the screens' view models. The constructor turns the
 * application, network utils, the app sync and analytics components and the session provider into
 * providers, caching with DoubleCheck the ones it creates itself. Accessor methods hand out the
 * cached repositories and the Api7 service, viewModels() returns a map of view model providers
 * keyed by class, and injectAppMembers fills the shared members of an AppBaseViewModel.
 * SavedComponent calls injectAppMembers and these accessors to build its own view models on the
 * same repositories.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.inject.login.LoginViewModelFactory;
import app.inject.login.UserRepository;
import app.login.GoogleLoginHelper;

import com.google.gson.Gson;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.base.AppViewModelMembersInjector;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.viewmodels.ApiViewModel;
import com.ixrotor.main.viewmodels.ApiViewModelMembersInjector;
import com.ixrotor.main.viewmodels.AppViewModel;
import com.ixrotor.main.viewmodels.BaseViewModelFactory;
import com.ixrotor.main.viewmodels.ContactUsViewModel2;
import com.ixrotor.main.viewmodels.ExtendedViewModel;
import com.ixrotor.main.viewmodels.ExtendedViewModelInjector;
import com.ixrotor.main.viewmodels.GeneralRepoViewModelInjector;
import com.ixrotor.main.viewmodels.GenericViewModelFactory;
import com.ixrotor.main.viewmodels.StringResourceViewModel;
import com.ixrotor.main.viewmodels.WebViewScriptViewModel;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import java.util.HashMap;
import java.util.Map;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The part of the object graph that the screens' view models rest on (what a generated component
 * would build): the session, the tracking controller and event tracker (AnalyticsComponent), the
 * user repository on the Api6 and Strat services, the general and recommender repositories, and
 * the view models built on AppBaseViewModel, each created with its members filled through its
 * generated factory or members injector.
 */
public final class ScreenComponent {
    /**
     * Providers that delegate to the app sync or analytics component call that component on each
     * get, so any caching of those values is that component's.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UserSessionManager> userSessionManagerProvider;
    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final Provider<Api6Service> api6ServiceProvider;
    private final Provider<Api7Service> api7ServiceProvider;
    /**
     * Cached providers created here: the first get builds the object, and later gets return the
     * same one.
     */
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<OvationRepository> ovationRepositoryProvider;

    public ScreenComponent(Application application, NetworkUtils networkUtils, AppSyncComponent appSyncComponent,
                           Provider<UserSessionManager> userSessionManagerProvider,
                           AnalyticsComponent analyticsComponent) {
        applicationProvider = () -> application;
        currencyRepositoryProvider = appSyncComponent::currencyRepository;
        areaRepositoryProvider = appSyncComponent::areaRepository;
        networkUtilsProvider = () -> networkUtils;
        preferenceHandlerProvider = appSyncComponent::preferenceHandler;
        userManagerProvider = appSyncComponent::userManager;
        this.userSessionManagerProvider = userSessionManagerProvider;
        trackingControllerProvider = analyticsComponent.trackingControllerProvider();
        firebaseEventTrackerProvider = analyticsComponent.firebaseEventTrackerProvider();
        api6ServiceProvider = appSyncComponent::api6Service;
        // Built on the first get only, so the backend URL is read at that moment and is fixed for
        // this service from then on. Callbacks run on the main thread through a Handler posting to
        // the main looper, and JSON is converted with a new Gson.
        api7ServiceProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
                .baseUrl(Configuration.getBackendUrl())
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post) // as Retrofit does on Android
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(Api7Service.class));
        // Wrapped in DoubleCheck, so one user repository is built from these providers and then
        // shared by every view model, and it uses the cached Api7 service above.
        userRepositoryProvider = DoubleCheck.provider(LoginViewModelFactory.create(
                app.inject.facebook.FacebookLoginHelperProvider.create(new app.inject.facebook.ProvidersModule()),
                GoogleLoginHelper::new, networkUtilsProvider, api6ServiceProvider, api7ServiceProvider,
                appSyncComponent::userDataInfoDao));
        // The three dependencies are read when the repository is constructed, which happens on the
        // first get.
        generalRepositoryProvider = DoubleCheck.provider(() -> new GeneralRepository(preferenceHandlerProvider.get(),
                api6ServiceProvider.get(), networkUtilsProvider.get()));
        // One module instance supplies both the ovation service and the metric DAO, and the DAO is
        // made from the app database of the app sync component.
        AppModule module = new AppModule();
        ovationRepositoryProvider = DoubleCheck.provider(() -> new OvationRepository(module.provideOvationService(),
                module.provideChatOvationMetricDao(appSyncComponent.appDataBase())));
    }

    /**
     * Delegates to the provider passed to the constructor, so whether the same session manager
     * returns each time depends on that provider.
     */
    public UserSessionManager userSessionManager() {
        return userSessionManagerProvider.get();
    }

    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    public OvationRepository ovationRepository() {
        return ovationRepositoryProvider.get();
    }

    public GeneralRepository generalRepository() {
        return generalRepositoryProvider.get();
    }

    /**
     * The view models built on AppBaseViewModel, to add to the application's view model factory.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        // A new map on each call. The generic factory is created once per call and shared by the
        // AppViewModel entry, while the entries below create their members injector anew on each
        // get.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        GenericViewModelFactory appViewModelFactory = GenericViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                userManagerProvider, userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider,
                generalRepositoryProvider, firebaseEventTrackerProvider);
        viewModels.put(AppViewModel.class, appViewModelFactory::get);
        // WebViewScriptViewModel gets only the base members, since its factory receives just the
        // application and the five base providers.
        viewModels.put(WebViewScriptViewModel.class, BaseViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                userManagerProvider)::get);
        // Created directly and filled by injectAppMembers, which returns the same object.
        viewModels.put(AppBaseViewModel.class, () -> injectAppMembers(new AppBaseViewModel(applicationProvider.get())));
        viewModels.put(ApiViewModel.class, () -> {
            ApiViewModel viewModel = new ApiViewModel(applicationProvider.get());
            // The arguments are positional and must follow the order of the generated create
            // method, including the repeated networkUtilsProvider.
            ApiViewModelMembersInjector.create(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider,
                    preferenceHandlerProvider, userManagerProvider, userSessionManagerProvider,
                    trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider,
                    firebaseEventTrackerProvider, api6ServiceProvider, networkUtilsProvider).injectMembers(viewModel);
            return viewModel;
        });
        viewModels.put(ExtendedViewModel.class, () -> {
            ExtendedViewModel viewModel = new ExtendedViewModel(applicationProvider.get());
            ExtendedViewModelInjector.create(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider,
                    preferenceHandlerProvider, userManagerProvider, userSessionManagerProvider,
                    trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider,
                    firebaseEventTrackerProvider, ovationRepositoryProvider, preferenceHandlerProvider,
                    userManagerProvider).injectMembers(viewModel);
            return viewModel;
        });
        viewModels.put(StringResourceViewModel.class, () -> {
            StringResourceViewModel viewModel = new StringResourceViewModel(applicationProvider.get());
            // StringResourceViewModel is filled with the ExtendedViewModel injector, so it
            // receives the same members, the ovation repository included.
            ExtendedViewModelInjector.create(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider,
                    preferenceHandlerProvider, userManagerProvider, userSessionManagerProvider,
                    trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider,
                    firebaseEventTrackerProvider, ovationRepositoryProvider, preferenceHandlerProvider,
                    userManagerProvider).injectMembers(viewModel);
            return viewModel;
        });
        viewModels.put(ContactUsViewModel2.class, () -> {
            ContactUsViewModel2 viewModel = new ContactUsViewModel2(applicationProvider.get());
            // Uses the general repository injector, which is given generalRepositoryProvider at
            // two positions.
            GeneralRepoViewModelInjector.create(currencyRepositoryProvider, areaRepositoryProvider, networkUtilsProvider,
                    preferenceHandlerProvider, userManagerProvider, userSessionManagerProvider,
                    trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider,
                    firebaseEventTrackerProvider, generalRepositoryProvider).injectMembers(viewModel);
            return viewModel;
        });
        return viewModels;
    }

    /**
     * Fills what BaseViewModel and AppBaseViewModel declare, as the generated factories do, for the
     * view models that add no injected field of their own.
     */
    public <T extends AppBaseViewModel> T injectAppMembers(T viewModel) {
        injectBaseMembers(viewModel);
        AppViewModelMembersInjector.injectAppUserManager(viewModel, userSessionManagerProvider.get());
        AppViewModelMembersInjector.injectTrackingController(viewModel, trackingControllerProvider.get());
        AppViewModelMembersInjector.injectUserRepository(viewModel, userRepositoryProvider.get());
        AppViewModelMembersInjector.injectGeneralRepository(viewModel, generalRepositoryProvider.get());
        AppViewModelMembersInjector.injectFirebaseEventsRepository(viewModel, firebaseEventTrackerProvider.get());
        return viewModel;
    }

    /**
     * Sets the same five members as SavedComponent.injectBase, but reads them through this
     * component's providers.
     */
    private void injectBaseMembers(BaseViewModel viewModel) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, userManagerProvider.get());
    }

    /**
     * Builds the Retrofit service on the first call and returns that same instance afterwards.
     */
    public Api7Service api7Service() {
        return api7ServiceProvider.get();
    }
}
