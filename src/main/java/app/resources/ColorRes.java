package app.resources;

import app.R;

/**
 * Colours of the my-properties holder, under the names it uses.
 */
public final class ColorRes {
    public static final int background_color = R.color.background_color;
    public static final int toolbar_bg_color = R.color.toolbar_bg_color;

    private ColorRes() {
    }
}
