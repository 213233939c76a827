/*
 * Holds the state and actions behind a retargeting form screen: it loads form data by id, submits
 * the filled-in form, and logs analytics events tied to the current form. The load call returns
 * the repository's live data without storing it. The screen must pass the loaded form back through
 * setCpmlFormData before either form-specific log method runs, since both read the form id from
 * it. The repository, event tracker and session manager fields are not set by the constructor and
 * must be assigned before any method uses them.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;

public class CpmlRetargetingActivityViewModel extends AppBaseViewModel {
    GeneralRepository generalRepository;
    FirebaseEventTracker firebaseEventsRepository;
    protected UserSessionManager appUserManager;
    private CpmlFormData cpmlFormData;

    public CpmlRetargetingActivityViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CpmlFormData> loadCpmlFormData(String formId) {
        return generalRepository.getCpmlFormData(this, formId);
    }

    public CpmlFormData getCpmlFormData() {
        return cpmlFormData;
    }

    public void setCpmlFormData(CpmlFormData cpmlFormData) {
        this.cpmlFormData = cpmlFormData;
    }

    public MutableLiveData<CpmlFormSubmissionResponse> submitCpmlForm(String firstName, String email, String phone, String message,
                                                        String city, String propertyType, String budget,
                                                        String timeline, String referralSource, String comments,
                                                        String consent) {
        // Both stay null for a signed-out user, so the submission goes out without a user id or
        // auth key.
        String userId = null;
        String userToken = null;

        if (appUserManager.isUserLoggedIn()) {
            userId = String.valueOf(appUserManager.getLoginUser().getId());
            userToken = appUserManager.getLoginUser().getProfile().getAuthKey();
        }

        // User id and token go in after propertyType and before budget, matching the repository's
        // parameter order rather than this method's.
        return generalRepository.submitCpmlForm(this, firstName, email, phone, message, city, propertyType, userId, userToken, budget, timeline, referralSource, comments, consent);
    }

    public void logLearnMoreEvent() {
        String formId = getCpmlFormData().getId();
        firebaseEventsRepository.logCpmlRetargettingLearnMore(formId);
    }

    public void logFormSubmissionEvent() {
        String formId = getCpmlFormData().getId();
        firebaseEventsRepository.logCpmlRetargettingFormSubmission(formId);
    }

    public void logExploreZameenEvent() {
        // Unlike the other two log methods this one needs no loaded form; it reports the home
        // screen name.
        String screenName = AnalyticsParam.HOME_SCREEN.getValue();
        firebaseEventsRepository.logCpmlRetargettingExplore(screenName);
    }
}
