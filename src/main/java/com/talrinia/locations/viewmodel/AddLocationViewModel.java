package com.talrinia.locations.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The location picker's data: the suggestions for the typed text (the city's locations of the
 * search index, those already picked left out), the picked and excluded locations, and the
 * locations picked lately in the city. Each app gives its repository, its map settings and its
 * search filters.
 */
public abstract class AddLocationViewModel extends BaseViewModel {

    public final ArrayList<LocationInfo> userAddedLocations = new ArrayList<>();
    public final ArrayList<LocationInfo> userExcludedLocations = new ArrayList<>();
    protected LocationInfo selectedCity;
    protected PropertySearchQueryModel propertySearchQueryModel;
    protected String purpose;
    private boolean excludeLocClicked;

    public AddLocationViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract LocationsRepository getLocationsRepository();

    public abstract String makeSearchQueryFilters(Context context, PropertySearchQueryModel paramQueryModel,
                                                  AreaUnitInfo defaultAreaUnit, CurrencyInfo currencyInfo);

    public abstract void setMapListingFirstRun(boolean isFirstRun);

    public abstract boolean isMapListingFirstRun();

    public abstract String getMapPinReplaceMessage(Context context);

    public void logMapCTAPressedEvent(PropertySearchQueryModel model) {
    }

    public void logLocationSearchClose() {
    }

    public void logLocationSuggestionSearch(PropertySearchQueryModel model) {
    }

    /** The city searched in, the search the picks are for and its purpose slug (any may be null). */
    public void setSearch(LocationInfo selectedCity, PropertySearchQueryModel propertySearchQueryModel, String purpose) {
        this.selectedCity = selectedCity;
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.purpose = purpose;
    }

    /** Suggestions for the typed text (logged for a listing search); no match reports ON_NO_DATA_RECEIVED. */
    public LiveData<List<LocationInfo>> searchLocations(String text) {
        if (propertySearchQueryModel != null) {
            logLocationSuggestionSearch(propertySearchQueryModel);
        }
        List<LocationInfo> alreadyPicked = new ArrayList<>(userAddedLocations);
        alreadyPicked.addAll(userExcludedLocations);
        return getLocationsRepository().searchLocations(this, text, selectedCity, alreadyPicked,
                propertySearchQueryModel == null ? null : propertySearchQueryModel.getSort(), purpose);
    }

    /** Adds the location to the picked ones, or to the excluded ones while excluding. */
    public void pickLocation(LocationInfo location, boolean isExcluding) {
        getSelectedLocationList(isExcluding).add(location);
    }

    public void removeLocation(LocationInfo location) {
        userAddedLocations.remove(location);
        userExcludedLocations.remove(location);
    }

    public List<LocationInfo> getSelectedLocationList(boolean isExcluding) {
        return isExcluding ? userExcludedLocations : userAddedLocations;
    }

    /** The locations picked lately in the city, newest first. */
    public LiveData<List<LocationInfo>> getRecentLocations() {
        return getLocationsRepository().getRecentLocations(selectedCity == null ? null : selectedCity.getLocationId());
    }

    /** Keeps the picked locations as the city's recent ones. */
    public void saveRecentLocations() {
        getLocationsRepository().saveRecentLocations(userAddedLocations);
    }

    public void setExcludeLocClicked() {
        excludeLocClicked = true;
    }

    public boolean isExcludeLocClicked() {
        return excludeLocClicked;
    }
}
