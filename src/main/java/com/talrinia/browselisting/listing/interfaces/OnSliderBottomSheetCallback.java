package com.talrinia.browselisting.listing.interfaces;

/** The price and area slider sheets: closed, or reset to any value. */
public interface OnSliderBottomSheetCallback {
    void onDismissDialog();

    default void onResetValue() {
    }

    default void onShowDialog() {
    }

    /** A popular value's tile was picked. */
    default void onTileSelected(String value) {
    }

    /** The unit (area unit or currency) was changed. */
    default void onUnitChanged(String unit) {
    }
}
