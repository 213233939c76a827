/*
 * Wraps a SeekBar so that one thumb reports its value to two optional callbacks: one while the
 * user drags, and one when the touch ends.
 */
package com.ixrotor.main.listings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A slider with one thumb: it tells its real-time listener each value while it moves and its
 * post listener the value it is let go at.
 */
public class SingleThumbSliderView extends AppCompatSeekBar {

    public interface OnValuesChangingListener {
        void onValuesChanging(int value);
    }

    public interface OnValuesChangedListener {
        void onValuesChanged(int value);
    }

    private OnValuesChangedListener listenerPost;
    private OnValuesChangingListener listenerRealTime;

    public SingleThumbSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The change listener is installed here. A later setOnSeekBarChangeListener call on this
        // view would replace it, and both callbacks would stop firing.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made by the user reach the real-time listener, so setCurrentValue
                // and other setProgress calls stay silent.
                if (fromUser && listenerRealTime != null) {
                    listenerRealTime.onValuesChanging(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Fires on every release, even when the thumb ends where it started. The value is
                // read from the bar at that moment.
                if (listenerPost != null) {
                    listenerPost.onValuesChanged(seekBar.getProgress());
                }
            }
        });
    }

    public void setListenerPost(OnValuesChangedListener listenerPost) {
        this.listenerPost = listenerPost;
    }

    public void setListenerRealTime(OnValuesChangingListener listenerRealTime) {
        this.listenerRealTime = listenerRealTime;
    }

    /**
     * Goes through setProgress, which clamps the value to the bar's range. As a programmatic
     * change, it never calls the real-time listener.
     */
    public void setCurrentValue(int value) {
        setProgress(value);
    }
}
