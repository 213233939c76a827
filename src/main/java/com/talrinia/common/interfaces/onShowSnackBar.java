package com.talrinia.common.interfaces;

/** A screen that shows a message bar for its fragments. */
public interface onShowSnackBar {
    void showSnackBar(String msg, int colorId);
}
