/*
 * Abstract binding for the favourites and saved searches screen. It holds the app bar, its
 * collapsing toolbar, the drawer toggle image, the tab strip and the ViewPager2 as final fields,
 * each set once in the constructor. No @Bindable variables are declared here, so subclasses have
 * no setters to implement.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_favourite_saved_searches.xml: the collapsing app bar with the drawer toggle
 * and the tabs, over the pages' pager; the concrete class is FragmentFavouriteSavedSearchesBinding.
 */
public abstract class FavouriteSavedSearchesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView drawerToggle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the five views in parameter order. The subclass must pass them in this same order.
     */
    protected FavouriteSavedSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar,
                                            CollapsingToolbarLayout collapsingToolbar, ImageView drawerToggle, TabLayout tabLayout,
                                            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.drawerToggle = drawerToggle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
