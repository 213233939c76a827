/*
 * Binds the email alerts screen. The constructor maps the views and the included toolbar, and the
 * only variable, the view model, is stored by setVm, which invalidates the whole binding.
 * executeBindings clears the dirty bit and runs the toolbar's pending pass; it reads nothing from
 * the view model.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.locations.BR;
import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;

import app.databinding.progress.LayoutToolbarBinding;

/**
 * Binds fragment_email_alerts.xml: the error panel's message follows the view model's error.
 */
public class FragmentEmailAlertsBinding extends EmailAlertsBinding {
    /**
     * Six slots: the root at 0, which hosts the toolbar include bound at 1, then the list, error
     * panel, back button and error text by id at 2 to 5.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.recycler_email_alerts, 2);
        sViewsWithIds.put(R.id.cl_email_alerts_error, 3);
        sViewsWithIds.put(R.id.go_back_btn, 4);
        sViewsWithIds.put(R.id.tv_email_alerts_error, 5);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows them to 0x1. Java runs
     * this initializer after super returns and before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailAlertsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEmailAlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (Button) bindings[4], (LayoutToolbarBinding) bindings[1],
                (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so hasPendingBindings and the next pass include it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((EmailAlertViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(@Nullable EmailAlertViewModel vm) {
        // Any new view model, null included, invalidates everything and so also re-runs the
        // toolbar.
        mVm = vm;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
}
