/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The home view event.
 */
package com.criteo.events;

public class n_2 {
    @Override
    public String toString() {
        return "HomeViewEvent";
    }
}
