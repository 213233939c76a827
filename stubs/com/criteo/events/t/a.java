/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. A basket product: id, price and quantity.
 */
package com.criteo.events.t;

public class a {
    private final String productId;
    private final double price;
    private final int quantity;

    public a(String productId, double price, int quantity) {
        this.productId = productId;
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return productId + " " + price + " x" + quantity;
    }
}
