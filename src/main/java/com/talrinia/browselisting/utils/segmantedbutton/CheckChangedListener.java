package com.talrinia.browselisting.utils.segmantedbutton;

/**
 * Told when a SegmentedButton turns to its other side: checked is the second side (rent).
 */
public interface CheckChangedListener {
    void onCheckChanged(boolean checked);
}
