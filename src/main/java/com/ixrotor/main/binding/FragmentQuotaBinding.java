/*
 * Holds the quota screen's four views, found by id on the root. It has no variables or
 * expressions, never reports pending work and never schedules a pass.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

/**
 * The binding of fragment_quota (the quota screen): the quota left, the package, the breakdown list
 * and the buy credits button; it has no variables.
 */
public class FragmentQuotaBinding extends ViewDataBinding {
    /**
     * Each of these fields is null when the root's tree has no view with that id, since
     * findViewById then returns null.
     */
    public final TextView txtAvailableQuota;
    public final TextView txtPackage;
    public final RecyclerView breakdownRecycler;
    public final Button btnBuyCredits;

    public FragmentQuotaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        txtAvailableQuota = root.findViewById(R.id.txt_available_quota);
        txtPackage = root.findViewById(R.id.txt_package);
        breakdownRecycler = root.findViewById(R.id.breakdown_recycler);
        btnBuyCredits = root.findViewById(R.id.btn_buy_credits);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so invalidating requests no rebind and hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
