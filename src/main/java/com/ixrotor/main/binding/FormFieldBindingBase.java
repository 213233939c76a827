/*
 * Abstract binding for a lead form's text field: the outer TextInputLayout, its TextInputEditText,
 * and a FormSchema variable that concrete subclasses store through setFormFieldSchema.
 */
package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrinia.networking.models.FormSchema;

/**
 * Binding of a text field of a lead form (cpml_form_field_text): its label, error and value.
 */
public abstract class FormFieldBindingBase extends ViewDataBinding {

    /**
     * The outer TextInputLayout that wraps textFiledEt and shows its label and error.
     */
    public final TextInputLayout etTextField;

    public final TextInputEditText textFiledEt;

    /**
     * Null until setFormFieldSchema stores a schema.
     */
    @Nullable
    protected FormSchema mFormFieldSchema;

    protected FormFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout etTextField, TextInputEditText textFiledEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTextField = etTextField;
        this.textFiledEt = textFiledEt;
    }

    public abstract void setFormFieldSchema(@Nullable FormSchema formFieldSchema);
}
