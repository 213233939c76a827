package com.talrinia.common.model.browsebycategory;

/** The browse-by-category shortcuts of a city (home and the results screen keep the city they are for). */
public class BrowseByCategoryModel {
    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
