/*
 * Binds toolbar_with_title_back_and_share_button with only the root mapped. setIcon stores the
 * drawable in mIcon without requesting a rebind, and executeBindings is empty. With no dirty
 * flags, hasPendingBindings is always false, so the icon does not reach any view through this
 * class.
 */
package com.ixrotor.main.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for toolbar_with_title_back_and_share_button: the views of the layout, no expressions. */
public class ToolbarWithTitleBackAndShareButtonBinding2 extends com.ixrotor.main.binding.ToolbarWithTitleBackAndShareButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id map is empty, so the single slot holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public ToolbarWithTitleBackAndShareButtonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarWithTitleBackAndShareButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root's binding tag is cleared after mapping.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id gives false, so setIcon is the only way to set the icon.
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
