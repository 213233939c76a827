package com.talrinia.browselisting.listing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.PropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The listings the user opened: the details screen puts each one first in the list kept in the
 * app's settings (at most {@link #LIMIT}), and the listing cards are marked viewed from the recently
 * viewed listings the repository keeps (read again by reloadViewedProperties).
 */
public class RecentlyViewedHelper {
    public static final int LIMIT = 20;
    private static final String PREFERENCES = "recently_viewed";
    private static final String KEY_IDS = "viewed_property_ids";
    private static final String KEY_TIME = "viewed_time_";

    private final Set<String> viewedIds = new HashSet<>();
    private SharedPreferences preferences;

    public RecentlyViewedHelper() {
    }

    public RecentlyViewedHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void reloadViewedProperties(ListingRepository listingRepository) {
        viewedIds.clear();
        List<RecentlyViewedProperty> viewed = listingRepository.getMostRecentViewedProperties().getValue();
        if (viewed != null) {
            for (RecentlyViewedProperty property : viewed) {
                viewedIds.add(property.getPropertyId());
            }
        }
    }

    public void setIsViewed(PropertyInfo propertyInfo) {
        if (viewedIds.contains(propertyInfo.getExternalID())) {
            propertyInfo.setPropertyViewedStatusEnum(PropertyViewedStatusEnum.VIEWED);
        }
    }

    /** Puts the listing first in the list (moving it there when it was in it already). */
    public void addViewedProperty(PropertyInfo propertyInfo) {
        List<String> ids = getViewedPropertyIds();
        ids.remove(propertyInfo.getExternalID());
        ids.add(0, propertyInfo.getExternalID());
        while (ids.size() > LIMIT) {
            ids.remove(ids.size() - 1);
        }
        preferences.edit().putString(KEY_IDS, TextUtils.join(",", ids))
                .putLong(KEY_TIME + propertyInfo.getExternalID(), System.currentTimeMillis()).apply();
    }

    /** The listings opened, newest first, with when each was last opened. */
    public List<RecentlyViewedProperty> getViewedProperties() {
        List<RecentlyViewedProperty> viewed = new ArrayList<>();
        for (String id : getViewedPropertyIds()) {
            viewed.add(new RecentlyViewedProperty(id, preferences.getLong(KEY_TIME + id, 0)));
        }
        return viewed;
    }

    public List<String> getViewedPropertyIds() {
        String stored = preferences.getString(KEY_IDS, "");
        return TextUtils.isEmpty(stored) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split(",")));
    }
}
