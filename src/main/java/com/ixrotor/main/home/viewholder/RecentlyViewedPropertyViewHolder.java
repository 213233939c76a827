/*
 * Property row that orders its items by when each was last viewed. bindData stores the viewing
 * records, stamps each matching property with its viewed time, sorts the list newest first, pushes
 * it to the inherited adapter and scrolls back to the start. The sort step reads the records from
 * a field, so that field must be set before sorting.
 */
package com.ixrotor.main.home.viewholder;

import android.view.View;

import com.ixrotor.main.drawable.HomeSection;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentlyViewedPropertyViewHolder extends PropertyListingViewHolder{
    private List<RecentlyViewedProperty> recentlyViewedPropertiesTimestamp;

    public RecentlyViewedPropertyViewHolder(View view, String propertyListTitle, CurrencyRepository currencyRepository, AreaRepository areaRepository, AreaUnitConstraints areaUnitConstraints, HomeSection sectionTypeEnum, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator, HomeScreenActionListener listener, MultiLangMarginItemDecoration marginItemDecoration) {
        super(view, propertyListTitle, currencyRepository, areaRepository, areaUnitConstraints, sectionTypeEnum, mapBoxStaticImageGenerator, listener, marginItemDecoration);
    }

    /**
     * The caller's list is sorted in place, and matched items get their lastViewedTime
     * overwritten, so the caller sees the new order and times too.
     */
    public void bindData(List<PropertyInfo> value, List<RecentlyViewedProperty> recentlyViewedPropertiesTimestamp) {
        this.propertyInfos = value;
        this.recentlyViewedPropertiesTimestamp = recentlyViewedPropertiesTimestamp;
        sortPropertyInfoOnViewedTime(this.propertyInfos);
        listingAdapter.updateDataSet(this.propertyInfos);
        binding.recyclerViewPropertiesListing.scrollToPosition(0);
    }

    public void sortPropertyInfoOnViewedTime(List<PropertyInfo> propertyInfos) {
        // With null or empty records the list keeps its incoming order and its existing times.
        if (recentlyViewedPropertiesTimestamp != null && recentlyViewedPropertiesTimestamp.size() > 0) {
            for (PropertyInfo propertyInfo : propertyInfos) {
                for (int i = 0; i < recentlyViewedPropertiesTimestamp.size(); i++) {
                    // Records are matched by property id against the external id. The first match
                    // wins, and unmatched properties keep whatever time they already had.
                    if (recentlyViewedPropertiesTimestamp.get(i).getPropertyId().equals(propertyInfo.getExternalID())) {
                        propertyInfo.setLastViewedTime(recentlyViewedPropertiesTimestamp.
                                get(i).getViewedTime());
                        break;
                    }
                }
            }
            // Most recently viewed first
            Collections.sort(propertyInfos, new Comparator<PropertyInfo>() {
                @Override
                public int compare(PropertyInfo first, PropertyInfo second) {
                    // Example: first viewed at 100 and second at 200 returns 1, which puts the
                    // later one ahead. Equal times return 0, and because Collections.sort is
                    // stable they keep their input order.
                    if (second.getLastViewedTime() > first.getLastViewedTime()) {
                        return 1;
                    }
                    return second.getLastViewedTime() < first.getLastViewedTime() ? -1 : 0;
                }
            });
        }

    }
}
