/*
 * Abstract binding type that the Impl class below extends; it exposes no view fields, and its
 * constructor only forwards its three arguments upward.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bottom_country_selection.xml.
 */
public abstract class DialogBottomCountrySelectionBinding extends ViewDataBinding {

    protected DialogBottomCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
