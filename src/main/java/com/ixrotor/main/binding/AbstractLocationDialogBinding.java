/*
 * Holds the dialog's views, each handed in once by the concrete binding's constructor, plus one
 * nullable title variable whose setter that class implements. The fields are final, so the views
 * cannot be replaced after construction.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of location_dialog.xml: the location picker dialog: a heading, a search field and the list of locations; the concrete class is LocationDialogBinding.
 */
public abstract class AbstractLocationDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDone;

    @NonNull
    public final RecyclerView cvDialog;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final EditText typeLocEt;

    /**
     * Starts null and stays null until setTitle is called.
     */
    @Nullable
    protected String mTitle;

    protected AbstractLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, RecyclerView cvDialog, ImageButton ibClose, TextView tvHeading, EditText typeLocEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cvDialog = cvDialog;
        this.ibClose = ibClose;
        this.tvHeading = tvHeading;
        this.typeLocEt = typeLocEt;
    }

    /**
     * Implemented by the concrete class; null is an allowed value.
     */
    public abstract void setTitle(@Nullable String title);
}
