package com.ixrotor.main.helpers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talrinia.common.model.FavouritesModel;

import java.util.List;

/**
 * The request body that sends favourites saved before a log-in to the account.
 */
public final class FavouritesJsonMapper {
    private FavouritesJsonMapper() {
    }

    public static JsonObject getJsonObjectFromFavoriteModels(List<FavouritesModel> favourites) {
        JsonArray ids = new JsonArray();
        for (FavouritesModel favourite : favourites) {
            ids.add(favourite.getExternalId());
        }
        JsonObject body = new JsonObject();
        body.add("favourites", ids);
        return body;
    }
}
