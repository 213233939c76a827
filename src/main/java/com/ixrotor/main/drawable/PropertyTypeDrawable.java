/*
 * Maps a numeric property type id to the drawable shown for that type, implementing the base
 * class's getDrawableResource. The private PropertyTypeKind enum holds one PropertyTypeEnumModel
 * for each id from 3 to 19. The method scans these constants until a model id matches. The
 * drawables come from both the locations module's R and the app module's R.
 */
package com.ixrotor.main.drawable;

import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;
import com.talrinia.locations.R;

public class PropertyTypeDrawable extends PropertyTypeDrawableUtilsBase {

    /**
     * Linear scan in which the first constant whose model id equals ptid wins, so ids must stay
     * unique across constants. For example, ptid 11 reaches COMMRECIAL_DUPLEX and returns
     * ic_res_duplex, while ptid 2 or 20 matches nothing and returns -1. Since -1 is not a resource
     * id, callers must check for it before loading a drawable.
     */
    @Override
    public int getDrawableResource(int ptid) {
        for (PropertyTypeKind ptype : PropertyTypeKind.values()) {
            if (ptype.getValue().getId() == ptid) {
                return ptype.getValue().getResourceId();
            }
        }
        return -1;
    }


    private enum PropertyTypeKind {
        /**
         * Unqualified R here is com.talrinia.locations.R. Drawables from the app module must be fully
         * qualified, as in ROOMS.
         */
        APARTMENTS(new PropertyTypeEnumModel(3, R.drawable.ic_apartments_24, R.drawable.ic_apartments_24)),
        ROOMS(new PropertyTypeEnumModel(4, com.bproperty.bpropertyapp.R.drawable.ic_room, com.bproperty.bpropertyapp.R.drawable.ic_room)),
        PENTHOUSE(new PropertyTypeEnumModel(5, R.drawable.ic_penthous_24, R.drawable.ic_penthous_24)),
        OFFICES(new PropertyTypeEnumModel(6, R.drawable.ic_office_24, R.drawable.ic_office_24)),
        SHOPS(new PropertyTypeEnumModel(7, R.drawable.ic_shop_24, R.drawable.ic_shop_24)),
        OPEN_FLOOR(new PropertyTypeEnumModel(8, R.drawable.ic_residential_floor_24, R.drawable.ic_residential_floor_24)),
        OFFICE_APARTMENT(new PropertyTypeEnumModel(9, R.drawable.ic_apartments_24, R.drawable.ic_apartments_24)),

        /**
         * Residential and commercial variants differ only by id and share one drawable; the same
         * is true of the pairs 12/13, 14/15 and 16/17.
         */
        RESIDENTAIL_DUPLEX(new PropertyTypeEnumModel(10, com.bproperty.bpropertyapp.R.drawable.ic_res_duplex, com.bproperty.bpropertyapp.R.drawable.ic_res_duplex)),
        COMMRECIAL_DUPLEX(new PropertyTypeEnumModel(11, com.bproperty.bpropertyapp.R.drawable.ic_res_duplex, com.bproperty.bpropertyapp.R.drawable.ic_res_duplex)),

        RESIDENTAIL_PLAZA(new PropertyTypeEnumModel(12, com.bproperty.bpropertyapp.R.drawable.ic_plaza, com.bproperty.bpropertyapp.R.drawable.ic_plaza)),
        COMMERCIAL_PLAZA(new PropertyTypeEnumModel(13, com.bproperty.bpropertyapp.R.drawable.ic_plaza, com.bproperty.bpropertyapp.R.drawable.ic_plaza)),

        RESIDENTIAL_BUILDING(new PropertyTypeEnumModel(14, R.drawable.ic_residential_building_24, R.drawable.ic_residential_building_24)),
        COMMERCIAL_BUILDING(new PropertyTypeEnumModel(15, R.drawable.ic_residential_building_24, R.drawable.ic_residential_building_24)),

        RESIDENTAIL_PLOT(new PropertyTypeEnumModel(16, R.drawable.ic_residential_plots_24, R.drawable.ic_residential_plots_24)),
        COMMERCIAL_PLOT(new PropertyTypeEnumModel(17, R.drawable.ic_residential_plots_24, R.drawable.ic_residential_plots_24)),

        WAREHOUSES(new PropertyTypeEnumModel(18, R.drawable.ic_warehosue_24, R.drawable.ic_warehosue_24)),
        FACTORY(new PropertyTypeEnumModel(19, R.drawable.ic_factory_24, R.drawable.ic_factory_24));


        /**
         * The model is built from an id and two drawable ids, which are equal in every constant
         * here. The lookup reads only getId and getResourceId.
         */
        PropertyTypeEnumModel value;

        PropertyTypeKind(PropertyTypeEnumModel value) {
            this.value = value;
        }

        public PropertyTypeEnumModel getValue() {
            return value;
        }

        public void setValue(PropertyTypeEnumModel value) {
            this.value = value;
        }


    }

}
