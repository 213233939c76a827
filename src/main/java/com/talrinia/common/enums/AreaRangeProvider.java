package com.talrinia.common.enums;

import java.util.HashMap;

/**
 * The positions of the area slider for an area unit: the app's provider says which size each
 * position stands for.
 */
public abstract class AreaRangeProvider {

    public abstract AreaRange getAreaRangeByUnitId(String areaUnitId);

    /** Slider positions minRange..maxRange in steps of step; values maps a position to its label. */
    public static class AreaRange {
        private final int minRange;
        private final int maxRange;
        private final int step;
        private final HashMap<Integer, String> values;

        public AreaRange(int minRange, int maxRange, int step, HashMap<Integer, String> values) {
            this.minRange = minRange;
            this.maxRange = maxRange;
            this.step = step;
            this.values = values;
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
    }
}
