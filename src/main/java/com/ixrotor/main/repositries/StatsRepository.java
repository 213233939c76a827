/*
 * Receives stats events from Google Tag Manager through the CustomTagProvider hook and forwards
 * each one to a stats endpoint of the Api6 service. execute reads call_type and hands the
 * parameter map to one report method. That method pulls the listing or deal id and the stat value
 * out of the map, and for phone, SMS and WhatsApp events it also adds the stored user auth key.
 * Each request is sent synchronously on the calling thread through a service that getApi6Service
 * builds fresh, and no state is kept between calls.
 */
package com.ixrotor.main.repositries;

import android.content.Context;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.analytics.constants.StatsCallType;
import com.ixrotor.main.analytics.constants.StatsParamKey;
import com.talrinia.common.UserManager;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.api6.Api6HttpClient;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.EnvelopeConverterFactory;
import com.talrinia.networking.enums.RequestEnvelopType;
import com.google.android.gms.tagmanager.CustomTagProvider;

import java.util.HashMap;
import java.util.Map;

public class StatsRepository implements CustomTagProvider {

    /**
     * The tag framework needs a no-argument constructor to create this class, and there are no
     * fields to set up.
     */
    public StatsRepository() {
    }

    /**
     * Compares call_type with each StatsCallType value in turn. The first match wins, and a
     * call_type that matches none is ignored. The map must contain call_type, because equals is
     * called on the value it returns and a missing key throws a NullPointerException out of this
     * method.
     */
    @Override
    public void execute(Map<String, Object> parameters) {

        // handle Property impression stats
        if (parameters.get("call_type").equals(StatsCallType.PROPERTY_IMPRESSION.getValue())) {
            reportPropertyImpressionStats(parameters);
        }

        // handle Property view stats
        else if (parameters.get("call_type").equals(StatsCallType.PROPERTY_VIEW.getValue())) {
            reportPropertyViewStats(parameters);
        }

        // handle Property phone view stats
        else if (parameters.get("call_type").equals(StatsCallType.PROPERTY_PHONE_VIEW.getValue())) {
            reportPhoneViewStats(parameters);
        }


        // handle Property sms view stats
        else if (parameters.get("call_type").equals(StatsCallType.PROPERTY_SMS_VIEW.getValue())) {
            reportSmsViewStats(parameters);
        }

        // handle DOW Property impression stats
        else if (parameters.get("call_type").equals(StatsCallType.DOTW_PROPERTY_IMPRESSION.getValue())) {
            reportDOWImpressionStats(parameters);
        }

        // handle DOW Property view stats
        else if (parameters.get("call_type").equals(StatsCallType.DOTW_PROPERTY_VIEW.getValue())) {
            reportDOWViewStats(parameters);
        }

        // handle Property WhatsApp click view
        else if (parameters.get("call_type").equals(StatsCallType.PROPERTY_WHATSAPP_VIEW.getValue())) {
            reportWhatsappViewStats(parameters);
        }
    }

    private void reportDOWImpressionStats(Map<String, Object> parameters) {
        // The keys are read before the try, so a missing deal_imp or dotw_id throws out of execute
        // instead of being logged. Only failures of the request itself are caught below.
        String statType = parameters.get("deal_imp").toString();
        String dotwId = parameters.get("dotw_id").toString();
        try {
            // An empty id leaves nothing to attribute the stat to, so no request is sent.
            if (!dotwId.isEmpty()) {
                // execute() blocks until the response arrives, and the returned Response is
                // discarded. Only exceptions thrown while building or sending the request reach
                // the catch.
                getApi6Service().reportDOWImpressionStats("record_dotw_stats", "stats", dotwId, statType, UserManager.uuid).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportPropertyImpressionStats", exception.getMessage());
        }
    }

    private void reportDOWViewStats(Map<String, Object> parameters) {
        String dotwId = parameters.get("dotw_id").toString();
        try {
            if (!dotwId.isEmpty()) {
                // The count is always sent as "1", so each call records a single view of the deal.
                getApi6Service().reportDOWViewStats("record_dotw_stats", "stats", dotwId, "1", UserManager.uuid).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportPropertyViewStats", exception.getMessage());
        }
    }

    private void reportPhoneViewStats(Map<String, Object> parameters) {
        Context applicationContext = AppApplication.getInstance().getApplicationContext();
        // The auth key is read from preferences only when an application context exists. Otherwise
        // it stays null and the request is still sent with a null key.
        String authKey = null;
        if (applicationContext != null) {
            PreferenceHandler preferenceHandler = new PreferenceHandler(applicationContext);
            authKey = preferenceHandler.getUserAuthKey();
        }
        // ph_v is passed through unchanged as the stat value. This key and listing_id must both be
        // present, or toString throws before the try.
        String phone_view_stat = parameters.get("ph_v").toString();
        String listing_id = parameters.get("listing_id").toString();
        try {
            if (!listing_id.isEmpty()) {
                getApi6Service().reportPhoneViewStats("record_property_phone_view", "stats", listing_id, phone_view_stat, UserManager.uuid, authKey).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportPhoneViewStats", exception.getMessage());
        }
    }


    private void reportSmsViewStats(Map<String, Object> parameters) {
        Context applicationContext = AppApplication.getInstance().getApplicationContext();
        String authKey = null;
        if (applicationContext != null) {
            PreferenceHandler preferenceHandler = new PreferenceHandler(applicationContext);
            authKey = preferenceHandler.getUserAuthKey();
        }
        String phone_view_stat = parameters.get("ph_v").toString();
        String listing_id = parameters.get("listing_id").toString();

        // The trace id is optional. It is used only when the key is present with a non-null value;
        // otherwise null is sent as refId.
        String refId = null;
        if (parameters.containsKey(StatsParamKey.OVATION_TRACE_ID.getValue()) && parameters.get(StatsParamKey.OVATION_TRACE_ID.getValue()) != null) {
            refId = parameters.get(StatsParamKey.OVATION_TRACE_ID.getValue()).toString();
        }
        try {
            if (!listing_id.isEmpty()) {
                // SMS and WhatsApp events share the record_property_sms_view endpoint, and the
                // fifth argument ("sms" here) tells them apart.
                getApi6Service().reportSMSWhatsappViewStats("record_property_sms_view", "stats", listing_id, phone_view_stat, "sms", UserManager.uuid, refId, authKey).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportSmsViewStats", exception.getMessage());
        }
    }

    private void reportWhatsappViewStats(Map<String, Object> parameters) {
        Context applicationContext = AppApplication.getInstance().getApplicationContext();
        String authKey = null;
        if (applicationContext != null) {
            PreferenceHandler preferenceHandler = new PreferenceHandler(applicationContext);
            authKey = preferenceHandler.getUserAuthKey();
        }
        // Unlike the SMS path, the stat value is fixed at "1" instead of read from ph_v, so this
        // event needs no ph_v key.
        String phone_view_stat = "1";
        String listing_id = parameters.get("listing_id").toString();

        String refId = null;
        if (parameters.containsKey(StatsParamKey.OVATION_TRACE_ID.getValue()) && parameters.get(StatsParamKey.OVATION_TRACE_ID.getValue()) != null) {
            refId = parameters.get(StatsParamKey.OVATION_TRACE_ID.getValue()).toString();
        }

        try {
            if (!listing_id.isEmpty()) {
                // Same request as the SMS path, with "whatsapp" as the channel argument.
                getApi6Service().reportSMSWhatsappViewStats("record_property_sms_view", "stats", listing_id, phone_view_stat, "whatsapp", UserManager.uuid, refId, authKey).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportSmsViewStats", exception.getMessage());
        }
    }

    private void reportPropertyImpressionStats(Map<String, Object> parameters) {
        String statType = parameters.get("stat_type").toString();
        String listingId = parameters.get("listing_id").toString();
        try {
            if (!listingId.isEmpty()) {
                getApi6Service().reportPropertyImpressionStats("record_property_impression_and_views", "stats", listingId, statType, UserManager.uuid).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportPropertyImpressionStats", exception.getMessage());
        }
    }

    private void reportPropertyViewStats(Map<String, Object> parameters) {
        String statType = parameters.get("stat_type").toString();
        String listingId = parameters.get("listing_id").toString();
        try {
            if (!listingId.isEmpty()) {
                // Views use the same service method and the same
                // record_property_impression_and_views call as impressions. The only difference in
                // what is sent is the stat_type value that the caller put in the map.
                getApi6Service().reportPropertyImpressionStats("record_property_impression_and_views", "stats", listingId, statType, UserManager.uuid).execute();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.e("reportPropertyViewStats", exception.getMessage());
        }
    }

    /**
     * Builds a new Retrofit instance and service on every call. Each report therefore pays the
     * setup cost, but it always uses the base URL that ApiUtilsBase returns at that moment.
     */
    private Api6Service getApi6Service() {

        final retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();

        retrofitBuilder.baseUrl(ApiUtilsBase.getApi6BaseUrl());
        // This empty map is handed to the HTTP client as its default parameters.
        HashMap mDefaultParams = new HashMap();

        Api6HttpClient mApi6HttpClient = new Api6HttpClient(LanguageEnum.PRIMARY_LANGUAGE, RequestEnvelopType.STATS);

        retrofitBuilder.client(mApi6HttpClient.getHTTPClient(mDefaultParams));
        // Retrofit asks converter factories in the order they were added. EnvelopeConverterFactory
        // therefore gets the first chance at each type, and Gson handles only the types it
        // declines.
        retrofitBuilder.addConverterFactory(new EnvelopeConverterFactory());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return retrofitBuilder.build().create(Api6Service.class);

    }

}
