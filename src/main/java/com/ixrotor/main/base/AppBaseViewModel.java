package com.ixrotor.main.base;

import android.app.Application;

import androidx.annotation.NonNull;

import app.inject.login.UserRepository;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.contenttype.ContentType;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.ixrotor.main.repositries.GeneralRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeedbackStatus;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The app's view models' base: the signed-in user's session, the tracking and event logging
 * channels, and the user and general repositories, all injected after construction (see
 * AppViewModelMembersInjector). Screens log their events through it.
 */
public class AppBaseViewModel extends BaseViewModel {

    protected UserSessionManager appUserManager;

    protected TrackingController trackingController;

    protected UserRepository userRepository;

    protected GeneralRepository generalRepository;

    protected FirebaseEventTracker firebaseEventsRepository;

    public AppBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UserSessionManager getAppUserManager() {
        return appUserManager;
    }

    public TrackingController getTrackingController() {
        return trackingController;
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public GeneralRepository getGeneralRepository() {
        return generalRepository;
    }

    public FirebaseEventTracker getFirebaseEventsRepository() {
        return firebaseEventsRepository;
    }

    public Boolean getRecommenderNotificationEnabled() {
        return preferenceHandler.getRecommenderNotificationEnabled();
    }

    public void setRecommenderNotificationEnabled(boolean enabled) {
        preferenceHandler.setRecommenderNotificationEnabled(enabled);
    }

    /** Turns the device's push notifications on; answers the device's player id. */
    public androidx.lifecycle.MutableLiveData<String> subscribeDeviceForOneSignal() {
        com.onesignal.OneSignal.disablePush(false);
        return new androidx.lifecycle.MutableLiveData<>(com.onesignal.OneSignal.getDeviceState().getUserId());
    }

    /** Turns the device's push notifications off; answers the device's player id. */
    public androidx.lifecycle.MutableLiveData<String> unsubscribeDeviceForOneSignal() {
        com.onesignal.OneSignal.disablePush(true);
        return new androidx.lifecycle.MutableLiveData<>(com.onesignal.OneSignal.getDeviceState().getUserId());
    }

    /**
     * Signs in to Firebase, as the feedback store asks; answers the signed-in user, or null when
     * the sign-in fails.
     */
    public androidx.lifecycle.LiveData<com.google.firebase.auth.FirebaseUser> authenticateWithFirebase() {
        androidx.lifecycle.MutableLiveData<com.google.firebase.auth.FirebaseUser> user = new androidx.lifecycle.MutableLiveData<>();
        com.google.firebase.auth.FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task ->
                user.setValue(task.isSuccessful() ? task.getResult().getUser() : null));
        return user;
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageName, String value) {
        trackingController.pushEvent(event, pageName, value);
    }

    public void pushEvent(FcmEventsEnums event, PageNamesEnum pageName, PropertySearchQueryModel raw, Object model) {
        trackingController.pushEvent(event, pageName, raw, model);
    }

    public void logCriteoEvent(CriteoEventsEnums event, Object model) {
        trackingController.logCriteoEvents(event, model);
    }

    /**
     * Marks that the user did something that counts before the feedback prompt; the rest of the
     * stored feedback status is written back as it was read.
     */
    public void logVirtualPlayClickEvent(String externalId, int position) {
        firebaseEventsRepository.logVirtualTourPlayClickEvent(externalId, position);
    }

    public void setAsCriticalActionForFeedback() {
        FeedbackStatus feedbackStatus = generalRepository.getFeedbackStats();
        feedbackStatus.setCriticalActionPerformed(true);
        generalRepository.setFeedbackStatus(feedbackStatus);
    }

    public void logAdcbClickEvent(String externalId) {
        firebaseEventsRepository.logAdcbClickEvent(externalId);
    }

    public void logAreaQuickTileSelectedEvent(String areaRange) {
        firebaseEventsRepository.logAreaQuickTileSelectedEvent(areaRange);
    }

    public void logAreaUnitSelectedEvent(String areaUnit) {
        firebaseEventsRepository.logAreaUnitSelectedEvent(areaUnit);
    }

    public void logBathRoomSelectedEvent() {
        firebaseEventsRepository.logBathRoomSelectedEvent();
    }

    public void logBedRoomSelectedEvent() {
        firebaseEventsRepository.logBedRoomSelectedEvent();
    }

    public void logChangeAreaUnitQuickFilterEvent(AnalyticsParam areaUnit) {
        firebaseEventsRepository.logChangeAreaUnitQuickFilterEvent(areaUnit);
    }

    public void logChangeCurrencyEvent(AnalyticsParam currencyName) {
        firebaseEventsRepository.logChangeCurrencyEvent(currencyName);
    }

    public void logConfirmFilterEvent(PropertySearchQueryModel propertySearchQueryModel, String url, AnalyticsParam analyticsParam) {
        firebaseEventsRepository.logConfirmFilterEvent(propertySearchQueryModel, url, analyticsParam);
    }

    public void logConfirmLocationEvent(FirebaseEventsEnums firebaseEventsEnums, String fristItemName, boolean isExcluded) {
        firebaseEventsRepository.logConfirmLocationEvent(firebaseEventsEnums, fristItemName, isExcluded);
    }

    public void logCurrencyUnitChangedEvent(String currencyType) {
        firebaseEventsRepository.logCurrencyUnitChangedEvent(currencyType);
    }

    public void logDeleteSavedSearchEvent() {
        firebaseEventsRepository.logDeleteSavedSearchEvent();
    }

    public void logLocationAccessEvent(String promptName, String attemptionType, String websiteSection) {
        firebaseEventsRepository.logLocationAccessEvent(promptName, attemptionType, websiteSection);
    }

    /** The form the screens call: the prompt and the page it shows on, with no attempt type. */
    public void logLocationAccessEvent(String promptName, String websiteSection) {
        logLocationAccessEvent(promptName, null, websiteSection);
    }

    public void logLocationAddedEventEnum() {
        firebaseEventsRepository.logLocationAddedEventEnum();
    }

    public void logLocationEvent(String id, AnalyticsParam caseType) {
        firebaseEventsRepository.logLocationEvent(id, caseType);
    }

    public void logRecommendedPropertiesItemClickEvent() {
        firebaseEventsRepository.logRecommendedPropertiesItemClickEvent();
    }

    public void logRemarketingItemClick(PropertyInfo propertyInfo) {
        firebaseEventsRepository.logRemarketingItemClick(propertyInfo);
    }

    public void logRemarketingPageImpression(String pageImpression, PropertyInfo propertyInfo) {
        firebaseEventsRepository.logRemarketingPageImpression(pageImpression, propertyInfo);
    }

    public void logRemarketingSubItemClick(PropertyInfo propertyInfo, String variId) {
        firebaseEventsRepository.logRemarketingSubItemClick(propertyInfo, variId);
    }

    public void logResetFilterEvent(String attributeName) {
        firebaseEventsRepository.logResetFilterEvent(attributeName);
    }

    public void logResetFiltersEvent(AnalyticsParam contentType) {
        firebaseEventsRepository.logResetFiltersEvent(contentType);
    }

    public void logResetLocationEvent() {
        firebaseEventsRepository.logResetLocationEvent();
    }

    public void logSavedSearchViewEvent(PropertySearchQueryModel queryModel) {
        firebaseEventsRepository.logSavedSearchViewEvent(queryModel);
    }

    public void logSearchCityEvent() {
        firebaseEventsRepository.logSearchCityEvent();
    }

    public void logSearchLocationEvent() {
        firebaseEventsRepository.logSearchLocationEvent();
    }

    public void logSearchSavedEvent() {
        firebaseEventsRepository.logSearchSavedEvent();
    }

    public void logSelectCityEvent(AnalyticsParam trendsSelectCityClick, String cityName, String websiteSection, AnalyticsParam contentType) {
        firebaseEventsRepository.logSelectCityEvent(trendsSelectCityClick, cityName, websiteSection, contentType);
    }

    public void logVerifiedEvent(boolean isVerified, AnalyticsParam caseType) {
        firebaseEventsRepository.logVerifiedEvent(isVerified, caseType);
    }

    public void logVideoEvent(boolean isVerified, AnalyticsParam caseType) {
        firebaseEventsRepository.logVideoEvent(isVerified, caseType);
    }

    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int listPosition, String caseType) {
        firebaseEventsRepository.logViewPropertyDetailEvent(propertyInfo, listPosition, caseType);
    }

    public void logSelectCityEvent(LocationInfo locationInfo, ContentType contentType) {
        firebaseEventsRepository.logSelectCityEvent(locationInfo, contentType);
    }

    public void logVideoEvent(String videoUrl, int videoposition, AnalyticsParam watched) {
        firebaseEventsRepository.logVideoEvent(videoUrl, videoposition, watched);
    }

    /**
     * The cities outside its own that an agency may list in (zone factor). The backend replacement
     * keeps no zone factor, so no restriction is answered (null).
     */
    public androidx.lifecycle.LiveData<com.talrinia.common.model.api6.CrossCityModel> getAgencyCityRestrictionList(String authKey) {
        androidx.lifecycle.MutableLiveData<com.talrinia.common.model.api6.CrossCityModel> model = new androidx.lifecycle.MutableLiveData<>();
        model.setValue(null);
        return model;
    }

    /** A city picked in the city picker (the select-item event with the city's name). */
    public void logSelectCityEvent(LocationInfo locationInfo) {
        logSelectCityEvent(locationInfo, ContentType.CONTENT_TYPE_SELECT_LOCATION);
    }

    /** The city picker opened from the filter screen, with the search's purpose and city. */
    public void logSelectCityEvent(PropertySearchQueryModel propertySearchQueryModel) {
        LocationInfo selectedCity = propertySearchQueryModel.getSelectedCity();
        logSelectCityEvent(AnalyticsParam.SELECT_CITY, propertySearchQueryModel.getPurpose().getGaName(),
                selectedCity != null ? selectedCity.getCityTitleLang1() : "", AnalyticsParam.FILTER_SCREEN);
    }

    public void logExcludeLocationsClickEvent() {
        firebaseEventsRepository.logExcludeLocationsClicked();
    }

    /** The picked locations confirmed: the first one's id, and whether some are excluded. */
    public void logConfirmLocationEvent(java.util.List<LocationInfo> selectedLocations, boolean isExcluded) {
        String firstLocationId = selectedLocations == null || selectedLocations.isEmpty() || selectedLocations.get(0) == null
                ? null : selectedLocations.get(0).getLocationId();
        logConfirmLocationEvent(FirebaseEventsEnums.TAP, firstLocationId, isExcluded);
    }

    /** The verified-only switch, from the screen named by its class (the filter screen or the results). */
    public void logVerifiedEvent(boolean isVerified, String screenClassName) {
        logVerifiedEvent(isVerified, screenClassName.endsWith("FilterScreenFragment") ? AnalyticsParam.FILTER_SCREEN : AnalyticsParam.SEARCH_RESULTS);
    }

    /** The video-only switch, from the screen named by its class (the filter screen or the results). */
    public void logVideoEvent(boolean isVideo, String screenClassName) {
        logVideoEvent(isVideo, screenClassName.endsWith("FilterScreenFragment") ? AnalyticsParam.FILTER_SCREEN : AnalyticsParam.SEARCH_RESULTS);
    }

    /** A filter changed on the filter screen: its name and new value. */
    public void logFilterChangedEvent(String name, String value) {
        firebaseEventsRepository.logFiltersChangedEvent(name, value);
    }

    /** All filters reset on the filter screen. */
    public void logResetFilterEvent() {
        logResetFiltersEvent(AnalyticsParam.FILTER_SCREEN);
    }

    /** The locations screen opened for a search: its first location's id (or its city's). */
    public void logLocationEvent(PropertySearchQueryModel propertySearchQueryModel, AnalyticsParam caseType) {
        LocationInfo location = propertySearchQueryModel.getLocationList() != null && !propertySearchQueryModel.getLocationList().isEmpty()
                ? propertySearchQueryModel.getLocationList().get(0) : propertySearchQueryModel.getSelectedCity();
        logLocationEvent(location != null ? location.getLocationId() : null, caseType);
    }

    /** Content picked on a screen (a city, a category, a map pin or cluster), as the select-content event. */
    public void eventSelectContent(String contentType, String itemId, String purpose, android.os.Bundle customAttributes) {
        firebaseEventsRepository.selectContent(contentType, itemId, purpose, customAttributes);
    }

    /** A listing card tapped, as the property card click event. */
    public void eventPropertyCardClick(String contentType, String itemId, String purpose, android.os.Bundle customAttributes) {
        firebaseEventsRepository.propertyCardClick(contentType, itemId, purpose, customAttributes);
    }

    // The search results screen's events.

    /** The screens send their events in the event structure the tracker builds. */
    public boolean logEventUsingNewStructure() {
        return true;
    }

    public void logResetFiltersEvent() {
        firebaseEventsRepository.logResetFiltersEvent(AnalyticsParam.SEARCH_RESULTS);
    }

    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int listPosition) {
        firebaseEventsRepository.logViewPropertyDetailEvent(propertyInfo, listPosition, AnalyticsParam.SEARCH_RESULTS.getValue());
    }

    public void logSnackBarTap() {
        firebaseEventsRepository.logSnackBarTapEvent(AnalyticsParam.SEARCH_RESULTS);
    }

    /** A saved tab page was shown; the saved tab's view model logs it. */
    public void logScreenViewEvent(com.ixrotor.main.home2.FavouriteSavedTabModel favouriteSavedTabModel) {
    }

    /** The city the user picked last (kept in the preferences); null before one is picked. */
    public androidx.lifecycle.LiveData<com.talrinia.common.model.LocationInfo> getUserSelectedCity() {
        return new androidx.lifecycle.MutableLiveData<>(preferenceHandler.getUserSelectedCity());
    }

    /** A recommended listing viewed from a screen (its class), in the city, at a position of the strip. */
    public void logRecommendedPropertiesViewEvent(String externalId, String cityName, String screenClass, String position) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("item_id", externalId);
        bundle.putString(AnalyticsParam.CITY_NAME.getValue(), cityName);
        bundle.putString("screen_class", screenClass);
        bundle.putString(AnalyticsParam.LIST_POSITION.getValue(), position);
        com.ixrotor.main.repositries.FirebaseEventTracker.pushEvent(
                com.talrinia.common.enums.FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle,
                getUserManager().getUserId() != null);
    }
}
