package com.ixrotor.main.helpers

import android.content.Context

import com.ixrotor.main.search.ranges.PropertyRangeGenerator
import com.talrinia.common.enums.PriceSliderRangeProvider
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.util.StringUtils

class DefaultPriceSliderRangeProvider : PriceSliderRangeProvider() {
    override fun getPriceSliderRange(
        context: Context?,
        model: PropertySearchQueryModel?,
        info: CurrencyInfo?
    ): PriceRange {
        val rangeHolder = PropertyRangeGenerator()
        // A null model or purpose makes the comparison false, so it takes the rent branch.
        val rangeValue = if (model?.purpose?.slug.equals(PurposeEnum.for_sale.slug)) {
            rangeHolder.getRangeForBuyCurrency(model, info?.bankCode)
        } else {
            rangeHolder.getRangeForRentCurrency(
                context,
                model,
                info?.bankCode,
                null
            )
        }
        val actualValues = HashMap<Int, String>()
        actualValues[0] = "0"
        var currentValue: Long = 0
        // Each position is max * i / 50, so position 50 is exactly the max, even when the max is
        // not a multiple of 50. If the max can't be parsed, the default of 1 is used.
        val maxValue: Long = StringUtils.toLong(rangeValue?.max?.last(), 1)
        var incrementValue: Long =
            maxValue / 50 // here 50 will be count of range value
        for (i in 1..50) {
            currentValue = maxValue * i / 50
            actualValues[i] = currentValue.toString()
        }
        // Keys 0..50 make 51 entries, so the maximum position is 50.
        return PriceRange(0, actualValues.size - 1, 1, actualValues, info?.bankCode)
    }
}
