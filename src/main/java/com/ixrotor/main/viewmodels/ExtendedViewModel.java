/*
 * Shared view model base that adds three services to AppBaseViewModel: a phone validation form
 * built on first use, read and write access to the last phone number in preferences, and posting
 * of metric events. ingestMetrics turns a listing and an action into a JSON body with a phone
 * field and passes it to OvationRepository together with ingestMetricsLiveData. The userManager,
 * ovationRepository and preferenceHandler fields are not set in this class, so they must be filled
 * in before the methods that use them run.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home2.PhoneValidationModel;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ExtendedViewModel extends AppBaseViewModel {

    UserManager userManager;
    protected retrofit2.Call<JsonElement> fetchIngestMetricsApiCall;
    OvationRepository ovationRepository;
    protected MutableLiveData<JsonElement> ingestMetricsLiveData= new MutableLiveData<>();
    PreferenceHandler preferenceHandler;
    protected BaseStringResourceFormatter baseStringResourceFormatter = new BaseStringResourceFormatter();
    /**
     * Built on first request and then reused for the life of this view model.
     */
    private PhoneValidationModel        sendPhoneFormModel;

    public ExtendedViewModel ( Application application ) {
        super(application);
    }

    public PhoneValidationModel getSendPhoneFormModel() {

        if ( sendPhoneFormModel == null ) {

            // Takes the application context, which lives at least as long as the view model does.
            sendPhoneFormModel = new PhoneValidationModel(getApplication().getApplicationContext());
        }
        return sendPhoneFormModel;
    }


    public String getLastUserPhone() {
        return preferenceHandler.getLastUserNumber();
    }

    public void setLastUserPhone(String phone) {
        preferenceHandler.setLastUserNumber(phone);
    }
    public BaseStringResourceFormatter getStringResourceFormatter(){
        return  baseStringResourceFormatter;
    }

    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum metricEntity,
                              MetricSourceEnum metricSource, long action, String phone) {

        // A null listing is dropped silently: no request is made and the live data gets no value.
        if (propertyInfo == null) {
            return;
        }

        String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);

        String clientSessionId = Configuration.getClientSessionId(getApplication());

        OvationMetricInfo ovationMetricInfo = new OvationMetricInfo(uniqueUserId, clientSessionId,userManager.getUserId(),
                propertyInfo.getExternalID(), action, metricEntity
                , metricSource, false);

        Gson gson = new Gson();
        // Round-trips through a JSON string to get a Gson tree. The jsonObject below is that same
        // tree, so adding phone also changes the jsonElement that is sent on.
        JsonElement jsonElement = gson.fromJson(gson.toJson(ovationMetricInfo, OvationMetricInfo.class), JsonElement.class);

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        jsonObject.addProperty("phone", phone);

        ovationRepository.ingestMetrics(this, fetchIngestMetricsApiCall,
                ingestMetricsLiveData, jsonElement);
    }

    @Override
    protected void onCleared(){
        super.onCleared();
    }

    public MutableLiveData<JsonElement> getIngestMetricsLiveData() {
        // Every call swaps in a new MutableLiveData, so observers of an earlier instance receive
        // nothing more from this class. Later ingestMetrics calls pass the newest instance to the
        // repository.
        ingestMetricsLiveData=new MutableLiveData<>();
        return ingestMetricsLiveData;
    }

    public void invalidateIngestMetricsLiveData(androidx.lifecycle.LifecycleOwner owner) {
        // Detaches observers only from the instance held now, not from any instance replaced
        // earlier.
        ingestMetricsLiveData.removeObservers(owner);
    }

}
