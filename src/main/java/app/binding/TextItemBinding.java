/*
 * Declares the binding shape for a layout holding a single text view; subclasses supply that view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView text;

    /**
     * Stores the text view after ViewDataBinding sets up the root.
     */
    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
