/*
 * Holds the two text views of a get-started page and a nullable page model, which a subclass's
 * setGetStartedData stores and binds.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.home2.GetStartedData;

/**
 * Binding of fragment_get_started_page: one page's heading and description.
 */
public abstract class GetStartedBinding extends ViewDataBinding {

    public final TextView tvGetStartedDescription;

    public final TextView tvGetStartedHeading;

    /**
     * Null until setGetStartedData runs; the setter is abstract, so the subclass decides what a
     * null model shows.
     */
    @Nullable
    protected GetStartedData mGetStartedData;

    protected GetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGetStartedDescription, TextView tvGetStartedHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGetStartedDescription = tvGetStartedDescription;
        this.tvGetStartedHeading = tvGetStartedHeading;
    }

    public abstract void setGetStartedData(@Nullable GetStartedData getStartedData);
}
