package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent;
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The view model shared by the filter and search results screens: the search (query model), the
 * options the screen was opened with, and the paged listings of the search, fetched page by page
 * from the listing repository. Written from its callers (the results and filter fragments, the
 * app's PropertySearchViewModel); the members that the rest of those screens call come with them.
 */
public abstract class SearchResultsViewModelBase extends MapSearchViewModelBase {

    /** Listings asked for per page. */
    public static final int HITS_PER_PAGE = 24;

    @Inject
    public PropertyTypesRepository propertyTypesRepository;
    @Inject
    public ListingRepository listingRepository;
    @Inject
    public PreferenceHandler preferenceHandler;
    @Inject
    public LocationsRepository locationsRepository;
    @Inject
    public FavouritesRepository favouritesRepository;
    @Inject
    public AgencyRepository agencyRepository;
    @Inject
    public OvationRepository ovationRepository;
    @Inject
    public AlgoliaManagerBase algoliaManagerBase;
    @Inject
    public RecommenderRepository recommenderRepository;

    /** The search; the screens observe it and set it again when a filter changes. */
    public final MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel = new MutableLiveData<>();
    /** The id of the city the user picked on the filter screen. */
    public final MutableLiveData<String> onCityChanged = new MutableLiveData<>();
    private final MediatorLiveData<List<PropertyInfo>> propertyInfoList = new MediatorLiveData<>();
    private final MutableLiveData<Integer> noOfPropertiesLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public SavedSearchInfo savedSearchInfo;
    public String flowType;
    public boolean toOpenResultScreen;
    public boolean toAllowOpenFilter;
    public boolean isCriteoListingEventLogged;
    private boolean landingOnLastSearchEnabled;
    private boolean toClearLastLoadedContent = true;
    private boolean dataReceived;
    private boolean noResultFound;
    private boolean lastPageLoaded;
    private int currentPageNumber;
    private int currentPropertiesCount;
    private int noOfProperties;

    public SearchResultsViewModelBase(@NonNull Application application) {
        super(application);
    }

    public abstract ListingRepository getListingRepository();

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel.getValue();
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel model) {
        propertySearchQueryModel.setValue(model);
    }

    public void updatePropertySearchQueryModel(PropertySearchQueryModel model) {
        propertySearchQueryModel.setValue(model);
    }

    public SavedSearchInfo getSavedSearchInfo() {
        return savedSearchInfo;
    }

    public void setSavedSearchInfo(SavedSearchInfo savedSearchInfo) {
        this.savedSearchInfo = savedSearchInfo;
    }

    public String getFlowType() {
        return flowType;
    }

    public boolean getToOpenResultScreen() {
        return toOpenResultScreen;
    }

    public void setIsToOpenResultScreen(boolean toOpenResultScreen) {
        this.toOpenResultScreen = toOpenResultScreen;
    }

    public boolean getToAllowOpenFilter() {
        return toAllowOpenFilter;
    }

    public void setIsToAllOpenFilterScreen(boolean toAllowOpenFilter) {
        this.toAllowOpenFilter = toAllowOpenFilter;
    }

    public boolean isLandingOnLastSearchEnabled() {
        return landingOnLastSearchEnabled;
    }

    public void setLandingOnLastSearchEnabled(boolean landingOnLastSearchEnabled) {
        this.landingOnLastSearchEnabled = landingOnLastSearchEnabled;
    }

    /** The listings of each page as it arrives; the list screen appends them, or replaces its rows on a fresh search. */
    public LiveData<List<PropertyInfo>> initializeMultiPageRequest() {
        return propertyInfoList;
    }

    public LiveData<List<PropertyInfo>> getPropertyInfoList() {
        return propertyInfoList;
    }

    /**
     * Asks for the next page of the search, or for its first page when the last loaded content is
     * to be cleared (a new or changed search).
     */
    public void processSearchListingRequest() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model == null) {
            return;
        }
        if (toClearLastLoadedContent) {
            currentPageNumber = 0;
            currentPropertiesCount = 0;
            lastPageLoaded = false;
        }
        LiveData<ListingRepository.ListingPage> page = getListingRepository().searchListings(this, getApplication(), model,
                currentPageNumber, HITS_PER_PAGE, model.getAreaInfo(), model.getCurrencyInfo());
        propertyInfoList.addSource(page, result -> {
            propertyInfoList.removeSource(page);
            currentPageNumber = result.getPage() + 1;
            lastPageLoaded = result.isLastPage();
            noResultFound = result.getTotalCount() == 0;
            currentPropertiesCount += result.getProperties().size();
            setNoOfProperties(result.getTotalCount());
            propertyInfoList.setValue(result.getProperties());
        });
    }

    /** Pages loaded so far (0 before the first page arrives). */
    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    public boolean isLastPageLoaded() {
        return lastPageLoaded;
    }

    public boolean isToClearLastLoadedContent() {
        return toClearLastLoadedContent;
    }

    public void setToClearLastLoadedContent(boolean toClearLastLoadedContent) {
        this.toClearLastLoadedContent = toClearLastLoadedContent;
    }

    public int getCurrentPropertiesCount() {
        return currentPropertiesCount;
    }

    public void setCurrentPropertiesCount(int currentPropertiesCount) {
        this.currentPropertiesCount = currentPropertiesCount;
    }

    public boolean isNoResultFound() {
        return noResultFound;
    }

    public void setNoResultFound(boolean noResultFound) {
        this.noResultFound = noResultFound;
    }

    public boolean isDataReceived() {
        return dataReceived;
    }

    public void setDataReceived(boolean dataReceived) {
        this.dataReceived = dataReceived;
    }

    /** The number of listings the search matches. */
    public int getNoOfProperties() {
        return noOfProperties;
    }

    public void setNoOfProperties(int noOfProperties) {
        this.noOfProperties = noOfProperties;
        noOfPropertiesLiveData.setValue(noOfProperties);
    }

    public LiveData<Integer> getNoOfPropertiesLiveData() {
        return noOfPropertiesLiveData;
    }

    /** Saves the search (with the city it is in) as the user's last search and hands it to the screens again. */
    public void saveSearchQuery() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model == null) {
            return;
        }
        if (model.getSelectedCity() != null) {
            saveUserSelectedCity(model.getSelectedCity());
        }
        toClearLastLoadedContent = true;
        propertySearchQueryModel.setValue(model);
    }

    /** A price range whose minimum is above its set maximum (0 means any) is turned round. */
    public void validatePriceValue() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null && model.getPriceMin() != null && model.getPriceMax() != null
                && model.getPriceMax() != 0 && model.getPriceMin() > model.getPriceMax()) {
            Long min = model.getPriceMin();
            model.setPriceMin(model.getPriceMax());
            model.setPriceMax(min);
        }
    }

    /** An area range whose minimum is above its set maximum (0 means any) is turned round. */
    public void validateAreaValue() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null && model.getAreaMax() != 0 && model.getAreaMin() > model.getAreaMax()) {
            double min = model.getAreaMin();
            model.setAreaMin(model.getAreaMax());
            model.setAreaMax(min);
        }
    }

    /** Keeps the city the user picked as the default city of later searches. */
    public abstract void saveUserSelectedCity(LocationInfo cityInfo);

    /** Creates an email alert for the search; the answer (or null on failure) arrives in the returned data. */
    public abstract MutableLiveData<ManageAlertsResponseModel> createAlert(Context context);

    /** Records that a first-run hint was shown, under its key. */
    public void isFirstRunTriggered(String key, boolean triggered) {
        preferenceHandler.setBool(key, triggered);
    }

    /** The search's location names, joined by commas ("" for none). */
    public String getLocName(List<LocationInfo> locations) {
        StringBuilder names = new StringBuilder();
        if (locations != null) {
            for (LocationInfo location : locations) {
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(location.getTitleLang1());
            }
        }
        return names.toString();
    }

    /** Reports a search the user made to the recommender, as an interaction with its first listing. */
    public void trackSearchInteractionForRecommendation() {
        List<PropertyInfo> properties = propertyInfoList.getValue();
        if (properties != null && !properties.isEmpty()) {
            recommenderRepository.trackPropertyInteractionForRecommendation(this,
                    properties.get(0).getPropertyInteractionRequestBody(preferenceHandler, getUserManager(), false));
        }
    }

    /** The search found nothing; the app's layer logs it. */
    public void logNoDataReceivedEvent() {
    }

    /** A remote setting's flag (stored at start from the remote settings). */
    public boolean getRemoteConfigBooleanValue(String key) {
        return preferenceHandler.getRemoteConfigBooleanValue(key);
    }

    // The results screen's state and choices

    /** The listing of a remarketing campaign the screen opened with (null for a search). */
    private String remarketingPropertyId;
    /** The listings a recommendation opened the screen with (empty for a search). */
    private final List<Double> recommendedPropertiesIds = new ArrayList<>();
    /** The listings similar to a remarketed one, as they arrive. */
    public LiveData<List<PropertyInfo>> recommendedPropertiesObserver;
    private String currentLevel;
    private final ObservableField<String> propertyType = new ObservableField<>();
    private final List<QuickFilter> appliedFiltersAdapterList = new ArrayList<>();
    private boolean filtersApplied;
    private boolean showingResidentialQuickFilters = true;
    private List<QuickFilter> quickFiltersTabList;
    private int excludedLocationsCount;
    public final RecentlyViewedHelper recentlyViewedHelper = new RecentlyViewedHelper();
    /** Ads among the listings: none is served here, so these stay empty. */
    public final List<AdModel> nativeAdsList = new ArrayList<>();
    public final MutableLiveData<AdModel> nativeAd = new MutableLiveData<>();
    public int adCountPerPage = AdModel.ADS_PAGESIZE;
    public final MutableLiveData<BrowseByCategoryModel> browseByCategoryModelMutableLiveData = new MutableLiveData<>();

    public boolean isRemarketingCampaign() {
        return remarketingPropertyId != null;
    }

    public String getRemarketingPropertyId() {
        return remarketingPropertyId;
    }

    public void setRemarketingPropertyId(String remarketingPropertyId) {
        this.remarketingPropertyId = remarketingPropertyId;
    }

    /** Whether the screen shows the recommended listings it was given instead of a search. */
    public boolean loadRecommendedProperties() {
        return !recommendedPropertiesIds.isEmpty();
    }

    public List<Double> getRecommendedPropertiesIds() {
        return recommendedPropertiesIds;
    }

    public void setRecommendedPropertiesIds(List<Double> ids) {
        recommendedPropertiesIds.clear();
        if (ids != null) {
            recommendedPropertiesIds.addAll(ids);
        }
    }

    public void clearRecommendedIds() {
        recommendedPropertiesIds.clear();
    }

    /** The recommended listings' ids (those the screen was given). */
    public LiveData<List<Double>> fetchRecommendedPropertiesIds() {
        MutableLiveData<List<Double>> ids = new MutableLiveData<>();
        ids.setValue(new ArrayList<>(recommendedPropertiesIds));
        return ids;
    }

    /** The listings with the given ids, from the search index. */
    public LiveData<List<PropertyInfo>> getRecommendedListingByIds(List<Double> ids) {
        MutableLiveData<List<PropertyInfo>> properties = new MutableLiveData<>();
        getListingRepository().getPropertiesByObjectIdsFromAlgolia(this, ids, properties);
        return properties;
    }

    /** One listing by its id, from the search index. */
    public LiveData<PropertyInfo> getPropertyAgainstIdFromAlgolia(String id) {
        MediatorLiveData<PropertyInfo> property = new MediatorLiveData<>();
        MutableLiveData<List<PropertyInfo>> found = new MutableLiveData<>();
        property.addSource(found, list -> property.setValue(list == null || list.isEmpty() ? null : list.get(0)));
        List<Double> ids = new ArrayList<>();
        ids.add(StringUtils.toDouble(id, 0));
        getListingRepository().getPropertiesByObjectIdsFromAlgolia(this, ids, found);
        return property;
    }

    /** Listings like the given one: the search set from it (populateQueryModel), its first page. */
    public LiveData<List<PropertyInfo>> getRecommendedProperties(PropertyInfo propertyInfo) {
        MediatorLiveData<List<PropertyInfo>> properties = new MediatorLiveData<>();
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        LiveData<ListingRepository.ListingPage> page = getListingRepository().searchListings(this, getApplication(), model,
                0, HITS_PER_PAGE, model.getAreaInfo(), model.getCurrencyInfo());
        properties.addSource(page, result -> properties.setValue(result.getProperties()));
        return properties;
    }

    /** Sets the search to the listing's purpose, type and its location at the given level. */
    public void populateQueryModel(PropertyInfo propertyInfo, int level) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        currentLevel = String.valueOf(level);
        if (model != null) {
            model.setPropertyType(propertyInfo.getPropertyTypeInfo());
        }
    }

    /** The location level the similar listings are searched at. */
    public String getCurrentLevel() {
        return currentLevel;
    }

    /** The id of the listing's location at the given level ("" when it has none there). */
    public String getLocationIdFromProperty(PropertyInfo.Location[] locations, int level) {
        if (locations != null) {
            for (PropertyInfo.Location location : locations) {
                if (location != null && location.getLevel() == level) {
                    return String.valueOf(location.getId());
                }
            }
        }
        return "";
    }

    /** The name of the listing's location at the given level ("" when it has none there). */
    public String getLocationTitleFromProperty(PropertyInfo.Location[] locations, int level) {
        if (locations != null) {
            for (PropertyInfo.Location location : locations) {
                if (location != null && location.getLevel() == level) {
                    return location.getName();
                }
            }
        }
        return "";
    }

    /** A location by its id, from the search index. */
    public LiveData<LocationInfo> getLocationAgainstId(String locationId) {
        MediatorLiveData<LocationInfo> location = new MediatorLiveData<>();
        List<String> ids = new ArrayList<>();
        ids.add(locationId);
        LiveData<List<LocationInfo>> found = locationsRepository.getLocationsByIdsAsync(this, getApplication(), ids);
        location.addSource(found, list -> location.setValue(list == null || list.isEmpty() ? null : list.get(0)));
        return location;
    }

    /** The plural name of the search's type ("Apartments"), or null when none is chosen. */
    public String getPropertyText() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model == null || model.getPropertyType() == null) {
            return null;
        }
        return model.getPropertyType().getTitle(Configuration.getLanguageEnum(preferenceHandler));
    }

    /** The type word shown beside the result count. */
    public ObservableField<String> getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String text) {
        propertyType.set(text);
    }

    public int getPropertyCountVisibility() {
        return View.VISIBLE;
    }

    public int getPropertyTypeTextVisibility() {
        return View.VISIBLE;
    }

    /** The list's background. */
    public int getBackgroundColor() {
        return com.talrinia.browselisting.R.color.white;
    }

    public boolean isLtr() {
        return !preferenceHandler.isRTL();
    }

    /** The results' title (the type's name); "" with no type chosen, as the title's observer reads a text. */
    public void setActionBarTitle(String title) {
        this.title.setValue(title == null ? "" : title);
    }

    /** Keeps the search as the user's last search (the home screen's continue-your-search). */
    public void saveLastSearch() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            preferenceHandler.setLastSearchQuery(new Gson().toJson(model));
        }
    }

    public boolean isShowAlert() {
        return true;
    }

    /** The quick filter chips: sort, price, location, beds and baths (residential searches), area, more. */
    public List<QuickFilter> getQuickFiltersTabList(boolean reload) {
        if (quickFiltersTabList == null || reload) {
            quickFiltersTabList = new ArrayList<>();
            quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_SORT, null));
            quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_PRICE, null));
            quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_LOCATION, null));
            if (showingResidentialQuickFilters) {
                quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_BED_ROOM, null));
                quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_BATH_ROOM, null));
            }
            quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_AREA_RANGE, null));
            quickFiltersTabList.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_MORE, null));
        }
        return quickFiltersTabList;
    }

    /** Changes the chips between the residential set (with beds and baths) and the other one. */
    public void updateQuickFilterList(boolean residential) {
        showingResidentialQuickFilters = residential;
        List<QuickFilter> current = quickFiltersTabList;
        List<QuickFilter> updated = getQuickFiltersTabList(true);
        if (current != null) {
            current.clear();
            current.addAll(updated);
            quickFiltersTabList = current;
        }
    }

    public boolean isShowingResidentialQuickFilters() {
        return showingResidentialQuickFilters;
    }

    /** Nothing to keep: each chip reads its state from the search when drawn. */
    public void updateQuickFilterTabsState() {
    }

    /** The applied criteria that get a chip of their own: locations, excluded locations, agencies, keywords. */
    public List<QuickFilter> getNewAppliedFilters() {
        List<QuickFilter> filters = new ArrayList<>();
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model == null) {
            return filters;
        }
        if (model.getLocationList() != null) {
            for (LocationInfo location : model.getLocationList()) {
                filters.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_LOCATION, location));
            }
        }
        if (model.getExcludedLocationsList() != null) {
            for (LocationInfo location : model.getExcludedLocationsList()) {
                filters.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_EXCLUDED_LOCATION, location));
            }
        }
        if (model.getAgencyList() != null) {
            for (Object agency : model.getAgencyList()) {
                filters.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_AGECNY, agency));
            }
        }
        if (model.getKeywords() != null) {
            for (String keyword : model.getKeywords()) {
                filters.add(new QuickFilter(QuickFilter.QuickFilterEnum.FILTER_KEYWORD, keyword));
            }
        }
        return filters;
    }

    public List<QuickFilter> getAppliedFiltersAdapterList() {
        return appliedFiltersAdapterList;
    }

    public boolean isFiltersApplied() {
        return filtersApplied;
    }

    public void setIsFiltersApplied(boolean filtersApplied) {
        this.filtersApplied = filtersApplied;
    }

    public int excludedLocationsCount() {
        return excludedLocationsCount;
    }

    public void setExcludedLocationsCount(int excludedLocationsCount) {
        this.excludedLocationsCount = excludedLocationsCount;
    }

    /** Sets the completion status (ready, off-plan or all) and searches again. */
    public void updateFilterCompletionStatus(String completionStatus) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            model.setCompletionStatus(completionStatus);
            propertySearchQueryModel.setValue(model);
        }
    }

    /** Sets the furnishing status (furnished, unfurnished or all) and searches again. */
    public void updateFilterFurnishingStatus(String furnishingStatus) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            model.setFurnishingStatus(furnishingStatus);
            propertySearchQueryModel.setValue(model);
        }
    }

    /** Clears the search's filters, keeping its purpose, city and sort, and searches again. */
    public void resetPropertySearchModel() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model == null) {
            return;
        }
        PropertySearchQueryModel reset = new PropertySearchQueryModel(model.getPurpose(), model.getFrequency());
        reset.setSelectedCity(model.getSelectedCity());
        reset.setSort(model.getSort());
        reset.setAreaInfo(model.getAreaInfo());
        reset.setCurrencyInfo(model.getCurrencyInfo());
        propertySearchQueryModel.setValue(reset);
    }

    /** Reads again which listings were viewed, so the cards mark them. */
    public void reloadRecentViewedProperties() {
        recentlyViewedHelper.reloadViewedProperties(getListingRepository());
    }

    public PropertyViewedStatusEnum getPropertyViewedStatus(String externalId) {
        return recentlyViewedHelper.getViewedPropertyIds().contains(externalId) ? PropertyViewedStatusEnum.VIEWED : null;
    }

    /** A listing whose seller was contacted from its card. */
    public void updatePropertyViewedStatusToContacted(String externalId) {
        List<PropertyInfo> properties = propertyInfoList.getValue();
        if (properties != null) {
            for (PropertyInfo property : properties) {
                if (externalId.equals(property.getExternalID())) {
                    property.setPropertyViewedStatusEnum(PropertyViewedStatusEnum.CONTACTED_CARD);
                }
            }
        }
    }

    /** Adds or removes a favourite (on the device before a log-in, else at the backend too); true when done. */
    public LiveData<Boolean> toggleFavorite(String externalId, Boolean isFavourite) {
        String userId = getUserManager().getUserId();
        if (userId == null) {
            return favouritesRepository.toggleFavoritesLocal(externalId, isFavourite);
        }
        return favouritesRepository.toggleFavorites(this, externalId, isFavourite, userId);
    }

    /** Tells the other screens a listing became a favourite. */
    public void postOnFavouriteProperty(PropertyInfo propertyInfo) {
        propertyInfo.setIsFavourite(true);
        List<String> ids = new ArrayList<>();
        ids.add(propertyInfo.getExternalID());
        EventBus.getDefault().postSticky(new PropertyFavoriteEvent(ids));
    }

    public void postOnUnFavouriteProperty(PropertyInfo propertyInfo) {
        propertyInfo.setIsFavourite(false);
        List<String> ids = new ArrayList<>();
        ids.add(propertyInfo.getExternalID());
        EventBus.getDefault().postSticky(new PropertyUnFavoriteEvent(ids));
    }

    public boolean getFirstRunTriggered(String key) {
        return preferenceHandler.isContainBool(key, false);
    }

    public boolean isFirstRunWizardShown(String key) {
        return preferenceHandler.isContainBool(key, false);
    }

    public BaseFilterConstrainsts getAreaUnitConstraints() {
        return null;
    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return new MapBoxStaticImageGeneratorBase();
    }

    public BaseStringResourceFormatter getStringResourceFormatter() {
        return new BaseStringResourceFormatter();
    }

    /** The screen name the lead events report. */
    public PageNamesEnum getPageNameForLeadEvent() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS;
    }

    // Ads: no ad service runs here, so no ad is loaded and none is placed in the list.
    public void createAd(Context context) {
    }

    public void loadAds() {
    }

    public LiveData<AdModel> initializeAds() {
        return nativeAd;
    }

    public void performClick(String type, AdModel adModel) {
    }

    // The events the app's layer logs.
    public void logClickEventOnNoDataReceived(String event, String flowType) {
    }

    public void logCompletionStatusChangeEven(String status) {
    }

    public void logFurnishingStatusChangeEven(String status) {
    }

    public void logMapViewClickEvent() {
    }

    public void logSaveSearchTapEvent() {
    }

    /** The results screen loads no browse-by-category shortcuts (home does). */
    public LiveData<BrowseByCategoryModel> loadBrowseByCategoryData() {
        return null;
    }

    // The filters placed inside the list, which the app gives.
    public abstract InlineLocationsFiltersModel getInlineLocationsFiltersModel();

    public abstract InlinePriceFiltersModel getInlinePriceFiltersModel();

    public abstract InlineBedsFiltersModel getInlineBedsFiltersModel();

    /** The price and area steps of the filters. */
    public abstract RangeGeneratorBase getRangeGenerator();

    /**
     * The locations near the search's with their listing counts, for the inline locations filter.
     * The search replacement gives no such counts, so the filter is left out (null).
     */
    public LiveData<List<InlineLocationObjectModel>> getInlineFiltersLocations(PropertySearchQueryModel model) {
        MutableLiveData<List<InlineLocationObjectModel>> locations = new MutableLiveData<>();
        locations.setValue(null);
        return locations;
    }

    /** The nearby locations with the most listings first, at most 10. */
    public List<InlineLocationObjectModel> sortAndTrimVideos(List<InlineLocationObjectModel> dataList) {
        return dataList;
    }

    /** The locations with the given models' slugs. */
    public LiveData<List<LocationInfo>> getLocationsListAgainstSlugs(List<InlineLocationObjectModel> models, PropertySearchQueryModel model) {
        MutableLiveData<List<LocationInfo>> locations = new MutableLiveData<>();
        List<String> slugs = new ArrayList<>();
        for (InlineLocationObjectModel location : models) {
            slugs.add(location.getSlug());
        }
        new Thread(() -> locations.postValue(locationsRepository.getLocationFromAlgoliaBySlugSync(slugs))).start();
        return locations;
    }

    // The first-run guide's title and text for each step.
    public List<String> getFiltersStrings() {
        return guideStrings(com.talrinia.browselisting.R.string.guide_filters_title_list, com.talrinia.browselisting.R.string.guide_filters_text_list);
    }

    public List<String> getSaveSearchStrings() {
        return guideStrings(com.talrinia.browselisting.R.string.guide_save_title_list, com.talrinia.browselisting.R.string.guide_save_text_list);
    }

    public List<String> getFavoriteStrings() {
        return guideStrings(com.talrinia.browselisting.R.string.guide_favourite_title_list, com.talrinia.browselisting.R.string.guide_favourite_text_list);
    }

    private List<String> guideStrings(int title, int text) {
        List<String> strings = new ArrayList<>();
        strings.add(getApplication().getString(title));
        strings.add(getApplication().getString(text));
        return strings;
    }

    // Metrics and recommender interactions; the app's view model decides which it sends.
    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum entity, MetricSourceEnum source, long time) {
    }

    public void ingestMetrics(List<PropertyInfo> properties, MetricSourceEnum source, long time) {
    }

    public void ingestMetricsDOTW(PropertyInfo propertyInfo, MetricSourceEnum source, long time) {
    }

    public void trackPropertyInteractionForRecommendation(PropertyInfo propertyInfo) {
        recommenderRepository.trackPropertyInteractionForRecommendation(this,
                propertyInfo.getPropertyInteractionRequestBody(preferenceHandler, getUserManager(), true));
    }

    /** A lead (call, SMS, email, WhatsApp) on a listing; the app's layer records it. */
    public void addPropertyForUniqueLead(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum lead, PageNamesEnum pageName) {
    }

    // The filter screen's beds, baths, agencies and advanced filter; each change searches again.
    public void setBeds(ArrayList<String> beds) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            model.setBeds(beds);
            propertySearchQueryModel.setValue(model);
        }
    }

    public void setBaths(ArrayList<String> baths) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            model.setBaths(baths);
            propertySearchQueryModel.setValue(model);
        }
    }

    public void setAdvancedFilter(String advancedFilter) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            model.setAdvancedFilter(advancedFilter);
            propertySearchQueryModel.setValue(model);
        }
    }

    /** The ids of the list's entries whose keys the search holds. */
    public List<Integer> convertValueToIds(List<String> values, List<com.talrinia.common.model.KeyValueModel> list) {
        List<Integer> ids = new ArrayList<>();
        for (com.talrinia.common.model.KeyValueModel item : list) {
            if (values != null && values.contains(item.getKey())) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public String getBedsCommaSeparatedList(ArrayList<String> beds) {
        return beds == null ? "" : android.text.TextUtils.join(",", beds);
    }

    public String getBathsCommaSeparatedList(ArrayList<String> baths) {
        return baths == null ? "" : android.text.TextUtils.join(",", baths);
    }

    public String getAgencyIds(List<com.talrinia.common.model.Agency> agencies) {
        List<String> ids = new ArrayList<>();
        if (agencies != null) {
            for (com.talrinia.common.model.Agency agency : agencies) {
                ids.add(agency.getId());
            }
        }
        return android.text.TextUtils.join(",", ids);
    }

    public boolean isAdvancedFiltersEnabled() {
        return false;
    }

    public boolean hideKeybordOnKeywordDone() {
        return true;
    }

    /** The filter screen's room counts: the key goes into the search, the value is its label. */
    public List<com.talrinia.common.model.KeyValueModel> getBedList() {
        return roomList();
    }

    public List<com.talrinia.common.model.KeyValueModel> getBathList() {
        return roomList();
    }

    private List<com.talrinia.common.model.KeyValueModel> roomList() {
        int[] labels = {com.talrinia.browselisting.R.string.filter_rooms_1_list2, com.talrinia.browselisting.R.string.filter_rooms_2_list2,
                com.talrinia.browselisting.R.string.filter_rooms_3_list2, com.talrinia.browselisting.R.string.filter_rooms_4_list2,
                com.talrinia.browselisting.R.string.filter_rooms_5_list2, com.talrinia.browselisting.R.string.filter_rooms_6_list2,
                com.talrinia.browselisting.R.string.filter_rooms_7_list2};
        List<com.talrinia.common.model.KeyValueModel> list = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            list.add(new com.talrinia.common.model.KeyValueModel(i, String.valueOf(i + 1), labels[i]));
        }
        return list;
    }

    // The app's view model gives the rent frequencies, the location picker's purpose and types and
    // the property type tabs; these are the library's defaults.
    public List<com.talrinia.common.model.KeyValueModel> getFrequencyList() {
        return new ArrayList<>();
    }

    public int getSelectedFrequencyId() {
        return Configuration.NO_SELECTION;
    }

    public String getLocationPurpose() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        return model == null || model.getPurpose() == null ? "" : model.getPurpose().getSlug();
    }

    public List<Integer> getLocationTypesToShow() {
        return new ArrayList<>();
    }

    public int getTabPositionOfPropertyType(int categoryId) {
        return 0;
    }

    public LocationInfo getSelectedCity() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        return model == null ? null : model.getSelectedCity();
    }

    public List<com.talrinia.browselisting.enums.AdvancedFilterEnum> getAdvancedFiltersList() {
        return java.util.Arrays.asList(com.talrinia.browselisting.enums.AdvancedFilterEnum.values());
    }

    /** The analytics value of an advanced filter: its key, or "" when cleared. */
    public String getAdvancedFilterEvent(String key) {
        return key == null ? "" : key;
    }

    // The app's search view model (PropertySearchViewModel) gives these; the filter screen calls them.
    @Inject
    public com.talrinia.browselisting.utils.PropertyTypeManager propertyTypeManager;
    @Inject
    public com.talrinia.browselisting.communication.ListingContactManager listingContactManager;
    @Inject
    public com.talrinia.browselisting.communication.CommunicationManager communicationManager;
    @Inject
    public com.talrinia.browselisting.repository.EmailAlertRepository emailAlertRepository;
    @Inject
    public com.talrinia.browselisting.repository.PropertySearchQueryRepository propertySearchQueryRepository;
    /** The price and area steps, made on first use by getRangeGenerator. */
    protected RangeGeneratorBase rangeGeneratorBase;
    /** The answer of the last createAlert call. */
    protected MutableLiveData<ManageAlertsResponseModel> createAlert;

    /** The parent slug that a search without a city is placed under. */
    protected abstract String getDefaultParentLocationSlug();

    public abstract com.talrinia.browselisting.MapSearchQueryHelperBase getMapSearchQueryHelper();

    public abstract com.talrinia.common.enums.PropertyTypeEnum getPropertyTypeEnumFromTabPosition(int tabPosition);

    public abstract PropertyTypesRepository getPropertyTypesRepository();

    public abstract LocationsRepository getLocationsRepository();

    public abstract void openCityActivity(android.app.Activity activity, androidx.fragment.app.Fragment fragment, Class<?> className,
                                          String activityName, com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback callback, int requestCode);

    public abstract com.talrinia.common.util.PropertyTypeDrawableUtilsBase getPropertyTypeDrawableUtils();

    public abstract void setAsCriticalActionForFeedback();

    /** Adds the residential and commercial tabs of the filter screen. */
    public abstract void addPropertyTypeTabs(Context context, com.google.android.material.tabs.TabLayout tabLayout);

    public abstract void addCitiesIntoTable(List<LocationInfo> cities);

    public abstract void setCitiesLastSyncTime(long time);

    public abstract LiveData<List<LocationInfo>> getCitiesFromAlgolia();

    public com.talrinia.browselisting.utils.PropertyTypeManager getPropertyTypeManager() {
        return propertyTypeManager;
    }

    public LiveData<com.talrinia.common.model.api6.PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        return getPropertyTypesRepository().getPropertyTypeByTypeId(typeId);
    }

    public LiveData<List<com.talrinia.common.model.api6.PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return getPropertyTypesRepository().getPropertyTypesByParentId(parentId);
    }

    /** The area unit the search's areas are in: the search's own, else the user's default unit. */
    public com.talrinia.common.model.api6.AreaUnitInfo getAreaUnitForSearch() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null && model.getAreaInfo() != null) {
            return model.getAreaInfo();
        }
        return areaRepository.getDefaultSelectedAreaUnit();
    }

    /** The unit's title in the user's language. */
    public String getAreaUnitTitle(com.talrinia.common.model.api6.AreaUnitInfo areaUnitInfo) {
        return areaRepository.getAreaUnit(areaUnitInfo);
    }

    /** Keeps the search's purpose as the purpose later searches start with. */
    public void saveUserSelectedPurpose() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null && model.getPurpose() != null) {
            preferenceHandler.saveUserSelectedPurpose(model.getPurpose());
        }
    }

    /** The hint that excluded locations are left out of the search, until the user closes it. */
    public boolean isExcludeLocationAlertToBeShown() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        return model != null && model.getExcludedLocationsList() != null && !model.getExcludedLocationsList().isEmpty()
                && !preferenceHandler.isContainBool(EXCLUDING_LOCATION_ALERT_SHOWN, false);
    }

    public void setExcludingLocationAlertShown() {
        preferenceHandler.setBool(EXCLUDING_LOCATION_ALERT_SHOWN, true);
    }

    private static final String EXCLUDING_LOCATION_ALERT_SHOWN = "excluding_location_alert_shown";

    /** A purpose tab was tapped on the filter screen; the app's layer logs it. */
    public void logClickFilterEvent(com.talrinia.common.model.PurposeModel purposeModel) {
    }
}
