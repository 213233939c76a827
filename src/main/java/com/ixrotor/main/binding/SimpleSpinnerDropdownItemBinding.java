/*
 * Binds simple_spinner_dropdown_item, which has no variables. The constructor finds the text1 view
 * by id and hands it to the parent as a CheckedTextView. The binding keeps no dirty state, so
 * hasPendingBindings is always false and executeBindings does nothing.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for simple_spinner_dropdown_item: the views of the layout, no expressions. */
public class SimpleSpinnerDropdownItemBinding extends com.ixrotor.main.binding.SimpleSpinnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // text1 goes to slot 1. Slot 0 holds the root, which is why mapBindings is given a size of
        // 2.
        sViewsWithIds.put(R.id.text1, 1);
    }

    public SimpleSpinnerDropdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleSpinnerDropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[1]);
        // Clears the root's tag after mapping so it is not read again as a binding tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no flags to reset, this only schedules a pass, and that pass writes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
