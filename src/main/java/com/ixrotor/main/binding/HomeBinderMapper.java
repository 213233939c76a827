package com.ixrotor.main.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * The part of the app's data binding mapper (com.ixrotor.main.AppDataBinderMapper, not yet in the
 * build) that the start and home screens use: each of their layouts, by its root tag, to the
 * binding class that mapper names for it.
 */
public class HomeBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.activity_splash) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/activity_splash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new SplashBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_splash_0".equals(tag) ? R.layout.activity_splash : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
