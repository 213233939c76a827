/*
 * Binds a highlights section, a ConstraintLayout with a heading, a view-all text, a RecyclerView
 * and a ViewStub for a shimmer placeholder, with no data variables. The stub is wrapped in a
 * ViewStubProxy linked back to this binding, so once the stub is inflated its own binding is
 * refreshed each time this one executes.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public class HighlightsBinding2 extends HighlightsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_highlight, 1);
        sViewsWithIds.put(R.id.tvViewAllProjects, 2);
        sViewsWithIds.put(R.id.recycler_highlights, 3);
        sViewsWithIds.put(R.id.viewStubShimmer, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HighlightsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, found by binding tag, and the four id-mapped children at 1 to
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HighlightsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking the proxy lets the stub's inflated layout get its own binding as a child of this
        // one; before inflation getBinding() returns null.
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables are declared, yet every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the inflated stub's pending bindings in the same pass; while the stub is still
        // uninflated there is nothing to run.
        if (this.viewStubShimmer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubShimmer.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
