package com.talrinia.browselisting.listing.model;

import java.util.List;

/** The options of a range filter, price or area: its minimums and maximums. */
public class RangesModel {
    private final List<String> min;
    private final List<String> max;
    private final boolean area;

    public RangesModel(List<String> min, List<String> max, boolean area) {
        this.min = min;
        this.max = max;
        this.area = area;
    }

    public List<String> getMin() {
        return min;
    }

    public List<String> getMax() {
        return max;
    }

    public boolean isArea() {
        return area;
    }
}
