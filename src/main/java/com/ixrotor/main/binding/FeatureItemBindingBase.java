/*
 * Abstract binding for one feature in the grid: the remove ImageButton, the row's LinearLayout and
 * the title TextView. The constructor sets each once, and the binding declares no variables.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_grid_features.xml: one feature in the grid, with a remove button; the concrete class is FeatureItemBinding.
 */
public abstract class FeatureItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageButton ibRemove;

    @NonNull
    public final LinearLayout rlMain;

    @NonNull
    public final TextView tvFeatureTitle;

    /**
     * The views are stored in the order given, so the subclass must pass them in this order.
     */
    protected FeatureItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibRemove, LinearLayout rlMain, TextView tvFeatureTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibRemove = ibRemove;
        this.rlMain = rlMain;
        this.tvFeatureTitle = tvFeatureTitle;
    }
}
