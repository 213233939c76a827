/*
 * Holds the image and text view of the "view all" cell so callers can reach them directly. It
 * declares no variables, so the cell's content comes from the layout or from code that uses these
 * fields.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_view_all_latest_news.xml: the "view all" cell after the news.
 */
public abstract class RowViewAllLatestNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivViewAll;

    @NonNull
    public final TextView tvViewAll;

    /**
     * The subclass passes both views from its id-mapped slots 1 and 2.
     */
    protected RowViewAllLatestNewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivViewAll,
            TextView tvViewAll) {
        super(bindingComponent, root, localFieldCount);
        this.ivViewAll = ivViewAll;
        this.tvViewAll = tvViewAll;
    }
}
