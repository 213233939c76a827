/*
 * Adds the new-services row to the home section adapter and leaves every other row type to the
 * parent. For that row it inflates a dedicated layout and creates a holder with the shared action
 * listener and its own margin decoration. On bind it hands the holder only the section item's data
 * payload. This adapter supplies no static map image generator.
 */
package com.ixrotor.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrotor.main.drawable.HomeSection
import com.ixrotor.main.home.adapter.HomeSectionAdapter
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.ixrotor.main.home2.SectionItem
import com.ixrotor.main.viewmodels.HomeViewModel
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.locations.R

internal class NewServicesAdapter(adapterModels: List<SectionItem>?,
                                  viewModel: HomeViewModel?,
                                  currentLang: LanguageEnum?, listener: HomeScreenActionListener?) : HomeSectionAdapter(adapterModels, viewModel, currentLang, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Only the NEW_SERVICES view type gets the row_home_new_services layout; any other type
        // falls through to the parent, so the other home sections keep their own holders.
        if (viewType == HomeSection.NEW_SERVICES.type) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(com.bproperty.bpropertyapp.R.layout.row_home_new_services, parent, false)
            // The decoration is built from the inflated view's context once per created holder, so
            // each nested list gets its own instance.
            viewHolder = NewServicesViewHolder(view, onHomeScreenActionListener, getItemDecoration(view.context))
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than view type, and the holder receives just the
        // SectionItem's data, which it treats as a list of cards.
        if (holder is NewServicesViewHolder) {
            val itemInfo: SectionItem = dataList[position] as SectionItem
            holder.bindData(itemInfo.data)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemDecoration(context: Context): MultiLangMarginItemDecoration {
        // getDimension returns pixels as a float, so toInt truncates any fraction before the
        // decoration gets the 16sdp and 5sdp values.
        return MultiLangMarginItemDecoration(context.resources.getDimension(R.dimen._16sdp).toInt(), context.resources.getDimension(R.dimen._5sdp).toInt(), true)
    }

    override fun getMapboxStaticImageGenerator(): MapBoxStaticImageGeneratorBase? {
        return null
    }
}
