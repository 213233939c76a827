/*
 * Binds the lead-contact button layout to its view fields and keeps the call, email and SMS
 * buttons supplied with the current click listener. The constructor maps the inflated view tree
 * into a thirteen-slot array, passes the slots to the superclass, clears the bound views' tags and
 * marks the binding dirty. The listener setter sets a dirty bit and requests a rebind, and
 * executeBindings then reads and clears the dirty bits and pushes the listener to the three
 * buttons. Every read and write of the dirty flags happens inside synchronized(this).
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.databinding.FragmentLeadButtonsBinding;

public class LeadContactButtonsBinding extends FragmentLeadButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids go to slots 4 to 12. Slots 0 to 3 hold the views found through their binding
    // tags, which are the four views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_email, 4);
    sViewsWithIds.put(R.id.tv_email, 5);
    sViewsWithIds.put(R.id.iv_call, 6);
    sViewsWithIds.put(R.id.tv_call, 7);
    sViewsWithIds.put(R.id.iv_sms, 8);
    sViewsWithIds.put(R.id.tv_sms, 9);
    sViewsWithIds.put(R.id.btn_whatsapp, 10);
    sViewsWithIds.put(R.id.iv_whatsapp, 11);
    sViewsWithIds.put(R.id.tv_whatsapp, 12);
  }

  public LeadContactButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the slot array, one more than the highest slot, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LeadContactButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local observable fields, which matches the single case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.talrinia.browselisting.ui.LeadButton) bindings[2]
        , (com.talrinia.browselisting.ui.LeadButton) bindings[1]
        , (com.talrinia.browselisting.ui.LeadButton) bindings[3]
        , (com.talrinia.browselisting.ui.LeadButton) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    // mapBindings has already found these views by their tags, so the tags are cleared here.
    this.btnCall.setTag(null);
    this.btnEmail.setTag(null);
    this.btnSms.setTag(null);
    this.llLeadButtons.setTag(null);
    // Links the root view back to this binding, so the binding can later be looked up from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-invalidation bit. It is part of the 0x50 mask in executeBindings, so a
        // full invalidation reapplies the listener.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from any setter or invalidation until the next executeBindings clears
        // the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Unknown ids return false so the caller can tell that the variable does not belong to this
      // layout. For ids 103, 146 and 226, a null value throws NullPointerException when it is
      // unboxed.
      boolean variableSet = true;
    if (115 == variableId) {
      setListingContact((com.talrinia.common.model.api6.ListingContactResponseModel) variable);
    }
    else if (103 == variableId) {
      setIsWhatsappEnable((Boolean) variable);
    }
    else if (146 == variableId) {
      setNewCtaDesign((Boolean) variable);
    }
    else if (114 == variableId) {
      setLeadButtonListener((com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener) variable);
    }
    else if (181 == variableId) {
      setPropertyInfo((com.talrinia.common.model.PropertyInfo) variable);
    }
    else if (226 == variableId) {
      setSmsBtnVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListingContact(@Nullable com.talrinia.common.model.api6.ListingContactResponseModel ListingContact) {
    this.mListingContact = ListingContact;
  }
  @Override
  public void setIsWhatsappEnable(boolean IsWhatsappEnable) {
    this.mIsWhatsappEnable = IsWhatsappEnable;
  }
  @Override
  public void setNewCtaDesign(boolean NewCtaDesign) {
    this.mNewCtaDesign = NewCtaDesign;
  }
  @Override
  public void setLeadButtonListener(@Nullable com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener LeadButtonListener) {
    this.mLeadButtonListener = LeadButtonListener;
    // Bit 0x10 together with the invalidation bit 0x40 makes up the 0x50 mask.
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public void setPropertyInfo(@Nullable com.talrinia.common.model.PropertyInfo PropertyInfo) {
    this.mPropertyInfo = PropertyInfo;
  }
  @Override
  public void setSmsBtnVisibility(int SmsBtnVisibility) {
    this.mSmsBtnVisibility = SmsBtnVisibility;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class that a dirty bit was set and a rebind is needed. Any
    // other local field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePropertyInfo(((com.talrinia.common.model.PropertyInfo) object), fieldId);
    }
    return false;
  }
  private boolean onChangePropertyInfo(com.talrinia.common.model.PropertyInfo PropertyInfo, int fieldId) {
    // Only a whole-object change (field id 0) marks bit 0x1. A change with any specific property
    // id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // new bits for the next pass and none are lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener leadButtonListener = mLeadButtonListener;
    // Example: after only setLeadButtonListener, dirtyFlags is 0x10, and 0x10 & 0x50 is not zero,
    // so all three buttons receive the listener. A null listener is passed on as it is.
    if ((dirtyFlags & 0x50L) != 0) {
        this.btnCall.setLeadButtonListener(leadButtonListener);
        this.btnEmail.setLeadButtonListener(leadButtonListener);
        this.btnSms.setLeadButtonListener(leadButtonListener);
    }
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces this value with
   * 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
