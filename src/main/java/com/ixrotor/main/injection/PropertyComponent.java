/*
 * Holds the property-management singletons and builds, on demand, the view models and Android
 * injectors of the property screens and the upload service. The constructor wires every singleton
 * as a DoubleCheck provider over the others, so nothing is opened or created until first use. The
 * property store, image repository and Toblerone service are then shared by the property
 * repository, the sync worker, the upload service and the view models. The static injectors method
 * takes a provider of this component, and the service entries call it only when a service is
 * injected. resendQueuedUploads reads the property repository and starts the upload service once
 * for each queued property id.
 */
package com.ixrotor.main.injection;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.dao.PropertyStore;
import app.di.NetworkModule;
import app.di.ProvideUploadFactory;
import app.myproperties.MyPropertiesViewModel;
import app.myproperties.MyPropertiesViewModelMembersInjector;
import app.network.service.TobleroneService;
import app.property.upload.FeaturesRepository;
import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import app.property.upload.PropertySyncWorker;
import app.property.upload.SyncWorkerMembersInjector;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.FeaturesDatabase;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadServiceInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.service.PropertyUploadServiceBaseInjector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * The property-management part of the object graph (what a generated component would build): the
 * listings kept on the device (PropertyStore), the image and feature repositories, the Toblerone
 * service, PropertyRepository and the property sync, the upload service's injector and the
 * my-properties view model, each filled through the tree's members injectors.
 */
public final class PropertyComponent {
    /**
     * The application, app sync component and network utils are kept for the view models and
     * injectors built after construction.
     */
    private final Application application;
    private final AppSyncComponent appSyncComponent;
    private final NetworkUtils networkUtils;
    /**
     * Each provider below is a DoubleCheck, so its value is created once on the first get and
     * reused afterwards.
     */
    private final Provider<PropertyStore> store;
    private final Provider<ImageRepository> imageRepository;
    private final Provider<TobleroneService> tobleroneService;
    private final Provider<FeaturesDatabase> featuresDatabase;
    private final Provider<PropertyRepository> propertyRepository;
    private final Provider<PropertySyncWorker> propertySyncWorker;

    public PropertyComponent(Application application, AppSyncComponent appSyncComponent, NetworkUtils networkUtils,
                             ScreenComponent screenComponent) {
        this.application = application;
        this.appSyncComponent = appSyncComponent;
        this.networkUtils = networkUtils;
        // The store uses a fixed database file name. The image repository built next needs it, so
        // asking for images opens the store.
        store = DoubleCheck.provider(() -> new PropertyStore(application, "property_store.db"));
        imageRepository = DoubleCheck.provider(() -> new ImageRepository(store.get(), appSyncComponent.preferenceHandler()));
        // The upload Toblerone service comes from the network module's generated factory, which
        // reads the user manager and the preference handler through method references when the
        // service is first built.
        tobleroneService = DoubleCheck.provider(ProvideUploadFactory.create(new NetworkModule(), () -> application,
                appSyncComponent::userManager, appSyncComponent::preferenceHandler));
        // Main-thread queries are allowed on the features database. featuresRepository and the
        // sync worker read its DAOs through this provider.
        featuresDatabase = DoubleCheck.provider(() -> Room.databaseBuilder(application, FeaturesDatabase.class,
                FeaturesDatabase.DATABASE_NAME).allowMainThreadQueries().build());
        // PropertyRepository is filled field by field through SyncWorkerMembersInjector. Getting
        // it also forces the store, the Toblerone service and the image repository.
        propertyRepository = DoubleCheck.provider(() -> {
            PropertyRepository repository = new PropertyRepository();
            SyncWorkerMembersInjector.injectPropertyInfoDao(repository, store.get());
            SyncWorkerMembersInjector.injectTobleroneService(repository, tobleroneService.get());
            SyncWorkerMembersInjector.injectImageRepository(repository, imageRepository.get());
            SyncWorkerMembersInjector.injectApi6Service(repository, appSyncComponent.api6Service());
            SyncWorkerMembersInjector.injectAreaRepository(repository, appSyncComponent.areaRepository());
            SyncWorkerMembersInjector.injectPreferenceHandler(repository, appSyncComponent.preferenceHandler());
            SyncWorkerMembersInjector.injectNetworkUtils(repository, networkUtils);
            SyncWorkerMembersInjector.injectUserManager(repository, appSyncComponent.userManager());
            return repository;
        });
        // The sync worker gets DAOs from both the shared app database and the features database
        // through suppliers, and receives the Toblerone service provider itself.
        propertySyncWorker = DoubleCheck.provider(app.property.upload.PropertySyncWorkerFactory.create(
                () -> appSyncComponent.appDataBase().propertyTypesDao(), () -> featuresDatabase.get().featuresDao(),
                () -> featuresDatabase.get().featuresGroupDao(), () -> appSyncComponent.appDataBase().userRolesDao(),
                () -> featuresDatabase.get().typesFeaturesDao(), tobleroneService, appSyncComponent::api6Service,
                () -> networkUtils, appSyncComponent::preferenceHandler));
        // screenComponent is assigned last, after the providers. None of the lambdas above read
        // it, and the upload service injector and the view models read it only after construction.
        this.screenComponent = screenComponent;
    }

    private final ScreenComponent screenComponent;

    /**
     * These getters return the shared singleton, creating it on the first call.
     */
    public PropertyStore propertyStore() {
        return store.get();
    }

    public ImageRepository imageRepository() {
        return imageRepository.get();
    }

    public PropertyRepository propertyRepository() {
        return propertyRepository.get();
    }

    public PropertySyncWorker propertySyncWorker() {
        return propertySyncWorker.get();
    }

    /**
     * Not cached: each call makes a new FeaturesRepository over the single features DAO, so every
     * view model that asks for one gets its own.
     */
    public FeaturesRepository featuresRepository() {
        return new FeaturesRepository(featuresDatabase.get().featuresDao());
    }

    /** The upload service's injector, for the application's Android injector (the component made later). */
    public static Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors(Provider<PropertyComponent> component) {
        // The keys are classes. The two service entries call the component provider only when the
        // map's provider is asked, so the component need not exist while the map is built. The
        // screen entries are static and use AppApplication.getInstance() instead.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(PropertyUploadService.class, () -> component.get().uploadServiceInjector());
        injectors.put(PropertyUploadServiceBase.class, () -> component.get().uploadServiceBaseInjector());
        // The method references act as the providers, so a new factory is built each time one is
        // requested.
        injectors.put(AdManagementFragment2.class, PropertyComponent::fragmentInjector);
        injectors.put(com.ixrotor.main.modules.propertymanagement.ui.fragment.PropertyImagesFragment.class, PropertyComponent::fragmentInjector);
        injectors.put(com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp.class, PropertyComponent::activityInjector);
        injectors.put(com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyFeaturesActivity.class, PropertyComponent::activityInjector);
        injectors.put(com.ixrotor.main.views.activities.StaticInfoPaidPackagesActivity.class, PropertyComponent::activityInjector);
        injectors.put(com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment.class, PropertyComponent::fragmentInjector);
        injectors.put(com.ixrotor.main.views.fragments.QuotaFragment.class, PropertyComponent::fragmentInjector);
        injectors.put(com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment.class, PropertyComponent::fragmentInjector);
        // This page gets its own factory because it needs a call manager beyond the base activity
        // members.
        injectors.put(com.ixrotor.main.views.activities.StaticInformationPageActivity.class, PropertyComponent::staticInformationPageInjector);
        return injectors;
    }

    /** Injects what BaseFragment declares (the my-properties list). */
    @SuppressWarnings("unchecked")
    private static AndroidInjector.Factory<BaseFragment<?, ?>> fragmentInjector() {
        // The returned injector reads the application singleton when it injects, then sets the
        // dispatching injector before the view model factory. The cast to
        // DispatchingAndroidInjector<Object> is unchecked, hence the suppression.
        return fragment -> instance -> {
            AppApplication application = AppApplication.getInstance();
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) application.androidInjector());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    /** Injects what BaseActivity declares (the listing form, its features page, the packages page). */
    @SuppressWarnings("unchecked")
    private static AndroidInjector.Factory<com.talrinia.common.base.BaseActivity<?, ?>> activityInjector() {
        // The same two steps as the fragment injector, through the activity-side members
        // injectors.
        return activity -> instance -> {
            AppApplication application = AppApplication.getInstance();
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                    (DispatchingAndroidInjector<Object>) application.androidInjector());
            com.talrinia.common.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, application.getViewModelFactory());
        };
    }

    /** The paid packages information page: what BaseActivity declares and the call manager. */
    @SuppressWarnings("unchecked")
    private static AndroidInjector.Factory<com.ixrotor.main.views.activities.StaticInformationPageActivity> staticInformationPageInjector() {
        // Unlike the two methods above, this one reads the application when the factory is built.
        // The dispatching injector and the view model factory are still read through suppliers
        // when the members are injected, and a new CommunicationManager is made by its constructor
        // reference.
        AppApplication application = AppApplication.getInstance();
        return activity -> com.ixrotor.main.views.activities.StaticInformationPageActivityInjector.create(
                () -> (DispatchingAndroidInjector<Object>) application.androidInjector(), application::getViewModelFactory,
                com.talrinia.browselisting.communication.CommunicationManager::new)::injectMembers;
    }

    private AndroidInjector.Factory<PropertyUploadService> uploadServiceInjector() {
        // A new generated members injector is made for each injected service, sharing this
        // component's image and property repository providers. An ApiErrorHandler is created new
        // through its constructor reference.
        return service -> instance -> PropertyUploadServiceInjector.create(imageRepository, appSyncComponent::userManager,
                appSyncComponent::preferenceHandler, propertyRepository, screenComponent::generalRepository,
                com.ixrotor.main.api.errors.ApiErrorHandler::new).injectMembers(instance);
    }

    /** The base service, which the view models of the library name (MyPropertiesViewModel, the form). */
    private app.di.PropertyUploadServiceSubcomponent.Builder uploadServiceBaseInjector() {
        // The lambda is cast to the subcomponent type. The injected service gets the image
        // repository, the user manager as its user repository, the preference handler, and the
        // property repository as its my-properties repository.
        return service -> (app.di.PropertyUploadServiceSubcomponent) instance -> {
            PropertyUploadServiceBaseInjector.injectImageRepository(instance, imageRepository.get());
            PropertyUploadServiceBaseInjector.injectUserRepository(instance, appSyncComponent.userManager());
            PropertyUploadServiceBaseInjector.injectPreferenceHandler(instance, appSyncComponent.preferenceHandler());
            PropertyUploadServiceBaseInjector.injectMyPropertiesRepository(instance, propertyRepository.get());
        };
    }

    /** The view models of the property-management screens, for the application's factory. */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
        // Returns a new map on each call. Each entry builds a new view model per request.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // Base members come first through injectBase, then its own fields. The features repository
        // is new for each view model, and the locations repository is read from the application's
        // locations component because this component does not hold it.
        viewModels.put(MyPropertiesViewModel.class, () -> {
            MyPropertiesViewModel viewModel = new MyPropertiesViewModel(application);
            injectBase(viewModel);
            MyPropertiesViewModelMembersInjector.injectMyPropertiesRepository(viewModel, propertyRepository.get());
            MyPropertiesViewModelMembersInjector.injectFeaturesRepository(viewModel, featuresRepository());
            MyPropertiesViewModelMembersInjector.injectPropertyTypesRepository(viewModel, appSyncComponent.propertyTypesRepository());
            MyPropertiesViewModelMembersInjector.injectLocationsRepository(viewModel,
                    AppApplication.getInstance().getLocationsComponent().locationsRepository());
            MyPropertiesViewModelMembersInjector.injectNetworkUtils(viewModel, networkUtils);
            MyPropertiesViewModelMembersInjector.injectUserRepository(viewModel, appSyncComponent.userManager());
            MyPropertiesViewModelMembersInjector.injectPropertyTypeUtils(viewModel,
                    new PropertyTypeUtils(appSyncComponent.appDataBase().propertyTypesDao()));
            return viewModel;
        });
        // Made through the generated factory's newInstance. All of its members are then set by one
        // DatabaseSyncViewModelMembersInjector created per request. The currency repository, area
        // repository and network utils each appear twice, once per parameter, and the order must
        // match the injector.
        viewModels.put(com.ixrotor.main.viewmodels.AddPropertyViewModelApp.class, () -> {
            com.ixrotor.main.viewmodels.AddPropertyViewModelApp viewModel =
                    com.ixrotor.main.viewmodels.AddPropertyViewModelAppFactory.newInstance(application);
            com.ixrotor.main.viewmodels.DatabaseSyncViewModelMembersInjector.create(appSyncComponent::currencyRepository,
                    appSyncComponent::areaRepository, () -> networkUtils, appSyncComponent::preferenceHandler,
                    appSyncComponent::userManager, propertySyncWorker, appSyncComponent::propertyTypesRepository,
                    appSyncComponent::currencyRepository, () -> AppApplication.getInstance().getLocationsComponent().locationsRepository(),
                    appSyncComponent::areaRepository, propertyRepository, this::featuresRepository, () -> networkUtils,
                    imageRepository, tobleroneService, screenComponent::userSessionManager).injectMembers(viewModel);
            return viewModel;
        });
        // Base members, then a new features repository and the preference handler.
        viewModels.put(com.ixrotor.main.addproperty.di.AddPropertyFeaturesViewModel.class, () -> {
            com.ixrotor.main.addproperty.di.AddPropertyFeaturesViewModel viewModel =
                    new com.ixrotor.main.addproperty.di.AddPropertyFeaturesViewModel(application);
            injectBase(viewModel);
            app.myproperties.FeaturesViewModelMembersInjector.inject(viewModel, featuresRepository(), appSyncComponent.preferenceHandler());
            return viewModel;
        });
        // Each get first sets the Toblerone service on the screen component's user repository and
        // then returns that repository, so the service is set again on every request.
        Provider<app.inject.login.UserRepository> userRepository = () -> {
            // The credits call-back request goes through the listings service, which the Strat repository's injector sets.
            com.ixrotor.main.repositries.StratRepositoryMembersInjector.injectTobleroneService(screenComponent.userRepository(), tobleroneService.get());
            return screenComponent.userRepository();
        };
        // The analytics providers are looked up once per viewModels call, from the application
        // instance rather than from this component.
        Provider<com.ixrotor.main.repositries.FirebaseEventTracker> eventTracker =
                AppApplication.getInstance().getAnalyticsComponent().firebaseEventTrackerProvider();
        Provider<com.ixrotor.main.analytics.TrackingController> trackingController =
                AppApplication.getInstance().getAnalyticsComponent().trackingControllerProvider();
        // The raw Provider casts let generated factories, each typed to its own view model, go
        // into a map of Provider<ViewModel>; the factories themselves serve as the providers.
        viewModels.put(com.ixrotor.main.viewmodels.StaticInfoPaidPackagesViewModel.class, (Provider) com.ixrotor.main.viewmodels.StaticInfoPaidPackagesViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, userRepository, eventTracker));
        // The network utils and the user manager each appear twice, once per factory parameter.
        // Two new PropertyTypeUtils are built over the same property types DAO.
        viewModels.put(com.ixrotor.main.viewmodels.AdManagementViewModel.class, (Provider) com.ixrotor.main.viewmodels.AdManagementViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, propertyRepository,
                () -> AppApplication.getInstance().getLocationsComponent().locationsRepository(), appSyncComponent::propertyTypesRepository,
                () -> networkUtils, this::featuresRepository, appSyncComponent::userManager,
                () -> new PropertyTypeUtils(appSyncComponent.appDataBase().propertyTypesDao()), com.ixrotor.main.api.errors.ApiErrorHandler::new,
                () -> new PropertyTypeUtils(appSyncComponent.appDataBase().propertyTypesDao()), eventTracker, screenComponent::userSessionManager));
        // The userRepository provider appears three times, so each instance built sets the
        // Toblerone service three times. The session manager appears twice.
        viewModels.put(com.ixrotor.main.viewmodels.QuotaViewModel.class, (Provider) com.ixrotor.main.viewmodels.QuotaViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, screenComponent::userSessionManager,
                trackingController, userRepository, screenComponent::generalRepository, eventTracker, userRepository, userRepository,
                screenComponent::userSessionManager));
        // This entry and the next take the same eleven arguments, ending with the user repository,
        // the general repository and the event tracker.
        viewModels.put(com.ixrotor.main.viewmodels.StaticInformationPageViewModel.class, (Provider) com.ixrotor.main.viewmodels.StaticInformationPageViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, screenComponent::userSessionManager,
                trackingController, userRepository, screenComponent::generalRepository, eventTracker));
        viewModels.put(com.ixrotor.main.viewmodels.MyPropertyActionSectionViewModel.class, (Provider) com.ixrotor.main.viewmodels.MyPropertyActionSectionViewModelFactory.create(
                () -> application, appSyncComponent::currencyRepository, appSyncComponent::areaRepository, () -> networkUtils,
                appSyncComponent::preferenceHandler, appSyncComponent::userManager, screenComponent::userSessionManager,
                trackingController, userRepository, screenComponent::generalRepository, eventTracker));
        return viewModels;
    }

    /**
     * The void counterpart of LocationsComponent's injectBase. It sets the same five BaseViewModel
     * members, read at call time.
     */
    private void injectBase(BaseViewModel viewModel) {
        BaseViewModel_MembersInjector.injectNetworkUtils(viewModel, networkUtils);
        BaseViewModel_MembersInjector.injectAreaRepository(viewModel, appSyncComponent.areaRepository());
        BaseViewModel_MembersInjector.injectCurrencyRepository(viewModel, appSyncComponent.currencyRepository());
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, appSyncComponent.preferenceHandler());
        BaseViewModel_MembersInjector.injectUserManager(viewModel, appSyncComponent.userManager());
    }

    /** Sends again the listings of the signed-in user that the upload service kept on the device. */
    public void resendQueuedUploads() {
        // The user id is read twice, once for the check and once for the query.
        UserManager userManager = appSyncComponent.userManager();
        // Without a signed-in user the method returns without touching the property repository, so
        // the store is not opened.
        if (userManager.getUserId() == null) {
            return;
        }
        // Asks for the ids still queued for this user, which opens the store on first use. An
        // empty list starts no service.
        List<Integer> ids = propertyRepository.get().getPropertyIdsListToUploadByUserId(userManager.getUserId());
        // One start request per id: for example, ids [12, 15] send two intents to
        // PropertyUploadService, with 12 and then 15.
        for (Integer id : ids) {
            application.startService(PropertyUploadServiceBase.newIntent(application, id, PropertyUploadService.class));
        }
    }
}
