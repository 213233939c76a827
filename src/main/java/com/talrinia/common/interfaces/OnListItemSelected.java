package com.talrinia.common.interfaces;

/**
 * Told which row of an options list was picked (its position in the list).
 */
public interface OnListItemSelected {
    void onItemSelected(int position);
}
