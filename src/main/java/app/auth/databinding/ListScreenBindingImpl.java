/*
 * Keeps the role list's views and puts the item adapter into the list on the next rebind after the
 * item is set.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.ui.UserRolesAdapter;

/**
 * Binds layout user_roles_dialog: 1 title, 2 close image, 3 list, 4 done button; the item is the
 * list's adapter.
 */
public class ListScreenBindingImpl extends ListScreenBinding {
    /**
     * The value -1 sets every bit until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means the item changed, and 0x2 means everything must be redrawn.
     */
    private long dirtyFlags = -1;

    public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order: button, image, list,
        // title.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[1]);
        actionButton.setTag(null);
        imageView.setTag(null);
        recyclerView.setTag(null);
        titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(UserRolesAdapter model) {
        // The field is set before the flag, so the rebind reads the new adapter.
        mModel = model;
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
        // The item can only be set through setItem, so any variable id gets false.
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
            dirtyFlags = 0;
        }
        // Either bit sets the adapter, so a full invalidate rebinds it too. A null item clears the
        // list's adapter.
        if ((flags & 0x3L) != 0) {
            recyclerView.setAdapter(mModel);
        }
    }
}
