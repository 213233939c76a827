/*
 * Binds a toolbar layout whose root is the Toolbar (slot 0) and whose close button is slot 1. It
 * only sets the cross drawable on that button, and does so after invalidateAll. With no observed
 * fields, only invalidateAll can schedule work.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BindingIds;
import app.resources2.DrawableIds;

public class ToolbarWithCrossBtnBindingImpl extends AbstractToolbarWithCrossBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarWithCrossBtnBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {

        // Two slots and no include or id tables; the private constructor casts slot 1 to the
        // button and slot 0 to the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarWithCrossBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (Toolbar) bindings[0]
                );
        this.closeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the one bit that executeBindings checks, so
        // the first pass sets the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the single bit that executeBindings tests.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The icon id is the only one accepted; any other id returns false.
        if (BindingIds.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is mapped and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // AppCompatResources loads the cross drawable, vector drawables included, on older
            // platform versions as well.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), DrawableIds.ic_cross_btn));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
