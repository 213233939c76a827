/*
 * Backs a favourites screen by holding the saved favourite entries, asking the listing repository
 * for their property details one page at a time, and keeping those details in the same order as
 * the saved entries. For sortList to order anything, setFavoritesModelsList must run first,
 * because sortList returns early while the favourites list is null and uses that list for the
 * order. isLastPageLoaded compares the number of loaded details with the number of favourites to
 * decide whether paging can stop. Favourite toggles, viewed status, metrics and recommendation
 * tracking are handed to repositories, and error texts come from the shared errorResponse. Several
 * hooks return null or do nothing at this level.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.BlogItemModel;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FavouritesModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.models.OvationMetricInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class FavouritesViewModelBase extends BaseViewModel {

    public FavouritesRepository favouritesRepository;

    PreferenceHandler preferenceHandler;
    NetworkUtils networkUtils;
    Api6Service api6Service;
    /**
     * Cancelled and set to null in onCleared, so a pending request is stopped when the view model
     * is cleared.
     */
    Call<Object> favoriteApiCall;
    ListingRepository listingRepository;
    public RecentlyViewedHelper recentlyViewedHelper = new RecentlyViewedHelper();
    protected OvationRepository ovationRepository;
    /**
     * Handed to ovationRepository.ingestMetrics together with ingestMetricsLiveData, which
     * receives the response.
     */
    protected Call<JsonElement> fetchIngestMetricsApiCall;
    protected RecommenderRepository recommenderRepository;
    protected MutableLiveData<JsonElement> ingestMetricsLiveData = new MutableLiveData<>();
    FavouritesDao favouritesDao;
    AlgoliaManagerBase algoliaManager;

    /**
     * The constructor sets this, and later setPropertyInfoList calls copy into the same instance,
     * so any holder of this reference sees each update.
     */
    private List<PropertyInfo> propertyInfoList;
    private List<FavouritesModel> favoritesModelsList;


    PropertyTypeUtils propertyTypeUtils;

    public FavouritesViewModelBase(Application application) {
        super(application);
        setPropertyInfoList(new ArrayList<>());
    }

    public MutableLiveData<List<BlogItemModel>> getBlogItemsList(String listingId) {
        return listingRepository.getBlogItemsList(this, preferenceHandler.getLanguage(), listingId);
    }

    /**
     * Gives the total number of saved favourites, or 0 before any are set; isLastPageLoaded uses
     * it as the paging target.
     */
    public int getNoOfProperties() {
        if (favoritesModelsList != null) {
            return favoritesModelsList.size();
        } else
            return 0;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (favoriteApiCall != null) {
            favoriteApiCall.cancel();
            favoriteApiCall = null;
        }
    }

    /**
     * Each error getter returns an empty string when no errorResponse is set.
     */
    @Override
    public String getErrorMessageTitle(Context context) {

        if (errorResponse != null) {
            return StringUtils.getStringFromId(context, errorResponse.getMessageTitle());
        }
        return "";
    }

    @Override
    public String getErrorMessageDetail(Context context) {

        if (errorResponse != null) {
            return StringUtils.getStringFromId(context, errorResponse.getMessageDetails());
        }
        return "";
    }

    @Override
    public String getButtonRetryText(Context context) {

        if (errorResponse != null) {
            return StringUtils.getStringFromId(context, errorResponse.getActionMessage());
        }
        // With no error, the retry button falls back to the search-again text.
        return StringUtils.getStringFromId(context, R.string.STR_SEARCH_AGAIN);
    }

    @Override
    public int getResourceForErrorImage() {
        // A resource id of 0 is treated as absent, so the default no-data image is used.
        if (errorResponse != null && errorResponse.getResourceId() != 0) {
            return errorResponse.getResourceId();
        } else
            return R.drawable.ic_error_small_nodata;
    }

    /**
     * When the user manager has a user id, the repository's toggleFavorites is called with that id
     * and this view model; otherwise only toggleFavoritesLocal is used.
     */
    public MutableLiveData<Boolean> toggleFavorite(String id, boolean isFav) {
        if (userManager.getUserId() != null) {
            return favouritesRepository.toggleFavorites(this, id, isFav, userManager.getUserId());
        } else
            return favouritesRepository.toggleFavoritesLocal(id, isFav);
    }

    public LiveData<List<FavouritesModel>> getFavLiveData() {
        // The user id string is parsed as an int, so a non-numeric id throws
        // NumberFormatException; with no id, Configuration.NO_SELECTION is used as the key.
        return favouritesRepository.getFavouritesByUserId(userManager.getUserId() != null ?
                Integer.parseInt(userManager.getUserId()) : Configuration.NO_SELECTION);
    }

    public void saveOrUpdateFavouriteLocal(FavouritesModel favouritesModel) {
        favouritesRepository.saveOrEditFavourite(favouritesModel);
    }

    public LiveData<List<FavouritesModel>> getFavouriteModelLiveData() {
        return favouritesRepository.getFavoriteListingIds(this, userManager.getUserId());
    }

    public LiveData<List<FavouritesModel>> getOfflineFavouriteModelLiveData() {
        return null;
    }

    public MutableLiveData<List<PropertyInfo>> processFavouritesAlgoliaRequest(boolean isFirstPage) {
        // The offset is 0 for the first page; for later pages it is the count of details already
        // held, e.g. 20 loaded means the next query starts at 20.
        int lastID = !isFirstPage && getPropertyInfoList() != null ? getPropertyInfoList().size() : 0;
        return listingRepository.favouritesAlgoliaRequest(this,
                algoliaManager.getFavoriteQuery(favoritesModelsList, lastID),
                propertyTypeUtils.getPropertyTypesMap());
    }

    /**
     * Keys are the listing ids of the current favourites; sortList fills in the values with the
     * loaded details.
     */
    private HashMap<String, PropertyInfo> sortingMap = new HashMap<>();

    /**
     * The map is reset to the new ids with null values, and a duplicate id collapses to one key; a
     * null list throws.
     */
    public void setFavoritesModelsList(List<FavouritesModel> favoritesModelsList) {
        this.favoritesModelsList = favoritesModelsList;
        sortingMap.clear();
        for (int i = 0; i < favoritesModelsList.size(); i++) {
            sortingMap.put(favoritesModelsList.get(i).getListingId(), null);
        }
    }

    /**
     * Example: favourites [A, B, C] and details [c, a] give the map A→a, B→null, C→c, and the
     * rebuilt list [a, c]. The map is not cleared here, so details from earlier pages stay in it
     * and reappear in the rebuilt list. Details whose id is not a favourite are stored but never
     * read back.
     */
    public void sortList() {
        if (favoritesModelsList == null) {
            return;
        }

        for (int i = 0; i < propertyInfoList.size(); i++) {
            sortingMap.put(propertyInfoList.get(i).getExternalID(), propertyInfoList.get(i));
        }
        propertyInfoList.clear();

        for (int i = 0; i < favoritesModelsList.size(); i++) {
            PropertyInfo info = sortingMap.get(favoritesModelsList.get(i).getListingId());
            if (info != null)
                propertyInfoList.add(info);
        }

    }


    public List<PropertyInfo> getPropertyInfoList() {
        return propertyInfoList;
    }

    /**
     * After the first assignment, the contents are replaced instead of the reference, and the
     * result is then reordered through sortList.
     */
    public void setPropertyInfoList(List<PropertyInfo> propertyInfoList) {
        if (this.propertyInfoList != null) {
            this.propertyInfoList.clear();
            this.propertyInfoList.addAll(propertyInfoList);
        } else {
            this.propertyInfoList = propertyInfoList;
        }
        sortList();
    }

    public boolean isBottomNavEnabled() {
        return preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled");
    }

    public boolean getRemoteConfigBooleanValue(String key) {
        return preferenceHandler.getRemoteConfigBooleanValue(key);
    }


    public boolean isLastPageLoaded() {
        // True when there are no details, none yet, or at least as many as favourites, e.g. 10
        // favourites with 10 details gives true and with 6 gives false.
        return getPropertyInfoList() == null || (getPropertyInfoList() != null &&
                getPropertyInfoList().size() <= 0) || (getPropertyInfoList() != null && getPropertyInfoList().size() >= getNoOfProperties());
    }

    @Override
    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }


    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum eventName, MetricSourceEnum metricSource, long eventValue) {
        String uniqueUserId = userManager.getUniqueUserId(preferenceHandler);
        String clientSessionId = Configuration.getClientSessionId(getApplication());
        // The user id may be null here, and propertyInfo must be non-null because its external id
        // is read.
        OvationMetricInfo ovationMetricSessionInfo = new OvationMetricInfo(uniqueUserId, clientSessionId, userManager.getUserId(), propertyInfo.getExternalID(),
                eventValue, eventName, metricSource, false);
        Gson gson = new Gson();
        // Serialising the object and parsing it back turns it into a Gson JSON tree, which is what
        // the repository takes as the request body.
        String metricsJsonBody = gson.toJson(ovationMetricSessionInfo, OvationMetricInfo.class);

        JsonElement requestBodyJson = gson.fromJson(metricsJsonBody, JsonElement.class);
        ovationRepository.ingestMetrics(this, fetchIngestMetricsApiCall, ingestMetricsLiveData, requestBodyJson);
    }

    public void updateViewedStatus(PropertyInfo propertyInfo) {
        // A null property is ignored; otherwise the status is looked up by its external id.
        if( propertyInfo == null)
            return;
        propertyInfo.setPropertyViewedStatusEnum(listingRepository.getPropertyViewedStatusById(propertyInfo.getExternalID()));
    }

    public void reloadViewedProperties() {
        // Skipped until a listing repository is set.
        if (listingRepository != null)
            recentlyViewedHelper.reloadViewedProperties(listingRepository);
    }

    public void updatePropertyViewedStatusToContacted(String propertyId) {

    }

    public void trackPropertyInteractionForRecommendation(PropertyInfo info) {
        if (info != null) {
            // The request body is built from the property with the preference handler and user
            // manager, and the flag passed is true.
            JsonObject jsonObject = info.getPropertyInteractionRequestBody(preferenceHandler, userManager, true);
            recommenderRepository.trackPropertyInteractionForRecommendation(this, jsonObject);
        }
    }

    /**
     * A new generator is created on every call; nothing is cached.
     */
    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return new MapBoxStaticImageGeneratorBase();
    }

    /**
     * A new formatter is created on every call.
     */
    public BaseStringResourceFormatter getStringResourceFormatter() {
        return new BaseStringResourceFormatter();
    }

    public BaseFilterConstrainsts getAreaUnitConstraints() {
        return null;
    }

    @Override
    public UserManager getUserManager() {
        return userManager;
    }

    public void addPropertyForUniqueLead(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum eventName, PageNamesEnum pageNamesEnum) {

    }

    public void logPropertyDetailEvent(PropertyInfo propertyInfo, int position) {
        // Do nothing
    }
}
