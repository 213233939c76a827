package com.talrinia.browselisting.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.FavouritesModel;

import java.util.List;

/**
 * The favourites kept on the device (table `favourites` of the user database), one row a user and
 * listing, newest first. Rows waiting to be removed from the backend are not listed.
 */
public abstract class FavouritesDao {

    public abstract LiveData<List<FavouritesModel>> getFavouritesByUserId(int userId);

    public abstract List<FavouritesModel> getFavouritesListByUserId(int userId);

    public abstract List<String> getFavouriteIdsByStatus(int status, int userId);

    public abstract void saveOrEditFavourite(FavouritesModel favouritesModel);

    public abstract void deleteFavourite(int userId, String listingId);

    public abstract void deleteFavouritesByUserId(int userId);
}
