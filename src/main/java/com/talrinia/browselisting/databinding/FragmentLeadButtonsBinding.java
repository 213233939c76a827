/*
 * Abstract binding for the lead-button layout: it holds thirteen final view references, set once
 * by the constructor, and six variables that callers change through abstract setters. The concrete
 * subclass implements those setters and so decides how each value reaches the views; this class
 * reads back only the listing contact and the property info. The protected fields give that
 * subclass direct access to the current variable values.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;

/**
 * Binding of fragment_lead_buttons: the email, call, SMS and WhatsApp buttons of a listing. The
 * app's LeadContactButtonsBinding binds it.
 */
public abstract class FragmentLeadButtonsBinding extends ViewDataBinding {
    @NonNull
    public final LeadButton btnCall;
    @NonNull
    public final LeadButton btnEmail;
    @NonNull
    public final LeadButton btnSms;
    @NonNull
    public final LeadButton btnWhatsapp;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivEmail;
    @NonNull
    public final AppCompatImageView ivSms;
    @NonNull
    public final AppCompatImageView ivWhatsapp;
    @NonNull
    public final LinearLayout llLeadButtons;
    @NonNull
    public final AppCompatTextView tvCall;
    @NonNull
    public final AppCompatTextView tvEmail;
    @NonNull
    public final AppCompatTextView tvSms;
    @NonNull
    public final AppCompatTextView tvWhatsapp;

    /**
     * The six variable fields start at Java defaults until a subclass assigns them: null for the
     * contact, listener and property info, false for the two flags and 0 for the SMS visibility
     * int.
     */
    @Nullable
    protected ListingContactResponseModel mListingContact;
    protected boolean mIsWhatsappEnable;
    protected boolean mNewCtaDesign;
    @Nullable
    protected LeadButton.LeadButtonClickListener mLeadButtonListener;
    @Nullable
    protected PropertyInfo mPropertyInfo;
    protected int mSmsBtnVisibility;

    protected FragmentLeadButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LeadButton btnCall, LeadButton btnEmail, LeadButton btnSms, LeadButton btnWhatsapp, ImageView ivCall,
            ImageView ivEmail, AppCompatImageView ivSms, AppCompatImageView ivWhatsapp, LinearLayout llLeadButtons,
            AppCompatTextView tvCall, AppCompatTextView tvEmail, AppCompatTextView tvSms, AppCompatTextView tvWhatsapp) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // observable-field tracking; the views are then assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnEmail = btnEmail;
        this.btnSms = btnSms;
        this.btnWhatsapp = btnWhatsapp;
        this.ivCall = ivCall;
        this.ivEmail = ivEmail;
        this.ivSms = ivSms;
        this.ivWhatsapp = ivWhatsapp;
        this.llLeadButtons = llLeadButtons;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvSms = tvSms;
        this.tvWhatsapp = tvWhatsapp;
    }

    @Nullable
    public ListingContactResponseModel getListingContact() {
        // Returns the stored field as it is, so it is null until a subclass has assigned a
        // contact.
        return mListingContact;
    }

    @Nullable
    public PropertyInfo getPropertyInfo() {
        // Same as the contact getter: the stored value is returned unchanged and is null until a
        // subclass assigns one.
        return mPropertyInfo;
    }

    public abstract void setListingContact(@Nullable ListingContactResponseModel listingContact);

    public abstract void setIsWhatsappEnable(boolean isWhatsappEnable);

    public abstract void setNewCtaDesign(boolean newCtaDesign);

    public abstract void setLeadButtonListener(@Nullable LeadButton.LeadButtonClickListener leadButtonListener);

    public abstract void setPropertyInfo(@Nullable PropertyInfo propertyInfo);

    public abstract void setSmsBtnVisibility(int smsBtnVisibility);
}
