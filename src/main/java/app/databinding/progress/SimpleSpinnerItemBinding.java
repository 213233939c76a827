package app.databinding.progress;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of simple_spinner_item.xml: one row of a spinner, showing its value.
 */
public abstract class SimpleSpinnerItemBinding extends ViewDataBinding {

    @Nullable
    protected String mValue;

    protected SimpleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(@Nullable String value);
}
