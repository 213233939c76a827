package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of drawer_home.xml, the navigation drawer: the header with the user's name
 * (nav_header_home) and the list of drawer items; the concrete class is DrawerHomeBinding.
 */
public abstract class NavigationDrawerBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView drawerList;

    @NonNull
    public final LoginNameBindingBase navTopSection;

    protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableListView drawerList, LoginNameBindingBase navTopSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerList = drawerList;
        this.navTopSection = navTopSection;
        setContainedBinding(this.navTopSection);
    }
}
