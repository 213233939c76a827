package com.talrinia.common.enums;

import android.content.Context;

import com.bproperty.bpropertyapp.R;

/**
 * The parent property types the search and the listing forms switch between. Their type ids and
 * names are resources, as the backend's property type table numbers them.
 */
public enum PropertyTypeEnum {
    RESIDENTIAL(R.integer.property_type_residential_id, R.string.property_type_residential_name),
    COMMERCIAL(R.integer.property_type_commercial_id, R.string.property_type_commercial_name),
    PLOTS(R.integer.property_type_plots_id, R.string.property_type_plots_name);

    private final int idRes;
    private final int nameRes;

    PropertyTypeEnum(int idRes, int nameRes) {
        this.idRes = idRes;
        this.nameRes = nameRes;
    }

    public Integer getTypeId(Context context) {
        return context.getResources().getInteger(idRes);
    }

    public String getTypeName(Context context) {
        return context.getString(nameRes);
    }
}
