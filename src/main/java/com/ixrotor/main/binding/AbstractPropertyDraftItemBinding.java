/*
 * Keeps final references to every view of a draft listing row, so code that fills a row can reach
 * each view directly; the concrete binding finds the views and passes them in. No variables or
 * setters are declared, so all of the row's content is written through these fields. Compared with
 * the uploaded-listing row, it adds a failure icon, a new-package label, a draft progress bar and
 * a top icons strip, and has no hot, super-hot, signature or show-hide buttons.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a draft listing row (row_drafts): its card, photo, price, address, type, area, beds, baths, photo count, the upload, edit and delete buttons and the upload state.
 */
public abstract class AbstractPropertyDraftItemBinding extends ViewDataBinding {
    public final TextView addressTv;
    public final TextView areaTv;
    public final TextView bathTv;
    public final TextView bedTv;
    public final ImageButton deleteIb;
    public final ImageButton editIb;
    public final ImageView editIv;
    public final ImageView failedIv;
    public final TextView frequencyTv;
    public final Guideline guidelineThumbnail;
    public final TextView imageCountTv;
    public final CardView itemCardListing;
    public final TextView packageNew;
    public final TextView priceTv;
    public final ProgressBar progressDraft;
    public final ImageView thumbIv;
    public final LinearLayout topIconsLayout;
    public final TextView typeTv;
    public final ImageButton uploadIb;

    /**
     * The view parameters come in alphabetical order of their fields, and many share a type.
     * Swapping two TextViews or two ImageButtons therefore still compiles but wires the wrong
     * view, so callers must keep this order exactly.
     */
    protected AbstractPropertyDraftItemBinding(Object bindingComponent, View root, int localFieldCount, TextView addressTv, TextView areaTv, TextView bathTv, TextView bedTv, ImageButton deleteIb, ImageButton editIb, ImageView editIv, ImageView failedIv, TextView frequencyTv, Guideline guidelineThumbnail, TextView imageCountTv, CardView itemCardListing, TextView packageNew, TextView priceTv, ProgressBar progressDraft, ImageView thumbIv, LinearLayout topIconsLayout, TextView typeTv, ImageButton uploadIb) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.areaTv = areaTv;
        this.bathTv = bathTv;
        this.bedTv = bedTv;
        this.deleteIb = deleteIb;
        this.editIb = editIb;
        this.editIv = editIv;
        this.failedIv = failedIv;
        this.frequencyTv = frequencyTv;
        this.guidelineThumbnail = guidelineThumbnail;
        this.imageCountTv = imageCountTv;
        this.itemCardListing = itemCardListing;
        this.packageNew = packageNew;
        this.priceTv = priceTv;
        this.progressDraft = progressDraft;
        this.thumbIv = thumbIv;
        this.topIconsLayout = topIconsLayout;
        this.typeTv = typeTv;
        this.uploadIb = uploadIb;
    }
}
