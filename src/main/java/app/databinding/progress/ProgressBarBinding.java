package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of progressbar.xml: a progress indicator over the screen. Included by the account screens.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
