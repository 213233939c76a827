/*
 * Hosts a horizontal nested list of service cards inside one home row. The decoration, scrolling
 * flag and layout manager are set once when the holder is created, and each bind installs a fresh
 * card adapter for the given data.
 */
package com.ixrotor.main.home

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bproperty.bpropertyapp.R
import com.ixrotor.main.home2.BannerItem
import com.ixrotor.main.home.listener.HomeScreenActionListener
import com.talrinia.common.util.MultiLangMarginItemDecoration

class NewServicesViewHolder(itemView: View, private val onHomeScreenActionListener: HomeScreenActionListener, val itemDecoration: MultiLangMarginItemDecoration) : RecyclerView.ViewHolder(itemView) {

    private var rvNewServices: RecyclerView = itemView.findViewById(R.id.rvNewServices)

    init {
        rvNewServices.addItemDecoration(itemDecoration)
        // The inner horizontal list does not take part in nested scrolling with the outer list.
        rvNewServices.isNestedScrollingEnabled = false
        rvNewServices.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

    }

    fun bindData(data: Any?) {
        // Data that is not a List leaves whatever adapter was set on the nested list before
        // untouched.
        if (data is List<*>) {
            val cardAdapter = ServiceCardAdapter(data as ArrayList<BannerItem>, onHomeScreenActionListener)
            rvNewServices.adapter = cardAdapter
        }
    }
}
