/*
 * Abstract binding type that exposes the layout's root view as the toolbar field, taken from the
 * root view rather than from mapped slots.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_toolbar.xml.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {

    /** The layout's root, the toolbar itself. */
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Casts the root itself, so a root that is not an appcompat Toolbar throws
        // ClassCastException during construction.
        this.toolbar = (androidx.appcompat.widget.Toolbar) _root;
    }
}
