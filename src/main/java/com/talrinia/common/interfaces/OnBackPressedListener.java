package com.talrinia.common.interfaces;

/**
 * A screen that handles the back key itself.
 */
public interface OnBackPressedListener {
    void onBackPressed();
}
