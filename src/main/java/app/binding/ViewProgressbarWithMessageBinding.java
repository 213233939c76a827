/*
 * Binding over one root view with no observable fields (the 0 passed to super): every
 * ViewDataBinding hook does nothing or answers false, so invalidateAll and executeBindings never
 * change the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of view_progressbar_with_message (the form's loader): its root only, it has no variables. */
public class ViewProgressbarWithMessageBinding extends ViewDataBinding {

    public ViewProgressbarWithMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag; the binding keeps no reference to any child view.
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
