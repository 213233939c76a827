/*
 * Binding for content_home, a layout with no variables. It finds the root LinearLayout and four
 * views by id once, at construction, and hands them to the ContentHomeBinding fields. mDirtyFlags
 * records whether a binding pass is pending: invalidateAll sets it and executeBindings clears it.
 * With nothing to bind, the pass only resets the flag.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * Binds content_home: the fragment container and the bottom navigation. No variables.
 */
public class ContentHomeBinding2 extends ContentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav_view, 1);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work before the
     * constructor's invalidateAll runs. After that, 0x1 is the only bit used.
     */
    private long mDirtyFlags = -1L;

    public ContentHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above. sIncludes is null because the layout
        // includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's "layout/..._0" tag was cleared just above, once mapBindings had used it.
        // setRootTag then registers this binding on the root view so it can be looked up from the
        // view.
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
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
