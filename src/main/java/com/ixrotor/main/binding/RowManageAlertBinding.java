/*
 * Declares the views of one alert row and the inputs a subclass needs to render it: the alert, the
 * display language, the chosen and default area units, the chosen currency, and a Context for
 * strings. Callers set these through the abstract setters. The subclass stores each value into its
 * protected field and schedules a rebind, so the fields are only read while binding.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

/**
 * Binding of row_manage_alert.xml: one email alert of the alerts list (its title, beds, price and
 * area) with a delete icon; the concrete class is RowManageAlertBinding2.
 */
public abstract class RowManageAlertBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAlertsLayout;
    @NonNull
    public final TextView tvAlertTitle;
    @NonNull
    public final TextView tvAlertDetails;
    @NonNull
    public final TextView tvDeleteIcon;

    /**
     * All six inputs are nullable. The subclass draws nothing for a null alert or a null Context,
     * while the language and unit fields are passed through to the alert's own formatters.
     */
    @Nullable
    protected Alerts mAlertDetail;
    @Nullable
    protected LanguageEnum mLanguage;
    @Nullable
    protected AreaUnitInfo mSelectedAreaUnit;
    /**
     * The default area unit is passed to the area formatter alongside the selected unit, not in
     * place of it.
     */
    @Nullable
    protected AreaUnitInfo mDefaultAreaUnit;
    @Nullable
    protected CurrencyInfo mSelectedCurrencyUnit;
    @Nullable
    protected Context mContext;

    /**
     * _localFieldCount is passed to ViewDataBinding for observed fields; the concrete subclass
     * passes 0.
     */
    protected RowManageAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAlertsLayout,
                                    TextView tvAlertTitle, TextView tvAlertDetails, TextView tvDeleteIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAlertsLayout = llAlertsLayout;
        this.tvAlertTitle = tvAlertTitle;
        this.tvAlertDetails = tvAlertDetails;
        this.tvDeleteIcon = tvDeleteIcon;
    }

    public abstract void setAlertDetail(@Nullable Alerts alertDetail);

    public abstract void setLanguage(@Nullable LanguageEnum language);

    public abstract void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit);

    public abstract void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit);

    public abstract void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit);

    public abstract void setContext(@Nullable Context context);
}
