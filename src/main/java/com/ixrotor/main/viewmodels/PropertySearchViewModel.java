/*
 * Supplies the search screen's concrete pieces to the inherited FilterEventLogger flow:
 * repositories, inline filter models, a range generator, a URL parser and the area unit rules,
 * plus the mapping between property types and the two tabs. Most answers are read from the
 * inherited propertySearchQueryModel LiveData (the selected city, the purpose, the frequency), so
 * they follow the current query. Map cluster taps are paged into lists of object IDs and sent to
 * the Algolia listing repository with the map property LiveData. City, feedback and alert work is
 * handed to the inherited generalRepository and emailAlertRepository and to the locations
 * repository.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.browselisting.ui.FilterEventLogger;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.drawable.PropertyTypeDrawable;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.helpers.PropertySearchUrlParser;
import com.ixrotor.main.constants.AppConstants;
import com.ixrotor.main.search.ranges.PropertyRangeGenerator;
import com.ixrotor.main.home2.InlineBedsFilter;
import com.ixrotor.main.home2.InlineLocationFilter;
import com.ixrotor.main.home2.InlinePriceFilter;
import com.ixrotor.main.repositries.LocationsRepositoryApp;
import com.ixrotor.main.repository.AlgoliaListingRepository;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBinding;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api7.InlineLocationObjectModel;
import com.talrinia.common.model.api7.ManageAlertsResponseModel;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.geojson.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertySearchViewModel extends FilterEventLogger {

    /**
     * Tab indices used by addPropertyTypeTabs and by both mappings between property types and
     * tabs; residential must stay at index 0 because unknown values fall back to it.
     */
    private static final int TAB_POSITION_RESIDENTIAL = 0;
    private static final int TAB_POSITION_COMMERCIAL = 1;

    /**
     * These four fields are package-private and never assigned in this class, so their getters
     * return null until they are set from outside.
     */
    AlgoliaListingRepository listingRepository;

    LocationsRepositoryApp locationsRepository;

    PropertyTypesRepository propertyTypesRepository;

    UserSessionManager appUserManager;

    /**
     * Holds a reference to the shared Configuration list, not a copy; getSelectedFrequencyId
     * expects it to be non-empty.
     */
    private List<KeyValueModel> frequencyList = Configuration.frequeryList;

    /**
     * One inline filter model of each kind per view model, created at construction and returned by
     * the matching getter every time.
     */
    private final InlineLocationsFiltersModel inlineLocationsFiltersModel = new InlineLocationFilter();
    private final InlinePriceFiltersModel inlinePriceFiltersModel = new InlinePriceFilter();
    private final InlineBedsFiltersModel inlineBedsFiltersModel = new InlineBedsFilter();

    public PropertySearchViewModel(Application application) {
        super(application);
    }


    @Override
    protected String getDefaultParentLocationSlug() {
        // Uses the selected city's slug when the query has one, so location lookups are scoped to
        // that city; otherwise falls back to the configured default parent slug.
        if(propertySearchQueryModel.getValue()!=null && propertySearchQueryModel.getValue().getSelectedCity()!=null){
            return propertySearchQueryModel.getValue().getSelectedCity().getLocationSlug();
        }
        return ConfigurationBL.DEFAULT_PARENT_SLUG;
    }



    @Override
    public List<KeyValueModel> getFrequencyList() {
        return frequencyList;
    }

    @Override
    public InlineBedsFiltersModel getInlineBedsFiltersModel() {
        return inlineBedsFiltersModel;
    }

    @Override
    public InlineLocationsFiltersModel getInlineLocationsFiltersModel() {
        return inlineLocationsFiltersModel;
    }

    @Override
    public InlinePriceFiltersModel getInlinePriceFiltersModel() {
        return inlinePriceFiltersModel;
    }

    @Override
    public ListingRepository getListingRepository() {
        return listingRepository;
    }

    @Override
    public String getLocationPurpose() {
        // Returns the empty string when there is no query model or it holds no value yet.
        if(propertySearchQueryModel !=null && propertySearchQueryModel.getValue()!=null){
            return propertySearchQueryModel.getValue().getPurpose().getSlug();
        }

        return "";
    }

    @Override
    public List<Integer> getLocationTypesToShow() {
        // For sale shows only popular and recent location types; every other purpose, and a
        // missing query, gets the full list.
        if(propertySearchQueryModel !=null && propertySearchQueryModel.getValue()!=null){
            if(PurposeEnum.for_sale.getSlug().equals(propertySearchQueryModel.getValue().getPurpose().getSlug())){
                List<Integer> typeIdList = new ArrayList<>();
                typeIdList.add(AddLocationActivity.LocationTypeEnum.LOCATION_TYPE_POPULAR.getType());
                typeIdList.add(AddLocationActivity.LocationTypeEnum.LOCATION_TYPE_RECENT.getType());
                return typeIdList;
            }else{
                return AddLocationActivity.LocationTypeEnum.getAllLocationTypeList();
            }
        }
        return AddLocationActivity.LocationTypeEnum.getAllLocationTypeList();
    }

    @Override
    public MapSearchQueryHelperBase getMapSearchQueryHelper() {
        // Creates a new parser on each call, so no parser state carries over between calls.
        return new PropertySearchUrlParser();
    }

    @Override
    public void getPropertiesByFeatureList(List<Feature> features, int page) {
        // Pages through the clustered features 24 at a time: page p reads indices p*24 up to
        // p*24+23. With 50 features, page 2 reads indices 48 and 49; page 3 starts at 72, collects
        // nothing and sends no request. The temporary map is cleared and re-seeded with a null
        // entry per object_id of the page, and each object_id must parse as a double or
        // Double.parseDouble throws.
        setClickedClusterFeatureList(features);
        List<Double> objectIDList = new ArrayList<>();
        propertyInfoHashMapTemp.clear();
        // loads one page of at most 24 clustered features
        int iMax = 24;
        int iCount = 0;
        for (int i = page * 24; i < features.size() && iCount < iMax; i++, iCount++) {
            objectIDList.add(Double.parseDouble(features.get(i).getStringProperty("object_id")));
            propertyInfoHashMapTemp.put(features.get(i).getStringProperty("object_id"),null);
        }

        if (objectIDList.size() > 0) {
            getListingRepository().getPropertiesByObjectIdsFromAlgolia(this, objectIDList, getMapPropertyLiveData());
        }
    }


    @Override
    public PropertyTypeEnum getPropertyTypeEnumFromTabPosition(int tabPosition) {
        // Only the commercial index maps to COMMERCIAL; index 0 and any unknown index map to
        // RESIDENTIAL.
        switch (tabPosition) {
            case TAB_POSITION_COMMERCIAL:
                return PropertyTypeEnum.COMMERCIAL;

            case TAB_POSITION_RESIDENTIAL:
            default:
                return PropertyTypeEnum.RESIDENTIAL;
        }
    }

    @Override
    public PropertyTypesRepository getPropertyTypesRepository() {
        return propertyTypesRepository;
    }

    @Override
    public RangeGeneratorBase getRangeGenerator() {
        // Created on first request and cached in the inherited field, so later calls return the
        // same generator.
        if (rangeGeneratorBase == null) {
            rangeGeneratorBase = new PropertyRangeGenerator();
        }
        return rangeGeneratorBase;
    }

    @Override
    public int getSelectedFrequencyId() {
        // Matches the query's frequency against each entry's key, ignoring case, and returns that
        // entry's id; with no match the first entry's id is returned.
        for (int i = 0; i < frequencyList.size(); i++) {
            if (frequencyList.get(i).getKey().equalsIgnoreCase(getPropertySearchQueryModel().getFrequency())) {
                return frequencyList.get(i).getId();
            }
        }
        return frequencyList.get(0).getId();
    }

    @Override
    public int getTabPositionOfPropertyType(int categoryId) {
        // Category ids are compared with the type ids resolved through the Application; any other
        // id, such as an unrecognised category, selects the residential tab.
        if(categoryId == PropertyTypeEnum.COMMERCIAL.getTypeId(getApplication())){
            return TAB_POSITION_COMMERCIAL;
        }else if(categoryId == PropertyTypeEnum.RESIDENTIAL.getTypeId(getApplication())){
            return TAB_POSITION_RESIDENTIAL;
        }

        return TAB_POSITION_RESIDENTIAL;
    }

    @Override
    public void openCityActivity(Activity activity, Fragment fragment, Class<?> className, String activityName, OnSelectCityBottomSheetCallback callback, int requestCode) {
        // Only the activity, request code, activity name and class are passed on; the fragment and
        // callback arguments are not used here.
        SelectCityActivity.open(activity, Boolean.TRUE, null, requestCode, activityName, className);
    }

    @Override
    public void saveUserSelectedCity(LocationInfo cityInfo) {
        generalRepository.saveUserSelectedCity(cityInfo);
    }

    @Override
    public PropertyTypeDrawable getPropertyTypeDrawableUtils() {
        return new PropertyTypeDrawable();
    }

    @Override
    public void setAsCriticalActionForFeedback() {
        // Read, modify and write back: the whole stored FeedbackStatus is fetched, its critical
        // action flag is set, and it is saved again.
        FeedbackStatus feedbackStatus = generalRepository.getFeedbackStats();
        feedbackStatus.setCriticalActionPerformed(true);
        generalRepository.setFeedbackStatus(feedbackStatus);
    }

    @Override
    public void addPropertyTypeTabs(Context context, TabLayout tabLayout) {
        // Each tab inflates its own copy of the layout, since a view can sit in only one tab; tabs
        // are added in index order so position 0 exists before position 1 is used.
        LayoutFilterPropertyTypeTabsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_filter_property_type_tabs, null, false);
        binding.setTabText(context.getString(R.string.STR_RESIDENTIAL));
        TabLayout.Tab residentialTab = tabLayout.newTab();
        residentialTab.setCustomView(binding.getRoot());
        tabLayout.addTab(residentialTab, TAB_POSITION_RESIDENTIAL);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_filter_property_type_tabs, null, false);
        binding.setTabText(context.getString(R.string.browsebycategory_lbl_commercial));
        TabLayout.Tab buyTab = tabLayout.newTab();
        buyTab.setCustomView(binding.getRoot());
        tabLayout.addTab(buyTab, TAB_POSITION_COMMERCIAL);
    }

    @Override
    public void ingestMetrics(PropertyInfo pi, MetricEntityEnum entity, MetricSourceEnum source, long value) {

    }

    @Override
    public void ingestMetrics(List<PropertyInfo> pi, MetricSourceEnum source, long value) {

    }

    @Override
    public void ingestMetricsDOTW(PropertyInfo pi, MetricSourceEnum source, long value) {

    }

    @Override
    public void trackPropertyInteractionForRecommendation(PropertyInfo propInfo) {

    }


    /**
     * Returns false in every case.
     */
    @Override
    public boolean isShowAlert() {
        return false;
    }

    @Override
    public void addCitiesIntoTable(List<LocationInfo> cities) {
        getLocationsRepository().addCitiesIntoTable(cities);
    }

    @Override
    public void setCitiesLastSyncTime(long time) {
        generalRepository.setCitiesLastSyncTime(time);
    }

    @Override
    public LiveData<List<LocationInfo>> getCitiesFromAlgolia() {
        // Fetches cities at the level given by AppConstants.ALGOLIA_CITY_LEVEL, with this view
        // model passed to the repository.
        return getLocationsRepository().getCitiesFromAlgolia(this,AppConstants.ALGOLIA_CITY_LEVEL);
    }

    @Override
    public LocationsRepositoryApp getLocationsRepository() {
        return locationsRepository;
    }


    @Override
    public List<InlineLocationObjectModel> sortAndTrimVideos(List<InlineLocationObjectModel> dataList) {
        // Null or empty input comes back unchanged. Otherwise the caller's list is sorted in place
        // by ad count, highest first; with 10 or fewer items the whole list is returned, and with
        // 15 items only the first 10 come back, as a view backed by that same list.
        if(dataList == null || dataList.size()==0){
            return dataList;
        }
        Collections.sort(dataList, (location, t1) -> t1.getAdCount().compareTo(location.getAdCount()));
        if(dataList.size()<11)
            return dataList;
        return dataList.subList(0,10);
    }

    @Override
    public MutableLiveData<ManageAlertsResponseModel> createAlert(Context context) {
        // Replaces the inherited createAlert LiveData on every call and builds the alert from the
        // current query value.
        createAlert = new MutableLiveData<>();
        return emailAlertRepository.createAlert(this,createAlert,propertySearchQueryModel.getValue(),context);
    }

    /** The area unit rules of the search's filters and cards, one set per view model. */
    private final AreaUnitConstraints areaUnitConstraints = new AreaUnitConstraints();

    /**
     * Returns the same AreaUnitConstraints instance on every call.
     */
    @Override
    public BaseFilterConstrainsts getAreaUnitConstraints() {
        return areaUnitConstraints;
    }
}
