/*
 * Binds five variables onto a section-button layout: a background color and an icon drawable for
 * ivIcon, title and description text, and the container's visibility. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, and updates only the views whose bit or the 0x20 invalidate-all bit is
 * set. Construction maps seven views, clears the tags of the four bound ones and marks everything
 * dirty.
 */
package com.talrinia.browselisting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixrotor.main.binding.PropertyDetailsSectionButtonLayoutBinding;
import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;

public class PropertyDetailsSectionButtonLayoutBindingImpl extends PropertyDetailsSectionButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bindings get slots 4 to 6, after the bound views at 0 to 3,
        // so the mapBindings call below asks for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.topBottom, 6);
    }

    public PropertyDetailsSectionButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PropertyDetailsSectionButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the four bound views are cleared here; the views in slots 4 to 6 keep their tags.
        this.container.setTag(null);
        this.ivIcon.setTag(null);
        this.txtTitle.setTag(null);
        this.txtDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so setting it alone makes all five
            // updates run on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each value is cast to its variable's type, so a value of another type throws
        // ClassCastException; an unknown id leaves variableSet false.
        boolean variableSet = true;
        if (BR.bgcolor == variableId) {
            setBgcolor((Integer) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBgcolor(@Nullable Integer bgcolor) {
        // The value is stored before its bit is set, so the pass that consumes bit 0x1 reads the
        // new color; the other setters keep the same order.
        this.mBgcolor = bgcolor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgcolor);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String desc) {
        this.mDesc = desc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable Integer visibility) {
        this.mVisibility = visibility;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, and the variable fields are read after that.
        // A setter running meanwhile either is seen now or leaves a fresh bit and requests another
        // rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer bgcolor = mBgcolor;
        String desc = mDesc;
        Drawable icon = mIcon;
        String title = mTitle;
        Integer visibility = mVisibility;

        // Example: after only setTitle the flags are 0x8. 0x8 & 0x21 is 0, so the background is
        // skipped, while 0x8 & 0x28 is nonzero and the title is written.
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null bgcolor into 0, so ivIcon then gets a ColorDrawable of color
            // 0 as its background.
            ViewBindingAdapter.setBackground(this.ivIcon, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(bgcolor)));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, desc);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // A null visibility unboxes to 0, which is View.VISIBLE, so the container is shown
            // when no value was set.
            this.container.setVisibility(ViewDataBinding.safeUnbox(visibility));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
