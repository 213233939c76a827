/*
 * Finds the binding class for each of 80 layouts and builds it over an inflated view. A layout
 * resource id is first turned into an internal number from 1 to 80 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a tag on the view and passes the number
 * to one of two switch helpers, which either construct the binding or throw when the tag string
 * does not match. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name through
 * InnerBrLookup. Layouts not listed here give null or 0, and collectDependencies names five other
 * mappers that can answer for them.
 */
package com.talrinia.browselisting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.databinding.ActivityAddAgencyBindingImpl;
import com.talrinia.browselisting.databinding.ActivityApplyForLoanBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanDetailBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanFullImageBindingImpl;
import com.talrinia.browselisting.databinding.ActivityFloorPlanSearchBindingImpl;
import com.talrinia.browselisting.databinding.ActivityMortagageNewBindingImpl;
import com.talrinia.browselisting.databinding.ActivityMortgageAdcbBankBindingImpl;
import com.talrinia.browselisting.databinding.ActivityNearbyLocationBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySellerProfileBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySendEmailBindingImpl;
import com.talrinia.browselisting.databinding.ActivitySendReportAdsBindingImpl;
import com.talrinia.browselisting.databinding.ActivityTrendsStatsBindingImpl;
import com.talrinia.browselisting.databinding.ActivityWebViewBindingImpl;
import com.talrinia.browselisting.databinding.AlertEmailDialogBindingImpl;
import com.talrinia.browselisting.databinding.AmenitiesGroupLayoutBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemMoreBindingImpl;
import com.talrinia.browselisting.databinding.AmenityGridItemNewBindingImpl;
import com.talrinia.browselisting.databinding.AmenityRowBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterChipItemBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterClearAllItemBindingImpl;
import com.talrinia.browselisting.databinding.AppliedFilterExcludedLocItemBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetAlertBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetAreaSliderLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetDialogSelectionLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetMoreFilterLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPriceSliderLayoutBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPropertySortBindingImpl;
import com.talrinia.browselisting.databinding.BottomSheetPropertyStatsBindingImpl;
import com.talrinia.browselisting.databinding.DialogRangesBindingImpl;
import com.talrinia.browselisting.databinding.EmptyLayoutForLoadingBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanListHeaderBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanListItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanParentListItemBindingImpl;
import com.talrinia.browselisting.databinding.FloorPlanSearchListItemBindingImpl;
import com.talrinia.browselisting.databinding.FragmentAgentReviewBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanImageBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanParentListBindingImpl;
import com.talrinia.browselisting.databinding.FragmentFloorPlanSearchListBindingImpl;
import com.talrinia.browselisting.databinding.FragmentMapBaseSearchBindingImpl;
import com.talrinia.browselisting.databinding.FragmentMyPropertyActionSectionBindingImpl;
import com.talrinia.browselisting.databinding.FragmentPropertyAmenitiesBindingImpl;
import com.talrinia.browselisting.databinding.FragmentReportAdSuccessBindingImpl;
import com.talrinia.browselisting.databinding.FragmentSimilarPropertiesBindingImpl;
import com.talrinia.browselisting.databinding.HeadAgencyItemBindingImpl;
import com.talrinia.browselisting.databinding.InfoDisplayDialogBindingImpl;
import com.talrinia.browselisting.databinding.ItemShimmerFatCardviewBindingImpl;
import com.talrinia.browselisting.databinding.LayoutFilterPropertyTypeTabsBindingImpl;
import com.talrinia.browselisting.databinding.LayoutMonthlyPaymentValueBindingImpl;
import com.talrinia.browselisting.databinding.LayoutSearchResultToolbarBindingImpl;
import com.talrinia.browselisting.databinding.ListingIconsBindingImpl;
import com.talrinia.browselisting.databinding.LytTotalPayableAmountBindingImpl;
import com.talrinia.browselisting.databinding.NearybyLocationFooterBindingImpl;
import com.talrinia.browselisting.databinding.ProgressbarBlackTransparentBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailsIconsBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailsSectionButtonLayoutBindingImpl;
import com.talrinia.browselisting.databinding.PropertyVerificationDialogBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemDummyBindingImpl;
import com.talrinia.browselisting.databinding.QuickFilterItemSortBindingImpl;
import com.talrinia.browselisting.databinding.RowBottomSheetBedsBindingImpl;
import com.talrinia.browselisting.databinding.RowFilterRangesBindingImpl;
import com.talrinia.browselisting.databinding.RowGridAgencyBindingImpl;
import com.talrinia.browselisting.databinding.RowInlineItemBindingImpl;
import com.talrinia.browselisting.databinding.RowInlineLocationFatCardBindingImpl;
import com.talrinia.browselisting.databinding.RowItemAgencyBindingImpl;
import com.talrinia.browselisting.databinding.RowListingHorizontalBindingImpl;
import com.talrinia.browselisting.databinding.RowListingRemarketingBindingImpl;
import com.talrinia.browselisting.databinding.RowListingShimmerBindingImpl;
import com.talrinia.browselisting.databinding.RowListingsBindingImpl;
import com.talrinia.browselisting.databinding.RowListingsMapSearchBindingImpl;
import com.talrinia.browselisting.databinding.RowPlacesListItemBindingImpl;
import com.talrinia.browselisting.databinding.RowPopularAreaItemBindingImpl;
import com.talrinia.browselisting.databinding.SaveSearchDialogBindingImpl;
import com.talrinia.browselisting.databinding.SmsDialogListItemBindingImpl;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBindingImpl;

import app.databinding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from three static tables, so instances hold no state of their own and any
 * number of them behave the same. The LAYOUT_ constants tie the tables to the two helpers: a
 * constant's value decides which helper receives it and which case label inside that helper
 * matches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder relies on this to tell an unknown layout (0) from a known one (1 or more). A new
   * value above 100 would compute group index (101 - 1) / 50 = 2. The switch in getDataBinder has
   * no case for that index, so the method would quietly return null.
   */
  private static final int LAYOUT_ACTIVITYADDAGENCY = 1;

  private static final int LAYOUT_ACTIVITYAPPLYFORLOAN = 2;

  private static final int LAYOUT_ACTIVITYFLOORPLANDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFLOORPLANFULLIMAGE = 4;

  private static final int LAYOUT_ACTIVITYFLOORPLANSEARCH = 5;

  private static final int LAYOUT_ACTIVITYMORTAGAGENEW = 6;

  private static final int LAYOUT_ACTIVITYMORTGAGEADCBBANK = 7;

  private static final int LAYOUT_ACTIVITYNEARBYLOCATION = 8;

  /**
   * Id 9 is one of three ids whose case builds a class from another package instead of an imported
   * BindingImpl; the tag check for it is the same as for the others.
   */
  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSNEW = 9;

  private static final int LAYOUT_ACTIVITYSELLERPROFILE = 10;

  private static final int LAYOUT_ACTIVITYSENDEMAIL = 11;

  private static final int LAYOUT_ACTIVITYSENDREPORTADS = 12;

  private static final int LAYOUT_ACTIVITYTRENDSSTATS = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ALERTEMAILDIALOG = 15;

  private static final int LAYOUT_AMENITIESGROUPLAYOUT = 16;

  private static final int LAYOUT_AMENITYGRIDITEM = 17;

  private static final int LAYOUT_AMENITYGRIDITEMMORE = 18;

  private static final int LAYOUT_AMENITYGRIDITEMNEW = 19;

  private static final int LAYOUT_AMENITYROW = 20;

  private static final int LAYOUT_APPLIEDFILTERCHIPITEM = 21;

  private static final int LAYOUT_APPLIEDFILTERCLEARALLITEM = 22;

  private static final int LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM = 23;

  private static final int LAYOUT_BOTTOMSHEETALERT = 24;

  private static final int LAYOUT_BOTTOMSHEETAREASLIDERLAYOUT = 25;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT = 26;

  private static final int LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT = 27;

  private static final int LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT = 28;

  private static final int LAYOUT_BOTTOMSHEETPROPERTYSORT = 29;

  private static final int LAYOUT_BOTTOMSHEETPROPERTYSTATS = 30;

  private static final int LAYOUT_DIALOGRANGES = 31;

  private static final int LAYOUT_EMPTYLAYOUTFORLOADING = 32;

  private static final int LAYOUT_FLOORPLANITEM = 33;

  private static final int LAYOUT_FLOORPLANLISTHEADER = 34;

  private static final int LAYOUT_FLOORPLANLISTITEM = 35;

  private static final int LAYOUT_FLOORPLANPARENTLISTITEM = 36;

  private static final int LAYOUT_FLOORPLANSEARCHLISTITEM = 37;

  private static final int LAYOUT_FRAGMENTAGENTREVIEW = 38;

  private static final int LAYOUT_FRAGMENTFLOORPLANIMAGE = 39;

  private static final int LAYOUT_FRAGMENTFLOORPLANPARENTLIST = 40;

  private static final int LAYOUT_FRAGMENTFLOORPLANSEARCHLIST = 41;

  /**
   * Id 42 is the second id bound to a class from another package; its internal number and its tag
   * string are handled like any other.
   */
  private static final int LAYOUT_FRAGMENTLEADBUTTONS = 42;

  private static final int LAYOUT_FRAGMENTMAPBASESEARCH = 43;

  private static final int LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION = 44;

  private static final int LAYOUT_FRAGMENTPROPERTYAMENITIES = 45;

  private static final int LAYOUT_FRAGMENTREPORTADSUCCESS = 46;

  /**
   * Id 47 is the third id bound to a class from another package. The similarly named activity
   * layout, id 12, keeps its own imported binding, so the two report layouts produce different
   * binding types.
   */
  private static final int LAYOUT_FRAGMENTSENDREPORTADS = 47;

  private static final int LAYOUT_FRAGMENTSIMILARPROPERTIES = 48;

  private static final int LAYOUT_HEADAGENCYITEM = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 is 0, so internalGetViewDataBinding0 builds its
   * binding.
   */
  private static final int LAYOUT_INFODISPLAYDIALOG = 50;

  /**
   * First id of the second group: (51 - 1) / 50 is 1, so this id and every later one up to 80 go
   * to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSHIMMERFATCARDVIEW = 51;

  private static final int LAYOUT_LAYOUTFILTERPROPERTYTYPETABS = 52;

  private static final int LAYOUT_LAYOUTMONTHLYPAYMENTVALUE = 53;

  private static final int LAYOUT_LAYOUTSEARCHRESULTTOOLBAR = 54;

  private static final int LAYOUT_LISTINGICONS = 55;

  private static final int LAYOUT_LYTTOTALPAYABLEAMOUNT = 56;

  private static final int LAYOUT_NEARYBYLOCATIONFOOTER = 57;

  private static final int LAYOUT_PROGRESSBARBLACKTRANSPARENT = 58;

  private static final int LAYOUT_PROPERTYDETAILSICONS = 59;

  private static final int LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT = 60;

  private static final int LAYOUT_PROPERTYVERIFICATIONDIALOG = 61;

  private static final int LAYOUT_QUICKFILTERITEM = 62;

  private static final int LAYOUT_QUICKFILTERITEMDUMMY = 63;

  private static final int LAYOUT_QUICKFILTERITEMSORT = 64;

  private static final int LAYOUT_ROWBOTTOMSHEETBEDS = 65;

  private static final int LAYOUT_ROWFILTERRANGES = 66;

  private static final int LAYOUT_ROWGRIDAGENCY = 67;

  private static final int LAYOUT_ROWINLINEITEM = 68;

  private static final int LAYOUT_ROWINLINELOCATIONFATCARD = 69;

  private static final int LAYOUT_ROWITEMAGENCY = 70;

  private static final int LAYOUT_ROWLISTINGHORIZONTAL = 71;

  private static final int LAYOUT_ROWLISTINGREMARKETING = 72;

  /**
   * Declared before the id-73 constant yet numbered after it. Both lookup and dispatch go by
   * value, so the order of these field declarations does not matter. Every value must stay unique,
   * though: two constants with the same value in one switch would give duplicate case labels and
   * fail to compile.
   */
  private static final int LAYOUT_ROWLISTINGS = 74;

  private static final int LAYOUT_ROWLISTINGSHIMMER = 73;

  private static final int LAYOUT_ROWLISTINGSMAPSEARCH = 75;

  private static final int LAYOUT_ROWPLACESLISTITEM = 76;

  private static final int LAYOUT_ROWPOPULARAREAITEM = 77;

  private static final int LAYOUT_SAVESEARCHDIALOG = 78;

  private static final int LAYOUT_SMSDIALOGLISTITEM = 79;

  /**
   * Highest id, which (80 - 1) / 50 = 1 sends to the second helper. Both lookup tables are created
   * with room for exactly 80 entries. One more layout would still fit, because SparseIntArray and
   * HashMap both grow when needed.
   */
  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON = 80;

  /**
   * Maps an R.layout resource id to its internal id from 1 to 80. Resource ids are large numbers
   * assigned by the build, so a sparse array stands in for an array indexed by them, and each
   * lookup is a binary search over the sorted keys. Any key not stored here reads back as 0, which
   * getDataBinder treats as a foreign layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. The
    // same 80 layouts appear as case labels in the two helpers and as tag strings in
    // InnerLayoutIdLookup. A layout left out of this block is treated as foreign by getDataBinder
    // even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_agency, LAYOUT_ACTIVITYADDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_loan, LAYOUT_ACTIVITYAPPLYFORLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_detail, LAYOUT_ACTIVITYFLOORPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_full_image, LAYOUT_ACTIVITYFLOORPLANFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_search, LAYOUT_ACTIVITYFLOORPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortagage_new, LAYOUT_ACTIVITYMORTAGAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortgage_adcb_bank, LAYOUT_ACTIVITYMORTGAGEADCBBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_location, LAYOUT_ACTIVITYNEARBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details_new, LAYOUT_ACTIVITYPROPERTYDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile, LAYOUT_ACTIVITYSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_report_ads, LAYOUT_ACTIVITYSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trends_stats, LAYOUT_ACTIVITYTRENDSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_email_dialog, LAYOUT_ALERTEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_group_layout, LAYOUT_AMENITIESGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_grid_item, LAYOUT_AMENITYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_grid_item_more, LAYOUT_AMENITYGRIDITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_grid_item_new, LAYOUT_AMENITYGRIDITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_row, LAYOUT_AMENITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_chip_item, LAYOUT_APPLIEDFILTERCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_clear_all_item, LAYOUT_APPLIEDFILTERCLEARALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_filter_excluded_loc_item, LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_area_slider_layout, LAYOUT_BOTTOMSHEETAREASLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_selection_layout, LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more_filter_layout, LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_price_slider_layout, LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_property_sort, LAYOUT_BOTTOMSHEETPROPERTYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_property_stats, LAYOUT_BOTTOMSHEETPROPERTYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranges, LAYOUT_DIALOGRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_for_loading, LAYOUT_EMPTYLAYOUTFORLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_item, LAYOUT_FLOORPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_list_header, LAYOUT_FLOORPLANLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_list_item, LAYOUT_FLOORPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_parent_list_item, LAYOUT_FLOORPLANPARENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_search_list_item, LAYOUT_FLOORPLANSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_review, LAYOUT_FRAGMENTAGENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_image, LAYOUT_FRAGMENTFLOORPLANIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_parent_list, LAYOUT_FRAGMENTFLOORPLANPARENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_search_list, LAYOUT_FRAGMENTFLOORPLANSEARCHLIST);
    // fragment_lead_buttons gets internal id 42 like any other entry; only its case in the first
    // helper decides which class is built for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead_buttons, LAYOUT_FRAGMENTLEADBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_base_search, LAYOUT_FRAGMENTMAPBASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_property_action_section, LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_amenities, LAYOUT_FRAGMENTPROPERTYAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_ad_success, LAYOUT_FRAGMENTREPORTADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report_ads, LAYOUT_FRAGMENTSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar_properties, LAYOUT_FRAGMENTSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_agency_item, LAYOUT_HEADAGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_display_dialog, LAYOUT_INFODISPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shimmer_fat_cardview, LAYOUT_ITEMSHIMMERFATCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_property_type_tabs, LAYOUT_LAYOUTFILTERPROPERTYTYPETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monthly_payment_value, LAYOUT_LAYOUTMONTHLYPAYMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_result_toolbar, LAYOUT_LAYOUTSEARCHRESULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_icons, LAYOUT_LISTINGICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lyt_total_payable_amount, LAYOUT_LYTTOTALPAYABLEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearyby_location_footer, LAYOUT_NEARYBYLOCATIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_black_transparent, LAYOUT_PROGRESSBARBLACKTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_icons, LAYOUT_PROPERTYDETAILSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_section_button_layout, LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_verification_dialog, LAYOUT_PROPERTYVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item, LAYOUT_QUICKFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item_dummy, LAYOUT_QUICKFILTERITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_filter_item_sort, LAYOUT_QUICKFILTERITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bottom_sheet_beds, LAYOUT_ROWBOTTOMSHEETBEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_ranges, LAYOUT_ROWFILTERRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_agency, LAYOUT_ROWGRIDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inline_item, LAYOUT_ROWINLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inline_location_fat_card, LAYOUT_ROWINLINELOCATIONFATCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_agency, LAYOUT_ROWITEMAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_horizontal, LAYOUT_ROWLISTINGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_remarketing, LAYOUT_ROWLISTINGREMARKETING);
    // Shimmer is put before row_listings here, and its value 73 is lower than 74, so put order and
    // value order agree. SparseIntArray sorts by key in any case, so the order of these put calls
    // has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listing_shimmer, LAYOUT_ROWLISTINGSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings_map_search, LAYOUT_ROWLISTINGSMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_places_list_item, LAYOUT_ROWPLACESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_area_item, LAYOUT_ROWPOPULARAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_search_dialog, LAYOUT_SAVESEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_dialog_list_item, LAYOUT_SMSDIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_and_back_button, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the
   * literal string for that layout, which is also its key in InnerLayoutIdLookup. On a match it
   * constructs the layout's binding over the view; on any other tag it throws
   * IllegalArgumentException. Calling equals on the literal, rather than on the tag, means a tag
   * that is not a String simply fails the comparison and reaches the throw, with no cast error. An
   * id outside 1 to 50 matches no case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case follows this pattern. A matching tag constructs the binding with the caller's
      // component and view. Any other tag, such as one from a different layout inflated under this
      // id, throws instead of returning null, so a known layout with the wrong tag never comes
      // back as a quiet null.
      case  LAYOUT_ACTIVITYADDAGENCY: {
        if ("layout/activity_add_agency_0".equals(tag)) {
          return new ActivityAddAgencyBindingImpl(component, view);
        }
        // The message joins the layout name with the tag as received, so a tag that is not a
        // String is shown through its toString. The exception is not caught here or in
        // getDataBinder and reaches whoever asked for the binding.
        throw new IllegalArgumentException("The tag for activity_add_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFORLOAN: {
        if ("layout/activity_apply_for_loan_0".equals(tag)) {
          return new ActivityApplyForLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLANDETAIL: {
        if ("layout/activity_floor_plan_detail_0".equals(tag)) {
          return new ActivityFloorPlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLANFULLIMAGE: {
        if ("layout/activity_floor_plan_full_image_0".equals(tag)) {
          return new ActivityFloorPlanFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLANSEARCH: {
        if ("layout/activity_floor_plan_search_0".equals(tag)) {
          return new ActivityFloorPlanSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORTAGAGENEW: {
        if ("layout/activity_mortagage_new_0".equals(tag)) {
          return new ActivityMortagageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mortagage_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORTGAGEADCBBANK: {
        if ("layout/activity_mortgage_adcb_bank_0".equals(tag)) {
          return new ActivityMortgageAdcbBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mortgage_adcb_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARBYLOCATION: {
        if ("layout/activity_nearby_location_0".equals(tag)) {
          return new ActivityNearbyLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_location is invalid. Received: " + tag);
      }
      // Id 9 builds a class from another package with the same (component, view) arguments as the
      // other cases. That class therefore needs a constructor of this shape and must be a
      // ViewDataBinding, as the method's return type requires.
      case  LAYOUT_ACTIVITYPROPERTYDETAILSNEW: {
        if ("layout/activity_property_details_new_0".equals(tag)) {
          return new com.ixrotor.main.binding.PropertyDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLERPROFILE: {
        if ("layout/activity_seller_profile_0".equals(tag)) {
          return new ActivitySellerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDEMAIL: {
        if ("layout/activity_send_email_0".equals(tag)) {
          return new ActivitySendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDREPORTADS: {
        if ("layout/activity_send_report_ads_0".equals(tag)) {
          return new ActivitySendReportAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_report_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDSSTATS: {
        if ("layout/activity_trends_stats_0".equals(tag)) {
          return new ActivityTrendsStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trends_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTEMAILDIALOG: {
        if ("layout/alert_email_dialog_0".equals(tag)) {
          return new AlertEmailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_email_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITIESGROUPLAYOUT: {
        if ("layout/amenities_group_layout_0".equals(tag)) {
          return new AmenitiesGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenities_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITYGRIDITEM: {
        if ("layout/amenity_grid_item_0".equals(tag)) {
          return new AmenityGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITYGRIDITEMMORE: {
        if ("layout/amenity_grid_item_more_0".equals(tag)) {
          return new AmenityGridItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_grid_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITYGRIDITEMNEW: {
        if ("layout/amenity_grid_item_new_0".equals(tag)) {
          return new AmenityGridItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_grid_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_AMENITYROW: {
        if ("layout/amenity_row_0".equals(tag)) {
          return new AmenityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_row is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLIEDFILTERCHIPITEM: {
        if ("layout/applied_filter_chip_item_0".equals(tag)) {
          return new AppliedFilterChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applied_filter_chip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLIEDFILTERCLEARALLITEM: {
        if ("layout/applied_filter_clear_all_item_0".equals(tag)) {
          return new AppliedFilterClearAllItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applied_filter_clear_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLIEDFILTEREXCLUDEDLOCITEM: {
        if ("layout/applied_filter_excluded_loc_item_0".equals(tag)) {
          return new AppliedFilterExcludedLocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applied_filter_excluded_loc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETALERT: {
        if ("layout/bottom_sheet_alert_0".equals(tag)) {
          return new BottomSheetAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAREASLIDERLAYOUT: {
        if ("layout/bottom_sheet_area_slider_layout_0".equals(tag)) {
          return new BottomSheetAreaSliderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_area_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSELECTIONLAYOUT: {
        if ("layout/bottom_sheet_dialog_selection_layout_0".equals(tag)) {
          return new BottomSheetDialogSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_selection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMOREFILTERLAYOUT: {
        if ("layout/bottom_sheet_more_filter_layout_0".equals(tag)) {
          return new BottomSheetMoreFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_more_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRICESLIDERLAYOUT: {
        if ("layout/bottom_sheet_price_slider_layout_0".equals(tag)) {
          return new BottomSheetPriceSliderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_price_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROPERTYSORT: {
        if ("layout/bottom_sheet_property_sort_0".equals(tag)) {
          return new BottomSheetPropertySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_property_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROPERTYSTATS: {
        if ("layout/bottom_sheet_property_stats_0".equals(tag)) {
          return new BottomSheetPropertyStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_property_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANGES: {
        if ("layout/dialog_ranges_0".equals(tag)) {
          return new DialogRangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranges is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUTFORLOADING: {
        if ("layout/empty_layout_for_loading_0".equals(tag)) {
          return new EmptyLayoutForLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout_for_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOORPLANITEM: {
        if ("layout/floor_plan_item_0".equals(tag)) {
          return new FloorPlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOORPLANLISTHEADER: {
        if ("layout/floor_plan_list_header_0".equals(tag)) {
          return new FloorPlanListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOORPLANLISTITEM: {
        if ("layout/floor_plan_list_item_0".equals(tag)) {
          return new FloorPlanListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOORPLANPARENTLISTITEM: {
        if ("layout/floor_plan_parent_list_item_0".equals(tag)) {
          return new FloorPlanParentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_parent_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOORPLANSEARCHLISTITEM: {
        if ("layout/floor_plan_search_list_item_0".equals(tag)) {
          return new FloorPlanSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTREVIEW: {
        if ("layout/fragment_agent_review_0".equals(tag)) {
          return new FragmentAgentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLANIMAGE: {
        if ("layout/fragment_floor_plan_image_0".equals(tag)) {
          return new FragmentFloorPlanImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLANPARENTLIST: {
        if ("layout/fragment_floor_plan_parent_list_0".equals(tag)) {
          return new FragmentFloorPlanParentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_parent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLANSEARCHLIST: {
        if ("layout/fragment_floor_plan_search_list_0".equals(tag)) {
          return new FragmentFloorPlanSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_search_list is invalid. Received: " + tag);
      }
      // Only the constructed type differs from the neighbouring cases. The tag literal and the
      // error message follow the same layout-name pattern.
      case  LAYOUT_FRAGMENTLEADBUTTONS: {
        if ("layout/fragment_lead_buttons_0".equals(tag)) {
          return new com.ixrotor.main.binding.LeadContactButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPBASESEARCH: {
        if ("layout/fragment_map_base_search_0".equals(tag)) {
          return new FragmentMapBaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_base_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROPERTYACTIONSECTION: {
        if ("layout/fragment_my_property_action_section_0".equals(tag)) {
          return new FragmentMyPropertyActionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_property_action_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYAMENITIES: {
        if ("layout/fragment_property_amenities_0".equals(tag)) {
          return new FragmentPropertyAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTADSUCCESS: {
        if ("layout/fragment_report_ad_success_0".equals(tag)) {
          return new FragmentReportAdSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_ad_success is invalid. Received: " + tag);
      }
      // The third case that builds a class from another package; its tag check and failure message
      // match every other case.
      case  LAYOUT_FRAGMENTSENDREPORTADS: {
        if ("layout/fragment_send_report_ads_0".equals(tag)) {
          return new com.ixrotor.main.binding.SendReportAdsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_report_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMILARPROPERTIES: {
        if ("layout/fragment_similar_properties_0".equals(tag)) {
          return new FragmentSimilarPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_properties is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADAGENCYITEM: {
        if ("layout/head_agency_item_0".equals(tag)) {
          return new HeadAgencyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_agency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFODISPLAYDIALOG: {
        if ("layout/info_display_dialog_0".equals(tag)) {
          return new InfoDisplayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_display_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, and
    // each of those has a case, so it never gets this null.
    return null;
  }

  /**
   * Handles internal ids 51 to 80 with the same rule as internalGetViewDataBinding0: check the
   * tag, then construct or throw. The divisor 50 in getDataBinder fixes which ids come here.
   * Moving a case into the other helper without changing its id would leave it unreachable,
   * because getDataBinder would still send the id here and this switch would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMSHIMMERFATCARDVIEW: {
        // First case of the second group. The tag literal again is the layout name with the _0
        // suffix, identical to its key in InnerLayoutIdLookup.
        if ("layout/item_shimmer_fat_cardview_0".equals(tag)) {
          return new ItemShimmerFatCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_fat_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERPROPERTYTYPETABS: {
        if ("layout/layout_filter_property_type_tabs_0".equals(tag)) {
          return new LayoutFilterPropertyTypeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_property_type_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONTHLYPAYMENTVALUE: {
        if ("layout/layout_monthly_payment_value_0".equals(tag)) {
          return new LayoutMonthlyPaymentValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monthly_payment_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTTOOLBAR: {
        if ("layout/layout_search_result_toolbar_0".equals(tag)) {
          return new LayoutSearchResultToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGICONS: {
        if ("layout/listing_icons_0".equals(tag)) {
          return new ListingIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_LYTTOTALPAYABLEAMOUNT: {
        if ("layout/lyt_total_payable_amount_0".equals(tag)) {
          return new LytTotalPayableAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lyt_total_payable_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARYBYLOCATIONFOOTER: {
        if ("layout/nearyby_location_footer_0".equals(tag)) {
          return new NearybyLocationFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearyby_location_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARBLACKTRANSPARENT: {
        if ("layout/progressbar_black_transparent_0".equals(tag)) {
          return new ProgressbarBlackTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_black_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSICONS: {
        if ("layout/property_details_icons_0".equals(tag)) {
          return new PropertyDetailsIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_icons is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT: {
        if ("layout/property_details_section_button_layout_0".equals(tag)) {
          return new PropertyDetailsSectionButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_section_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYVERIFICATIONDIALOG: {
        if ("layout/property_verification_dialog_0".equals(tag)) {
          return new PropertyVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_verification_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKFILTERITEM: {
        if ("layout/quick_filter_item_0".equals(tag)) {
          return new QuickFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKFILTERITEMDUMMY: {
        if ("layout/quick_filter_item_dummy_0".equals(tag)) {
          return new QuickFilterItemDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_item_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKFILTERITEMSORT: {
        if ("layout/quick_filter_item_sort_0".equals(tag)) {
          return new QuickFilterItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filter_item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOTTOMSHEETBEDS: {
        if ("layout/row_bottom_sheet_beds_0".equals(tag)) {
          return new RowBottomSheetBedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bottom_sheet_beds is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERRANGES: {
        if ("layout/row_filter_ranges_0".equals(tag)) {
          return new RowFilterRangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_ranges is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGRIDAGENCY: {
        if ("layout/row_grid_agency_0".equals(tag)) {
          return new RowGridAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINLINEITEM: {
        if ("layout/row_inline_item_0".equals(tag)) {
          return new RowInlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINLINELOCATIONFATCARD: {
        if ("layout/row_inline_location_fat_card_0".equals(tag)) {
          return new RowInlineLocationFatCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_inline_location_fat_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMAGENCY: {
        if ("layout/row_item_agency_0".equals(tag)) {
          return new RowItemAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGHORIZONTAL: {
        if ("layout/row_listing_horizontal_0".equals(tag)) {
          return new RowListingHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listing_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGREMARKETING: {
        if ("layout/row_listing_remarketing_0".equals(tag)) {
          return new RowListingRemarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listing_remarketing is invalid. Received: " + tag);
      }
      // Ids 73 and 74 both land in this helper because each is above 50. Either case would be
      // reached the same way whatever order their constants are declared in.
      case  LAYOUT_ROWLISTINGSHIMMER: {
        if ("layout/row_listing_shimmer_0".equals(tag)) {
          return new RowListingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listing_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGS: {
        if ("layout/row_listings_0".equals(tag)) {
          return new RowListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLISTINGSMAPSEARCH: {
        if ("layout/row_listings_map_search_0".equals(tag)) {
          return new RowListingsMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_listings_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACESLISTITEM: {
        if ("layout/row_places_list_item_0".equals(tag)) {
          return new RowPlacesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_places_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOPULARAREAITEM: {
        if ("layout/row_popular_area_item_0".equals(tag)) {
          return new RowPopularAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_popular_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVESEARCHDIALOG: {
        if ("layout/save_search_dialog_0".equals(tag)) {
          return new SaveSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSDIALOGLISTITEM: {
        if ("layout/sms_dialog_list_item_0".equals(tag)) {
          return new SmsDialogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_dialog_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHTITLEANDBACKBUTTON: {
        if ("layout/toolbar_with_title_and_back_button_0".equals(tag)) {
          return new ToolbarWithTitleAndBackButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button is invalid. Received: " + tag);
      }
    }
    // Returned only for an id with no case here. From getDataBinder that never happens, since
    // every id from 51 to 80 has a case.
    return null;
  }

  /**
   * Entry point for binding a single root view. A layout id unknown to this table reads as 0 and
   * returns null without the view being touched, so a caller can try another mapper. A known id
   * requires a non-null tag on the view and is then sent to one of the two helpers. For example,
   * internal id 47 gives (47 - 1) / 50 = 0, the first helper, and id 63 gives 62 / 50 = 1, the
   * second.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the internal id; 0 means the layout is not one of the 80 listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id goes on. A foreign layout's view never has its tag read, so such
    // a view may carry any tag or none.
    if(localizedLayoutId > 0) {
      // The view's tag must hold the layout's name string for the helper's comparison to pass.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException, so the helpers never receive one. A
      // non-null tag with the wrong value fails later, with IllegalArgumentException from the
      // helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing puts ids 1 to 50 in group 0 and 51 to 100 in group 1.
      // Without it, id 50 would land in group 1 and miss its case. The highest id is 80, so only
      // groups 0 and 1 occur; any other index leaves the switch and returns null.
      switch(methodIndex) {
        case 0: {
          // The internal id, not the resource id, is passed on, because the helpers' case labels
          // are the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null both for layouts not in the table and for a group index with no helper.
    return null;
  }

  /**
   * Maps a root view's tag string back to the R.layout id recorded for it. A null tag returns 0
   * before the map is touched. An unknown tag, including one from a layout this table does not
   * list, also returns 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Android resource ids are never 0, so this answer cannot be mistaken for a real layout.
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class, so its 80
    // entries are filled on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed: unboxing an absent entry directly into an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; for example, 98 gives "name" and 0 gives "_all". An
   * id with no entry, whether negative or above 174, makes SparseArray.get return null, and that
   * null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup, so its 175-entry table is filled lazily on this call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that answer for layouts and variable ids this one does not cover. Each call
   * builds fresh instances, and the list keeps the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mapper that comes with the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // AppDataBinderMapper is imported by its simple name. The other three entries are written with
    // their full names because they share the simple name DataBinderMapperImpl with this class.
    result.add(new AppDataBinderMapper());
    result.add(new com.talrinia.locations.DataBinderMapperImpl());
    result.add(new com.talrinia.networking.DataBinderMapperImpl());
    result.add(new com.talrinia.recommenderovation.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and this object keeps no reference to it.
    return result;
  }

  /**
   * Entry point for a layout whose root produces several views. A null or empty array returns null
   * at once. For a layout in the table, the first view must have a tag, or a RuntimeException is
   * thrown, but the tag's value is never compared with the layout's string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for a valid array of views.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; no binding is created for view arrays.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, a layout not in the table reads as 0 and skips the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      // Only index 0 is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is known, so a caller cannot use this null to
    // tell the two cases apart.
    return null;
  }

  /**
   * Names of binding variables, indexed by id. Ids run from 0 to 174 with no gaps, and the names
   * are in character-code order, so each id equals the position of its name in that order.
   * Uppercase letters have lower codes than lowercase ones, and '_' falls between the two ranges,
   * which explains a few entries that look out of alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 175 equals the number of entries put below, ids 0 through 174.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(175);

    static {
      // Id 0 is "_all". It sorts ahead of every other name here because '_' has a lower character
      // code than any lowercase letter, and every other name starts with one.
      sKeys.put(0, "_all");
      sKeys.put(1, "amenities");
      sKeys.put(2, "amenity");
      sKeys.put(3, "apiStatus");
      sKeys.put(4, "applyForLoanModel");
      sKeys.put(5, "area");
      sKeys.put(6, "areaMax");
      sKeys.put(7, "areaMin");
      sKeys.put(8, "areaUnit");
      sKeys.put(9, "areaUnitTitle");
      sKeys.put(10, "areaUtils");
      sKeys.put(11, "baths");
      sKeys.put(12, "bgcolor");
      sKeys.put(13, "cell");
      sKeys.put(14, "checked");
      sKeys.put(15, "communicationModel");
      sKeys.put(16, "confirmPassword");
      sKeys.put(17, "confirmPasswordErrorString");
      sKeys.put(18, "context");
      sKeys.put(19, "convertedArea");
      sKeys.put(20, "currencyUnit");
      sKeys.put(21, "currencyUnitTitle");
      sKeys.put(22, "currencyUtils");
      sKeys.put(23, "currentPosition");
      sKeys.put(24, "deposit");
      sKeys.put(25, "desc");
      sKeys.put(26, "description");
      sKeys.put(27, "detailAvailable");
      sKeys.put(28, "disableEditing");
      sKeys.put(29, "downPaymentPercentage");
      sKeys.put(30, "downPaymentSeekbarValue");
      // "downpayment" follows "downPaymentSeekbarValue" because uppercase 'P' has a lower code
      // than lowercase 'p'.
      sKeys.put(31, "downpayment");
      sKeys.put(32, "drawableInt");
      sKeys.put(33, "elevation");
      sKeys.put(34, "email");
      sKeys.put(35, "emailErrorString");
      sKeys.put(36, "errorEmail");
      sKeys.put(37, "errorResponse");
      sKeys.put(38, "errorString");
      sKeys.put(39, "errorViewVisibility");
      sKeys.put(40, "favourite");
      sKeys.put(41, "featureValue");
      sKeys.put(42, "featuresCount");
      sKeys.put(43, "featuresList");
      sKeys.put(44, "firstName");
      sKeys.put(45, "firstNameErrorString");
      sKeys.put(46, "floorPlan");
      sKeys.put(47, "floorPlans");
      sKeys.put(48, "focused");
      sKeys.put(49, "icon");
      sKeys.put(50, "imagesCount");
      sKeys.put(51, "inDraft");
      sKeys.put(52, "interestRate");
      sKeys.put(53, "interestRateMaxValue");
      sKeys.put(54, "interestRateSeekBarValue");
      sKeys.put(55, "interestRateStr");
      sKeys.put(56, "isAllowed");
      sKeys.put(57, "isChecked");
      sKeys.put(58, "isError");
      sKeys.put(59, "isFatCardEnabled");
      sKeys.put(60, "isFavourite");
      sKeys.put(61, "isPressed");
      sKeys.put(62, "isPrimaryLocaleEnabled");
      sKeys.put(63, "isRTL");
      sKeys.put(64, "isSearchSaved");
      sKeys.put(65, "isShowCloseButton");
      sKeys.put(66, "isShowNegativeButton");
      sKeys.put(67, "isSimilarPropertiesAvailable");
      sKeys.put(68, "isVerified");
      sKeys.put(69, "isWhatsAppEnabled");
      // By the same rule, "isWhatsAppEnabled" (id 69) comes before "issueErrorString" (id 70):
      // uppercase 'W' sorts ahead of lowercase 's'.
      sKeys.put(70, "issueErrorString");
      sKeys.put(71, "itemModel");
      sKeys.put(72, "keyValueModel");
      sKeys.put(73, "language");
      sKeys.put(74, "languageEnum");
      sKeys.put(75, "latitude");
      sKeys.put(76, "leadButtonListener");
      sKeys.put(77, "loanPeroid");
      sKeys.put(78, "loanPeroidSeekBarValue");
      sKeys.put(79, "location");
      sKeys.put(80, "locationInfo");
      sKeys.put(81, "locationList");
      sKeys.put(82, "locationTextLang1");
      sKeys.put(83, "locationTextLang2");
      sKeys.put(84, "longitude");
      sKeys.put(85, "mapBaseSearchFragment");
      sKeys.put(86, "maxHint");
      sKeys.put(87, "maxValue");
      sKeys.put(88, "message");
      sKeys.put(89, "messageErrorString");
      sKeys.put(90, "messageTxt");
      sKeys.put(91, "minHint");
      sKeys.put(92, "minValue");
      sKeys.put(93, "mobile");
      sKeys.put(94, "mobileErrorString");
      sKeys.put(95, "model");
      sKeys.put(96, "monthlyInstallment");
      sKeys.put(97, "mortgageModel");
      sKeys.put(98, "name");
      sKeys.put(99, "nameErrorString");
      sKeys.put(100, "nearbyImage");
      sKeys.put(101, "nearbyInfo");
      sKeys.put(102, "neighbourhoodList");
      sKeys.put(103, "numResult");
      sKeys.put(104, "parentId");
      sKeys.put(105, "password");
      sKeys.put(106, "passwordErrorString");
      sKeys.put(107, "payableOverYears");
      sKeys.put(108, "paymentBreakDownInterest");
      sKeys.put(109, "paymentBreakDownMax");
      sKeys.put(110, "paymentBreakDownPrinciple");
      sKeys.put(111, "paymentBreakDownValue");
      sKeys.put(112, "paymentOverYears");
      sKeys.put(113, "percentageValue");
      sKeys.put(114, "percentageYear");
      sKeys.put(115, "performance");
      sKeys.put(116, "permitNumber");
      sKeys.put(117, "phone");
      sKeys.put(118, "phoneErrorString");
      sKeys.put(119, "phoneNumber");
      sKeys.put(120, "phoneNumberErrorString");
      sKeys.put(121, "placeType");
      sKeys.put(122, "planLocation");
      sKeys.put(123, "positiveButtonTitle");
      sKeys.put(124, "preferenceHandler");
      sKeys.put(125, "price");
      sKeys.put(126, "priceMax");
      sKeys.put(127, "priceMin");
      sKeys.put(128, "priceSeekBarValue");
      sKeys.put(129, "priceUnit");
      sKeys.put(130, "product");
      sKeys.put(131, "propertyInfo");
      sKeys.put(132, "propertyStats");
      sKeys.put(133, "propertyTypeInfo");
      sKeys.put(134, "propertyVisibility");
      sKeys.put(135, "purpose");
      sKeys.put(136, "purposeId");
      sKeys.put(137, "quickFilter");
      sKeys.put(138, "quickFilterModel");
      sKeys.put(139, "rangesDialog");
      sKeys.put(140, "rank");
      sKeys.put(141, "retryListener");
      sKeys.put(142, "role");
      sKeys.put(143, "roleErrorString");
      sKeys.put(144, "searchItem");
      sKeys.put(145, "searchName");
      sKeys.put(146, "selectedCity");
      sKeys.put(147, "selectedLanguage");
      sKeys.put(148, "selectedPosition");
      sKeys.put(149, "sendReportAdsFragment");
      sKeys.put(150, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(151, "show3dLive");
      sKeys.put(152, "showGroupError");
      sKeys.put(153, "showLoading");
      sKeys.put(154, "showNewTag");
      sKeys.put(155, "spinAdapterReport");
      sKeys.put(156, "surName");
      sKeys.put(157, "surNameErrorString");
      sKeys.put(158, "tabText");
      sKeys.put(159, "test");
      sKeys.put(160, "text");
      sKeys.put(161, "title");
      sKeys.put(162, "toAllowOpenFilter");
      sKeys.put(163, "toShowHamburgerMenu");
      sKeys.put(164, "toolbarTitle");
      sKeys.put(165, "trucheckEnabled");
      sKeys.put(166, "typeId");
      sKeys.put(167, "typeParentId");
      sKeys.put(168, "userProfile");
      sKeys.put(169, "value");
      sKeys.put(170, "valueData");
      sKeys.put(171, "videoUrl");
      sKeys.put(172, "visibility");
      sKeys.put(173, "vm");
      // Highest id, so convertBrIdToString returns null for 175 and above.
      sKeys.put(174, "wantedFor");
    }
  }

  /**
   * Maps each layout's tag string to its R.layout id, the reverse of the tag checks in the two
   * helpers. The keys must match the helpers' literals character for character. If one differed,
   * getLayoutId and getDataBinder would disagree: one would reject a tag that the other accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 80 slots gets a table of 128. With the default load factor of 0.75, that
     * holds 96 entries before resizing, so the 80 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key has the form layout/<name>_0. The trailing number is part of the key, so the same
      // name with any other suffix finds nothing and getLayoutId returns 0.
      sKeys.put("layout/activity_add_agency_0", R.layout.activity_add_agency);
      sKeys.put("layout/activity_apply_for_loan_0", R.layout.activity_apply_for_loan);
      sKeys.put("layout/activity_floor_plan_detail_0", R.layout.activity_floor_plan_detail);
      sKeys.put("layout/activity_floor_plan_full_image_0", R.layout.activity_floor_plan_full_image);
      sKeys.put("layout/activity_floor_plan_search_0", R.layout.activity_floor_plan_search);
      sKeys.put("layout/activity_mortagage_new_0", R.layout.activity_mortagage_new);
      sKeys.put("layout/activity_mortgage_adcb_bank_0", R.layout.activity_mortgage_adcb_bank);
      sKeys.put("layout/activity_nearby_location_0", R.layout.activity_nearby_location);
      // The key and value follow the same pattern for layouts bound by classes from another
      // package. This table records only resource ids, never binding types.
      sKeys.put("layout/activity_property_details_new_0", R.layout.activity_property_details_new);
      sKeys.put("layout/activity_seller_profile_0", R.layout.activity_seller_profile);
      sKeys.put("layout/activity_send_email_0", R.layout.activity_send_email);
      sKeys.put("layout/activity_send_report_ads_0", R.layout.activity_send_report_ads);
      sKeys.put("layout/activity_trends_stats_0", R.layout.activity_trends_stats);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/alert_email_dialog_0", R.layout.alert_email_dialog);
      sKeys.put("layout/amenities_group_layout_0", R.layout.amenities_group_layout);
      sKeys.put("layout/amenity_grid_item_0", R.layout.amenity_grid_item);
      sKeys.put("layout/amenity_grid_item_more_0", R.layout.amenity_grid_item_more);
      sKeys.put("layout/amenity_grid_item_new_0", R.layout.amenity_grid_item_new);
      sKeys.put("layout/amenity_row_0", R.layout.amenity_row);
      sKeys.put("layout/applied_filter_chip_item_0", R.layout.applied_filter_chip_item);
      sKeys.put("layout/applied_filter_clear_all_item_0", R.layout.applied_filter_clear_all_item);
      sKeys.put("layout/applied_filter_excluded_loc_item_0", R.layout.applied_filter_excluded_loc_item);
      sKeys.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);
      sKeys.put("layout/bottom_sheet_area_slider_layout_0", R.layout.bottom_sheet_area_slider_layout);
      sKeys.put("layout/bottom_sheet_dialog_selection_layout_0", R.layout.bottom_sheet_dialog_selection_layout);
      sKeys.put("layout/bottom_sheet_more_filter_layout_0", R.layout.bottom_sheet_more_filter_layout);
      sKeys.put("layout/bottom_sheet_price_slider_layout_0", R.layout.bottom_sheet_price_slider_layout);
      sKeys.put("layout/bottom_sheet_property_sort_0", R.layout.bottom_sheet_property_sort);
      sKeys.put("layout/bottom_sheet_property_stats_0", R.layout.bottom_sheet_property_stats);
      sKeys.put("layout/dialog_ranges_0", R.layout.dialog_ranges);
      sKeys.put("layout/empty_layout_for_loading_0", R.layout.empty_layout_for_loading);
      sKeys.put("layout/floor_plan_item_0", R.layout.floor_plan_item);
      sKeys.put("layout/floor_plan_list_header_0", R.layout.floor_plan_list_header);
      sKeys.put("layout/floor_plan_list_item_0", R.layout.floor_plan_list_item);
      sKeys.put("layout/floor_plan_parent_list_item_0", R.layout.floor_plan_parent_list_item);
      sKeys.put("layout/floor_plan_search_list_item_0", R.layout.floor_plan_search_list_item);
      sKeys.put("layout/fragment_agent_review_0", R.layout.fragment_agent_review);
      sKeys.put("layout/fragment_floor_plan_image_0", R.layout.fragment_floor_plan_image);
      sKeys.put("layout/fragment_floor_plan_parent_list_0", R.layout.fragment_floor_plan_parent_list);
      sKeys.put("layout/fragment_floor_plan_search_list_0", R.layout.fragment_floor_plan_search_list);
      sKeys.put("layout/fragment_lead_buttons_0", R.layout.fragment_lead_buttons);
      sKeys.put("layout/fragment_map_base_search_0", R.layout.fragment_map_base_search);
      sKeys.put("layout/fragment_my_property_action_section_0", R.layout.fragment_my_property_action_section);
      sKeys.put("layout/fragment_property_amenities_0", R.layout.fragment_property_amenities);
      sKeys.put("layout/fragment_report_ad_success_0", R.layout.fragment_report_ad_success);
      sKeys.put("layout/fragment_send_report_ads_0", R.layout.fragment_send_report_ads);
      sKeys.put("layout/fragment_similar_properties_0", R.layout.fragment_similar_properties);
      sKeys.put("layout/head_agency_item_0", R.layout.head_agency_item);
      sKeys.put("layout/info_display_dialog_0", R.layout.info_display_dialog);
      sKeys.put("layout/item_shimmer_fat_cardview_0", R.layout.item_shimmer_fat_cardview);
      sKeys.put("layout/layout_filter_property_type_tabs_0", R.layout.layout_filter_property_type_tabs);
      sKeys.put("layout/layout_monthly_payment_value_0", R.layout.layout_monthly_payment_value);
      sKeys.put("layout/layout_search_result_toolbar_0", R.layout.layout_search_result_toolbar);
      sKeys.put("layout/listing_icons_0", R.layout.listing_icons);
      sKeys.put("layout/lyt_total_payable_amount_0", R.layout.lyt_total_payable_amount);
      sKeys.put("layout/nearyby_location_footer_0", R.layout.nearyby_location_footer);
      sKeys.put("layout/progressbar_black_transparent_0", R.layout.progressbar_black_transparent);
      sKeys.put("layout/property_details_icons_0", R.layout.property_details_icons);
      sKeys.put("layout/property_details_section_button_layout_0", R.layout.property_details_section_button_layout);
      sKeys.put("layout/property_verification_dialog_0", R.layout.property_verification_dialog);
      sKeys.put("layout/quick_filter_item_0", R.layout.quick_filter_item);
      sKeys.put("layout/quick_filter_item_dummy_0", R.layout.quick_filter_item_dummy);
      sKeys.put("layout/quick_filter_item_sort_0", R.layout.quick_filter_item_sort);
      sKeys.put("layout/row_bottom_sheet_beds_0", R.layout.row_bottom_sheet_beds);
      sKeys.put("layout/row_filter_ranges_0", R.layout.row_filter_ranges);
      sKeys.put("layout/row_grid_agency_0", R.layout.row_grid_agency);
      sKeys.put("layout/row_inline_item_0", R.layout.row_inline_item);
      sKeys.put("layout/row_inline_location_fat_card_0", R.layout.row_inline_location_fat_card);
      sKeys.put("layout/row_item_agency_0", R.layout.row_item_agency);
      sKeys.put("layout/row_listing_horizontal_0", R.layout.row_listing_horizontal);
      sKeys.put("layout/row_listing_remarketing_0", R.layout.row_listing_remarketing);
      sKeys.put("layout/row_listing_shimmer_0", R.layout.row_listing_shimmer);
      // row_listing_shimmer is put before row_listings again here. In a HashMap the order of puts
      // has no effect on what get returns.
      sKeys.put("layout/row_listings_0", R.layout.row_listings);
      sKeys.put("layout/row_listings_map_search_0", R.layout.row_listings_map_search);
      sKeys.put("layout/row_places_list_item_0", R.layout.row_places_list_item);
      sKeys.put("layout/row_popular_area_item_0", R.layout.row_popular_area_item);
      sKeys.put("layout/save_search_dialog_0", R.layout.save_search_dialog);
      sKeys.put("layout/sms_dialog_list_item_0", R.layout.sms_dialog_list_item);
      sKeys.put("layout/toolbar_with_title_and_back_button_0", R.layout.toolbar_with_title_and_back_button);
    }
  }
}
