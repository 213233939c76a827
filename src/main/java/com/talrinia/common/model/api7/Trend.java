package com.talrinia.common.model.api7;

/**
 * One point of an area's price trend: the month, the average price per square foot of the
 * listings of that month and how many listings it rests on.
 */
public class Trend {
    private String period;
    private double value;
    private int count;

    public String getPeriod() {
        return period;
    }

    public double getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }
}
