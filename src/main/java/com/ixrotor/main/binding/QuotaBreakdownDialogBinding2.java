/*
 * Binds the quota breakdown dialog layout, which has no expressions. mapBindings fills seven
 * slots, the root at 0 and six id-mapped views at 1 to 6, and the private constructor casts each
 * slot to its view type for the base class. There are no variables or dirty flags, so a rebind
 * does nothing.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for quota_breakdown_dialog: the views of the layout, no expressions. */
public class QuotaBreakdownDialogBinding2 extends com.ixrotor.main.binding.QuotaBreakdownDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run recycler 1, close button 2, guideline 3 and the three headings 4 to 6; each
        // must match the cast at the same index in the private constructor.
        sViewsWithIds.put(R.id.breakdown_recycler, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tx_heading_used_quota, 4);
        sViewsWithIds.put(R.id.txt_heading, 5);
        sViewsWithIds.put(R.id.txt_heading_zone, 6);
    }

    public QuotaBreakdownDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuotaBreakdownDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Requests a pass even though executeBindings is empty, so the pass ends at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is no state that could be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, since nothing is bindable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
