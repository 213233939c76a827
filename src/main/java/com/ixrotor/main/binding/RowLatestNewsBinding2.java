/*
 * Fills a news row from one NewsInfoModel. setNewsInfoModel, or setVariable with the newsInfoModel
 * id, stores the model, sets a dirty bit, reports the property and requests a rebind.
 * executeBindings later copies the title, excerpt and date into the three text views. The dirty
 * state is a bit mask in mDirtyFlags that is read and cleared under the instance lock, so a set
 * that races a bind is kept for the next pass. A null model blanks all three texts.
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
import com.talrinia.networking.models.api6.NewsInfoModel;

/**
 * The binding of row_latest_news.xml: newsInfoModel's title, excerpt and date into the text views
 * (tags binding_1 to binding_3).
 */
public class RowLatestNewsBinding2 extends RowLatestNewsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image is looked up by id, at slot 4. Slots 1 to 3 are found by their binding
        // tags and slot 0 is the root, which matches the casts in the private constructor.
        sViewsWithIds.put(R.id.ivNewsImage, 4);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowLatestNewsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowLatestNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        latestNewRoot.setTag(null);
        tvNewsTitle.setTag(null);
        tvNewsExcerpt.setTag(null);
        tvNewsDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x2 alone already passes the 0x3 test in
            // executeBindings, so all three texts are rewritten.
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
        if (BR.newsInfoModel == variableId) {
            setNewsInfoModel((NewsInfoModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNewsInfoModel(@Nullable NewsInfoModel newsInfoModel) {
        this.mNewsInfoModel = newsInfoModel;
        synchronized (this) {
            // The OR keeps a pending full rebind, and either bit makes executeBindings refresh the
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsInfoModel);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        NewsInfoModel news = mNewsInfoModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are
        // set. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvNewsTitle, news != null ? news.getTitle() : null);
            TextViewBindingAdapter.setText(tvNewsExcerpt, news != null ? news.getExcerpt() : null);
            TextViewBindingAdapter.setText(tvNewsDate, news != null ? news.getDateAdded() : null);
        }
    }
}
