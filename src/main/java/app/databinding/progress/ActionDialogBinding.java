/*
 * Abstract type of the action_dialog binding; its constructor only hands the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of action_dialog.xml.
 */
public abstract class ActionDialogBinding extends ViewDataBinding {

    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
