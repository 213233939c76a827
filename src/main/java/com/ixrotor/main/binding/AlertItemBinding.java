/*
 * Binds one alert row to an Alerts object and to the units, language, context and spinner adapter
 * used to format it. The row has a title, an on/off switch, price, area, beds and baths values
 * with their labels, and a frequency spinner. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The invalidate bit 0x80 refreshes everything, and
 * it is the only bit that applies the right-to-left background and gravity.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

import java.util.List;

public class AlertItemBinding extends AlertItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four layout ids to binding slots 12–15 (three guidelines and the divider), so
     * mapBindings puts those views at the indices the constructor casts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_left, 12);
        sViewsWithIds.put(R.id.guideline_right, 13);
        sViewsWithIds.put(R.id.guideline_values, 14);
        sViewsWithIds.put(R.id.divider1, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    /**
     * Always returns false because no observable fields are tracked. Changing data inside an
     * Alerts object therefore doesn't refresh the row; only calling a setter again does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Passes 16 because the bindings array must hold slots 0–15: 0 is the root, 1–11 are the bound
     * views and 12–15 come from sViewsWithIds.
     */
    public AlertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private AlertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Each index must match the slot mapBindings used for that view; a shifted index would
        // cast the wrong view or throw ClassCastException.
        super(bindingComponent, view, 0
                , (View) bindings[15]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (AppCompatSpinner) bindings[11]
                , (SwitchCompat) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
        );
        // The root is kept here rather than in the base class, and its tag is reset to null along
        // with the tags of the other bound views.
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.spinnerFrequency.setTag(null);
        this.switchAlert.setTag(null);
        this.tvArea.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBeds.setTag(null);
        this.tvLblArea.setTag(null);
        this.tvLblBaths.setTag(null);
        this.tvLblBeds.setTag(null);
        this.tvLblPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        // Marks every binding dirty so that the first executeBindings fills all views and applies
        // the right-to-left settings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending variable bits are replaced by the single
            // invalidate bit 0x80, which every mask in executeBindings includes.
            mDirtyFlags = 0x80L;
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
     * Dispatches on the same ids each setter passes to notifyPropertyChanged, for example 56 for
     * emailAlert. It returns false for any other id so the caller can tell that this layout has no
     * such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setEmailAlert((Alerts) variable);
        }
        else if (212 == variableId) {
            setSelectedAreaUnit((AreaUnitInfo) variable);
        }
        else if (41 == variableId) {
            setDefaultAreaUnit((AreaUnitInfo) variable);
        }
        else if (108 == variableId) {
            setLanguage((LanguageEnum) variable);
        }
        else if (32 == variableId) {
            setContext((Context) variable);
        }
        else if (214 == variableId) {
            setSelectedCurrencyUnit((CurrencyInfo) variable);
        }
        else if (227 == variableId) {
            setSpinAdapter((ArrayAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Every setter follows the same pattern. It stores the field first and then sets its flag bit
     * under the lock, so that a pass which sees the bit also sees the new value. It then notifies
     * listeners and schedules a rebind. This setter uses bit 0x1.
     */
    @Override
    public void setEmailAlert(@Nullable Alerts emailAlert) {
        this.mEmailAlert = emailAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit) {
        this.mSelectedAreaUnit = selectedAreaUnit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit) {
        this.mDefaultAreaUnit = defaultAreaUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable LanguageEnum language) {
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit) {
        this.mSelectedCurrencyUnit = selectedCurrencyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setSpinAdapter(@Nullable ArrayAdapter spinAdapter) {
        this.mSpinAdapter = spinAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. Setters that run after this point
        // set their bits again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every variable into a local so that the whole pass works from one snapshot, even
        // if a setter changes a field in the meantime.
        Alerts emailAlert = mEmailAlert;
        AreaUnitInfo selectedAreaUnit = mSelectedAreaUnit;
        AreaUnitInfo defaultAreaUnit = mDefaultAreaUnit;
        LanguageEnum language = mLanguage;
        Context context = mContext;
        CurrencyInfo selectedCurrencyUnit = mSelectedCurrencyUnit;
        ArrayAdapter spinAdapter = mSpinAdapter;
        List<String> bathsList = null;
        List<String> bedsList = null;
        boolean emailAlertActive = false;
        boolean bathsListNull = false;
        boolean bedsListNull = false;
        int priceVisibility = 0;
        int areaVisibility = 0;
        String title = null;
        String alertBedsDesc = null;
        String alertBathsDesc = null;
        String alertAreaRange = null;
        String alertPriceRange = null;
        int bathsListEmptyVisibility = 0;
        int bedsListEmptyVisibility = 0;
        int bathsVisibility = 0;
        int bedsVisibility = 0;
        // 0xbf covers every variable bit except 0x40, so a change to the adapter alone skips this
        // block.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0x81 means the alert changed or everything is invalidated. Only then are the switch
            // state, the list references and the price and area visibilities recomputed. A null
            // alert leaves all of them false or null, which hides every value row and leaves the
            // switch unchecked.
            if ((dirtyFlags & 0x81L) != 0) {
                Boolean active = null;
                boolean containPrice = false;
                boolean containArea = false;
                if (emailAlert != null) {
                    active = emailAlert.getActive();
                    bathsList = emailAlert.getBathsList();
                    containPrice = emailAlert.isContainPrice();
                    containArea = emailAlert.isContainArea();
                    bedsList = emailAlert.getBeds();
                }
                if (containPrice) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                if (containArea) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                // safeUnbox turns a null active value into false instead of throwing on unboxing.
                emailAlertActive = ViewDataBinding.safeUnbox(active);
                bathsListNull = bathsList == null;
                priceVisibility = containPrice ? View.VISIBLE : View.GONE;
                areaVisibility = containArea ? View.VISIBLE : View.GONE;
                bedsListNull = bedsList == null;
                if (emailAlertActive) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                // these flags decide whether the list sizes are checked below
                if (bathsListNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                if (bedsListNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // 0x99 is the alert, language, context or invalidate bit. For example, calling only
            // setLanguage sets 0x8, which rebuilds the title, the area range and the price range
            // but not the switch or the visibilities.
            if ((dirtyFlags & 0x99L) != 0 && emailAlert != null) {
                title = emailAlert.getTitle(context, language);
            }
            // 0x91 leaves out language, so the beds and baths text depends only on the alert and
            // the context.
            if ((dirtyFlags & 0x91L) != 0 && emailAlert != null) {
                alertBedsDesc = emailAlert.getAlertBedsDesc(context);
                alertBathsDesc = emailAlert.getAlertBathsDesc(context);
            }
        }
        // 0x9f adds both area-unit bits to the alert, language and context bits. Choosing another
        // area unit refreshes only the area text (and the invalidate-only block).
        if ((dirtyFlags & 0x9fL) != 0 && emailAlert != null) {
            alertAreaRange = emailAlert.getAlertAreaRange(context, language, selectedAreaUnit, defaultAreaUnit);
        }
        // Only a full invalidate reads the right-to-left resource. Later setter calls don't
        // re-check it.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean tvBathsRtl = this.tvBaths.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean spinnerFrequencyRtl = this.spinnerFrequency.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean tvPriceRtl = this.tvPrice.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean tvAreaRtl = this.tvArea.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean tvBedsRtl = this.tvBeds.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            if (tvBathsRtl) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
            if (spinnerFrequencyRtl) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
            if (tvPriceRtl) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            if (tvAreaRtl) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (tvBedsRtl) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // 0xb9 adds the currency bit, so changing the currency refreshes only the price text.
        if ((dirtyFlags & 0xb9L) != 0 && emailAlert != null) {
            alertPriceRange = emailAlert.getAlertPriceRange(context, language, selectedCurrencyUnit);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // For example, a non-null baths list with 0 items gives GONE, and a list with 2 items
            // gives VISIBLE.
            boolean bathsListEmpty = (bathsList != null ? bathsList.size() : 0) == 0;
            if (bathsListEmpty) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            bathsListEmptyVisibility = bathsListEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            boolean bedsListEmpty = (bedsList != null ? bedsList.size() : 0) == 0;
            if (bedsListEmpty) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            bedsListEmptyVisibility = bedsListEmpty ? View.GONE : View.VISIBLE;
        }
        // Null is handled first, because the size-based visibility is left at its default 0
        // (VISIBLE) when the size check was skipped. A null beds list therefore gives GONE rather
        // than that default.
        if ((dirtyFlags & 0x81L) != 0) {
            bedsVisibility = bedsListNull ? View.GONE : bedsListEmptyVisibility;
            bathsVisibility = bathsListNull ? View.GONE : bathsListEmptyVisibility;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            Spinner spinnerFrequency = this.spinnerFrequency;
            Context spinnerFrequencyContext;
            int spinnerFrequencyBackground;
            // Chooses the right-to-left or left-to-right spinner background and loads it through
            // AppCompatResources, using the spinner's own context.
            if (spinnerFrequency.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left)) {
                spinnerFrequencyContext = this.spinnerFrequency.getContext();
                spinnerFrequencyBackground = R.drawable.manage_alert_spinner_bg_rtl;
            } else {
                spinnerFrequencyContext = this.spinnerFrequency.getContext();
                spinnerFrequencyBackground = R.drawable.manage_alert_spinner_bg_ltr;
            }
            ViewBindingAdapter.setBackground(spinnerFrequency, AppCompatResources.getDrawable(spinnerFrequencyContext, spinnerFrequencyBackground));
            // Aligns each value text to the right in right-to-left resources and to the left
            // otherwise.
            this.tvArea.setGravity(this.tvArea.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            this.tvBaths.setGravity(this.tvBaths.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            this.tvBeds.setGravity(this.tvBeds.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            this.tvPrice.setGravity(this.tvPrice.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
        }
        // 0xc0 is the adapter bit or the invalidate bit. A null adapter is passed to the spinner
        // as is.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.spinnerFrequency.setAdapter(spinAdapter);
        }
        // Each value and its label share one visibility, so a label is never shown without its
        // value.
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAlert, emailAlertActive);
            this.tvArea.setVisibility(areaVisibility);
            this.tvBaths.setVisibility(bathsVisibility);
            this.tvBeds.setVisibility(bedsVisibility);
            this.tvLblArea.setVisibility(areaVisibility);
            this.tvLblBaths.setVisibility(bathsVisibility);
            this.tvLblBeds.setVisibility(bedsVisibility);
            this.tvLblPrice.setVisibility(priceVisibility);
            this.tvPrice.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x9fL) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, alertAreaRange);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.tvBaths, alertBathsDesc);
            TextViewBindingAdapter.setText(this.tvBeds, alertBedsDesc);
        }
        if ((dirtyFlags & 0xb9L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, alertPriceRange);
        }
        if ((dirtyFlags & 0x99L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to 0x80 before
     * the first pass. Bits above 0x80 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailAlert
        flag 1 (0x2L): selectedAreaUnit
        flag 2 (0x4L): defaultAreaUnit
        flag 3 (0x8L): language
        flag 4 (0x10L): context
        flag 5 (0x20L): selectedCurrencyUnit
        flag 6 (0x40L): spinAdapter
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
