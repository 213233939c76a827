/*
 * Reads and writes of the device store go straight to FavouritesDao. The backend methods send
 * comma-joined listing ids to the Api6 updateFavourites call and mirror the change on the device
 * through storeChange, but only after a successful answer. getFavoriteListingIds refreshes the
 * device list from the backend and then keeps following the store, so later toggles show up in its
 * LiveData. User ids arrive as strings and are parsed to int for the store, and the logged-out
 * list lives under the id held in Configuration.DEFAULT_LOGGED_OUT_USER_ID.
 */
package com.talrinia.browselisting.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.listing.enums.FavouriteStatusEnum;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.api6.Api6Service;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The favourites a user saved: kept on the device (FavouritesDao, under the user's id, or -1 before
 * a log-in) and, for a logged-in user, on the backend through the Api6 favourites calls. The
 * favourites kept before a log-in are sent to the account at log-in.
 */
public class FavouritesRepository {
    /**
     * The module argument of every favourites call.
     */
    static final String MODULE = "favourites";

    private final Api6Service api6Service;
    private final FavouritesDao favouritesDao;
    /**
     * Supplies the auth token for toggleFavorites, getFavoriteListingIds and
     * pushLocalFavoritesToServer; the queued add and remove calls take the token from their caller
     * instead.
     */
    private final UserManager userManager;

    public FavouritesRepository(Api6Service api6Service, FavouritesDao favouritesDao, UserManager userManager) {
        this.api6Service = api6Service;
        this.favouritesDao = favouritesDao;
        this.userManager = userManager;
    }

    public LiveData<List<FavouritesModel>> getFavouritesByUserId(int userId) {
        return favouritesDao.getFavouritesByUserId(userId);
    }

    /**
     * A synchronous read, not LiveData. The string id must parse as an int, or Integer.parseInt
     * throws NumberFormatException.
     */
    public List<FavouritesModel> getFavouritesListByUserId(String userId) {
        return favouritesDao.getFavouritesListByUserId(Integer.parseInt(userId));
    }

    public List<String> getFavouriteIdsByStatus(int status, int userId) {
        return favouritesDao.getFavouriteIdsByStatus(status, userId);
    }

    public void saveOrEditFavourite(FavouritesModel favouritesModel) {
        favouritesDao.saveOrEditFavourite(favouritesModel);
    }

    /** Marks or unmarks a favourite on the device only, under the logged-out user. */
    public MutableLiveData<Boolean> toggleFavoritesLocal(String listingId, boolean isFav) {
        // The logged-out id is kept as a string constant and parsed on each call.
        int userId = Integer.parseInt(Configuration.DEFAULT_LOGGED_OUT_USER_ID);
        if (isFav) {
            // Saved with IS_TO_ADD and the current time, unlike backend-confirmed rows, which
            // storeChange writes as IS_SYNCED.
            favouritesDao.saveOrEditFavourite(new FavouritesModel(userId, listingId, FavouriteStatusEnum.IS_TO_ADD.getValue(), System.currentTimeMillis()));
        } else {
            favouritesDao.deleteFavourite(userId, listingId);
        }
        // Always true, as no network call is made.
        return new MutableLiveData<>(true);
    }

    /**
     * Adds or removes the favourite on the backend, then on the device; the answer is whether the
     * backend took it.
     */
    public MutableLiveData<Boolean> toggleFavorites(BaseViewModel viewModel, String listingId, boolean isFav, String userId) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // A one-item list lets storeChange, which takes a list, be reused for a single toggle.
        List<String> ids = new ArrayList<>();
        ids.add(listingId);
        Call<Object> call = api6Service.updateFavourites(isFav ? "add_favourites" : "remove_favourites", MODULE,
                userManager.getAuthToken(), userId, String.join(",", ids));
        call.enqueue(new BaseNetworkCallBack<Object>(viewModel) {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                super.onResponse(call, response);
                // The device changes only after the backend accepts, so a refused toggle leaves
                // the store as it was.
                if (response.isSuccessful()) {
                    storeChange(ids, isFav, Integer.parseInt(userId));
                }
                // True only for a successful answer; a non-successful answer gives false here, and
                // a network failure gives false in onFailure.
                result.setValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * The user's favourites from the backend, which then replace those kept on the device; from then
     * on the answer follows the device's store (a favourite added or removed later), as the logged-out
     * user's list does.
     */
    public LiveData<List<FavouritesModel>> getFavoriteListingIds(BaseViewModel viewModel, String userId) {
        MediatorLiveData<List<FavouritesModel>> result = new MediatorLiveData<>();
        api6Service.getFavourites("get_favourites", MODULE, userManager.getAuthToken(), userId)
                .enqueue(new BaseNetworkCallBack<List<FavouritesModel>>(viewModel, 10) {
                    @Override
                    public void onResponse(Call<List<FavouritesModel>> call, Response<List<FavouritesModel>> response) {
                        super.onResponse(call, response);
                        List<FavouritesModel> favourites = response.body();
                        // A null body leaves the result without a value and the device list
                        // untouched.
                        if (favourites == null) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
                            return;
                        }
                        int user = Integer.parseInt(userId);
                        // The user's device rows are cleared before the backend's list is written,
                        // so favourites the backend no longer has disappear. Each written row gets
                        // the user's id and IS_SYNCED.
                        favouritesDao.deleteFavouritesByUserId(user);
                        for (FavouritesModel favourite : favourites) {
                            favourite.setUserId(user);
                            favourite.setStatus(FavouriteStatusEnum.IS_SYNCED.getValue());
                            favouritesDao.saveOrEditFavourite(favourite);
                        }
                        result.setValue(favourites);
                        // From here on, the result follows the store's LiveData for this user, so
                        // the rows just written and any later changes reach the observers.
                        result.addSource(favouritesDao.getFavouritesByUserId(user), result::setValue);
                    }
                });
        return result;
    }

    public void addToFavoriteRequest(BaseViewModel viewModel, List<String> listingIds, String authKey, String userId) {
        // Adds on the backend and, on success, stores the ids as synced under the user. The caller
        // gets no result back.
        sendQueued(viewModel, "add_favourites", listingIds, authKey, userId, true);
    }

    public void removeFromFavoriteRequest(BaseViewModel viewModel, List<String> listingIds, String authKey, String userId) {
        // Removes on the backend and, on success, deletes the user's rows for those ids.
        sendQueued(viewModel, "remove_favourites", listingIds, authKey, userId, false);
    }

    /**
     * Sends the favourites kept before the log-in to the account; once the backend has them they
     * move on the device from the logged-out user to the account.
     */
    public MutableLiveData<Boolean> pushLocalFavoritesToServer(BaseViewModel viewModel, String userId, JsonObject favourites) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        List<String> ids = new ArrayList<>();
        // The object must hold a "favourites" array of id strings; each element is read with
        // getAsString.
        for (JsonElement id : favourites.getAsJsonArray("favourites")) {
            ids.add(id.getAsString());
        }
        // All ids go in one call; for example, ids 11 and 42 are sent as "11,42".
        api6Service.updateFavourites("add_favourites", MODULE, userManager.getAuthToken(), userId, String.join(",", ids))
                .enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            // Only after the backend accepts are the logged-out rows dropped and
                            // the ids written as synced under the account. Any other outcome
                            // leaves the logged-out rows in place.
                            favouritesDao.deleteFavouritesByUserId(Integer.parseInt(Configuration.DEFAULT_LOGGED_OUT_USER_ID));
                            storeChange(ids, true, Integer.parseInt(userId));
                        }
                        result.setValue(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        super.onFailure(call, t);
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * Shared by the queued add and remove calls. After a successful answer, isFav decides whether
     * storeChange writes or deletes the rows.
     */
    private void sendQueued(BaseViewModel viewModel, String action, List<String> listingIds, String authKey, String userId, boolean isFav) {
        api6Service.updateFavourites(action, MODULE, authKey, userId, String.join(",", listingIds))
                .enqueue(new BaseNetworkCallBack<Object>(viewModel) {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        super.onResponse(call, response);
                        if (response.isSuccessful()) {
                            storeChange(listingIds, isFav, Integer.parseInt(userId));
                        }
                    }
                });
    }

    /**
     * For each id, an add writes a synced row stamped with the current time, and a removal deletes
     * the user's row.
     */
    private void storeChange(List<String> listingIds, boolean isFav, int userId) {
        for (String listingId : listingIds) {
            if (isFav) {
                favouritesDao.saveOrEditFavourite(new FavouritesModel(userId, listingId, FavouriteStatusEnum.IS_SYNCED.getValue(), System.currentTimeMillis()));
            } else {
                favouritesDao.deleteFavourite(userId, listingId);
            }
        }
    }
}
