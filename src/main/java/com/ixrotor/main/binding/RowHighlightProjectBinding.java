/*
 * Binds one row of the row_highlight_project layout: thirteen views for a project card and four
 * nullable variables. The variables hold the area text, a CurrencyRepository, a LanguageEnum and a
 * ProjectInfoModel. Getters return the protected fields directly, and the abstract setters belong
 * to a concrete subclass, which is the only writer of those fields. Static factories create the
 * binding by inflating the layout or binding an existing row view; the overloads without a
 * component fetch DataBindingUtil's default one first.
 */
package com.ixrotor.main.binding;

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
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.ProjectInfoModel;

public abstract class RowHighlightProjectBinding extends ViewDataBinding {

    @NonNull
    public final CardView carViewPhotoContainer;

    @NonNull
    public final ConstraintLayout cardHighlight;

    /**
     * The two Guidelines only position other views and show nothing.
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
    public final AppCompatTextView tvCompletationStatus;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvProjectArea;

    @NonNull
    public final AppCompatTextView tvProjectLoc;

    @NonNull
    public final AppCompatTextView tvProjectTag;

    @NonNull
    public final AppCompatTextView tvProjectTitle;

    @NonNull
    public final AppCompatTextView tvProjectType;

    @Nullable
    protected String mAreaText;

    /**
     * This is a repository object passed in as a binding variable rather than plain data, and it
     * stays null until setCurrencyUtils runs.
     */
    @Nullable
    protected CurrencyRepository mCurrencyUtils;

    @Nullable
    protected LanguageEnum mLanguageEnum;

    /**
     * All four variables start null and stay null until their own setters are called.
     */
    @Nullable
    protected ProjectInfoModel mProjectInfoModel;

    /**
     * Seven parameters are AppCompatTextView and two are Guideline, so swapping two arguments of
     * the same type compiles silently; pass them in declaration order.
     */
    protected RowHighlightProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView carViewPhotoContainer, ConstraintLayout cardHighlight,
            Guideline guidelineLeftMargin, Guideline guidelineRightMargin, ImageView ivPhoto,
            AppCompatImageView ivProjectAreaSize, AppCompatTextView tvCompletationStatus,
            AppCompatTextView tvPrice, AppCompatTextView tvProjectArea, AppCompatTextView tvProjectLoc,
            AppCompatTextView tvProjectTag, AppCompatTextView tvProjectTitle,
            AppCompatTextView tvProjectType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carViewPhotoContainer = carViewPhotoContainer;
        this.cardHighlight = cardHighlight;
        this.guidelineLeftMargin = guidelineLeftMargin;
        this.guidelineRightMargin = guidelineRightMargin;
        this.ivPhoto = ivPhoto;
        this.ivProjectAreaSize = ivProjectAreaSize;
        this.tvCompletationStatus = tvCompletationStatus;
        this.tvPrice = tvPrice;
        this.tvProjectArea = tvProjectArea;
        this.tvProjectLoc = tvProjectLoc;
        this.tvProjectTag = tvProjectTag;
        this.tvProjectTitle = tvProjectTitle;
        this.tvProjectType = tvProjectType;
    }

    @Nullable
    public String getAreaText() {
        return mAreaText;
    }

    @Nullable
    public CurrencyRepository getCurrencyUtils() {
        return mCurrencyUtils;
    }

    @Nullable
    public LanguageEnum getLanguageEnum() {
        return mLanguageEnum;
    }

    @Nullable
    public ProjectInfoModel getProjectInfoModel() {
        return mProjectInfoModel;
    }

    public abstract void setAreaText(@Nullable String areaText);

    public abstract void setCurrencyUtils(@Nullable CurrencyRepository currencyUtils);

    public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

    public abstract void setProjectInfoModel(@Nullable ProjectInfoModel projectInfoModel);

    @NonNull
    public static RowHighlightProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list or other container as root with attachToRoot false gives the row its
        // XML layout params without adding it, and the container adds it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHighlightProjectBinding>inflateInternal(inflater, R.layout.row_highlight_project, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowHighlightProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout params declared on the row's root are not applied, so use the
        // overload that takes root for rows placed inside a container.
        return ViewDataBinding.<RowHighlightProjectBinding>inflateInternal(inflater, R.layout.row_highlight_project, null, false, component);
    }

    public static RowHighlightProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHighlightProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Suits a row view already inflated from row_highlight_project, such as one being reused;
        // the cast assumes that layout.
        return (RowHighlightProjectBinding)bind(component, view, R.layout.row_highlight_project);
    }
}
