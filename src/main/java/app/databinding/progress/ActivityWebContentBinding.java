/*
 * Abstract type of the activity_web_content binding; the constructor passes its component, root
 * view and local field count straight to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_web_content.xml.
 */
public abstract class ActivityWebContentBinding extends ViewDataBinding {

    protected ActivityWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
