/*
 * Keeps final references to the views of one uploaded listing row, handed in by the concrete
 * binding, so code that fills the row can reach each view directly. No variables or setters are
 * declared, so everything shown is written through these fields. Beyond what the draft row holds,
 * it adds status and package labels, a delete-status button and the hot, super-hot, signature and
 * show-hide buttons, with an upload progress bar in place of the draft one.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

/**
 * The views of an uploaded listing row (row_my_properties): its card, photo, price, address, type, area, beds, baths, status, package and the action buttons (edit, delete, show or hide, hot, super-hot, signature, upload).
 */
public abstract class AbstractPropertyItemBinding extends ViewDataBinding {
    public final TextView addressTv;
    public final TextView areaTv;
    public final TextView bathTv;
    public final TextView bedTv;
    public final ImageButton deleteIb;
    public final ImageButton editIb;
    public final ImageView editIv;
    public final TextView frequencyTv;
    /**
     * A Guideline draws nothing itself; holding it lets code move the thumbnail's edge at run
     * time.
     */
    public final Guideline guidelineThumbnail;
    public final ImageButton hotIb;
    public final TextView imageCountTv;
    /**
     * This row names its card itemCard, while the draft row names it itemCardListing, so code
     * shared by both rows cannot reach the card through one field name.
     */
    public final CardView itemCard;
    public final ImageButton ivDeleteStatus;
    public final TextView packageTv;
    public final TextView priceTv;
    public final ProgressBar progressUpload;
    public final ImageButton showHidePropertyIb;
    public final ImageButton signatureIb;
    public final TextView statusTv;
    public final ImageButton superhotIb;
    public final ImageView thumbIv;
    public final TextView txtPropertyPackage;
    public final TextView typeTv;
    public final ImageButton uploadIb;

    /**
     * Twenty-four views follow localFieldCount, in alphabetical order of their fields. Many
     * parameters share a type, so a swapped argument compiles and binds the wrong view; keep this
     * order when the layout changes.
     */
    protected AbstractPropertyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView addressTv, TextView areaTv, TextView bathTv, TextView bedTv, ImageButton deleteIb, ImageButton editIb, ImageView editIv, TextView frequencyTv, Guideline guidelineThumbnail, ImageButton hotIb, TextView imageCountTv, CardView itemCard, ImageButton ivDeleteStatus, TextView packageTv, TextView priceTv, ProgressBar progressUpload, ImageButton showHidePropertyIb, ImageButton signatureIb, TextView statusTv, ImageButton superhotIb, ImageView thumbIv, TextView txtPropertyPackage, TextView typeTv, ImageButton uploadIb) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.areaTv = areaTv;
        this.bathTv = bathTv;
        this.bedTv = bedTv;
        this.deleteIb = deleteIb;
        this.editIb = editIb;
        this.editIv = editIv;
        this.frequencyTv = frequencyTv;
        this.guidelineThumbnail = guidelineThumbnail;
        this.hotIb = hotIb;
        this.imageCountTv = imageCountTv;
        this.itemCard = itemCard;
        this.ivDeleteStatus = ivDeleteStatus;
        this.packageTv = packageTv;
        this.priceTv = priceTv;
        this.progressUpload = progressUpload;
        this.showHidePropertyIb = showHidePropertyIb;
        this.signatureIb = signatureIb;
        this.statusTv = statusTv;
        this.superhotIb = superhotIb;
        this.thumbIv = thumbIv;
        this.txtPropertyPackage = txtPropertyPackage;
        this.typeTv = typeTv;
        this.uploadIb = uploadIb;
    }
}
