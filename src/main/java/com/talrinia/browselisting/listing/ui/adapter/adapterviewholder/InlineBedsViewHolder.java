/*
 * Builds the beds filter row: each bind clears the row and inflates one check box per entry of
 * BEDS, tagged with its value and checked when the search's bed list holds that value. Checking or
 * unchecking any box reveals the update button. Tapping the button collects the tags of the
 * checked boxes in BEDS order and writes them into the search model, then hides the button. It
 * reports the filter event once until resetEventStatus clears the flag, and asks the listener to
 * refresh the listing.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The beds filter row of the results list: one check box a bed count (studio to 5+); the update
 * button puts the checked counts into the search and asks the list to load it again.
 */
public class InlineBedsViewHolder extends RecyclerView.ViewHolder {

    /**
     * These are the tag values stored on each box and written into the search; "0" is labelled
     * with the studio string instead of its digit.
     */
    private static final String[] BEDS = {"0", "1", "2", "3", "4", "5+"};
    private final LinearLayout itemsLayout;
    private final TextView updateButton;
    /**
     * Holds the boxes of the current bind, in BEDS order; the update tap reads their checked
     * state, so it is cleared together with the layout or boxes from an earlier bind would be
     * counted.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    /**
     * Set by the first update tap; only resetEventStatus clears it, so rebinding alone does not
     * send the event again.
     */
    private boolean eventLogged;

    public InlineBedsViewHolder(View itemView, RecyclerView.ItemDecoration itemDecoration) {
        super(itemView);
        itemsLayout = itemView.findViewById(R.id.inline_items_layout);
        updateButton = itemView.findViewById(R.id.update_btn);
    }

    public void bindData(InlineBedsFiltersModel model, Context context, PropertySearchQueryModel propertySearchQueryModel,
                         boolean isFatCard, ListingAdapter.OnClickListener onClickListener) {
        itemsLayout.removeAllViews();
        checkBoxes.clear();
        // A null bed list counts as no selection, so every box starts unchecked.
        List<String> selected = propertySearchQueryModel.getBeds() != null ? propertySearchQueryModel.getBeds() : new ArrayList<>();
        for (String bed : BEDS) {
            CheckBox checkBox = (CheckBox) LayoutInflater.from(context).inflate(getLayoutResources(isFatCard), itemsLayout, false);
            setTextOnView(checkBox, "0".equals(bed) ? context.getString(R.string.STR_STUDIO) : bed);
            checkBox.setTag(bed);
            // The saved state is applied before the listener is attached, so restoring it does not
            // reveal the update button.
            checkBox.setChecked(selected.contains(bed));
            checkBox.setOnCheckedChangeListener((button, checked) -> updateButton.setVisibility(View.VISIBLE));
            // A width of 0 with weight 1 gives the six boxes equal shares of the row.
            itemsLayout.addView(checkBox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            checkBoxes.add(checkBox);
        }
        updateButton.setOnClickListener(v -> {
            // Example: with boxes "1" and "3" checked, beds becomes ["1", "3"]; with none checked
            // it is an empty list, not null.
            List<String> beds = new ArrayList<>();
            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.isChecked()) {
                    beds.add((String) checkBox.getTag());
                }
            }
            propertySearchQueryModel.setBeds(beds);
            hideUpdateButton();
            if (!eventLogged && onClickListener != null) {
                eventLogged = true;
                onClickListener.onEventTriggered("inline_beds_filter");
            }
            if (onClickListener != null) {
                onClickListener.onRefreshListing(null);
            }
        });
    }

    protected void setTextOnView(CheckBox selectedBed, String bedTitle) {
        selectedBed.setText(bedTitle);
    }

    /**
     * Returns the same layout whatever the flag; a subclass can override it to pick another.
     */
    protected int getLayoutResources(boolean showAreaItem) {
        return R.layout.inline_filter_bed_item;
    }

    public void hideUpdateButton() {
        updateButton.setVisibility(View.GONE);
    }

    public void resetEventStatus() {
        eventLogged = false;
    }
}
