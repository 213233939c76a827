/*
 * Abstract binding type for a layout with no exposed views; the constructor only forwards its
 * arguments to ViewDataBinding.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bottom_sheet_list.xml.
 */
public abstract class DialogBottomSheetListBinding extends ViewDataBinding {

    protected DialogBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
