/*
 * Abstract base for a drawer row's binding. It holds the row's views, which the concrete class
 * finds and hands to the constructor, and declares the five variables the row layout reads. Each
 * variable has a protected @Bindable backing field next to its abstract setter. The data-binding
 * library gives every @Bindable property an id in BR, and setVariable and change notifications use
 * that id.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.home2.DrawerItem3;
import com.talrinia.common.ui.CheckableImageView;
import com.talrinia.common.ui.CheckableLinearLayout;

/**
 * Binding of layout_drawer_item.xml, one row of the navigation drawer; the concrete class is
 * DrawerItemBinding3.
 */
public abstract class AbstractDrawerItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeTv;

    @NonNull
    public final CheckableLinearLayout drawerItemParent;

    @NonNull
    public final CheckableImageView itemImage;

    @NonNull
    public final CheckedTextView itemText;

    @NonNull
    public final CheckableLinearLayout itemTextLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tagTv;

    /** Set by the concrete class. */
    public CheckableImageView selectedIndicator;

    /**
     * This is a primitive, so it reads false until setIsUserLoggedIn is called, while the
     * reference fields below start null.
     */
    @Bindable
    protected boolean mIsUserLoggedIn;

    /**
     * An ObservableInt rather than an int, so one holder can be shared and its later set calls can
     * be observed without calling setSelectedPosition again.
     */
    @Bindable
    protected ObservableInt mSelectedPosition;

    @Bindable
    protected DrawerItem3 mDrawerItem;

    @Bindable
    protected Activity mContext;

    @Bindable
    protected Integer mCurrentPosition;

    protected AbstractDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView badgeTv, CheckableLinearLayout drawerItemParent, CheckableImageView itemImage,
            CheckedTextView itemText, CheckableLinearLayout itemTextLayout, ProgressBar progressBar, TextView tagTv) {
        // _localFieldCount is the number of observable fields the concrete binding will track; it
        // is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTv = badgeTv;
        this.drawerItemParent = drawerItemParent;
        this.itemImage = itemImage;
        this.itemText = itemText;
        this.itemTextLayout = itemTextLayout;
        this.progressBar = progressBar;
        this.tagTv = tagTv;
    }

    public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

    public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

    public abstract void setDrawerItem(@Nullable DrawerItem3 drawerItem);

    public abstract void setContext(@Nullable Activity context);

    public abstract void setCurrentPosition(@Nullable Integer currentPosition);
}
