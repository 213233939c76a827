/*
 * Aliases colour ids of the form's warning and info states; R here is app.core.resources.R, found
 * through the shared package without an import.
 */
package app.core.resources;

/** Colours of the property form, as R gives them. */
public final class ColorResources {
    public static final int color_background_critical_auto_approve = R.color.color_background_critical_auto_approve;
    public static final int color_background_critical_pending = R.color.color_background_critical_pending;
    public static final int color_icon_auto_approve = R.color.color_icon_auto_approve;
    public static final int color_icon_critical_pending = R.color.color_icon_critical_pending;
    public static final int color_message_inline_price_check = R.color.color_message_inline_price_check;
    public static final int info_message = R.color.info_message;
    /**
     * Not the same R as app.common.resources.ColorResources.red, so the two ids can differ.
     */
    public static final int red = R.color.red;

    private ColorResources() {
    }
}
