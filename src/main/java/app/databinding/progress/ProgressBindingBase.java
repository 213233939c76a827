package app.databinding.progress;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a progress bar with no bound values; the concrete class is ProgressBinding.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
