/*
 * A two-sided horizontal toggle built in code. The constructor adds two centred text views: a tap
 * on the first unchecks the button and a tap on the second checks it. setChecked stores the state,
 * repaints both sides through show, and calls the listener only when the state actually changed.
 * show keeps the two sides opposite in selection and colour.
 */
package com.talrinia.browselisting.utils.segmantedbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;

/**
 * The buy / rent switch: two sides, the second (rent) is the checked state; a tap on a side
 * selects it and tells the listener when the state changes.
 */
public class SegmentedButton extends LinearLayout {

    /** The listener under the widget's own name. */
    public interface OnCheckChangedListener extends CheckChangedListener {
    }

    private final TextView first;
    private final TextView second;
    /**
     * Starts false, so a new button shows the first side selected.
     */
    private boolean checked;
    private CheckChangedListener listener;

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The order of these two calls is the left-to-right order of the sides.
        first = side(context, R.string.segment_buy_home2);
        second = side(context, R.string.segment_rent_home2);
        first.setOnClickListener(v -> setChecked(false));
        second.setOnClickListener(v -> setChecked(true));
        // Paints the initial unchecked state; without it neither side would be coloured until the
        // first tap.
        show();
    }

    private TextView side(Context context, int text) {
        TextView side = new TextView(context);
        side.setText(text);
        side.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not scaled by screen density.
        side.setPadding(32, 12, 32, 12);
        addView(side);
        return side;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Compared before assigning, so a tap on the already selected side repaints but does not
        // notify.
        boolean changed = this.checked != checked;
        this.checked = checked;
        show();
        if (changed && listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    /**
     * Holds one listener; a new one replaces the old, and null stops notifications.
     */
    public void setOnCheckChangeListener(CheckChangedListener listener) {
        this.listener = listener;
    }

    private void show() {
        first.setSelected(!checked);
        second.setSelected(checked);
        // The selected side gets the indicator colour with white text, the other side white with
        // black text.
        first.setBackgroundColor(checked ? Color.WHITE : getResources().getColor(R.color.drawer_indicator_home2));
        second.setBackgroundColor(checked ? getResources().getColor(R.color.drawer_indicator_home2) : Color.WHITE);
        first.setTextColor(checked ? Color.BLACK : Color.WHITE);
        second.setTextColor(checked ? Color.WHITE : Color.BLACK);
    }
}
