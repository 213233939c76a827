/*
 * A dialog of two side-by-side lists built in code, minimums on the left and maximums on the
 * right. The constructor fills both lists and preselects the current values. A tap only updates
 * the stored values and does not close the dialog, so the caller reads the getters after it
 * closes.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.RangesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen's range picker: a list of minimums beside a list of maximums, each headed by
 * its placeholder ("Min price", "Max area", ...) that stands for an open end. Tapping a value
 * keeps it; getSelectedPosition is 0 until one is tapped, which leaves the range unchanged.
 */
public class RangesDialog extends Dialog {
    private final List<String> min = new ArrayList<>();
    private final List<String> max = new ArrayList<>();
    private String selectedValueMin;
    private String selectedValueMax;
    /**
     * Zero means no row has been tapped yet; a tap in either list sets it.
     */
    private int selectedPosition;

    public RangesDialog(Context context, int theme, RangesModel rangesModel, String currentMin, String currentMax) {
        super(context, theme);
        // The placeholders are added first, so index 0 of each list is the placeholder and real
        // values start at index 1.
        min.add(context.getString(rangesModel.isArea() ? R.string.STR_MIN_AREA : R.string.STR_MIN_PRICE));
        max.add(context.getString(rangesModel.isArea() ? R.string.STR_MAX_AREA : R.string.STR_MAX_PRICE));
        min.addAll(rangesModel.getMin());
        max.addAll(rangesModel.getMax());
        // A current value absent from its list, null included, falls back to the placeholder.
        selectedValueMin = min.contains(currentMin) ? currentMin : min.get(0);
        selectedValueMax = max.contains(currentMax) ? currentMax : max.get(0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        // A width of zero with weight 1 gives each list an equal half of the row.
        root.addView(list(context, min, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(list(context, max, false), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setContentView(root);
    }

    private ListView list(Context context, List<String> values, boolean isMin) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, values));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (isMin) {
                selectedValueMin = values.get(position);
            } else {
                selectedValueMax = values.get(position);
            }
            // Both lists share this field, so it holds the last tapped position in either list
            // plus one. For example, tapping the placeholder at position 0 gives 1, so any tap,
            // placeholder included, makes it non-zero.
            selectedPosition = position + 1;
        });
        return listView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedValueMin() {
        return selectedValueMin;
    }

    public String getSelectedValueMax() {
        return selectedValueMax;
    }
}
