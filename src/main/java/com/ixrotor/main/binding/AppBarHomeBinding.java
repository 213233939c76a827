/*
 * Binds app_bar_home from a five-slot view array. Slot 0 is the root RelativeLayout, slot 1 the
 * included content_home binding, slot 2 the LinearLayout that holds the include, and slots 3 and 4
 * the toolbar and title found by id. Its single boolean variable, set through its setter or
 * through setVariable with id 221, sets a dirty bit, announces the change and requests a rebind.
 * executeBindings only clears the flags and runs the included binding, so the value is stored and
 * announced but not drawn by this class.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

/**
 * Binds app_bar_home: the home screen's toolbar with its title over the background, and the
 * included content_home (slot 1). Its one variable tells whether the fragment shown is home (the
 * one screen with the search by id).
 */
public class AppBarHomeBinding extends ViewDataBinding {

    /**
     * Sized 5 to match the number of slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 2, and its content_home binding is placed in
        // slot 1.
        sIncludes.setIncludes(2, new String[]{"content_home"}, new int[]{1}, new int[]{R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tb_title, 4);
    }

    @NonNull
    public final ContentHomeBinding contentHome;

    @NonNull
    public final RelativeLayout homeRelativeBg;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tbTitle;

    private boolean mShouldShowSearchByIdOnCurrentFragment;

    /**
     * All bits set, so any bind before invalidateAll treats everything as dirty. Bit 0x1 comes
     * from onFieldChange, 0x2 from the variable and 0x4 from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AppBarHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppBarHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, the only one onFieldChange reacts to.
        super(bindingComponent, root, 1);
        this.contentHome = (ContentHomeBinding) bindings[1];
        // Makes content_home a child of this binding, so its pending work runs inside this
        // binding's executeBindings.
        setContainedBinding(this.contentHome);
        this.homeRelativeBg = (RelativeLayout) bindings[0];
        this.homeRelativeBg.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tbTitle = (TextView) bindings[4];
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll also reaches into
        // contentHome.
        invalidateAll();
    }

    public boolean getShouldShowSearchByIdOnCurrentFragment() {
        return mShouldShowSearchByIdOnCurrentFragment;
    }

    public void setShouldShowSearchByIdOnCurrentFragment(boolean shouldShowSearchByIdOnCurrentFragment) {
        this.mShouldShowSearchByIdOnCurrentFragment = shouldShowSearchByIdOnCurrentFragment;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to clear the flags, so a change
            // made during a bind is not lost.
            mDirtyFlags |= 0x2L;
        }
        // 221 is the same id that setVariable matches, so observers of that property hear of the
        // change.
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Passes the invalidation down, so the included layout also binds again in full.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on its own flags first, and asks the include only when they are all clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentHome.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (221 == variableId) {
            // The cast unboxes into a boolean, so a null variable throws NullPointerException
            // rather than storing false.
            setShouldShowSearchByIdOnCurrentFragment((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it binds follows this screen's
        // lifecycle.
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 marks the binding dirty; any other change is ignored
        // and reported as unhandled.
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
        // This call is the only view work done here, so every rebind amounts to rebinding the
        // include.
        executeBindingsOn(contentHome);
    }
}
