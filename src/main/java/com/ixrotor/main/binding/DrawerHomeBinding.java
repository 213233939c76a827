/*
 * Binding for drawer_home. It holds the root LinearLayout, the drawer_list ExpandableListView
 * found by id, and the nav_header_home layout included at slot 1, whose binding becomes
 * navTopSection. Pending state is split between this class's mDirtyFlags and the included binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle their own
 * part, then forward to navTopSection.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

/**
 * Binds drawer_home: the root includes nav_header_home (slot 1); the item list is found by id.
 */
public class DrawerHomeBinding extends NavigationDrawerBinding {

    /**
     * Three slots: the root, the included header and the list.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares an include on the root (index 0): tag "nav_header_home", placed in slot 1,
        // inflated from R.layout.nav_header_home.
        sIncludes.setIncludes(0, new String[]{"nav_header_home"}, new int[]{1}, new int[]{R.layout.nav_header_home});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, after the include's slot.
        sViewsWithIds.put(R.id.drawer_list, 2);
    }

    /**
     * -1 keeps every bit set until invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DrawerHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 declares one observable field, id 0, which onFieldChange
        // watches. bindings[1] is the included header's binding, not a view.
        super(bindingComponent, root, 1, (ExpandableListView) bindings[2], (LoginNameBindingBase) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 is set by onFieldChange. executeBindings clears both
            // without reading either bit.
            mDirtyFlags = 0x2L;
        }
        // The included header is invalidated too, so it also rebinds on the next pass.
        navTopSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, work is pending only if the header still has
        // some.
        return navTopSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id but stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included header observes with this binding's lifecycle.
        navTopSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) on local field 0 marks this binding dirty. Any
        // other pair returns false and changes nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings after this binding's flags are
        // reset.
        executeBindingsOn(navTopSection);
    }
}
