/*
 * Binds a card layout with no setters of its own. Its only work is setting end drawables on three
 * TextViews, on the first executeBindings after invalidateAll. mapBindings gathers nineteen views
 * into slots that go to the parent class. With no observed fields here, invalidateAll is the only
 * method in this class that sets a dirty bit.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PropertyDraftItemBinding extends AbstractPropertyDraftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes hasPendingBindings true from construction. invalidateAll narrows it to 1, the
     * single bit this class uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views named here are located by resource id into slots 4 to 18. Slots 0 to 3, the root
        // card and three text views, are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icons_layout, 4);
        sViewsWithIds.put(R.id.failed_iv, 5);
        sViewsWithIds.put(R.id.progress_draft, 6);
        sViewsWithIds.put(R.id.edit_iv, 7);
        sViewsWithIds.put(R.id.package_new, 8);
        sViewsWithIds.put(R.id.thumb_iv, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.frequency_tv, 11);
        sViewsWithIds.put(R.id.address_tv, 12);
        sViewsWithIds.put(R.id.type_tv, 13);
        sViewsWithIds.put(R.id.area_tv, 14);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.upload_ib, 15);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.edit_ib, 16);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.delete_ib, 17);
        sViewsWithIds.put(R.id.guideline_thumbnail, 18);
    }

    public PropertyDraftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one for each view in the two groups above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PropertyDraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[2],
                (TextView) bindings[1], (ImageButton) bindings[17], (ImageButton) bindings[16], (ImageView) bindings[7],
                (ImageView) bindings[5], (TextView) bindings[11], (Guideline) bindings[18],
                (TextView) bindings[3], (CardView) bindings[0], (TextView) bindings[8], (TextView) bindings[10],
                (ProgressBar) bindings[6], (ImageView) bindings[9], (LinearLayout) bindings[4], (TextView) bindings[13],
                (ImageButton) bindings[15]);
        // Clearing the tags that mapBindings used frees each view's tag. setRootTag then records
        // this binding on the root.
        this.bathTv.setTag(null);
        this.bedTv.setTag(null);
        this.imageCountTv.setTag(null);
        this.itemCardListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full rebind, and it is the only bit executeBindings tests.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observable fields are registered (0 passed to super), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a later invalidateAll is not lost. A
        // rebind with no bits set changes nothing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // AppCompatResources loads each drawable with the view's own context, which also
            // handles vector drawables on older API levels. setDrawableEnd places it at the end
            // edge of the text.
            TextViewBindingAdapter.setDrawableEnd(this.bathTv,
                    AppCompatResources.getDrawable(this.bathTv.getContext(), com.talrinia.locations.R.drawable.ic_bath_empty_24));
            TextViewBindingAdapter.setDrawableEnd(this.bedTv,
                    AppCompatResources.getDrawable(this.bedTv.getContext(), com.talrinia.locations.R.drawable.ic_bed_empty_24));
            TextViewBindingAdapter.setDrawableEnd(this.imageCountTv,
                    AppCompatResources.getDrawable(this.imageCountTv.getContext(), R.drawable.ic_photos));
        }
    }
}
