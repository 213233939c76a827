/*
 * Registers three lead-form view models into the shared view model map. A list-your-property
 * repository is built lazily once per call and handed to its view model's factory, so every view
 * model made from that entry shares one repository. The contact-us view model goes through a
 * members injector built from the shared base dependencies. The other two go through generated
 * factories that take the same base arguments followed by their own.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.ListYourPropertyRepository;
import com.ixrotor.main.repositries.ListYourPropertyRepositoryFactory;
import com.ixrotor.main.viewmodels.ContactUsViewModel;
import com.ixrotor.main.viewmodels.ContactUsViewModel_Factory;
import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModelFactory;
import com.ixrotor.main.viewmodels.GeneralRepoViewModelInjector;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModelFactory;
import com.talrinia.common.util.NetworkUtils;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The lead forms' part of the object graph: the list-your-property repository and the view models
 * of the lead forms (list your property, contact us, the CPML form), made through their generated factories and members injectors with the shared
 * members.
 */
public final class LeadsComponent {

    private LeadsComponent() {
    }

    /**
     * Fills the caller's map in place. The application is passed separately from the components
     * because the repository reads its locations component lazily.
     */
    public static void registerViewModels(AppApplication application, AppSyncComponent appSync, ScreenComponent screens,
                                          AnalyticsComponent analytics, Provider<UserSessionManager> session,
                                          NetworkUtils networkUtils, Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // DoubleCheck memoizes the factory, so the repository is created on the first request and
        // reused afterwards. The locations repository is read from the application's locations
        // component only at that moment.
        Provider<ListYourPropertyRepository> listYourPropertyRepository = DoubleCheck.provider(
                ListYourPropertyRepositoryFactory.create(() -> networkUtils, appSync::api6Service,
                        appSync::propertyTypesRepository, () -> application.getLocationsComponent().locationsRepository()));
        // The cities DAOs come from a fresh AppModule each time the factory reads that supplier.
        // The session provider is passed twice, once per parameter.
        viewModels.put(com.ixrotor.main.viewmodels.ListYourPropertyViewModel.class, ListYourPropertyViewModelFactory.create(
                () -> application, appSync::currencyRepository, appSync::areaRepository, () -> networkUtils,
                appSync::preferenceHandler, appSync::userManager, session, analytics.trackingControllerProvider(),
                screens::userRepository, screens::generalRepository, analytics.firebaseEventTrackerProvider(),
                appSync::propertyTypesRepository, listYourPropertyRepository,
                () -> CitiesDaosFactory.provideCitiesDaos(new AppModule(), appSync.appDataBase()), session)::get);
        // The members injector is created once here and reused for every contact-us instance. The
        // general repository is passed twice, the second time as the form's own dependency.
        viewModels.put(ContactUsViewModel.class, new ContactUsViewModel_Factory(() -> application,
                GeneralRepoViewModelInjector.create(appSync::currencyRepository, appSync::areaRepository,
                        () -> networkUtils, appSync::preferenceHandler, appSync::userManager, session,
                        analytics.trackingControllerProvider(), screens::userRepository, screens::generalRepository,
                        analytics.firebaseEventTrackerProvider(), screens::generalRepository))::get);
        // The event tracker and session providers each appear twice: once among the base members
        // and once as the form's own.
        viewModels.put(CpmlRetargetingActivityViewModel.class, CpmlRetargetingActivityViewModelFactory.create(
                () -> application, appSync::currencyRepository, appSync::areaRepository, () -> networkUtils,
                appSync::preferenceHandler, appSync::userManager, session, analytics.trackingControllerProvider(),
                screens::userRepository, screens::generalRepository, analytics.firebaseEventTrackerProvider(),
                screens::generalRepository, analytics.firebaseEventTrackerProvider(), session)::get);
    }
}
