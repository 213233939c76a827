/*
 * A concrete binding that takes a root FrameLayout and a TextView and copies the tab title string
 * into that TextView when bindings run. Setting the title, directly or through setVariable,
 * records a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under a lock, and it writes the text only when the bit mask shows a pending change.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TabTitleBinding
extends TabItemFavouriteSavedSearchesBinding {
    /**
     * Both are null because the layout includes no other binding and has no extra id-only views to
     * map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: tab title changed, bit 2: full rebind requested
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public TabTitleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns an array with 2 slots. Slot 0 is the root
        // FrameLayout and slot 1 is the title TextView, and the private constructor casts both.
        this(bindingComponent, view, TabTitleBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        // Set to all bits before invalidateAll overwrites it with 2, so right after construction
        // there are always pending flags.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvTabTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        TabTitleBinding tabTitleBinding = this;
        synchronized (tabTitleBinding) {
            dirtyFlags = tabTitleBinding.mDirtyFlags;
            // The flags are copied and reset inside the lock. A setTabTitle on another thread
            // therefore either lands before the copy or marks a fresh pending bind.
            this.mDirtyFlags = 0L;
        }
        String tabTitle = this.mTabTitle;

        // Mask 3 tests both bits. After setTabTitle the flags are 1, and 1 & 3 = 1, so the text is
        // set. After invalidateAll they are 2, and 2 & 3 = 2, so the text is also set. With 0,
        // nothing happens.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTabTitle, tabTitle);
        }
    }

    public boolean hasPendingBindings() {
        TabTitleBinding tabTitleBinding = this;
        synchronized (tabTitleBinding) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        TabTitleBinding tabTitleBinding = this;
        synchronized (tabTitleBinding) {
            // Assigns rather than ORs, so a pending title bit is replaced. The text is still
            // written, because bit 2 alone passes the mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked; the super call passed 0 local
        // fields.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 236 is handled; any other id returns false and leaves the state unchanged.
        // Passing a non-String value for id 236 throws ClassCastException.
        if (236 == variableId) {
            this.setTabTitle((String)variable);
            return variableSet;
        }
        {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTabTitle(String tabTitle) {
        this.mTabTitle = tabTitle;
        TabTitleBinding tabTitleBinding = this;
        synchronized (tabTitleBinding) {
            // Sets bit 1 under the same lock that executeBindings uses. It then announces the
            // change with id 236, the same id setVariable accepts, before requesting a rebind.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(236);
        super.requestRebind();
    }
}
