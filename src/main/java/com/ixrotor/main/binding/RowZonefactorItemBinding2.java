/*
 * Binds one quota breakdown row by copying the item's zone, used quota and available quota into
 * three text views. setQuotaItem stores the item and sets dirty bit 0x1, and invalidateAll sets
 * bit 0x2. Each of them then calls requestRebind, and the framework later runs executeBindings,
 * which rewrites the texts when either bit is set. The flags are read and cleared under the
 * binding's lock, so a change made during a rebind marks a new pass.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrinia.networking.models.api6.QuotaBreakdown;

/**
 * The row_zonefactor_item binding: the item's product, used and available credits into the row's
 * three texts.
 */
public class RowZonefactorItemBinding2 extends RowZonefactorItemBinding {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowZonefactorItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the text views. With no id map, all
        // of them are found through their layout binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RowZonefactorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        txtZone.setTag(null);
        txtUsedQuota.setTag(null);
        txtAvailableQuota.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuotaItem(QuotaBreakdown quotaItem) {
        mQuotaItem = quotaItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // The position is stored without setting a dirty bit or requesting a rebind, so changing
        // it alone does not refresh the row.
        mPosition = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both an item change and a full invalidation. Example: after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are rewritten. While
        // the item is null the texts keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && mQuotaItem != null) {
            txtZone.setText(mQuotaItem.getZone());
            txtUsedQuota.setText(String.valueOf(mQuotaItem.getUsedQuota()));
            txtAvailableQuota.setText(String.valueOf(mQuotaItem.getAvailableQuota()));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, but 0x2 alone still passes the mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so the item can be set only through setQuotaItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
