/*
 * Binds three values to the two-column layout. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, announces the change and asks for a rebind; executeBindings
 * later takes and clears the bits in one locked step and updates only the views whose inputs
 * changed. Bit 0x1 is rate, 0x2 mode, 0x4 amount, and 0x8 stands for a full refresh, so each mask
 * in executeBindings is one value's bit plus 0x8.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.util.StringUtils;

import app.BR;
import app.resources.StringResources;

public class ZoneFactorBindingImpl extends ZoneFactorBinding  {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    // No ids are mapped, so mapBindings finds every view through its tag.
    sViewsWithIds = null;
}
private long mDirtyFlags = -1L;

public ZoneFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
private ZoneFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow field order: 4 is labelLeft, 2 labelRight, 1 valueLeft, 3 valueRight.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
    this.rootLayout.setTag(null);
    this.labelLeft.setTag(null);
    this.labelRight.setTag(null);
    this.valueLeft.setTag(null);
    this.valueRight.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so the first pass, or any pass after a
            // call here, rewrites all four text views.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The casts unbox, so variable must be a Float for rate and amount and an Integer for
        // mode; a null or another boxed type throws. Ids not listed return false.
        boolean variableSet = true;
        if (BR.rate == variableId) {
            setRate((float) variable);
        }
        else if (BR.mode == variableId) {
            setMode((int) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((float) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setAmount(float Amount) {
    this.mAmount = Amount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.amount);
    super.requestRebind();
}
@Override
public void setRate(float Rate) {
    this.mRate = Rate;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rate);
    super.requestRebind();
}
@Override
public void setMode(int Mode) {
    this.mMode = Mode;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
}

@Override
protected void executeBindings() {
        // Copying and zeroing the field in one locked step means a setter that runs during the
        // view updates leaves its bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The fields are read after the lock is released.
        float Rate = mRate;
        int Mode = mMode;
        float Amount = mAmount;

        java.lang.String rateJavaLangStringRate = null;
        java.lang.String labelLeftAndroidStringModeZoneFactorLblQuotaConsumeBottomSheetLblCreditsConsume = null;
        java.lang.String labelRightAndroidStringModeZoneFactorLblQuotaAvailableBottomSheetLblCreditsAvailable = null;
        boolean booleanModeInt11ModeIntNeg1 = false;
        java.lang.String amountJavaLangStringAmount = null;


        // Example: after only setRate(2.5f) the flags are 0x1; 0x1 & 0x9 is nonzero, so "2.5" from
        // String.valueOf goes to getDecimalString and its result to valueRight, while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so the labels and valueLeft keep their text.
        if ((dirtyFlags & 0x9L) != 0) {

            rateJavaLangStringRate = com.talrinia.common.util.StringUtils.getDecimalString(String.valueOf(Rate));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // a mode of -1 selects the quota labels instead of the credit labels
            booleanModeInt11ModeIntNeg1 = (Mode) == (-1);
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanModeInt11ModeIntNeg1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if(booleanModeInt11ModeIntNeg1) {
                    // Strings come from each view's own Resources, so they follow its current
                    // configuration.
                    labelLeftAndroidStringModeZoneFactorLblQuotaConsumeBottomSheetLblCreditsConsume = this.labelLeft.getResources().getString(StringResources.zonefactor_lbl_quota_consume);
            }
            else {
                    labelLeftAndroidStringModeZoneFactorLblQuotaConsumeBottomSheetLblCreditsConsume = this.labelLeft.getResources().getString(StringResources.bottom_sheet_lbl_credits_consume);
            }
            if(booleanModeInt11ModeIntNeg1) {
                    labelRightAndroidStringModeZoneFactorLblQuotaAvailableBottomSheetLblCreditsAvailable = this.labelRight.getResources().getString(StringResources.zonefactor_lbl_quota_available);
            }
            else {
                    labelRightAndroidStringModeZoneFactorLblQuotaAvailableBottomSheetLblCreditsAvailable = this.labelRight.getResources().getString(StringResources.bottom_sheet_lbl_credits_available);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            amountJavaLangStringAmount = com.talrinia.common.util.StringUtils.getDecimalString(String.valueOf(Amount));
        }
        // Views are written only after every string has been computed, in the order labels,
        // valueLeft, valueRight.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLeft, labelLeftAndroidStringModeZoneFactorLblQuotaConsumeBottomSheetLblCreditsConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRight, labelRightAndroidStringModeZoneFactorLblQuotaAvailableBottomSheetLblCreditsAvailable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLeft, amountJavaLangStringAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueRight, rateJavaLangStringRate);
        }
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}
}
