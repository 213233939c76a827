/*
 * Holds the two buttons of the notifications question, which the view-id table locates, and binds
 * nothing else.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.IdRes;

/**
 * Binds layout enable_notifications_dialog: the question asking to turn on the system's
 * notifications for the app, with its two buttons. It has no variables.
 */
public class EnableNotificationsDialogBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so there
     * are three slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.positive_button, 1);
        sViewsWithIds.put(IdRes.negative_button, 2);
    }

    public final Button positiveButton;
    public final Button negativeButton;

    public EnableNotificationsDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EnableNotificationsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, since nothing here is observable.
        super(bindingComponent, root, 0);
        positiveButton = (Button) bindings[1];
        negativeButton = (Button) bindings[2];
        // The root's layout tag is cleared once matched, and setRootTag then links the root back
        // to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused with false, as the layout declares none.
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
