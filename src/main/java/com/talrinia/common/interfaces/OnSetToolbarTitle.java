package com.talrinia.common.interfaces;

/**
 * The host whose toolbar shows a fragment's title.
 */
public interface OnSetToolbarTitle {
    void setToolbarTitle(CharSequence title);
}
