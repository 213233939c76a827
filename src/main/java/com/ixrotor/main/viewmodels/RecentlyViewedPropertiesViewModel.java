/*
 * Keeps the recently viewed property list for display. It merges locally stored view times into
 * property objects, orders them newest first, and holds the result in one list that it hands out.
 * Loading and saving go through ListingRepository. setViewedPropertieLocalInfo must run before
 * setViewedProperties for view times to be applied; otherwise the given order is kept.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentlyViewedPropertiesViewModel extends AppBaseViewModel {

    ListingRepository listingRepository;

    AreaUnitConstraints areaUnitConstraints;

    /**
     * These are the local view records, matched to properties by id. When this is null or empty,
     * setViewedProperties skips both the merging and the sorting.
     */
    private List<RecentlyViewedProperty> viewedPropertiesLocalInfo;
    /**
     * The same list object is reused on every update, so a caller holding the result of
     * getPropertiesList sees later changes.
     */
    private ArrayList<PropertyInfo> viewedProperties = new ArrayList<>();

    RecentlyViewedPropertiesViewModel(Application application) {
        super(application);
    }

    public List<PropertyInfo> getPrefViewedProperties(Context context) {
        return listingRepository.getPrefViewedProperties(context);
    }

    public void saveViewedProperties(List<PropertyInfo> propertyInfos) {
        listingRepository.saveViewedProperties(propertyInfos);
    }

    public AreaUnitConstraints getAreaUnitConstraints() {
        return areaUnitConstraints;
    }

    public MapBoxStaticImageGeneratorBase getMapBoxStaticImageGenerator() {
        return new MapBoxStaticImageGeneratorBase();
    }

    /**
     * Mutates the caller's list: it sets view times on the list's elements and sorts the list in
     * place before copying it.
     */
    public void setViewedProperties(List<PropertyInfo> propertyInfos) {

        if (viewedPropertiesLocalInfo != null && viewedPropertiesLocalInfo.size() > 0) {
            for (PropertyInfo propertyInfo : propertyInfos) {
                for (int i = 0; i < viewedPropertiesLocalInfo.size(); i++) {
                    // Only the first record with a matching id is used. A property with no
                    // matching record keeps its previous last viewed time.
                    if (viewedPropertiesLocalInfo.get(i).getPropertyId().equals(propertyInfo.getExternalID())) {
                        propertyInfo.setLastViewedTime(viewedPropertiesLocalInfo.get(i).getViewedTime());
                        break;
                    }
                }
            }

            // Most recently viewed first
            Collections.sort(propertyInfos, new Comparator<PropertyInfo>() {
                @Override
                public int compare(PropertyInfo o1, PropertyInfo o2) {
                    // The arguments are reversed to get descending order; for example, view times
                    // 10, 30 and 20 come out as 30, 20, 10.
                    return Double.compare(o2.getLastViewedTime(), o1.getLastViewedTime());
                }
            });
        }

        // Recreates the list only if it was nulled, so the usual path keeps the same object for
        // existing holders.
        if (viewedProperties == null)
            viewedProperties = new ArrayList<>();

        viewedProperties.clear();
        viewedProperties.addAll(propertyInfos);
    }

    public ArrayList<PropertyInfo> getPropertiesList() {
        return viewedProperties;
    }

    public LiveData<List<RecentlyViewedProperty>> getRecentlyViewedProperties() {
        return listingRepository.getMostRecentViewedProperties();
    }

    public void setViewedPropertieLocalInfo(List<RecentlyViewedProperty> viewedPropertieLocalInfo) {
        this.viewedPropertiesLocalInfo = viewedPropertieLocalInfo;
    }

    /**
     * Passes this view model to the repository along with the ids.
     */
    public LiveData<List<PropertyInfo>> getPropertiesById(List<Double> propertyIds) {
        return listingRepository.getRecentViewedPropertiesById(this, propertyIds);
    }
}
