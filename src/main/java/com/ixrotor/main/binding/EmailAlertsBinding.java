/*
 * Abstract binding for the email alerts screen. It holds the error panel, its go-back button, the
 * included toolbar's binding and the alerts RecyclerView, all set once in the constructor. It also
 * holds an EmailAlertViewModel variable that concrete subclasses store through setVm.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;

import app.databinding.progress.LayoutToolbarBinding;

/**
 * Binding of fragment_email_alerts.xml: the toolbar, the alerts list and the error panel with its
 * button; the concrete class is FragmentEmailAlertsBinding.
 */
public abstract class EmailAlertsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clEmailAlertsError;
    @NonNull
    public final Button goBackBtn;
    /**
     * The binding of the included layout_toolbar, not a view; its own views are reached through
     * it.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView recyclerEmailAlerts;

    /**
     * Null until setVm stores a view model.
     */
    @Nullable
    protected EmailAlertViewModel mVm;

    protected EmailAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clEmailAlertsError,
                                 Button goBackBtn, LayoutToolbarBinding layoutToolbar, RecyclerView recyclerEmailAlerts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmailAlertsError = clEmailAlertsError;
        this.goBackBtn = goBackBtn;
        this.layoutToolbar = layoutToolbar;
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.recyclerEmailAlerts = recyclerEmailAlerts;
    }

    public abstract void setVm(@Nullable EmailAlertViewModel vm);
}
