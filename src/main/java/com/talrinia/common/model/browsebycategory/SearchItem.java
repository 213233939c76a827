package com.talrinia.common.model.browsebycategory;

/**
 * One browse-by-category tile's search: the area range it stands for.
 */
public class SearchItem {

    private Double areaValueMin;

    public Double getAreaValueMin() {
        return areaValueMin;
    }
}
