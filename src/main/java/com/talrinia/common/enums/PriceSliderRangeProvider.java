package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;

import java.util.HashMap;

/**
 * The positions of the price slider for a search and currency: the app's provider says which
 * price each position stands for.
 */
public abstract class PriceSliderRangeProvider {

    public abstract PriceRange getPriceSliderRange(Context context, PropertySearchQueryModel model, CurrencyInfo info);

    /** Slider positions minRange..maxRange in steps of step; values maps a position to its price. */
    public static class PriceRange {
        private final int minRange;
        private final int maxRange;
        private final int step;
        private final HashMap<Integer, String> values;
        private final String currencyCode;

        public PriceRange(int minRange, int maxRange, int step, HashMap<Integer, String> values, String currencyCode) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.step = step;
            this.values = values;
            this.currencyCode = currencyCode;
        }

        public int getMinRange() {
            return minRange;
        }

        public int getMaxRange() {
            return maxRange;
        }

        public int getStep() {
            return step;
        }

        public HashMap<Integer, String> getValues() {
            return values;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }
    }
}
