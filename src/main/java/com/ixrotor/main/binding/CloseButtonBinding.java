/*
 * Binds a small header row made of a text view, a close image button and a linear root. Its only
 * binding work is loading the close icon into the button. Language and editing flags can be set
 * through setVariable or the typed setters. executeBindings acts only when the invalidate bit 0x4
 * is set.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.LanguageEnum;

public class CloseButtonBinding extends CloseButtonBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the text view in slot 2. Slot 1 (the button) and slot 0 (the root) are the bound
        // views the constructor casts.
        sViewsWithIds.put(R.id.agecny_name_tv, 2);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CloseButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private CloseButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // The tags of the button and the root are reset to null after the views have been mapped.
        this.closeIb.setTag(null);
        this.linear.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit executeBindings tests, so a pass draws the icon only after
            // an invalidate.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts id 109 for the language and id 46 for the editing flag. It returns false for any
     * other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (109 == variableId) {
            setLanguageEnum((LanguageEnum) variable);
        }
        else if (46 == variableId) {
            setDisableEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
    }
    @Override
    public void setDisableEditing(boolean disableEditing) {
        this.mDisableEditing = disableEditing;
    }
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so that a concurrent invalidate sets the bit
        // again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable closeIbAndroidAttrSrcJavaLangObjectNull = null;
        android.content.Context closeIbAndroidAttrSrcContext = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Loads the icon through AppCompatResources using the button's own context, so the
            // drawable resolves against that view's theme and resources.
            closeIbAndroidAttrSrcContext = closeIb.getContext();
            closeIbAndroidAttrSrcJavaLangObjectNull = AppCompatResources.getDrawable(closeIbAndroidAttrSrcContext, com.talrinia.locations.R.drawable.ic_close_small);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeIb, closeIbAndroidAttrSrcJavaLangObjectNull);
        }
    }
}
