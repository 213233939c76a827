/*
 * Adapts a list of MoreListItem entries to a two-level expandable list: each top-level item is a
 * group, and its children supply the rows beneath it. Group and child rows reuse the recycled view
 * or inflate their own layout, and both show the item's name string resource; group rows also show
 * the item's icon. One highlighted group index is kept, and each time a group row is bound, its
 * container is checked if it matches that index.
 */
package com.ixrotor.main.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import com.bproperty.bpropertyapp.R
import com.ixrotor.main.home2.MoreListItem
import com.talrinia.common.ui.CheckableImageView
import com.talrinia.common.ui.CheckableLinearLayout

class MoreExpandableListAdapter(val context: Context, private val items: List<MoreListItem>) : BaseExpandableListAdapter() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * -1 matches no group, so no row is checked until a position is set; after
     * setHighlightedGroupPosition(2), only group 2 is drawn checked.
     */
    private var highlightedGroupPosition: Int = -1

    public override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // getChildView casts this result to MoreListItem, so children are expected to hold that
        // type.
        return (getGroup(groupPosition) as MoreListItem).children[childPosition]
    }

    @SuppressLint("InflateParams")
    public override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, viewHolder: View?, parent: ViewGroup?): View {
        // A recycled view is reused as is; otherwise the row is inflated with attachToRoot false,
        // so the list view attaches it itself.
        val view = viewHolder ?: layoutInflater.inflate(R.layout.more_sub_item_view_holder, parent, false)
        val viewContainer = view.findViewById<CheckableLinearLayout>(R.id.more_sub_item_parent)
        val itemName = view.findViewById<CheckedTextView>(R.id.sub_item_text)
        val item = getChild(groupPosition, childPosition) as MoreListItem
        // name holds a string resource id, resolved through the row's own context.
        itemName?.text = view.context.getString(item.name)

        return view
    }

    public override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Only the child index is used, so children in different groups share ids; hasStableIds
        // reports false to match.
        return childPosition.toLong()
    }

    public override fun getGroupCount(): Int {
        return items.size
    }

    public override fun getChildrenCount(groupPosition: Int): Int {
        return items[groupPosition].children.size
    }

    public override fun getGroup(groupPosition: Int): Any {
        return items[groupPosition]
    }

    public override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    @SuppressLint("InflateParams")
    public override fun getGroupView(groupPosition: Int, isExpanded: Boolean, viewHolder: View?, parent: ViewGroup?): View {
        val view = viewHolder ?: layoutInflater.inflate(R.layout.more_item_view_holder, parent, false)
        val viewContainer = view.findViewById<CheckableLinearLayout>(R.id.more_item_parent)
        val icon = view.findViewById<CheckableImageView>(com.talrinia.locations.R.id.item_image)
        val itemName = view.findViewById<CheckedTextView>(com.talrinia.locations.R.id.item_text)

        val item = getGroup(groupPosition) as MoreListItem
        // Set on every bind, because a recycled row may still carry the checked state of the group
        // it showed before.
        viewContainer?.isChecked = highlightedGroupPosition == groupPosition

        icon?.setImageResource(item.icon)
        itemName?.text = view.context.getString(item.name)


        return view
    }

    fun setHighlightedGroupPosition(highlightedGroupPosition: Int) {
        this.highlightedGroupPosition = highlightedGroupPosition
        // Rebinding the visible groups moves the check to the new row.
        notifyDataSetChanged()
    }

    public override fun hasStableIds(): Boolean {
        // Ids are plain positions, which shift when the items change.
        return false
    }

    public override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
