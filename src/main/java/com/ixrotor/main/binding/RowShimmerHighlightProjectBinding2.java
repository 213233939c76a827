/*
 * Wires the placeholder project card's eleven views into the parent binding from one mapBindings
 * pass: the root card at slot 0 and ten views found by id at slots 1 to 10. The typed setters only
 * store their value in the parent's field; they neither mark anything dirty nor request a rebind.
 * Because executeBindings is empty, stored values do not reach the views. setVariable refuses
 * every id, and hasPendingBindings always reports false.
 */
package com.ixrotor.main.binding;

import android.content.Context;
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

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.networking.models.api6.ProjectInfoModel;

/**
 * The class the app's mapper names for row_shimmer_highlight_project: the grey outline of a
 * project card shown while the projects load. It shows no data.
 */
public class RowShimmerHighlightProjectBinding2 extends RowShimmerHighlightProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are the array indexes the constructor casts. Adding a view needs a new
        // entry here, a matching cast and a larger count in mapBindings.
        sViewsWithIds.put(R.id.car_view_photo_container, 1);
        sViewsWithIds.put(R.id.guideline_left_margin, 2);
        sViewsWithIds.put(R.id.guideline_right_margin, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.iv_project_area_size, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_project_area, 7);
        sViewsWithIds.put(R.id.tv_project_loc, 8);
        sViewsWithIds.put(R.id.tv_project_title, 9);
        sViewsWithIds.put(R.id.tv_project_type, 10);
    }

    public RowShimmerHighlightProjectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowShimmerHighlightProjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the card at slot 1
        // comes before the root at slot 0.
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
        );
        // Clears the tag on cardHighlight before setRootTag links the root to this binding.
        this.cardHighlight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A pass is requested even though there is nothing to bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setAppManager(@Nullable AppSyncInitializer appManager) {
        // This setter and the four below only store the value; no flag or rebind request follows,
        // unlike the setters of the other row bindings here.
        this.mAppManager = appManager;
    }

    @Override
    public void setAreaText(@Nullable String areaText) {
        this.mAreaText = areaText;
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
    }

    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
    }

    @Override
    public void setProjectInfoModel(@Nullable ProjectInfoModel projectInfoModel) {
        this.mProjectInfoModel = projectInfoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
