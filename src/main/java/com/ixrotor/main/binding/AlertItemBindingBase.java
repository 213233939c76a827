/*
 * Holds the alert row's fifteen views as final fields for a subclass that finds them and passes
 * them in order. It also declares seven nullable variables: the alert, a selected and a default
 * area unit, a currency, a language, a context and a spinner adapter. Each variable has a
 * protected field and an abstract setter, so the subclass decides how a set value reaches the
 * views. This class itself reads none of these fields.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

/**
 * Binding of manage_alert_list_item.xml: one email alert with its search's title, beds, baths,
 * price and area, its on/off switch and frequency spinner; the concrete class is AlertItemBinding.
 */
public abstract class AlertItemBindingBase extends ViewDataBinding {

    @NonNull
    public final View divider1;
    /**
     * The three guidelines are layout anchors only and carry no data.
     */
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineValues;
    @NonNull
    public final AppCompatSpinner spinnerFrequency;
    @NonNull
    public final SwitchCompat switchAlert;
    @NonNull
    public final AppCompatTextView tvArea;
    @NonNull
    public final AppCompatTextView tvBaths;
    @NonNull
    public final AppCompatTextView tvBeds;
    /**
     * The tvLbl views are labels kept apart from the matching value views, tvArea, tvBaths, tvBeds
     * and tvPrice.
     */
    @NonNull
    public final AppCompatTextView tvLblArea;
    @NonNull
    public final AppCompatTextView tvLblBaths;
    @NonNull
    public final AppCompatTextView tvLblBeds;
    @NonNull
    public final AppCompatTextView tvLblPrice;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Null until setEmailAlert stores a value, like every other variable field below.
     */
    @Nullable
    protected Alerts mEmailAlert;
    /**
     * The selected and the default area unit are kept as two separate fields, so a subclass can
     * tell a chosen unit from the fallback.
     */
    @Nullable
    protected AreaUnitInfo mSelectedAreaUnit;
    @Nullable
    protected AreaUnitInfo mDefaultAreaUnit;
    @Nullable
    protected LanguageEnum mLanguage;
    @Nullable
    protected Context mContext;
    @Nullable
    protected CurrencyInfo mSelectedCurrencyUnit;
    /**
     * Declared as a raw ArrayAdapter with no element type, so the item type is not checked at
     * compile time.
     */
    @Nullable
    protected ArrayAdapter mSpinAdapter;

    /**
     * Every view parameter after divider1 shares a type with at least one other, such as the
     * eleven AppCompatTextView views. The order must therefore match the subclass's call exactly,
     * or the labels and values are crossed without any compile error.
     */
    protected AlertItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divider1,
                                   Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineValues,
                                   AppCompatSpinner spinnerFrequency, SwitchCompat switchAlert, AppCompatTextView tvArea,
                                   AppCompatTextView tvBaths, AppCompatTextView tvBeds, AppCompatTextView tvLblArea,
                                   AppCompatTextView tvLblBaths, AppCompatTextView tvLblBeds, AppCompatTextView tvLblPrice,
                                   AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineValues = guidelineValues;
        this.spinnerFrequency = spinnerFrequency;
        this.switchAlert = switchAlert;
        this.tvArea = tvArea;
        this.tvBaths = tvBaths;
        this.tvBeds = tvBeds;
        this.tvLblArea = tvLblArea;
        this.tvLblBaths = tvLblBaths;
        this.tvLblBeds = tvLblBeds;
        this.tvLblPrice = tvLblPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter accepts null. Whether and when it requests a rebind is left to the subclass.
     */
    public abstract void setEmailAlert(@Nullable Alerts emailAlert);

    public abstract void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit);

    public abstract void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit);

    public abstract void setLanguage(@Nullable LanguageEnum language);

    public abstract void setContext(@Nullable Context context);

    public abstract void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit);

    public abstract void setSpinAdapter(@Nullable ArrayAdapter spinAdapter);
}
