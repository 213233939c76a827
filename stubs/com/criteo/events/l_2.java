/*
 * Stand-in for the Criteo events SDK (not served by any registry; its uploads need Criteo's
 * servers), under the names the app's code calls. The event service: keeps the language, customer id and
 * email it is given, and writes each event sent to the log (tag "CriteoEvents").
 */
package com.criteo.events;

import android.content.Context;
import android.util.Log;

public class l_2 {
    private static final String TAG = "CriteoEvents";
    private String language;
    private String customerId;
    private String email;

    public l_2(Context context) {
    }

    /** Sets the language. */
    public void t(String language) {
        this.language = language;
    }

    /** Sets the customer id. */
    public void q(String customerId) {
        this.customerId = customerId;
    }

    /** Sets the customer email. */
    public void r(String email) {
        this.email = email;
    }

    private void send(Object event) {
        Log.i(TAG, event + " language=" + language + (customerId == null ? "" : " customer=" + customerId + " email=" + email));
    }

    public void j(c event) {
        send(event);
    }

    public void k(e_2 event) {
        send(event);
    }

    public void l(n_2 event) {
        send(event);
    }

    public void m(p event) {
        send(event);
    }

    public void n(q event) {
        send(event);
    }

    public void o(s event) {
        send(event);
    }
}
