/*
 * Holds typed references to the views of the property_type_dialog layout and one bindable
 * variable, a PropertyTypeInfo model. The views are a heading, a close button, a radio group with
 * residential and commercial buttons, a RecyclerView and a done button. Screen code sets the model
 * through the abstract setModel, implemented by the concrete binding, and reads it back with
 * getModel. The static inflate and bind factories hand off to ViewDataBinding, which calls the
 * protected constructor to store the views.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.api6.PropertyTypeInfo;

public abstract class PropertyTypeDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final RadioButton commercialRb;
    @NonNull
    public final ImageButton ibClose;
    @Bindable
    protected PropertyTypeInfo mModel;
    @NonNull
    public final ConstraintLayout propertyTypeConstraint;
    /**
     * The binding only holds the radio group and registers no listener on it, so nothing here
     * links the checked button to mModel.
     */
    @NonNull
    public final RadioGroup propertyTypeRg;
    @NonNull
    public final RecyclerView recyclerPropertyType;
    @NonNull
    public final RadioButton residentialRb;
    @NonNull
    public final TextView tvHeading;

    /**
     * Takes the eight views in declaration order; mModel is not among them. There is no
     * setContainedBinding call because this layout includes no other binding.
     */
    protected PropertyTypeDialogBinding(Object bindingComponent, View view, int localFieldCount, Button btnDone, RadioButton commercialRb, ImageButton ibClose, ConstraintLayout propertyTypeConstraint, RadioGroup propertyTypeRg, RecyclerView recyclerPropertyType, RadioButton residentialRb, TextView tvHeading) {
        super(bindingComponent, view, localFieldCount);
        this.btnDone = btnDone;
        this.commercialRb = commercialRb;
        this.ibClose = ibClose;
        this.propertyTypeConstraint = propertyTypeConstraint;
        this.propertyTypeRg = propertyTypeRg;
        this.recyclerPropertyType = recyclerPropertyType;
        this.residentialRb = residentialRb;
        this.tvHeading = tvHeading;
    }

    /**
     * Abstract; the concrete binding supplies the body. Its annotation allows null.
     */
    public abstract void setModel(@Nullable PropertyTypeInfo propertyTypeInfo);

    /**
     * Returns mModel as last stored, or null before any model is set.
     */
    @Nullable
    public PropertyTypeInfo getModel() {
        return this.mModel;
    }

    @NonNull
    public static PropertyTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached and its layout attributes are
        // not resolved against any parent.
        return (PropertyTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_type_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static PropertyTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PropertyTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PropertyTypeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_type_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view inflated from property_type_dialog, using the default
     * component.
     */
    public static PropertyTypeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropertyTypeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PropertyTypeDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.property_type_dialog);
    }
}
