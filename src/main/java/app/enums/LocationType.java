/*
 * Kinds of location, such as country, district or landmark. Each one carries the string code
 * getValue returns and a string resource id that is passed to the constructor.
 */
package app.enums;

import app.resources.StringResources;

public enum LocationType {
    COUNTRY("country", StringResources.lbl_location_type_country),
    PROVINCE("province", StringResources.lbl_location_type_province),
    DISTRICT("district", StringResources.lbl_location_type_district),
    /**
     * The code uses a hyphen, so SUBDISTRICT yields "sub-district" rather than a lowercase copy of
     * the constant name.
     */
    SUBDISTRICT("sub-district", StringResources.lbl_location_type_subdistrict),
    CONDO_BUILDING("condo-building", StringResources.lbl_location_type_condo_building),
    POI("poi", StringResources.lbl_location_type_poi),
    NEIGHBOURHOOD("neighbourhood", StringResources.lbl_location_type_neighbourhood),
    TRANSPORTATION("transportation", StringResources.lbl_location_type_transportation),
    LANDMARK("landmark", StringResources.lbl_location_type_landmark);

    private final String value;

    LocationType(String value, int localizedStringResId) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
