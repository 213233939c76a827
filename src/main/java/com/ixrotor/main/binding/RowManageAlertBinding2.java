/*
 * Renders an alert row from six stored inputs. Every setter stores its value and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind; executeBindings then
 * rebuilds both texts from scratch. The title comes from the alert. The detail line joins up to
 * three parts (beds, price range and area range), each added only when the alert has it.
 * setVariable accepts no id, so inputs arrive only through the typed setters.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds row_manage_alert.xml: the alert's title, and its beds, price and area (those it names) on
 * one line, each in the units the row is given.
 */
public class RowManageAlertBinding2 extends RowManageAlertBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container and the delete icon are looked up by id at slots 1 and 4. The title and
        // details, at slots 2 and 3, are found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_alerts_layout, 1);
        sViewsWithIds.put(R.id.tv_delete_icon, 4);
    }

    /**
     * Every bit starts set, so a binding is pending until the constructor's invalidateAll reduces
     * the value to 0x1. Only zero versus non-zero matters, because executeBindings never tests a
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowManageAlertBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RowManageAlertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        tvAlertTitle.setTag(null);
        tvAlertDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller no variable is taken this way; only the
        // typed setters reach the fields.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAlertDetail(@Nullable Alerts alertDetail) {
        mAlertDetail = alertDetail;
        // Every setter goes through invalidateAll, so any single change redraws both texts in
        // full.
        invalidateAll();
    }

    @Override
    public void setLanguage(@Nullable LanguageEnum language) {
        mLanguage = language;
        invalidateAll();
    }

    @Override
    public void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit) {
        mSelectedAreaUnit = selectedAreaUnit;
        invalidateAll();
    }

    @Override
    public void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit) {
        mDefaultAreaUnit = defaultAreaUnit;
        invalidateAll();
    }

    @Override
    public void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit) {
        mSelectedCurrencyUnit = selectedCurrencyUnit;
        invalidateAll();
    }

    @Override
    public void setContext(@Nullable Context context) {
        mContext = context;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the inputs are read, so a setter that runs during this
            // pass sets it again and gets another pass.
            mDirtyFlags = 0;
        }
        Alerts alert = mAlertDetail;
        // A null alert or Context clears both texts and stops, since every formatter below needs
        // the Context.
        if (alert == null || mContext == null) {
            tvAlertTitle.setText(null);
            tvAlertDetails.setText(null);
            return;
        }
        tvAlertTitle.setText(alert.getTitle(mContext, mLanguage));
        List<String> details = new ArrayList<>();
        // Beds count only when the list is non-null and non-empty; the label string and the
        // alert's bed description are joined by one space.
        if (alert.getBeds() != null && !alert.getBeds().isEmpty()) {
            details.add(mContext.getString(R.string.STR_BEDS_ALERT) + " " + alert.getAlertBedsDesc(mContext));
        }
        if (alert.isContainPrice()) {
            details.add(alert.getAlertPriceRange(mContext, mLanguage, mSelectedCurrencyUnit));
        }
        if (alert.isContainArea()) {
            details.add(alert.getAlertAreaRange(mContext, mLanguage, mSelectedAreaUnit, mDefaultAreaUnit));
        }
        // Example: with beds and price present and area absent, the two parts are joined as "beds
        // part · price part". With no parts the join gives an empty string, so the line is blank
        // but not null.
        tvAlertDetails.setText(TextUtils.join(" · ", details));
    }
}
