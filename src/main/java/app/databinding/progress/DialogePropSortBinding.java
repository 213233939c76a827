/*
 * Abstract binding type that adds no fields; its constructor just passes the component, root and
 * local field count to the base class.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialoge_prop_sort.xml.
 */
public abstract class DialogePropSortBinding extends ViewDataBinding {

    protected DialogePropSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
