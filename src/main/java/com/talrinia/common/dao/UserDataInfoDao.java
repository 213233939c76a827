package com.talrinia.common.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.google.gson.Gson;
import com.talrinia.common.model.useraccounts.UserDataInfo;

/**
 * The signed-in user, kept as one row of `user_data_info` (the user as the backend returned it,
 * in JSON). A stored row means a user is logged in; logging out deletes it.
 */
@Dao
public abstract class UserDataInfoDao {
    private static final Gson GSON = new Gson();

    @Query("SELECT user_json FROM user_data_info WHERE id = 1")
    protected abstract String getLoggedInUserJson();

    @Query("INSERT OR REPLACE INTO user_data_info (id, user_json) VALUES (1, :userJson)")
    protected abstract void saveLoggedInUserJson(String userJson);

    @Query("DELETE FROM user_data_info")
    public abstract void logoutUserData();

    /**
     * The logged-in user, or null when no user is logged in.
     */
    public UserDataInfo getLoggedInUser() {
        String json = getLoggedInUserJson();
        return json == null ? null : GSON.fromJson(json, UserDataInfo.class);
    }

    public void insertOrUpdateUserData(UserDataInfo userDataInfo) {
        saveLoggedInUserJson(GSON.toJson(userDataInfo));
    }
}
