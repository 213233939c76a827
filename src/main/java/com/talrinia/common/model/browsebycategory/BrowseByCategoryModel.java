package com.talrinia.common.model.browsebycategory;

import android.content.Context;

import java.util.List;
import java.util.Map;

/** The browse-by-category shortcuts of a city (home and the results screen keep the city they are for). */
public class BrowseByCategoryModel {
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /** The popular area ranges of each parent property type, by its type id. */
    private Map<Integer, PropertyAreaList> propertyAreaLists;

    public PropertyAreaList getPropertyAreaList(Context context, int typeParentId) {
        return propertyAreaLists == null ? null : propertyAreaLists.get(typeParentId);
    }

    /** A parent type's browse-by-category section: its area sizes. */
    public static class PropertyAreaList {
        private AreaSize areaSize;

        public AreaSize getAreaSize() {
            return areaSize;
        }
    }

    /** The area-size tiles of a section. */
    public static class AreaSize {
        private List<SearchItem> searchItemList;

        public List<SearchItem> getSearchItemList() {
            return searchItemList;
        }
    }
}
