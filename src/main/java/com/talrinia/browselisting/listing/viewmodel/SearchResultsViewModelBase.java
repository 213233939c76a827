package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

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

    protected final MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel = new MutableLiveData<>();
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
}
