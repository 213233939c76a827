/*
 * Drives the price and area range views the way a keyboard would, by setting a field's text and
 * then sending it the Done action, and checks what reaches the shared query model. Each test gets
 * a view model from SearchResultsPagingTest's helper and installs a fresh query model in it. It
 * then binds the view to that view model's query LiveData and repositories, and only after that
 * does it type. The view is handed nothing else, so its edits can only land in the model it was
 * bound to.
 */
package com.ixrotor.main.screens;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.ui.AreaUnitSelectionView;
import com.ixrotor.main.ui.PriceUnitSelectionView;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen's price and area pickers: typed bounds go into the search (which is published
 * again), the listener gets them as the fields show them, and a reset clears the fields.
 */
@RunWith(RobolectricTestRunner.class)
public class RangeSelectionTest {

    /**
     * Theme wrapper so the custom views can inflate layouts that read theme attributes; JUnit
     * makes a new test instance, and so a new wrapper, for each test.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void typedPriceRangeSetsTheSearch() {
        // Only the view model is wanted from the paging test's helper; the pages observer that
        // helper registers is never read here.
        SearchResultsViewModelBase viewModel = new SearchResultsPagingTest().viewModel();
        PropertySearchQueryModel model = new PropertySearchQueryModel(PurposeEnum.for_sale.getValue(), null);
        // The query carries a currency with a bank code before it is published, so setPriceRange
        // already sees it when binding.
        CurrencyInfo taka = new CurrencyInfo();
        taka.setBankCode("BDT");
        model.setCurrencyInfo(taka);
        viewModel.setPropertySearchQueryModel(model);
        List<String> events = new ArrayList<>();
        PriceUnitSelectionView view = new PriceUnitSelectionView(context);
        view.setPriceRange(viewModel.propertySearchQueryModel, viewModel.getCurrencyRepository(), 0);
        // Set after binding, so only events caused by the typing below are recorded, each
        // flattened to "min-max-manual".
        view.setInteractionListener((min, max, manual) -> events.add(min + "-" + max + "-" + manual));

        type(view.findViewById(R.id.range_min_et), "2000000");
        type(view.findViewById(R.id.range_max_et), "9000000");

        // The model holds plain numbers, while the event carries the grouped text, e.g. 2000000
        // becomes "2,000,000".
        assertEquals(Long.valueOf(2_000_000L), model.getPriceMin());
        assertEquals(Long.valueOf(9_000_000L), model.getPriceMax());
        // Only the last event is checked, because typing the minimum first has already fired one
        // with no maximum yet.
        assertEquals("2,000,000-9,000,000-true", events.get(events.size() - 1));
    }

    @Test
    public void typedAreaRangeSetsTheSearchAndResetClears() {
        SearchResultsViewModelBase viewModel = new SearchResultsPagingTest().viewModel();
        PropertySearchQueryModel model = new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), null);
        viewModel.setPropertySearchQueryModel(model);
        List<PropertySearchQueryModel> published = new ArrayList<>();
        viewModel.propertySearchQueryModel.observeForever(published::add);
        AreaUnitSelectionView view = new AreaUnitSelectionView(context);
        view.setAreaRange(viewModel.propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 0);

        // Only the minimum is typed, so the maximum is expected to stay at 0.
        type(view.findViewById(R.id.range_min_et), "500");
        assertEquals(500, model.getAreaMin(), 0);
        assertEquals(0, model.getAreaMax(), 0);
        // The first entry is the value LiveData delivered when observeForever registered; the
        // second is the republish after the edit.
        assertEquals(2, published.size());

        // Reset is checked through the field text, which must end up empty rather than "0".
        view.resetAreaRangeValues();
        assertEquals("", ((EditText) view.findViewById(R.id.range_min_et)).getText().toString());
    }

    /**
     * Sets the text first and then delivers IME_ACTION_DONE, the order a user finishing entry
     * would produce.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
