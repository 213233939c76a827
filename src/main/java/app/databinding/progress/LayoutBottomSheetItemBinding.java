package app.databinding.progress;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_bottom_sheet_item.xml: one option of a bottom-sheet list, a radio button and its title.
 */
public abstract class LayoutBottomSheetItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton selectionButton;

    @NonNull
    public final TextView titleText;

    protected LayoutBottomSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton selectionButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionButton = selectionButton;
        this.titleText = titleText;
    }
}
