/*
 * Aliases animation resource ids under one class; R resolves to app.core.resources.R because it
 * shares this package, so no import is needed.
 */
package app.core.resources;

/** Screen transitions of the property form, as R gives them. */
public final class AnimResources {
    /**
     * The similar names (slide_from_left, slide_in_from_left, slide_in_left and so on) are
     * separate resources, so the exact name chosen decides which animation plays.
     */
    public static final int slide_from_left = R.anim.slide_from_left;
    public static final int slide_from_right = R.anim.slide_from_right;
    public static final int slide_in_from_left = R.anim.slide_in_from_left;
    public static final int slide_in_from_right = R.anim.slide_in_from_right;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_out_right = R.anim.slide_out_right;
    public static final int slide_out_to_left = R.anim.slide_out_to_left;
    public static final int slide_out_to_right = R.anim.slide_out_to_right;
    public static final int slide_to_left = R.anim.slide_to_left;
    public static final int slide_to_right = R.anim.slide_to_right;

    private AnimResources() {
    }
}
