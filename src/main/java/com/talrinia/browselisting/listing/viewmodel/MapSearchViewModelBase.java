package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.algolia.search.saas.Query;
import com.bproperty.bpropertyapp.R;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The map search of a search's results: the search's listings as the map's point features (the
 * listing's object id and price at its coordinates), the listings of a tapped pin or cluster a page
 * at a time, and the texts of the price markers. The map's events carry code {@link #MAP_SEARCH}.
 */
public abstract class MapSearchViewModelBase extends BaseViewModel {
    public static final int MAP_SEARCH = 40;
    /** The most listings the map shows for one search (the index's largest page). */
    static final int MAP_HITS = 1000;
    /** The listings of a tapped cluster are read this many at a time. */
    static final int FEATURE_PAGE = 24;
    static final String OBJECT_ID = "object_id";
    static final String PRICE = "price";

    public final MutableLiveData<Boolean> showMapLoading = new MutableLiveData<>(false);
    public final ObservableBoolean showNoResultError = new ObservableBoolean(false);
    /** The listings of the page being read, by object id, in the order of the features. */
    public final LinkedHashMap<String, PropertyInfo> propertyInfoHashMapTemp = new LinkedHashMap<>();

    private final MutableLiveData<List<Feature>> mapFeatureLiveData = new MutableLiveData<>();
    private MutableLiveData<List<PropertyInfo>> mapPropertyLiveData = new MutableLiveData<>();
    private List<Feature> mapFeatures = new ArrayList<>();
    private List<Feature> clickedClusterFeatureList = new ArrayList<>();
    /** The search the map's features were found for; 0 makes the next read search again. */
    private int purposeCategoryHashCode;

    public MapSearchViewModelBase(@NonNull Application application) {
        super(application);
    }

    public abstract ListingRepository getListingRepository();

    public abstract PropertySearchQueryModel getPropertySearchQueryModel();

    public abstract void ingestMetrics(List<PropertyInfo> properties, MetricSourceEnum source, long date);

    /** The map's features, searched again when the search has changed since they were found. */
    public LiveData<List<Feature>> getMapFeatureLiveData() {
        if (purposeCategoryHashCode != searchHash(getPropertySearchQueryModel())) {
            getMapBaseSearchResult();
        }
        return mapFeatureLiveData;
    }

    public void setPurposeCategoryHashCode(int purposeCategoryHashCode) {
        this.purposeCategoryHashCode = purposeCategoryHashCode;
    }

    /** Finds the search's listings in its index and gives them to the map as point features. */
    public void getMapBaseSearchResult() {
        PropertySearchQueryModel search = getPropertySearchQueryModel();
        if (!isConnectedToInternet()) {
            notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, MAP_SEARCH, null);
            return;
        }
        purposeCategoryHashCode = searchHash(search);
        showMapLoading.setValue(true);
        ListingRepository repository = getListingRepository();
        AlgoliaManagerBase algoliaManager = repository.algoliaManagerBase;
        Query query = algoliaManager.getQuery(getApplication(), search, MAP_HITS, search.getAreaInfo(), search.getCurrencyInfo());
        query.setPage(0);
        String index = algoliaManager.makeAlgoliaIndex(search, getApplication(), Configuration.PRIMARY_LANGUAGE);
        algoliaManager.searchOnIndex(index, query, null, (content, error) -> {
            if (error != null || content == null) {
                Logger.logException(error);
                notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, MAP_SEARCH, null);
                return;
            }
            try {
                mapFeatures = toFeatures(repository.getPropertyInfoParser().parseProperties(content));
            } catch (JSONException e) {
                Logger.logException(e);
                notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, MAP_SEARCH, null);
                return;
            }
            mapFeatureLiveData.setValue(mapFeatures);
            if (mapFeatures.isEmpty()) {
                notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, MAP_SEARCH, null);
            }
        });
    }

    /** A feature per listing that has coordinates: its object id and price at its place. */
    static List<Feature> toFeatures(List<PropertyInfo> listings) {
        List<Feature> features = new ArrayList<>();
        for (PropertyInfo listing : listings) {
            Geography geography = listing.getGeography();
            if (geography == null || (geography.lat == 0 && geography.lng == 0)) {
                continue;
            }
            JsonObject properties = new JsonObject();
            properties.addProperty(OBJECT_ID, listing.getExternalID());
            properties.addProperty(PRICE, listing.getPrice() == null ? 0 : listing.getPrice());
            features.add(Feature.fromGeometry(Point.fromLngLat(geography.lng, geography.lat), properties));
        }
        return features;
    }

    private static int searchHash(PropertySearchQueryModel search) {
        return search == null ? 0 : Objects.hash(new com.google.gson.Gson().toJson(search));
    }

    public void initMapPropertyLiveData() {
        mapPropertyLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<PropertyInfo>> getMapPropertyLiveData() {
        return mapPropertyLiveData;
    }

    public List<Feature> getClickedClusterFeatureList() {
        return clickedClusterFeatureList;
    }

    public void setClickedClusterFeatureList(List<Feature> clickedClusterFeatureList) {
        this.clickedClusterFeatureList = clickedClusterFeatureList;
    }

    /**
     * Reads the listings of one page of the features (FEATURE_PAGE of them) into the map's
     * listings; a page past the end reads nothing.
     */
    public void getPropertiesByFeatureList(List<Feature> features, int page) {
        setClickedClusterFeatureList(features);
        List<Double> objectIds = new ArrayList<>();
        propertyInfoHashMapTemp.clear();
        for (int i = page * FEATURE_PAGE; i < features.size() && objectIds.size() < FEATURE_PAGE; i++) {
            objectIds.add(Double.parseDouble(features.get(i).getStringProperty(OBJECT_ID)));
            propertyInfoHashMapTemp.put(features.get(i).getStringProperty(OBJECT_ID), null);
        }
        if (!objectIds.isEmpty()) {
            getListingRepository().getPropertiesByObjectIdsFromAlgolia(this, objectIds, getMapPropertyLiveData());
        }
    }

    /** The map search's features that a cluster's leaves name, in the map search's order. */
    public List<Feature> getClustersFromMainList(List<Feature> leaves) {
        List<String> ids = new ArrayList<>();
        for (Feature leaf : leaves) {
            ids.add(leaf.getStringProperty(OBJECT_ID));
        }
        List<Feature> features = new ArrayList<>();
        for (Feature feature : mapFeatures) {
            if (ids.contains(feature.getStringProperty(OBJECT_ID))) {
                features.add(feature);
            }
        }
        return features;
    }

    /** Puts the features in the order of the map search's results (its index's sort). */
    public void sortFeatureList(List<Feature> features, String language, boolean isPopularitySort) {
        List<String> order = new ArrayList<>();
        for (Feature feature : mapFeatures) {
            order.add(feature.getStringProperty(OBJECT_ID));
        }
        features.sort((a, b) -> Integer.compare(order.indexOf(a.getStringProperty(OBJECT_ID)),
                order.indexOf(b.getStringProperty(OBJECT_ID))));
    }

    public Locale getMapLocale() {
        return new Locale(preferenceHandler.getLanguage());
    }

    /** The sign after a marker's price for its size (K, M, B, T), or the text of a price not given (0). */
    public String getValueMultiplierUnit(long multiplier) {
        if (multiplier == 0L) {
            return getApplication().getString(R.string.map_price_ask_mapsearch);
        }
        return multiplier >= 1000000000000L ? "T" : multiplier >= 1000000000L ? "B" : multiplier >= 1000000L ? "M" : "K";
    }

    /** Below a price not given, in place of the currency. */
    public String getUnclusteredPriceUnit() {
        return getApplication().getString(R.string.map_price_ask_unit_mapsearch);
    }

    public String getSelectedCurrencyUnitForMarker() {
        CurrencyInfo selected = currencyRepository.getSelectedCurrencyUnit();
        return selected != null ? selected.getTitle(LanguageEnum.PRIMARY_LANGUAGE) : currencyRepository.getDefaultCurrencyUnitTitle();
    }

    /** The price sits above the marker's middle and its unit below it. */
    public Float[] getTextOffset(String layerId) {
        return layerId.endsWith("_UNIT_LAYER_ID") ? new Float[]{0f, 0.6f} : new Float[]{0f, -0.5f};
    }

    public boolean isFurnishingStatusEnabled() {
        return getApplication().getResources().getBoolean(R.bool.is_furnishing_status_enabled_mapsearch);
    }
}
