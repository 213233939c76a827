/*
 * Binds layout_item_static_page_heading by looking up its three title text views once. It keeps no
 * dirty state, so it never reports pending work and its rebinds do nothing. The public constructor
 * maps the tree into a four-slot array, and the private one passes slots 1 to 3 to the parent in
 * title order.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for layout_item_static_page_heading: the views of the layout, no expressions. */
public class LayoutItemStaticPageHeadingBinding2 extends com.ixrotor.main.binding.LayoutItemStaticPageHeadingBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title1, 1);
        sViewsWithIds.put(R.id.txt_title2, 2);
        sViewsWithIds.put(R.id.txt_title3, 3);
    }

    public LayoutItemStaticPageHeadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemStaticPageHeadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; since executeBindings is empty, the scheduled pass changes no
        // view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as no flag ever records a change.
        return false;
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
    }
}
