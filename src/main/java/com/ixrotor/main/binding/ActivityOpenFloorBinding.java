/*
 * Binding for the floor-plan list screen. mapBindings fills two slots, the root at 0 and the list
 * at 1 by its id, and the constructor keeps only the list. It has no variables and observes
 * nothing, so the dirty flags are its whole state: invalidateAll sets them, hasPendingBindings
 * reads them and executeBindings clears them.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

/**
 * Binding of activity_open_floor.xml: the list of the listing's floor plans.
 */
public class ActivityOpenFloorBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_floor_plans, 1);
    }

    @NonNull
    public final RecyclerView rvFloorPlans;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x1, so a
     * new binding reports pending until its first execution.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOpenFloorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityOpenFloorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvFloorPlans = (RecyclerView) bindings[1];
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
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
