package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of drawer_view_revision2.xml: the navigation drawer: a header image and the list of drawer items; the concrete class is DrawerBinding.
 */
public abstract class DrawerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView drawerRv;

    @NonNull
    public final ImageView imageView;

    protected DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView drawerRv, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerRv = drawerRv;
        this.imageView = imageView;
    }
}
