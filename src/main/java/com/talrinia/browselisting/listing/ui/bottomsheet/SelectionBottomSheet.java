/*
 * A bottom sheet of check boxes built in code from the view model's bed or bath options. It keeps
 * a working list of picked keys, seeded from the search. After each tick it hands a fresh copy of
 * that list to the view model and tells the callback. Closing the sheet also tells the callback,
 * passing the same beds flag.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The results' beds or baths quick filter: the room counts with the search's own checked; each
 * tick changes the search at once.
 */
public class SelectionBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public interface SelectionBottomSheetCallback {
        void onDismissDialog(boolean isBeds);

        void onItemSelected(boolean isBeds);
    }

    public SelectionBottomSheet(Context context, int theme, SearchResultsViewModelBase viewModel, boolean isBeds,
                                SelectionBottomSheetCallback callback) {
        super(context, theme);
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        // A working copy, so the search's own list is never handed to the view model directly. A
        // null list from the search starts the copy empty.
        ArrayList<String> selected = new ArrayList<>();
        List<String> current = isBeds ? model.getBeds() : model.getBaths();
        if (current != null) {
            selected.addAll(current);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (KeyValueModel item : isBeds ? viewModel.getBedList() : viewModel.getBathList()) {
            CheckBox box = new CheckBox(context);
            // Each option's value is read as a string resource id for its label, while its key is
            // what the search stores and what is compared.
            box.setText(context.getString((Integer) item.getValue()));
            box.setChecked(selected.contains(item.getKey()));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // add appends even when the key is already present, and remove drops only one
                    // occurrence.
                    selected.add(item.getKey());
                } else {
                    selected.remove(item.getKey());
                }
                if (isBeds) {
                    // A new list is passed on each tick, so the view model never holds the sheet's
                    // working list.
                    viewModel.setBeds(new ArrayList<>(selected));
                } else {
                    viewModel.setBaths(new ArrayList<>(selected));
                }
                // Runs after the view model has been updated, so the callback sees the new
                // selection.
                callback.onItemSelected(isBeds);
            });
            content.addView(box);
        }
        setContentView(content);
        // Reports the isBeds flag the sheet was built with, so a single callback can serve both
        // the beds sheet and the baths sheet.
        setOnDismissListener(dialog -> callback.onDismissDialog(isBeds));
    }
}
