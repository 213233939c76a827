/*
 * Builds the content screens' repositories once each, and hands out view model providers and
 * Android injectors for their activities and fragments. The three repositories sit behind
 * DoubleCheck providers, so the first get builds one and later gets receive that same instance;
 * youtubeRepository() and the video channel view model both get it this way. Suppliers passed to
 * the repository factories look up the AppSync component only when called, but registerViewModels
 * fetches it at once. The injectors read the dispatching injector and view model factory from the
 * application when a screen is injected, not when the maps are built.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.repositries.Api6RepositoryFactory;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.NewsRepositoryFactory;
import com.ixrotor.main.repositries.ProjectsRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.repositries.YoutubeRepositoryFactory;
import com.ixrotor.main.viewmodels.CloseScriptViewModel;
import com.ixrotor.main.viewmodels.PlotFinderViewModelFactory;
import com.ixrotor.main.viewmodels.VideoChannelViewModel;
import com.ixrotor.main.viewmodels.VideoChannelViewModel_MembersInjector;
import com.ixrotor.main.viewmodels.YoutubePlayerViewModel;
import com.ixrotor.main.views.activities.HomeLoanWebviewActivity;
import com.ixrotor.main.views.activities.InterirorDesignWebviewActivity;
import com.ixrotor.main.views.activities.NewsWebViewActivity;
import com.ixrotor.main.views.activities.ProjectDetailActivity;
import com.ixrotor.main.views.activities.YoutubePlayerActivity;
import com.ixrotor.main.views.fragments.NewsWebviewFragment;
import com.ixrotor.main.views.fragments.ProjectDetailWebviewFragment;
import com.ixrotor.main.views.fragments.PropertyTvFragment;
import com.ixrotor.main.views.fragments.WebviewContentFragment;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The part of the object graph that the lead and content screens use (what a generated component
 * would build): the news, projects and video repositories, the screens' view models, and the
 * injectors of their activities and fragments. The shared parts come from the application's other
 * components, when first asked for.
 */
public final class ContentComponent {
    private final AppApplication application;
    private final NetworkUtils networkUtils;
    /**
     * These three providers are wrapped by DoubleCheck, so each repository is built on its first
     * get and reused for as long as this component lives.
     */
    private final Provider<NewsRepository> newsRepositoryProvider;
    private final Provider<ProjectsRepository> projectsRepositoryProvider;
    private final Provider<YoutubeRepository> youtubeRepositoryProvider;

    /**
     * The constructor passes appManager straight to all three factories without reading it; it
     * keeps networkUtils and reuses it for every view model baseViewModel builds and for the
     * plot-finder factory.
     */
    public ContentComponent(AppApplication application, NetworkUtils networkUtils, Provider<AppSyncInitializer> appManager) {
        this.application = application;
        this.networkUtils = networkUtils;
        // The api6Service lambdas call getAppSyncComponent() only when invoked, so building this
        // component does not itself touch the AppSync component.
        newsRepositoryProvider = DoubleCheck.provider(NewsRepositoryFactory.create(
                () -> application.getAppSyncComponent().api6Service(), appManager, () -> networkUtils));
        // Api6RepositoryFactory builds the projects repository, which also gets the preference
        // handler, fetched lazily like the service.
        projectsRepositoryProvider = DoubleCheck.provider(Api6RepositoryFactory.create(
                () -> application.getAppSyncComponent().api6Service(), appManager, () -> networkUtils,
                () -> application.getAppSyncComponent().preferenceHandler()));
        youtubeRepositoryProvider = DoubleCheck.provider(new YoutubeRepositoryFactory(
                () -> application.getAppSyncComponent().api6Service(), appManager, () -> networkUtils,
                () -> application.getAppSyncComponent().preferenceHandler()));
    }

    /**
     * Returns the memoized instance, building it on the first call.
     */
    public NewsRepository newsRepository() {
        return newsRepositoryProvider.get();
    }

    public ProjectsRepository projectsRepository() {
        return projectsRepositoryProvider.get();
    }

    /** Adds the content screens' view models to the application's view model providers. */
    public void registerViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // Each provider builds a new view model per request. Map.put replaces any provider already
        // registered for the same class.
        viewModels.put(BaseWebViewViewModel.class, () -> baseViewModel(BaseWebViewViewModel::new));
        viewModels.put(CloseScriptViewModel.class, () -> baseViewModel(CloseScriptViewModel::new));
        viewModels.put(VideoChannelViewModel.class, () -> {
            // The screen component injects the base members first. The Youtube repository comes
            // after, and it is the same memoized instance that youtubeRepository() returns.
            VideoChannelViewModel viewModel = appViewModel(new VideoChannelViewModel(application));
            VideoChannelViewModel_MembersInjector.injectYoutubeRepository(viewModel, youtubeRepositoryProvider.get());
            return viewModel;
        });
        viewModels.put(YoutubePlayerViewModel.class, () -> appViewModel(new YoutubePlayerViewModel(application)));
        // This is fetched now, not per request. The bound method references below, such as
        // appSync::currencyRepository, evaluate appSync immediately, so a null AppSync component
        // here throws a NullPointerException at registration.
        AppSyncComponent appSync = application.getAppSyncComponent();
        // The factory is created once, here, and each CommonViewModel request calls its get. The
        // screen and analytics lookups stay inside lambdas and run only when those lambdas are
        // called.
        viewModels.put(com.ixrotor.main.viewmodels.CommonViewModel.class, PlotFinderViewModelFactory.create(
                () -> application, appSync::currencyRepository, appSync::areaRepository, () -> networkUtils,
                appSync::preferenceHandler, appSync::userManager, () -> application.getScreenComponent().userSessionManager(),
                () -> application.getAnalyticsComponent().trackingControllerProvider().get(), () -> application.getScreenComponent().userRepository(),
                () -> application.getScreenComponent().generalRepository(), () -> application.getAnalyticsComponent().firebaseEventTrackerProvider().get(),
                () -> networkUtils)::get);
    }

    /** The injectors of the content screens, to add to the application's DispatchingAndroidInjector. */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors() {
        // A new map on each call, so changes to a returned map do not affect later calls.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        for (Class<?> activity : new Class<?>[]{BaseWebViewActivity.class, NewsWebViewActivity.class,
                ProjectDetailActivity.class, HomeLoanWebviewActivity.class, InterirorDesignWebviewActivity.class,
                YoutubePlayerActivity.class}) {
            // Each get of the provider yields a fresh factory from activityInjector. Every class
            // listed must extend BaseActivity, because the injector lambda takes a BaseActivity;
            // another type fails with a ClassCastException when injected.
            injectors.put(activity, this::activityInjector);
        }
        for (Class<?> fragment : new Class<?>[]{BaseWebViewFragment.class, WebviewContentFragment.class,
                NewsWebviewFragment.class, ProjectDetailWebviewFragment.class, PropertyTvFragment.class,
                com.ixrotor.main.views.fragments.ContactUsFragment.class,
                com.ixrotor.main.views.fragments.BlogWebviewFragment.class,
                com.ixrotor.main.views.fragments.AboutFragment.class,
                com.ixrotor.main.views.fragments.PlotFinderFragment.class,
                com.ixrotor.main.views.fragments.GetStartedPageFragment.class}) {
            // The same holds for fragments, which must extend BaseFragment.
            injectors.put(fragment, this::fragmentInjector);
        }
        return injectors;
    }

    /**
     * The injectors of the content screens that are named rather than given by class (the
     * list-your-property form waits for the app's city and location pickers to be built).
     */
    public Map<String, Provider<AndroidInjector.Factory<?>>> injectorsByName() {
        Map<String, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // dagger.android compares this key with the injected class's getName(), so the string must
        // be that class's exact fully qualified name.
        injectors.put("com.ixrotor.main.views.activities.ListYourPropertyActivity", this::activityInjector);
        return injectors;
    }

    private <T extends com.ixrotor.main.base.AppBaseViewModel> T appViewModel(T viewModel) {
        // The screen component does the member injection, and this returns whatever
        // injectAppMembers returns.
        return application.getScreenComponent().injectAppMembers(viewModel);
    }

    /** A view model of the common layer, with the fields BaseViewModel declares injected. */
    private <T extends BaseViewModel> T baseViewModel(Function<Application, T> constructor) {
        // The constructor reference receives the application; for example,
        // BaseWebViewViewModel::new becomes new BaseWebViewViewModel(application).
        T viewModel = constructor.apply(application);
        AppSyncComponent appSyncComponent = application.getAppSyncComponent();
        // All view models built here share the component's single NetworkUtils. The repositories,
        // preference handler and user manager come from the AppSync component at call time.
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
        return viewModel;
    }

    /** Injects what BaseActivity declares. */
    private AndroidInjector.Factory<BaseActivity<?, ?>> activityInjector() {
        // The outer lambda ignores its argument: create returns an injector that fills whatever
        // instance it is later given. It reads the dispatching injector and view model factory
        // from the application at injection time.
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    /** Injects what BaseFragment declares. */
    private AndroidInjector.Factory<BaseFragment<?, ?>> fragmentInjector() {
        return fragment -> instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
        // Unchecked cast: the application's androidInjector() must return a
        // DispatchingAndroidInjector, or the first injection throws a ClassCastException.
        return (DispatchingAndroidInjector<Object>) application.androidInjector();
    }

    /** The video channels' repository (home's videos row). */
    public YoutubeRepository youtubeRepository() {
        // Returns the same memoized repository that VideoChannelViewModel instances receive.
        return youtubeRepositoryProvider.get();
    }
}
