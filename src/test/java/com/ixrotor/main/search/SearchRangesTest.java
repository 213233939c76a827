/*
 * Checks the values the search filters are built from by calling the range generator, the slider
 * and area providers, the inline filters and the price formatter directly, then comparing fixed
 * positions and list lengths. Each test builds its own query models, so no query state carries
 * over between tests. Most cases use the BDT currency code and parent type ids 1 and 2, which the
 * variable names call residential and commercial.
 */
package com.ixrotor.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ixrotor.main.helpers.DefaultPriceSliderRangeProvider;
import com.ixrotor.main.helpers.FormattedPriceProvider;
import com.ixrotor.main.helpers.SquareAreaRangeProvider;
import com.ixrotor.main.home2.InlineBedsFilter;
import com.ixrotor.main.home2.InlinePriceFilter;
import com.ixrotor.main.search.ranges.PropertyRangeGenerator;
import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.common.enums.AreaRangeProvider;
import com.talrinia.common.enums.PriceSliderRangeProvider;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the filters' ranges rest on: the price and area option lists per currency, purpose,
 * parent type and unit, the price slider's positions, when the inline filters show and where the
 * price one starts, and the price names shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRangesTest {
    /**
     * Robolectric's application context, passed to every call that takes one: rent ranges, slider
     * ranges, the inline filters and price names.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * JUnit 4 creates a new instance of the test class for each test method, so every test gets
     * its own generator.
     */
    private final PropertyRangeGenerator generator = new PropertyRangeGenerator();

    /**
     * The BDT buy ceiling is 100,000,000 and the max list has 51 entries, so position 1 is
     * 2,000,000 and position 50 is 50 × 2,000,000. The min list is one entry longer and holds 0 at
     * position 1.
     */
    @Test
    public void buyPricesStepByAFiftiethOfTheCurrencysCeiling() {
        Range range = generator.getRangeForBuyCurrency(new PropertySearchQueryModel(), "BDT");

        assertEquals(51, range.getMax().size());
        assertEquals("2000000", range.getMax().get(1));
        assertEquals("100000000", range.getMax().get(50));
        assertEquals(52, range.getMin().size());
        assertEquals("0", range.getMin().get(1));
        // For a currency code the generator does not know, the range's max list is null, not an
        // empty list.
        assertNull(generator.getRangeForBuyCurrency(new PropertySearchQueryModel(), "XYZ").getMax());
    }

    /**
     * For BDT rent, parent type 1 is capped at 500,000 and parent type 2 at 2,500,000, five times
     * as much. A null currency leaves the max list null.
     */
    @Test
    public void rentCeilingDependsOnTheParentType() {
        PropertySearchQueryModel residential = new PropertySearchQueryModel();
        residential.setTypeParentId(1);
        PropertySearchQueryModel commercial = new PropertySearchQueryModel();
        commercial.setTypeParentId(2);

        assertEquals("500000", last(generator.getRangeForRentCurrency(context, residential, "BDT", null)));
        assertEquals("2500000", last(generator.getRangeForRentCurrency(context, commercial, "BDT", null)));
        assertNull(generator.getRangeForRentCurrency(context, residential, null, null).getMax());
    }

    @Test
    public void areaOptionsStartFromZeroForTheMinimum() {
        // For square feet, the min list is the max list shifted right by a leading 0, so min[1]
        // equals max[0]. Both lists end at 42,000.
        Range range = generator.getRangeForArea(new PropertySearchQueryModel(), "SQFT");

        assertEquals("0", range.getMin().get(0));
        assertEquals(range.getMax().get(0), range.getMin().get(1));
        assertEquals("42000", last(range));
    }

    /**
     * The ceiling follows the purpose. Position 50 is 100,000,000 for a sale and 500,000 for
     * residential rent, the same ceilings the generator's option lists use. With 50 steps,
     * position 1 of the sale slider is 2,000,000.
     */
    @Test
    public void priceSliderHasFiftyStepsUpToThePurposesCeiling() {
        CurrencyInfo taka = new CurrencyInfo();
        taka.setBankCode("BDT");
        PropertySearchQueryModel sale = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        PropertySearchQueryModel rent = new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), null);
        rent.setTypeParentId(1);

        PriceSliderRangeProvider.PriceRange saleRange = new DefaultPriceSliderRangeProvider().getPriceSliderRange(context, sale, taka);
        assertEquals(50, saleRange.getMaxRange());
        assertEquals("2000000", saleRange.getValues().get(1));
        assertEquals("100000000", saleRange.getValues().get(50));
        assertEquals("500000", new DefaultPriceSliderRangeProvider().getPriceSliderRange(context, rent, taka).getValues().get(50));

        // createRangeFrom turns slider values back into option lists: the min list starts with 0
        // and the max list ends at the slider's last value.
        Range options = generator.createRangeFrom(saleRange);
        assertEquals("0", options.getMin().get(0));
        assertEquals("100000000", last(options));
    }

    /**
     * Square yards give 16 positions with Any at position 16. "acre" gives 27 positions, and its
     * position 26 holds 42,000, the same ceiling as the square-foot option list.
     */
    @Test
    public void areaSliderFollowsTheUnitAndEndsWithAny() {
        AreaRangeProvider.AreaRange yards = new SquareAreaRangeProvider().getAreaRangeByUnitId("Sq. Yd");
        AreaRangeProvider.AreaRange other = new SquareAreaRangeProvider().getAreaRangeByUnitId("acre");

        assertEquals(16, yards.getMaxRange());
        assertEquals("Any", yards.getValues().get(16));
        assertEquals(27, other.getMaxRange());
        assertEquals("42000", other.getValues().get(26));
    }

    @Test
    public void inlineFiltersShowFromTheirThreshold() {
        PropertySearchQueryModel residential = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        residential.setTypeParentId(1);
        PropertySearchQueryModel commercial = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        commercial.setTypeParentId(2);
        InlineBedsFilter beds = new InlineBedsFilter();
        beds.setPropertySearchQueryModel(residential);

        // For a residential sale, the beds filter is added at position 22 but not at 21. Once the
        // query's parent type is commercial, it is not added at 22 either.
        assertTrue(beds.addInlineBedsFilter(context, 22));
        assertFalse(beds.addInlineBedsFilter(context, 21));
        beds.setPropertySearchQueryModel(commercial);
        assertFalse(beds.addInlineBedsFilter(context, 22));

        CurrencyInfo taka = new CurrencyInfo();
        taka.setBankCode("BDT");
        residential.setCurrencyInfo(taka);
        InlinePriceFilter price = new InlinePriceFilter();
        price.setPropertySearchQueryModel(residential);
        Range range = price.getPriceRange(context, generator);
        // With no price maximum in the query, the seek bar starts at the BDT sale ceiling of
        // 100,000,000. Setting priceMax afterwards on the same query object changes the result, so
        // the filter reads the query it was given, not a snapshot.
        assertEquals(100_000_000L, price.getSeekBarMaxStartValue(range));
        residential.setPriceMax(30_000_000L);
        assertEquals(30_000_000L, price.getSeekBarMaxStartValue(range));
    }

    @Test
    public void pricesAreNamedInCroreAndLakh() {
        FormattedPriceProvider prices = new FormattedPriceProvider();

        // One crore is 10,000,000 and one lakh is 100,000, so 25,000,000 reads 2.5 Crore and
        // 750,000 reads 7.5 Lakh. 95,000 is under a lakh and stays a plain number with no
        // grouping.
        assertEquals("2.5 Crore", prices.getFormatedPrice(context, 25_000_000));
        assertEquals("7.5 Lakh", prices.getFormatedPrice(context, 750_000));
        assertEquals("95000", prices.getFormatedPrice(context, 95_000));
    }

    /**
     * Returns the last entry of the max list, where each range's ceiling sits.
     */
    private static String last(Range range) {
        return range.getMax().get(range.getMax().size() - 1);
    }
}
