package com.talrinia.browselisting.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FavouritesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites a user saved. Only the two calls of the log-in are here: the favourites store
 * itself comes with the favourites screens, so until then none are kept under the logged-out user
 * and there is nothing to send after a log-in.
 */
public class FavouritesRepository {

    public List<FavouritesModel> getFavouritesListByUserId(String userId) {
        return new ArrayList<>();
    }

    public MutableLiveData<Boolean> pushLocalFavoritesToServer(BaseViewModel viewModel, String userId, JsonObject favourites) {
        return new MutableLiveData<>(false);
    }
}
