/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. A listed product: id and price.
 */
package com.criteo.events.t;

public class b {
    private final String productId;
    private final double price;

    public b(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }

    @Override
    public String toString() {
        return productId + " " + price;
    }
}
