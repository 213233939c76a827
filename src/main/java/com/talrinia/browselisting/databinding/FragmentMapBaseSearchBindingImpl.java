/*
 * Drives the map search layout: it finds eleven views once through mapBindings, then shows or
 * hides the LinearLayout at slot 1 according to an ObservableBoolean. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits under the object's lock and applies them. Bit 0x1 marks a changed error flag and
 * 0x2 a full refresh, and either one makes the next pass re-read the flag.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;

public class FragmentMapBaseSearchBindingImpl extends FragmentMapBaseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 10 are found by id; slots 0 and 1, the root and the LinearLayout, are absent
        // from this table and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.filterIv, 3);
        sViewsWithIds.put(R.id.tvPropertyCount, 4);
        sViewsWithIds.put(R.id.rg_furnishing_status, 5);
        sViewsWithIds.put(R.id.recyclerProperties, 6);
        sViewsWithIds.put(R.id.tvSearchAgain, 7);
        sViewsWithIds.put(R.id.searchAgainBtn, 8);
        sViewsWithIds.put(R.id.constraintError, 9);
        sViewsWithIds.put(R.id.clSnackbar, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMapBaseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering indexes 0 to 10, and it matches the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMapBaseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0, filled by the error flag in setShowGroupError.
        super(bindingComponent, root, 1
                , (CoordinatorLayout) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[3]
                , (MapView) bindings[2]
                , (RecyclerView) bindings[6]
                , (RadioGroup) bindings[5]
                , (Button) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x2 already makes executeBindings recompute
            // everything a 0x1 bit would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showGroupError == variableId) {
            setShowGroupError((ObservableBoolean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowGroupError(@Nullable ObservableBoolean showGroupError) {
        // Moves the listener at local slot 0 from the previous flag to this one, so that its later
        // set() calls reach onFieldChange.
        updateRegistration(0, showGroupError);
        this.mShowGroupError = showGroupError;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showGroupError);
        super.requestRebind();
    }

    /** The layout binds no expression of the view model; it is kept for the layout's variable. */
    @Override
    public void setVm(@Nullable com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase vm) {
        this.mVm = vm;
        notifyPropertyChanged(BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowGroupError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowGroupError(ObservableBoolean ShowGroupError, int fieldId) {
        // ObservableBoolean reports a set() through notifyChange, which signals BR._all; returning
        // true here tells the base class a rebind is needed, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showGroupError = mShowGroupError;
        boolean showGroupErrorGet = false;

        // Example: a fresh binding holds 0x2, so with the flag null or false the LinearLayout
        // becomes GONE. Once the flag is set true and 0x1 is marked, the next pass makes it
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (showGroupError != null) {
                showGroupErrorGet = showGroupError.get();
            }
            this.mboundView1.setVisibility(showGroupErrorGet ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
