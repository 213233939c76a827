/*
 * Binds one navigation drawer row: the row's CheckedTextView shows the item's name string, is
 * checked when it is the selected row, and its container is hidden for login-only items while the
 * user is logged out. Five setters store isUserLoggedIn, selectedPosition, currentPosition,
 * drawerItem and context, and each one ORs its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock, then recomputes only the outputs
 * whose inputs changed. Of these inputs, only the ObservableInt selectedPosition is registered for
 * change callbacks, which arrive through onFieldChange.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.home2.BlogDrawerItem;

public class DrawerItemBinding2 extends DrawerItemBindingBase2 {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reached via onFieldChange slot 0 when the registered ObservableInt changes. Only fieldId 0
     * sets bit 0x1, the selectedPosition bit, and requests a rebind by returning true.
     */
    private boolean onChangeSelectedPosition(@Nullable ObservableInt SelectedPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Base property related variables
    private long mDirtyFlags = -1L;

    public DrawerItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //region bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during the bind
            // sets fresh bits and is handled in the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUserLoggedIn = mIsUserLoggedIn;
        ObservableInt selectedPosition = mSelectedPosition;
        java.lang.String contextGetStringDrawerItemName = null;
        java.lang.Integer currentPosition = mCurrentPosition;
        BlogDrawerItem drawerItem = mDrawerItem;
        Activity context = mContext;
        boolean selectedPositionGetCurrentPosition = true;
        boolean isUserLoggedOut;
        boolean drawerItemLoginRequired;
        int itemTextLayoutVisibility;

        // 0x2a is 0x20 | 0x8 | 0x2, covering invalidate-all, drawerItem and isUserLoggedIn, which
        // are the inputs of the visibility result.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read !isUserLoggedIn
            isUserLoggedOut = !isUserLoggedIn;
            if ((dirtyFlags & 0x2aL) != 0) {
                if (isUserLoggedOut) {
                    // The local bit 0x80 marks the logged-out case and gates the read of
                    // loginRequired below.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isUserLoggedOut = false;
        }
        // 0x25 is 0x20 | 0x4 | 0x1, covering invalidate-all, currentPosition and selectedPosition.
        // A null ObservableInt reads as 0, and safeUnbox turns a null Integer into 0. For example,
        // selectedPosition holding 3 with currentPosition 3 leaves the row checked.
        if ((dirtyFlags & 0x25L) != 0) {
            // read selectedPosition.get() == currentPosition
            if ((selectedPosition != null ? selectedPosition.get() : 0) != ViewDataBinding.safeUnbox(currentPosition)) {
                selectedPositionGetCurrentPosition = false;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                dirtyFlags |= selectedPositionGetCurrentPosition ? 0x800L : 0x400L;
            }
        } else {
            selectedPositionGetCurrentPosition = false;
        }
        // 0x38 is 0x20 | 0x10 | 0x8, covering invalidate-all, context and drawerItem. The item's
        // name is used as a string resource id, and with a null context the text stays null.
        if ((dirtyFlags & 0x38L) != 0) {
            // read drawerItem.name
            int drawerItemName = drawerItem != null ? drawerItem.getName() : 0;
            if (context != null) {
                // read context.getString(drawerItem.name)
                contextGetStringDrawerItemName = context.getString(drawerItemName);
            }
        }
        // loginRequired is read only in the logged-out case, since it cannot affect the result
        // otherwise.
        if ((dirtyFlags & 0x80L) != 0 && drawerItem != null) {
            // read drawerItem.loginRequired
            drawerItemLoginRequired = drawerItem.getLoginRequired();
        } else {
            drawerItemLoginRequired = false;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // read !isUserLoggedIn ? drawerItem.loginRequired : false
            if (!isUserLoggedOut) {
                drawerItemLoginRequired = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                dirtyFlags |= drawerItemLoginRequired ? 0x200L : 0x100L;
            }
            itemTextLayoutVisibility = drawerItemLoginRequired ? 8 : 0;
        } else {
            itemTextLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Each view is written only when its mask matched, so unrelated setter calls do not
            // touch it.
            this.itemText.setChecked(selectedPositionGetCurrentPosition);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.itemText, contextGetStringDrawerItemName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.itemTextLayout.setVisibility(itemTextLayoutVisibility);
        }
    }
    //endregion

    //region Compatibility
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of all three masks, so one invalidate recomputes the checked state, the
            // text and the visibility.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedPosition((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSelectedPosition(@Nullable ObservableInt SelectedPosition) {
        // Subscribes to the ObservableInt in local field slot 0, so later changes to its value
        // trigger onChangeSelectedPosition without another call to this setter.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(@Nullable Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setDrawerItem(@Nullable BlogDrawerItem DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Activity Context) {
        this.mContext = Context;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setIsUserLoggedIn(boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. Any other id returns false and leaves
        // the binding unchanged.
        if (100 == variableId) {
            setIsUserLoggedIn((boolean) variable);
        } else if (217 == variableId) {
            setSelectedPosition((ObservableInt) variable);
        } else if (40 == variableId) {
            setCurrentPosition((Integer) variable);
        } else if (52 == variableId) {
            setDrawerItem((BlogDrawerItem) variable);
        } else if (32 == variableId) {
            setContext((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion

    //region constructor
    private DrawerItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the single observed-field slot used by selectedPosition. Slot 0 is the root
        // CheckableLinearLayout, slot 1 the inner layout and slot 2 the CheckedTextView.
        super(bindingComponent, root, 1
                , (com.talrinia.common.ui.CheckableLinearLayout) bindings[0]
                , (android.widget.CheckedTextView) bindings[2]
                , (com.talrinia.common.ui.CheckableLinearLayout) bindings[1]
        );
        this.drawerItemParent.setTag(null);
        this.itemText.setTag(null);
        this.itemTextLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x20 and schedules the first bind, so all outputs are computed from whatever
        // setters ran before it executes.
        invalidateAll();
    }
    //endregion
}
