package com.talrinia.browselisting.listing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The listings the user opened, most recent first (at most {@link #LIMIT}), kept in the app's
 * settings. (The minimal part the details screen needs: the recently viewed list itself is
 * another area's.)
 */
public class RecentlyViewedHelper {
    public static final int LIMIT = 20;
    private static final String PREFERENCES = "recently_viewed";
    private static final String KEY_IDS = "viewed_property_ids";

    private final SharedPreferences preferences;

    public RecentlyViewedHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Puts the listing first in the list (moving it there when it was in it already). */
    public void addViewedProperty(PropertyInfo propertyInfo) {
        List<String> ids = getViewedPropertyIds();
        ids.remove(propertyInfo.getExternalID());
        ids.add(0, propertyInfo.getExternalID());
        while (ids.size() > LIMIT) {
            ids.remove(ids.size() - 1);
        }
        preferences.edit().putString(KEY_IDS, TextUtils.join(",", ids)).apply();
    }

    public List<String> getViewedPropertyIds() {
        String stored = preferences.getString(KEY_IDS, "");
        return TextUtils.isEmpty(stored) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split(",")));
    }
}
