/*
 * Declares the binding shape for a list item with a check box, a label and their container;
 * subclasses supply the three views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ConstraintLayout container;

    public final TextView label;

    /**
     * Stores the three views after ViewDataBinding has set up the root and the local field count.
     */
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }
}
