/*
 * Declares one variable, the tab text, held in a protected field that is null until setTabText
 * runs; the implementation writes it onto the layout's text view.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_filter_property_type_tabs.xml: the text of one property-type tab.
 */
public abstract class LayoutFilterPropertyTypeTabsBinding extends ViewDataBinding {

    @Nullable
    protected String mTabText;

    protected LayoutFilterPropertyTypeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTabText(@Nullable String tabText);
}
