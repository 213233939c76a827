/*
 * Republishes message and text colours from app.R.color under the same names. Each constant copies
 * one R field.
 */
package app.resources2;

import app.R;

/**
 * Colours of the account screens' messages.
 */
public final class ColorRes {
    public static final int info_message = R.color.info_message;
    public static final int red = R.color.red;

    public static final int text_color_5 = R.color.text_color_5;
    public static final int black = R.color.black;
    public static final int colorPrimary = R.color.colorPrimary;

    public static final int text_color_6 = R.color.text_color_6;
    public static final int text_color_7 = R.color.text_color_7;
    public static final int splash_bg_color = R.color.splash_bg_color;
    /**
     * Never instantiated; the class only holds constants.
     */
    private ColorRes() {
    }
}
