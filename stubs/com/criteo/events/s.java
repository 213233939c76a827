/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The transaction confirmation event.
 */
package com.criteo.events;

import com.criteo.events.t.a;

import java.util.Currency;

public class s {
    private final String transactionId;
    private final a item;
    private Currency currency;

    public s(String transactionId, a item) {
        this.transactionId = transactionId;
        this.item = item;
    }

    /** Sets the currency. */
    public void i(Currency currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "TransactionConfirmationEvent " + transactionId + " " + item + " " + currency;
    }
}
