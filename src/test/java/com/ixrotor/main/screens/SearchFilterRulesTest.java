/*
 * Puts one search results view model through its filter rules in a single test, in this order:
 * range validation, a completion-status change, applied-filter chips from a location list,
 * quick-filter tabs before and after updateQuickFilterList, and the configured sort values. Each
 * step works on the model state left by the steps before it. The published list collects every
 * value the query LiveData delivers from the moment observing starts.
 */
package com.ixrotor.main.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the filter and results screens keep the search by: a minimum above its maximum is
 * turned round (a maximum of 0 is any), a status change searches again, each applied location gets
 * its chip, the quick filters offer beds and baths for residential searches only, and each sort
 * order searches its own index.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterRulesTest {

    @Test
    public void rangesStatusChipsAndSorts() {
        SearchResultsViewModelBase viewModel = new SearchResultsPagingTest().viewModel();
        PropertySearchQueryModel model = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        // Price minimum 9,000,000 lies above maximum 2,000,000, so validation should swap them; an
        // area maximum of 0 means no upper bound, so a minimum of 500 should stay.
        model.setPriceMin(9_000_000L);
        model.setPriceMax(2_000_000L);
        model.setAreaMin(500);
        model.setAreaMax(0);
        viewModel.setPropertySearchQueryModel(model);
        List<PropertySearchQueryModel> published = new ArrayList<>();
        viewModel.propertySearchQueryModel.observeForever(published::add);

        // Both validations work on the model installed above, in place.
        viewModel.validatePriceValue();
        viewModel.validateAreaValue();
        assertEquals(Long.valueOf(2_000_000L), model.getPriceMin());
        assertEquals(Long.valueOf(9_000_000L), model.getPriceMax());
        assertEquals(500, model.getAreaMin(), 0);

        viewModel.updateFilterCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
        assertEquals(CompletionStatusEnum.OFF_PLAN.getValue(), model.getCompletionStatus());
        // Two deliveries by this point; the first is the value handed over when observeForever
        // registered.
        assertEquals(2, published.size());

        LocationInfo gulshan = new LocationInfo();
        gulshan.setTitleLang1("Gulshan");
        List<LocationInfo> locations = new ArrayList<>();
        locations.add(gulshan);
        // The location list is set straight on the model, and getNewAppliedFilters reads it from
        // there without any republish.
        model.setLocationList(locations);
        List<QuickFilter> chips = viewModel.getNewAppliedFilters();
        assertEquals(1, chips.size());
        assertEquals(QuickFilter.QuickFilterEnum.FILTER_LOCATION, chips.get(0).getQuickFilterEnum());
        // A single location's name is its first-language title.
        assertEquals("Gulshan", viewModel.getLocName(locations));

        // The same tab request, with false, offers a bedroom filter before
        // updateQuickFilterList(false) and none after it.
        assertTrue(hasBeds(viewModel.getQuickFiltersTabList(false)));
        viewModel.updateQuickFilterList(false);
        assertFalse(hasBeds(viewModel.getQuickFiltersTabList(false)));

        List<String> sorts = new ArrayList<>();
        // Order matters: the list is compared position by position. Each value ends in a dash, and
        // ListingSearchTest shows an index name ending in "price-asc-en".
        for (PropertySortModel sort : ConfigurationBL.propertySortModelList) {
            sorts.add(sort.getValue());
        }
        assertEquals(List.of("city-level-score-", "verified-score-", "date-desc-", "price-asc-", "price-desc-"), sorts);
    }

    /**
     * Linear scan for the bedroom filter; an empty list gives false.
     */
    private static boolean hasBeds(List<QuickFilter> filters) {
        for (QuickFilter filter : filters) {
            if (filter.getQuickFilterEnum() == QuickFilter.QuickFilterEnum.FILTER_BED_ROOM) {
                return true;
            }
        }
        return false;
    }
}
