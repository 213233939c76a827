/*
 * Returns user details for a user ID and field list, delegating the fetch to userRepository and
 * reusing one LiveData across calls.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.model.api6.UserDetail;

public class QuotaViewModel extends QuotaViewModel2 {
    public QuotaViewModel(Application app) {
        super(app);
    }

    public LiveData<UserDetail> getUserDetail(String userID, String fields, int tag) {
        // Created on first use and then reused, so every call hands the repository the same
        // LiveData.
        if (jsonObjectMutableLiveData == null)
            jsonObjectMutableLiveData = new MutableLiveData<>();
        return userRepository.getUserDetail(this, fetchUserDetailAPICall, jsonObjectMutableLiveData, userID, fields);
    }
}
