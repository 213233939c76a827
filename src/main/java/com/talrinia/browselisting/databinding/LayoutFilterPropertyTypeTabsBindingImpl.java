/*
 * Shows a String in the TextView that is the layout's whole view tree. setTabText, called directly
 * or through setVariable, stores the text, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the bits under the lock and writes the text
 * if either bit was set. The text is not observed, so it changes only through the setter.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.browselisting.BR;

public class LayoutFilterPropertyTypeTabsBindingImpl extends LayoutFilterPropertyTypeTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;

    public LayoutFilterPropertyTypeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutFilterPropertyTypeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(BR.tabText, "Flat") lands here and returns true; any other id
        // returns false and leaves the text alone.
        if (BR.tabText == variableId) {
            setTabText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabText(@Nullable String tabText) {
        this.mTabText = tabText;
        synchronized (this) {
            // ORed in, so a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tabText = mTabText;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the TextView update when the text is unchanged,
            // so repeated refreshes with the same string do not reset it.
            TextViewBindingAdapter.setText(this.mboundView0, tabText);
        }
    }

    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
