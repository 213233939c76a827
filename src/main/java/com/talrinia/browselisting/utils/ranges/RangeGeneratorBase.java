package com.talrinia.browselisting.utils.ranges;

import android.content.Context;

import com.talrinia.common.enums.PriceSliderRangeProvider;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the option lists of the area and price filters for a unit or currency code; the app's
 * generator gives the values.
 */
public abstract class RangeGeneratorBase {

    public abstract Range getRangeForArea(PropertySearchQueryModel searchQueryModel, String areaUnitCode);

    public abstract Range getRangeForBuyCurrency(PropertySearchQueryModel searchQueryModel, String currencyCode);

    public abstract Range getRangeForRentCurrency(Context context, PropertySearchQueryModel searchQueryModel, String currencyCode, String searchMode);

    protected abstract List<String> rangeStart(int start, int end);

    /**
     * The slider's positions as option lists: a minimum can take any position's value but the
     * last, a maximum any but the first.
     */
    public Range createRangeFrom(PriceSliderRangeProvider.PriceRange priceRange) {
        List<String> values = new ArrayList<>();
        for (int position = priceRange.getMinRange(); position <= priceRange.getMaxRange(); position += priceRange.getStep()) {
            values.add(priceRange.getValues().get(position));
        }
        Range range = new Range();
        range.setMin(new ArrayList<>(values.subList(0, values.size() - 1)));
        range.setMax(new ArrayList<>(values.subList(1, values.size())));
        return range;
    }
}
