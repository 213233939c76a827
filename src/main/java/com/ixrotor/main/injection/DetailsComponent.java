/*
 * Maps the listing details' activities and fragments to injectors, and builds their view models
 * with base members plus the repositories each one takes. Base members come either from
 * injectBaseMembers or from the same AppSync lookups passed into factories and members injectors.
 * listingRepository() takes the listings component's repository and sets its Api6 service before
 * returning it, and every view model here that takes a listing repository gets it through that
 * method. The email and recommended view models share one memoized RecommenderRepository.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.browselisting.ui.SendEmailActivity;
import com.ixrotor.main.detail.ui.AmenitiesFragment;
import com.ixrotor.main.detail.ui.AmenitiesViewModel;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.detail.ui.SellerDetailFragment;
import com.ixrotor.main.detail.ui.SimilarDetailFragment;
import com.ixrotor.main.viewmodels.RecommendedPropertiesViewModel;
import com.ixrotor.main.viewmodels.RecommendedViewModelMembersInjector;
import com.ixrotor.main.viewmodels.SimilarPropertiesViewModel;
import com.ixrotor.main.viewmodels.SimilarPropertiesViewModelFactory;
import com.ixrotor.main.viewmodels.SendEmailViewModelFactory;
import com.ixrotor.main.viewmodels.UserSendEmailViewModel;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdsViewModel;
import com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity;
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity;
import com.talrinia.browselisting.detail.viewmodel.SellerProfileViewModel;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The listing details area's part of the object graph: an Android injector for each of its
 * screens and fragments, and its view models, each with the members its classes declare.
 */
public final class DetailsComponent {
    private final AppApplication application;
    /**
     * Wrapped by DoubleCheck: one RecommenderRepository per DetailsComponent, built on its first
     * get.
     */
    private final Provider<RecommenderRepository> recommenderRepositoryProvider;

    public DetailsComponent(AppApplication application) {
        this.application = application;
        // The ovation repository is looked up from the screen component only on that first get, so
        // this constructor does not touch the screen component.
        recommenderRepositoryProvider = DoubleCheck.provider(() -> new RecommenderRepository(application.getScreenComponent().ovationRepository()));
    }

    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
        // A new map per call. Activities map to baseActivityInjector and fragments to
        // baseFragmentInjector. A class given the wrong one fails with a ClassCastException when
        // injected, because the injector's parameter is typed BaseActivity or BaseFragment.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(MortgageActivity.class, this::baseActivityInjector);
        injectors.put(ApplyForLoanActivity.class, this::baseActivityInjector);
        injectors.put(PropertyDetailsActivity.class, this::baseActivityInjector);
        injectors.put(AmenitiesFragment.class, this::baseFragmentInjector);
        injectors.put(SendEmailActivity.class, this::baseActivityInjector);
        injectors.put(SendReportAdsFragment.class, this::baseFragmentInjector);
        injectors.put(SellerDetailFragment.class, this::baseFragmentInjector);
        injectors.put(SimilarDetailFragment.class, this::baseFragmentInjector);
        injectors.put(com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment.class, this::baseFragmentInjector);
        injectors.put(com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity.class, this::baseActivityInjector);
        return injectors;
    }

    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        // Each provider makes a new view model per request.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // PropertyDetailViewModel comes from its generated factory (DetailsMoreComponent).
        viewModels.put(AmenitiesViewModel.class, () -> injectBaseMembers(new AmenitiesViewModel(application)));
        viewModels.put(SendReportAdsViewModel.class, () -> {
            // Base members go in first; then the listing repository is assigned directly to the
            // view model's field, which this package can reach.
            SendReportAdsViewModel viewModel = injectBaseMembers(new SendReportAdsViewModel(application));
            viewModel.listingRepository = listingRepository();
            return viewModel;
        });
        viewModels.put(SellerProfileViewModel.class, () -> {
            SellerProfileViewModel viewModel = injectBaseMembers(new SellerProfileViewModel(application));
            viewModel.listingRepository = listingRepository();
            // The favourites repository is read from the saved component on each request.
            viewModel.favouritesRepository = application.getSavedComponent().favouritesRepository();
            return viewModel;
        });
        // Fetched at registration. The appSync:: method references below bind to this object now,
        // so the AppSync component must exist when viewModels() is called.
        AppSyncComponent appSync = application.getAppSyncComponent();
        // The factory is created once, and each request calls its get. Its NetworkUtils supplier
        // makes a new instance per call, unlike ContentComponent, which reuses one.
        viewModels.put(UserSendEmailViewModel.class, SendEmailViewModelFactory.create(() -> application,
                appSync::currencyRepository, appSync::areaRepository, () -> new NetworkUtils(application),
                appSync::preferenceHandler, appSync::userManager, this::listingRepository,
                () -> application.getScreenComponent().ovationRepository(), recommenderRepositoryProvider,
                () -> application.getScreenComponent().userRepository())::get);
        // This factory also gets the screen component's Api7 service, the favourites repository
        // and the session manager, each looked up only when its supplier is called.
        viewModels.put(SimilarPropertiesViewModel.class, SimilarPropertiesViewModelFactory.create(() -> application,
                appSync::currencyRepository, appSync::areaRepository, () -> new NetworkUtils(application),
                appSync::preferenceHandler, appSync::userManager, () -> application.getScreenComponent().api7Service(),
                () -> new NetworkUtils(application), this::listingRepository,
                () -> application.getSavedComponent().favouritesRepository(), () -> application.getScreenComponent().userSessionManager())::get);
        viewModels.put(com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel.class, () -> {
            com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel viewModel =
                    injectBaseMembers(new com.talrinia.browselisting.floorplan.viewmodel.FloorPlanSearchViewModel(application));
            viewModel.listingRepository = listingRepository();
            return viewModel;
        });
        viewModels.put(RecommendedPropertiesViewModel.class, () -> {
            // A members injector from RecommendedViewModelMembersInjector.create is made on each
            // request. It gets the five base dependencies that injectBaseMembers uses, plus the
            // listing, recommender and favourites repositories and the session manager.
            RecommendedPropertiesViewModel viewModel = new RecommendedPropertiesViewModel(application);
            RecommendedViewModelMembersInjector.create(appSync::currencyRepository, appSync::areaRepository,
                    () -> new NetworkUtils(application), appSync::preferenceHandler, appSync::userManager, this::listingRepository,
                    recommenderRepositoryProvider, () -> application.getSavedComponent().favouritesRepository(),
                    () -> application.getScreenComponent().userSessionManager()).injectMembers(viewModel);
            return viewModel;
        });
        return viewModels;
    }

    /** The listing repository of the search, with the Api6 service its details calls use. */
    public ListingRepository listingRepository() {
        // Fetched on every call: whatever object the listings component returns gets its
        // api6Service field set here before the caller receives it.
        ListingRepository repository = application.getListingsComponent().listingRepository();
        repository.api6Service = application.getAppSyncComponent().api6Service();
        return repository;
    }

    private <T extends BaseViewModel> T injectBaseMembers(T viewModel) {
        AppSyncComponent appSync = application.getAppSyncComponent();
        // Fills the five fields BaseViewModel declares, with a new NetworkUtils for each view
        // model.
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSync.currencyRepository());
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSync.areaRepository());
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, new NetworkUtils(application));
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSync.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSync.userManager());
        return viewModel;
    }

    /** Fills what BaseActivity declares, for the screens that add no injected field of their own. */
    private AndroidInjector.Factory<BaseActivity<?, ?>> baseActivityInjector() {
        // The outer argument is ignored. The returned injector fills the instance it is given,
        // reading the dispatching injector and view model factory from the application at
        // injection time.
        return activity -> instance -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    /** Fills what BaseFragment declares, for the fragments that add no injected field of their own. */
    private AndroidInjector.Factory<BaseFragment<?, ?>> baseFragmentInjector() {
        // Works as baseActivityInjector does, but through the fragment members injectors.
        return fragment -> instance -> {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> androidInjector() {
        // Unchecked cast: a ClassCastException follows at injection if the application's injector
        // is not a DispatchingAndroidInjector.
        return (DispatchingAndroidInjector<Object>) application.androidInjector();
    }
}
