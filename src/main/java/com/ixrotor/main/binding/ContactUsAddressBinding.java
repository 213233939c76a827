/*
 * Gives typed access to the views of the contact_us_address layout: the city and address text of
 * two addresses, plus a map button and its layout. The static inflate and bind methods hand off to
 * ViewDataBinding, which calls the protected constructor with the views it found. The constructor
 * only stores them, since this layout includes no other binding and declares no variables.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class ContactUsAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView address1CityTv;
    @NonNull
    public final TextView address1Tv;
    @NonNull
    public final TextView address2CityTv;
    @NonNull
    public final TextView address2Tv;
    /**
     * mapBtn is a TextView rather than a Button, so any click handling is attached to it as it
     * would be to any plain view.
     */
    @NonNull
    public final TextView mapBtn;
    @NonNull
    public final LinearLayout mapLayout;

    /**
     * Arguments are stored in declaration order. There is no setContainedBinding call because none
     * of these fields is an included binding.
     */
    protected ContactUsAddressBinding(Object bindingComponent, View view, int localFieldCount, TextView address1CityTv, TextView address1Tv, TextView address2CityTv, TextView address2Tv, TextView mapBtn, LinearLayout mapLayout) {
        super(bindingComponent, view, localFieldCount);
        this.address1CityTv = address1CityTv;
        this.address1Tv = address1Tv;
        this.address2CityTv = address2CityTv;
        this.address2Tv = address2Tv;
        this.mapBtn = mapBtn;
        this.mapLayout = mapLayout;
    }

    @NonNull
    public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned detached, and the
        // caller is left to add it to a hierarchy.
        return (ContactUsAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_address, null, false, bindingComponent);
    }

    @NonNull
    public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContactUsAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_us_address, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the binding for a view that was inflated from contact_us_address, using the default
     * component. A view from another layout cannot be cast to this type.
     */
    public static ContactUsAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactUsAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContactUsAddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.contact_us_address);
    }
}
