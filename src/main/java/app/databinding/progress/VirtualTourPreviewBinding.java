/*
 * Base binding for a layout with no variables; its only member passes the root view and the local
 * field count to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of virtual_tour_preview.xml.
 */
public abstract class VirtualTourPreviewBinding extends ViewDataBinding {

    protected VirtualTourPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
