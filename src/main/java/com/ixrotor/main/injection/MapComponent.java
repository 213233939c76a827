/*
 * Provides a view model map with one entry, the map listing view model, built new on each request.
 * Each instance first gets the app-wide members through the screen component's injectAppMembers.
 * It then gets the listing repository from the listing search component, which returns the same
 * repository every time.
 */
package com.ixrotor.main.injection;

import androidx.lifecycle.ViewModel;

import com.ixrotor.main.viewmodels.MapListingViewModel;
import com.ixrotor.main.viewmodels.MapListingViewModelInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The map screens' part of the object graph: their view models, made with the shared members and
 * the listing search.
 */
public final class MapComponent {

    private final ScreenComponent screenComponent;
    private final ListingsComponent listingsComponent;

    public MapComponent(ScreenComponent screenComponent, ListingsComponent listingsComponent) {
        this.screenComponent = screenComponent;
        this.listingsComponent = listingsComponent;
    }

    /**
     * Returns a new map on each call. The provider captures the application and passes it to each
     * new view model.
     */
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels(android.app.Application application) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(MapListingViewModel.class, () -> {
            MapListingViewModel viewModel = screenComponent.injectAppMembers(new MapListingViewModel(application));
            MapListingViewModelInjector.injectListingRepository(viewModel, listingsComponent.listingRepository());
            return viewModel;
        });
        return viewModels;
    }
}
