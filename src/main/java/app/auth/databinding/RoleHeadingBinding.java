/*
 * Shows one heading string in the layout's root, which is itself the TextView.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout role_heading: the heading text of a group of roles.
 */
public class RoleHeadingBinding extends ViewDataBinding {
    private String heading;
    /**
     * Starts with all bits set. Bit 0x1 marks a new heading and 0x2 a full redraw, and either one
     * makes the next executeBindings write the text.
     */
    private long dirtyFlags = -1;

    public RoleHeadingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root slot exists, and the root is reached through getRoot, so the returned
        // array is not kept.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHeading(String heading) {
        this.heading = heading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are read and cleared under the lock, so a change made while the text is
            // written is kept for the next pass.
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            ((TextView) getRoot()).setText(heading);
        }
    }
}
