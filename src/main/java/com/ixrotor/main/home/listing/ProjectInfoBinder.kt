/*
 * Subclasses ProjectInfoViewHolder to override two of its display steps for project listings. The
 * completion status is always made visible and shows the text for the given language key. The
 * price is formatted with the selected currency's bank code and two Roboto fonts.
 */
package com.ixrotor.main.home.listing

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.holders.ProjectInfoViewHolder
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.ProjectInfoModel

class ProjectInfoBinder(view: View) : ProjectInfoViewHolder(view) {

    override fun setCompletionStatus(
        tvCompletionStatus: AppCompatTextView,
        model: ProjectInfoModel?,
        language: String
    ) {
        tvCompletionStatus.visibility = View.VISIBLE
        // If the model or its status map is null, or the language has no entry, the text becomes
        // null but the view stays visible.
        tvCompletionStatus.text = model?.completionStatus?.get(language)
    }

    override fun setPriceText(
        context: Context?,
        view: TextView?,
        model: ProjectInfoModel,
        currencyRepository: CurrencyRepository
    ) {
        // Without a selected currency (a guest who picked none), the text view is left as it was,
        // as in ProjectInfoViewHolder.
        val selectedCurrencyUnit: CurrencyInfo = currencyRepository.selectedCurrencyUnit ?: return
        // The price string depends on the same repository, so it follows the currently selected
        // currency.
        val priceStr = model.getPriceStr(context, currencyRepository)
        StringUtils.setSpannableString(
            view, priceStr, selectedCurrencyUnit.bankCode, 0, false, null, 0.9f, false,
            null, null, R.font.roboto_medium, R.font.roboto_regular
        )
    }
}
