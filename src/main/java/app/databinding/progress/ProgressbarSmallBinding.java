/*
 * Abstract binding type for a small progress layout; it adds no view fields and just forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of progressbar_small.xml.
 */
public abstract class ProgressbarSmallBinding extends ViewDataBinding {

    protected ProgressbarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
