/*
 * Declares no variables and observes no fields, so every override is a no-op or returns false, and
 * the binding only holds the root view.
 */
package com.talrinia.pm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the my-properties holder (fragment_my_properties_holder): its root only, since the
 * fragment finds its views itself.
 */
public class FragmentMyPropertiesHolderBinding extends ViewDataBinding {

    public FragmentMyPropertiesHolderBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observed local fields, of which there are none.
        super(component, root, 0);
        // The cleared tag shows the root is bound; PropertyBinderMapper refuses a root whose tag
        // no longer matches.
        root.setTag(null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
