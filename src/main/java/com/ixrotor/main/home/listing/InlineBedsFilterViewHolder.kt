/*
 * Adjusts the inline beds filter holder by changing how bed labels are written and by fixing which
 * row layout it uses.
 */
package com.ixrotor.main.home.listing

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.bproperty.bpropertyapp.R
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBedsViewHolder

class InlineBedsFilterViewHolder(itemView: View?, viewPool: RecyclerView.ItemDecoration?) :
    InlineBedsViewHolder(itemView, viewPool) {

    override fun setTextOnView(selectedBed: CheckBox, bedTitle: String?) {
        // Titles containing a plus keep their text. Any other title gets a leading zero, so "5+"
        // stays "5+" while "3" becomes "03".
        if (bedTitle?.contains("+") == true) {
            selectedBed.text = bedTitle
        } else
            // Other titles get a leading zero
            selectedBed.text = String.format("0%s", bedTitle)
    }

    /**
     * The same layout is returned whatever showAreaItem is.
     */
    override fun getLayoutResources(showAreaItem: Boolean): Int {
        return R.layout.inline_filter_bed_item
    }
}
