/*
 * Binds the recent searches section: the root goes to slot 0, the recycler to slot 1 and the
 * heading to slot 2. There are no variables, so a single dirty bit that invalidateAll sets and
 * executeBindings clears is all the state it keeps.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

/**
 * Binds row_recent_searches_section: the recent searches' list and heading, found by id. No
 * variables.
 */
public class RecentSearchesBinding extends RowRecentSearchesSectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are the slots the private constructor casts to RecyclerView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_recent_searches, 1);
        sViewsWithIds.put(R.id.tv_recent_search, 2);
    }

    /**
     * -1 counts as all pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecentSearchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecentSearchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after the layout's tag is cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit for a full rebind; hasPendingBindings stays true until
            // executeBindings clears it.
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
        // Reports true for every id and any value, yet stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view has an expression, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
