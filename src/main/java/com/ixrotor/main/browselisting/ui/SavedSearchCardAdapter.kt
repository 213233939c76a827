/*
 * Saved-search list adapter that keeps the older card layout available. When isNewCardRev1 is
 * true, both view creation and binding are left to SavedSearchAdapter. Otherwise it inflates
 * row_saved_search into a SavedSearchHolder and connects the delete and open clicks to the shared
 * listener, which receives the query and saved-search info at the clicked position.
 */
package com.ixrotor.main.browselisting.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.browselisting.ui.savedsearch.SavedSearchHolder
import com.talrinia.browselisting.ui.SavedSearchAdapter
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.networking.models.api6.SavedSearchInfo

class SavedSearchCardAdapter constructor(
    context: Context,
    currencyUtils: CurrencyRepository,
    areaUtils: AreaRepository,
    list: List<PropertySearchQueryModel?>,
    searchInfos: List<SavedSearchInfo?>,
    languageEnum: LanguageEnum,
    onClickListener: SavedSearchAdapter.OnClickListener
) : SavedSearchAdapter(
    context,
    currencyUtils,
    areaUtils,
    list,
    searchInfos,
    languageEnum,
    onClickListener
) {

    /**
     * The base bind runs first, and the click listeners are set again on every bind, which
     * replaces the ones left on a recycled holder. The position is read when the click happens,
     * not when the row is bound, so clicks on rows that have moved still resolve correctly. The
     * casts to non-null types throw if the entry at that position is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (!isNewCardRev1) {
            val mHolder = holder as SavedSearchHolder
            mHolder.tvDelete!!.setOnClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION)
                onClickListener.onItemClick(
                    mHolder.adapterPosition,
                    propertySearchQueryList[holder.adapterPosition] as PropertySearchQueryModel,
                    savedSearchInfos[holder.adapterPosition] as SavedSearchInfo,
                    DELETE_OPERATION
                )
            }
            mHolder.llCell!!.setOnClickListener {
                // Unlike delete, opening also requires the position to be below the query list
                // size before either list is indexed.
                if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                    holder.adapterPosition < propertySearchQueryList.size
                )
                    onClickListener.onItemClick(
                        mHolder.adapterPosition,
                        propertySearchQueryList[holder.adapterPosition] as PropertySearchQueryModel,
                        savedSearchInfos[holder.adapterPosition] as SavedSearchInfo,
                        SEARCH_OPERATION
                    )
            }

            mHolder.setGravity(mContext)
        }
    }


    /**
     * The view type is ignored on the legacy path, so every row uses the same layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isNewCardRev1) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_saved_search, parent, false)
            SavedSearchHolder(view)
        }
    }

}
