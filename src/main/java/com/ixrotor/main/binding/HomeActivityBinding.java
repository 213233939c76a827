package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of activity_home.xml, the home screen: the drawer layout holding the app bar with the
 * content (app_bar_home) and the navigation drawer fragment; the concrete class is
 * ActivityHomeBinding.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarHomeBinding appBarHome;

    @NonNull
    public final DrawerLayout drawerLayout;

    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarHomeBinding appBarHome, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarHome = appBarHome;
        setContainedBinding(this.appBarHome);
        this.drawerLayout = drawerLayout;
    }
}
