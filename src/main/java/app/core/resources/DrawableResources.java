/*
 * Aliases drawable ids of the property form; as in the other classes of this package, R is this
 * package's own R and needs no import.
 */
package app.core.resources;

/** Drawables of the property form, as R gives them. */
public final class DrawableResources {
    public static final int grey_bg_location = R.drawable.grey_bg_location;
    public static final int ic_close_small = R.drawable.ic_close_small;
    public static final int ic_warning_circle_empty = R.drawable.ic_warning_circle_empty;
    public static final int ic_warning_triangle_empty = R.drawable.ic_warning_triangle_empty;
    public static final int red_bg_selector = R.drawable.red_bg_selector;
    /**
     * Two spinner backgrounds, one per suffix (ltr, rtl); nothing in this class chooses between
     * them.
     */
    public static final int spinner_bg_ltr_add_property = R.drawable.spinner_bg_ltr_add_property;
    public static final int spinner_bg_rtl_add_property = R.drawable.spinner_bg_rtl_add_property;

    private DrawableResources() {
    }
}
