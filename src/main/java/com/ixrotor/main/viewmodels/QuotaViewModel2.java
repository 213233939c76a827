/*
 * Keeps a lazily created QuotaInfo and offers helpers for showing a loader and opening the static
 * information page. The breakdown, purchase and flag methods return fixed results without using
 * the repositories or call fields this class declares.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.base.AppBaseViewModel;
import app.inject.login.UserRepository;
import com.ixrotor.main.views.activities.StaticInformationPageActivity;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.QuotaInfo;
import com.talrinia.common.model.api6.UserDetail;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.networking.models.api6.QuotaBreakdown;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class QuotaViewModel2 extends AppBaseViewModel {
    protected UserRepository userRepository;
    UserRepository loginRepository;
    protected MutableLiveData<UserDetail> jsonObjectMutableLiveData = new MutableLiveData<>();
    protected UserDataInfo userDataInfo;

    protected QuotaInfo quotaInfoModel;
    protected UserSessionManager appUserManager;
    protected Call<UserDetail> fetchUserDetailAPICall;

    public QuotaViewModel2(Application application) {
        super(application);
    }

    /**
     * Builds a new empty list on each call, so callers may change it freely.
     */
    public List<QuotaBreakdown> getQuotaBreakdown() {
        return new ArrayList<>();
    }

    public void setQuotaBreakdown(List<QuotaBreakdown> quotaBreakdown) {
    }

    /**
     * Never returns null. A missing model, including one cleared through setQuotaInfoModel(null),
     * is replaced by a new QuotaInfo, which is then kept for later calls.
     */
    public QuotaInfo getQuotaInfoModel() {
        if (quotaInfoModel == null) {
            quotaInfoModel = new QuotaInfo();
        }
        return quotaInfoModel;
    }

    public void setQuotaInfoModel(QuotaInfo quotaInfoModel) {
        this.quotaInfoModel = quotaInfoModel;
    }

    /**
     * Returns a fresh LiveData with no value set, so an observer gets no callback from it.
     */
    public MutableLiveData<List<QuotaBreakdown>> loadQuotaBreakdownData(String userId) {
        MutableLiveData<List<QuotaBreakdown>> data = new MutableLiveData<>();
        return data;
    }

    /**
     * Only makes the bar visible; a null bar is ignored, and nothing here hides it again.
     */
    public void showLoader(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void openStaticInformationPageActivity(Activity activity, int requestCode) {
        StaticInformationPageActivity.openForResult(activity, requestCode);
    }

    /**
     * Returns null, so callers must check before observing the result.
     */
    public LiveData<String> makeBuyQuotaRequest(String quotaProductId) {
        return null;
    }

    /**
     * Always false, so any branch gated on this takes its disabled path.
     */
    public boolean isRecentHotCreditsUIChangesEnabled() {
        return false;
    }

    public void publishBeginCheckoutEvent(FirebaseEventsEnums firebaseEventsEnums, String curreny, String value, PropertyInfoApi6 model, String numericId) {

    }
}
