/*
 * Holds the dialog's four views, passed in once by a subclass, and a nullable title that the
 * subclass's setTitle stores and binds.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of list_your_property_dialog.xml: the single-choice list dialog of the list-your-property
 * form: a heading, the list and close/done buttons; the concrete class is TitleDialogBinding.
 */
public abstract class ListYourPropertyDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDone;

    /**
     * The choice list, held as a RecyclerView, so callers attach an adapter and layout manager to
     * it.
     */
    @NonNull
    public final RecyclerView cvDialog;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView tvHeading;

    /**
     * Null until setTitle is called.
     */
    @Nullable
    protected String mTitle;

    protected ListYourPropertyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, RecyclerView cvDialog, ImageButton ibClose, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cvDialog = cvDialog;
        this.ibClose = ibClose;
        this.tvHeading = tvHeading;
    }

    public abstract void setTitle(@Nullable String title);
}
