/*
 * Stand-in for Google Tag Manager's custom function tag interface (play-services-tagmanager, not
 * served). TagContainer beside it calls the app's implementations.
 */
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}
