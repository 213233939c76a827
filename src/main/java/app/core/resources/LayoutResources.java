/*
 * Aliases layout ids of the property form, taken from this package's R; each constant holds the
 * same id as the R field of that name.
 */
package app.core.resources;

/** Layouts of the property form, as R gives them. */
public final class LayoutResources {
    public static final int activity_add_property = R.layout.activity_add_property;
    public static final int row_grid_features = R.layout.row_grid_features;
    public static final int row_property_type = R.layout.row_property_type;
    public static final int simple_spinner_item_add_property = R.layout.simple_spinner_item_add_property;
    public static final int simple_spinner_item_without_databinding = R.layout.simple_spinner_item_without_databinding;

    private LayoutResources() {
    }
}
