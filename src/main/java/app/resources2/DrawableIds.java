package app.resources2;

import app.R;

/**
 * Drawables of the account screens' bindings.
 */
public final class DrawableIds {
    public static final int ic_back_white = R.drawable.ic_back_white;

    private DrawableIds() {
    }
}
