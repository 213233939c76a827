/*
 * Wraps a FrameLayout-rooted layout that holds a loader view, a RecyclerView and an included error
 * layout, and binds no variables of its own. mapBindings fills four slots from sIncludes and
 * sViewsWithIds: slot 0 is the root, 1 the loader, 2 the included error binding and 3 the
 * RecyclerView. The constructor hands these slots to the base class and then calls invalidateAll.
 * Every bind, invalidate, pending check and lifecycle-owner change is forwarded to the included
 * binding, so the error layout refreshes together with this one. A change reported by the observed
 * included binding only marks this binding dirty.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.locations.R;

public class ChannelsWithErrorBinding extends ChannelsWithErrorBindingBase {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the root (index 0) includes layout_error, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(0
                , new String[]{"layout_error"}
                , new int[]{2}
                , new int[]{R.layout.layout_error});
        // Maps view ids to slot indexes, so mapBindings places the loader in slot 1 and the
        // RecyclerView in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 1);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.recyclerChannels, 3);
    }

    // View Holders
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Called through onFieldChange for local field 0. Only fieldId 0 sets bit 0x1 and returns true
     * so a rebind is scheduled. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeConstraintError(@Nullable LayoutErrorBinding ConstraintError, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Base property related variables
    private long mDirtyFlags = -1L;

    /**
     * Resolves the view slots first, then delegates to the private constructor that casts them.
     */
    public ChannelsWithErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    //region bindings
    @Override
    protected void executeBindings() {
        // Has no expressions of its own to evaluate, so it clears the dirty bits and then flushes
        // the included error binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintError);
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
        // Pending work in the included layout also counts, so callers that wait on this binding
        // also wait for the error layout.
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, distinct from 0x1, which onChangeConstraintError
            // sets.
            mDirtyFlags = 0x2L;
        }
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included layout is observed with the same
        // lifecycle.
        constraintError.setLifecycleOwner(lifecycleOwner);
    }
    //endregion

    //region constructor
    private ChannelsWithErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observed-field slot, the one onFieldChange handles as local field 0.
        // The casts depend on the slot layout fixed by sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.ixrotor.main.binding.LayoutErrorBinding) bindings[2]
                , (View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has already used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the invalidate-all bit and schedules the first bind.
        invalidateAll();
    }
    //endregion
}
