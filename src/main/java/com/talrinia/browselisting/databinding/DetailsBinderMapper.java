package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The part of the data binding mapper for the details area's layouts that the module mapper
 * does not name (the seller profile's list, the
 * listing's floor plans, the recommended listings): each layout, by its root tag, to its binding.
 */
public class DetailsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_open_floor) {
            return new com.ixrotor.main.binding.ActivityOpenFloorBinding(component, view);
        }
        return new DetailsRootBinding(component, view);
    }

    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.fragment_seller_profile) return "fragment_seller_profile";
        if (layoutId == R.layout.activity_open_floor) return "activity_open_floor";
        if (layoutId == R.layout.fragment_recommended_properties) return "fragment_recommended_properties";
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int layoutId : new int[]{R.layout.fragment_seller_profile, R.layout.activity_open_floor,
                R.layout.fragment_recommended_properties}) {
            if (("layout/" + layoutName(layoutId) + "_0").equals(tag)) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
