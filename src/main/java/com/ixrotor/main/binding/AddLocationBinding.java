/*
 * Holds typed, final references to the views of the activity_add_location layout: a toolbar with
 * title text, a progress bar and done text, a search field and a location list. Each bind and
 * inflate entry point ends in one of two ViewDataBinding helpers with that layout id. The short
 * forms supply the default component, and the long forms take one explicitly.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public abstract class AddLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView doneTv;

    @NonNull
    public final ProgressBar progressBarTitle;

    @NonNull
    public final RecyclerView recyclerLocation;

    @NonNull
    public final TextView titleTvTb;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SearchView typeLocEt;

    /**
     * Only subclasses can call this, since the class is abstract and the constructor protected;
     * each view argument is stored once in a final field, so the references stay fixed for the
     * binding's life.
     */
    protected AddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView doneTv, ProgressBar progressBarTitle, RecyclerView recyclerLocation,
            TextView titleTvTb, Toolbar toolbar, SearchView typeLocEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneTv = doneTv;
        this.progressBarTitle = progressBarTitle;
        this.recyclerLocation = recyclerLocation;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.typeLocEt = typeLocEt;
    }

    @NonNull
    public static AddLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AddLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding made for the view is an AddLocationBinding, so
        // the view should be the root of an activity_add_location tree.
        return (AddLocationBinding)bind(component, view, R.layout.activity_add_location);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AddLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout parameters and the caller adds the view later.
        return (AddLocationBinding)inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, component);
    }

    @NonNull
    public static AddLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AddLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the new root gets no layout parameters from a container and
        // is left detached.
        return (AddLocationBinding)inflateInternal(inflater, R.layout.activity_add_location, null, false, component);
    }
}
