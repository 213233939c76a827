package app.resources2;

import app.R;

/**
 * Dimensions of the account screens' bindings.
 */
public final class DimenRes {
    public static final int _15sdp = R.dimen._15sdp;
    public static final int text_size_large = R.dimen.text_size_large;
    public static final int text_size_12 = R.dimen.text_size_12;

    private DimenRes() {
    }
}
