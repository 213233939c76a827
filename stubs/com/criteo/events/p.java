/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The product list view event.
 */
package com.criteo.events;

import com.criteo.events.t.b;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class p {
    private List<b> products = new ArrayList<>();
    private Currency currency;

    /** Sets the products. */
    public void h(List<b> products) {
        this.products = products;
    }

    /** Sets the currency. */
    public void g(Currency currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "ProductListViewEvent " + products + " " + currency;
    }
}
