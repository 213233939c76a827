/*
 * Turns a search into the min and max of the range dialog: each method asks the given generator
 * for a Range and wraps its bounds in a RangesModel, whose third flag is false for price and true
 * for area. The class keeps no state.
 */
package com.talrinia.browselisting.repository;

import android.content.Context;

import com.talrinia.browselisting.listing.model.RangesModel;
import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The price and area options of the filter screen's range dialog, from the app's range generator
 * for the search's purpose, currency and area unit.
 */
public class RangesRepository {

    public RangesModel getPriceRanges(Context context, PropertySearchQueryModel model, RangeGeneratorBase generator) {
        String currency = model.getCurrencyInfo() == null ? null : model.getCurrencyInfo().getBankCode();
        // Only a purpose whose slug equals for_sale's gets the buy range; a null purpose or any
        // other slug gets the rent range, which also takes the search's frequency.
        Range range = model.getPurpose() != null && PurposeEnum.for_sale.getSlug().equals(model.getPurpose().getSlug())
                ? generator.getRangeForBuyCurrency(model, currency)
                : generator.getRangeForRentCurrency(context, model, currency, model.getFrequency());
        return new RangesModel(range.getMin(), range.getMax(), false);
    }

    public RangesModel getAreaRanges(PropertySearchQueryModel model, RangeGeneratorBase generator) {
        Range range = generator.getRangeForArea(model, model.getAreaInfo() == null ? null : model.getAreaInfo().getCode());
        return new RangesModel(range.getMin(), range.getMax(), true);
    }
}
