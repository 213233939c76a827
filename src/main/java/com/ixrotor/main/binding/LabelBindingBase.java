package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_cell_header_myproperties.xml: a header row holding one label; the concrete class is LabelBinding.
 */
public abstract class LabelBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView label;

    protected LabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
