/*
 * Binds the my-properties screen: the constructor maps the root, the included error layout and
 * four views by id, hands them to the superclass and marks the binding dirty. With no variables,
 * each pass only clears its own bit and runs the error binding's pending pass. Invalidation and
 * pending checks also reach the error binding.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for fragment_my_properties: the views of the layout, no expressions. */
public class FragmentMyPropertiesBindingImpl extends com.ixrotor.main.binding.FragmentMyPropertiesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error layout sits inside the root, slot 0, and is bound into slot 1, which the
        // constructor casts to LayoutErrorBinding.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.pull_to_refresh, 3);
        sViewsWithIds.put(R.id.recycler_myproperties, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
    }

    public FragmentMyPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixrotor.main.binding.LayoutErrorBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (com.yalantis.phoenix.PullToRefreshView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]);
        // root is bindings[0], so this clears the root's binding tag before setRootTag stores this
        // binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Though declared below the constructor, this initializer runs right after super returns and
     * before the constructor body, so the 0x1 set by invalidateAll is the value that stays.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while either this binding or the included error binding has work left.
        return constraintError.hasPendingBindings();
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintError);
    }
}
