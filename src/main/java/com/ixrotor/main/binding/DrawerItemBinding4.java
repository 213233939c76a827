/*
 * Binds one drawer row, a checkable layout with a CheckedTextView, from four variables: an
 * observable selected position, the row's own position, the item and an Activity used for string
 * lookup. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The row is checked when the two positions are equal, and its text is the item's
 * name resource resolved through the Activity.
 */
package com.ixrotor.main.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DrawerItemBinding4 extends DrawerItemBindingBase4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public DrawerItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DrawerItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.talrinia.common.ui.CheckableLinearLayout) bindings[0]
                , (android.widget.CheckedTextView) bindings[1]
                );
        this.drawerItemParent.setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x10, which both update masks in
        // executeBindings include, so the first pass sets both the checked state and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any unmatched id leaves the result false, telling the caller this binding does not take
        // that variable.
        if (217 == variableId) {
            setSelectedPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (40 == variableId) {
            setCurrentPosition((Integer) variable);
        }
        else if (52 == variableId) {
            setDrawerItem((com.ixrotor.main.home2.DrawerItem2) variable);
        }
        else if (32 == variableId) {
            setContext((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(androidx.databinding.ObservableInt SelectedPosition) {
        // Registering at local field 0 subscribes to the ObservableInt, so a later set() on it
        // reaches onFieldChange with local id 0 and re-marks bit 0x1 without this setter running
        // again.
        updateRegistration(0, SelectedPosition);
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(Integer CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDrawerItem(com.ixrotor.main.home2.DrawerItem2 DrawerItem) {
        this.mDrawerItem = DrawerItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setContext(Activity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedPosition(androidx.databinding.ObservableInt SelectedPosition, int fieldId) {
        // Field id 0 is the whole-value change an ObservableInt reports on set(); any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a setter running during
            // this pass marks a fresh mask and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedPosition = mSelectedPosition;
        com.ixrotor.main.home2.DrawerItem2 drawerItem = mDrawerItem;
        int drawerItemName = 0;
        Integer currentPosition = mCurrentPosition;
        int drawerItemNameInt0 = 0;
        android.app.Activity context = mContext;
        boolean boolean0 = false;
        java.lang.String drawerItemNameString0 = null;
        int selectedPositionInt0 = 0;

        // Mask 0x13 covers selectedPosition, currentPosition and full invalidation. Example:
        // selectedPosition holds 3 and currentPosition is 3, so boolean0 is true and the row is
        // checked; with currentPosition 4 it is unchecked. A null currentPosition unboxes to 0 and
        // a null selectedPosition leaves 0, so both null counts as a match.
        if ((dirtyFlags & 0x13L) != 0) {
                if (selectedPosition != null) {
                    // read selectedPosition.get()
                    selectedPositionInt0 = selectedPosition.get();
                }


                // read ViewDataBinding.safeUnbox(currentPosition)
                drawerItemNameInt0 = ViewDataBinding.safeUnbox(currentPosition);


                // read selectedPosition.get() == ViewDataBinding.safeUnbox(currentPosition)
                boolean0 = (selectedPositionInt0) == (drawerItemNameInt0);
            if((dirtyFlags & 0x13L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x1c covers drawerItem, context and full invalidation; with a null context the text
        // stays null and the view is cleared.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (drawerItem != null) {
                    // read drawerItem.getName()
                    drawerItemName = drawerItem.getName();
                }


                if (context != null) {
                    // read context.getString(drawerItem.getName())
                    drawerItemNameString0 = context.getString(drawerItemName);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs only when mask 0x13 matched, so a change to drawerItem or context alone leaves
            // the checked state untouched.
            this.itemText.setChecked(boolean0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, drawerItemNameString0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): drawerItem
        flag 3 (0x8L): context
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(currentPosition) != selectedPosition.get()? 
        flag 6 (0x40L): safeUnbox(currentPosition) == selectedPosition.get()? 
    flag mapping end*/
}
