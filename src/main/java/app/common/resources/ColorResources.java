/*
 * Aliases colour resource ids from the imported R under one class; each constant holds the same id
 * as the R field of that name.
 */
package app.common.resources;

import com.bproperty.bpropertyapp.R;

/** Colour ids of the property-management screens, as R gives them. */
public final class ColorResources {
    public static final int bg_tap_target_color = R.color.bg_tap_target_color;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int grey = R.color.grey;
    public static final int light_green = R.color.light_green;
    /**
     * This red comes from a different R than app.core.resources.ColorResources.red, so the two ids
     * need not match.
     */
    public static final int red = R.color.red;
    public static final int text_color_24 = R.color.text_color_24;
    public static final int text_color_3 = R.color.text_color_3;
    public static final int white = R.color.white;

    private ColorResources() {
    }
}
