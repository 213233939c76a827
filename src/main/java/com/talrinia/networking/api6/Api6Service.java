/*
 * Declares the Retrofit calls of one backend, grouped by the repositories that use them: stats
 * reports, reference data and location sync, content and leads, account settings, listing
 * management, favourites, saved searches and alerts, listing details, trends and nearby places.
 * Each method posts a form-encoded body to the same index.php path, so its action and module
 * arguments, together with the fields that follow them, are what tell one operation from another.
 * Each returns a Call that the caller runs, and the declared return type picks the converter that
 * reads the answer. Retrofit leaves any field whose argument is null out of the form.
 */
package com.talrinia.networking.api6;

import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.google.gson.JsonArray;
import com.talrinia.networking.models.VideoChannel;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.common.model.api6.UserDetail;

import com.talrinia.networking.models.api6.SavedSearchInfo;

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

    /**
     * Sends the phone view in ph_v next to the device uuid. Unlike the impression report it also
     * sends auth_key, and because that is a String it is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportPhoneViewStats(@Field("action") String action, @Field("module") String module,
                                      @Field("listing_id") String listingId, @Field("ph_v") String phoneView,
                                      @Field("uuid") String uuid, @Field("auth_key") String authKey);

    /**
     * Shares ph_v with the phone report and adds channel and ref_id, so one method covers both
     * messaging routes and the caller's channel value picks between them.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportSMSWhatsappViewStats(@Field("action") String action, @Field("module") String module,
                                            @Field("listing_id") String listingId, @Field("ph_v") String phoneView,
                                            @Field("channel") String channel, @Field("uuid") String uuid,
                                            @Field("ref_id") String refId, @Field("auth_key") String authKey);

    /**
     * Deal reports are keyed on dotw_id rather than listing_id. This one sends deal_imp, and the
     * next one sends clk_l in its place.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportDOWImpressionStats(@Field("action") String action, @Field("module") String module,
                                          @Field("dotw_id") String dotwId, @Field("deal_imp") String dealImpression,
                                          @Field("uuid") String uuid);

    /**
     * Same form as the deal impression report with clk_l instead of deal_imp. Neither deal report
     * carries auth_key.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportDOWViewStats(@Field("action") String action, @Field("module") String module,
                                    @Field("dotw_id") String dotwId, @Field("clk_l") String click,
                                    @Field("uuid") String uuid);

    /**
     * Reference list whose form holds only action and module. Its items are read into
     * PropertyTypeInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<PropertyTypeInfo>> getPropertyTypes(@Field("action") String action, @Field("module") String module);

    /**
     * Same two-field form as the property types call, with the items read into AreaUnitInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<AreaUnitInfo>> getAreaUnits(@Field("action") String action, @Field("module") String module);

    /**
     * Same two-field form, with the items read into CurrencyInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<CurrencyInfo>> getCurrencySettings(@Field("action") String action, @Field("module") String module);

    /**
     * last_sync_time is a primitive long, so it is always sent, 0 included. The answer is a plain
     * list of strings.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<String>> getDeletedLocations(@Field("action") String action, @Field("module") String module,
                                           @Field("last_sync_time") long lastSyncTime);

    /**
     * Uses the same last_sync_time as the deleted-locations call, and start and limit page the
     * answer. When it is answered through EnvelopeConverterFactory, the list also carries the
     * envelope's total, so a caller can tell when the pages run out.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<LocationInfo>> getUpdatedLocations(@Field("action") String action, @Field("module") String module,
                                                                         @Field("last_sync_time") long lastSyncTime,
                                                                         @Field("start") int start, @Field("limit") int limit);

    // News, projects, videos and the list-your-property leads

    @FormUrlEncoded
    @POST("index.php")
    Call<JsonArray> getLatestNews(@Field("action") String action, @Field("module") String module, @Field("limit") int limit);

    /**
     * Every filter except limit is a String, so a null city_id, is_highlighted, is_active or page
     * drops that field from the form. limit is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<ProjectInfoModel>> getProjectsList(@Field("action") String action, @Field("module") String module,
                                                 @Field("city_id") String cityId, @Field("is_highlighted") String isHighlighted,
                                                 @Field("is_active") String isActive, @Field("page") String page,
                                                 @Field("limit") int limit);

    /**
     * Unlike in the projects call, page and limit are both ints and so are always present. A null
     * channel_id leaves that field out.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<VideoChannel>> getVideoChannels(@Field("action") String action, @Field("module") String module,
                                              @Field("channel_id") String channelId, @Field("page") int page,
                                              @Field("limit") int limit);

    /**
     * Sends only a limit next to action and module, and reads the items into YoutubeDataModel.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<YoutubeDataModel>> getInterviews(@Field("action") String action, @Field("module") String module, @Field("limit") int limit);

    /**
     * Names its fields purpose and property_type, where the sync variant below uses purpose_id and
     * property_type_id. The answer is kept as an untyped Object.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> sendYourListProperty(@Field("action") String action, @Field("module") String module,
                                      @Field("name") String name, @Field("phone") String phone, @Field("email") String email,
                                      @Field("source_id") String sourceId, @Field("city_id") String cityId,
                                      @Field("purpose") String purpose, @Field("property_type") String propertyType,
                                      @Field("role") String role, @Field("area") String area);

    /**
     * Differs from sendYourListProperty in its id-named fields and in adding location_id,
     * lead_type and status. With fourteen String parameters in a row, swapped arguments compile
     * without any warning.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> syncLeadYourListProperty(@Field("action") String action, @Field("module") String module,
                                          @Field("name") String name, @Field("phone") String phone, @Field("email") String email,
                                          @Field("source_id") String sourceId, @Field("city_id") String cityId,
                                          @Field("purpose_id") String purposeId, @Field("property_type_id") String propertyTypeId,
                                          @Field("location_id") String locationId, @Field("role") String role,
                                          @Field("area") String area, @Field("lead_type") String leadType,
                                          @Field("status") String status);

    // Contact us and the CPML lead form (GeneralRepository)
    @FormUrlEncoded
    @POST("index.php")
    Call<String> sendContactUsEmail(@Field("action") String action, @Field("module") String module,
                                    @Field("name") String name, @Field("email") String email,
                                    @Field("subject") String subject, @Field("message") String message,
                                    @Field("phone") String phone);

    /**
     * Fetches one form's definition by form_id, and the answer type is written out with its full
     * package name.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.talrinia.networking.models.CpmlFormData> getCpmlFormData(@Field("action") String action,
                                                                     @Field("module") String module,
                                                                     @Field("form_id") String formId);

    /**
     * Every field is a String, consent included, so the caller supplies its text form. A null
     * user_id or user_token is left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.talrinia.networking.models.CpmlFormSubmissionResponse> submitCpmlForm(
            @Field("action") String action, @Field("module") String module, @Field("first_name") String firstName,
            @Field("email") String email, @Field("phone") String phone, @Field("message") String message,
            @Field("city") String city, @Field("property_type") String propertyType, @Field("user_id") String userId,
            @Field("user_token") String userToken, @Field("budget") String budget, @Field("timeline") String timeline,
            @Field("referral_source") String referralSource, @Field("comments") String comments,
            @Field("consent") String consent);

    /**
     * Returns the raw ResponseBody. Retrofit's built-in converter takes that type before any added
     * factory, so the envelope's status is not checked here, and the caller has to close the body.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ResponseBody> logoutApi6(@Field("action") String action, @Field("module") String module,
                                  @Field("auth_key") String authKey);

    /**
     * del_status is a primitive int and is always sent. The answer is a list even though it is
     * asked for by a single user_id.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<UserDetail>> getUserDetailList(@Field("action") String action, @Field("module") String module,
                                             @Field("auth_key") String authKey, @Field("user_id") String userId,
                                             @Field("del_status") int delStatus);

    /**
     * Nine-field overload whose fields run owner_or_occupier, is_app, first_name, last_name after
     * the phones. Its order differs from the twelve-field overload below.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> updateUserSettings(@Field("action") String action, @Field("module") String module,
                                    @Field("auth_key") String authKey, @Field("phone") String phoneNumber,
                                    @Field("additional_phone") String additionalNumber,
                                    @Field("owner_or_occupier") String ownerOrOccupier, @Field("is_app") String isApp,
                                    @Field("first_name") String firstName, @Field("last_name") String lastName);

    /**
     * Twelve-field overload, told apart from the one above only by its number of parameters. Here
     * first_name and last_name come before owner_or_occupier, and because every parameter is a
     * String, arguments given in the other overload's order still compile but send the wrong
     * values.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> updateUserSettings(@Field("action") String action, @Field("module") String module,
                                    @Field("auth_key") String authKey, @Field("phone") String phoneNumber,
                                    @Field("additional_phone") String additionalNumber,
                                    @Field("first_name") String firstName, @Field("last_name") String lastName,
                                    @Field("owner_or_occupier") String ownerOrOccupier,
                                    @Field("nationality") String nationality, @Field("lang_id") String langId,
                                    @Field("is_app") String isApp, @Field("language") String language);

    /**
     * Sends the email and the language, and a null language is left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> forgot(@Field("action") String action, @Field("module") String module,
                        @Field("email") String email, @Field("language") String language);

    // Property management (PropertyRepository): the user's listing, its features and images.
    @FormUrlEncoded
    @POST("index.php")
    Call<List<com.talrinia.common.model.api6.PropertyInfoApi6>> addUpdateProperty(@Field("action") String action, @Field("module") String module,
            @Field("job_id") String jobId, @Field("property_id") String propertyId, @Field("auth_key") String authKey,
            @Field("email") String email, @Field("permit_number") String permitNumber,
            @Field("title") String title, @Field("title_alt2") String titleAlt2,
            @Field("description") String description, @Field("description_alt2") String descriptionAlt2,
            @Field("purpose_id") String purposeId, @Field("wanted_for") String wantedFor,
            @Field("mobile") String mobile, @Field("phone") String phone, @Field("area") String area,
            @Field("beds") String beds, @Field("baths") String baths, @Field("price") String price,
            @Field("currency") String currency, @Field("type_id") String typeId, @Field("parent_type_id") String parentTypeId,
            @Field("location_id") String locationId, @Field("city_id") String cityId,
            @Field("latitude") String latitude, @Field("longitude") String longitude,
            @Field("completion_status") String completionStatus, @Field("language_id") String languageId);

    /**
     * features is an org.json.JSONArray. Unless some converter handles that type, Retrofit writes
     * its toString(), so the form carries the array's JSON text. async is a primitive boolean and
     * is always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<com.talrinia.common.model.api6.PropertyInfoApi6>> updateFeatures(@Field("action") String action, @Field("module") String module,
            @Field("auth_key") String authKey, @Field("property_id") String propertyId,
            @Field("features") org.json.JSONArray features, @Field("async") boolean async);

    /**
     * image_ids is a single String, so the caller has to join several ids into one value. The
     * answer list is untyped.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<Object>> deleteImages(@Field("action") String action, @Field("module") String module,
            @Field("auth_key") String authKey, @Field("property_id") String propertyId,
            @Field("image_ids") String imageIds, @Field("async") boolean async);

    /**
     * start, last_update and limit are Strings here, unlike the int paging of getUpdatedLocations.
     * When it is answered through EnvelopeConverterFactory, the result also carries the envelope's
     * total.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ArrayListWithTotalResultCount<com.talrinia.common.model.api6.PropertyInfoApi6>> getUploadedProperties(
            @Field("action") String action, @Field("module") String module, @Field("auth_key") String authKey,
            @Field("listing_status") String listingStatus, @Field("start") String start, @Field("last_update") String lastUpdate,
            @Field("limit") String limit, @Field("fields") String fields, @Field("load") String load, @Field("sort") String sort);

    /**
     * The parameter order differs from the other methods (auth_key comes first and action fourth).
     * Retrofit sends fields by name, so only callers are affected. days is a boxed Integer, so
     * null leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<String> updateProperty(@Field("auth_key") String authKey, @Field("module") String module,
            @Field("days") Integer days, @Field("action") String action, @Field("property_id") String propertyId,
            @Field("language") String language);

    // Favourites and saved searches with their email alerts (FavouritesRepository, SavedSearchRepository)
    @FormUrlEncoded
    @POST("index.php")
    Call<List<FavouritesModel>> getFavourites(@Field("action") String action, @Field("module") String module,
                                              @Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * listing_ids is one String, so the caller sends the whole set of ids as a single value. The
     * answer is untyped.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> updateFavourites(@Field("action") String action, @Field("module") String module,
                                  @Field("auth_key") String authKey, @Field("user_id") String userId,
                                  @Field("listing_ids") String listingIds);

    /**
     * Addresses the user by both auth_key and user_id, as every call in this group does.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<List<SavedSearchInfo>> getSavedSearches(@Field("action") String action, @Field("module") String module,
                                                 @Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * The search goes as JSON text in the search field, and the answer is read into a
     * SavedSearchInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<SavedSearchInfo> saveSearch(@Field("action") String action, @Field("module") String module,
                                     @Field("auth_key") String authKey, @Field("user_id") String userId,
                                     @Field("search") String savedSearchJson);

    /**
     * Deletes by search_id. The untyped answer leaves the caller with only success or an error.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> deleteSavedSearch(@Field("action") String action, @Field("module") String module,
                                   @Field("auth_key") String authKey, @Field("user_id") String userId,
                                   @Field("search_id") String searchId);

    /**
     * email_alert is a primitive boolean and is always sent, while a null frequency is left out.
     * The answer is read into a SavedSearchInfo.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<SavedSearchInfo> updateSavedSearchAlert(@Field("action") String action, @Field("module") String module,
                                                 @Field("auth_key") String authKey, @Field("user_id") String userId,
                                                 @Field("search_id") String searchId, @Field("frequency") String frequency,
                                                 @Field("email_alert") boolean emailAlert);

    // Email alerts of a search (EmailAlertRepository)
    @FormUrlEncoded
    @POST("index.php")
    Call<List<com.talrinia.common.model.api7.Alerts>> getEmailAlerts(@Field("action") String action, @Field("module") String module,
                                                                     @Field("auth_key") String authKey, @Field("user_id") String userId);

    /**
     * The alert goes as JSON text in the alert field, the same way saveSearch sends its search.
     * The answer is a ManageAlertsResponseModel rather than an Alerts item.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.talrinia.common.model.api7.ManageAlertsResponseModel> addEmailAlert(@Field("action") String action, @Field("module") String module,
                                                                                 @Field("auth_key") String authKey, @Field("user_id") String userId,
                                                                                 @Field("alert") String alertJson);

    /**
     * Alerts are addressed by fields_hash rather than by an id, here and in updateEmailAlert.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> deleteEmailAlert(@Field("action") String action, @Field("module") String module,
                                  @Field("auth_key") String authKey, @Field("user_id") String userId,
                                  @Field("fields_hash") String fieldsHash);

    /**
     * active is a primitive boolean and is always sent. The answer is read into a single Alerts
     * item.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.talrinia.common.model.api7.Alerts> updateEmailAlert(@Field("action") String action, @Field("module") String module,
                                                                 @Field("auth_key") String authKey, @Field("user_id") String userId,
                                                                 @Field("fields_hash") String fieldsHash, @Field("frequency") String frequency,
                                                                 @Field("active") boolean active);

    /**
     * Returns the listing as a raw JsonObject that the caller reads field by field. A null
     * language is left out of the form.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.google.gson.JsonObject> getPropertyDetails(@Field("action") String action, @Field("module") String module,
                                                        @Field("listing_id") String listingId, @Field("language") String language);

    /**
     * Every contact field is a String, so a null phone or message simply drops that field from the
     * form.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> sendEmailLead(@Field("action") String action, @Field("module") String module,
                               @Field("listing_id") String listingId, @Field("name") String name,
                               @Field("email") String email, @Field("phone") String phone,
                               @Field("message") String message);

    /**
     * Sends listing_id and reason together with the reporter's name, email and message, all as
     * Strings.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Object> reportProperty(@Field("action") String action, @Field("module") String module,
                                @Field("listing_id") String listingId, @Field("reason") String reason,
                                @Field("name") String name, @Field("email") String email, @Field("message") String message);

    /**
     * The answer is read as a bare Integer for the given agent_id.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<Integer> getAgentReviewsCount(@Field("action") String action, @Field("module") String module,
                                       @Field("agent_id") String agentId);

    // The recommender's listings for a listing (their ids, best first, at most count).
    @FormUrlEncoded
    @POST("index.php")
    Call<List<String>> getRecommendedProperties(@Field("action") String action, @Field("module") String module,
                                                @Field("listing_id") String listingId, @Field("count") int count);

    /**
     * The answer is a raw JsonObject. dashboard and child are Strings passed as given and left out
     * when null.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<com.google.gson.JsonObject> getTrends(@Field("action") String action, @Field("module") String module,
                                               @Field("location_id") String locationId, @Field("dashboard") String dashboard,
                                               @Field("child") String child);

    // Nearby places (MapsViewModel, NearbyRepository): the places of the categories (ids, comma-separated)
    // near a point ("lat,lng"), by category name, nearest first, at most limit of each.
    @FormUrlEncoded
    @POST("index.php")
    Call<java.util.HashMap<String, List<com.talrinia.networking.models.api6.NearbyModel>>> getNearby(@Field("action") String action,
            @Field("module") String module, @Field("point") String point, @Field("category_ids") String categoryIds,
            @Field("limit") String limit);

    /**
     * Same form as getNearby, but each category's places are read into NearbyData instead of
     * NearbyModel.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<java.util.HashMap<String, List<com.talrinia.common.model.api7.NearbyData>>> getNearbyPlaces(@Field("action") String action,
            @Field("module") String module, @Field("point") String point, @Field("category_ids") String categoryIds,
            @Field("limit") String limit);
}
