/*
 * A binding for three saved-search layouts that bind nothing. The constructor passes zero local
 * fields and only registers the binding on the root view. Every override is a no-op: nothing is
 * ever pending, no variable is accepted and no observed field exists.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_saved_search.xml, fragment_saved_search_v2.xml and fragment_favourites_and_saved_search.xml,
 * which bind no expression: their fragments find their views themselves.
 */
public class SavedSearchScreensBinding extends ViewDataBinding {

    public SavedSearchScreensBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's binding tag is set so that lookups on the root view return this binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags, so there is never anything to execute.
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
