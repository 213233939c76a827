package com.ixrotor.main.browselisting.ui;

import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;

/**
 * The app's favourites page of the saved tab, and the favourites screen home opens from its drawer:
 * the library's favourites list on the app's favourites view model (kept on the device before a
 * log-in), opening the app's details screen.
 */
public class FavouritesFragment extends com.talrinia.browselisting.ui.FavouritesFragment<OfflineFavouritesViewModel> {

    @Override
    public Class<OfflineFavouritesViewModel> getViewModel() {
        return OfflineFavouritesViewModel.class;
    }

    @Override
    protected Class<com.ixrotor.main.detail.ui.PropertyDetailsActivity> getPropertyDetailClassName() {
        return com.ixrotor.main.detail.ui.PropertyDetailsActivity.class;
    }
}
