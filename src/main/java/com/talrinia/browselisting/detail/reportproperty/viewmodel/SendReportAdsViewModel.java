/*
 * Hands the form's fields to the listing repository, naming the issue by its enum constant's name,
 * and gives back the repository's LiveData.
 */
package com.talrinia.browselisting.detail.reportproperty.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;

import javax.inject.Inject;

/**
 * Sends a report about a listing: the issue, the reporter's name and email and the description.
 */
public class SendReportAdsViewModel extends BaseViewModel {
    /**
     * Filled by field injection; reportProperty dereferences it.
     */
    @Inject
    public ListingRepository listingRepository;

    public SendReportAdsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> reportProperty(String listingId, SendReportAdsModel model) {
        // getIssueType().name() throws NullPointerException when no issue is picked; the fragment
        // calls this only after validate, which requires one.
        return listingRepository.reportProperty(this, listingId, model.getIssueType().name(), model.getName(),
                model.getEmail(), model.getDescription());
    }
}
