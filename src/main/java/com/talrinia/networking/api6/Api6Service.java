package com.talrinia.networking.api6;

import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.UserDetail;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Api6 backend: form posts naming an action and a module (Api6HttpClient wraps the fields into
 * one envelope).
 */
public interface Api6Service {

    // Stats (StatsRepository)
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportPropertyImpressionStats(@Field("action") String action, @Field("module") String module,
                                               @Field("listing_id") String listingId, @Field("stat_type") String statType,
                                               @Field("uuid") String uuid);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportPhoneViewStats(@Field("action") String action, @Field("module") String module,
                                      @Field("listing_id") String listingId, @Field("ph_v") String phoneView,
                                      @Field("uuid") String uuid, @Field("auth_key") String authKey);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportSMSWhatsappViewStats(@Field("action") String action, @Field("module") String module,
                                            @Field("listing_id") String listingId, @Field("ph_v") String phoneView,
                                            @Field("channel") String channel, @Field("uuid") String uuid,
                                            @Field("ref_id") String refId, @Field("auth_key") String authKey);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportDOWImpressionStats(@Field("action") String action, @Field("module") String module,
                                          @Field("dotw_id") String dotwId, @Field("deal_imp") String dealImpression,
                                          @Field("uuid") String uuid);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportDOWViewStats(@Field("action") String action, @Field("module") String module,
                                    @Field("dotw_id") String dotwId, @Field("clk_l") String click,
                                    @Field("uuid") String uuid);

    @FormUrlEncoded
    @POST("index.php")
    Call<List<PropertyTypeInfo>> getPropertyTypes(@Field("action") String action, @Field("module") String module);

    @FormUrlEncoded
    @POST("index.php")
    Call<List<AreaUnitInfo>> getAreaUnits(@Field("action") String action, @Field("module") String module);

    @FormUrlEncoded
    @POST("index.php")
    Call<List<CurrencyInfo>> getCurrencySettings(@Field("action") String action, @Field("module") String module);

    @FormUrlEncoded
    @POST("index.php")
    Call<List<String>> getDeletedLocations(@Field("action") String action, @Field("module") String module,
                                           @Field("last_sync_time") long lastSyncTime);

    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<LocationInfo>> getUpdatedLocations(@Field("action") String action, @Field("module") String module,
                                                                         @Field("last_sync_time") long lastSyncTime,
                                                                         @Field("start") int start, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("index.php")
    Call<ResponseBody> logoutApi6(@Field("action") String action, @Field("module") String module,
                                  @Field("auth_key") String authKey);

    @FormUrlEncoded
    @POST("index.php")
    Call<List<UserDetail>> getUserDetailList(@Field("action") String action, @Field("module") String module,
                                             @Field("auth_key") String authKey, @Field("user_id") String userId,
                                             @Field("del_status") int delStatus);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> updateUserSettings(@Field("action") String action, @Field("module") String module,
                                    @Field("auth_key") String authKey, @Field("phone") String phoneNumber,
                                    @Field("additional_phone") String additionalNumber,
                                    @Field("owner_or_occupier") String ownerOrOccupier, @Field("is_app") String isApp,
                                    @Field("first_name") String firstName, @Field("last_name") String lastName);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> updateUserSettings(@Field("action") String action, @Field("module") String module,
                                    @Field("auth_key") String authKey, @Field("phone") String phoneNumber,
                                    @Field("additional_phone") String additionalNumber,
                                    @Field("first_name") String firstName, @Field("last_name") String lastName,
                                    @Field("owner_or_occupier") String ownerOrOccupier,
                                    @Field("nationality") String nationality, @Field("lang_id") String langId,
                                    @Field("is_app") String isApp, @Field("language") String language);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> forgot(@Field("action") String action, @Field("module") String module,
                        @Field("email") String email, @Field("language") String language);

    @FormUrlEncoded
    @POST("index.php")
    Call<com.google.gson.JsonObject> getPropertyDetails(@Field("action") String action, @Field("module") String module,
                                                        @Field("listing_id") String listingId, @Field("language") String language);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> sendEmailLead(@Field("action") String action, @Field("module") String module,
                               @Field("listing_id") String listingId, @Field("name") String name,
                               @Field("email") String email, @Field("phone") String phone,
                               @Field("message") String message);

    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportProperty(@Field("action") String action, @Field("module") String module,
                                @Field("listing_id") String listingId, @Field("reason") String reason,
                                @Field("name") String name, @Field("email") String email, @Field("message") String message);

    @FormUrlEncoded
    @POST("index.php")
    Call<Integer> getAgentReviewsCount(@Field("action") String action, @Field("module") String module,
                                       @Field("agent_id") String agentId);

    @FormUrlEncoded
    @POST("index.php")
    Call<com.google.gson.JsonObject> getTrends(@Field("action") String action, @Field("module") String module,
                                               @Field("location_id") String locationId, @Field("dashboard") String dashboard,
                                               @Field("child") String child);
}
