/*
 * Republishes drawable ids from the app's generated R class under their own names, so code refers
 * to them through this class; each value is read from the matching app.R.drawable field.
 */
package app.resources;

/**
 * Drawable ids under the names the amenity-category code uses.
 */
public final class DrawableRes {
    public static final int ic_1_building_icon = app.R.drawable.ic_1_building_icon;
    public static final int ic_business_and_security = app.R.drawable.ic_business_and_security;
    public static final int ic_cleaning = app.R.drawable.ic_cleaning;
    public static final int ic_features = app.R.drawable.ic_features;
    public static final int ic_health_and_fitness = app.R.drawable.ic_health_and_fitness;
    public static final int ic_laundry_and_kitchen = app.R.drawable.ic_laundry_and_kitchen;
    public static final int ic_miscellaneous = app.R.drawable.ic_miscellaneous;
    public static final int ic_recreation_and_family = app.R.drawable.ic_recreation_and_family;
    public static final int ic_technology = app.R.drawable.ic_technology;

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private DrawableRes() {
    }
}
