/*
 * A bottom sheet holding one radio button per sort option, built in code in list order. Each
 * button's click records its position, writes the sort value into the given search model and
 * closes the sheet, so the caller reads the position afterwards.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.List;

/**
 * The sort orders of the results, the search's own checked; picking one sets it as the search's
 * sort and closes. getSelectedPosition is -1 when closed without a pick.
 */
public class PropertySortBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    private int selectedPosition = -1;

    public PropertySortBottomSheet(Context context, int theme, List<PropertySortModel> sorts, PreferenceHandler preferenceHandler, PropertySearchQueryModel model) {
        super(context, theme);
        RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < sorts.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setId(android.view.View.generateViewId());
            button.setText(sorts.get(i).getTitle());
            // Option values are compared with equals, so each option's value must be non-null.
            // With a null model, no button starts checked.
            button.setChecked(model != null && sorts.get(i).getValue().equals(model.getSort()));
            // Copied into an effectively final local so that each lambda keeps its own index.
            int position = i;
            button.setOnClickListener(v -> {
                selectedPosition = position;
                if (model != null) {
                    // The search is changed in place; with a null model only the position is
                    // recorded.
                    model.setSort(sorts.get(position).getValue());
                }
                dismiss();
            });
            group.addView(button);
        }
        setContentView(group);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
