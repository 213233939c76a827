/*
 * Abstract binding type for one layout; it declares no view fields and passes the component, root
 * view and local field count straight to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of confirmation_dialog.xml.
 */
public abstract class ConfirmationDialogBinding extends ViewDataBinding {

    protected ConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
