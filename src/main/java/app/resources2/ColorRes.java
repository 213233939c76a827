package app.resources2;

import app.R;

/**
 * Colours of the account screens' messages.
 */
public final class ColorRes {
    public static final int info_message = R.color.info_message;
    public static final int red = R.color.red;

    private ColorRes() {
    }
}
