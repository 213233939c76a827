/*
 * Maps a listing section's recycler view and title text view into the parent binding and binds
 * nothing else. It accepts no variables, keeps no flags, and its executeBindings is empty. The
 * parent holds the views; this class only supplies them from the inflated layout.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for row_properties_lisitng_section: the views of the layout, no expressions. */
public class RowPropertiesListingSectionBinding extends com.ixrotor.main.binding.PropertiesListingSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both views are found by id. Slot 0 is the root, so mapBindings is asked for three slots.
        sViewsWithIds.put(R.id.recycler_view_properties_listing, 1);
        sViewsWithIds.put(R.id.tv_secction_title, 2);
    }

    public RowPropertiesListingSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowPropertiesListingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        // The root's tag is cleared before setRootTag links the root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A rebind is still requested, though executeBindings has nothing to do.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expressions to evaluate, this always reports nothing pending.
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
