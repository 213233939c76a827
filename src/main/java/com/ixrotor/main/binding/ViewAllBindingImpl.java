/*
 * Binds row_highlights_view_all, which has no variables. The constructor finds the image and the
 * text by id into slots 1 and 2 and passes them to the parent. One dirty bit records a pending
 * pass: invalidateAll sets it and executeBindings clears it without writing to either view.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * The class the app's mapper names for row_highlights_view_all: the "view all" cell at the end of a
 * home row. It has no expressions.
 */
public class ViewAllBindingImpl extends RowHighlightsViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two views by id take slots 1 and 2, and the root takes slot 0, which gives the size
        // of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_view_all, 1);
        sViewsWithIds.put(R.id.tv_view_all, 2);
    }

    /**
     * Starting at -1 makes hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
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
        // Clearing the flags is the whole pass, since no expressions exist.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
