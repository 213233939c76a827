/*
 * Draws one row of the roles list: its title, and a radio button checked when the row's id equals
 * the value held by the selected-id observable. The title and id are plain fields. The selected id
 * is registered as observed field 0, so a change to its value reaches onFieldChange and redraws
 * the row without any setter call.
 */
package app.auth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout role_item: a role's title, checked while the shared selected id is its id. The
 * selected id is observed, so every row redraws when it changes.
 */
public class RoleItemBinding extends ViewDataBinding {
    public final LinearLayout roleContainer;
    private final RadioButton radioButton;
    private final TextView titleView;
    private String roleTitle;
    private int roleId;
    private ObservableInt selectedRoleId;
    private long dirtyFlags = -1;

    public RoleItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RoleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which holds the selected id.
        super(bindingComponent, root, 1);
        roleContainer = (LinearLayout) bindings[0];
        radioButton = (RadioButton) bindings[1];
        titleView = (TextView) bindings[2];
        roleContainer.setTag(null);
        radioButton.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setRoleTitle(String roleTitle) {
        this.roleTitle = roleTitle;
        markDirty();
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
        markDirty();
    }

    public void setSelectedRoleId(ObservableInt selectedRoleId) {
        // Moves the change listener from the old observable to the new one before the field is
        // swapped.
        updateRegistration(0, selectedRoleId);
        this.selectedRoleId = selectedRoleId;
        markDirty();
    }

    private void markDirty() {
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
        // Any change of the observed selected id marks the row dirty, and returning true makes the
        // base class request a rebind.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x3L) != 0) {
            titleView.setText(roleTitle);
            // Example: if the selected id holds 5, the row with roleId 5 is checked and a row with
            // 3 is not. A null observable leaves the row unchecked. A row whose id was never set
            // has 0, so it matches a selected value of 0.
            radioButton.setChecked(selectedRoleId != null && selectedRoleId.get() == roleId);
        }
    }
}
