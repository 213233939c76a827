package com.talrinia.browselisting.listing.interfaces;

/** The price and area slider sheets: closed, or reset to any value. */
public interface OnSliderBottomSheetCallback {
    void onDismissDialog();

    default void onResetValue() {
    }
}
