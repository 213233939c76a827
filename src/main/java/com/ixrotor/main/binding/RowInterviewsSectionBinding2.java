/*
 * Binds the interviews row layout. The id table tells mapBindings which views to collect, and the
 * private constructor passes them to the superclass, then schedules a first bind. Rebind state
 * lives in mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it before forwarding to the stub's binding.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * The class the app's mapper names for row_interviews_section: the interviews row has no
 * variables; a rebind only forwards to the shimmer stub's layout once that is inflated.
 */
public class RowInterviewsSectionBinding2 extends RowInterviewsSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids; values are slots in the array mapBindings returns. Slot 0 holds the
        // root, so five slots cover it and these four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_interviews, 1);
        sViewsWithIds.put(R.id.tv_interview_title, 2);
        sViewsWithIds.put(R.id.tv_view_all_videos, 3);
        sViewsWithIds.put(R.id.viewStubShimmer, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public RowInterviewsSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowInterviewsSectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tying the stub to this binding links the binding of the layout it later inflates to this
        // one.
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so any nonzero value marks a rebind as pending.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means an invalidateAll that arrives during the forward
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, so nothing is forwarded before then.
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
