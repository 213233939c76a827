package com.ixrotor.main.browselisting.ui;

import android.app.Application;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.contenttype.ContentType;
import com.ixrotor.main.helpers.AnalyticsBundleFactory;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.RemoteConfigController;
import com.talrinia.common.enums.FirebaseScreensValue;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.enums.LanguageEnum;

import java.util.ArrayList;
import java.util.List;

import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;

/**
 * The app's layer over the search results view model: the session, the app's stored settings and
 * its event tracker, which the search screens' events go through. Written from its subclass
 * (PropertySearchViewModel) and its members injector; the events come in with the screens that
 * log them.
 */
public abstract class FilterEventLogger extends SearchResultsViewModelBase {

    UserSessionManager appUserManager;

    protected GeneralRepository generalRepository;

    FirebaseEventTracker firebaseEventsRepository;

    public FilterEventLogger(@NonNull Application application) {
        super(application);
    }

    // The search screens' events, sent through the app's event tracker.

    public void logAdClickEvent() {
        firebaseEventsRepository.logAdClickEvent();
    }

    /** The agency filter was opened; the event names the agencies the search holds. */
    public void logAgencyFilterEvent(PropertySearchQueryModel model, AnalyticsParam interactedFrom) {
        List<String> names = new ArrayList<>();
        if (model != null && model.getAgencyList() != null) {
            for (Agency agency : model.getAgencyList()) {
                names.add(agency.getTitle(LanguageEnum.PRIMARY_LANGUAGE));
            }
        }
        firebaseEventsRepository.logAgencyEvent(TextUtils.join(",", names), interactedFrom);
    }

    public void logAgencySelectedEvent(PropertySearchQueryModel model, GADataLayerEnums interactedFrom) {
        firebaseEventsRepository.logAgencySelectedEvent(interactedFrom);
    }

    public void logAreaRangeFromSeekbarEvent(String min, String max, AnalyticsParam interactedFrom) {
        firebaseEventsRepository.logAreaRangeFromSeekbarEvent(min, max, interactedFrom);
    }

    public void logMenualAreaInputEvent(String min, String max, AnalyticsParam interactedFrom) {
        firebaseEventsRepository.logMenualAreaInputEvent(min, max, interactedFrom);
    }

    public void logPriceRangeFromSeekbarEvent(String min, String max, AnalyticsParam interactedFrom) {
        firebaseEventsRepository.logPriceRangeFromSeekbarEvent(min, max, interactedFrom);
    }

    public void logPriceRangeManualInputEvent(String min, String max, AnalyticsParam interactedFrom) {
        firebaseEventsRepository.logPriceRangeMenualInputEvent(min, max, interactedFrom);
    }

    public void logAreaRangeQuickFilterEvent() {
        firebaseEventsRepository.logAreaRangeQuickFilterEvent();
    }

    public void logPriceRangeQuickFilterEvent() {
        firebaseEventsRepository.logPriceRangeQuickFilterEvent();
    }

    public void logBedRoomsQuickFilterEvent() {
        firebaseEventsRepository.logBedRoomsQuickFilterEvent();
    }

    public void logBathRoomQuickFilterEvent() {
        firebaseEventsRepository.logBathRoomQuickFilterEvent();
    }

    public void logBedBathEvent(ContentType contentType) {
        firebaseEventsRepository.logBedBathEvent(contentType, AnalyticsParam.FILTER_SCREEN);
    }

    public void logKeywordEvent(ContentType contentType) {
        firebaseEventsRepository.logKeywordEvent(contentType, AnalyticsParam.FILTER_SCREEN);
    }

    public void logPropertyType(ContentType contentType) {
        firebaseEventsRepository.logPropertyType(contentType, AnalyticsParam.FILTER_SCREEN);
    }

    /** The purpose (buy or rent) picked on the filter screen. */
    public void logPurposeEvent() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null && model.getPurpose() != null) {
            firebaseEventsRepository.logPurposeEvent(model.getPurpose().getSlug(), AnalyticsParam.FILTER_SCREEN);
        }
    }

    @Override
    public void logClickFilterEvent(PurposeModel purposeModel) {
        firebaseEventsRepository.logPurposeEvent(purposeModel.getSlug(), AnalyticsParam.FILTER_SCREEN);
    }

    public void logFavoriteEvent(PropertyInfo propertyInfo) {
        firebaseEventsRepository.logFavoriteEvent(propertyInfo);
    }

    /** The filter screen was opened from the results: the search's purpose and city. */
    public void logFiltersEvent() {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (model != null) {
            firebaseEventsRepository.logFiltersEvent(model.getPurpose() == null ? "" : model.getPurpose().getSlug(),
                    model.getSelectedCity() == null ? "" : model.getSelectedCity().getTitleLang1());
        }
    }

    public void logFiltersClickEvent(PropertySearchQueryModel model) {
        firebaseEventsRepository.logFiltersClickEvent(model);
    }

    public void logLocationEvent(AnalyticsParam interactedFrom) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        firebaseEventsRepository.logLocationEvent(model == null ? "" : getLocName(model.getLocationList()), interactedFrom);
    }

    public void logRemoveAppliedFilterEvent() {
        firebaseEventsRepository.logRemoveAppliedFilterEvent();
    }

    public void logSortResultsEvent() {
        firebaseEventsRepository.logSortResultsEvent();
    }

    public void logSortSelectedEvent(String sort) {
        firebaseEventsRepository.logSortSelectedEvent(getSortString(sort));
    }

    public void logSortChangeEvent(String sortName) {
        firebaseEventsRepository.logSortChangeEvent(sortName);
    }

    public void swipeEvent(PropertyInfo propertyInfo, int position) {
        firebaseEventsRepository.logSwipeEvent(propertyInfo, position);
    }

    /** An inline filter (beds, price, location) came into view among the listings. */
    public void inlineFilterImpression(String filterType) {
        firebaseEventsRepository.inlineFilterImpression(AnalyticsBundleFactory.createInlineFilterBundle(filterType));
    }

    /** An inline filter changed the search. */
    public void logInlineFilterSearchEvent(String filterType) {
        firebaseEventsRepository.inlineFilterSearch(AnalyticsBundleFactory.createInlineFilterBundle(filterType));
    }

    /** The list and the map were switched. */
    public void eventMapToggle(Bundle bundle) {
        firebaseEventsRepository.mapToggleEvent(bundle);
    }

    /** Every tap on a map pin's listing is reported. */
    public boolean shouldFireMapViewClickEvent() {
        return true;
    }

    /** The event values of a listing card tapped in the list or on the map. */
    public Bundle createListingCardBundle(String externalId, int position, boolean fromMap, String cardVariant) {
        Bundle bundle = AnalyticsBundleFactory.createBundleListingCardItem(preferenceHandler.getLanguage(),
                fromMap ? FirebaseScreensValue.map_base_search : FirebaseScreensValue.search_results, position, getApplication());
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), externalId);
        if (!TextUtils.isEmpty(cardVariant)) {
            bundle.putString("card_variant", cardVariant);
        }
        return bundle;
    }

    /** The listing card the remote settings turned on. */
    public String propertyCardVariant() {
        if (getRemoteConfigBooleanValue(RemoteConfigController.IS_PROPERTY_FAT_CARD_REVISION2_ENABLED)) {
            return RemoteConfigController.IS_PROPERTY_FAT_CARD_REVISION2_ENABLED;
        }
        if (getRemoteConfigBooleanValue(RemoteConfigController.IS_PROPERTY_FAT_CARD_REVISION1_ENABLED)) {
            return RemoteConfigController.IS_PROPERTY_FAT_CARD_REVISION1_ENABLED;
        }
        if (getRemoteConfigBooleanValue(RemoteConfigController.IS_PROPERTY_FAT_CARD_ENABLED)) {
            return RemoteConfigController.IS_PROPERTY_FAT_CARD_ENABLED;
        }
        return "";
    }

    /** The name of a sort order, as its option reads. */
    public String getSortString(String sort) {
        for (PropertySortModel sortModel : ConfigurationBL.propertySortModelList) {
            if (sortModel.getValue().equals(sort)) {
                return getApplication().getString(sortModel.getTitle());
            }
        }
        return sort == null ? "" : sort;
    }

    /** The results' heading: the number of listings found, in the search's city when it has one. */
    public String getResultHeadingTitle(Context context, String count, LocationInfo city) {
        if (city == null) {
            return context.getString(com.bproperty.bpropertyapp.R.string.results_heading, count);
        }
        return context.getString(com.bproperty.bpropertyapp.R.string.results_heading_in_city, count,
                city.getCityTitle(preferenceHandler.getLanguage()));
    }

    /** The screen the favourites snack bar opens; none here, the favourites are a tab of home. */
    public Class<?> getFavoritesActivity() {
        return null;
    }

    /** The currencies to pick from, each titled in the language. */
    public List<KeyValueModel> getCurrencyList(LanguageEnum language) {
        List<KeyValueModel> list = new ArrayList<>();
        List<CurrencyInfo> currencies = currencyRepository.getCurrencyListForAddProperty();
        for (int i = 0; i < currencies.size(); i++) {
            CurrencyInfo currency = currencies.get(i);
            list.add(new KeyValueModel(i, language == LanguageEnum.SECONDARY_LANGUAGE ? currency.getTitleLang2() : currency.getTitleLang1(), currency));
        }
        return list;
    }

    /** The area units to pick from, each titled in the language. */
    public List<KeyValueModel> getAreaUnitList(LanguageEnum language) {
        List<KeyValueModel> list = new ArrayList<>();
        List<AreaUnitInfo> units = areaRepository.getAreaListForAddProperty();
        for (int i = 0; i < units.size(); i++) {
            AreaUnitInfo unit = units.get(i);
            list.add(new KeyValueModel(i, language == LanguageEnum.SECONDARY_LANGUAGE ? unit.getTitleLang2() : unit.getTitleLang1(), unit));
        }
        return list;
    }

    /** The user picked the area unit, so it is kept as the default of later searches. */
    public void setUserSelectedAreaUnit(boolean selected) {
        PropertySearchQueryModel model = getPropertySearchQueryModel();
        if (selected && model != null && model.getAreaInfo() != null) {
            areaRepository.setDefaultSelectedAreaUnit(model.getAreaInfo());
        }
    }

    /** Sets the purpose (buy or rent) of the search and searches again. */
    public void updatePropertyPurpose(PropertySearchQueryModel model) {
        propertySearchQueryModel.setValue(model);
    }

    /** The "new" tag on the locations field shows until the user has once picked locations. */
    public boolean showNewTagOnSelectLocations() {
        return !preferenceHandler.isContainBool(SELECT_LOCATIONS_VISITED, false);
    }

    // Whether the hint pointing at the verified-listings filter was shown; it shows until dismissed.
    public boolean isVerifiedTapTargetShown() {
        return preferenceHandler.isContainBool(VERIFIED_TAP_TARGET_SHOWN, false);
    }

    public void saveVerifiedShownTapTargets(boolean shown) {
        preferenceHandler.setBool(VERIFIED_TAP_TARGET_SHOWN, shown);
    }

    public void disableVerifiedTapTarget() {
        preferenceHandler.setBool(VERIFIED_TAP_TARGET_SHOWN, true);
    }

    private static final String SELECT_LOCATIONS_VISITED = "select_locations_visited";
    private static final String VERIFIED_TAP_TARGET_SHOWN = "verified_tap_target_shown";
}
