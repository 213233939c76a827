package com.talrinia.browselisting.utils.ranges;

import java.util.List;

/**
 * The option lists of a range filter: the values a minimum can take and those a maximum can take.
 */
public class Range {
    private List<String> min;
    private List<String> max;

    public List<String> getMin() {
        return min;
    }

    public void setMin(List<String> min) {
        this.min = min;
    }

    public List<String> getMax() {
        return max;
    }

    public void setMax(List<String> max) {
        this.max = max;
    }
}
