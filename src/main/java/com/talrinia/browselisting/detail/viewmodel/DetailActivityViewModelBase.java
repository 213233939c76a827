/*
 * Holds the state behind the details screen and leaves the requests and wording to the app's
 * subclass. The activity sets propertyInfo after each load and reads the texts and LiveData that
 * the abstract methods give. The details and trends calls in flight sit in atomic references, so
 * onCleared can cancel both.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The listing details screen's view model: the listing loaded by its id (kept in
 * {@link #propertyInfo}), its trends, and the texts the screen shows, which the app words.
 */
public abstract class DetailActivityViewModelBase extends BaseViewModel {
    @Inject
    protected ListingRepository listingRepository;
    @Inject
    protected AgencyRepository agencyRepository;
    @Inject
    protected OvationRepository ovationRepository;
    @Inject
    protected LocationsRepository locationsRepository;
    /** The favourites, the recommender and the property types, for the app's view model. */
    protected com.talrinia.browselisting.repository.FavouritesRepository favouritesRepository;
    protected com.talrinia.recommenderovation.recommender.repository.RecommenderRepository recommenderRepository;
    protected com.talrinia.common.util.PropertyTypeUtils propertyTypeUtils;

    /** The details and trends calls in flight, cancelled when the screen goes. */
    protected final AtomicReference<Call<?>> fetchPropertyDetailApiCall = new AtomicReference<>();
    protected final AtomicReference<Call<?>> fetchTrendsApiCall = new AtomicReference<>();

    protected PropertyInfo propertyInfo;
    protected MutableLiveData<HashMap<String, ArrayList<Trend>>> trends = new MutableLiveData<>();
    protected MutableLiveData<Object> indexLiveData = new MutableLiveData<>();

    public DetailActivityViewModelBase(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both calls are cancelled when the view model is cleared, so neither request keeps
        // running after the screen is gone.
        cancel(fetchPropertyDetailApiCall);
        cancel(fetchTrendsApiCall);
    }

    private static void cancel(AtomicReference<Call<?>> apiCall) {
        // getAndSet(null) takes the call and empties the slot in one step, so each call is
        // cancelled at most once and an empty slot does nothing.
        Call<?> call = apiCall.getAndSet(null);
        if (call != null) {
            call.cancel();
        }
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        // Set by the activity's showProperty on each load; null before the first one.
        this.propertyInfo = propertyInfo;
    }

    public ListingRepository getListingRepository() {
        return listingRepository;
    }

    /** Puts the listing first in the recently viewed listings, which the repository then gives. */
    protected void addViewedPropertyInLocalDb(PropertyInfo propertyInfo) {
        new RecentlyViewedHelper(getApplication()).addViewedProperty(propertyInfo);
        listingRepository.getPrefViewedProperties(getApplication());
    }

    /**
     * refNo is the listing id from the intent. Each value posted to the returned LiveData is shown
     * by the activity's showProperty.
     */
    public abstract MutableLiveData<PropertyInfo> processPropertyDetailsServerRequest(String refNo, LanguageEnum languageEnum);

    /**
     * Called by showProperty after every load; addViewedPropertyInLocalDb is the local part a
     * subclass can reuse.
     */
    public abstract void addToViewedProperties(PropertyInfo propertyInfo);

    public abstract String getAgentUrlPart(Agent agent);

    public abstract LiveData<List<LocationInfo>> getLocationsByIdsAsync(List<String> locationIds);

    public abstract MutableLiveData<Integer> getAgentReviewsCount(String externalId);

    public abstract MutableLiveData<HashMap<String, ArrayList<Trend>>> processTrendsServerRequest(String externalId, String dashBoard, String childName);

    public abstract void getDeepChildOffset(ViewGroup mainContainer, ViewParent parent, View child, Point accumulatedOffset);

    public abstract boolean isStatusBarColorDynamic();

    /**
     * The activity joins getPriceSpanText and getPriceValueText and trims the result, so either
     * may return an empty string without leaving a stray space.
     */
    public abstract String getPriceValueText(Context context, CurrencyInfo currencyInfo);

    public abstract String getPriceFullText(Context context, PropertyInfo propertyInfo, CurrencyInfo currencyInfo);

    public abstract String getPriceSpanText(PropertyInfo propertyInfo, CurrencyInfo currencyInfo);

    public abstract String getPurposeValueText(Context context, PropertyInfo propertyInfo);

    public abstract String getReferenceValueText();

    /**
     * Returns a View visibility constant that the activity applies directly to the reference row.
     */
    public abstract int getReferenceValueVisibility();

    public abstract String getAddressText(PropertyInfo propertyInfo, Context context);

    /**
     * On each load with amenities, the activity sets the amenities JSON as the returned fragment's
     * arguments and replaces it into the amenities container.
     */
    public abstract Fragment getPropertyFeatureFragment();

    public abstract void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum metricEntityEnum, MetricSourceEnum metricSourceEnum, long duration);

    public abstract void ingestMetrics(PropertyInfo propertyInfo, MetricSourceEnum metricSourceEnum, long interactionValue, boolean isInitialised);

    /**
     * Gives the title of the linked floor plan section, for the combined plan built from all of
     * the listing's floor plan entries.
     */
    public abstract String getFloorPlanTitle(Context context, FloorPlan floorPlan, PropertyInfo propertyInfo);

    public abstract void trackPropertyInteractionForRecommendation();

    public abstract void ingestWhatsappConfirmation(String purpose);

    public abstract boolean getDefaultCheckedStateRb3d();
}
