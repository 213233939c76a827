package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.api6.QuotaBreakdown;

/**
 * Binding for row_zonefactor_item: one quota breakdown row (the product, the credits used and those
 * left), bound with its item and its index.
 */
public abstract class RowZonefactorItemBinding extends ViewDataBinding {
    public final TextView txtZone;
    public final TextView txtUsedQuota;
    public final TextView txtAvailableQuota;
    @Bindable
    protected QuotaBreakdown mQuotaItem;
    @Bindable
    protected int mPosition;

    protected RowZonefactorItemBinding(Object bindingComponent, View root, int localFieldCount, TextView txtZone,
                                       TextView txtUsedQuota, TextView txtAvailableQuota) {
        super(bindingComponent, root, localFieldCount);
        this.txtZone = txtZone;
        this.txtUsedQuota = txtUsedQuota;
        this.txtAvailableQuota = txtAvailableQuota;
    }

    public abstract void setQuotaItem(QuotaBreakdown quotaItem);

    public abstract void setPosition(int position);
}
