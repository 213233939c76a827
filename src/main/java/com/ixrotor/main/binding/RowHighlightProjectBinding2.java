/*
 * Binds the highlighted project card, mapping the card root into slot 0 and twelve id-mapped views
 * into slots 1 to 12. Three setters (area text, language and project model) each store their
 * value, set their own dirty bit (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets
 * 0x10. executeBindings takes and clears the flags under the lock, then rewrites only the views
 * whose inputs changed. The currency setter only stores its value and schedules nothing.
 */
package com.ixrotor.main.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.networking.models.api6.ProjectInfoModel;

/**
 * The class the app's mapper names for row_highlight_project: the project's photo, title, place
 * and types in the chosen language, and the area text (its icon hidden when there is none). The
 * price and completion status are set by the view holder.
 */
public class RowHighlightProjectBinding2 extends RowHighlightProjectBinding {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 follow the order of the casts in the private constructor; changing a
        // number needs the matching cast changed.
        sViewsWithIds.put(R.id.car_view_photo_container, 1);
        sViewsWithIds.put(R.id.guideline_left_margin, 2);
        sViewsWithIds.put(R.id.guideline_right_margin, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.iv_project_area_size, 5);
        sViewsWithIds.put(R.id.tv_completation_status, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_project_area, 8);
        sViewsWithIds.put(R.id.tv_project_loc, 9);
        sViewsWithIds.put(R.id.tv_project_tag, 10);
        sViewsWithIds.put(R.id.tv_project_title, 11);
        sViewsWithIds.put(R.id.tv_project_type, 12);
    }

    /**
     * -1 counts as all pending before the first pass, so the first executeBindings writes every
     * bound view.
     */
    private long mDirtyFlags = -1L;

    public RowHighlightProjectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RowHighlightProjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as the ConstraintLayout argument, and the card container at
        // slot 1 goes first.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
        );
        // Clears the layout tag on cardHighlight before setRootTag stores this binding on the
        // root.
        this.cardHighlight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is picked up by every mask in executeBindings (0x16, 0x14 and 0x11), so a full
            // invalidation refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains set, which lasts from a setter or invalidateAll until
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    public void setAreaText(@Nullable String areaText) {
        this.mAreaText = areaText;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x11 mask, so an area change touches only the area
            // text and its icon.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCurrencyUtils(@Nullable CurrencyRepository currencyUtils) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field.
        this.mCurrencyUtils = currencyUtils;
    }

    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
        synchronized (this) {
            // Bit 0x2 is caught by the 0x16 mask, so a language change rewrites title, location
            // and type but not the photo.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setProjectInfoModel(@Nullable ProjectInfoModel projectInfoModel) {
        this.mProjectInfoModel = projectInfoModel;
        synchronized (this) {
            // Bit 0x4 falls in both 0x16 and 0x14, so a new model rewrites the three texts and
            // reloads the photo.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a setter running during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectInfoModel model = mProjectInfoModel;
        LanguageEnum language = mLanguageEnum;
        // 0x16 is invalidate, model or language. For example, after setAreaText alone the flags
        // are 0x1, so this test (0x1 & 0x16 = 0) and the photo test (0x1 & 0x14 = 0) are skipped
        // and only the 0x11 branch runs.
        if ((dirtyFlags & 0x16L) != 0) {
            String title = null;
            String location = null;
            String types = null;
            // With no model, all three texts are set to null instead of keeping their previous
            // values.
            if (model != null) {
                // The title takes the language's value, which is null when no language is set,
                // while location and type take the enum itself.
                title = model.getProjectTitle(language != null ? language.getValue() : null);
                location = model.getProjectLocation(language);
                types = model.getProjectTypeTitle(language);
            }
            TextViewBindingAdapter.setText(this.tvProjectTitle, title);
            TextViewBindingAdapter.setText(this.tvProjectLoc, location);
            TextViewBindingAdapter.setText(this.tvProjectType, types);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null model passes a null URL to the loader.
            DataBindingAdapters.loadImage(this.ivPhoto, model != null ? model.getImageUrl() : null, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvProjectArea, mAreaText);
            // Null or empty area text gives GONE, and any other text gives VISIBLE; for example,
            // "" hides the views and "1200 sqft" shows them.
            int areaVisibility = TextUtils.isEmpty(mAreaText) ? View.GONE : View.VISIBLE;
            this.tvProjectArea.setVisibility(areaVisibility);
            // The icon follows the text's visibility, so it never shows without an area value.
            this.ivProjectAreaSize.setVisibility(areaVisibility);
        }
    }
}
