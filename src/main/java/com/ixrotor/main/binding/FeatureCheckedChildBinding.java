/*
 * Abstract binding for one feature with a text value: its parent ConstraintLayout, the EditText
 * for the value and the title TextView. The constructor sets each of them once, and the binding
 * declares no variables.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of add_property_feature_text_child.xml: a feature with a text value on the add-property screen; the concrete class is FeatureCheckedChildBindingImpl.
 */
public abstract class FeatureCheckedChildBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout checkChildParent;

    @NonNull
    public final EditText editTextFeatureCheckedChild;

    @NonNull
    public final TextView titleFeatureCheckedChild;

    /**
     * Stores the three views in parameter order for the subclass to supply.
     */
    protected FeatureCheckedChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout checkChildParent, EditText editTextFeatureCheckedChild, TextView titleFeatureCheckedChild) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkChildParent = checkChildParent;
        this.editTextFeatureCheckedChild = editTextFeatureCheckedChild;
        this.titleFeatureCheckedChild = titleFeatureCheckedChild;
    }
}
