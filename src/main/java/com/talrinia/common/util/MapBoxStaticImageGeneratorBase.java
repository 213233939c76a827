package com.talrinia.common.util;

import android.content.Context;

import com.talrinia.common.model.api6.PropertyTypeInfo;

/**
 * Makes the address of a listing's static map picture. The pictures come from the map service's
 * static image API, which does not run here: no card falls back to a map picture.
 */
public class MapBoxStaticImageGeneratorBase {

    /** Whether a card of this type without a photo shows a map picture with a pin. */
    public boolean isShowPinOnMap(PropertyTypeInfo propertyTypeInfo, Context context) {
        return false;
    }

    public String getStaticImageUrl(double latitude, double longitude) {
        return null;
    }
}
