package com.ixrotor.main.browselisting.ui;

import com.ixrotor.main.viewmodels.OfflineFavouritesViewModel;

/**
 * The favourites screen that home opens from its drawer: the library's favourites screen on the
 * app's favourites view model (the account's favourites, or the device's before a log-in).
 */
public class FavouritesFragment extends com.talrinia.browselisting.ui.FavouritesFragment<OfflineFavouritesViewModel> {

    @Override
    public Class<OfflineFavouritesViewModel> getViewModel() {
        return OfflineFavouritesViewModel.class;
    }
}
