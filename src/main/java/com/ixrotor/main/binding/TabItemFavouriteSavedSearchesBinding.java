/*
 * Holds the tab title's text view and the title string for a concrete subclass. That subclass
 * implements setTabTitle and decides how mTabTitle reaches tvTabTitle.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of tab_item_favourite_saved_searches.xml: a tab title; the concrete class is TabTitleBinding.
 */
public abstract class TabItemFavouriteSavedSearchesBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabTitle;

    @Nullable
    protected String mTabTitle;

    /**
     * The subclass passes in the text view it found in the inflated layout. It is stored after the
     * base binding is set up.
     */
    protected TabItemFavouriteSavedSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabTitle = tvTabTitle;
    }

    public abstract void setTabTitle(@Nullable String tabTitle);
}
