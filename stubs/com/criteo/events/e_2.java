/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The deep link event.
 */
package com.criteo.events;

public class e_2 {
    private final String link;

    public e_2(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        return "DeeplinkEvent " + link;
    }
}
