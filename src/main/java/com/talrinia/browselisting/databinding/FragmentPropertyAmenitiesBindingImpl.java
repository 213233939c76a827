/*
 * Hands the amenities layout's one named view, the LinearLayout with id llAmenities, to the base
 * class, and otherwise behaves as a binding with nothing to bind. The root sits in slot 0 and is
 * used only to clear its tag; the list container sits in slot 1. Each binding pass just zeroes
 * mDirtyFlags, so hasPendingBindings is true only from invalidateAll until that pass.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * Binds fragment_property_amenities. The layout has no variables; its views are found by id.
 */
public class FragmentPropertyAmenitiesBindingImpl extends FragmentPropertyAmenitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAmenities, 1);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll cuts it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPropertyAmenitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPropertyAmenitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the layout has no observable variable.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No copy of the flags is taken, since no view depends on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
