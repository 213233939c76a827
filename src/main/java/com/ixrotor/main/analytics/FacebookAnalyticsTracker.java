/*
 * Sends app events to the Facebook SDK's AppEventsLogger: add-to-cart, purchase, search,
 * content-view and arbitrary named events. The constructor must run first, since it configures and
 * initialises the SDK and activates the app. Every logging method then gets a logger for the
 * stored application context. Parameters use the SDK's fb_ keys, and the currency defaults to
 * "BDT" everywhere except the content-view event, which takes its currency from the caller.
 */
package com.ixrotor.main.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrotor.main.analytics.constants.AnalyticsEventType;
import com.ixrotor.main.analytics.params.AnalyticsParam;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.Logger;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalyticsTracker {
    private final Context context;

    /**
     * The application id is set before sdkInitialize so that initialisation uses it, and
     * activateApp runs only after the SDK is initialised.
     */
    public FacebookAnalyticsTracker(Application application) {
        this.context = application;

        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(application);

        AppEventsLogger.activateApp(application);
    }

    /**
     * Always includes the currency. The content type is added only when a search query is given,
     * and then its purpose must be non-null. The content id is added only when a listing is given.
     */
    private Bundle getBundleFrom(PropertyInfo propertyInfo, final PropertySearchQueryModel propertySearchQueryModel) {
        Bundle params = new Bundle();
        params.putString("fb_currency", "BDT");
        if (propertySearchQueryModel != null)
            params.putString("fb_content_type", propertySearchQueryModel.getPurpose().getSlug());
        if (propertyInfo != null) {
            params.putString("fb_content_id", propertyInfo.getExternalID());
        }
        return params;
    }

    /**
     * A new logger is created for each event from the stored application context.
     */
    private AppEventsLogger getFBEventLogger() {
        return AppEventsLogger.newLogger(context);
    }

    void logAddToCartEvent(final PropertyInfo propertyInfo, final PropertySearchQueryModel propertySearchQueryModel) {
        // Listings without a price are skipped, which also keeps the unboxing below from throwing.
        if (propertyInfo == null || propertyInfo.getPrice() == null) {
            return;
        }
        final double propertyPrice = propertyInfo.getPrice();
        final Bundle params = getBundleFrom(propertyInfo, propertySearchQueryModel);
        // The price is passed as the event's value to sum, alongside the currency, type and id
        // parameters.
        getFBEventLogger().logEvent(AnalyticsEventType.EVENT_ADD_TO_CART.getEventType(), propertyPrice, params);
    }

    void logEvent(String event, final Bundle params) {
        getFBEventLogger().logEvent(event, params);
    }

    /**
     * params must be non-null. When the price string parses, the purchase is logged with only
     * content id and type; otherwise the caller's params are sent as they are.
     */
    void logPurchase(final Bundle params) {
        final String price = params.getString(AnalyticsParam.PROPERTY_PRICE.getValue());
        final String listedId = params.getString(AnalyticsParam.LISTING_ID.getValue());
        final String purpose = params.getString(AnalyticsParam.PURPOSE.getValue());
        BigDecimal bigDecimal = null;
        Currency currency = null;
        Bundle bundle = params;
        if (!TextUtils.isEmpty(price)) {
            try {
                // A non-numeric price throws here, before the bundle is replaced. The exception
                // goes to Crashlytics, and the purchase is logged with amount 0 and the original
                // params.
                bigDecimal = new BigDecimal(price);
                bundle = new Bundle();
                currency = Currency.getInstance("BDT");
                bundle.putString("fb_content_id", listedId);
                bundle.putString("fb_content_type", purpose);
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
        // With a null or empty price, the amount is 0 and the currency is "BDT". For example,
        // price "1500000" is logged as 1500000 with a fresh two-key bundle.
        getFBEventLogger().logPurchase(bigDecimal == null ? new BigDecimal(0) : bigDecimal, currency == null ? Currency.getInstance("BDT") : currency, bundle);
    }

    void logSearchedEvent(String contentType, final String contentId, final String searchString, final boolean success) {
        final Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        params.putString("fb_content_id", contentId);
        params.putString("fb_search_string", searchString);
        // The SDK parameter expects "1" or "0" rather than a boolean.
        params.putString("fb_success", success ? "1" : "0");
        params.putString("fb_currency", "BDT");
        getFBEventLogger().logEvent("fb_mobile_search", params);
    }

    void logViewedContentEvent(String contentType, final String redirectUrl, final String propertyCurrency, final double propertyPrice) {
        final Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        // The redirect URL, not a listing id, is sent as the content id, and the price is the
        // event's value to sum.
        params.putString("fb_content_id", redirectUrl);
        params.putString("fb_currency", propertyCurrency);
        getFBEventLogger().logEvent("fb_mobile_content_view", propertyPrice, params);
    }
}
