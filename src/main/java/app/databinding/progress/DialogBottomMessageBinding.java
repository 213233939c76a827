/*
 * Abstract binding type with no view fields of its own; the constructor hands the component, root
 * and field count to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bottom_message.xml.
 */
public abstract class DialogBottomMessageBinding extends ViewDataBinding {

    protected DialogBottomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
