/*
 * Supplies the property-detail screen's behaviour on top of DetailActivityViewModelBase, using
 * repositories and fields that base class holds. Detail and trend requests are handed to
 * listingRepository, and locations to this class's own locationsRepository. Several methods turn
 * the inherited propertyInfo into display strings for price, purpose, reference number and
 * address. getDeepChildOffset walks the view tree to find a child's position inside a container.
 * onCleared drops the cached property and trend data, so methods that read propertyInfo need a
 * live view model with a loaded property.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.detail.ui.AmenitiesFragment;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.R;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropertyDetailViewModel extends DetailActivityViewModelBase {
    /**
     * Both fields are package-visible so that the generated factory in this package can fill them;
     * nothing in this class reads appUserManager.
     */
    UserSessionManager appUserManager;
    LocationsRepository locationsRepository;

    public PropertyDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the inherited cached data after the base cleanup. From then on,
        // getPriceValueText, getReferenceValueText and getReferenceValueVisibility would throw
        // NullPointerException, because they dereference propertyInfo.
        propertyInfo = null;
        trends = null;
        indexLiveData = null;
    }


    @Override
    public MutableLiveData<PropertyInfo> processPropertyDetailsServerRequest(final String refNo, LanguageEnum languageEnum) {

        // A fresh LiveData per request gives every call its own target; the method returns
        // whatever getPropertyDetails returns, not necessarily this object.
        final MutableLiveData<PropertyInfo> propertyInfoLiveData = new MutableLiveData<>();

        return listingRepository.getPropertyDetails(this, fetchPropertyDetailApiCall, propertyInfoLiveData, refNo, languageEnum);
    }

    @Override
    public void addToViewedProperties(PropertyInfo propertyInfo) {
        addViewedPropertyInLocalDb(propertyInfo);
    }

    @Override
    public String getAgentUrlPart(Agent agent) {
        // Lower-cases the name and replaces each single space with a hyphen, then appends a hyphen
        // and the external id. For example, name "Sea View Homes" with id "42" gives
        // "sea-view-homes-42", and two spaces in a row give two hyphens. A null name or id throws.
        return agent.getName().replace(" ", "-").toLowerCase().concat("-").concat(agent.getExternalId());
    }

    @Override
    public LiveData<List<LocationInfo>> getLocationsByIdsAsync(List<String> locationIds) {
        // Passes the application context rather than an activity context, so the repository call
        // holds no reference to a screen.
        return locationsRepository.getLocationsByIdsAsync(this, getApplication().getApplicationContext(), locationIds);
    }

    @Override
    public MutableLiveData<Integer> getAgentReviewsCount(String externalId) {
        return listingRepository.getAgentReviewsCount(this, externalId);
    }

    @Override
    public MutableLiveData<HashMap<String, ArrayList<Trend>>> processTrendsServerRequest(String externalId, String dashBoard, String childName) {
        // The repository receives childName before dashBoard, the reverse of this method's
        // parameter order, along with the shared trends field that onCleared later nulls.
        return listingRepository.getTrends(this, fetchTrendsApiCall, trends, externalId, childName, dashBoard);
    }

    // Adds up the child's offsets through its parents until mainContainer is reached.
    @Override
    public void getDeepChildOffset(final ViewGroup mainContainer, final ViewParent parent, final View child, final Point accumulatedOffset) {
        // Each level adds the child's left and top, measured from its direct parent, into the
        // caller's Point. Recursion stops once the parent is mainContainer. For example, a child
        // at (10, 20) inside a layout at (0, 100) inside mainContainer yields (10, 120). The
        // caller must pass a zeroed Point, and mainContainer must be an ancestor; otherwise the
        // cast fails or the walk runs off the tree.
        ViewGroup parentContainer = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop() ;
        if (parentContainer.equals(mainContainer))
            return;
        getDeepChildOffset(mainContainer, parentContainer.getParent(), parentContainer, accumulatedOffset);
    }

    @Override
    public boolean isStatusBarColorDynamic() {
        return true;
    }

    @Override
    public String getPriceValueText(Context context, CurrencyInfo currencyInfo) {
        // Reads the price from the propertyInfo field, not from a parameter; the context argument
        // is unused. Surrounding whitespace in the converted text is trimmed.
        return currencyRepository.convertPriceDigitToName(propertyInfo.getPrice(), currencyInfo).trim();
    }

    @Override
    public String getPriceFullText(Context context, PropertyInfo propertyInfo, CurrencyInfo currencyInfo) {
        // Ignores its propertyInfo argument, so the text always comes from the property held in
        // the field.
        return getPriceValueText(context, currencyInfo);
    }

    @Override
    public String getPriceSpanText(PropertyInfo propertyInfo, CurrencyInfo currencyInfo) {
        // Returns the currency's bank code as the label shown next to the price, or an empty
        // string when no currency is given.
        if (currencyInfo != null)
            return currencyInfo.getBankCode();
        else
            return "";
    }

    @Override
    public String getPurposeValueText(Context context, PropertyInfo propertyInfo) {
        // A null purpose gives an empty string. A purpose equal to the to_rent slug gives the
        // for-rent text, and every other non-null value gives the for-sale text.
        return propertyInfo.getPurpose() != null ? context.getString(propertyInfo.getPurpose().equals(PurposeEnum.to_rent.getSlug()) ? R.string.STR_FOR_RENT :
                R.string.STR_FOR_SALE) : "";
    }

    @Override
    public String getReferenceValueText() {
        // The external id is parsed as an int with 0 as the fallback, so a non-numeric id shows as
        // a localized 0 inside the reference template.
        return propertyInfo.getExternalID() != null ? String.format(getApplication().getString(com.bproperty.bpropertyapp.R.string.detail_reference_number),
                StringUtils.formatNumberInLocale(StringUtils.toInt(propertyInfo.getExternalID(), 0))) : "";
    }

    @Override
    public int getReferenceValueVisibility() {
        // Uses the same null test as getReferenceValueText, so the reference row is hidden exactly
        // when its text would be empty.
        return propertyInfo.getExternalID() != null ? View.VISIBLE : View.GONE;
    }

    @Override
    public String getAddressText(PropertyInfo propertyInfo, Context context) {
        // Builds the location breadcrumb in the language stored in preferences, dropping one
        // location level; a property with no location gives an empty string.
        return propertyInfo.getLocation() != null ? propertyInfo.getLocationBreadCrumbByRemovingLocLevels(context,
                Configuration.getLanguageEnum(preferenceHandler), 1) :
                "";
    }

    @Override
    public Fragment getPropertyFeatureFragment() {
        // Returns a new fragment on every call, so callers should keep the instance they add
        // instead of calling this again.
        return new AmenitiesFragment();
    }

    @Override
    public void ingestMetrics(PropertyInfo propertyInfo, MetricEntityEnum metricEntityEnum, MetricSourceEnum metricSourceEnum, long duration) {

    }

    @Override
    public String getFloorPlanTitle(Context context, FloorPlan floorPlan, PropertyInfo propertyInfo) {
        // Guards each step in turn: no floor plan, no image list, an empty list or a null label
        // all give an empty string. Only the first image's label is ever used.
        if(floorPlan!=null && floorPlan.getFloorPlanImage()!=null &&
                floorPlan.getFloorPlanImage().size()>0 && floorPlan.getFloorPlanImage().get(0).getLabel()!=null) {
            return floorPlan.getFloorPlanImage().get(0).getLabel();
        }
        return "";
    }

    @Override
    public void trackPropertyInteractionForRecommendation() {

    }

    @Override
    public void ingestWhatsappConfirmation(String purpose) {

    }

    @Override
    public void ingestMetrics(PropertyInfo propertyInfo, MetricSourceEnum metricSourceEnum, long interactionValue, boolean isInitialised) {

    }
    @Override
    public boolean getDefaultCheckedStateRb3d() {
        return false;
    }
}
