package com.talrinia.common.interfaces;

/**
 * A form whose fields give up focus on request (before a picker opens), and that is told when a
 * first-run guide view is dismissed, with the tag of the step that comes next.
 */
public interface OnRemoveFocusFromViewListener {
    void onFocusPressed(String tag);

    void removeFocusFromAllViews();
}
