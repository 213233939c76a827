/*
 * Base class for the listing-icons binding. It holds the photo-count and video-count text views
 * and their parent layout, plus the PropertyInfo that a subclass binds into them through
 * setPropertyInfo.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.PropertyInfo;

/**
 * The listing's photo and video counts (listing_icons) bound to its PropertyInfo.
 */
public abstract class PropertyMediaCountBindingBase extends ViewDataBinding {
    public final TextView imageCountTv;
    public final ConstraintLayout placeTypeModeParent;
    public final TextView tvVideoCount;
    @Bindable
    protected PropertyInfo mPropertyInfo;

    /**
     * The three views are stored as passed; the subclass finds them in the inflated layout.
     */
    protected PropertyMediaCountBindingBase(Object bindingComponent, View root, int localFieldCount, TextView imageCountTv,
                                            ConstraintLayout placeTypeModeParent, TextView tvVideoCount) {
        super(bindingComponent, root, localFieldCount);
        this.imageCountTv = imageCountTv;
        this.placeTypeModeParent = placeTypeModeParent;
        this.tvVideoCount = tvVideoCount;
    }

    /**
     * The concrete binding implements this and decides how the model reaches the count views.
     */
    public abstract void setPropertyInfo(PropertyInfo propertyInfo);
}
