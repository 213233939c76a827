package app.auth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of progressbar_transparent_bg.xml: a progress indicator on a transparent background,
 * included by the sign-in screen.
 */
public abstract class ProgressbarTransparentBgBinding extends ViewDataBinding {

    protected ProgressbarTransparentBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
