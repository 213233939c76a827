/*
 * Republishes dimension ids from app.R.dimen under the same names. Each constant copies one R
 * field, so removing that dimension breaks compilation here.
 */
package app.resources2;

import app.R;

/**
 * Dimensions of the account screens' bindings.
 */
public final class DimenRes {
    public static final int _15sdp = R.dimen._15sdp;
    public static final int text_size_large = R.dimen.text_size_large;
    public static final int text_size_12 = R.dimen.text_size_12;

    public static final int _7sdp = R.dimen._7sdp;
    public static final int _10sdp = R.dimen._10sdp;
    public static final int _12ssp = R.dimen._12ssp;
    private DimenRes() {
    }
}
