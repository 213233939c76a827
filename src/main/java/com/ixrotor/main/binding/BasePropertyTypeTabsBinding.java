/*
 * Holds the property type radio group and its residential and commercial buttons for a subclass
 * that finds them. It also keeps a nullable search query model, which the subclass's abstract
 * setter stores in the protected field for its bindings to read.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * Binding of filter_property_types: the residential and commercial tabs of a radio group, checked
 * after the search's parent type.
 */
public abstract class BasePropertyTypeTabsBinding extends ViewDataBinding {

    public final AppCompatRadioButton commercialRb;

    public final RadioGroup propertyTypeRg;

    public final AppCompatRadioButton residentialRb;

    /**
     * Null until the subclass setter stores a model; nothing in this class reads it.
     */
    @Nullable
    protected PropertySearchQueryModel mPropertySearchQueryModel;

    /**
     * commercialRb and residentialRb have the same type, so swapping their order in the call
     * compiles but crosses the two tabs.
     */
    protected BasePropertyTypeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton commercialRb, RadioGroup propertyTypeRg, AppCompatRadioButton residentialRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commercialRb = commercialRb;
        this.propertyTypeRg = propertyTypeRg;
        this.residentialRb = residentialRb;
    }

    /**
     * Accepts null; how a null model affects the checked tab is left to the subclass.
     */
    public abstract void setPropertySearchQueryModel(@Nullable PropertySearchQueryModel propertySearchQueryModel);
}
