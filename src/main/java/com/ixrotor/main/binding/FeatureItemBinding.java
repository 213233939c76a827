/*
 * Wraps an inflated list-item layout and exposes its LinearLayout root, a TextView and an
 * ImageButton to the base class as typed fields. No variables or observables are bound, so a
 * binding pass only clears the pending flag.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public class FeatureItemBinding extends FeatureItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feature_title, 1);
        sViewsWithIds.put(R.id.ib_remove, 2);
    }

    private long mDirtyFlags = -1L;

    public FeatureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeatureItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The root is a base-class field here (rlMain) taken from slot 0, so its tag is cleared
        // through that field rather than through a local view field.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags start at -1 and are then set to 0x1, so hasPendingBindings reports true
            // until the first executeBindings sets them to 0.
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
            return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
