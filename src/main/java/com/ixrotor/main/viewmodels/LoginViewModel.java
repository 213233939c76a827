/*
 * Login view model that plugs app services into the hooks of LoginViewModel2. Email and Facebook
 * sign-in go to loginRepository, the signed-in user and its settings go to UserSessionManager, and
 * the favourites sync flags go to PreferenceHandler. After login, pushLocalFavoritesToServer sends
 * favourites saved while logged out to the server under the signed-in profile id.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.auth.viewmodel.LoginViewModel2;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.FavouritesJsonMapper;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;

import java.util.HashMap;
import java.util.List;

public class LoginViewModel extends LoginViewModel2 {

    /**
     * These three fields are package-private and are not set here, so they must be assigned before
     * the overrides that use them run.
     */
    UserSessionManager appUserManager;
    FavouritesRepository favouritesRepository;
    PreferenceHandler preferenceHandler;

    LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public boolean isImageTintEnabled() {
        return false;
    }


    @Override
    public void applySettings(UserDataInfo user, String userEmail) {
        // userEmail is not used here; settings are applied with the language value read from
        // preferences.
        appUserManager.applySettings(user, Configuration.getLanguageEnum(getPreferenceHandler()).getValue());
    }

    @Override
    public MutableLiveData<UserDataInfo> loginServerRequest(String email, String password) {
        return loginRepository.login(this, fetchLoginEmailApiCall, email, password);
    }

    @Override
    public void setLoginUser(UserDataInfo userProfile) {
        appUserManager.setLoginUser(userProfile);
    }

    @Override
    public void setFavoritesPushed(boolean isAvailable) {
        preferenceHandler.setFavoritesPushed(isAvailable);
    }

    @Override
    public void updateFavoritesPushedTime() {
        preferenceHandler.setLastSyncTime(DataSyncEnums.FAVOURITE_SYNC);
    }

    @Override
    public MutableLiveData<UserDataInfo> loginWithFaceBookServerRequest(HashMap<String, String> requestMap) {
        return loginRepository.loginWithFacebook(this, fetchLoginEmailApiCall, requestMap);
    }

    @Override
    public MutableLiveData<HashMap<String, String>> facebookSdkLogin(Activity activity) {
        return facebookManager.loginWithFacebook(activity, this);
    }

    @Override
    public MutableLiveData<Boolean> pushLocalFavoritesToServer() {
        MutableLiveData<Boolean> pushStatus = new MutableLiveData<>();
        // Favourites saved before login are stored under the logged-out default user id.
        List<FavouritesModel> favouritesModels = favouritesRepository.getFavouritesListByUserId(Configuration.DEFAULT_LOGGED_OUT_USER_ID);

        // If the list is null or empty, the new MutableLiveData is returned with no value set
        // here, so observers get nothing. If, say, three are found, they are mapped to JSON and
        // the repository's LiveData is returned instead. That path needs getLoginUser to be
        // non-null, so setLoginUser must have run first.
        if (favouritesModels != null && favouritesModels.size() > 0) {
            pushStatus = favouritesRepository.pushLocalFavoritesToServer(this, appUserManager.getLoginUser().getProfile().getId(), FavouritesJsonMapper.getJsonObjectFromFavoriteModels(favouritesModels));
        }

        return pushStatus;
    }


}
