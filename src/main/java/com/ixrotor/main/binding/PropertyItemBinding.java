/*
 * Binds a 25-view list item layout that takes no data itself. executeBindings only sets end
 * drawables on two TextViews, on the first pass after invalidateAll. mapBindings gathers the views
 * into slots, which the constructor hands to the parent class, keeping the root FrameLayout in its
 * own field. With no observed fields and no setters here, invalidateAll is the only method in this
 * class that sets a dirty bit.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bproperty.bpropertyapp.R;

public class PropertyItemBinding extends AbstractPropertyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true from construction until the first pass. invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 24 are found by these resource ids. Slots 0 to 2, the root FrameLayout and
        // two text views, come from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 3);
        sViewsWithIds.put(R.id.thumb_iv, 4);
        sViewsWithIds.put(R.id.image_count_tv, 5);
        sViewsWithIds.put(R.id.status_tv, 6);
        sViewsWithIds.put(R.id.package_tv, 7);
        sViewsWithIds.put(R.id.edit_iv, 8);
        sViewsWithIds.put(R.id.progress_upload, 9);
        sViewsWithIds.put(R.id.iv_delete_status, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.frequency_tv, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.type_tv, 14);
        sViewsWithIds.put(R.id.area_tv, 15);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.upload_ib, 16);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.edit_ib, 17);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.show_hide_property_ib, 18);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.delete_ib, 19);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.hot_ib, 20);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.signature_ib, 21);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.superhot_ib, 22);
        sViewsWithIds.put(R.id.guideline_thumbnail, 23);
        sViewsWithIds.put(R.id.txt_property_package, 24);
    }

    public PropertyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the three tagged views plus the 22 listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PropertyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (the 0). Slot numbers follow the id table above: for
        // example, slot 3 is the CardView and slot 4 is the thumb_iv ImageView.
        super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[2],
                (TextView) bindings[1], (ImageButton) bindings[19], (ImageButton) bindings[17],
                (ImageView) bindings[8], (TextView) bindings[12], (Guideline) bindings[23],
                (ImageButton) bindings[20], (TextView) bindings[5], (CardView) bindings[3],
                (ImageButton) bindings[10], (TextView) bindings[7], (TextView) bindings[11],
                (ProgressBar) bindings[9], (ImageButton) bindings[18], (ImageButton) bindings[21],
                (TextView) bindings[6], (ImageButton) bindings[22], (ImageView) bindings[4],
                (TextView) bindings[24], (TextView) bindings[14], (ImageButton) bindings[16]);
        // Only the three tagged views have their tags cleared. setRootTag then stores this binding
        // on the root.
        this.bathTv.setTag(null);
        this.bedTv.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and it means a full rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Each drawable is resolved through AppCompatResources with the view's own context, so
            // vector drawables load on older API levels. Only the two TextViews get an end
            // drawable; the draft card also sets one on its image count.
            TextViewBindingAdapter.setDrawableEnd(this.bathTv,
                    AppCompatResources.getDrawable(this.bathTv.getContext(), com.talrinia.locations.R.drawable.ic_bath_empty_24));
            TextViewBindingAdapter.setDrawableEnd(this.bedTv,
                    AppCompatResources.getDrawable(this.bedTv.getContext(), com.talrinia.locations.R.drawable.ic_bed_empty_24));
        }
    }
}
