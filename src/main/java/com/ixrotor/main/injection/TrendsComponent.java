/*
 * Adds the trends screen's view model provider and its activity injector to the maps the app
 * passes in. The view model provider builds a fresh view model on every get and then completes it
 * with a listing repository. The injector sets the activity's android injector and view model
 * factory, and is keyed by class, not by class name.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.detail.ui.TrendsIndexActivityNew;
import com.ixrotor.main.viewmodels.PropertyTypesViewModel;
import com.ixrotor.main.viewmodels.RecentlyViewedPropertiesFragmentSubcomponentImpl;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * The trends screen's part of the object graph: PropertyTypesViewModel from its generated factory
 * (RecentlyViewedPropertiesFragmentSubcomponentImpl, which builds that view model whatever its
 * name says) with the details' listing repository for the trends call, and the screen's injector.
 */
public final class TrendsComponent {

    /**
     * Holds only static members, so no instances are made.
     */
    private TrendsComponent() {
    }

    @SuppressWarnings("unchecked")
    public static void register(AppApplication app, NetworkUtils networkUtils,
                                Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        // This is a provider rather than a captured component, so the sync component is fetched
        // from the app each time one of the lambdas below runs, not when register is called.
        Provider<AppSyncComponent> appSync = app::getAppSyncComponent;
        viewModels.put(PropertyTypesViewModel.class, () -> {
            // The generated factory is created and used once per view model. Both trailing
            // arguments read the same property types DAO from the app database.
            PropertyTypesViewModel viewModel = RecentlyViewedPropertiesFragmentSubcomponentImpl.create(() -> app,
                    () -> appSync.get().currencyRepository(), () -> appSync.get().areaRepository(), () -> networkUtils,
                    () -> appSync.get().preferenceHandler(), () -> appSync.get().userManager(),
                    () -> appSync.get().appDataBase().propertyTypesDao(), () -> appSync.get().appDataBase().propertyTypesDao()).get();
            // A new DetailsComponent is made for every view model. The repository is set after
            // construction, so code run inside the factory's constructor cannot see it yet.
            viewModel.setListingRepository(new DetailsComponent(app).listingRepository());
            return viewModel;
        });
        injectors.put(TrendsIndexActivityNew.class, () -> screen -> instance -> {
            // The cast of the app's injector to DispatchingAndroidInjector is unchecked, which is
            // what the SuppressWarnings annotation on register covers. The instance must be a
            // BaseActivity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BaseActivity<?, ?>) instance,
                    (DispatchingAndroidInjector<Object>) app.androidInjector());
            BaseActivity_MembersInjector.injectViewModelFactory((BaseActivity<?, ?>) instance, app.getViewModelFactory());
        });
    }
}
