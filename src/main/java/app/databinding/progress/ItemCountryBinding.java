/*
 * Abstract binding type for a list item layout with no view fields; the constructor forwards its
 * arguments upward.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_country.xml.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {

    protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
