/*
 * Republishes animation ids from app.R.anim under the same names. Each constant copies one R
 * field, so removing that resource makes this class fail to compile.
 */
package app.resources2;

import app.R;

/**
 * Screen transitions of the account screens.
 */
public final class AnimRes {
    public static final int anim_slide_out_bottom = R.anim.anim_slide_out_bottom;
    public static final int slide_in_up = R.anim.slide_in_up;
    public static final int slide_no_change = R.anim.slide_no_change;
    public static final int slide_from_left = R.anim.slide_from_left;
    public static final int slide_to_right = R.anim.slide_to_right;
    public static final int slide_from_right = R.anim.slide_from_right;
    public static final int slide_to_left = R.anim.slide_to_left;

    /**
     * Only constants live here, so the constructor is private.
     */
    private AnimRes() {
    }
}
