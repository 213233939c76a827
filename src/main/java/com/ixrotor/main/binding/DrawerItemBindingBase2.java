/*
 * Abstract binding for a plain drawer row. It holds three views and five @Bindable variables that
 * the row's layout reads. The setters are abstract, so storing a value and scheduling a rebind are
 * left to the concrete subclass. The views are final and are set once, in the constructor.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.home2.BlogDrawerItem;
import com.talrinia.common.ui.CheckableLinearLayout;

/**
 * Binding of layout_drawer_custom_item.xml, a drawer row of a plain item; the concrete class is
 * DrawerItemBinding2.
 */
public abstract class DrawerItemBindingBase2 extends ViewDataBinding {

    @NonNull
    public final CheckableLinearLayout drawerItemParent;

    @NonNull
    public final CheckedTextView itemText;

    @NonNull
    public final CheckableLinearLayout itemTextLayout;

    /**
     * A primitive boolean, so it reads false until setIsUserLoggedIn is called.
     */
    @Bindable
    protected boolean mIsUserLoggedIn;

    /**
     * An ObservableInt, so a later change to the value can be observed without setting the
     * variable again.
     */
    @Bindable
    protected ObservableInt mSelectedPosition;

    /**
     * Boxed, so it is null until setCurrentPosition supplies a value.
     */
    @Bindable
    protected Integer mCurrentPosition;

    @Bindable
    protected BlogDrawerItem mDrawerItem;

    @Bindable
    protected Activity mContext;

    /**
     * The views are stored in the order given. The subclass must pass them in this order.
     */
    protected DrawerItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            CheckableLinearLayout drawerItemParent, CheckedTextView itemText, CheckableLinearLayout itemTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerItemParent = drawerItemParent;
        this.itemText = itemText;
        this.itemTextLayout = itemTextLayout;
    }

    public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

    public abstract void setCurrentPosition(@Nullable Integer currentPosition);

    public abstract void setDrawerItem(@Nullable BlogDrawerItem drawerItem);

    public abstract void setContext(@Nullable Activity context);

    public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);
}
