package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.base.AppBaseViewModel;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

/**
 * The map pin screen's model: the radius slider's steps and their labels, the pin as a location,
 * and how many listings of the search lie within the radius of the pin.
 *
 * The slider moves in steps of 100 m, from 1 (100 m) to MAX_STEPS (10 km).
 */
public class MapListingViewModel extends AppBaseViewModel {

    static final int METERS_PER_STEP = 100;
    public static final int MAX_STEPS = 100;

    ListingRepository listingRepository;

    public MapListingViewModel(@NonNull Application application) {
        super(application);
    }

    public int getValueFromMeters(int meters) {
        return Math.max(1, Math.min(MAX_STEPS, Math.round(meters / (float) METERS_PER_STEP)));
    }

    public int getValueInMeters(int value) {
        return value * METERS_PER_STEP;
    }

    /** The radius in kilometres, e.g. "1.5 km". */
    public String getDisplayValueInLargeAreaUnit(Context context, int value) {
        return context.getString(R.string.map_radius_km, StringUtils.getFormatedString(true, getValueInMeters(value) / 1000.0));
    }

    /** The radius in metres, e.g. "1,500 m". */
    public String getDisplayValueInShortAreaUnit(Context context, int value) {
        return getDisplayValueInShortAreaUnitFromMeters(context, getValueInMeters(value));
    }

    public String getDisplayValueInShortAreaUnitFromMeters(Context context, int meters) {
        return context.getString(R.string.map_radius_m, StringUtils.getFormatedString(true, meters));
    }

    public String getSelectedLanguage() {
        return Configuration.getLanguageEnum(getPreferenceHandler()).getValue();
    }

    public Location getLocationFromLocationInfo(LocationInfo locationInfo) {
        Location location = new Location("LocationInfo");
        location.setLatitude(Double.parseDouble(locationInfo.getLatitude()));
        location.setLongitude(Double.parseDouble(locationInfo.getLongitude()));
        return location;
    }

    /** The pin as a search location: its point, its radius, and a title naming the radius. */
    public LocationInfo createLocationInfoModelForLatLng(Context context, LatLng latLng, int radius, String radiusInShortUnit) {
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLatitude(String.valueOf(latLng.getLatitude()));
        locationInfo.setLongitude(String.valueOf(latLng.getLongitude()));
        locationInfo.setRadius(radius);
        String title = context.getString(R.string.map_pin_location_title, radiusInShortUnit);
        locationInfo.setTitleLang1(title);
        locationInfo.setTitleLang2(title);
        return locationInfo;
    }

    /**
     * How many listings matching the search's filters lie within the location's radius of its
     * point (the search service's around-a-point search); no listing is fetched.
     */
    public LiveData<Integer> getListingCountAgainstLatLng(LocationInfo locationInfo, String searchQueryFilters) {
        MutableLiveData<Integer> count = new MutableLiveData<>();
        Query query = new Query();
        if (searchQueryFilters != null && !searchQueryFilters.isEmpty()) {
            query.setFilters(searchQueryFilters);
        }
        query.setAroundLatLng(new Query.LatLng(Double.parseDouble(locationInfo.getLatitude()), Double.parseDouble(locationInfo.getLongitude())));
        query.setAroundRadius(locationInfo.getRadius());
        query.setHitsPerPage(0);
        listingRepository.algoliaManagerBase.searchOnIndex(
                listingRepository.algoliaManagerBase.makeAlgoliaIndex(null, getApplication(), Configuration.PRIMARY_LANGUAGE),
                query, null, (content, error) -> {
                    if (error != null || content == null) {
                        notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, null);
                        return;
                    }
                    count.setValue(content.optInt("nbHits"));
                });
        return count;
    }

    public void logMapPinSelectedEvent(PropertySearchQueryModel propertySearchQueryModel, PageNamesEnum pageName) {
        getFirebaseEventsRepository().logMapPinSelectedEvent(propertySearchQueryModel, pageName);
    }

    public void logMapAreaRangeAdjustEvent() {
        getFirebaseEventsRepository().logMapAreaRangeAdjustEvent("map_area_range");
    }
}
