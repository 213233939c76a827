package com.talrinia.browselisting.listing;

import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.enums.PropertyViewedStatusEnum;
import com.talrinia.common.model.PropertyInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Marks the listing cards of listings the user has already opened, from the recently viewed
 * listings the repository keeps (read again by reloadViewedProperties).
 */
public class RecentlyViewedHelper {
    private final Set<String> viewedIds = new HashSet<>();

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
}
