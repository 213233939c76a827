/*
 * Abstract binding for a drawer sub item. It holds the row root, its CheckedTextView, and four
 * @Bindable variables written through abstract setters that concrete subclasses implement. Unlike
 * DrawerItemBindingBase2, it has no text layout, no login flag, and a DrawerItem2 as its item
 * type.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.home2.DrawerItem2;
import com.talrinia.common.ui.CheckableLinearLayout;

/**
 * Binding of layout_drawer_sub_item.xml, a sub item of a drawer group; the concrete class is
 * DrawerItemBinding4.
 */
public abstract class DrawerItemBindingBase4 extends ViewDataBinding {

    @NonNull
    public final CheckableLinearLayout drawerItemParent;

    @NonNull
    public final CheckedTextView itemText;

    /**
     * An ObservableInt, so later changes to its value can be observed without calling
     * setSelectedPosition again.
     */
    @Bindable
    protected ObservableInt mSelectedPosition;

    /**
     * Boxed Integer, null until set.
     */
    @Bindable
    protected Integer mCurrentPosition;

    @Bindable
    protected DrawerItem2 mDrawerItem;

    @Bindable
    protected Activity mContext;

    protected DrawerItemBindingBase4(Object _bindingComponent, View _root, int _localFieldCount,
            CheckableLinearLayout drawerItemParent, CheckedTextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerItemParent = drawerItemParent;
        this.itemText = itemText;
    }

    /**
     * These setters carry no nullness annotations, unlike those in DrawerItemBindingBase2.
     */
    public abstract void setSelectedPosition(ObservableInt selectedPosition);

    public abstract void setCurrentPosition(Integer currentPosition);

    public abstract void setDrawerItem(DrawerItem2 drawerItem);

    public abstract void setContext(Activity context);
}
