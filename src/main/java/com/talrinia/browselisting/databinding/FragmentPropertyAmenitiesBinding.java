package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_property_amenities: the listing's amenities, a group header and its rows each.
 */
public abstract class FragmentPropertyAmenitiesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAmenities;

    protected FragmentPropertyAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAmenities) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAmenities = llAmenities;
    }
}
