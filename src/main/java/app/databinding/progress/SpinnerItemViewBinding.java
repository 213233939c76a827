package app.databinding.progress;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of spinner_item_view.xml: one row of a spinner, showing its value.
 */
public abstract class SpinnerItemViewBinding extends ViewDataBinding {

    @Nullable
    protected String mValue;

    protected SpinnerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable String value);
}
