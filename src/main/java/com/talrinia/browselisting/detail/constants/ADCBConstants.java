package com.talrinia.browselisting.detail.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Keys of the bundled ADCB location list (assets/mortgage/mortgage_adcb_locations.json), the
 * external ids of the regions it covers and the property type ids each region's rule accepts.
 */
public final class ADCBConstants {
    public static final String DUBAI_READY_LOCATION = "dubai_ready_excluded";
    public static final String DUBAI_OFF_PLAN_LOCATION = "dubai_off_plan";
    public static final String ABU_DHABI_LOCATION = "abu_dhabi";
    public static final String NORTHERN_EMIRATES_LOCATION = "northern_emirates";

    public static final String LOC_3 = "loc_3";
    public static final String LOC_4 = "loc_4";
    public static final String LOC_5 = "loc_5";
    public static final String LOC_6 = "loc_6";

    public static final String DUBAI_LOC_ID = "5001";
    public static final String ABU_DHABI_LOC_ID = "5002";

    public static final List<Integer> DUBAI_PROPERTY_TYPE = Arrays.asList(3, 4);
    public static final List<Integer> OTHER_PROPERTY_TYPE = Arrays.asList(3, 4, 5);

    /** The loan pre-approval page, under the backend's address. */
    public static final String PRE_APPROVAL_PATH = "loan";

    private ADCBConstants() {
    }
}
