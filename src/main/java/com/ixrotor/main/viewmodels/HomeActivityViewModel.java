/*
 * Supplies the home screen's property counts and drawer hint flag by forwarding to the property
 * repository, the session manager and the preference handler. Count requests pass the logged-in
 * user's profile id, or the string "-1" when there is no login user. The two listing-count methods
 * share one LiveData field, and each call replaces it.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import app.property.upload.PropertyRepository;

import java.util.HashMap;

public class HomeActivityViewModel extends AppBaseViewModel {

    protected UserSessionManager appUserManager;

    PropertyRepository myPropertiesRepository;

    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> listMutableLiveData = null;


    public HomeActivityViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * With no login user the repository receives "-1" rather than a null id, so the count lookup
     * still gets a value.
     */
    public LiveData<Integer> getDraftCountLiveData(){
        return myPropertiesRepository.getDraftCountLiveData(
                (appUserManager.getLoginUser() != null)
                ? appUserManager.getLoginUser().getProfile().getId()
                : String.valueOf(-1) );
    }

    /**
     * Each call replaces listMutableLiveData with a fresh object and hands it to the repository,
     * so the field refers only to the most recent draft or uploaded request.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getMyDraftPropertiesCount(HomeActivityViewModel viewModel) {
        listMutableLiveData = new MutableLiveData<>();
        return myPropertiesRepository.getMyPropertiesCountToblerone(true, viewModel, listMutableLiveData, getAdManagemntApiParamsMap(true));
    }

    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getMyUploadedPropertiesCount(HomeActivityViewModel viewModel) {
        listMutableLiveData = new MutableLiveData<>();
        return myPropertiesRepository.getMyPropertiesCountToblerone(false, viewModel, listMutableLiveData, getAdManagemntApiParamsMap(false));
    }

    /**
     * Builds request parameters for page 1 with one item per page, sorted by id descending. Drafts
     * filter on status "draft"; anything else filters on the comma-joined list of five other
     * statuses.
     */
    public HashMap<String, Object> getAdManagemntApiParamsMap(boolean isDraft) {
        HashMap<String, Object> params = new HashMap<>();
        int page = 1;
        int perPageItem = 1;

            params.put("page", page);
            params.put("perPage", perPageItem);
        params.put("sortKey", "id");
        params.put("sortBy", "desc");

        if (isDraft)
            params.put("status", "draft");
        else
            params.put("status", "on,rejected,active,inactive,pending");

        return params;
    }


    /**
     * Uses the same user-id fallback as getDraftCountLiveData: the profile id when logged in,
     * otherwise "-1".
     */
    public LiveData<Integer> getUploadingPropertyCount() {

        return myPropertiesRepository.getUploadingPropertyCount(
                (appUserManager.getLoginUser() != null)
                        ? appUserManager.getLoginUser().getProfile().getId()
                        : String.valueOf(-1) );
    }

    /**
     * Reads the flag that saveDrawerShownTapTargets stores through the inherited preference
     * handler.
     */
    public boolean isDrawerTapTargetsShown(){
        return preferenceHandler.getTapTargetShown();
    }

    public void saveDrawerShownTapTargets(boolean tapTargetsShown){
        preferenceHandler.saveTapTargetShown(tapTargetsShown);
    }

}
