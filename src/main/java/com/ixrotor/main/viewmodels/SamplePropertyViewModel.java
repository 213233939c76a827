package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.model.PropertyInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The paid packages information page's view model: the sample listing its cards show (the bundled
 * res/raw/sample_property.json), and "Buy credits", which sends the call-back request for credits.
 */
public class SamplePropertyViewModel extends AppBaseViewModel {
    private PropertyInfo samplePropertyInfo;

    public SamplePropertyViewModel(Application application) {
        super(application);
    }

    public PropertyInfo getSamplePropertyInfoModel() {
        if (samplePropertyInfo == null) {
            try (InputStreamReader reader = new InputStreamReader(getApplication().getResources()
                    .openRawResource(R.raw.sample_property), StandardCharsets.UTF_8)) {
                samplePropertyInfo = new Gson().fromJson(reader, PropertyInfo.class);
            } catch (IOException ignored) {
                // Only closing the resource can throw this; the parsed listing is already kept.
            }
        }
        return samplePropertyInfo;
    }

    /** The sample cards show the area in the user's unit. */
    public boolean isCalculateArea() {
        return true;
    }

    /** The page is reported as the property upgrades page. */
    public boolean isOverrideFirebaseScreen() {
        return true;
    }

    public LiveData<String> makeBuyCreditsRequest() {
        return userRepository.buyQuotaCreditsToblerone(this, new MutableLiveData<>(), "quota");
    }

    public void publishRequestCallbackEvent(FirebaseEventsEnums type, String action, String interactedFrom,
                                            PropertyInfo propertyInfo, String source) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), interactedFrom == null ? "quota_credits_info" : interactedFrom);
        firebaseEventsRepository.pushEventDetails(type, action, bundle, propertyInfo, source);
    }
}
