/*
 * Feeds an expandable navigation drawer from a list of groups. A DrawerItem3 group becomes a
 * data-bound item row, any other group becomes a plain divider, and a group's own item list
 * becomes sub rows beneath it. Every item row shares one observable selected position, which
 * setItemChecked rewrites, while each row is told its own position, so marking a row needs no
 * rebuild. Recycled views are reused through the binding already attached to them.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.AbstractDrawerItemBinding;
import com.ixrotor.main.binding.DrawerItemBindingBase4;
import com.ixrotor.main.home2.BlogDrawerItem2;
import com.ixrotor.main.home2.DrawerItem2;
import com.ixrotor.main.home2.DrawerItem3;

import java.util.List;

/**
 * The navigation drawer's items (layout_drawer_item), a group's sub items below it
 * (layout_drawer_sub_item); the checked item is marked.
 */
public class DrawerListAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final List<BlogDrawerItem2> items;
    private final boolean isUserLoggedIn;
    /**
     * Every item row's binding gets this same instance. It holds a group index counted over all
     * groups, dividers included, or -1 when nothing is checked.
     */
    private final ObservableInt selectedPosition = new ObservableInt(0);
    /**
     * Stays -1, below any child position (0 and up), and every sub row is given it in place of a
     * selection.
     */
    private final ObservableInt noSubItemSelected = new ObservableInt(-1);

    public DrawerListAdapter(Activity activity, List<BlogDrawerItem2> items, boolean isUserLoggedIn) {
        this.activity = activity;
        this.items = items;
        this.isUserLoggedIn = isUserLoggedIn;
    }

    /** Marks the item at that position as the screen shown (or no item, when unchecked). */
    public void setItemChecked(int position, boolean checked) {
        // Unchecking clears the mark whatever position is passed: setItemChecked(3, false) stores
        // -1, not 3.
        selectedPosition.set(checked ? position : -1);
    }

    public int getCheckedPosition() {
        return selectedPosition.get();
    }

    private List<DrawerItem2> children(int groupPosition) {
        return items.get(groupPosition).getItems();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<DrawerItem2> children = children(groupPosition);
        // A group with no item list counts as having no sub rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public BlogDrawerItem2 getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public DrawerItem2 getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The first sub row of every group gets id 0, so ids repeat across groups, which fits
        // hasStableIds answering false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupTypeCount() {
        // Two group types make the list hand getGroupView only a recycled view of the same type,
        // so a divider is never rebound as an item row.
        return 2;
    }

    /** 1 for a divider line between groups of items, 0 for an item. */
    @Override
    public int getGroupType(int groupPosition) {
        return items.get(groupPosition) instanceof DrawerItem3 ? 0 : 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (getGroupType(groupPosition) == 1) {
            // A divider carries no data, so a recycled one is returned as it is.
            return convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.drawer_divider_home2, parent, false);
        }
        // A recycled item row already has its binding attached, and that binding is fetched
        // instead of inflating again.
        AbstractDrawerItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_drawer_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setContext(activity);
        binding.setIsUserLoggedIn(isUserLoggedIn);
        binding.setSelectedPosition(selectedPosition);
        binding.setCurrentPosition(groupPosition);
        // The cast holds because only a DrawerItem3 gets type 0 and reaches this line.
        binding.setDrawerItem((DrawerItem3) getGroup(groupPosition));
        // Applies the new values now, so a reused row shows this item, not the previous one, when
        // it is returned.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        DrawerItemBindingBase4 binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_drawer_sub_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setContext(activity);
        // Sub rows get the fixed -1 observable, not selectedPosition, so setItemChecked never
        // reaches them.
        binding.setSelectedPosition(noSubItemSelected);
        binding.setCurrentPosition(childPosition);
        binding.setDrawerItem(getChild(groupPosition, childPosition));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
