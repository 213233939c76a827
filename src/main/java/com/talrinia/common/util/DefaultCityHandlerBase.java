package com.talrinia.common.util;

import com.talrinia.common.model.LocationInfo;

/**
 * The city a form starts on when the user has picked none. This base knows none (null for every
 * key); an app with a default city gives it.
 */
public class DefaultCityHandlerBase {

    public LocationInfo getDefaultCity(String key) {
        return null;
    }
}
