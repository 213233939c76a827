/*
 * Holds the session manager, the sync initializer, the application context and a FirebaseAnalytics
 * handle, and exposes one public method per tracked interaction. Login state is read from the
 * session manager each time an event fires, so event parameters follow logins and logouts, while
 * the Firebase user id stays as the constructor set it. Event bundles are assembled in one of
 * three ways: a factory bundle topped up with defaults, a fresh bundle sent through setBaseValues,
 * or a caller's bundle filled in place. The two static methods need no instance and log through
 * the application's own analytics handle.
 */
package com.ixrotor.main.repositries;

import android.content.Context;
import android.os.Bundle;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.analytics.utils.BundleParams;
import com.ixrotor.main.contenttype.ContentType;
import com.ixrotor.main.core.AppSyncInitializer;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.AnalyticsBundleFactory;
import com.ixrotor.main.helpers.AnalyticsHelper;
import com.ixrotor.main.helpers.WebsiteSections;
import com.ixrotor.main.home2.TileData;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.UniqueLeadsEventModel;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.LocaleHelper;
import com.talrinia.common.util.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Turns app actions into Firebase Analytics events. Each method builds or receives a Bundle, adds
 * shared user parameters, and logs it under one event name. Many methods also hand the same bundle
 * to AnalyticsHelper as a second channel. Bundle.putString replaces an existing key, so the order
 * of steps inside a method decides which value a shared key keeps. The language value comes from
 * appManager.getLanguage() in some methods and from LocaleHelper.getPersistedLocale(context) in
 * others. It is stored under "language", LANGUAGE or LANGUAGE_DEFAULT depending on the method, so
 * changing one method's source or key leaves the rest untouched.
 */
public class FirebaseEventTracker {

    /**
     * Read on every event for the login flag, user id, role and status. No method checks it for
     * null, so it must stay set for the tracker's lifetime.
     */
    UserSessionManager appUserManager;
    /**
     * Supplies the app language for the methods that use it, and the context from which the
     * analytics handle is obtained.
     */
    AppSyncInitializer appManager;
    /**
     * Assigned the application instance in the constructor. Used for locale lookups and string
     * resources, and handed to AnalyticsHelper as its context.
     */
    Context context;
    /**
     * The analytics handle every instance method logs through. It is set once in the constructor
     * and never replaced.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Binds the analytics instance to the login state at construction. A logged-in user's profile
     * id becomes the Firebase user id. Otherwise the id is set to null, which clears any user id
     * left on the instance returned by FirebaseAnalytics.getInstance. A later login or logout is
     * not reflected through this constructor.
     */
    public FirebaseEventTracker(AppSyncInitializer appSyncInitializer, UserSessionManager userSessionManager) {
        appManager = appSyncInitializer;
        appUserManager = userSessionManager;
        // Obtained before the user id is set, because setUserId is called on this handle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appSyncInitializer.getContext());
        // When logged in, getLoginUser().getProfile() is dereferenced, so both must be non-null in
        // that state.
        if (userSessionManager.isUserLoggedIn())
            mFirebaseAnalytics.setUserId(userSessionManager.getLoginUser().getProfile().getId());
        else
            mFirebaseAnalytics.setUserId(null);
        // Locale lookups and string resources in this class use the application-wide instance from
        // AppApplication, not the context of the AppSyncInitializer passed in.
        context = AppApplication.getInstance();
    }

    /**
     * A new, empty bundle for an event that AnalyticsEngine builds.
     */
    public static Bundle getFreshBundle() {
        return new Bundle();
    }

    /**
     * Logs an event that AnalyticsEngine built, with the login flag of the default parameters.
     */
    public static void pushEvent(String eventName, Bundle bundle, Boolean isUserLoggedIn) {
        // Only the login flag is known on this static path, so user id, role and status are passed
        // as null.
        AnalyticsBundleFactory.addDefaultParms(bundle, isUserLoggedIn, null, null, null);
        // A static method cannot use the instance field, so it fetches the handle from the
        // application instance on each call.
        FirebaseAnalytics.getInstance(AppApplication.getInstance()).logEvent(eventName, bundle);
    }

    /**
     * Fills the keys most screen events share. WEBSITE_SECTION is always set to "property" and
     * LISTING_PAGETYPE to the caller's value, replacing anything already under those keys. A
     * caller that wants a different website section must put it after this call. The user's role
     * and status are read only when isUserLoggedIn() is true, because getLoginUser() is
     * dereferenced. Logged-out events pass null for both. Every method in this class repeats the
     * same guarded pattern when it calls addDefaultParms directly.
     */
    private void setBaseValues(Bundle bundle, String pageNames) {
        bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNames);
        // The user id is read whether or not the user is logged in. Only the role and status
        // lookups sit behind the login check.
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
    }

    /**
     * Mutates the caller's bundle. The event name is the literal "add_property", while
     * addPropertyEvent uses the ADD_PROPERTY enum value.
     */
    public void addProperty(Bundle bundle) {
        // The literal "language" key holds the app language, not the persisted locale. The default
        // parameters are added after it.
        bundle.putString("language", appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Firebase only. The caller's bundle keeps every key added here after this call returns,
        // so reusing it for another event carries them along.
        mFirebaseAnalytics.logEvent("add_property", bundle);
    }

    /**
     * Builds its own bundle from the arguments rather than taking one from the caller.
     */
    public void addPropertyEvent(String propertyType, String purpose, String cityId, String locationIds) {

        // No language key is put here. Whatever the factory sets from the four arguments is what
        // is sent, plus the defaults.
        Bundle bundle = AnalyticsBundleFactory.createAddPropertyEventBundle(propertyType, purpose, cityId, locationIds);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Only Firebase receives the add-property event.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADD_PROPERTY.getValue(), bundle);
    }

    // inAppUpdateEvents
    public void confirmInAppUpdate() {
        // Confirm and dismiss share the same factory bundle, so only the event name tells the two
        // choices apart. Neither reaches AnalyticsHelper.
        Bundle bundle = AnalyticsBundleFactory.createDialogInAppUpdate();
        // The language is put before the default parameters. If those write the same key, their
        // value is the one sent.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_UPDATE.getValue(), bundle);
    }

    public void dismissInAppUpdate() {
        // Same bundle and the same key order as confirmInAppUpdate, logged under the dismiss event
        // name instead.
        Bundle bundle = AnalyticsBundleFactory.createDialogInAppUpdate();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_DISMISS_UPDATE.getValue(), bundle);
    }

    /**
     * Writes into the bundle it receives and returns that same object; no copy is made. item_id,
     * language, purpose and content_type replace any values the caller already put under those
     * keys.
     */
    public Bundle getBaseBundle(Bundle bundle, String id, String contentType, String purpose) {
        // The four keys are written in this fixed order onto the caller's bundle. A null id,
        // purpose or content type is stored as a null value rather than left out.
        bundle.putString("item_id", id);
        // The persisted locale, unlike the app language that addProperty, mapToggleEvent and
        // startSearch write under this same literal key.
        bundle.putString("language", LocaleHelper.getPersistedLocale(context));
        bundle.putString("purpose", purpose);
        bundle.putString("content_type", contentType);
        return bundle;
    }

    /**
     * Mutates the caller's bundle. The default parameters are added here and also through
     * setBaseValues, and the page type is search results.
     */
    public void inlineFilterImpression(Bundle bundle) {
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        // The language is added between the two rounds of defaults, so the round inside
        // setBaseValues is the last to write any key they share.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(), bundle);
        // AnalyticsHelper gets the same bundle after Firebase has logged it, so both channels see
        // the same keys.
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_IMPRESSION.getValue(),context);
    }

    /**
     * The same steps as inlineFilterImpression, under the inline filter search event name.
     */
    public void inlineFilterSearch(Bundle bundle) {
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_INLINE_FILTER_SEARCH.getValue(),context);
    }

    /**
     * Sends only the default user parameters, with no language or page keys.
     */
    public void logAdClickEvent() {
        Bundle bundle = new Bundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SEARCH_AD_APP_CLICK.getValue(), bundle);
    }

    /**
     * Default user parameters come only through setBaseValues. The external id is sent as
     * LISTING_ID.
     */
    public void logAdcbClickEvent(String externalId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), externalId);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));

        // Offer detail page type. The adcb calculator apply event then goes to both channels with
        // the listing id and locale set above.
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.ADCB_CALCULATOR_APPLY.getValue(),context);
    }

    /**
     * The caller chooses the event. fieldName, firstFieldName and caseType go only to the factory,
     * so the keys they produce are defined there.
     */
    public void logAddPropertyEvent(FirebaseEventsEnums firebaseEventsEnums, AnalyticsParam fieldName, String firstFieldName, String caseType) {

        Bundle bundle = AnalyticsBundleFactory.createAddPropertyBundle(fieldName, firstFieldName, caseType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The language is put after the default parameters, and the caller's enum picks the event
        // name for both sinks.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, firebaseEventsEnums.getValue(),context);
    }

    /**
     * A filter-type event for an agency choice. The persisted locale goes in before the defaults,
     * and only Firebase receives the event.
     */
    public void logAgencyEvent(String agencyCatName, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createAddAgencyEventBundle(agencyCatName, caseType);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * Logged under the confirm-agency event. The GA data layer enum goes straight to the factory.
     * Like logAgencyEvent, it adds the persisted locale before the defaults and skips
     * AnalyticsHelper.
     */
    public void logAgencySelectedEvent(GADataLayerEnums gadataLayerEnums) {

        Bundle bundle = AnalyticsBundleFactory.createAddAgencyConfirmedEventBundle(gadataLayerEnums);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CONFIRM_AGENCY.getValue(), bundle);
    }

    /**
     * A quick-tile area choice under the shared filter-type event. No language key is added, so
     * the event carries only the factory keys and the defaults, and only Firebase receives it.
     */
    public void logAreaQuickTileSelectedEvent(String areaRange) {
        Bundle bundle = AnalyticsBundleFactory.createQuickTileAreaSelectedBundle(areaRange);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * Seekbar area range. The min and max tags and the unit go to the factory as received. The
     * event shares the filter-type name with the manual-input variant logMenualAreaInputEvent, and
     * only Firebase receives it.
     */
    public void logAreaRangeFromSeekbarEvent(String minTag, String maxTag, AnalyticsParam unit) {
        Bundle bundle = AnalyticsBundleFactory.createSeekbarAreaInputBundle(minTag, maxTag, unit);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The area range quick filter. Unlike the seekbar and tile variants, it adds the persisted
     * locale, placed before the defaults. Firebase only.
     */
    public void logAreaRangeQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleFactory.createAreaRangeQuickFilterBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * An area unit choice, logged as a select-item event, the same name used by the currency and
     * sort choices. No language key is added here, and only Firebase receives it.
     */
    public void logAreaUnitSelectedEvent(String areaUnit) {

        Bundle bundle = AnalyticsBundleFactory.createAreaUnitSelectedBundle(areaUnit);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    /**
     * The bathroom quick filter. The persisted locale goes before the defaults, and the event goes
     * under the filter-type name to Firebase only.
     */
    public void logBathRoomQuickFilterEvent() {

        Bundle bundle = AnalyticsBundleFactory.createBathRoomQuickFilterBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * Bathroom selection, the same shape as the quick filter above and differing only in the
     * factory bundle.
     */
    public void logBathRoomSelectedEvent() {

        Bundle bundle = AnalyticsBundleFactory.createBathRoomSelectedBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The app language is passed into the factory rather than put here, so the key it lands under
     * is chosen by createBedBathBundle. Firebase only.
     */
    public void logBedBathEvent(ContentType contentType, AnalyticsParam analyticsParam) {
        Bundle bundle = AnalyticsBundleFactory.createBedBathBundle(contentType, analyticsParam, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * Bedroom selection, built like logBathRoomSelectedEvent with the persisted locale before the
     * defaults.
     */
    public void logBedRoomSelectedEvent() {
        Bundle bundle = AnalyticsBundleFactory.createBedRoomsSelectedBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The bedroom quick filter, built like logBathRoomQuickFilterEvent. Only the factory bundle
     * differs.
     */
    public void logBedRoomsQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleFactory.createBedRoomsQuickFilterBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A blog click on the home page. It takes a fresh bundle with the persisted locale, then the
     * page type, website section and defaults from setBaseValues, and goes to both channels.
     */
    public void logBlogItemClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_BLOG_CLICK.getValue(),context);
    }

    /**
     * The parameter names cross over. webSection is stored as PAGE_SECTION, while pageSection
     * becomes LISTING_PAGETYPE through setBaseValues. WEBSITE_SECTION always ends up as
     * "property".
     */
    public void logBottomNavigationChangeEvent(String webSection, String pageSection) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), webSection);
        setBaseValues(bundle, pageSection);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.FOOTER_NAVIGATION_CLICK.getValue(),context);
    }

    /**
     * querModel and its purpose must be non-null, because the purpose's GA name is read before any
     * check.
     */
    public void logBrowsePropertyQuickSearchEvent(String ctaPos, TileData tileData, PropertySearchQueryModel querModel, String caseType) {

        Bundle bundle = AnalyticsBundleFactory.createRecentSearchesCustomAttributes(querModel);
        // The return value is not used, so this call is expected to add its keys to the bundle
        // from the recent-search attributes passed as its first argument.
        AnalyticsBundleFactory.createQuickSearchBundle(bundle, tileData, ctaPos, querModel.getPurpose().getGaName(), caseType);

        // The defaults are added after both factory calls, so they are the last to write any key
        // they share with the recent-search or quick-search attributes.
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        // Only Firebase receives the quick search event.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.QUICK_SEARCH.getValue(), bundle);
    }

    /**
     * A tab choice on the browse screen. All five strings go to the factory as received, and the
     * result is logged as a generic tap with no language key. Firebase only.
     */
    public void logBrowsePropertyTabsEvent(String cta, String caseType, String fromCityName, String propertType, String purpose) {
        Bundle bundle = AnalyticsBundleFactory.createBrowsePropertyBundle(cta, caseType, fromCityName, propertType, purpose);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * An area unit change from a quick filter, logged as a tap. The persisted locale is put before
     * the defaults, and only Firebase receives it.
     */
    public void logChangeAreaUnitQuickFilterEvent(AnalyticsParam areaUnit) {
        Bundle bundle = AnalyticsBundleFactory.createAreaUnitChangeQuickFilterBundle(areaUnit);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A currency unit change, logged as a tap. Unlike the area unit quick filter above, it adds no
     * language key. Firebase only.
     */
    public void logChangeCurrencyEvent(AnalyticsParam currencyName) {
        Bundle bundle = AnalyticsBundleFactory.createChangeCurrencyUnitBundle(currencyName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * VIEW_SECTION and LISTING_PAGETYPE are set directly without setBaseValues, so WEBSITE_SECTION
     * is not forced here.
     */
    public void logChangeFilterEvents(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        // VIEW_SECTION takes the search-results constant from AnalyticsParam, while
        // LISTING_PAGETYPE takes the page name from PageNamesEnum. They are separate constants,
        // and both are put before the defaults.
        bundle.putString(AnalyticsParam.VIEW_SECTION.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // NAME and VALUE are put after the default parameters, so they win on a shared key.
        bundle.putString(AnalyticsParam.NAME.getValue(), name);
        bundle.putString(AnalyticsParam.VALUE.getValue(), value);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(),context);
    }

    /**
     * The language comes from the persisted locale at the moment of logging.
     */
    public void logChangeLanguage() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        // The unique event id is added after the base values, just before logging.
        BundleParams.addUniqueEventIdParam(bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CHANGE_LANGUAGE.getValue(),context);
    }

    public void logChangePurposeEvent(PurposeModel purposeModel, PageNamesEnum pageNamesEnum) {
        // A null purpose logs nothing.
        if (purposeModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
            // The page type comes from the caller's enum. getValue is called on it without a
            // check, so it must be non-null whenever a purpose is given.
            bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNamesEnum.getValue());
            AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                    appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                    appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
            // These two keys are put after addDefaultParms, so they win if the defaults use the
            // same keys. PAGE_SECTION carries the purpose's GA name.
            bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), purposeModel.getGaName());
            bundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), WebsiteSections.getWebsiteSection(""));
            mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
            AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(),context);
        }
    }

    /**
     * The caller supplies the event name, and both sinks receive it unchanged. PAGE_SECTION
     * "no_results" and flow_type mark the no-data screen.
     */
    public void logClickEventNoDataScreen(String eventName, String flowType) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), "no_results");
        bundle.putString("flow_type", flowType);
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(eventName, bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, eventName, context);
    }

    /**
     * NAME is fixed to the completion status attribute, and VALUE holds the chosen status. The
     * language is stored under LANGUAGE, not LANGUAGE_DEFAULT.
     */
    public void logCompletionStatusChangeEven(String completionStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.NAME.getValue(), AnalyticsParam.COMPLETION_STATUS.getValue());
        bundle.putString(AnalyticsParam.VALUE.getValue(), completionStatus);
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_COMPLETION_STATUS_CHANGE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_COMPLETION_STATUS_CHANGE.getValue(),context);
    }

    /**
     * Confirmed filters are logged as a search-results view. The query model, URL and param all go
     * to the factory, the locale precedes the defaults, and both channels receive the result.
     */
    public void logConfirmFilterEvent(PropertySearchQueryModel propertySearchQueryModel, String url, AnalyticsParam analyticsParam) {
        Bundle bundle = AnalyticsBundleFactory.createConfirmFiltersBundle(propertySearchQueryModel, url, analyticsParam);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(),context);
    }

    /**
     * The caller's enum picks the event name. fristItemName is passed to the factory unchanged.
     */
    public void logConfirmLocationEvent(FirebaseEventsEnums firebaseEventsEnums, String fristItemName, boolean isExcluded) {
        Bundle bundle = AnalyticsBundleFactory.createConfirmLocationBundle(fristItemName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The flag is stored as the string "true" or "false", not as a Bundle boolean. It is put
        // after addDefaultParms.
        bundle.putString(AnalyticsParam.IS_EXCLUDED_LOCATIONS.getValue(), String.valueOf(isExcluded));
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), bundle);
    }

    // cpmlRetargetting Analytics
    public void logCpmlRetargettingExplore(String propertyName) {
        // The first argument, the tag, is null here; only the property name is supplied.
        Bundle bundle = AnalyticsBundleFactory.createCpmlRetargettingFormBundle(null, propertyName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Logged under the open-screen event from FcmEventsEnums, the same name logNoDataEvent
        // uses. Only Firebase receives it, and no language key is added.
        mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), bundle);
    }

    /**
     * A form submission carries only the tag. It is logged as a project email lead, with no
     * language key and no second channel.
     */
    public void logCpmlRetargettingFormSubmission(String tag) {
        // The property name is null here; the tag alone identifies the form.
        Bundle bundle = AnalyticsBundleFactory.createCpmlRetargettingFormBundle(tag, null);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EMAIL_LEAD_PROJECT.getValue(), bundle);
    }

    /**
     * The same bundle shape as the form submission, logged instead as a project detail view, the
     * event logViewProjectEvent also sends.
     */
    public void logCpmlRetargettingLearnMore(String tag) {
        Bundle bundle = AnalyticsBundleFactory.createCpmlRetargettingFormBundle(tag, null);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }

    /**
     * A currency choice from a list, logged as select-item. The currency string goes to the
     * factory unchanged, and no language key is added.
     */
    public void logCurrencyUnitChangedEvent(String currencyType) {

        Bundle bundle = AnalyticsBundleFactory.createCurrencyUnitSelectedBundle(currencyType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    /**
     * Deleting a saved search is logged as a tap to both channels. No language key is added.
     */
    public void logDeleteSavedSearchEvent() {

        Bundle bundle = AnalyticsBundleFactory.createDeleteSavedSearchBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(),context);
    }

    /**
     * The language is added after the default parameters, so it replaces any LANGUAGE_DEFAULT
     * value they set.
     */
    public void logEvent(FirebaseEventsEnums firebaseEventsEnums, AnalyticsParam contentType, AnalyticsParam caseType) {

        // The caller's enum names the event, while the two AnalyticsParam values go to the factory
        // to form the content type bundle. Firebase only.
        Bundle bundle = AnalyticsBundleFactory.createContentTypeBundle(contentType, caseType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), bundle);
    }

    /**
     * Sends IS_LOGIN as a Bundle boolean and the app language. No user id or other default
     * parameters are included.
     */
    public void logExcludeLocationsClicked() {

        Bundle bundle = new Bundle();
        // IS_LOGIN is stored as a Bundle boolean here, while the factory-built events get the
        // login flag through addDefaultParms.
        bundle.putBoolean(AnalyticsParam.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        // The app language is stored under LANGUAGE. The persisted locale is not used in this
        // event.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), appManager.getLanguage());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXCLUDE_LOCATIONS.getValue(), bundle);
    }

    /**
     * The explore-more click on the home page, shaped like logBlogItemClickEvent and sent to both
     * channels.
     */
    public void logExploreMoreArticleClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_EXPLORE_MORE_ARTICLES.getValue(),context);
    }

    /**
     * A favorite click from the home screen reuses the property detail bundle, so it carries the
     * same listing keys as a detail view at the given position. It goes to both channels.
     */
    public void logFavoriteClickEvent(PropertyInfo propertyInfo, int position) {

        // The case type is fixed to "HomeScreen". LANGUAGE_DEFAULT here comes from the app
        // language, not the persisted locale.
        Bundle bundle = AnalyticsBundleFactory.createViewPropertyDetailBundle(propertyInfo, position, "HomeScreen");
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FAVORITE_PROPERTY_CLICK.getValue(),context);
    }

    /**
     * Favoriting a property is logged as a tap to both channels. The property goes to its own
     * factory method, and no language key is added.
     */
    public void logFavoriteEvent(PropertyInfo propertyInfo) {
        Bundle bundle = AnalyticsBundleFactory.createFavoriteEventBundle(propertyInfo);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(),context);
    }

    /**
     * contentType and propertyType are unwrapped with getValue before the factory call, so both
     * must be non-null. The three strings pass as received.
     */
    public void logFilterSearchEvent(String websiteSection, AnalyticsParam contentType, String caseType, String contentNme, AnalyticsParam propertyType) {
        Bundle bundle = AnalyticsBundleFactory.createFilterSearchEventBundle(websiteSection, contentType.getValue(), caseType, contentNme, propertyType.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FILTERS.getValue(),context);
    }

    /**
     * Uses literal "name" and "value" keys rather than the AnalyticsParam constants.
     */
    public void logFiltersChangedEvent(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("value", value);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_FILTERS.getValue(),context);
    }

    /**
     * The filter-click bundle here is the same one logNoDataEvent starts from. This method adds
     * the persisted locale and, through setBaseValues, the search results page type.
     */
    public void logFiltersClickEvent(PropertySearchQueryModel propertySearchQueryModel) {
        Bundle bundle = AnalyticsBundleFactory.createFiltersClickEventBundle(propertySearchQueryModel);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_ON_FILTERS.getValue(),context);
    }

    /**
     * A filter event with the persisted locale before the defaults. Only Firebase receives it,
     * unlike logFilterSearchEvent, which logs the same event name to both channels.
     */
    public void logFiltersEvent(String eventType, String caseType) {
        Bundle bundle = AnalyticsBundleFactory.createFilterEvent(eventType, caseType);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
    }

    /**
     * The same layout as the completion status event. NAME names the furnishing attribute and
     * VALUE holds the chosen furnishing.
     */
    public void logFurnishingStatusChangeEven(String furnishing) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.NAME.getValue(), AnalyticsParam.FURNISHING_STATUS.getValue());
        bundle.putString(AnalyticsParam.VALUE.getValue(), furnishing);
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FURNISHING_STATUS_CHANGE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FURNISHING_STATUS_CHANGE.getValue(),context);
    }

    /**
     * The caller names the event, and both channels receive that name unchanged. NAME is fixed to
     * the image type attribute and VALUE carries the caller's image type, on the offer detail
     * page.
     */
    public void logGallerySwipeClickEvent(String eventName, String listingId, int position, String imageType) {
        Bundle bundle = new Bundle();
        // The image position is sent one-based. Position 0 is sent as "1" and position 4 as "5".
        bundle.putString(AnalyticsParam.IMAGE_POSITION.getValue(), String.valueOf(position + 1));
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), listingId);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.NAME.getValue(), AnalyticsParam.IMAGE_TYPE.getValue());
        bundle.putString(AnalyticsParam.VALUE.getValue(), imageType);
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(eventName, bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, eventName,context);
    }

    /**
     * No default user parameters are added; only content type, the optional source page and the
     * language are sent.
     */
    public void logInteractionEvent(FirebaseEventsEnums firebaseEventsEnums, ContentType contentType, PageNamesEnum pageNamesEnum) {
        Bundle bundle = new Bundle();
        // contentType must be non-null, since its value is read without a check.
        bundle.putString("content_type", contentType.getValue());
        // INTERACTED_FROM is added only when a page is given. A null page sends the event without
        // that key.
        if (pageNamesEnum != null) {
            bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), pageNamesEnum.getValue());
        }
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(firebaseEventsEnums.getValue(), bundle);
    }

    /**
     * An interview item view. contentTYpe is unwrapped with getValue, so it must be non-null, and
     * the position goes to the factory as an int. Logged as view content, Firebase only.
     */
    public void logInterviewItemViewEvent(String websiteSection, String contentName, String action, String item, AnalyticsParam contentTYpe, int position) {
        Bundle bundle = AnalyticsBundleFactory.createInterviewItemViewEventBundle(websiteSection, contentName, action, item, contentTYpe.getValue(), position);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), bundle);
    }

    /**
     * A keyword filter under the filter-type event. The app language is handed to the factory, and
     * no language key is put here. Firebase only.
     */
    public void logKeywordEvent(ContentType contentType, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createKeywordBundle(contentType, caseType, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The last-search click on the home page, shaped like logBlogItemClickEvent and sent to both
     * channels.
     */
    public void logLastSearchClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LAST_SEARCH.getValue(),context);
    }

    /**
     * The prompt name and attempt type go out as the NAME/VALUE pair.
     */
    public void logLocationAccessEvent(String promptName, String attemptionType, String websiteSection) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.NAME.getValue(), promptName);
        bundle.putString(AnalyticsParam.VALUE.getValue(), attemptionType);
        // The websiteSection argument becomes LISTING_PAGETYPE. WEBSITE_SECTION itself is forced
        // to "property".
        setBaseValues(bundle, websiteSection);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LOCATION_SHARE_PROMPT.getValue(),context);
    }

    /**
     * A location added, logged as select-item with only the factory keys and defaults. Firebase
     * only.
     */
    public void logLocationAddedEventEnum() {

        Bundle bundle = AnalyticsBundleFactory.createLocationAddedEventBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
    }

    /**
     * A location filter by id. The persisted locale precedes the defaults, and the event shares
     * the filter-type name. Firebase only.
     */
    public void logLocationEvent(String id, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createAddLocationEventBundle(id, caseType);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A nearby-location click on the offer detail page, with the persisted locale first. Sent to
     * both channels.
     */
    public void logLocationNearbyClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LOCATION_NEARBY.getValue(),context);
    }

    /**
     * propertySearchQueryModel must be non-null, as getLocationIds is called on it. The login flag
     * reaches the bundle through the factory, and addDefaultParms is not called, so role and
     * status are absent.
     */
    public void logLocationSuggestionSearch(PropertySearchQueryModel propertySearchQueryModel) {
        // Builds the suggestion bundle from the app language and the login flag. NAME is fixed to
        // LOC_NAME so the location ids in VALUE read as a name/value pair.
        Bundle locationSuggestionBundle = AnalyticsBundleFactory.createLocationSuggestionBundle(appManager.getLanguage(), appUserManager.isUserLoggedIn());
        locationSuggestionBundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        locationSuggestionBundle.putString(AnalyticsParam.NAME.getValue(), AnalyticsParam.LOC_NAME.getValue());
        locationSuggestionBundle.putString(AnalyticsParam.VALUE.getValue(), propertySearchQueryModel.getLocationIds());
        locationSuggestionBundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        // USER_ID is added only for a logged-in user. Guest events leave the key out instead of
        // sending an empty id.
        if (appUserManager.isUserLoggedIn()) {
            locationSuggestionBundle.putString(AnalyticsParam.USER_ID.getValue(), appUserManager.getUserId());
        }
        // Adds a per-event unique id so separate suggestion searches can be told apart downstream.
        BundleParams.addUniqueEventIdParam(locationSuggestionBundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.LOCATION_SUGGESTION_SEARCH.getValue(), locationSuggestionBundle);
    }

    /**
     * The close event builds the same suggestion bundle but adds no persisted locale and no
     * NAME/VALUE pair. Only Firebase receives it.
     */
    public void logLocationSuggestionSearchClose() {
        Bundle locationSuggestionBundle = AnalyticsBundleFactory.createLocationSuggestionBundle(appManager.getLanguage(), appUserManager.isUserLoggedIn());
        // The same login rule as the search event: USER_ID is present only for logged-in users.
        if (appUserManager.isUserLoggedIn()) {
            locationSuggestionBundle.putString(AnalyticsParam.USER_ID.getValue(), appUserManager.getUserId());
        }
        locationSuggestionBundle.putString(AnalyticsParam.WEBSITE_SECTION.getValue(), "property");
        BundleParams.addUniqueEventIdParam(locationSuggestionBundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.CLOSE_LOCATION_SUGGESTION.getValue(), locationSuggestionBundle);
    }

    /**
     * Adds no default user parameters and no language beyond what createDefaultBundle puts.
     */
    public void logLoginModuleEvent(FirebaseEventsEnums eventName, ContentType contentName, AnalyticsParam caseType, String time) {

        // The time string goes into the factory with the content and case type. Whatever keys it
        // sets are everything the event carries.
        Bundle bundle = AnalyticsBundleFactory.createDefaultBundle(contentName, caseType, time);
        mFirebaseAnalytics.logEvent(eventName.getValue(), bundle);
    }

    /**
     * itemclicked becomes LISTING_PAGETYPE through setBaseValues.
     */
    public void logMainMenuItemClickEvent(String itemclicked, String websiteSection) {
        Bundle bundle = AnalyticsBundleFactory.createMainMenuItemEventBundle(websiteSection);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        // setBaseValues runs after the factory bundle is built. If the factory stored
        // websiteSection under WEBSITE_SECTION, it is replaced here by "property".
        setBaseValues(bundle, itemclicked);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_MAIN_MENU.getValue(),context);
    }

    /**
     * A main search click on the home page. No language key is added, only what setBaseValues
     * puts. Sent to both channels.
     */
    public void logMainSearchClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_MAIN_SEARCH.getValue(),context);
    }

    /**
     * Sends only the caller's label as content_type, under TAP, with no language or user
     * parameters.
     */
    public void logMapAreaRangeAdjustEvent(String label) {
        Bundle bundle = new Bundle();
        // content_type holds the raw label. No AnalyticsParam key is involved.
        bundle.putString("content_type", label);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * The login flag goes in through the map bundle factory. addDefaultParms is not called.
     */
    public void logMapCTAPressedEvent(PropertySearchQueryModel querModel) {
        // The persisted locale is added after the factory, so it wins if the factory also wrote
        // LANGUAGE_DEFAULT.
        Bundle bundle = AnalyticsBundleFactory.createMapListingBundle(querModel, appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_MAP_PIN.getValue(), bundle);
    }

    /**
     * pageNamesEnum must be non-null, since its value becomes INTERACTED_FROM unconditionally.
     */
    public void logMapPinSelectedEvent(PropertySearchQueryModel queryModel, PageNamesEnum pageNamesEnum) {
        Bundle bundle = AnalyticsBundleFactory.createMapListingBundle(queryModel, appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParam.INTERACTED_FROM.getValue(), pageNamesEnum.getValue());
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_PIN_SELECTED.getValue(), bundle);
    }

    /**
     * A map view click on the search results page, built like logBlogItemClickEvent but with that
     * page type. Both channels.
     */
    public void logMapViewClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_MAP_VIEW.getValue(),context);
    }

    /**
     * Manual area input. The min and max tags and the unit go to the factory as typed, under the
     * shared filter-type event. Firebase only.
     */
    public void logMenualAreaInputEvent(String minTag, String maxTag, AnalyticsParam unit) {
        Bundle bundle = AnalyticsBundleFactory.createMenualAreaInputBundle(minTag, maxTag, unit);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A mortgage calculator click on the offer detail page, with the persisted locale first. Sent
     * to both channels.
     */
    public void logMortgageCalculatorClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_MORTGAGE_CALCULATOR.getValue(),context);
    }

    /**
     * A nearby location item click on the home page. Sent to both channels.
     */
    public void logNearbyLocationItemClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_LOCATION_NEARBY_CLICK.getValue(),context);
    }

    /**
     * Logged to Firebase only as a service detail view. The service name goes under SERVICE_TYPE.
     */
    public void logNewServiceDetailEvent(String serviceName, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.SERVICE_TYPE.getValue(), serviceName);
        // The list position is sent as received. No language or default user parameters are added
        // to this event.
        bundle.putString(AnalyticsParam.LIST_POSITION.getValue(), String.valueOf(position));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SERVICE_DETAIL.getValue(), bundle);
    }

    /**
     * A news item view. caseType and contentType are unwrapped, so both must be non-null, while
     * the title, position and section go to the factory as received. Firebase only.
     */
    public void logNewsItemViewEvent(int position, String title, AnalyticsParam caseType, String websiteSection, AnalyticsParam contentType) {
        Bundle bundle = AnalyticsBundleFactory.createNewsItemViewEventBundle(position, title, caseType.getValue(), websiteSection, contentType.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), bundle);
    }

    /**
     * sortingtype becomes SORTING_TYPE and caseType becomes flow_type.
     */
    public void logNoDataEvent(PropertySearchQueryModel queryModel, String sortingtype, String caseType) {

        // With a null query model nothing is logged on either channel.
        if (queryModel != null) {
            // Starts from the filters-click bundle, so a no-results event carries the same filter
            // keys as a filter click. Sort type and flow type are added on top.
            Bundle bundle = AnalyticsBundleFactory.createFiltersClickEventBundle(queryModel);
            bundle.putString(AnalyticsParam.SORTING_TYPE.getValue(), sortingtype);
            bundle.putString("flow_type", caseType);
            // LOCATION is added only when the query has at least one location. A null or empty
            // list leaves the key out, not empty.
            if (queryModel.getLocationList() != null && queryModel.getLocationList().size() > 0)
                bundle.putString(AnalyticsParam.LOCATION.getValue(), queryModel.getLocationIds());

            // Property type is chosen by precedence. An explicit type's title wins. Otherwise the
            // parent type id is compared with the residential and then the commercial id, and the
            // matching string resource is used. If neither matches, no PROPERTY_TYPE key is sent.
            if (queryModel.getPropertyType() != null)
                bundle.putString(AnalyticsParam.PROPERTY_TYPE.getValue(), queryModel.getPropertyType().getTitleLang1());
            else if (queryModel.getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                bundle.putString(AnalyticsParam.PROPERTY_TYPE.getValue(), context.getResources().getString(R.string.STR_RESIDENTIAL));
            } else if (queryModel.getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                bundle.putString(AnalyticsParam.PROPERTY_TYPE.getValue(), context.getResources().getString(R.string.STR_COMMERCIAL));
            }
            // The language is put after the property type and before setBaseValues, which adds the
            // page type, website section and defaults last.
            bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
            // PAGE_SECTION "no_results" is what separates this open-screen event from other
            // open-screen events that use the same event name.
            bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), "no_results");
            setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
            // Logged under the generic open-screen event name from FcmEventsEnums, not a dedicated
            // no-data event.
            mFirebaseAnalytics.logEvent(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(), bundle);
            AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FcmEventsEnums.EVENT_OPEN_SCREEN.getValue(),context);
        }
    }

    /**
     * Opening the side menu is logged as a tap. contentType and contentName are unwrapped with
     * getValue and must be non-null. Firebase only.
     */
    public void logOpenSideMenuEvent(String websiteSection, AnalyticsParam contentType, String caseType, AnalyticsParam contentName) {
        Bundle bundle = AnalyticsBundleFactory.createOpenSideMenuEventBundle(websiteSection, contentType.getValue(), caseType, contentName.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A popular search click on the home page. Sent to both channels.
     */
    public void logPopularSearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_POPULAR_SEARCH_CLICK.getValue(),context);
    }

    /**
     * A price range from the seekbar. The min, max and currency go to the factory, and it is
     * logged as a filter-type event with no language key. Firebase only.
     */
    public void logPriceRangeFromSeekbarEvent(String minTag, String maxTag, AnalyticsParam currency) {
        Bundle bundle = AnalyticsBundleFactory.createSeekbarPriceInputBundle(minTag, maxTag, currency);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A manually typed price range, built like the seekbar variant but through its own factory
     * method.
     */
    public void logPriceRangeMenualInputEvent(String minTag, String maxTag, AnalyticsParam currency) {
        Bundle bundle = AnalyticsBundleFactory.createMenualPriceInputBundle(minTag, maxTag, currency);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logPriceRangeQuickFilterEvent() {
        Bundle bundle = AnalyticsBundleFactory.createPriceRangeQuickFilterBundle();
        // The app language, not the persisted locale, goes under LANGUAGE_DEFAULT here, unlike the
        // area and bedroom quick filters.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * The factory receives nodeName first and caseType second, the reverse of this method's
     * parameter order. The result is logged as a tap, Firebase only.
     */
    public void logPropertyStatsViewEvent(String caseType, String nodeName) {
        Bundle bundle = AnalyticsBundleFactory.createBundlePropertyStatsView(nodeName, caseType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A property type filter, with the app language passed to the factory, under the filter-type
     * event. Firebase only.
     */
    public void logPropertyType(ContentType contentType, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createPropertyTypeBundle(contentType, caseType, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    public void logPurposeEvent(String id, AnalyticsParam caseType) {

        // The content type is fixed to purpose. The caller supplies only the id and case type, and
        // the app language comes from the initializer.
        Bundle bundle = AnalyticsBundleFactory.createPurposeBundle(id, ContentType.CONTENT_TYPE_PURPOSE, caseType, appManager.getLanguage());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A read-more click on the offer detail page. No language key is added. Sent to both channels.
     */
    public void logReadMoreClickEvent() {
        Bundle bundle = new Bundle();
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_READ_DESCRIPTION.getValue(),context);
    }

    /**
     * The context parameter hides the context field. Both the factory and AnalyticsHelper
     * therefore receive the caller's context, not the application instance set in the constructor.
     */
    public void logRecentSearchEvent(Context context, String purpose, String propertyType, PropertySearchQueryModel propertySearchQueryModel, String caseType, String filterData) {

        Bundle bundle = AnalyticsBundleFactory.createRecentSearchEventBundle(context, purpose, propertyType, propertySearchQueryModel, caseType, filterData);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(),context);
    }

    /**
     * The email, mobile number and user id come from the caller and go into the factory bundle,
     * next to the defaults added after them. Both channels receive the result.
     */
    public void logRecommendedPropertiesEvent(String propertyId, String purpose, AnalyticsParam contentType, String emailId, String mobileNo, String userId) {

        Bundle bundle = AnalyticsBundleFactory.createRecommendedPropertiesEventBundle(propertyId, purpose, contentType.getValue(), emailId, mobileNo, userId);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_RECOMMENDED_PROPERTIES.getValue(),context);
    }

    /**
     * A recommended property click on the offer detail page. Sent to both channels.
     */
    public void logRecommendedPropertiesItemClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.RECOMMENDED_PROPERTIES.getValue(),context);
    }

    /**
     * A remarketing item click. The persisted locale goes under LANGUAGE before setBaseValues sets
     * the remarketing results page type.
     */
    public void logRemarketingItemClick(PropertyInfo propertyInfo) {
        Bundle bundle = AnalyticsBundleFactory.createRemarketingItemBundle(propertyInfo);
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));

        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_ITEM_CLICK.getValue(),context);
    }

    /**
     * The page type comes from the caller instead of the remarketing results page used by the
     * item-click events.
     */
    public void logRemarketingPageImpression(String pageImpression, PropertyInfo propertyInfo) {
        Bundle bundle = AnalyticsBundleFactory.createRemarketingItemBundle(propertyInfo);
        setBaseValues(bundle, pageImpression);
        // Unlike the item click, the language is put after setBaseValues, so it is the last write
        // to LANGUAGE.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_REMARKETING_PAGE_IMPRESSION.getValue(),context);
    }

    /**
     * A sub-item click is logged as a property card click, the same event propertyCardClick sends.
     */
    public void logRemarketingSubItemClick(PropertyInfo propertyInfo, String variId) {
        Bundle bundle = AnalyticsBundleFactory.createRemarketingItemBundle(propertyInfo);
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        // "variant" is added only for a non-empty, non-null id.
        if (StringUtils.isNotEmptyOrNULL(variId))
            bundle.putString("variant", variId);
        setBaseValues(bundle, PageNamesEnum.PAGE_REMARKETING_SEARCHRESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(),context);
    }

    /**
     * Removing an applied filter is logged as a tap to both channels, with no language key.
     */
    public void logRemoveAppliedFilterEvent() {
        Bundle bundle = AnalyticsBundleFactory.createAppliedFilterRemovedBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(),context);
    }

    public void logResetAddPropertyFormEvent() {

        // The content type and screen are fixed constants. Only the app language varies between
        // calls. Firebase only.
        Bundle bundle = AnalyticsBundleFactory.createResetAddPropertyEvent(ContentType.CONTENT_TYPE_RESET_ADD_PROPERTY.getValue(),
                AnalyticsParam.ADD_PROPERTY_SCREEN.getValue(), appManager.getLanguage());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * VIEW_SECTION and PAGE_SECTION are fixed to search results and the filters page. The
     * attribute name is put after the defaults, so it wins on NAME.
     */
    public void logResetFilterEvent(String attributeName) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.VIEW_SECTION.getValue(), AnalyticsParam.SEARCH_RESULTS.getValue());
        bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), PageNamesEnum.PAGE_FILTERS.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        bundle.putString(AnalyticsParam.NAME.getValue(), attributeName);
        // Logged to both channels under the reset event. logResetFiltersEvent also logs this name,
        // after a tap.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_RESET.getValue(),context);
    }

    public void logResetFiltersEvent(AnalyticsParam contentType) {

        Bundle bundle = AnalyticsBundleFactory.createResetFiltersBundle(contentType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Put after addDefaultParms, so "reset_button" wins if the defaults use the same key.
        bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), "reset_button");
        // The same bundle is logged under two event names, TAP first and then EVENT_RESET. Only
        // the reset event is passed to AnalyticsHelper.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_RESET.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_RESET.getValue(),context);
    }

    /**
     * A location reset: a tap with the factory keys and defaults only. Firebase only.
     */
    public void logResetLocationEvent() {

        Bundle bundle = AnalyticsBundleFactory.createResetLocationBundle();

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A save-search tap, with no language key. Firebase only.
     */
    public void logSaveSearchTapEvent() {

        Bundle bundle = AnalyticsBundleFactory.createSaveSearchTapBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A saved screen view. The section and case type go to the factory, and it is logged as
     * screen_view to both channels.
     */
    public void logSavedScreenViewEvent(String websiteSection, String caseType) {

        Bundle bundle = AnalyticsBundleFactory.createSavedScreenViewEvent(websiteSection, caseType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    public void logSavedSearchClickEvent(PropertySearchQueryModel queryModel) {

        // The saved-search click uses setBaseValues and a home page type, while the saved-search
        // view below adds defaults directly and logs as a search results view.
        Bundle bundle = AnalyticsBundleFactory.createViewSavedSearchBundle(queryModel, AnalyticsParam.SAVED_SEARCH.getValue(), AnalyticsParam.SAVED_SEARCHES.getValue());
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SAVED_SEARCH_CLICK.getValue(),context);
    }

    /**
     * The same bundle as logSavedSearchClickEvent, but the defaults are added directly, so no page
     * type or website section is forced.
     */
    public void logSavedSearchViewEvent(PropertySearchQueryModel queryModel) {

        Bundle bundle = AnalyticsBundleFactory.createViewSavedSearchBundle(queryModel, AnalyticsParam.SAVED_SEARCH.getValue(), AnalyticsParam.SAVED_SEARCHES.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_SEARCH_RESULTS.getValue(),context);
    }

    /**
     * pageSection is stored as PAGE_SECTION, and pageNames becomes LISTING_PAGETYPE.
     */
    public void logSavedTabChangeEvent(String pageSection, String pageNames) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.PAGE_SECTION.getValue(), pageSection);
        setBaseValues(bundle, pageNames);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SAVED_OPTIONS_CLICKED.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SAVED_OPTIONS_CLICKED.getValue(),context);
    }

    /**
     * Neither screen view logged here reaches AnalyticsHelper. logScreenViewEvent2 sends its
     * second one there.
     */
    public void logScreenViewEvent(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(AnalyticsParam.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), appManager.getLanguage());
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), screenName);
        // logScreenViewEvent sends screen_view twice per call. This first event carries only
        // IS_LOGIN, the app language and the page type.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        // The same bundle is rewritten before the second log. LANGUAGE switches from the app
        // language to the persisted locale, and the default user parameters are added.
        // LISTING_PAGETYPE is put again with the same screen name, so it is unchanged.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), screenName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Second screen_view of this call. It differs from the first by the locale source and the
        // default parameters.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    public void logScreenViewEvent2(String screenName) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(AnalyticsParam.IS_LOGIN.getValue(), appUserManager.isUserLoggedIn());
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), appManager.getLanguage());
        bundle.putString("screen_name", screenName);
        // As in logScreenViewEvent, this is the first of two screen_view events per call. It
        // carries "screen_name", not LISTING_PAGETYPE.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);

        // For the second log the bundle keeps screen_name and gains LISTING_PAGETYPE with the same
        // value, plus the default user parameters. LANGUAGE changes to the persisted locale. Only
        // this second version is passed to AnalyticsHelper.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), screenName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    /**
     * A city search. The app language goes to the factory, and the event is sent to both channels.
     */
    public void logSearchCityEvent() {

        Bundle bundle = AnalyticsBundleFactory.createSearchCityEventBundle(appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.SEARCH.getValue(),context);
    }

    /**
     * A location search under the same event name as logSearchCityEvent, but with no language
     * argument and to Firebase only.
     */
    public void logSearchLocationEvent() {

        Bundle bundle = AnalyticsBundleFactory.createSearchLocationEventBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.SEARCH.getValue(), bundle);
    }

    /**
     * A saved search is logged under the submit event, Firebase only.
     */
    public void logSearchSavedEvent() {

        Bundle bundle = AnalyticsBundleFactory.createSearchSavedBundle();
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SUBMIT.getValue(), bundle);
    }

    /**
     * The factory receives the app language, the click constant's value, the city name, the
     * section and the content type's value. Both AnalyticsParam arguments must be non-null.
     * Firebase only.
     */
    public void logSelectCityEvent(AnalyticsParam trendsSelectCityClick, String cityName, String websiteSection, AnalyticsParam contentType) {

        Bundle bundle = AnalyticsBundleFactory.createSelectCityEventBundle(appManager.getLanguage(), trendsSelectCityClick.getValue(), cityName,
                websiteSection, contentType.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A snack bar tap. The content name enum is passed to the factory as is. Firebase only.
     */
    public void logSnackBarTapEvent(AnalyticsParam contentName) {

        Bundle bundle = AnalyticsBundleFactory.createSnackBarTapBundle(contentName);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A sort change on the search results page: a factory bundle with the sort type, then the
     * persisted locale, then the base values. Sent to both channels.
     */
    public void logSortChangeEvent(String sortType) {

        Bundle bundle = AnalyticsBundleFactory.createSortChangeEventBundle(sortType);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SORTING_CHANGE.getValue(),context);
    }

    /**
     * Opening sort is logged as a tap, with the persisted locale before the defaults. Firebase
     * only.
     */
    public void logSortResultsEvent() {

        Bundle bundle = AnalyticsBundleFactory.createSortEventBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    public void logSortSelectedEvent(String sortType) {

        Bundle bundle = AnalyticsBundleFactory.createSortSelectedBundle(sortType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The language is put after the default parameters, so it wins on that key.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(),context);
    }

    /**
     * propertyInfo must be non-null, since its external id becomes LISTING_ID.
     */
    public void logSwipeEvent(PropertyInfo propertyInfo, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), propertyInfo.getExternalID());
        // listing_position is sent exactly as received, without the +1 used by the gallery and
        // virtual tour events.
        bundle.putString("listing_position", String.valueOf(position));
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.IMAGE_SWIPE_EVENT.getValue(),context);
    }

    public void logTapOnGalleryImage(PageNamesEnum pageNamesEnum) {
        // LANGUAGE_DEFAULT comes from the app language rather than the persisted locale, as in
        // logPriceRangeQuickFilterEvent.
        Bundle bundle = AnalyticsBundleFactory.createTapGalleryImage(pageNamesEnum);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.TAP.getValue(),context);
    }

    /**
     * A trends indices click on the offer detail page. Sent to both channels.
     */
    public void logTrendsIndicesClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_CLICK_TRENDS_INDICES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_CLICK_TRENDS_INDICES.getValue(),context);
    }

    /**
     * A phone lead, logged under the unique phone lead event to both channels.
     */
    public void logUniqueEventCall(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum buttonType, PageNamesEnum pageNamesEnum) {

        Bundle bundle = new Bundle();
        // The four unique-lead methods share one layout. Category UNIQUE_LEADS, an action constant
        // per channel, the property type title as label, default user parameters, then property
        // detail parameters.
        bundle.putString(AnalyticsParam.EVENT_CATEGORY.getValue(), UniqueLeadsEventModel.UNIQUE_LEADS);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        // pageNamesEnum must be non-null because its value is read unconditionally.
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNamesEnum.getValue());
        bundle.putString(AnalyticsParam.EVENT_ACTION.getValue(), UniqueLeadsEventModel.PHONE_LEAD_UNIQUE);
        // The label is added only when both the property and its type info are present. Otherwise
        // the event is sent without EVENT_LABEL.
        if (propertyInfo != null && propertyInfo.getPropertyTypeInfo() != null)
            bundle.putString(AnalyticsParam.EVENT_LABEL.getValue(), propertyInfo.getPropertyTypeInfo().getTitleAlt1Lang1());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Property detail parameters are added after the default user parameters, so they win on
        // any shared key.
        AnalyticsBundleFactory.addPropertyDetailParams(propertyInfo, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PHONE_LEAD_UNIQUE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PHONE_LEAD_UNIQUE.getValue(),context);
    }

    public void logUniqueEventEmail(PropertyInfo propertyDetail, LeadButton.LeadButtonsEnum emailShare, PageNamesEnum pageNamesEnum) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.EVENT_CATEGORY.getValue(), UniqueLeadsEventModel.UNIQUE_LEADS);
        // pageNamesEnum must be non-null here too. Of the four lead methods, this is the only one
        // that puts no language before the defaults.
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNamesEnum.getValue());

        bundle.putString(AnalyticsParam.EVENT_ACTION.getValue(), UniqueLeadsEventModel.EMAIL_LEAD_UNIQUE);
        // propertyDetail and its type info are dereferenced without a check here, so both must be
        // non-null.
        bundle.putString(AnalyticsParam.EVENT_LABEL.getValue(), propertyDetail.getPropertyTypeInfo().getTitleAlt1Lang1());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The language is added after the default parameters, so it replaces any LANGUAGE_DEFAULT
        // value they set.
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));

        AnalyticsBundleFactory.addPropertyDetailParams(propertyDetail, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_EMAIL_LEAD_UNIQUE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_EMAIL_LEAD_UNIQUE.getValue(),context);
    }

    /**
     * An SMS lead, built like logUniqueEventCall apart from the action constant and the event
     * name.
     */
    public void logUniqueEventSMS(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum buttonType, PageNamesEnum pageNamesEnum) {

        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.EVENT_CATEGORY.getValue(), UniqueLeadsEventModel.UNIQUE_LEADS);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNamesEnum.getValue());

        bundle.putString(AnalyticsParam.EVENT_ACTION.getValue(), UniqueLeadsEventModel.SMS_LEAD_UNIQUE);
        // The same guard as the call lead: with no property or no type info, EVENT_LABEL is
        // omitted.
        if (propertyInfo != null && propertyInfo.getPropertyTypeInfo() != null) {
            bundle.putString(AnalyticsParam.EVENT_LABEL.getValue(), propertyInfo.getPropertyTypeInfo().getTitleAlt1Lang1());
        }

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        AnalyticsBundleFactory.addPropertyDetailParams(propertyInfo, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SMS_LEAD_UNIQUE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SMS_LEAD_UNIQUE.getValue(),context);
    }

    /**
     * A WhatsApp lead. The language precedes the defaults, as in the call and SMS leads.
     */
    public void logUniqueEventWhatsApp(PropertyInfo propertyInfo, LeadButton.LeadButtonsEnum buttonType, PageNamesEnum pageNamesEnum) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.EVENT_CATEGORY.getValue(), UniqueLeadsEventModel.UNIQUE_LEADS);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        bundle.putString(AnalyticsParam.LISTING_PAGETYPE.getValue(), pageNamesEnum.getValue());

        bundle.putString(AnalyticsParam.EVENT_ACTION.getValue(), UniqueLeadsEventModel.WHATSAPP_LEAD_UNIQUE);
        // propertyInfo and its type info must be non-null, since they are read without a guard.
        bundle.putString(AnalyticsParam.EVENT_LABEL.getValue(), propertyInfo.getPropertyTypeInfo().getTitleAlt1Lang1());

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        AnalyticsBundleFactory.addPropertyDetailParams(propertyInfo, bundle);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_UNIQUE.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_WHATSAPP_LEAD_UNIQUE.getValue(),context);
    }

    /**
     * A unit tap in the filters, logged as a tap with only the factory keys and defaults. Firebase
     * only.
     */
    public void logUnitTapEvent(AnalyticsParam areaTapEvent) {

        Bundle bundle = AnalyticsBundleFactory.createUnitTapFiltersBundle(areaTapEvent);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.TAP.getValue(), bundle);
    }

    /**
     * A verified filter toggle. The flag and the app language go to the factory, under the
     * filter-type event. Firebase only.
     */
    public void logVerifiedEvent(boolean isVerified, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createVerifiedBundle(isVerified, caseType, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A video filter toggle, built like logVerifiedEvent through createVideoBundle. Its flag
     * parameter is also named isVerified.
     */
    public void logVideoEvent(boolean isVerified, AnalyticsParam caseType) {

        Bundle bundle = AnalyticsBundleFactory.createVideoBundle(isVerified, caseType, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTER_TYPE.getValue(), bundle);
    }

    /**
     * A view-all-favorites click on the home page. Sent to both channels.
     */
    public void logViewAllFavoritesEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_FAVORITES.getValue(),context);
    }

    /**
     * The two AnalyticsParam arguments are unwrapped and must be non-null. Logged as screen_view
     * to Firebase only.
     */
    public void logViewAllNewsEvent(String source, AnalyticsParam name, AnalyticsParam type) {

        Bundle bundle = AnalyticsBundleFactory.createAllNewsViewEventBundle(source, name.getValue(), type.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    /**
     * Like logViewAllNewsEvent, with caseType in the first position. Firebase only.
     */
    public void logViewAllProjectsEvent(String caseType, AnalyticsParam name, AnalyticsParam type) {

        Bundle bundle = AnalyticsBundleFactory.createAllProjectsViewEventBundle(caseType, name.getValue(), type.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
    }

    /**
     * A favourites screen view, the same shape as logViewAllNewsEvent but also sent to
     * AnalyticsHelper.
     */
    public void logViewFavouritesEvent(String source, AnalyticsParam name, AnalyticsParam type) {

        Bundle bundle = AnalyticsBundleFactory.createFavouritesViewEventBundle(source, name.getValue(), type.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    /**
     * A filter screen view under the filters event, sent to both channels. contentType must be
     * non-null.
     */
    public void logViewFilterEvent(String websiteSections, AnalyticsParam contentType) {
        Bundle bundle = AnalyticsBundleFactory.createViewFilterViewEventBundle(websiteSections, contentType.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_FILTERS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_FILTERS.getValue(),context);
    }

    /**
     * A home screen view, shaped like logViewFavouritesEvent.
     */
    public void logViewHomeEvent(String source, AnalyticsParam name, AnalyticsParam type) {

        Bundle bundle = AnalyticsBundleFactory.createHomeViewEventBundle(source, name.getValue(), type.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    /**
     * A profile screen view, shaped like logViewFavouritesEvent.
     */
    public void logViewProfileEvent(String source, AnalyticsParam name, AnalyticsParam type) {

        Bundle bundle = AnalyticsBundleFactory.createProfileViewEventBundle(source, name.getValue(), type.getValue());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    /**
     * city goes to the factory as the enum itself, while clickStatus is unwrapped. Logged as a
     * project detail view, Firebase only.
     */
    public void logViewProjectEvent(int position, String propertyName, AnalyticsParam city, String nodeURL, AnalyticsParam clickStatus, String type) {

        Bundle bundle = AnalyticsBundleFactory.createProjectViewEventBundle(position, propertyName, city, nodeURL, clickStatus.getValue(), type);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_PROJECT_DETAIL.getValue(), bundle);
    }

    /**
     * listPosition is sent as received by the factory, with no shift applied here.
     */
    public void logViewPropertyDetailEvent(PropertyInfo propertyInfo, int listPosition, String caseType) {
        // Unlike logFavoriteClickEvent, which builds the same bundle, the language here is the
        // persisted locale and the case type comes from the caller.
        Bundle bundle = AnalyticsBundleFactory.createViewPropertyDetailBundle(propertyInfo, listPosition, caseType);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(),context);
    }

    /**
     * A view-all saved searches click on the home page. Sent to both channels.
     */
    public void logViewSavedSearchClickEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_HOME.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIEW_ALL_SAVES_SEARCHES.getValue(),context);
    }

    /**
     * Terms and conditions from the side menu, logged as screen_view with the persisted locale
     * before the defaults. Both channels.
     */
    public void  logViewTermAndConditionSideMenu() {

        Bundle bundle = AnalyticsBundleFactory.createTermAndConditionBundle();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SCREEN_VIEW.getValue(),context);
    }

    /**
     * cityId is handed to the factory as an int. Any conversion to text happens there.
     */
    public void logViewedPropertyViewEvent(String webSection, String listingId, String amount, String date, String source,
                                           String agencyType, int cityId) {

        // All seven values go straight to the factory. Both channels get the result under the
        // property details event that logViewPropertyDetailEvent also uses.
        Bundle bundle = AnalyticsBundleFactory.createViewedPropertyViewEventBundle(webSection, listingId, amount, date, source, agencyType, cityId);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS.getValue(),context);
    }

    public void logVirtualTourPlayClickEvent(String externalId, int imagePos) {
        Bundle bundle = new Bundle();
        // One-based as in the gallery swipe event: imagePos 0 is sent as "1".
        bundle.putString(AnalyticsParam.IMAGE_POSITION.getValue(), String.valueOf(imagePos + 1));
        bundle.putString(AnalyticsParam.LISTING_ID.getValue(), externalId);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_VIRTUAL_TOUR_PLAY.getValue(),context);
    }

    /**
     * Mutates the caller's bundle. The app language goes under the literal "language" key.
     */
    public void mapToggleEvent(Bundle bundle) {
        bundle.putString("language", appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // A literal event name, passed unchanged to both channels.
        mFirebaseAnalytics.logEvent("map_toggle", bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, "map_toggle",context);
    }

    /**
     * Flexible and immediate updates log the same event name. Only the factory bundle tells them
     * apart.
     */
    public void openInAppUpdateFlexible() {
        Bundle bundle = AnalyticsBundleFactory.createInAppUpdateFlexible();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Both popup variants log this event name, so the factory bundle is the only difference.
        // Firebase only.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }

    public void openInAppUpdateImmediate() {
        // The immediate variant: the same steps as openInAppUpdateFlexible, with the immediate
        // factory bundle.
        Bundle bundle = AnalyticsBundleFactory.createInAppUpdateImmediate();
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SHOW_UPDATE_POPUP.getValue(), bundle);
    }

    public void propertyCardClick(String paramValue, String paramValue2, String paramValue3, Bundle bundle) {

        // The argument order does not follow the parameter names. paramValue2 becomes item_id,
        // paramValue becomes content_type and paramValue3 becomes purpose. setBaseValues then
        // marks the page as search results and forces WEBSITE_SECTION to "property".
        Bundle baseBundle = getBaseBundle(bundle, paramValue2, paramValue, paramValue3);
        setBaseValues(baseBundle, PageNamesEnum.PAGE_SEARCH_RESULTS.getValue());
        // baseBundle is the caller's own bundle, returned by getBaseBundle, so the caller sees
        // every key added here.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(), baseBundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(baseBundle, FirebaseEventsEnums.EVENT_PROPERTY_CARD_CLICK.getValue(),context);
    }

    /**
     * Mutates the caller's bundle and marks it as an offer detail page.
     */
    public void propertyDetailsChipAction(Bundle bundle) {
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        bundle.putString(AnalyticsParam.LANGUAGE_DEFAULT.getValue(), LocaleHelper.getPersistedLocale(context));
        setBaseValues(bundle, PageNamesEnum.PAGE_OFFER_DETAIL.getValue());
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_PROPERTY_DETAILS_CHIP.getValue(),context);
    }

    /**
     * Fills a caller-owned bundle in place and logs it. Content type, screen name and property
     * parameters are each added only when non-null, so a null argument omits the key rather than
     * sending null.
     */
    public void pushEvent(FirebaseEventsEnums event, String contentType, Bundle bundle, PropertyInfoApi6 propertyDetail, String propertyDetailsScreen) {
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // LANGUAGE follows the defaults, so it is the last write to that key unless propertyParams
        // writes it later.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));

        if (contentType != null)
            bundle.putString("content_type", contentType);

        if (propertyDetailsScreen != null)
            bundle.putString("screen_name", propertyDetailsScreen);

        // The PropertyInfoApi6 model uses propertyParams. pushEventDetails takes the PropertyInfo
        // model and uses addPropertyDetailParams.
        if (propertyDetail != null)
            AnalyticsBundleFactory.propertyParams(propertyDetail, bundle);

        // Only Firebase receives events sent through either pushEvent overload.
        mFirebaseAnalytics.logEvent(event.getValue(), bundle);
    }

    /**
     * The PropertyInfo counterpart of pushEvent. It also mutates the caller's bundle, and null
     * content type or property leaves those keys out.
     */
    public void pushEventDetails(FirebaseEventsEnums event, String contentType, Bundle bundle, PropertyInfo propertyDetail, String propertyDetailsScreen) {

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));

        if (contentType != null) {
            bundle.putString("content_type", contentType);
        }

        if (propertyDetail != null)
            AnalyticsBundleFactory.addPropertyDetailParams(propertyDetail, bundle);

        // LANGUAGE is put a second time after the property detail params, so the persisted locale
        // wins even if those params set that key.
        bundle.putString(AnalyticsParam.LANGUAGE.getValue(), LocaleHelper.getPersistedLocale(context));
        mFirebaseAnalytics.logEvent(event.getValue(), bundle);
    }

    public void pushScreenViewEvent(FcmEventsEnums eventName, PageNamesEnum pageName, String sourceName) {
        Bundle bundle = new Bundle();
        // screen_name is added only for a non-null source name.
        if (sourceName != null)
            bundle.putString("screen_name", sourceName);
        // screen_class is put in every case. With a null source name it holds null, while
        // screen_name is absent.
        bundle.putString("screen_class", sourceName);
        // Logged under the literal "screen_view" name. No default user parameters or language are
        // added.
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * Mutates the caller's bundle and logs under the literal "search" name.
     */
    public void searchByType(Bundle bundle) {
        bundle.putString("language", appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The literal search event, Firebase only. startSearch logs the separate start_search
        // name.
        mFirebaseAnalytics.logEvent("search", bundle);
    }

    public void selectContent(String paramValue3, String paramValue2, String paramValue, Bundle bundle) {

        // The positions differ from propertyCardClick. Here paramValue2 is item_id, paramValue3 is
        // content_type and paramValue is purpose. baseBundle and bundle are the same object, so
        // the defaults added to bundle below are part of what gets logged.
        Bundle baseBundle = getBaseBundle(bundle, paramValue2, paramValue3, paramValue);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Uses Firebase's predefined select_content event constant, not an app enum. Both sinks
        // receive that same name.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, baseBundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(baseBundle, FirebaseAnalytics.Event.SELECT_CONTENT,context);
    }

    /**
     * Mutates the caller's bundle. paramValue3 becomes content_type.
     */
    public void startSearch(String paramValue3, Bundle bundle) {
        bundle.putString("language", appManager.getLanguage());
        bundle.putString("content_type", paramValue3);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // Firebase only. The event name is the literal start_search.
        mFirebaseAnalytics.logEvent("start_search", bundle);
    }

    /**
     * This overload is picked over the four-argument logSelectCityEvent by argument types.
     * locationInfo must be non-null because its city title is read directly.
     */
    public void logSelectCityEvent(LocationInfo locationInfo, ContentType contentType) {

        Bundle bundle = AnalyticsBundleFactory.createSelectCityEventBundle(locationInfo.getCityTitleLang1(), appManager.getLanguage(), contentType);
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // The select-item event, sent to both channels. The four-argument overload logs
        // filter-type to Firebase only.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(), bundle);
        AnalyticsHelper.Companion.pushEventToMoEngage(bundle, FirebaseEventsEnums.EVENT_SELECT_ITEM.getValue(),context);
    }

    /**
     * This overload is chosen over logVideoEvent(boolean, AnalyticsParam) by its argument types.
     * It builds a property TV content bundle with the app language.
     */
    public void logVideoEvent(String videoUrl, int videoposition, AnalyticsParam watched) {
        Bundle bundle = AnalyticsBundleFactory.createDefaultBundle(ContentType.CONTENT_TYPE_PROPERTY_TV, watched, appManager.getLanguage());
        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);
        // CATEGORY_NAME carries the video URL. LIST_POSITION is the position as received, not
        // shifted.
        bundle.putString(AnalyticsParam.CATEGORY_NAME.getValue(),videoUrl);
        bundle.putString(AnalyticsParam.LIST_POSITION.getValue(),String.valueOf(videoposition));
        // Firebase only, under view content, the name the news and interview item views also use.
        mFirebaseAnalytics.logEvent(FirebaseEventsEnums.VIEW_CONTENT.getValue(), bundle);

    }

    /**
     * An overload for search context. It fills the caller's bundle and adds each optional field
     * only when present.
     */
    public void pushEvent(FirebaseEventsEnums event, String contentType, PropertySearchQueryModel queryModel, Bundle bundle, String eventlabel) {

        AnalyticsBundleFactory.addDefaultParms(bundle, appUserManager.isUserLoggedIn(), appUserManager.getUserId(),
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getUserRoleEnum().getFirebaseEventName() : null,
                appUserManager.isUserLoggedIn() ? appUserManager.getLoginUser().getProfile().getStatus() : null);

        // content_type is added only for a non-null value, after the defaults.
        if (contentType != null)
            bundle.putString("content_type", contentType);

        // The event label is stored under USER_TYPE.
        if (eventlabel != null)
            bundle.putString(AnalyticsParam.USER_TYPE.getValue(), eventlabel);

        // CITY_NAME is added only when a query model with a selected city is given. The field is
        // read directly, not through a getter.
        if (queryModel != null && queryModel.selectedCity != null) {
            bundle.putString(AnalyticsParam.CITY_NAME.getValue(), queryModel.selectedCity.getCityTitleLang1());
        }

        mFirebaseAnalytics.logEvent(event.getValue(), bundle);

    }

}
