/*
 * Shows a property's photo and video counts in two TextViews, each with a trailing icon, and hides
 * a count whose value is zero. setPropertyInfo registers the PropertyInfo in observed slot 0, so
 * both the setter and a change reported by the object set bit 0x1. executeBindings recomputes
 * texts and visibilities under 0x1 or 0x2, and sets the icons only under the invalidate-all bit
 * 0x2.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.PropertyInfo;

public class PropertyMediaCountBinding extends PropertyMediaCountBindingBase {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reached through onFieldChange slot 0. Only fieldId 0 marks the PropertyInfo dirty and
     * returns true for a rebind, and other field ids are ignored.
     */
    private boolean onChangePropertyInfo(@Nullable PropertyInfo PropertyInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Base property related variables
    private long mDirtyFlags = -1L;

    public PropertyMediaCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //region bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrinia.common.model.PropertyInfo propertyInfo = mPropertyInfo;
        java.lang.String propertyInfoPhotoCountString = null;
        int imageCountVisibility = 0;
        java.lang.String propertyInfoVideoCountString;
        int videoCountVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int propertyInfoPhotoCount;
            int propertyInfoVideoCount;

            // A null PropertyInfo counts as zero photos and zero videos.
            if (propertyInfo != null) {
                // read propertyInfo.photoCount
                propertyInfoPhotoCount = propertyInfo.getPhotoCount();
                // read propertyInfo.videoCount
                propertyInfoVideoCount = propertyInfo.getVideoCount();
            } else {
                propertyInfoVideoCount = 0;
                propertyInfoPhotoCount = 0;
            }
            // read String.valueOf(propertyInfo.photoCount)
            propertyInfoPhotoCountString = java.lang.String.valueOf(propertyInfoPhotoCount);
            boolean hasPhotos = propertyInfoPhotoCount != 0;
            // read String.valueOf(propertyInfo.videoCount)
            propertyInfoVideoCountString = java.lang.String.valueOf(propertyInfoVideoCount);
            boolean hasVideos = propertyInfoVideoCount != 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPhotos ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasVideos ? 0x8L : 0x4L;
            }
            // read (propertyInfo.photoCount != 0) ? 0 : 8
            imageCountVisibility = hasPhotos ? 0 : 8;
            // read (propertyInfo.videoCount != 0) ? 0 : 8
            videoCountVisibility = hasVideos ? 0 : 8;
        } else {
            // These defaults are never applied, because the view writes below run only under the
            // same 0x3 mask.
            propertyInfoVideoCountString = null;
            videoCountVisibility = 0;
        }
        // The icons never depend on data, so they are set only on invalidate-all passes, such as
        // the first bind from the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.imageCountTv, AppCompatResources.getDrawable(imageCountTv.getContext(), R.drawable.ic_photo_count));
            TextViewBindingAdapter.setDrawableEnd(this.tvVideoCount, AppCompatResources.getDrawable(tvVideoCount.getContext(), R.drawable.ic_video_count));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.imageCountTv, propertyInfoPhotoCountString);
            this.imageCountTv.setVisibility(imageCountVisibility);
            TextViewBindingAdapter.setText(this.tvVideoCount, propertyInfoVideoCountString);
            this.tvVideoCount.setVisibility(videoCountVisibility);
        }
    }
    //endregion

    //region Compatibility
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePropertyInfo((PropertyInfo) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPropertyInfo(@Nullable PropertyInfo PropertyInfo) {
        // Registers the object in slot 0 before storing it, so its own change notifications reach
        // onChangePropertyInfo. Passing null drops the previous registration.
        updateRegistration(0, PropertyInfo);
        this.mPropertyInfo = PropertyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 181 is the only variable accepted, and any other id returns false.
        if (181 == variableId) {
            setPropertyInfo((PropertyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    //endregion

    //region constructor
    private PropertyMediaCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves the single observed slot used for PropertyInfo. Slot 0 is the
        // ConstraintLayout root, slot 1 the photo count text and slot 2 the video count text.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imageCountTv.setTag(null);
        this.placeTypeModeParent.setTag(null);
        this.tvVideoCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion
}
