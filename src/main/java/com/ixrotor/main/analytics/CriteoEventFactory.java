/*
 * Builds the Criteo event objects that AnalyticsEngine.logCriteoEvents passes on. Each property
 * event is built from a PropertyInfo's external id and price, with Currency BDT.
 */
package com.ixrotor.main.analytics;

import android.content.Context;

import com.criteo.events.n_2;
import com.criteo.events.p;
import com.criteo.events.q;
import com.criteo.events.s;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.Utils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

class CriteoEventFactory
{

    private Context context;

    CriteoEventFactory(Context context) {
        this.context = context;
    }

    com.criteo.events.c getAppLaunchEvent() {
        return new com.criteo.events.c();
    }

    com.criteo.events.e_2 getDeepLinkEvent(String link) {
        return new com.criteo.events.e_2(link);
    }

    n_2 getHomeEvent() {
        return new n_2();
    }

    q getPropertyDetailViewEvent(PropertyInfo p) {
        q viewEvent = new q(p.getExternalID(), p.getPrice());
        viewEvent.f(Currency.getInstance("BDT"));
        return viewEvent;
    }

    /**
     * Takes at most the first three properties. Five give indices 0 to 2, and two give 0 and 1. An
     * empty list still returns an event with no products, while a null list returns null.
     */
    p getPropertyListingEvent(List<PropertyInfo> properties) {
        if (properties == null) {
            return null;
        }

        p listing =  new p();

        List<com.criteo.events.t.b> products = new ArrayList<com.criteo.events.t.b>();

        for (int i =0; i < 3; i++) {
            if (i < properties.size()) {
                products.add(new com.criteo.events.t.b(properties.get(i).getExternalID(),properties.get(i).getPrice()));
            }
        }

        listing.h(products);
        listing.g(Currency.getInstance("BDT"));

        return listing;
    }

    s getTransactionEvent(String transactionType, PropertyInfo p) {
        // The id is the transaction type, "_", then Utils.getUniqueId, for example "sms_" followed
        // by that id.
        String transactionId = transactionType + "_" + Utils.getUniqueId(context,null);
        com.criteo.events.t.a propertyItems = new com.criteo.events.t.a(p.getExternalID(), p.getPrice(), 1);
        s transactionEvent = new s(transactionId, propertyItems);
        transactionEvent.i(Currency.getInstance("BDT"));
        return transactionEvent;

    }
}
