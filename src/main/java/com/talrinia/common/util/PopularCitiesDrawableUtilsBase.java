package com.talrinia.common.util;

import android.content.Context;

/**
 * The pictures of the popular cities, by city slug: each app gives its own. -1 means no picture.
 */
public class PopularCitiesDrawableUtilsBase {
    protected final Context context;

    public PopularCitiesDrawableUtilsBase(Context context) {
        this.context = context;
    }

    public Integer getDrawableResource(String slug) {
        return -1;
    }

    public Integer getCheckedDrawableResource(String slug) {
        return -1;
    }
}
