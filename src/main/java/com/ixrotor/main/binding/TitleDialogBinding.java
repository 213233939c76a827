/*
 * Binds a title string to the dialog's heading TextView, while the close button, the list and the
 * done button are only resolved by id. setTitle, or setVariable with id 239, stores the title,
 * sets dirty bit 1 and asks for a rebind; invalidateAll sets bit 2 instead. executeBindings reads
 * and clears the flags under the lock, then writes the title to the heading if either bit is set.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;

/**
 * Binds list_your_property_dialog: a title string to tvHeading; the other views are only looked
 * up by id.
 */
public class TitleDialogBinding extends ListYourPropertyDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the title changed and bit 2 means a full refresh. The field starts at -1, but
     * the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views resolved by id fill slots 2 to 4. Slots 0 and 1, the root and the heading, come
        // from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_close, 2);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.cv_dialog, 3);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.btn_done, 4);
    }

    public TitleDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, and the casts in the private constructor read those
        // slots by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (RecyclerView) bindings[3], (ImageButton) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending title bit is dropped, but mask 3 in
            // executeBindings still covers bit 2 and the title is written anyway.
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (239 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String Title = this.mTitle;
        // For example, after setTitle the flags are 1, and 1 & 3 = 1, so the text is set.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeading, Title);
        }
    }
}
