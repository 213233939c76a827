/*
 * Connects the property details layout to its views and fills them with fixed colours, drawables,
 * strings, section visibility and text gravity. Two static tables describe where each included
 * sub-layout and each id-bearing view sits in an 89-slot binding array. The public constructor
 * fills that array and hands the cast views to the superclass. A single long of dirty bits is
 * shared by all methods under the instance lock. invalidateAll sets the bit that lets
 * executeBindings apply the fixed values, and change reports from the eight included bindings
 * arrive through onFieldChange and set their own bits. Pending checks, invalidation and lifecycle
 * owners are passed on to every included binding.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.browselisting.databinding.ActivityPropertyDetailsNewBinding;
import com.talrinia.browselisting.databinding.PropertyDetailsIconsBinding;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.locations.R;

/**
 * Concrete binding for the property details screen; its view fields are declared by the superclass
 * and assigned through the cast slots in the private constructor.
 */
public class PropertyDetailsBinding extends ActivityPropertyDetailsNewBinding  {

    /**
     * Starts at -1L so every bit is set until the constructor's invalidateAll replaces it with
     * 0x100; every read and write is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    
    /**
     * For each parent slot, lists the included layouts nested in it and the slots their bindings
     * take.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 89 is the total slot count, so valid slots run from 0 to 88; the same number is passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // Slot 0 holds the error layout, whose binding goes to slot 24 and is cast to
        // LayoutErrorBinding in the constructor.
        sIncludes.setIncludes(
               0, new String[] {"layout_error"},
               new int[] {24},
               new int[] {R.layout.layout_error});
        // Slot 1 holds the icons layout, whose binding goes to slot 17 and is cast to
        // PropertyDetailsIconsBinding.
        sIncludes.setIncludes(
               1, new String[] {"property_details_icons"},
               new int[] {17},
               new int[] {com.bproperty.bpropertyapp.R.layout.property_details_icons});
        // Slot 13 holds six copies of the same section button layout at slots 18 to 23; the three
        // arrays must stay the same length and in the same order, since position i of each
        // describes one include.
        sIncludes.setIncludes(
               13, new String[] {"property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout"},
               new int[] {18, 19, 20, 21, 22, 23},
               new int[] {com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout, com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout, com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout, com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout, com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout, com.bproperty.bpropertyapp.R.layout.property_details_section_button_layout});
        // Maps view ids to slots for views located by id. The listed slots are 15, 16 and 25 to
        // 88; slots 0 to 14 are absent here, and the constructor later clears the tags of exactly
        // fifteen views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.image_slider_loader, 15);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 16);
        // Slots from 25 onward follow the last include slot, 24, so adding an include means
        // renumbering these entries and the casts in the constructor together.
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.appbar, 25);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.htab_collapse_toolbar, 26);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.view_pager, 27);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ib_previous, 28);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ib_next, 29);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 30);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_top_bar, 31);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.toolbar_gradient, 32);
        sViewsWithIds.put(R.id.progress_bar_title, 33);
        sViewsWithIds.put(com.talrinia.networking.R.id.title_tv_tb, 34);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.cl_content, 35);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ns_details, 36);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_bottom_details, 37);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_address_price, 38);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_type_purpose, 39);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_type, 40);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_purpose, 41);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_price, 42);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_price, 43);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_beds_bath, 44);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.v_address_divider, 45);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_address, 46);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_address, 47);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.v_address_divider2, 48);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_chips_container, 49);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.btn_view_floorplan, 50);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.btn_view_videos, 51);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.btn_view_virtual_tour, 52);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_details, 53);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_title, 54);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_description, 55);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_details_table, 56);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_property_type, 57);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_type_label, 58);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_type_value, 59);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_property_reference, 60);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_refno_label, 61);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.ll_property_purpose, 62);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_purpose_label, 63);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.ll_property_completion, 64);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_completion_label, 65);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.cl_linked_floor_plan_section, 66);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.linked_floor_plan_pager_guideline_left, 67);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.linked_floor_plan_pager_guideline_right, 68);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_lbl_floor_plans, 69);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rg_plan_dimension, 70);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rb_3d_live, 71);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rb_3d, 72);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rb_2d, 73);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.linked_floor_plan_view_pager, 74);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_featured_amenities, 75);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.txt_feature_title, 76);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_feature_main, 77);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.fl_property_amenities, 78);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.top_divider, 79);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.provided_by_info_holder, 80);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.txt_provided_by_title, 81);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.iv_agent_logo, 82);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.tv_agent_name, 83);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.listing_provided_divider, 84);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.rl_featured_properties, 85);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.fl_recommended_properties, 86);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.view_divider_2, 87);
        sViewsWithIds.put(com.bproperty.bpropertyapp.R.id.ll_lead_buttons, 88);
    }

    /**
     * mapBindings walks the root view and fills an 89-entry array using both static tables, then
     * the private constructor casts its entries into fields.
     */
    public PropertyDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }

    /**
     * Applies the fixed values and then runs each included binding; only the 0x100 bit, set by
     * invalidateAll, triggers the fixed-value block.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 to 0x80, set by the included-binding change handlers, are not tested here;
        // those sub-layouts refresh through the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each value view reads the is_right_to_left boolean resource from its own Resources.
            boolean tvCompletionValueRightToLeft = tvCompletionValue.getResources().getBoolean(R.bool.is_right_to_left);
            boolean tvPurposeValueRightToLeft = tvPurposeValue.getResources().getBoolean(R.bool.is_right_to_left);
            boolean tvRefnoValueRightToLeft = tvRefnoValue.getResources().getBoolean(R.bool.is_right_to_left);
            // Records the direction choice in the local copy only. With all three resources false
            // and flags 0x100, the result is 0x100 | 0x2000 | 0x200 | 0x800 = 0x2B00; with all
            // true it is 0x100 | 0x4000 | 0x400 | 0x1000 = 0x5500. mDirtyFlags is unaffected.
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= tvCompletionValueRightToLeft ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= tvPurposeValueRightToLeft ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= tvRefnoValueRightToLeft ? 0x1000L : 0x800L;
            }
        }
        // Everything in this block uses resource ids only, so running it again after a later
        // invalidateAll gives the same result.
        if ((dirtyFlags & 0x100L) != 0) {
            // Tints the favourite control through the shared adapter, using a colour resolved
            // against that view's own context.
            DataBindingAdapters.setColorTint(this.cbFav, getColorFromResource(this.cbFav, com.talrinia.browselisting.R.color.icon_color_1));
            ImageViewBindingAdapter.setImageDrawable(this.ibCancel, AppCompatResources.getDrawable(this.ibCancel.getContext(), R.drawable.ic_back_white));
            ImageViewBindingAdapter.setImageDrawable(this.ibShare, AppCompatResources.getDrawable(this.ibShare.getContext(), com.talrinia.browselisting.R.drawable.ic_share_updated_24));
            // Each section button include receives the same four values (background colour,
            // description, icon and title), resolved through the root view's context and
            // resources.
            this.layoutCommuteSection.setBgcolor(getColorFromResource(getRoot(), com.bproperty.bpropertyapp.R.color.commute_bg_color));
            this.layoutCommuteSection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.commute_description));
            this.layoutCommuteSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.bproperty.bpropertyapp.R.drawable.ic_commute_24));
            this.layoutCommuteSection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.COMMUTE_TITLE));
            // 8 is View.GONE, so the commute section takes no layout space; the nearby and trend
            // sections are set the same way below.
            this.layoutCommuteSection.setVisibility(8);
            // The floor plan and trend sections share the ic_trends_bar_24 icon but differ in
            // colour, text and title.
            this.layoutFloorPlanSection.setBgcolor(getColorFromResource(getRoot(), R.color.splash_bg_color));
            this.layoutFloorPlanSection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.STR_FLOOR_PLAN_DESCRIPTION));
            this.layoutFloorPlanSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trends_bar_24));
            this.layoutFloorPlanSection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.STR_FLOOR_PLAN));
            // The nearby and maps sections share colour, description and icon, and differ only in
            // their title string.
            this.layoutLocationNearbySection.setBgcolor(getColorFromResource(getRoot(), com.bproperty.bpropertyapp.R.color.near_by_bg_color));
            this.layoutLocationNearbySection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.nearby_description));
            this.layoutLocationNearbySection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.bproperty.bpropertyapp.R.drawable.ic_location_nearby_24));
            this.layoutLocationNearbySection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.NAERBY_TITLE));
            this.layoutLocationNearbySection.setVisibility(8);
            this.layoutMapsSection.setBgcolor(getColorFromResource(getRoot(), com.bproperty.bpropertyapp.R.color.near_by_bg_color));
            this.layoutMapsSection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.nearby_description));
            this.layoutMapsSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.bproperty.bpropertyapp.R.drawable.ic_location_nearby_24));
            this.layoutMapsSection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.STR_LOC_NEARBY));
            this.layoutMapsSection.setVisibility(1);
            // The mortgage section and the floor plan section get no visibility call in this
            // block.
            this.layoutMortgageSection.setBgcolor(getColorFromResource(getRoot(), com.bproperty.bpropertyapp.R.color.mortgage_bg_color));
            this.layoutMortgageSection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.MORTGAGE_DESCRIPTION));
            this.layoutMortgageSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.bproperty.bpropertyapp.R.drawable.ic_mortgage_home_24));
            this.layoutMortgageSection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.MORTGAGE_TITLE));
            this.layoutTrendIndicesSection.setBgcolor(getColorFromResource(getRoot(), com.bproperty.bpropertyapp.R.color.trends_bg_color));
            this.layoutTrendIndicesSection.setDesc(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.TRENDS_DESCRIPTION));
            this.layoutTrendIndicesSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trends_bar_24));
            this.layoutTrendIndicesSection.setTitle(getRoot().getResources().getString(com.bproperty.bpropertyapp.R.string.TRENDS_TITLE));
            this.layoutTrendIndicesSection.setVisibility(8);
            // The location icon and the drawables below are loaded through AppCompatResources so
            // vector drawables resolve against each view's context.
            ImageViewBindingAdapter.setImageDrawable(this.locationIcon, AppCompatResources.getDrawable(this.locationIcon.getContext(), com.bproperty.bpropertyapp.R.drawable.ic_location_on));
            // setDrawableStart puts the icon on the leading side, which follows the layout
            // direction, unlike the absolute gravity used for the value texts.
            TextViewBindingAdapter.setDrawableStart(this.tvArea, AppCompatResources.getDrawable(this.tvArea.getContext(), com.bproperty.bpropertyapp.R.drawable.ic_area_sq));
            TextViewBindingAdapter.setDrawableStart(this.tvBaths, AppCompatResources.getDrawable(this.tvBaths.getContext(), com.bproperty.bpropertyapp.R.drawable.ic_bath));
            TextViewBindingAdapter.setDrawableStart(this.tvBeds, AppCompatResources.getDrawable(this.tvBeds.getContext(), com.bproperty.bpropertyapp.R.drawable.ic_beds));
            // RIGHT and LEFT are absolute gravities, so alignment comes from the is_right_to_left
            // resource rather than the view's layout direction; the resource is read again here
            // rather than taken from the flag bits set above.
            this.tvCompletionValue.setGravity(tvCompletionValue.getResources().getBoolean(R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setDrawableStart(this.tvFloorPlanImageCount, AppCompatResources.getDrawable(this.tvFloorPlanImageCount.getContext(), com.bproperty.bpropertyapp.R.drawable.ic_floor_plan_white));
            this.tvPurposeValue.setGravity(tvPurposeValue.getResources().getBoolean(R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            this.tvRefnoValue.setGravity(tvRefnoValue.getResources().getBoolean(R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
        }
        // Runs pending work in each of the eight included bindings after the parent's values have
        // been handed to them, so their views pick up this pass's settings.
        executeBindingsOn(propertyDetailIcon);
        executeBindingsOn(layoutMapsSection);
        executeBindingsOn(layoutCommuteSection);
        executeBindingsOn(layoutLocationNearbySection);
        executeBindingsOn(layoutMortgageSection);
        executeBindingsOn(layoutTrendIndicesSection);
        executeBindingsOn(layoutFloorPlanSection);
        executeBindingsOn(constraintError);
    }

    /**
     * Reports pending work when this binding's own flags are non-zero or any included binding has
     * pending work; only the own-flag read is under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first included binding that reports pending work; the order does not
        // change the result.
        if (propertyDetailIcon.hasPendingBindings()) {
            return true;
        }
        if (layoutMapsSection.hasPendingBindings()) {
            return true;
        }
        if (layoutCommuteSection.hasPendingBindings()) {
            return true;
        }
        if (layoutLocationNearbySection.hasPendingBindings()) {
            return true;
        }
        if (layoutMortgageSection.hasPendingBindings()) {
            return true;
        }
        if (layoutTrendIndicesSection.hasPendingBindings()) {
            return true;
        }
        if (layoutFloorPlanSection.hasPendingBindings()) {
            return true;
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x100, which drops any bits left by included-binding changes,
     * invalidates each included binding, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        propertyDetailIcon.invalidateAll();
        layoutMapsSection.invalidateAll();
        layoutCommuteSection.invalidateAll();
        layoutLocationNearbySection.invalidateAll();
        layoutMortgageSection.invalidateAll();
        layoutTrendIndicesSection.invalidateAll();
        layoutFloorPlanSection.invalidateAll();
        constraintError.invalidateAll();
        // Called after all children are invalidated so the scheduled pass sees them all marked.
        requestRebind();
    }

    /**
     * Dispatches a change report by local field id 0 to 7, matching the field count of 8 given to
     * the superclass; any other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0, 2, 4, 5, 6 and 7 are all section button includes, so the cast is the same
                // type; only the handler, and therefore the bit, differs.
                return onChangeLayoutTrendIndicesSection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFloorPlanSection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
            case 3 :
                return onChangePropertyDetailIcon((PropertyDetailsIconsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommuteSection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutMapsSection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLayoutMortgageSection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
            case 7 :
                return onChangeLayoutLocationNearbySection((PropertyDetailsSectionButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0 and sets bit 0x1; any other fieldId returns false, so no bit is set
     * and no rebind is asked for.
     */
    private boolean onChangeLayoutTrendIndicesSection(PropertyDetailsSectionButtonLayoutBinding LayoutTrendIndicesSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the error include, with bit 0x2.
     */
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the floor plan section, with bit 0x4.
     */
    private boolean onChangeLayoutFloorPlanSection(PropertyDetailsSectionButtonLayoutBinding LayoutFloorPlanSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the icons include, with bit 0x8.
     */
    private boolean onChangePropertyDetailIcon(PropertyDetailsIconsBinding PropertyDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the commute section, with bit 0x10.
     */
    private boolean onChangeLayoutCommuteSection(PropertyDetailsSectionButtonLayoutBinding LayoutCommuteSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the maps section, with bit 0x20.
     */
    private boolean onChangeLayoutMapsSection(PropertyDetailsSectionButtonLayoutBinding LayoutMapsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the mortgage section, with bit 0x40.
     */
    private boolean onChangeLayoutMortgageSection(PropertyDetailsSectionButtonLayoutBinding LayoutMortgageSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the nearby section, with bit 0x80; the eight bits 0x1 to 0x80 never overlap
     * with 0x100 or the direction bits.
     */
    private boolean onChangeLayoutLocationNearbySection(PropertyDetailsSectionButtonLayoutBinding LayoutLocationNearbySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the superclass first and then to each of the eight included bindings, so
     * all of them observe under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyDetailIcon.setLifecycleOwner(lifecycleOwner);
        layoutMapsSection.setLifecycleOwner(lifecycleOwner);
        layoutCommuteSection.setLifecycleOwner(lifecycleOwner);
        layoutLocationNearbySection.setLifecycleOwner(lifecycleOwner);
        layoutMortgageSection.setLifecycleOwner(lifecycleOwner);
        layoutTrendIndicesSection.setLifecycleOwner(lifecycleOwner);
        layoutFloorPlanSection.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

        /**
         * Reports every variableId as accepted and stores nothing, so a call here sets no dirty
         * bit and asks for no rebind.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
                    return true;
        }

    /**
     * Receives the array filled by mapBindings; each entry is cast to the view or binding type the
     * superclass expects, in the superclass's parameter order.
     */
    private PropertyDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 8 is the number of local observed fields, matching ids 0 to 7 in onFieldChange. The slot
        // numbers in the casts below must match the two static tables, or a cast fails or a field
        // gets the wrong view.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (LayoutErrorBinding) bindings[24]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[86]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[82]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[19]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[23]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[20]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[18]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[21]
            , (PropertyDetailsSectionButtonLayoutBinding) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.viewpager.widget.ViewPager) bindings[74]
            , (android.view.View) bindings[84]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.ProgressBar) bindings[33]
            , (PropertyDetailsIconsBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[71]
            , (android.widget.RadioGroup) bindings[70]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[11]
            , (com.talrinia.common.ui.ExpandableTextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[81]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[87]
            , (com.talrinia.common.ui.VideoWebViewPager) bindings[27]
            );

        // Clears the tags on the fifteen views that carry no id-table entry, one for each of slots
        // 0 to 14.
        this.cbFav.setTag(null);
        this.flBlankView.setTag(null);
        this.ibCancel.setTag(null);
        this.ibShare.setTag(null);
        this.locationIcon.setTag(null);
        this.rlMain.setTag(null);
        this.rlSectionButtons.setTag(null);
        this.rlViewPager.setTag(null);
        this.tvArea.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBeds.setTag(null);
        this.tvCompletionValue.setTag(null);
        this.tvFloorPlanImageCount.setTag(null);
        this.tvPurposeValue.setTag(null);
        this.tvRefnoValue.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Narrows the initial -1L flags to 0x100 and schedules the first pass, so the fixed values
        // are applied once the view is bound.
        invalidateAll();
    }
}
