/*
 * Binds a category picker layout whose LinearLayout root holds four radio buttons, a subcategory
 * radio group, a ViewPager2 and a TabLayout. The constructor gathers the views into an eight-slot
 * array, hands seven of them to the superclass, keeps the root itself and marks the binding dirty.
 * The only binding work gives each of the four category buttons a fixed string tag (size,
 * locations, popular, types) on the first pass after invalidateAll.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public class PropertyCategoryBindingImpl extends PropertyCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 5 to 7 are found by view id; slots 0 to 4, the root and the four buttons, are
     * resolved by mapBindings from the tags the views carry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiogroup_subcategories, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.propertyCategoryTabStrip, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public PropertyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PropertyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tag mapBindings used to find each button, which leaves the tag free for the
        // strings executeBindings writes.
        this.categoryAreaSize.setTag(null);
        this.categoryLocation.setTag(null);
        this.categoryPopular.setTag(null);
        this.categoryTypes.setTag(null);
        // The root LinearLayout from slot 0 is kept locally, and only its tag is touched.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings writes the tags only when it is set.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll is either part of
        // this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll, dirtyFlags is 0x1, so the four tags are
        // written; a second pass sees 0 and skips them, because only another invalidateAll sets
        // the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            this.categoryAreaSize.setTag("size");
            this.categoryLocation.setTag("locations");
            this.categoryPopular.setTag("popular");
            this.categoryTypes.setTag("types");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
