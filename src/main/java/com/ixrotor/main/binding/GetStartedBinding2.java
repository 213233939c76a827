/*
 * Shows a GetStartedData's heading and description in two TextViews inside a FrameLayout root.
 * setGetStartedData stores the object, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then writes both texts. An invalidate-all pass (bit 0x2, triggered by the
 * constructor) also writes them, so the views are filled even before data is set. Nothing is
 * observed, so edits to a GetStartedData already set do not show until the setter or invalidateAll
 * runs again.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.home2.GetStartedData;

public class GetStartedBinding2 extends GetStartedBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // View Holders
    @NonNull
    private final FrameLayout mboundView0;

    // Base property related variables
    private long mDirtyFlags = -1L;

    public GetStartedBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //region bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-bind queue
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetStartedData getStartedData = mGetStartedData;
        java.lang.String getStartedDataDescription = null;
        java.lang.String getStartedDataHeading = null;


        // 0x3 matches either bit. A null GetStartedData leaves both strings null, which clears
        // both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {


            if (getStartedData != null) {
                // read getStartedData.description
                getStartedDataDescription = getStartedData.getDescription();
                // read getStartedData.heading
                getStartedDataHeading = getStartedData.getHeading();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvGetStartedDescription, getStartedDataDescription);
            TextViewBindingAdapter.setText(this.tvGetStartedHeading, getStartedDataHeading);
        }
    }
    //endregion

    //region Compatibility
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setGetStartedData(@Nullable GetStartedData GetStartedData) {
        this.mGetStartedData = GetStartedData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 72 is the only variable, and any other id is reported as not set by returning false.
        if (72 == variableId) {
            setGetStartedData((GetStartedData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion

    //region constructor
    private GetStartedBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes slot 2 and then slot 1 to the base class. Slot 0, the root FrameLayout, is kept
        // locally as mboundView0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings read, on the root and both text views.
        this.mboundView0.setTag(null);
        this.tvGetStartedDescription.setTag(null);
        this.tvGetStartedHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion
}
