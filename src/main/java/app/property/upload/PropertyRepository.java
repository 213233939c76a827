/*
 * Moves property listings between local storage (propertyInfoDao and imageRepository), two remote
 * APIs (api6Service and tobleroneService) and the UI. The upload steps (addUpdatePropertyRequest,
 * addUpdatePropertyRequestToblerone, addUpdateFeaturesRequest, deleteImagesPropertyRequest) block
 * on execute() and return the property with a new api or queue status; the queue status names the
 * endpoint the property has reached or the one that failed. List, product, delete and reactivate
 * methods mostly enqueue asynchronous calls. They report results through a MutableLiveData or
 * through BaseViewModel.notifyObserver with a request code. The trigger methods and the badge
 * counter post PriceCheckInfo and NotificationBadgeCount events on EventBus. The Call fields keep
 * the latest request of their operation, so starting a new request cancels the pending one for
 * every caller of the same repository instance.
 */
package app.property.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.dao.PropertyInfoDao;
import app.enums.ApiEndpoint;
import app.events.PriceCheckInfo;
import app.myproperties.MyPropertiesViewModel;
import app.parser.PropertyInfoParser;
import app.resources.StringResources;
import app.network.service.TobleroneService;

import com.bumptech.glide.load.HttpException;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.PropertyProductEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.events.NotificationBadgeCount;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.MyPropertyStatus;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.common.util.constants.Constants;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.networking.models.PropertyStatsResponseModel;
import com.talrinia.pm.utils.PropertyConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Response;

public class PropertyRepository {
    public static final String MY_LISTINGS_ID_ASC_SORT_KEY_PARAM = "id";
    public static final String MY_LISTINGS_DESC_SORT_BY = "desc";
    /**
     * Offset of the first page. getUploadedProperties compares its start argument with this value
     * to decide whether an empty page means there is no data at all, and
     * refreshPropertyStatusBadgeCount passes it to fetch the first page.
     */
    private static final String PROPERTY_LIST_START_POSITION = "0";
    /**
     * Result count sent as a string with every api6Service.getUploadedProperties request.
     */
    private static final String PROPERTY_LIST_RESULT_COUNT = "25";
    /**
     * These dependencies are filled in by the injector and never assigned in this class, so
     * injection must have run before any method here is called.
     */
    @Inject
    PropertyInfoDao propertyInfoDao;
    @Inject
    TobleroneService tobleroneService;
    @Inject
    ImageRepository imageRepository;
    @Inject
    Api6Service api6Service;
    @Inject
    AreaRepository areaRepository;
    @Inject
    PreferenceHandler preferenceHandler;
    @Inject
    public NetworkUtils networkUtils;
    @Inject
    UserManager userManager;
    /**
     * Each Call field keeps the most recent request of its operation so the next request can
     * cancel it first. They are instance state, so two callers sharing one repository cancel each
     * other's pending calls.
     */
    Call<ResponseBody> makeProductApiCall;
    Call<ResponseBody> myPropertiesApCall;
    Call<ResponseBody> myDraftPropertiesApCall;
    Call<ResponseBody> reactivateListingTobleroneCall;
    Call<ResponseBody> deleteListingApiCall;
    private Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> uploadedPropertyApiCall;
    private Call<List<PropertyInfoApi6>> addUpdatePropertyApiCall, addUpdateFeaturesApiCall;
    private Call<List<Object>> deleteImagesApiCall;
    private Call<String> unHotApiCall, makeSignatureApiCall, unSignatureApiCall, deleteApiCall, makeHotApiCall;
    Call<PropertyStatsResponseModel> propertyStatsApiCall;



    /**
     * Changes a listing's product tier through tobleroneService.makeProduct and reports back
     * through liveData or baseViewModel. When subtype_value is empty it is derived from
     * type_value: "set_listing_hot" gives PropertyProductEnum.HOT, "set_listing_signature" gives
     * SIGNATURE and "set_listing_unhot" gives BASIC. Any other type_value leaves it empty. Nothing
     * is sent when property_id is null.
     */
    private void makeProductToblerone(String type_value, int requestCode, String property_id, BaseViewModel baseViewModel, String type, Integer indays, MutableLiveData<String> liveData, String subtype_value) {
        {

            if (property_id != null) {
                // Only one product change is kept in flight; a newer request cancels the older one
                // through the shared makeProductApiCall field.
                if (makeProductApiCall != null) {
                    makeProductApiCall.cancel();
                }
                if (TextUtils.isEmpty(subtype_value)) {
                    if (type_value.equals("set_listing_hot")) {
                        subtype_value = PropertyProductEnum.HOT.getValue();
                    } else if (type_value.equals("set_listing_signature")) {
                        subtype_value = PropertyProductEnum.SIGNATURE.getValue();
                    } else if (type_value.equals("set_listing_unhot") || type_value.equals("set_listing_unhot")) {
                        subtype_value = PropertyProductEnum.BASIC.getValue();
                    }
                }
                makeProductApiCall = tobleroneService.makeProduct(property_id, subtype_value);

                // requestCode is handed to BaseNetworkCallBack and to every notifyObserver call
                // below, so each failure notification is tagged with the action that caused it.
                makeProductApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestCode) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!call.isCanceled() && response.isSuccessful()) {
                            // The same fixed text is posted for every successful change, whatever
                            // tier was requested, so observers learn only that the change
                            // succeeded.
                            liveData.setValue("successfully hot");
                        } else {
                            // Only an HTTP 422 response that has a body produces a failure
                            // notification here. Other unsuccessful codes post nothing to liveData
                            // or notifyObserver from this method.
                            if (response.code() == 422) {
                                if (response.errorBody() != null) {
                                    try {
                                        String responseStr = response.errorBody().string();
                                        Object oo = new JSONTokener(responseStr).nextValue();
                                        if (oo instanceof JSONObject) {
                                            JSONObject resp = (JSONObject) oo;
                                            // optString returns an empty string when "message" is
                                            // absent, so the empty check falls back to the first
                                            // entry under "errors", keyed by the property id. For
                                            // {"errors":{"55":["Limit reached"]}} and property_id
                                            // "55" the text becomes "Error: Limit reached"; for
                                            // {"message":"Denied"} it is "Error: Denied".
                                            String errorMessage = resp.optString("message");
                                            if (errorMessage == null || errorMessage.isEmpty()) {
                                                errorMessage = "Error: " + resp.optJSONObject("errors").getJSONArray(property_id + "").getString(0);
                                            } else {
                                                errorMessage = "Error: " + errorMessage;
                                            }

                                            baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, errorMessage);
                                        }
                                    } catch (Exception exp) {
                                        // Any exception while reading or parsing the body,
                                        // including a missing "errors" object, reports the generic
                                        // server-not-reachable string instead.
                                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, baseViewModel.getApplication().getString(StringResources.STR_SERVER_NOT_REACHABLE_ERROR));
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        super.onFailure(call, t);
                        // When no response arrives at all, the throwable's message becomes the
                        // failure text tagged with requestCode.
                        baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, t.getMessage());
                        t.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Deletes or deactivates a listing through tobleroneService.deleteProperty. property_id must
     * parse as an int; otherwise parseInt throws out of this method before any request is made.
     * Nothing happens when property_id is null.
     */
    private void deleteProductToblerone(String type_value, int requestCode, String property_id, BaseViewModel baseViewModel, MutableLiveData<String> liveData, String subtype_value) {
        {

            if (property_id != null) {
                // Uses the shared deleteListingApiCall field, so a second delete or deactivate
                // cancels the first one if it is still pending.
                if (deleteListingApiCall != null) {
                    deleteListingApiCall.cancel();
                }
                String reson = null;
                if (subtype_value != null) {
                    // The subtype is sent lower-cased, so "Rent" and "rent" produce the same
                    // request.
                    subtype_value = subtype_value.toLowerCase();
                }
                // Every request except deactivation (334) asks for a permanent delete
                if (requestCode != 334) {
                    reson = "permenent";
                }
                deleteListingApiCall = tobleroneService.deleteProperty(Integer.parseInt(property_id), subtype_value, reson);

                deleteListingApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestCode) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Success requires exactly HTTP 204, and any other code goes to the error
                        // branch. Only request codes 14 and 334 post a message; a 204 for any
                        // other code posts nothing.
                        if (!call.isCanceled() && response.isSuccessful() && response.code() == 204) {
                            if (requestCode == 14) {
                                liveData.setValue(baseViewModel.getApplication().getString(StringResources.lbl_deleted_successfully));
                            } else if (requestCode == 334) {
                                liveData.setValue(baseViewModel.getApplication().getString(StringResources.lbl_deactivated_successfully));
                            }

                        } else {
                            try {


                                String responseStr = response.errorBody().string();
                                Object oo = new JSONTokener(responseStr).nextValue();
                                if (oo instanceof JSONObject) {
                                    JSONObject resp = (JSONObject) oo;
                                    // The text is built in two passes. First comes "Error: " plus
                                    // "message", or plus the entry under the property id when
                                    // message is empty. Then the first non-empty array under
                                    // "errors" has its first element appended directly. For
                                    // {"message":"Failed","errors":{"id":["Locked"]}} the result
                                    // is "Error: FailedLocked".
                                    String errorMessage = resp.optString("message");
                                    if (errorMessage == null || errorMessage.isEmpty()) {
                                        errorMessage = "Error: " + resp.optJSONObject("errors").getJSONArray(property_id + "").getString(0);
                                    } else {
                                        errorMessage = "Error: " + errorMessage;
                                    }
                                    JSONObject errorObj = resp.optJSONObject("errors");
                                    Iterator<String> keys = errorObj.keys();

                                    while (keys.hasNext()) {
                                        String key = keys.next();

                                        boolean isArray = errorObj.get(key) instanceof JSONArray;

                                        if (isArray) {

                                            // The array is re-parsed from its string form. The
                                            // loop stops at the first array that has an element,
                                            // so later keys are never read.
                                            JSONArray jArray = new JSONArray(errorObj.get(key).toString());

                                            if (jArray.length() > 0) {
                                                errorMessage += jArray.getString(0);
                                                break;
                                            }
                                        }

                                    }

                                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, errorMessage);
                                }
                            } catch (Exception e) {


                                // Any exception in the block above, whether from reading the body
                                // or from navigating the JSON, replaces the message with the
                                // server-not-reachable string.
                                baseViewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, baseViewModel.getApplication().getString(StringResources.STR_SERVER_NOT_REACHABLE_ERROR));

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures are left to BaseNetworkCallBack, and liveData
                        // receives no value.
                        super.onFailure(call, t);
                        t.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Copies server-assigned fields from tempAd onto apiAd, skipping nulls and a review-listing
     * value of zero or less. A sparse response therefore never blanks a field already on apiAd. No
     * other fields are copied here, including the property id.
     */
    private void populateRequiredFields(PropertyInfoApi6 apiAd, PropertyInfoApi6 tempAd) {

        if (tempAd.getStatus() != null) {
            apiAd.setStatus(tempAd.getStatus());
        }
        if (tempAd.getReviewListing() > 0) {
            apiAd.setReviewListing(tempAd.getReviewListing());
        }
        if (tempAd.getTypeTitleAtl1Lang1() != null) {
            apiAd.setTypeTitleAtl1Lang1(tempAd.getTypeTitleAtl1Lang1());
        }
        if (tempAd.getTypeTitleAtl1Lang2() != null) {
            apiAd.setTypeTitleAtl1Lang2(tempAd.getTypeTitleAtl1Lang2());
        }
        if (tempAd.getLocationTextLang1() != null) {
            apiAd.setLocationTextLang1(tempAd.getLocationTextLang1());
        }
        if (tempAd.getLocationTextLang2() != null) {
            apiAd.setLocationTextLang2(tempAd.getLocationTextLang2());
        }

        if (tempAd.getAdProduct() != null) {
            apiAd.setAdProduct(tempAd.getAdProduct());
        }

        if (tempAd.getPropertyPackage() != null) {
            apiAd.setPropertyPackage(tempAd.getPropertyPackage());
        }
    }

    /**
     * Uses the same rules as populateRequiredFields: only non-null values, and a review-listing
     * value above zero, overwrite apiAd.
     */
    private void populateTobleroneRequiredFields(PropertyInfoApi6 apiAd, PropertyInfoApi6 tempAd) {

        if (tempAd.getStatus() != null) {
            apiAd.setStatus(tempAd.getStatus());
        }
        if (tempAd.getReviewListing() > 0) {
            apiAd.setReviewListing(tempAd.getReviewListing());
        }
        if (tempAd.getTypeTitleAtl1Lang1() != null) {
            apiAd.setTypeTitleAtl1Lang1(tempAd.getTypeTitleAtl1Lang1());
        }
        if (tempAd.getTypeTitleAtl1Lang2() != null) {
            apiAd.setTypeTitleAtl1Lang2(tempAd.getTypeTitleAtl1Lang2());
        }
        if (tempAd.getLocationTextLang1() != null) {
            apiAd.setLocationTextLang1(tempAd.getLocationTextLang1());
        }
        if (tempAd.getLocationTextLang2() != null) {
            apiAd.setLocationTextLang2(tempAd.getLocationTextLang2());
        }

        if (tempAd.getAdProduct() != null) {
            apiAd.setAdProduct(tempAd.getAdProduct());
        }

        if (tempAd.getPropertyPackage() != null) {
            apiAd.setPropertyPackage(tempAd.getPropertyPackage());
        }
    }

    /**
     * Sends the property's features to api6Service and returns the same property object with its
     * queue status updated. It blocks on execute(), so it must run off the Android main thread. On
     * success the recorded endpoint is DELETE_IMAGES_API; on any failure it is ADD_FEATURES_API.
     */
    public PropertyInfoApi6 addUpdateFeaturesRequest(Context context, PropertyInfoApi6 property, String auth_hash) {
        // newAd is the same instance as property, so the caller's object is changed in place as
        // well as returned.
        PropertyInfoApi6 newAd = property;
        // The connectivity check only skips the request. A connection lost after this point still
        // surfaces as an IOException below.
        if (networkUtils.isConnectedToInternet()) {
            if (addUpdateFeaturesApiCall != null) {
                addUpdateFeaturesApiCall.cancel();
            }
            JSONArray allFeaturesObj = new JSONArray();
            try {
                //Create features JSONArray from details fragment features
                List<Features> allFeatures = property.getFeaturesList();
                // Each feature becomes {"feature_id": "<id>", "feature_value": value}, with the id
                // turned into a string, so a feature id of 12 is sent as "12".
                for (Features feature : allFeatures) {
                    JSONObject object = new JSONObject();
                    try {

                        object.put("feature_id", feature.getFeatureId() + "");
                        object.put("feature_value", feature.getFeatureValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    allFeaturesObj.put(object);
                }
                addUpdateFeaturesApiCall = api6Service.updateFeatures("pr_update_features", "property", auth_hash, property.getPropertyId(), allFeaturesObj, false);
                Response<List<PropertyInfoApi6>> response = addUpdateFeaturesApiCall.execute();
                // A successful response with a null body counts as a failure.
                if (response.isSuccessful() && response.body() != null) {

                    newAd.setQueueStatus("", ApiStatusEnum.UPLOADING, ApiEndpoint.DELETE_IMAGES_API.getValue());
                } else {
                    newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, null), ApiStatusEnum.FAILED, ApiEndpoint.ADD_FEATURES_API.getValue());
                }
            } catch (IOException ex) {
                // An IOException from execute(), such as a timeout, is reported with the
                // no-connectivity string.
                newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_FEATURES_API.getValue());
            } catch (Exception e) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.ADD_FEATURES_API.getValue());
            }
        } else {
            newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_FEATURES_API.getValue());
        }
        return newAd;
    }

    /**
     * Creates or updates a listing through api6Service's pr_insert_update_property action,
     * blocking on execute(). The property is changed in place. On success it takes the returned
     * property id, the UPLOADING api status and any non-null server fields. On failure it gets a
     * FAILED queue status tagged with ADD_PROPERTY_API.
     */
    public PropertyInfoApi6 addUpdatePropertyRequest(Context context, PropertyInfoApi6 property, String auth_hash, String language_id) {
        PropertyInfoApi6 newAd = property;
        if (networkUtils.isConnectedToInternet()) {
            if (addUpdatePropertyApiCall != null) {
                addUpdatePropertyApiCall.cancel();
            }
            PropertyInfoApi6 responseData = null;
            int typeId = 0;
            String wantedFor = "";
            if (property.getPropertyTypeInfo() != null && property.getPropertyTypeInfo().getTypeId() != null) {
                typeId = property.getPropertyTypeInfo().getTypeId();
            }
            // wantedFor is sent only for the wanted purpose or when no purpose is set. Every other
            // purpose sends an empty string.
            if (property.getPurposeId() == null || property.getPurposeId().equalsIgnoreCase(PurposeEnum.wanted.getId())) {
                wantedFor = property.getWantedFor();
            }
            // A coordinate of exactly zero turns into "0.0" and is treated as unset. It is
            // replaced by the location's coordinate string, or by an empty string when the
            // property has no location. For a latitude of 0.0 and a location latitude of "25.2",
            // "25.2" is sent.
            String latitude = String.valueOf(property.getLatitude());
            String longitude = String.valueOf(property.getLongitude());
            if (latitude.equals("0.0")) {
                if (property.getLocation() != null) {
                    latitude = property.getLocation().getLatitude();
                } else {
                    latitude = "";
                }
            }
            if (longitude.equals("0.0")) {
                if (property.getLocation() != null) {
                    longitude = property.getLocation().getLongitude();
                } else {
                    longitude = "";
                }
            }
            // Titles and descriptions are trimmed when present and sent as null otherwise. A null
            // mobile becomes an empty string, and an unknown type id is sent as "0".
            // getPropertyTypeInfo() and getLocation() are read without checks here, so both must
            // be non-null.
            addUpdatePropertyApiCall =
              api6Service.addUpdateProperty("pr_insert_update_property", "property", property.getJobId(),
                  property.getPropertyId(), auth_hash,
                  property.getEmail(), property.getPermitNumber(),
                  property.getTitleLang1()!= null ? property.getTitleLang1().trim(): null,
                  property.getTitleLang2()!= null ? property.getTitleLang2().trim() : null,
                  property.getDescriptionLang1()!= null ? property.getDescriptionLang1().trim(): null,
                  property.getDescriptionLang2()!= null ? property.getDescriptionLang2().trim() : null,
                  property.getPurposeId(),
                  wantedFor,
                  property.getMobile() != null ? property.getMobile() : "",
                  property.getPhone(), property.getAreaStr(),

                  property.getBeds(), property.getBaths(), property.getPriceStr(),

                  property.getCurrencyUnit(),
                  typeId + "", property.getPropertyTypeInfo().getParentId() + "",

                  property.getLocation().getLocationId(),

                  property.getLocation().getCityId(),
                  latitude, longitude, property.getCompletionStatus(), language_id);
            try {
                Response<List<PropertyInfoApi6>> addUpdateRs = addUpdatePropertyApiCall.execute();
                if (addUpdateRs.isSuccessful() && addUpdateRs.body() != null) {

                    // Only the first returned property is read. An empty list makes get(0) throw,
                    // and the generic catch turns that into a FAILED status.
                    responseData = addUpdateRs.body().get(0);
                    newAd.setPropertyId(responseData.getPropertyId());
                    newAd.setApiStatus(ApiStatusEnum.UPLOADING);
                    //Parse unique id from success result
                    populateRequiredFields(newAd, responseData);
                } else {
                    newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.STR_SERVER_NOT_REACHABLE_ERROR), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
                }
            } catch (HttpException ex) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, ex.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
                // For an HttpException with status 204, the message decides the api status. If it
                // contains the cross-city limit string the property becomes
                // CROSS_CITY_LIMIT_REACHED, otherwise QUOTA_INSUFFICIENT. Both are written after
                // setQueueStatus, so they are the last api status set.
                if (ex.getStatusCode() == 204) {
                    if (ex.getMessage().contains(StringUtils.getStringFromId(context, StringResources.zonefactor_msg_cross_city_limit_reached_error))) {
                        newAd.setApiStatus(ApiStatusEnum.CROSS_CITY_LIMIT_REACHED);
                    } else {
                        newAd.setApiStatus(ApiStatusEnum.QUOTA_INSUFFICIENT);
                    }

                }
            } catch (IOException ex) {
                newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
            } catch (Exception e) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
            }
        } else {
            newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
        }
        return newAd;
    }

    /**
     * Creates or updates a listing on tobleroneService: it builds a field map from the property
     * and blocks on execute(). A property with an id is updated; one without an id is uploaded. On
     * success the result is a newly parsed property marked UPLOADED, not the object passed in. On
     * failure the passed property comes back with a FAILED queue status and the message from
     * handleError.
     */
    public PropertyInfoApi6 addUpdatePropertyRequestToblerone(Context context, PropertyInfoApi6 property, boolean isupdate) {
        PropertyInfoApi6 newAd = property;
        if (networkUtils.isConnectedToInternet()) {
            // Uses the same field as addUpdatePropertyRequest, so this cancels a pending api6 add
            // or update. The tobleroneService call built below is held only in a local variable.
            if (addUpdatePropertyApiCall != null) {
                addUpdatePropertyApiCall.cancel();
            }
            PropertyInfoApi6 responseData = null;
            int typeId = 0;
            if (property.getPropertyTypeInfo() != null && property.getPropertyTypeInfo().getTypeId() != null) {
                typeId = property.getPropertyTypeInfo().getTypeId();
            }


            // fields carries every value sent to tobleroneService. categoryId falls back to 0 when
            // the type is unknown. getPropertyTypeInfo(), getLocation(), getAdAttributes(),
            // getConvertedArea(), getPrice() and getPurposeId() are read without checks and must
            // be non-null.
            HashMap<String, Object> fields = new HashMap<>();
            fields.put("categoryId", typeId);
            if (property.getPropertyId() != null) {
                fields.put("id", property.getPropertyId());
            }

            List<Object> neighbourhoods = null;
            fields.put("parentCategoryId", property.getPropertyTypeInfo().getParentId());
            fields.put("purposeId", property.getPurposeId());
            fields.put("locationId", property.getLocation().getLocationId());
            // adLocations is sent only when there is at least one neighbourhood, as the list of
            // their location ids in list order.
            if (property.getNeighbourhoodList() != null && property.getNeighbourhoodList().size() > 0) {
                neighbourhoods = new ArrayList<>();

                for (LocationInfo info : property.getNeighbourhoodList()) {
                    neighbourhoods.add(info.getLocationId());
                }
                fields.put("adLocations", neighbourhoods);

            }
            Map<String, Object> adAttrs = new HashMap<>();
            adAttrs.put("condition", property.getAdAttributes().getCondition());
            fields.put("adAttributes", adAttrs);
            // Area and price are rounded to whole numbers with ties going up, so 1250.5 becomes
            // 1251 and 999.4 becomes 999.
            fields.put("area", Math.round(property.getConvertedArea().doubleValue()));
            fields.put("referenceNumber", property.getReferenceNumeber());
            fields.put("price", Math.round(property.getPrice().doubleValue()));
            // Purpose id "2" also sends the same rounded price as rentPrice, together with
            // rentFrequency.
            if (property.getPurposeId().equals("2")) {
                fields.put("rentPrice", Math.round(property.getPrice().doubleValue()));
                fields.put("rentFrequency", property.getRentFrequency());
            }
            // agentId comes from the signed-in user, not from the property, so the listing is sent
            // under whoever is signed in at upload time.
            fields.put("agentId", userManager.getUserId());
            fields.put("bedrooms", property.getBeds());
            fields.put("bathrooms", property.getBaths());
            fields.put("source", "android/"+ Utils.getAppVersionName(context));
            // "state" is sent only for drafts; a non-draft request carries no state key at all.
            if (property.isInDraft()) {
                fields.put("state", "draft");
            }
            if (property.getCompletionStatus() != null) {
                fields.put("constructionStatus", property.getCompletionStatus());
            }
            Map<String, String> title = new HashMap<>();
            // The primary-language title is included only when it is non-empty. The
            // secondary-language entry is always present, possibly with a null value. Descriptions
            // follow the same rule below.
            if (property.getTitleLang1() != null && !property.getTitleLang1().isEmpty()) {
                title.put(Configuration.PRIMARY_LANGUAGE, property.getTitleLang1()!= null ? property.getTitleLang1().trim(): null);
            }
            title.put(Configuration.SECONDARY_LANGUAGE, property.getTitleLang2() != null ? property.getTitleLang2().trim(): null);

            fields.put("title", title);
            Map<String, String> desc = new HashMap<>();
            if (property.getDescriptionLang1() != null && !property.getDescriptionLang1().isEmpty()) {
                desc.put(Configuration.PRIMARY_LANGUAGE, property.getDescriptionLang1() != null ? property.getDescriptionLang1().trim() : null);
            }
            desc.put(Configuration.SECONDARY_LANGUAGE, property.getDescriptionLang2() != null ? property.getDescriptionLang2().trim() : null);

            fields.put("description", desc);

            // Amenities are sent only when the features list exists. Each feature becomes {"id":
            // "<feature id>", "value": value}.
            List<HashMap> amenities = new ArrayList<>();
            if (property.getFeaturesList() != null) {
                //Create features JSONArray from details fragment features
                List<Features> allFeatures = property.getFeaturesList();
                for (Features feature : allFeatures) {
                    HashMap amObject = new HashMap();
                    try {
                        amObject.put("id", feature.getFeatureId() + "");
                        amObject.put("value", feature.getFeatureValue());
                        amenities.add(amObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fields.put("amenities", amenities);
            }

            // An image carries its id only when it has a non-empty one, and it always carries its
            // S3 file name. asynchronous=false is sent only together with a non-null image list.
            List<HashMap> images = new ArrayList<>();
            if (property.getImagesList() != null) {
                for (Images img : property.getImagesList()) {
                    HashMap imgObject = new HashMap();
                    try {
                        if (img.getImageId() != null && !img.getImageId().isEmpty()) {
                            imgObject.put("id", img.getImageId() + "");
                        }
                        imgObject.put("filename", img.getS3fileName());
                        images.add(imgObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                fields.put("images", images);
                fields.put("asynchronous", false);
            }


            Call<ResponseBody> addUpdateCall;
            if (property.getPropertyId() != null) {
                addUpdateCall = tobleroneService.updateProperty(property.getPropertyId(), fields);
            } else {
                addUpdateCall = tobleroneService.uploadProperty(fields);
            }
            try {
                Response<ResponseBody> addUpdateRs = addUpdateCall.execute();
                // Success needs exactly HTTP 200 with a body. Any other 2xx code goes through
                // handleError like a failure.
                if (addUpdateRs.isSuccessful() && addUpdateRs.body() != null && addUpdateRs.code() == 200) {


                    String responseStr = addUpdateRs.body().string();
                    // After a successful call the local image files are deleted from disk. Only
                    // the files are removed; image rows held by imageRepository are left as they
                    // are.
                    if (property.getImagesList() != null) {
                        deleteImagesToblerone(property.getImagesList());
                    }

                    PropertyInfoParser parser = new PropertyInfoParser();
                    // The response is parsed with the S3 upload base URL from preferences, so
                    // image entries in the result are resolved against that bucket.
                    responseData = parser.parseProperty(areaRepository, responseStr, ApiUtilsBase.getS3BucketUploadImageBaseUrl(preferenceHandler), null, context, false);


                    // From here on the returned object holds only what the parser produced.
                    // Callers must use the return value, because the input property is not updated
                    // on this path.
                    newAd = responseData;
                    newAd.setApiStatus(ApiStatusEnum.UPLOADED);
                    // The stored count is set to 1, not incremented. It goes to the draft count or
                    // the listing count depending on the parsed property's draft flag.
                    if (newAd.isInDraft()) {
                        preferenceHandler.saveMyDraftPropertiesCount(1);
                    } else {
                        preferenceHandler.saveMyPropertiesCount(1);
                    }

                } else {
                    // handleError supplies the server's first field error, its message, or the
                    // server-not-reachable text.
                    newAd.setQueueStatus(handleError(context, addUpdateRs, newAd), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
                }
            } catch (HttpException ex) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, ex.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
            } catch (IOException ex) {
                newAd.setQueueStatus(context.getString(StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
            } catch (Exception e) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
            }

        } else {
            newAd.setQueueStatus(context.getString(StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.ADD_PROPERTY_API.getValue());
        }
        return newAd;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it returns one MyPropertyStatus per
     * property, holding its id and status, in list order.
     */
    protected ArrayList<MyPropertyStatus> createPropertyStatusesList(ArrayListWithTotalResultCount<PropertyInfoApi6> propertiesList) {
        if (propertiesList == null || propertiesList.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<MyPropertyStatus> propertyStatuses = new ArrayList<>();
        for (PropertyInfoApi6 property : propertiesList) {
            propertyStatuses.add(new MyPropertyStatus(property.getPropertyId(), property.getStatus()));
        }

        return propertyStatuses;
    }

    /**
     * Deletes each stored image file for uniqueCode from disk, logging whether each delete worked,
     * and then removes the image rows. A failed file delete does not stop the row removal. Does
     * nothing for a null or empty code.
     */
    public void deleteImagesProcess(String uniqueCode) {
        if (!StringUtils.isNullOrEmpty(uniqueCode)) {
            List<Images> uploadedImages = imageRepository.getImagesByUniqueCode(uniqueCode);
            for (int i = 0; i < uploadedImages.size(); i++) {

                String path = uploadedImages.get(i).getPathLocal();
                if (path != null) {
                    File f = new File(path);
                    boolean deleted = f.delete();
                    Logger.e("deletedImages", deleted + ": " + path);
                }
            }
            imageRepository.deleteImagesByUniqueCode(uniqueCode);
        }
    }

    /**
     * Removes server images named in imageIds through pr_delete_image_multiple, blocking on
     * execute(). On success the queue moves on to ADD_IMAGES_API; on failure it keeps
     * DELETE_IMAGES_API. The property is updated in place and returned.
     */
    public PropertyInfoApi6 deleteImagesPropertyRequest(Context context, PropertyInfoApi6 property, String auth_hash, String imageIds) {
        PropertyInfoApi6 newAd = property;
        if (networkUtils.isConnectedToInternet()) {
            if (deleteImagesApiCall != null) {
                deleteImagesApiCall.cancel();
            }
            try {
                deleteImagesApiCall = api6Service.deleteImages("pr_delete_image_multiple", "property", auth_hash, property.getPropertyId(), imageIds, false);
                Response<List<Object>> response = deleteImagesApiCall.execute();
                if (response.isSuccessful() && response.body() != null) {

                    newAd.setQueueStatus("", ApiStatusEnum.UPLOADING, ApiEndpoint.ADD_IMAGES_API.getValue());
                } else {
                    newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, null), ApiStatusEnum.FAILED, ApiEndpoint.DELETE_IMAGES_API.getValue());
                }
            } catch (IOException ex) {
                newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.DELETE_IMAGES_API.getValue());
            } catch (Exception e) {
                newAd.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, ApiEndpoint.DELETE_IMAGES_API.getValue());
            }
        } else {
            newAd.setQueueStatus(StringUtils.getStringFromId(context, StringResources.NO_INTERNET_CONNECTIVITY), ApiStatusEnum.FAILED, ApiEndpoint.DELETE_IMAGES_API.getValue());
        }
        return newAd;
    }

    /**
     * Deletes only the local files of the given images. Unlike deleteImagesProcess it leaves the
     * image rows in storage, and it needs a non-null list.
     */
    public void deleteImagesToblerone(List<Images> uploadedImages) {

        for (int i = 0; i < uploadedImages.size(); i++) {
            String path = uploadedImages.get(i).getPathLocal();
            if (path != null) {
                File f = new File(path);
                boolean deleted = f.delete();
                Logger.e("deletedImages", deleted + ": " + path);
            }
        }
    }

    /**
     * Returns a new LiveData at once; it receives a value only when the delete later succeeds for
     * request type 14 or 334. The int type also serves as the request code. Offline, the view
     * model gets NO_INTERNET_CONNECTION tagged with type, and the LiveData stays empty.
     */
    public MutableLiveData<String> deleteProduct(BaseViewModel baseViewModel, String property_id, String purpose, int type, String subtype) {

        MutableLiveData<String> liveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            deleteProductToblerone(purpose, type, property_id, baseViewModel, liveData, subtype);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, type, null);
        }

        return liveData;
    }

    public void deletePropertyImageLocal(Images property) {
        imageRepository.deleteImage(property);
    }

    public void deletePropertyLocal(PropertyInfoApi6 property) {
        propertyInfoDao.deleteProperty(property);
    }

    public void deletePropertyLocalByJobId(String jobId) {
        propertyInfoDao.deleteByJobId(jobId);

    }

    public void deletePropertyLocalByPropertyId(String propertyId) {
        propertyInfoDao.deleteByPropertyId(propertyId);
    }

    public Integer getDraftCountByUserId(String userId) {
        return propertyInfoDao.getDraftCountByUserId(userId);
    }

    public LiveData<Integer> getDraftCountLiveData(String userId) {
        return propertyInfoDao.getDraftCountLiveData(userId);
    }

    public int getFailurePropertyCountByUserId(String userId) {
        return propertyInfoDao.getFailurePropertyCountByUserId(userId);
    }

    public long getLastRowId() {
        return propertyInfoDao.getLastRowId();
    }


    /**
     * Fetches the user's listings filtered by params and stores the server's total in preferences:
     * as the draft count when isDraft is true, otherwise as the listing count. The parsed list is
     * also posted to the caller's liveData, which is returned. Request code 11 tags both the
     * callback and the no-connectivity notice.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getMyPropertiesCountToblerone(boolean isDraft, BaseViewModel baseViewModel, MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> liveData, HashMap<String, Object> params) {
        if (networkUtils.isConnectedToInternet()) {
            // myPropertiesApCall is shared by getMyPropertiesCountToblerone, getPropertyToblerone
            // and getUploadedPropertiesToblerone's uploaded list. Starting any of them cancels
            // whichever of these is still pending.
            if (myPropertiesApCall != null) {

                Logger.e("onChanged-call", "cancle in");
                myPropertiesApCall.cancel();
            }
            // The user id string is converted to an int for the path, with 0 as the fallback
            // argument to StringUtils.toInt.
            myPropertiesApCall = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), params);
            myPropertiesApCall.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, 11) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    // Parsing and count-saving errors are only printed. In that case the caller's
                    // liveData receives nothing for this response.
                    if (response.body() != null && response.isSuccessful()) {
                        try {
                            PropertyInfoParser parser = new PropertyInfoParser();
                            ArrayListWithTotalResultCount<PropertyInfoApi6> queueList =
                              parser.parsePropertyList(areaRepository, response.body().string(), baseViewModel, baseViewModel.getApplication());
                            int totalNumberOfResults = queueList.getTotalNumberOfResults();
                            if (isDraft) {
                                baseViewModel.getPreferenceHandler().saveMyDraftPropertiesCount(totalNumberOfResults);

                            } else {
                                baseViewModel.getPreferenceHandler().saveMyPropertiesCount(totalNumberOfResults);

                            }

                            if (queueList != null) {
                                queueList.size();
                            }
                            liveData.setValue(queueList);

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 11, null);
        }
        return liveData;
    }

    public PropertyInfoApi6 getPropertyByJobId(String jobId) {
        return propertyInfoDao.getPropertyByJobId(jobId);
    }

    /**
     * Scoped to the signed-in user: the DAO receives userManager's current id alongside the local
     * id.
     */
    public PropertyInfoApi6 getPropertyByLocalId(String id) {
        return propertyInfoDao.getPropertyByLocalId(id, userManager.getUserId());
    }

    public Integer getPropertyIdsCountToUploadByUserId(String userId) {
        return propertyInfoDao.getPropertyIdsCountToUploadByUserId(userId);
    }

    public List<Integer> getPropertyIdsListToUploadByUserId(String userId) {
        return propertyInfoDao.getPropertyIdsListToUploadByUserId(userId);
    }

    /**
     * Synchronous lookup that attaches the images stored under the property's local row id.
     * Returns null when no property matches jobId and userId.
     */
    public PropertyInfoApi6 getPropertyInfoWithImagesLocal(String jobId, String userId) {

        PropertyInfoApi6 property = propertyInfoDao.getPropertyInfo(jobId, userId);
        if (property == null) {
            return null;
        }
        // Images are keyed by the local row id (getId()), not by the server property id, so a
        // property that has never been uploaded still gets its images.
        List<Images> imageList = imageRepository.getImagesByPropertyLocalId(property.getId() + "");
        property.setImagesList(imageList);
        return property;
    }

    public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId) {
        return propertyInfoDao.getPropertyListByUserId(userId);
    }

    /**
     * Combines the user's property list with each property's image list. Whenever the DAO emits a
     * new list, switchMap drops the previous MediatorLiveData, so image sources from the old list
     * stop feeding.
     */
    public LiveData<List<PropertyInfoApi6>> getPropertyListWithImages(String userId) {

        LiveData<List<PropertyInfoApi6>> liveData = propertyInfoDao.getPropertyListByUserId(userId);

        return Transformations.switchMap(liveData, propertyInfoList -> {
                MediatorLiveData<List<PropertyInfoApi6>> temp = new MediatorLiveData<>();

                // Each image emission writes that property's images and re-emits the whole list.
                // Observers therefore see the list once per image update, possibly before every
                // property has its images. A null or empty list emits an empty ArrayList.
                if (propertyInfoList != null && propertyInfoList.size() > 0) {
                    for (PropertyInfoApi6 property : propertyInfoList) {
                        LiveData<List<Images>> imageList = imageRepository.getImagesLiveDataByPropertyLocalId(String.valueOf(property.getId()));
                        temp.addSource(imageList, new Observer<List<Images>>() {
                            @Override
                            public void onChanged(List<Images> imgList) {
                                property.setImagesList(imgList);
                                temp.setValue(propertyInfoList);
                            }
                        });
                    }
                } else {
                    temp.setValue(new ArrayList<>());
                }
                return temp;
        });
    }

    /**
     * Returns 0 when no user is signed in; otherwise it returns the badge count stored for that
     * user.
     */
    public int getPropertyStatusBadgeCount() {
        String userId = userManager.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        return preferenceHandler.getPropertyStatusBadgeCount(userId);
    }

    /**
     * Blocking lookup of one listing through getMyListings filtered by "filter[id]". Returns the
     * first parsed match, or null when offline, on any failure, or when nothing matches.
     */
    public PropertyInfoApi6 getPropertyToblerone(String propertyId, Context contect) {
        if (networkUtils.isConnectedToInternet()) {
            if (myPropertiesApCall != null) {

                Logger.e("onChanged-call", "cancle in");
                myPropertiesApCall.cancel();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("filter[id]", propertyId);

            myPropertiesApCall = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), params);

            try {
                // execute() blocks the calling thread, so this method must run off the Android
                // main thread.
                Response<ResponseBody> response = myPropertiesApCall.execute();

                if (response.body() != null && response.isSuccessful()) {

                    try {
                        PropertyInfoParser parser = new PropertyInfoParser();
                        ArrayList<PropertyInfoApi6> queueList =
                          parser.parsePropertyList(areaRepository, response.body().string(), null, contect);
                        if (queueList != null && queueList.size() > 0) {
                            return queueList.get(0);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Single-property form of getPropertyListWithImages. Each change to the property row rebuilds
     * the mediator, and each image-list change sets the images and re-emits the same property
     * object. A missing property emits null.
     */
    public LiveData<PropertyInfoApi6> getPropertyWithImagesLocal(String jobId, String userId) {

        LiveData<PropertyInfoApi6> liveData = propertyInfoDao.getPropertyLiveData(jobId, userId);

        return Transformations.switchMap(liveData, property -> {
                MediatorLiveData<PropertyInfoApi6> temp = new MediatorLiveData<>();
                if (property != null) {
                    LiveData<List<Images>> imageList = imageRepository.getImagesLiveDataByPropertyLocalId(String.valueOf(property.getId()));
                    temp.addSource(imageList, new Observer<List<Images>>() {
                        @Override
                        public void onChanged(List<Images> imgList) {
                            Logger.e("AddImagesFragment3", String.valueOf(imgList.size()));
                            property.setImagesList(imgList);
                            temp.setValue(property);
                        }
                    });
                } else {
                    temp.setValue(null);
                }

                return temp;
        });
    }

    /**
     * Loads one page of the user's listings from api6Service, starting at offset start. It uses
     * the inline status filter, field list, load flags and "date_desc" sort. Results go to the
     * caller's liveData, which is returned. Cancelled and unsuccessful responses post nothing
     * beyond what BaseNetworkCallBack does.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getUploadedProperties(BaseViewModel baseViewModel, String auth_hash, MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> liveData, String start, String lastUpdate) {

        if (networkUtils.isConnectedToInternet()) {
            if (uploadedPropertyApiCall != null) {

                Logger.e("onChanged-uploadedPropertyApiCall", "cancle in");
                uploadedPropertyApiCall.cancel();
            }
            uploadedPropertyApiCall = api6Service.getUploadedProperties("get_user_property_list", "property", auth_hash, "on,edited,pending,expired,rejected,available,sold,rented", start, lastUpdate, PROPERTY_LIST_RESULT_COUNT, "email,date_update,rejection_reason,property_url,agent_details,review_listing,property_id,title,user_id,type_id,purpose_id,area,price,beds,baths,latitude,longitude,location_id,phone,mobile,description,contact_person,listing_status,date,type_title,type_title_alt2,package,type_info,area_formated,location_breadcrumb,location_text,is_fav,images_count,images_list,videos_list,features_list,is_actual_latlong,extra_attributes,show_on_web,completion_status,wanted_for,whatsapp", "load_agents,load_favourites,load_features,load_images,load_floorplans,load_documents,load_videos", "date_desc");
            uploadedPropertyApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<PropertyInfoApi6>>(baseViewModel, 11) {
                @Override
                public void onResponse(Call<ArrayListWithTotalResultCount<PropertyInfoApi6>> call, Response<ArrayListWithTotalResultCount<PropertyInfoApi6>> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        ArrayListWithTotalResultCount<PropertyInfoApi6> list = response.body();
                        if (list == null || list.size() == 0) {
                            // start must be non-null, because it is compared with equals. For
                            // start "0" and an empty page the view model hears ON_NO_DATA_RECEIVED
                            // and liveData is untouched. For start "25" the empty or null list
                            // reaches liveData, so observers must handle both.
                            if (start.equals(PROPERTY_LIST_START_POSITION)) {
                                baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 11, null);
                                return;
                            }
                        }
                        liveData.setValue(list);
                    }
                }
            });

        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 11, null);

        }

        return liveData;
    }

    /**
     * Pages through the user's drafts or uploaded listings using query params built by the view
     * model, whose page counter drives paging. Each delivered page increments page. An empty
     * result while page is 1 is reported as ON_NO_DATA_RECEIVED, leaving liveData and page
     * untouched. For example, page 1 with ten results posts the list and moves page to 2. Page 3
     * with no results still posts the empty list and moves page to 4.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> getUploadedPropertiesToblerone(boolean isDraft, MyPropertiesViewModel baseViewModel, MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> liveData) {

        if (networkUtils.isConnectedToInternet()) {
            // The drafts and the uploaded list each cancel only their own pending request.
            Call<ResponseBody> pendingCall = isDraft ? myDraftPropertiesApCall : myPropertiesApCall;
            if (pendingCall != null) {

                Logger.e("onChanged-call", "cancle in");
                pendingCall.cancel();
            }
            // The params come from the view model, so filters and the page to fetch are decided
            // there, not in this repository.
            HashMap<String, Object> params = baseViewModel.getMyPropertiesAPIParamsMap(isDraft);

            AreaRepository areaRepository = baseViewModel.getAreaRepository();

            // The new call is stored in the field for its list type, so the next request of the
            // same type can cancel it.
            Call<ResponseBody> call = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), params);
            if (isDraft) {
                myDraftPropertiesApCall = call;
            } else {
                myPropertiesApCall = call;
            }
            call.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, 11) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    super.onResponse(call, response);

                    if (response.body() != null && response.isSuccessful()) {

                        try {
                            PropertyInfoParser parser = new PropertyInfoParser();
                            ArrayListWithTotalResultCount<PropertyInfoApi6> queueList =
                              parser.parsePropertyList(areaRepository, response.body().string(), baseViewModel, baseViewModel.getApplication());
                            // The total is saved before the empty check, so an empty page still
                            // updates the stored draft or listing count.
                            if (isDraft) {
                                baseViewModel.getPreferenceHandler().saveMyDraftPropertiesCount(queueList.getTotalNumberOfResults());

                            } else {
                                baseViewModel.getPreferenceHandler().saveMyPropertiesCount(queueList.getTotalNumberOfResults());

                            }


                            if (queueList == null || queueList.size() == 0) {
                                if (baseViewModel.page == 1) {
                                    baseViewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 11, null);
                                    return;
                                }
                            }
                            baseViewModel.page++;
                            liveData.setValue(queueList);

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            });

        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 11, null);

        }

        return liveData;
    }

    public LiveData<Integer> getUploadingPropertyCount(String userId) {

        return propertyInfoDao.getUploadingPropertyCount(userId);
    }

    /**
     * Turns an error response into display text. The default is the server-not-reachable string. A
     * JSON object body replaces it with its "message", which is empty when absent, and the first
     * non-empty array under "errors" wins outright. For
     * {"message":"Invalid","errors":{"price":["Price too low"]}} the result is "Price too low";
     * for {"message":"Invalid"} it is "Invalid".
     */
    public String handleError(Context context, Response<ResponseBody> response, PropertyInfoApi6 property) {

        String errorMessage = context.getString(StringResources.STR_SERVER_NOT_REACHABLE_ERROR);

        if (response.errorBody() != null) {
            try {
                JSONTokener tokener = new JSONTokener(response.errorBody().string());
                Object jObj = tokener.nextValue();
                if (jObj instanceof JSONObject) {
                    JSONObject jObjT = (JSONObject) jObj;
                    errorMessage = jObjT.optString("message");
                    JSONObject errorObj = jObjT.optJSONObject("errors");

                    if (errorObj != null) {
                        Iterator<String> keys = errorObj.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();

                            // Only array-valued error entries are considered; a plain string under
                            // an error key is skipped, and the message text stays in effect.
                            boolean isArray = errorObj.get(key) instanceof JSONArray;

                            if (isArray) {

                                JSONArray jArray = new JSONArray(errorObj.get(key).toString());

                                if (jArray.length() > 0) {
                                    return jArray.getString(0);
                                }
                            }

                        }
                    }

                }

            } catch (JSONException err) {
                err.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            }


        }

        return errorMessage;
    }

    /**
     * Argument roles shift on the way to makeProductToblerone. subtype becomes its type_value
     * string (for example "set_listing_hot"), the int type_value becomes the request code, and
     * code becomes the explicit subtype, which overrides the type_value mapping when it is
     * non-empty. Offline, the view model gets NO_INTERNET_CONNECTION and the LiveData stays empty.
     */
    public MutableLiveData<String> makeProduct(BaseViewModel baseViewModel, String type, String product_id, String subtype, int type_value, Integer indays, String code) {

        MutableLiveData<String> liveData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {
            makeProductToblerone(subtype, type_value, product_id, baseViewModel, type, indays, liveData, code);
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, type_value, null);
        }

        return liveData;
    }

    /**
     * Posts a status-change event with success false, carrying the property and, in the job id
     * slot, the path argument. post is not sticky, so only subscribers registered at that moment
     * receive it.
     */
    public void propertyStatusChangeTriggerByUniqueId(PropertyInfoApi6 property, String path, String reason, int status) {
       PriceCheckInfo priceCheckInfo = new PriceCheckInfo();
        priceCheckInfo.setSuccess(false);
        priceCheckInfo.setMessage(reason);
        priceCheckInfo.setErrorType(status);
        priceCheckInfo.setProperty(property);
        priceCheckInfo.setJobId(path);
        priceCheckInfo.setEventType(PropertyConstants.PROPERTY_STATUS_CHANGE);
        EventBus.getDefault().post(priceCheckInfo);
    }

    /**
     * Posts a failure event with reason as the message and status as the error type. The local id
     * goes into the propertyId slot.
     */
    public void propertyUploadFailTriggerByLocalId(String localId, String reason, int status) {
        PriceCheckInfo priceCheckInfo = new PriceCheckInfo();
        priceCheckInfo.setSuccess(false);
        priceCheckInfo.setMessage(reason);
        priceCheckInfo.setErrorType(status);
        priceCheckInfo.setPropertyId(localId);

        EventBus.getDefault().post(priceCheckInfo);
    }

    /**
     * Same event as propertyUploadFailTriggerByLocalId, with path in the propertyId slot.
     */
    public void propertyUploadFailTriggerByUniqueId(String path, String reason, int status) {
        PriceCheckInfo priceCheckInfo = new PriceCheckInfo();
        priceCheckInfo.setSuccess(false);
        priceCheckInfo.setMessage(reason);
        priceCheckInfo.setErrorType(status);
        priceCheckInfo.setPropertyId(path);

        EventBus.getDefault().post(priceCheckInfo);
    }

    /**
     * Posts a success event with status code 200. It copies the server id, review flag, status and
     * job id, and attaches the property itself.
     */
    public void propertyUploadSuccessTrigger(PropertyInfoApi6 property) {
        PriceCheckInfo priceCheckInfo = new PriceCheckInfo();
        priceCheckInfo.setSuccess(true);
        priceCheckInfo.setStatusCode(200);
        priceCheckInfo.setMessage("success");
        priceCheckInfo.setPropertyId(property.getPropertyId());
        priceCheckInfo.setReviewListing(property.getReviewListing());
        priceCheckInfo.setPropertyStatus(property.getStatus());
        priceCheckInfo.setJobId(property.getJobId());
        priceCheckInfo.setProperty(property);

        EventBus.getDefault().post(priceCheckInfo);
    }

    /**
     * Reactivates a listing and reports through the returned LiveData. It posts "1" for success,
     * "0" for a transport failure or an unreadable 422 body, and the server's message for a
     * readable 422; other unsuccessful codes leave it empty. With isAsync false the call runs on
     * the calling thread and posts "1" through postValue, which may be called from a background
     * thread. A failure on that path posts nothing.
     */
    public MutableLiveData<String> reactivateListing(String property_id, boolean isAsync, int requestType, BaseViewModel baseViewModel) {
        MutableLiveData<String> callStatus = new MutableLiveData<>();
        try {
            // reactivateListingTobleroneCall is shared with the boolean overload below, so either
            // method cancels the other's pending request.
            if (reactivateListingTobleroneCall != null) {
                reactivateListingTobleroneCall.cancel();
            }
            reactivateListingTobleroneCall = tobleroneService.reactivateProperty(property_id, property_id);
            if (isAsync) {
                reactivateListingTobleroneCall.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestType) {


                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callStatus.setValue("0");
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!call.isCanceled() && response.isSuccessful()) {
                            callStatus.setValue("1");
                        } else {
                            if (response.code() == 422 && response.errorBody() != null) {
                                try {
                                    String responseStr = response.errorBody().string();
                                    Object oo = new JSONTokener(responseStr).nextValue();
                                    if (oo instanceof JSONObject) {
                                        JSONObject resp = (JSONObject) oo;
                                        String errorMessage = resp.optString("message");
                                        // When "message" is empty, the first entry of
                                        // errors.message is used. optString(0) yields an empty
                                        // string for an empty array, and a missing errors object
                                        // lands in the catch, which posts "0".
                                        if (errorMessage == null || errorMessage.isEmpty()) {
                                            errorMessage = resp.optJSONObject("errors").getJSONArray("message").optString(0);
                                        }

                                        callStatus.setValue(errorMessage);
                                    }
                                } catch (Exception exp) {
                                    callStatus.setValue("0");
                                }
                            }


                        }
                    }
                });
            } else {
                try {

                    // Only the isSuccessful flag is checked. The response body is not read, and a
                    // non-2xx result leaves callStatus empty.
                    if (reactivateListingTobleroneCall.execute().isSuccessful()) {
                        callStatus.postValue("1");
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return callStatus;
    }

    /**
     * Compares the statuses on the first uploaded page with the statuses cached for the user and
     * counts listings whose status changed. Listings missing from the cache are not counted, and
     * nothing is counted on a first run while the cache is empty. Example: a cache of
     * {"10":"on","11":"pending"} and a fetch of 10 on, 11 rejected, 12 on give a count of 1. The
     * fetched statuses then replace the cache.
     */
    public void refreshPropertyStatusBadgeCount(BaseViewModel baseViewModel, LifecycleOwner owner, MutableLiveData<Integer> liveCount) {
        if (userManager.getUserId() == null) {
            return;
        }

        String userId = String.valueOf(userManager.getUserId());
        MutableLiveData<ArrayListWithTotalResultCount<PropertyInfoApi6>> liveData = new MutableLiveData<>();
        // Each call registers a new observer, bound to owner, on a new LiveData, so it keeps
        // firing while owner is active. getUploadedProperties also cancels any pending
        // uploaded-properties request.
        getUploadedProperties(baseViewModel, userManager.getAuthToken(), liveData, PROPERTY_LIST_START_POSITION, null).observe(owner, new Observer<ArrayListWithTotalResultCount<PropertyInfoApi6>>() {
            @Override
            public void onChanged(ArrayListWithTotalResultCount<PropertyInfoApi6> propertiesList) {
                if (propertiesList == null || propertiesList.isEmpty()) {
                    return;
                }

                // Create new properties statuses list
                ArrayList<MyPropertyStatus> newPropertiesStatuses = createPropertyStatusesList(propertiesList);

                // Fetch Old properties statuses list
                HashMap<String, String> oldPropertiesStatusesMap = preferenceHandler.getMyPropertyStatusesMap(userId);
                if (!oldPropertiesStatusesMap.isEmpty()) {

                    // Checks for changed property status and calculate the count
                    int newStatusCount = 0;
                    for (MyPropertyStatus property : newPropertiesStatuses) {
                        if (oldPropertiesStatusesMap.containsKey(property.getPropertyId())) {
                            String oldStatus = oldPropertiesStatusesMap.get(property.getPropertyId());
                            if (oldStatus != null && !oldStatus.equals(property.getStatus())) {
                                newStatusCount++;
                            }
                        }
                    }

                    // Update the stored badge value
                    if (newStatusCount > 0) {
                        // A positive count is stored and posted as a sticky badge event. A count
                        // of zero leaves the stored badge value as it was.
                        updatePropertyStatusBadgeCount(newStatusCount);
                    }

                    // Publish the changed-status count
                    if (liveCount != null) {
                        // liveCount receives the count, zero included, whenever the cache held
                        // earlier statuses.
                        liveCount.setValue(newStatusCount);
                    }
                }

                // Save the new list of properties status in the local cache
                preferenceHandler.saveMyPropertyStatuses(newPropertiesStatuses, userId);
            }
        });
    }

    /**
     * Caches the id and status pairs of the given list for the signed-in user, making them the
     * baseline for the next refreshPropertyStatusBadgeCount. Does nothing when no user is signed
     * in.
     */
    public void saveMyPropertyStatusesList(ArrayListWithTotalResultCount<PropertyInfoApi6> propertiesList) {
        if (userManager.getUserId() == null) {
            return;
        }

        String userId = String.valueOf(userManager.getUserId());
        ArrayList<MyPropertyStatus> propertyStatuses = createPropertyStatusesList(propertiesList);
        preferenceHandler.saveMyPropertyStatuses(propertyStatuses, userId);
    }

    public long savePropertyImageLocal(Images image) {
        return imageRepository.saveImage(image);
    }

    public void savePropertyImagesLocal(List<Images> imageList) {
        imageRepository.saveImages(imageList);
    }

    public long savePropertyInfoLocal(PropertyInfoApi6 property) {
        return propertyInfoDao.insertProperty(property);
    }

    public void updatePropertyInfo(PropertyInfoApi6 property) {
        propertyInfoDao.updateProperty(property);
    }

    /**
     * Stores the count for the signed-in user and posts it as a sticky event, so subscribers that
     * register later still get the latest NotificationBadgeCount. Without a user nothing is stored
     * or posted.
     */
    public void updatePropertyStatusBadgeCount(int newStatusCount) {
        String userId = userManager.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        preferenceHandler.setPropertyStatusBadgeCount(newStatusCount, userId);
        EventBus.getDefault().postSticky(new NotificationBadgeCount(newStatusCount));
    }

    public void updatePropertyStatusByJobId(String jobId, ApiStatusEnum status, String apiFailureCause, String apiSourceName) {
        propertyInfoDao.updateStatusByJobId(jobId, status, apiFailureCause, apiSourceName);
    }

    public void updatePropertyStatusByLocalId(String localId, ApiStatusEnum status, String apiFailureCause, String apiSourceName) {
        propertyInfoDao.updateStatusByLocalId(localId, status, apiFailureCause, apiSourceName);
    }

    /**
     * This variant also records the failure cause and source endpoint; both overloads scope the
     * update to the signed-in user.
     */
    public void updatePropertyStatusByPropertyLocalId(int propertyLocalId, ApiStatusEnum status, String apiFailureCause, String apiSourceName) {
        propertyInfoDao.updateStatusAndCauseByPropertyLocalId(propertyLocalId, status, apiFailureCause, apiSourceName, userManager.getUserId());
    }

    public void updatePropertyStatusByPropertyLocalId(int propertyLocalId, ApiStatusEnum status) {
        propertyInfoDao.updateStatusByPropertyLocalId(propertyLocalId, status,userManager.getUserId());
    }

    /**
     * Changes a listing's product through api6Service.updateProperty, passing the given number of
     * days and the user's language. On success the response body string is posted. The request is
     * kept in unHotApiCall, so a repeat call cancels the previous one.
     */
    public MutableLiveData<String> makeProduct(BaseViewModel baseViewModel, String product, String property_id, String userHash, int type, Integer indays) {

        MutableLiveData<String> liveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (unHotApiCall != null) {
                unHotApiCall.cancel();
            }
            unHotApiCall = api6Service.updateProperty(userHash, "property", indays, product, property_id, baseViewModel.getPreferenceHandler().getLanguage());

            unHotApiCall.enqueue(new BaseNetworkCallBack<String>(baseViewModel, type) {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        liveData.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    super.onFailure(call, t);
                    // After a transport failure, the message reaches liveData only for request
                    // type 39. Other types get only what BaseNetworkCallBack reports.
                    if (type == 39) {
                        liveData.setValue(t.getMessage());
                    }

                    t.printStackTrace();
                }
            });
        } else {
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, type, null);

        }

        return liveData;
    }

    /**
     * Blocking reactivation that returns true only when execute() yields a successful response.
     * Any exception, including a lost connection, yields false. It must run off the Android main
     * thread.
     */
    public boolean reactivateListing(String property_id, int requestType, BaseViewModel baseViewModel) {
        try {
            if (reactivateListingTobleroneCall != null) {
                reactivateListingTobleroneCall.cancel();
            }
            reactivateListingTobleroneCall = tobleroneService.reactivateProperty(property_id, property_id);

            try {

                if (reactivateListingTobleroneCall.execute().isSuccessful()) {
                    return true;
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }
}
