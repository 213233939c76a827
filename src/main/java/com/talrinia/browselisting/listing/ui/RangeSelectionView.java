package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.slider.RangeSlider;
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener;
import com.talrinia.common.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The price and area range pickers' common part: a minimum and a maximum typed in, or picked on a
 * slider whose positions stand for the values the range provider gives. The lowest position means
 * no minimum and the highest no maximum.
 */
public abstract class RangeSelectionView extends LinearLayout {

    protected final TextView summaryTv;
    protected final EditText minEt;
    protected final EditText maxEt;
    protected final RangeSlider slider;
    protected final LinearLayout tilesLayout;
    private HashMap<Integer, String> values = new HashMap<>();
    private ScrollToViewListener scrollToViewListener;

    RangeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_range_selection, this);
        summaryTv = findViewById(R.id.range_summary_tv);
        minEt = findViewById(R.id.range_min_et);
        maxEt = findViewById(R.id.range_max_et);
        slider = findViewById(R.id.range_slider);
        tilesLayout = findViewById(R.id.range_tiles);
        slider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(RangeSlider rangeSlider) {
                if (scrollToViewListener != null) {
                    scrollToViewListener.ScrollToView(RangeSelectionView.this);
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSlider rangeSlider) {
                onSliderMoved();
            }
        });
        TextView.OnEditorActionListener done = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onRangeChanged(minEt.getText().toString(), maxEt.getText().toString(), true);
            }
            return false;
        };
        minEt.setOnEditorActionListener(done);
        maxEt.setOnEditorActionListener(done);
    }

    public void setScrollToViewListener(ScrollToViewListener scrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener;
    }

    /** The slider's positions and their values, with the thumbs on the selected values (0 for none). */
    protected void setRange(int minRange, int maxRange, int step, HashMap<Integer, String> values, double selectedMin, double selectedMax) {
        this.values = values;
        slider.setValueFrom(minRange);
        slider.setValueTo(maxRange);
        slider.setStepSize(step);
        int min = selectedMin > 0 ? positionOf(selectedMin, minRange, maxRange) : minRange;
        int max = selectedMax > 0 ? positionOf(selectedMax, minRange, maxRange) : maxRange;
        slider.setValues((float) Math.min(min, max), (float) Math.max(min, max));
        minEt.setText(selectedMin > 0 ? getTextValue(String.valueOf((long) selectedMin)) : "");
        maxEt.setText(selectedMax > 0 ? getTextValue(String.valueOf((long) selectedMax)) : "");
    }

    /** The first position whose value is at least the given one. */
    private int positionOf(double value, int minRange, int maxRange) {
        for (int i = minRange; i <= maxRange; i++) {
            if (StringUtils.toLong(values.get(i), Long.MAX_VALUE) >= value) {
                return i;
            }
        }
        return maxRange;
    }

    private void onSliderMoved() {
        List<Float> thumbs = slider.getValues();
        int min = Math.round(thumbs.get(0));
        int max = Math.round(thumbs.get(thumbs.size() - 1));
        String minValue = min == (int) slider.getValueFrom() ? "" : values.get(min);
        String maxValue = max == (int) slider.getValueTo() ? "" : values.get(max);
        minEt.setText(minValue == null || minValue.isEmpty() ? "" : getTextValue(minValue));
        maxEt.setText(maxValue == null || maxValue.isEmpty() ? "" : getTextValue(maxValue));
        onRangeChanged(minValue, maxValue, false);
    }

    /** Both thumbs at the ends and the fields empty: no minimum, no maximum. */
    protected void resetValues() {
        slider.setValues(slider.getValueFrom(), slider.getValueTo());
        minEt.setText("");
        maxEt.setText("");
    }

    /** The value of the lowest position (no minimum). */
    public String getDefaultMinValue(Context context) {
        String value = values.get((int) slider.getValueFrom());
        return value == null ? "0" : value;
    }

    /** The value of the highest position (no maximum). */
    public String getDefaultMaxValue(Context context) {
        String value = values.get((int) slider.getValueTo());
        return value == null ? context.getString(R.string.STR_ANY) : value;
    }

    /** A value as its field shows it. */
    protected abstract String getTextValue(String value);

    /** The user set the range (typed in when manual); a blank bound is none. */
    protected abstract void onRangeChanged(String min, String max, boolean manual);

    /** The digits of a typed or picked value as a number, 0 when there are none. */
    protected static long toNumber(String value) {
        return value == null ? 0 : StringUtils.toLong(value.replaceAll("[^0-9]", ""), 0);
    }
}
