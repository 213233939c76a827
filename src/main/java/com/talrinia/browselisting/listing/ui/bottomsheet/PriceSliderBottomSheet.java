/*
 * A bottom sheet built in code that shows a PriceUnitSelectionView over the LiveData search it is
 * given, plus a Done button. Its show and dismiss are forwarded to the caller's callback.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The results' price quick filter: the app's price range picker over the search; "Done" closes it
 * (the search was changed as the range moved).
 */
public class PriceSliderBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public PriceSliderBottomSheet(Context context, int theme, SearchResultsViewModelBase viewModel,
                                  MutableLiveData<PropertySearchQueryModel> queryModel, OnSliderBottomSheetCallback callback) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        com.ixrotor.main.ui.PriceUnitSelectionView rangeView = new com.ixrotor.main.ui.PriceUnitSelectionView(context);
        // Unlike the area sheet, the range view is bound to the caller's LiveData of the search
        // rather than the view model's search field, together with the currency repository for
        // price units.
        rangeView.setPriceRange(queryModel, viewModel.getCurrencyRepository(), 0);
        content.addView(rangeView);
        Button done = new Button(context);
        done.setText(R.string.STR_DONE);
        done.setOnClickListener(v -> dismiss());
        content.addView(done);
        setContentView(content);
        // Set last, so a dismissal by any path reaches onDismissDialog.
        setOnShowListener(dialog -> callback.onShowDialog());
        setOnDismissListener(dialog -> callback.onDismissDialog());
    }
}
