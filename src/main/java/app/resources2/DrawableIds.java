/*
 * Republishes drawable ids from app.R.drawable under the same names for the account screens'
 * bindings. Each constant copies one R field and cannot be reassigned.
 */
package app.resources2;

import app.R;

/**
 * Drawables of the account screens' bindings.
 */
public final class DrawableIds {
    public static final int ic_back_white = R.drawable.ic_back_white;

    public static final int ic_asterisk_symbol = R.drawable.ic_asterisk_symbol;
    public static final int spinner_bg_rtl = R.drawable.spinner_bg_rtl;
    public static final int spinner_bg_ltr = R.drawable.spinner_bg_ltr;

    public static final int ic_logo_white = R.drawable.ic_logo_white;
    public static final int ic_cross_btn = R.drawable.ic_cross_btn;
    private DrawableIds() {
    }
}
