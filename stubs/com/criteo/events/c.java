/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The app launch event.
 */
package com.criteo.events;

public class c {
    @Override
    public String toString() {
        return "AppLaunchEvent";
    }
}
