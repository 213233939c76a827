/*
 * Drives the price filter row with two seek bars whose progress values are indexes into the min
 * and max step lists of a Range built from the model. Bind sets the bars from the model's start
 * values and shows the chosen prices. It then attaches one listener, shared by both bars, that
 * keeps the min not above the max and reveals the update button on user moves. The update tap
 * writes both prices into the search, hides the button, reports the event once until
 * resetEventStatus, and asks for a refresh.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.StringUtils;

/**
 * The price filter row of the results list: a seek bar for the lowest and one for the highest price
 * over the steps of the search's price range; the update button puts them into the search and asks
 * the list to load it again.
 */
public class InlinePriceViewHolder extends RecyclerView.ViewHolder {

    public TextView minTv;
    public TextView maxTv;
    private final SeekBar minSeekBar;
    private final SeekBar maxSeekBar;
    private final TextView updateButton;
    private boolean eventLogged;

    public InlinePriceViewHolder(View itemView) {
        super(itemView);
        minTv = itemView.findViewById(R.id.min_tv);
        maxTv = itemView.findViewById(R.id.max_tv);
        minSeekBar = itemView.findViewById(R.id.min_seek_bar);
        maxSeekBar = itemView.findViewById(R.id.max_seek_bar);
        updateButton = itemView.findViewById(R.id.update_btn);
    }

    public void bindData(Context context, InlinePriceFiltersModel model, String language, boolean isRightToLeft,
                         ListingAdapter.OnClickListener onClickListener, RangeGeneratorBase rangeGeneratorBase) {
        Range range = model.getPriceRange(context, rangeGeneratorBase);
        PropertySearchQueryModel query = model.getPropertySearchQueryModel();
        // With no query or currency the prefix is empty, so the labels start with a space.
        String currency = query != null && query.getCurrencyInfo() != null ? query.getCurrencyInfo().getBankCode() : "";
        // This is the top index of the max bar; the listener, the label and the update tap all
        // compare against it.
        int last = range.getMax().size() - 1;
        // The old listener is removed before setMax and setProgress so that these calls from code
        // don't fire it; a listener left from an earlier bind would otherwise run against the
        // stale range.
        minSeekBar.setOnSeekBarChangeListener(null);
        maxSeekBar.setOnSeekBarChangeListener(null);
        minSeekBar.setMax(range.getMin().size() - 1);
        maxSeekBar.setMax(last);
        // indexOf gives -1 when the start value is not one of the steps, and Math.max turns that
        // into step 0.
        minSeekBar.setProgress(Math.max(0, range.getMin().indexOf(String.valueOf(model.getSeekBarMinStartValue()))));
        int maxIndex = range.getMax().indexOf(String.valueOf(model.getSeekBarMaxStartValue(range)));
        // An unmatched max start falls back to the top step instead of step 0.
        maxSeekBar.setProgress(maxIndex < 0 ? last : maxIndex);
        showValues(range, currency);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamping is skipped while the max sits on its top step, since that step puts no
                // limit on the min. Changes made by code are skipped too, so the setProgress calls
                // below do not start another round of clamping.
                if (fromUser && maxSeekBar.getProgress() != last) {
                    long minValue = StringUtils.toLong(range.getMin().get(minSeekBar.getProgress()), 0);
                    long maxValue = StringUtils.toLong(range.getMax().get(maxSeekBar.getProgress()), 0);
                    // Example: min steps [0, 1000, 2000] and max steps [1000, 2000, 3000, top];
                    // dragging min to 2000 while max is at 1000 walks the max up to 2000.
                    if (minValue > maxValue) {
                        if (seekBar == minSeekBar) {
                            // Moving the min pushes the max up to the first step at or above it,
                            // stopping at the top step.
                            int i = maxSeekBar.getProgress();
                            while (i < last && StringUtils.toLong(range.getMax().get(i), 0) < minValue) i++;
                            maxSeekBar.setProgress(i);
                        } else {
                            // Moving the max pulls the min down to the first step at or below it,
                            // stopping at step 0.
                            int i = minSeekBar.getProgress();
                            while (i > 0 && StringUtils.toLong(range.getMin().get(i), 0) > maxValue) i--;
                            minSeekBar.setProgress(i);
                        }
                    }
                }
                // Labels refresh on every change, including ones made by code, so the clamped
                // bar's text keeps up.
                showValues(range, currency);
                if (fromUser) {
                    updateButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        minSeekBar.setOnSeekBarChangeListener(listener);
        maxSeekBar.setOnSeekBarChangeListener(listener);
        updateButton.setOnClickListener(v -> {
            if (query != null) {
                query.setPriceMin(StringUtils.toLong(range.getMin().get(minSeekBar.getProgress()), 0));
                // The last step of the maximum means any price.
                query.setPriceMax(maxSeekBar.getProgress() == last ? 0L : StringUtils.toLong(range.getMax().get(maxSeekBar.getProgress()), 0));
            }
            // The button hides and the refresh runs even when there is no query to write into.
            hideUpdateButton();
            if (onClickListener != null) {
                if (!eventLogged) {
                    eventLogged = true;
                    onClickListener.onEventTriggered("inline_price_filter");
                }
                onClickListener.onRefreshListing(null);
            }
        });
    }

    /**
     * Reads both bars' current indexes, so it must run after their progress has been set.
     */
    private void showValues(Range range, String currency) {
        setPriceValueOnTextView(false, range, currency,
                StringUtils.toLong(range.getMin().get(minSeekBar.getProgress()), 0),
                StringUtils.toLong(range.getMax().get(maxSeekBar.getProgress()), 0));
    }

    protected void setPriceValueOnTextView(boolean view, Range pricesRange, String selectedCurrencyTitle, Number fromValue, Number toValue) {
        minTv.setText(selectedCurrencyTitle + " " + fromValue);
        // Compares as text: the "any" label shows only when the number prints exactly like the top
        // max step string.
        maxTv.setText(toValue.toString().equals(pricesRange.getMax().get(pricesRange.getMax().size() - 1))
                ? itemView.getContext().getString(R.string.STR_ANY) : selectedCurrencyTitle + " " + toValue);
    }

    public void hideUpdateButton() {
        updateButton.setVisibility(View.GONE);
    }

    public void resetEventStatus() {
        eventLogged = false;
    }
}
