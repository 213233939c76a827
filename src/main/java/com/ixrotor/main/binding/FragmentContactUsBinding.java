/*
 * Binds the fragment_contact_us layout: plain views and cards inside a coordinator, plus three
 * included layouts kept as nested bindings. It also carries three data variables, a call-button
 * listener, a language string and a ContactUsModel. These are read through getters and written
 * only through abstract setters that a subclass implements. The static bind and inflate methods
 * all end in ViewDataBinding with the fragment_contact_us id, using the default component unless
 * one is passed.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.progress.LayoutToolbarBinding;
import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.home2.ContactUsModel;
import com.ixrotor.main.video.CallButtonClickListener;

public abstract class FragmentContactUsBinding extends ViewDataBinding {

    @NonNull
    public final View addressLayout;

    @NonNull
    public final CardView cardview2;

    @NonNull
    public final CardView cardview3;

    @NonNull
    public final CoordinatorLayout clMain;

    @NonNull
    public final LinearLayout contraintMain;

    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    /**
     * This field's value is passed to setContainedBinding, so its type is a ViewDataBinding
     * subtype for an included layout, not a plain view.
     */
    @NonNull
    public final AddImagesFragmentAppSubcomponentImpl laytInputForm;

    @NonNull
    public final GuidesWebviewSubcomponentImpl phoneLayout;

    /**
     * The three protected fields back the layout variables; they start null, so each getter
     * returns null until a setter implementation stores a value.
     */
    protected CallButtonClickListener mCallButtonClickListener;

    protected String mLanguage;

    protected ContactUsModel mModel;

    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View addressLayout, CardView cardview2, CardView cardview3, CoordinatorLayout clMain,
            LinearLayout contraintMain, LayoutToolbarBinding layoutToolbar,
            AddImagesFragmentAppSubcomponentImpl laytInputForm,
            GuidesWebviewSubcomponentImpl phoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.cardview2 = cardview2;
        this.cardview3 = cardview3;
        this.clMain = clMain;
        this.contraintMain = contraintMain;
        this.layoutToolbar = layoutToolbar;
        // Registering the included toolbar binding marks this binding as its container, which
        // ViewDataBinding consults when running pending bindings; the field is assigned first
        // because the call reads it back.
        setContainedBinding(this.layoutToolbar);
        this.laytInputForm = laytInputForm;
        // The input form and phone bindings are registered the same way, each right after its
        // field is assigned.
        setContainedBinding(this.laytInputForm);
        this.phoneLayout = phoneLayout;
        setContainedBinding(this.phoneLayout);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CallButtonClickListener getCallButtonClickListener() {
        return mCallButtonClickListener;
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public ContactUsModel getModel() {
        return mModel;
    }

    /**
     * Abstract, so the concrete subclass decides how a new listener is stored and when the views
     * see it; the annotation allows null.
     */
    public abstract void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener);

    public abstract void setLanguage(@Nullable String language);

    public abstract void setModel(@Nullable ContactUsModel model);

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views whose binding is a FragmentContactUsBinding, that is,
        // roots of fragment_contact_us.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContactUsBinding)inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentContactUsBinding)inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }
}
