/*
 * Binds one YoutubeDataModel's title and published text. setVideoItem, or setVariable with the
 * videoItem id, stores the model, sets bit 0x1, reports the property and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When the model bit or the full-rebind
 * bit 0x2 is set, it writes both texts, or nulls when the model is null. The thumbnail is only
 * mapped by id and is not bound here.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.talrinia.locations.BR;
import com.talrinia.networking.models.YoutubeDataModel;

/**
 * The binding of row_youtube_video.xml: videoItem's title and publication date into the two text
 * views (tags binding_1 and binding_2).
 */
public class RowYoutubeVideoBinding2 extends RowYoutubeVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the thumbnail is found by id, at slot 3; the text views at slots 1 and 2 come from
        // their binding tags.
        sViewsWithIds.put(R.id.ivVideoThumbnail, 3);
    }

    private long mDirtyFlags = -1L;

    public RowYoutubeVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowYoutubeVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is thumbnail, title, date, so the cast indexes run 3, 1, 2.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        tvVideoTitle.setTag(null);
        tvVideoPublished.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending model bit, which has no effect on the result because
            // 0x2 alone redraws both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.videoItem == variableId) {
            setVideoItem((YoutubeDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoItem(@Nullable YoutubeDataModel videoItem) {
        this.mVideoItem = videoItem;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setVideoItem during this pass sets 0x1 again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        YoutubeDataModel videoItem = mVideoItem;
        // Example: after only setVideoItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvVideoTitle, videoItem != null ? videoItem.getTitle() : null);
            TextViewBindingAdapter.setText(tvVideoPublished, videoItem != null ? videoItem.getPublished() : null);
        }
    }
}
