/*
 * Holds the error view's widgets and three bindable inputs: a view model, a retry click listener
 * and a visibility value. Each input is set through an abstract setter that a subclass implements
 * and binds.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseViewModel;

/**
 * Binding of layout_error, the error view that screens include: an image, a title, details and an
 * action button.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintError;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Button searchAgainBtn;

    @NonNull
    public final TextView searchResultErrorDetail;

    @NonNull
    public final TextView searchResultErrorDetail2;

    @NonNull
    public final ImageView searchResultErrorIv;

    @Bindable
    protected BaseViewModel mVm;

    @Bindable
    protected View.OnClickListener mRetryListener;

    /**
     * A primitive, so unlike the other two inputs it cannot be null; it starts at 0, the value of
     * View.VISIBLE.
     */
    @Bindable
    protected int mErrorViewVisibility;

    protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintError, Guideline guideline13, Button searchAgainBtn,
            TextView searchResultErrorDetail, TextView searchResultErrorDetail2, ImageView searchResultErrorIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintError = constraintError;
        this.guideline13 = guideline13;
        this.searchAgainBtn = searchAgainBtn;
        this.searchResultErrorDetail = searchResultErrorDetail;
        this.searchResultErrorDetail2 = searchResultErrorDetail2;
        this.searchResultErrorIv = searchResultErrorIv;
    }

    /**
     * Both object setters accept null, while setErrorViewVisibility takes a primitive and cannot.
     */
    public abstract void setVm(@Nullable BaseViewModel vm);

    public abstract void setRetryListener(@Nullable View.OnClickListener retryListener);

    public abstract void setErrorViewVisibility(int errorViewVisibility);
}
