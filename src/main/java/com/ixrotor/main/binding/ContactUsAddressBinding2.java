/*
 * Builds the binding for the contact address block. mapBindings fills a seven-slot array, with the
 * root at 0 and the two address lines, two city lines, the map button and the map layout at 1 to
 * 6. There are no variables or observed fields, so every binding method does nothing or returns
 * false.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for contact_us_address: the views of the layout, no expressions. */
public class ContactUsAddressBinding2 extends com.ixrotor.main.binding.ContactUsAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must match the casts in the private constructor. The five TextView
        // slots share a type, so a swapped number compiles and silently shows text in the wrong
        // view.
        sViewsWithIds.put(R.id.address1_city_tv, 1);
        sViewsWithIds.put(R.id.address1_tv, 2);
        sViewsWithIds.put(R.id.address2_city_tv, 3);
        sViewsWithIds.put(R.id.address2_tv, 4);
        sViewsWithIds.put(R.id.map_btn, 5);
        sViewsWithIds.put(R.id.map_layout, 6);
    }

    public ContactUsAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactUsAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, which writes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state can become dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
