package com.talrinia.common.util;

/**
 * The icon of a property type by its id. This base knows none (-1 for every type); the app's
 * PropertyTypeDrawable gives its icons.
 */
public class PropertyTypeDrawableUtilsBase {

    public int getDrawableResource(int propertyTypeId) {
        return -1;
    }

    public int getCheckedDrawableResource(int propertyTypeId) {
        return -1;
    }
}
