/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The product view event.
 */
package com.criteo.events;

import java.util.Currency;

public class q {
    private final String productId;
    private final double price;
    private Currency currency;

    public q(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }

    /** Sets the currency. */
    public void f(Currency currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "ProductViewEvent " + productId + " " + price + " " + currency;
    }
}
