/*
 * Turns analytics requests into Bundles and sends them on. Both initiateRequest overloads first
 * check the legacy-stats flag. They then build a Bundle on an RxJava IO thread through the
 * matching processRequest overload, which picks an AnalyticsEventBuilder or
 * StatsAnalyticsController method by type and event. The observer may strip placeholder values,
 * pushes the Bundle out, and derives Facebook-specific calls from it. logCriteoEvents and
 * logFacebookEvent run on the caller's thread instead, using the Criteo service set up once in the
 * constructor.
 */
package com.ixrotor.main.analytics;

import android.os.Bundle;
import android.util.Log;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.analytics.constants.AnalyticsEventType;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.helpers.AnalyticsHelper;
import com.ixrotor.main.repositries.FirebaseEventTracker;
import com.criteo.events.l_2;
import com.talrinia.common.enums.analytics.CriteoEventsEnums;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes each event to the GA builder (type 2) or the legacy stats controller (type 1). The
 * resulting bundle then goes to FirebaseEventTracker, to AnalyticsHelper and, when enabled, to
 * Facebook. Criteo events go through logCriteoEvents instead.
 */
public class AnalyticsEngine {
    /**
     * Key under which each Bundle carries its event name; both observers and logEventToFacebook
     * read the name through it. It is public and not final, so any class can reassign it.
     */
    public static String EVENT_NAME_CONSTANT = "event_name";

    /**
     * Prefix for the transaction id of a phone click; CriteoEventFactory.getTransactionEvent
     * appends "_" and a unique id, giving "phone_" followed by that id.
     */
    private static final String CRITEO_TRANSACTION_PHONE = "phone";

    /**
     * Prefix for the transaction id of an email click, used the same way.
     */
    private static final String CRITEO_TRANSACTION_EMAIL = "email";

    /**
     * Prefix for the transaction id of an SMS click, used the same way.
     */
    private static final String CRITEO_TRANSACTION_SMS = "sms";

    private AnalyticsEventBuilder gaController;

    private CriteoEventFactory criteoController;

    private StatsAnalyticsController statsController;

    private FacebookAnalyticsTracker facebookTrackingController;

    /**
     * Source of context, resources, preferences and login state for every flag check and for the
     * Criteo setup.
     */
    private UserSessionManager appUserManager;

    /**
     * Created once in initializeCriteoSDK and used by every logCriteoEvents call.
     */
    private l_2 mCriteoEventService;

    /**
     * Package-private, so only code in this package creates an engine. appUserManager must be
     * assigned before initializeCriteoSDK runs, since that method reads it; swapping the last two
     * statements would throw NullPointerException.
     */
    AnalyticsEngine(UserSessionManager userManager)
    {
        gaController = new AnalyticsEventBuilder(userManager);
        statsController = new StatsAnalyticsController();
        criteoController = new CriteoEventFactory(userManager.getContext());
        facebookTrackingController = new FacebookAnalyticsTracker(userManager.getApplication());
        appUserManager = userManager;
        initializeCriteoSDK();
    }

    /**
     * Passes the stored language to mCriteoEventService. Only when a user is logged in does it
     * also pass that user's profile id and email. It runs once per engine, so a login after
     * construction is not passed on here.
     */
    private void initializeCriteoSDK() {
        mCriteoEventService = new l_2(appUserManager.getContext().getApplicationContext());
        mCriteoEventService.t(appUserManager.getPreferenceHandler().getLanguage());

        if(appUserManager.getLoginUser() != null && appUserManager.getLoginUser().isLogin()) {
            mCriteoEventService.q(appUserManager.getLoginUser().getProfile().getId());
            mCriteoEventService.r(appUserManager.getLoginUser().getProfile().getEmail());
        }
    }

    /**
     * Hands callers a new Bundle from FirebaseEventTracker to fill before sending.
     */
    static Bundle getAnalyticsBundle() {
        return FirebaseEventTracker.getFreshBundle();
    }

    /**
     * Every Bundle is first logged to Facebook under its event name. Three event and page pairs
     * then add a second, typed call. Any other pair, or a Bundle missing the name or page type,
     * stops after the generic log.
     */
    private void logEventToFacebook(Bundle bundle) {
        facebookTrackingController.logEvent(bundle.getString(EVENT_NAME_CONSTANT), bundle);

        String pageType = bundle.getString(AnalyticsParam.LISTING_PAGETYPE.getValue());
        String eventName = bundle.getString(EVENT_NAME_CONSTANT);

        if (eventName == null || pageType == null)  {
            return;
        }

        if (eventName.equals(FcmEventsEnums.EVENT_OPEN_SCREEN.getValue()) &&
                pageType.equals(PageNamesEnum.PAGE_OFFER_DETAIL.getValue())) {

            String price = bundle.getString(AnalyticsParam.PROPERTY_PRICE.getValue());
            // A missing or empty price counts as 0. When removeEmptyValues ran first, a price of
            // "0" has already been removed, so it also arrives as null and gives 0.0; "4500000"
            // gives 4500000.0.
            double priceValue = ((price == null || price.isEmpty()) ? 0 : Double.valueOf(price));

            facebookTrackingController.logViewedContentEvent(
                    PageNamesEnum.PAGE_OFFER_DETAIL.getValue(),
                    bundle.getString(AnalyticsParam.LISTING_ID.getValue()),
                    "BDT", priceValue);
        }
        else if (eventName.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION.getValue()) &&
                pageType.equals(PageNamesEnum.PAGE_SEARCH_RESULTS.getValue())) {
            // The search call gets the listing id from the Bundle, an empty string and true.
            facebookTrackingController.logSearchedEvent(
                    PageNamesEnum.PAGE_SEARCH_RESULTS.getValue(),
                    bundle.getString(AnalyticsParam.LISTING_ID.getValue()),
                    "",true);
        }
        else if ((eventName.equals(FcmEventsEnums.PHONE_LEAD.getValue()) ||
                eventName.equals(FcmEventsEnums.SMS_LEAD.getValue()) ||
                eventName.equals(FcmEventsEnums.EMAIL_LEAD.getValue()) ||
                eventName.equals(FcmEventsEnums.WHATSAPP_LEAD.getValue()))
                && pageType.equals(PageNamesEnum.PAGE_OFFER_DETAIL.getValue())) {
            // Any of the four lead events on the offer detail page passes the whole Bundle to
            // logPurchase.
            facebookTrackingController.logPurchase(bundle);
        }
    }
    /**
     * Used by the String overload of initiateRequest. Only type 2 builds an event, through
     * pushGenericEvent. Every other type, type 1 included, returns an empty Bundle with no event
     * name.
     */
    private Bundle processRequest(int type , FcmEventsEnums event, PageNamesEnum pageName, String value) {
        // ga events
        if (type == 2) {
            return gaController.pushGenericEvent(event,pageName,value);

        }
        return new Bundle();
    }

    /**
     * Removes, in place, each key whose String value is empty, ";", "0" or "0.0", and returns the
     * same Bundle. Values that are not Strings make Bundle.getString return null, so they stay.
     * Example: {a: "0", b: "12"} leaves only b.
     */
    private Bundle removeEmptyValues(Bundle b) {
        ArrayList<String> toBeRemvoved = new ArrayList<>();

        // Keys are collected here and removed in a second loop, because removing from the Bundle
        // while walking its key set would change the set under the iterator.
        for (String key: b.keySet())  {
            try {
                if (b.getString(key) != null) {
                    if (b.getString(key).isEmpty() ||
                            b.getString(key).equals(";") ||
                            b.getString(key).equals("0") ||
                            b.getString(key).equals("0.0")) {
                        toBeRemvoved.add(key);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (String key: toBeRemvoved)  {
            b.remove(key);
        }
        return b;
    }
    /**
     * Returns at once; the result is never reported back to the caller. Type 1 requests are
     * dropped up front when the is_legacy_stats_enabled resource is false, before any thread work
     * starts.
     */
    void initiateRequest(int type ,FcmEventsEnums event, PageNamesEnum pageName, PropertySearchQueryModel raw, Object model)
    {
        if (type == 1 && !appUserManager.getContext().getResources().getBoolean(R.bool.is_legacy_stats_enabled)) {
            return;
        }

        // subscribeOn and observeOn both use the IO scheduler, so this observer runs off the main
        // thread. The Disposable is not kept, so the chain is never cancelled from here.
        Observer<Bundle> observer = new Observer<Bundle>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bundle value) {

                // Stripping here depends on the is_remove_empty_values_from_bundle_enabled
                // resource. Firebase, MoEngage and Facebook all receive the stripped Bundle.
                if(appUserManager  != null && appUserManager.getContext().getResources().getBoolean(R.bool.is_remove_empty_values_from_bundle_enabled)) {
                    removeEmptyValues(value);
                }

                FirebaseEventTracker.pushEvent(value.getString(EVENT_NAME_CONSTANT),value, appUserManager.isUserLoggedIn());
                AnalyticsHelper.Companion.pushEventToMoEngage(value,value.getString(EVENT_NAME_CONSTANT), appUserManager.getContext());

                if (appUserManager.getContext().getResources().getBoolean(R.bool.is_facebook_tracking_enabled)) {
                    logEventToFacebook(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions thrown while building the Bundle arrive here and are only logged; the
                // caller never sees them.
                Log.e("Analytics Engine ", "onError: " + e.getMessage(), e);
            }

            @Override
            public void onComplete() {
                Log.i("Analytics Engine ", "onComplete: ");
            }
        };
        Observable.create(new ObservableOnSubscribe<Bundle>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle> emitter) {
                // The bundle is built inside subscribe. It reaches the observer only when
                // emitter.isDisposed() returns false.
                Bundle bundle = processRequest(type, event, pageName, raw, model);

                if (!emitter.isDisposed()) {
                    emitter.onNext(bundle);
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Dispatches on type, then on event with equals, so a null event throws. Several events share
     * a builder. PHONE_VIEW and SMS_VIEW use pushPhoneOrSmsViewEvent, and PHONE_LEAD and SMS_LEAD
     * use pushPhoneOrSmsClickEvent. Both WhatsApp events use pushWhatsappClickEvent, and both
     * manage-alert events use pushManageAlertEvent. Any other type or event returns null.
     */
    private Bundle processRequest(int type , FcmEventsEnums event, PageNamesEnum pageName, PropertySearchQueryModel raw, Object model) {
        if (type == 2)  {
            if(event.equals(FcmEventsEnums.EVENT_OPEN_SCREEN)) {
                return gaController.pushOpenScreenEvent(event,pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.PHONE_VIEW)) {
                return gaController.pushPhoneOrSmsViewEvent(event, pageName,model);

            } else if (event.equals(FcmEventsEnums.PHONE_LEAD)) {
                return gaController.pushPhoneOrSmsClickEvent(event, pageName,model);
            }  else if (event.equals(FcmEventsEnums.SMS_VIEW)) {
                return gaController.pushPhoneOrSmsViewEvent(event, pageName,model);

            } else if (event.equals(FcmEventsEnums.SMS_LEAD)) {
                return gaController.pushPhoneOrSmsClickEvent(event, pageName,model);

            }else if(event.equals(FcmEventsEnums.WHATSAPP_LEAD)) {
                return gaController.pushWhatsappClickEvent(event, pageName,model);

            }else if(event.equals(FcmEventsEnums.WHATSAPP_VIEW)) {
                return gaController.pushWhatsappClickEvent(event, pageName,model);

            }else if(event.equals(FcmEventsEnums.EMAIL_VIEW)) {
                return gaController.pushEmailViewEvent(event, pageName,model);

            }else if(event.equals(FcmEventsEnums.EMAIL_LEAD)) {
                return gaController.pushEmailLeadEvent(event, pageName,model);
            }
            else if(event.equals(FcmEventsEnums.EVENT_SHARE)) {
                return gaController.pushShareEvent(event, pageName,model);
            }
            else if(event.equals(FcmEventsEnums.LOGIN)) {
                return gaController.pushLoginEvent(event, pageName,model);
            }
            else if(event.equals(FcmEventsEnums.EVENT_EMAIL_ALERTS)) {
                return gaController.pushEmailAlertEvent(event, pageName, raw, model);
            } else if(event.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION)) {
                return gaController.pushPropertyImpressionEvent(event, pageName, raw, model);
            } else if(event.equals(FcmEventsEnums.EVENT_FAV_TOGGLE)) {
                return gaController.pushFavToggleEvent(event, pageName, model);
            } else if (event.equals(FcmEventsEnums.EVENT_SAVE_SEARCH)) {
                return gaController.pushSaveSearchEvent(event, pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.EVENT_FLOOR_PLAN_IMAGE_VIEW)) {
                return gaController.pushFloorPlanImageViewEvent(event, pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_ON)) {
                return gaController.pushManageAlertEvent(event, pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.EVENT_MANAGE_ALERTS_OFF)) {
                return gaController.pushManageAlertEvent(event, pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.EVENT_PAGE_VIEW)) {
                return gaController.pushPageViewEvent(event, pageName, raw,model);
            } else if (event.equals(FcmEventsEnums.SIGNUP)) {
                return gaController.pushSignupEvent(event,pageName,model);
            } else if (event.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION)) {
                return gaController.pushDOTWImpressionEvent(event,pageName,model);
            } else if (event.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW)) {
                return gaController.pushDOTWPropertyViewEvent(event,pageName, model);
            }
        } else if (type == 1) {
            //stats events here
            if (event.equals(FcmEventsEnums.PHONE_VIEW) || event.equals(FcmEventsEnums.SMS_VIEW)) {
                return statsController.pushPhoneOrSmsViewEvent(event,pageName,model);
            } else if (event.equals(FcmEventsEnums.WHATSAPP_VIEW)) {
                return statsController.pushWhatsappViewEvent(event, pageName, model);
            } else if (event.equals(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW)) {
                return statsController.pushPropertyViewEvent(event, pageName, model);
            } else  if (event.equals(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION)) {
                return statsController.pushPropertyImpressionEvent(event, pageName, model);
            } else if (event.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_IMPRESSION)) {
                return statsController.pushDOTWImpressionEvent(event,pageName,model);
            } else if (event.equals(FcmEventsEnums.EVENT_DOTW_PROPERTY_VIEW)) {
                return statsController.pushDOTWPropertyViewEvent(event,pageName, model);
            }

        }
        return null;
    }

    /**
     * Same threading and delivery as the model overload, but the Bundle comes from the String
     * overload of processRequest.
     */
    void initiateRequest(int type , FcmEventsEnums event, PageNamesEnum pageName, String value) {

        if (type == 1 && !appUserManager.getContext().getResources().getBoolean(R.bool.is_legacy_stats_enabled)) {
            return;
        }

        Observer<Bundle> observer = new Observer<Bundle>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bundle value) {
                // Unlike the model overload, empty values are stripped here without checking the
                // resource flag.
                removeEmptyValues(value);
                FirebaseEventTracker.pushEvent(value.getString(EVENT_NAME_CONSTANT),value,appUserManager.isUserLoggedIn());
                AnalyticsHelper.Companion.pushEventToMoEngage(value,value.getString(EVENT_NAME_CONSTANT), appUserManager.getContext());

                if (appUserManager.getContext().getResources().getBoolean(R.bool.is_facebook_tracking_enabled)) {
                    logEventToFacebook(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a fixed message is logged; the Throwable itself is not printed.
                Log.i("Analytics Engine ", "onError: ");
            }

            @Override
            public void onComplete() {
                Log.i("Analytics Engine ", "onComplete: ");
            }
        };
        Observable.create(new ObservableOnSubscribe<Bundle>() {
            @Override
            public void subscribe(ObservableEmitter<Bundle> emitter) {
                Bundle bundle = processRequest(type, event, pageName, value);
                if (!emitter.isDisposed()) {
                    emitter.onNext(bundle);
                    emitter.onComplete();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);

    }

    /**
     * Runs on the caller's thread. model must match the event: a String for EVENT_DEEP_LINK and a
     * List of PropertyInfo for EVENT_PROPERTY_LISTING. The detail view and the three click events
     * take a PropertyInfo, and launch and home ignore model. A mismatched type throws
     * ClassCastException to the caller, and unlisted events do nothing.
     */
    public void logCriteoEvents(CriteoEventsEnums event, Object model) {

        if (event.equals(CriteoEventsEnums.EVENT_APP_LAUNCH)) {
            mCriteoEventService.j(criteoController.getAppLaunchEvent());
        } else if (event.equals(CriteoEventsEnums.EVENT_HOME_SCREEN)) {
            mCriteoEventService.l(criteoController.getHomeEvent());
        } else if (event.equals(CriteoEventsEnums.EVENT_DEEP_LINK)) {
            mCriteoEventService.k(criteoController.getDeepLinkEvent((String)model));
        } else if (event.equals(CriteoEventsEnums.EVENT_PROPERTY_LISTING)) {
            // The List cast is unchecked, so wrong element types fail only when CriteoEventFactory
            // reads the items.
            com.criteo.events.p propertyListingEvent = criteoController.getPropertyListingEvent((List<PropertyInfo>)model);

            // getPropertyListingEvent returns null for a null list, and then nothing is sent.
            if (propertyListingEvent != null) {
                mCriteoEventService.m(propertyListingEvent);
            }
        } else if (event.equals(CriteoEventsEnums.EVENT_PROPERTY_DETAIL_VIEW)) {
            mCriteoEventService.n(criteoController.getPropertyDetailViewEvent((PropertyInfo) model));
        } else if (event.equals(CriteoEventsEnums.EVENT_SMS_CLICK)) {
            // The three click events differ only in the transaction prefix passed to the factory.
            mCriteoEventService.o(criteoController.getTransactionEvent(CRITEO_TRANSACTION_SMS, (PropertyInfo) model));
        } else if (event.equals(CriteoEventsEnums.EVENT_PHONE_CLICK)) {
            mCriteoEventService.o(criteoController.getTransactionEvent(CRITEO_TRANSACTION_PHONE, (PropertyInfo) model));
        } else if (event.equals(CriteoEventsEnums.EVENT_EMAIL_CLICK)) {
            mCriteoEventService.o(criteoController.getTransactionEvent(CRITEO_TRANSACTION_EMAIL, (PropertyInfo) model));
        }
    }

    /**
     * Synchronous; only EVENT_ADD_TO_CART leads to a Facebook call, and other event types are
     * ignored.
     */
    void logFacebookEvent(AnalyticsEventType eventName, PropertySearchQueryModel raw, PropertyInfo propertyInfo) {
        if (eventName == AnalyticsEventType.EVENT_ADD_TO_CART) {
            facebookTrackingController.logAddToCartEvent(propertyInfo, raw);
        }
    }
}
