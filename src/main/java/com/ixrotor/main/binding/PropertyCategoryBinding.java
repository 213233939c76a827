/*
 * Holds typed references to the property type screen's views: four category radio buttons, a radio
 * group, a tab strip and a ViewPager2. A subclass finds the views and hands them to the
 * constructor, which stores each one once in a final field.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_property_type.xml: the property category radio buttons and the property type tabs; the concrete class is PropertyCategoryBindingImpl.
 */
public abstract class PropertyCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton categoryAreaSize;

    @NonNull
    public final RadioButton categoryLocation;

    @NonNull
    public final RadioButton categoryPopular;

    @NonNull
    public final RadioButton categoryTypes;

    @NonNull
    public final TabLayout propertyCategoryTabStrip;

    @NonNull
    public final RadioGroup radiogroupSubcategories;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The four RadioButton parameters share one type, so passing them in the wrong order still
     * compiles but puts the wrong button in a field; the order must match the field list.
     */
    protected PropertyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton categoryAreaSize, RadioButton categoryLocation, RadioButton categoryPopular, RadioButton categoryTypes, TabLayout propertyCategoryTabStrip, RadioGroup radiogroupSubcategories, ViewPager2 viewPager) {
        // localFieldCount tells the base class how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryAreaSize = categoryAreaSize;
        this.categoryLocation = categoryLocation;
        this.categoryPopular = categoryPopular;
        this.categoryTypes = categoryTypes;
        this.propertyCategoryTabStrip = propertyCategoryTabStrip;
        this.radiogroupSubcategories = radiogroupSubcategories;
        this.viewPager = viewPager;
    }
}
