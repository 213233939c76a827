/*
 * Binds an inflated error layout whose ConstraintLayout root holds an image, two texts, a button
 * and a guideline, all passed to the base class as typed fields. setVariable routes three variable
 * ids to setters that only store the values. executeBindings writes nothing to the views and just
 * clears the dirty flags. The single observable slot takes view-model change notices and marks the
 * binding dirty.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.locations.R;

public class SearchResultErrorBinding extends LayoutErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_error_iv, 1);
        sViewsWithIds.put(R.id.search_result_error_detail, 2);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 3);
        sViewsWithIds.put(R.id.search_again_btn, 4);
        sViewsWithIds.put(R.id.guideline13, 5);
    }

    private long mDirtyFlags = -1L;

    public SearchResultErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchResultErrorBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[5]
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.constraintError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind and is kept apart from the 0x1 that onChangeVm sets. Either
            // bit makes hasPendingBindings true until executeBindings zeroes the flags.
            mDirtyFlags = 0x8L;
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
        // Starts as true and turns false only for an id not matched below, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (257 == variableId) {
            setVm((BaseViewModel) variable);
        } else if (205 == variableId) {
            setRetryListener((View.OnClickListener) variable);
        } else if (61 == variableId) {
            // The cast unboxes an Integer, so passing null for this id throws
            // NullPointerException.
            setErrorViewVisibility((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseViewModel Vm) {
        // Only stores the reference. Like the other two setters, it sets no dirty bit and requests
        // no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setRetryListener(@Nullable View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
    }

    @Override
    public void setErrorViewVisibility(int ErrorViewVisibility) {
        this.mErrorViewVisibility = ErrorViewVisibility;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVm((BaseViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeVm(BaseViewModel Vm, int fieldId) {
        // fieldId 0 is the all-properties notice. It sets 0x1 and returns true so a rebind is
        // requested, while any specific property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
