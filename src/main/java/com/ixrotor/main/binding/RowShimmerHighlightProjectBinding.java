/*
 * Binds the row_shimmer_highlight_project layout, a project card with a photo, title, type,
 * location, area with icon and price, placed between two guidelines. Five data variables feed it:
 * an AppSyncInitializer, an area text, a Context, a LanguageEnum and a ProjectInfoModel. Each has
 * a protected field, a getter and an abstract setter that a subclass implements. The static bind
 * and inflate overloads pass the row_shimmer_highlight_project id to ViewDataBinding.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.networking.models.api6.ProjectInfoModel;

public abstract class RowShimmerHighlightProjectBinding extends ViewDataBinding {

    @NonNull
    public final CardView carViewPhotoContainer;

    @NonNull
    public final ConstraintLayout cardHighlight;

    /**
     * Guidelines position the views constrained to them and draw nothing themselves.
     */
    @NonNull
    public final Guideline guidelineLeftMargin;

    @NonNull
    public final Guideline guidelineRightMargin;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivProjectAreaSize;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvProjectArea;

    @NonNull
    public final AppCompatTextView tvProjectLoc;

    @NonNull
    public final AppCompatTextView tvProjectTitle;

    @NonNull
    public final AppCompatTextView tvProjectType;

    /**
     * The five variable fields start null and change only through the subclass setters, so any
     * getter may return null before binding.
     */
    protected AppSyncInitializer mAppManager;

    protected String mAreaText;

    protected Context mContext;

    protected LanguageEnum mLanguageEnum;

    protected ProjectInfoModel mProjectInfoModel;

    /**
     * Eleven views arrive from the subclass and are fixed in final fields in the order listed; the
     * count argument is passed up to ViewDataBinding.
     */
    protected RowShimmerHighlightProjectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView carViewPhotoContainer, ConstraintLayout cardHighlight,
            Guideline guidelineLeftMargin, Guideline guidelineRightMargin, ImageView ivPhoto,
            AppCompatImageView ivProjectAreaSize, AppCompatTextView tvPrice,
            AppCompatTextView tvProjectArea, AppCompatTextView tvProjectLoc,
            AppCompatTextView tvProjectTitle, AppCompatTextView tvProjectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carViewPhotoContainer = carViewPhotoContainer;
        this.cardHighlight = cardHighlight;
        this.guidelineLeftMargin = guidelineLeftMargin;
        this.guidelineRightMargin = guidelineRightMargin;
        this.ivPhoto = ivPhoto;
        this.ivProjectAreaSize = ivProjectAreaSize;
        this.tvPrice = tvPrice;
        this.tvProjectArea = tvProjectArea;
        this.tvProjectLoc = tvProjectLoc;
        this.tvProjectTitle = tvProjectTitle;
        this.tvProjectType = tvProjectType;
    }

    @NonNull
    public static RowShimmerHighlightProjectBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowShimmerHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever the setter implementation last stored, or null if nothing was stored.
     */
    @Nullable
    public AppSyncInitializer getAppManager() {
        return mAppManager;
    }

    @Nullable
    public String getAreaText() {
        return mAreaText;
    }

    /**
     * Returns the stored Context, which is null until setContext's implementation assigns it.
     */
    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Nullable
    public LanguageEnum getLanguageEnum() {
        return mLanguageEnum;
    }

    @Nullable
    public ProjectInfoModel getProjectInfoModel() {
        return mProjectInfoModel;
    }

    /**
     * The five setters are abstract, so the subclass decides how each value is stored and when the
     * views are refreshed; all of them accept null.
     */
    public abstract void setAppManager(@Nullable AppSyncInitializer appManager);

    public abstract void setAreaText(@Nullable String areaText);

    public abstract void setContext(@Nullable Context context);

    public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

    public abstract void setProjectInfoModel(@Nullable ProjectInfoModel projectInfoModel);

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RowShimmerHighlightProjectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from row_shimmer_highlight_project; any other
        // binding type throws ClassCastException.
        return (RowShimmerHighlightProjectBinding)bind(component, view, R.layout.row_shimmer_highlight_project);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static RowShimmerHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root immediately; false only takes root's layout
        // parameters.
        return (RowShimmerHighlightProjectBinding)inflateInternal(inflater, R.layout.row_shimmer_highlight_project, root, attachToRoot, component);
    }

    @NonNull
    public static RowShimmerHighlightProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // This convenience form adds the default component and then takes the parentless path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static RowShimmerHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the row has no container layout parameters and is left detached.
        return (RowShimmerHighlightProjectBinding)inflateInternal(inflater, R.layout.row_shimmer_highlight_project, null, false, component);
    }
}
