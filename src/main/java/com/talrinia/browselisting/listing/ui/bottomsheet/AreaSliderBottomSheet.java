/*
 * Builds two bottom-sheet dialogs entirely in code, each stacking its views in a vertical
 * LinearLayout instead of inflating a layout. The outer sheet hosts an AreaUnitSelectionView bound
 * to the view model's search and reports its show and dismiss to the caller's callback. The nested
 * sheet is a single-choice list that reports only the item picked.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.List;

/**
 * The results' area quick filter: the app's area range picker over the search; "Done" closes it
 * (the search was changed as the range moved).
 */
public class AreaSliderBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public AreaSliderBottomSheet(Context context, int theme, SearchResultsViewModelBase viewModel, OnSliderBottomSheetCallback callback) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        com.ixrotor.main.ui.AreaUnitSelectionView rangeView = new com.ixrotor.main.ui.AreaUnitSelectionView(context);
        // The range view gets the view model's own search model, along with its area repository
        // and unit limits.
        rangeView.setAreaRange(viewModel.propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 0);
        content.addView(rangeView);
        Button done = new Button(context);
        done.setText(R.string.STR_DONE);
        // Done only dismisses and has no apply step; the dismiss listener below is what tells the
        // caller the sheet closed.
        done.setOnClickListener(v -> dismiss());
        content.addView(done);
        setContentView(content);
        // Both listeners are set once in the constructor, so every show and every dismissal,
        // whether through Done, back or an outside tap, reaches the callback.
        setOnShowListener(dialog -> callback.onShowDialog());
        setOnDismissListener(dialog -> callback.onDismissDialog());
    }

    /** A list of options (area units, currencies) to pick one from; the current one is in bold. */
    public static class BottomSheetSelectionDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

        /**
         * Receives the tapped item; the dialog is dismissed right after the call returns.
         */
        public interface BottomSheetOnUserAction {
            void onItemSelected(KeyValueModel<Object> keyValueModel);
        }

        public BottomSheetSelectionDialog(Context context, int theme, String title, String selectedTitle,
                                          List<KeyValueModel> items, LanguageEnum language, BottomSheetOnUserAction action) {
            super(context, theme);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            TextView titleTv = new TextView(context);
            titleTv.setText(title);
            titleTv.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(titleTv);
            // Rows are plain TextViews in list order, and an empty list leaves only the title.
            for (KeyValueModel item : items) {
                TextView row = new TextView(context);
                // The padding is 24 pixels above and below each row, not scaled by screen density.
                row.setPadding(0, 24, 0, 24);
                row.setText(item.getKey());
                // The current choice is matched by key text, not by value. A null key is never
                // bold, and duplicate keys that equal selectedTitle are all bold.
                if (item.getKey() != null && item.getKey().equals(selectedTitle)) {
                    row.setTypeface(Typeface.DEFAULT_BOLD);
                }
                row.setOnClickListener(v -> {
                    // The raw item is handed over as KeyValueModel<Object>, and the action runs
                    // while the dialog is still showing, before dismiss.
                    action.onItemSelected((KeyValueModel<Object>) item);
                    dismiss();
                });
                content.addView(row);
            }
            setContentView(content);
        }
    }
}
