/*
 * Gives typed access to the four id-bearing views of the fragment_more layout and offers static
 * ways to inflate or bind it. Each overload without a component reads DataBindingUtil's default
 * component and delegates onward. Only the deprecated overloads reach ViewDataBinding, passing
 * R.layout.fragment_more.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerImage;

    /**
     * An ExpandableListView gets its groups and children from an adapter the caller sets; this
     * class declares no variables that could feed it.
     */
    @NonNull
    public final ExpandableListView moreItemsList;

    @NonNull
    public final FrameLayout moreUserBtn;

    @NonNull
    public final TextView moreUserBtnText;

    /**
     * Only stores the views passed in and sets no text or listeners, so each view keeps what the
     * layout XML defined until the caller changes it.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage,
            ExpandableListView moreItemsList, FrameLayout moreUserBtn, TextView moreUserBtnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.moreItemsList = moreItemsList;
        this.moreUserBtn = moreUserBtn;
        this.moreUserBtnText = moreUserBtnText;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached and without parent
        // layout params, ready for the caller to add it or return it.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
