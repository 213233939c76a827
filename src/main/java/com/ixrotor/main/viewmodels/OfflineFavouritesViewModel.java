/*
 * A favourites view model that answers the offline-favourites query by returning the repository's
 * LiveData for the fixed user id -1, with no further transformation.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase;
import com.talrinia.common.model.FavouritesModel;

import java.util.List;

public class OfflineFavouritesViewModel extends FavouritesViewModelBase {


    UserSessionManager appUserManager;

    public OfflineFavouritesViewModel(Application application) {
        super(application);
    }

    @Override
    public LiveData<List<FavouritesModel>> getOfflineFavouriteModelLiveData() {
        return favouritesRepository.getFavouritesByUserId(-1);
    }


}
