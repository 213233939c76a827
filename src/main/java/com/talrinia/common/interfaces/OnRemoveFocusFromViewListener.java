package com.talrinia.common.interfaces;

/** Told when a first-run guide view is dismissed, with the tag of the step that comes next. */
public interface OnRemoveFocusFromViewListener {
    void onFocusPressed(String tag);
}
