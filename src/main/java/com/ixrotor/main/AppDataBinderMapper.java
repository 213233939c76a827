/*
 * Maps the app module's layout resources to the ViewDataBinding classes that bind them, answering
 * the lookups that the androidx data binding runtime makes. Two static tables work as a pair.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a dense internal number from 1 to 134, and
 * LayoutKeys turns a root view tag such as "layout/quota_0" back into that resource id.
 * getDataBinder sends each internal number, in blocks of 50, to one of three switch methods, which
 * check the view's tag and then construct the binding. BrIdKeys names the numeric binding ids, and
 * collectDependencies supplies the mappers of other modules.
 */
package com.ixrotor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.ActivityAddLocationBinding;
import com.ixrotor.main.binding.ActivityContainerBinding;
import com.ixrotor.main.binding.ActivityCpmlRetargetingBinding;
import com.ixrotor.main.binding.ActivityGetStartedBinding;
import com.ixrotor.main.binding.ActivityHomeBinding;
import com.ixrotor.main.binding.ListPropertyBindingImpl;
import com.ixrotor.main.binding.ActivityOpenFloorBinding;
import com.ixrotor.main.binding.PropertyDetailsBinding;
import com.ixrotor.main.binding.ToolbarContainerBinding;
import com.ixrotor.main.binding.ActivitySendPhoneBinding;
import com.ixrotor.main.binding.SplashBinding;
import com.ixrotor.main.binding.ActivityStaticInformationPageBinding2;
import com.ixrotor.main.binding.ActivityWebviewFragmentBinding;
import com.ixrotor.main.binding.ActivityYoutubePlayerBinding;
import com.ixrotor.main.binding.AddPropertyItemBinding;
import com.ixrotor.main.binding.AddPropertyFeatureCheckedChildBinding;
import com.ixrotor.main.binding.AddPropertyFeatureGroupBinding;
import com.ixrotor.main.binding.AddPropertyFeatureSelectChildBinding;
import com.ixrotor.main.binding.FeatureCheckedChildBindingImpl;
import com.ixrotor.main.binding.AddPropertyFeaturesActivityBinding;
import com.ixrotor.main.binding.AlertButtonDesignBinding;
import com.ixrotor.main.binding.WebViewLayoutBinding;
import com.ixrotor.main.binding.AppBarHomeBinding;
import com.ixrotor.main.binding.BottomSheetCpmlFormSubmittedBindingImpl;
import com.ixrotor.main.binding.ContactUsAddressBinding2;
import com.ixrotor.main.binding.ContactUsFormLayoutBinding;
import com.ixrotor.main.binding.ContentHomeBinding2;
import com.ixrotor.main.binding.CpmlFormFieldPhoneBinding;
import com.ixrotor.main.binding.CpmlFormFieldSelectBinding;
import com.ixrotor.main.binding.FormFieldBinding;
import com.ixrotor.main.binding.CpmlFormFieldTextAreaBinding;
import com.ixrotor.main.binding.DialogFeedbackInitiateBinding;
import com.ixrotor.main.binding.DrawerHomeBinding;
import com.ixrotor.main.binding.DrawerBinding;
import com.ixrotor.main.binding.PropertyTypeTabsBinding;
import com.talrinia.browselisting.databinding.FloorPlanListItemBindingImpl;
import com.ixrotor.main.binding.FragmentAboutBindingImpl;
import com.ixrotor.main.binding.WebViewBindingImpl2;
import com.ixrotor.main.binding.FragmentBrowseByCategoriesBinding;
import com.ixrotor.main.binding.FragmentContactUsBinding2;
import com.ixrotor.main.binding.FragmentContactUsPhoneBinding;
import com.ixrotor.main.binding.FragmentEmailAlertsBinding;
import com.ixrotor.main.binding.FragmentFavouriteSavedSearchesBinding;
import com.ixrotor.main.binding.GetStartedBinding2;
import com.ixrotor.main.binding.WebViewBindingImpl;
import com.ixrotor.main.binding.FragmentHomeBinding;
import com.ixrotor.main.binding.HomeBinding;
import com.ixrotor.main.binding.LeadContactButtonsBinding;
import com.ixrotor.main.binding.FragmentManageAlertsBinding;
import com.ixrotor.main.binding.MoreItemsBinding;
import com.ixrotor.main.binding.FragmentMyPropertiesBindingImpl;
import com.ixrotor.main.binding.FragmentNewProjectsBinding;
import com.ixrotor.main.binding.FragmentNewsWebviewBinding2;
import com.ixrotor.main.binding.FragmentPlotfinderWebviewBinding;
import com.ixrotor.main.binding.FragmentProfileRevisionOneBinding;
import com.ixrotor.main.binding.MainLayoutBinding;
import com.ixrotor.main.binding.ChannelsWithErrorBinding;
import com.ixrotor.main.binding.PropertyCategoryBindingImpl;
import com.ixrotor.main.binding.FragmentQuotaBinding;
import com.ixrotor.main.binding.RecentlyViewedBinding;
import com.ixrotor.main.binding.SendReportAdsFragmentBinding;
import com.ixrotor.main.binding.FragmentWebviewBinding;
import com.ixrotor.main.binding.FragmentYoutubePlayerBinding2;
import com.ixrotor.main.binding.ProgressBarBindingImpl;
import com.ixrotor.main.binding.SearchItemBinding;
import com.ixrotor.main.binding.ItemViewAllBinding2;
import com.ixrotor.main.binding.LayoutAdBannerBinding;
import com.ixrotor.main.binding.LayoutCheckAlertSimilarPropertiesBinding;
import com.ixrotor.main.binding.DrawerItemBinding;
import com.ixrotor.main.binding.DrawerItemBinding2;
import com.ixrotor.main.binding.DrawerItemBinding3;
import com.ixrotor.main.binding.LayoutDrawerSectionBinding;
import com.ixrotor.main.binding.DrawerItemBinding4;
import com.ixrotor.main.binding.SearchResultErrorBinding;
import com.ixrotor.main.binding.LayoutErrorFavouriteSavedSearchesBinding;
import com.ixrotor.main.binding.OnboardingBinding;
import com.ixrotor.main.binding.TabItemBindingImpl;
import com.ixrotor.main.binding.CheckableItemBinding;
import com.ixrotor.main.binding.LayoutItemStaticPageHeadingBinding2;
import com.ixrotor.main.binding.LayoutPropertyCategoryItemBinding;
import com.ixrotor.main.binding.LayoutSearchPropertyByIdBinding;
import com.ixrotor.main.binding.TitleDialogBinding;
import com.ixrotor.main.binding.PropertyMediaCountBinding;
import com.ixrotor.main.binding.LocationDialogBinding;
import com.ixrotor.main.binding.AlertItemBinding;
import com.ixrotor.main.binding.LoginNameBinding;
import com.ixrotor.main.binding.AlertDialogBinding;
import com.talrinia.browselisting.databinding.PropertyDetailsIconsBindingImpl;
import com.talrinia.browselisting.databinding.PropertyDetailsSectionButtonLayoutBindingImpl;
import com.ixrotor.main.binding.PropertyTypeBindingImpl;
import com.ixrotor.main.binding.QuotaBinding;
import com.ixrotor.main.binding.QuotaBreakdownDialogBinding2;
import com.ixrotor.main.binding.RowBannerAdsSectionBinding;
import com.ixrotor.main.binding.RowBrowseShortcutTileBinding;
import com.ixrotor.main.binding.BrowseCategoriesBinding;
import com.ixrotor.main.binding.LabelBinding;
import com.ixrotor.main.binding.PropertyDraftItemBinding;
import com.ixrotor.main.binding.CloseButtonBinding;
import com.ixrotor.main.binding.RowGridCitySelectionBinding;
import com.ixrotor.main.binding.FeatureItemBinding;
import com.ixrotor.main.binding.RowGridSelectionHintBinding;
import com.ixrotor.main.binding.RowHighlightProjectBinding2;
import com.ixrotor.main.binding.ViewAllBindingImpl;
import com.talrinia.browselisting.databinding.RowInlineItemBindingImpl;
import com.ixrotor.main.binding.RowInterviewsSectionBinding2;
import com.ixrotor.main.binding.RowItemRangeBinding;
import com.ixrotor.main.binding.RowLatestNewsBinding2;
import com.ixrotor.main.binding.PropertyCardBinding;
import com.ixrotor.main.binding.RowManageAlertBinding2;
import com.ixrotor.main.binding.PropertyItemBinding;
import com.ixrotor.main.binding.LatestNewsBinding;
import com.ixrotor.main.binding.HighlightsBinding2;
import com.ixrotor.main.binding.RowPropertiesListingSectionBinding;
import com.ixrotor.main.binding.RowRecentSearchesBinding2;
import com.ixrotor.main.binding.RecentSearchesBinding;
import com.ixrotor.main.binding.TimelineBindingImpl;
import com.ixrotor.main.binding.RowShimmerBrowsePropertiesBinding;
import com.ixrotor.main.binding.RowShimmerHighlightProjectBinding2;
import com.ixrotor.main.binding.RowShimmerLatestNewsBinding2;
import com.ixrotor.main.binding.RowShimmerYoutubeVideoBinding;
import com.ixrotor.main.binding.RowSimilarPropertiesBinding;
import com.ixrotor.main.binding.RowViewAllLatestNewsBinding2;
import com.ixrotor.main.binding.RowYoutubeVideoBinding2;
import com.ixrotor.main.binding.RowZonefactorItemBinding2;
import com.ixrotor.main.binding.SimpleSpinnerDropdownBinding;
import com.ixrotor.main.binding.SimpleSpinnerDropdownItemBinding;
import com.ixrotor.main.binding.SpinnerItemBinding;
import com.ixrotor.main.binding.TabTitleBinding;
import com.ixrotor.main.binding.TabItemMyPropertiesBinding;
import com.ixrotor.main.binding.ToolbarBinding;
import com.ixrotor.main.binding.ToolbarWithBackButtonBinding;
import com.ixrotor.main.binding.ToolbarWithCrossButtonBinding;
import com.ixrotor.main.binding.ToolbarWithTitleAndBackButtonLowerCaseBinding;
import com.ixrotor.main.binding.ToolbarWithTitleBackAndShareButtonBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers its three lookups from static tables: layout
 * id to binding, tag to layout id, and binding id to name. The tables are filled once, during
 * class initialization. No state is kept per instance, so every instance gives the same answers. A
 * null or 0 from any lookup means the layout, tag or id does not belong to this mapper.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any value that is not above 0 as unknown. The numbers run without
   * gaps up to 134, in alphabetical order of layout name. Each number fixes its switch method
   * through (number - 1) / 50, so 1 goes to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDLOCATION = 1;

  private static final int LAYOUT_ACTIVITYCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYCPMLRETARGETING = 3;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  /**
   * Number 6 is in the first block, since (6 - 1) / 50 = 0. Its case builds
   * ListPropertyBindingImpl, a class whose name does not follow the layout name. Here the case
   * label decides the class, not naming.
   */
  private static final int LAYOUT_ACTIVITYLISTYOURPROPERTY = 6;

  private static final int LAYOUT_ACTIVITYOPENFLOOR = 7;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSNEW = 8;

  private static final int LAYOUT_ACTIVITYPROPERTYTV = 9;

  private static final int LAYOUT_ACTIVITYSENDPHONE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYSTATICINFORMATIONPAGE = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEWFRAGMENT = 13;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 14;

  /**
   * Numbers 15 to 20 cover the add-property layouts. Each number has its own tag string and its
   * own case, so a view inflated from one of them cannot be bound by another's class.
   */
  private static final int LAYOUT_ADDPROPERTYCARDVIEW = 15;

  private static final int LAYOUT_ADDPROPERTYFEATURECHECKEDCHILD = 16;

  private static final int LAYOUT_ADDPROPERTYFEATUREGROUP = 17;

  private static final int LAYOUT_ADDPROPERTYFEATURESELECTCHILD = 18;

  private static final int LAYOUT_ADDPROPERTYFEATURETEXTCHILD = 19;

  private static final int LAYOUT_ADDPROPERTYFEATURESACTIVITY = 20;

  private static final int LAYOUT_ALERTBUTTONDESIGN = 21;

  private static final int LAYOUT_APPBARBLOG = 22;

  private static final int LAYOUT_APPBARHOME = 23;

  /**
   * Number 24, bottom_sheet_cpml_form_submitted, is bound by
   * BottomSheetCpmlFormSubmittedBindingImpl. For every constant, the class to construct is the one
   * in its case, not one derived from this name.
   */
  private static final int LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED = 24;

  private static final int LAYOUT_CONTACTUSADDRESS = 25;

  private static final int LAYOUT_CONTACTUSFORMLAYOUT = 26;

  private static final int LAYOUT_CONTENTHOME = 27;

  private static final int LAYOUT_CPMLFORMFIELDPHONE = 28;

  private static final int LAYOUT_CPMLFORMFIELDSELECT = 29;

  private static final int LAYOUT_CPMLFORMFIELDTEXT = 30;

  private static final int LAYOUT_CPMLFORMFIELDTEXTAREA = 31;

  private static final int LAYOUT_DIALOGFEEDBACKINITIATE = 32;

  private static final int LAYOUT_DRAWERHOME = 33;

  private static final int LAYOUT_DRAWERVIEWREVISION2 = 34;

  private static final int LAYOUT_FILTERPROPERTYTYPES = 35;

  /**
   * Number 36 uses the app's R class for its key. Its binding class, FloorPlanListItemBindingImpl,
   * is imported from the browselisting databinding package. The key and the class come from
   * different packages.
   */
  private static final int LAYOUT_FLOORPLANLISTITEM = 36;

  private static final int LAYOUT_FRAGMENTABOUT = 37;

  private static final int LAYOUT_FRAGMENTBLOGWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTBROWSEBYCATEGORIES = 39;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 40;

  private static final int LAYOUT_FRAGMENTCONTACTUSPHONE = 41;

  private static final int LAYOUT_FRAGMENTEMAILALERTS = 42;

  private static final int LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES = 43;

  private static final int LAYOUT_FRAGMENTGETSTARTEDPAGE = 44;

  private static final int LAYOUT_FRAGMENTGUIDESWEBVIEW = 45;

  /**
   * Numbers 46 and 47 are two separate layouts, fragment_home and fragment_home_revision_2. They
   * are bound by FragmentHomeBinding and HomeBinding, and each case accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTHOMEREVISION2 = 47;

  private static final int LAYOUT_FRAGMENTLEADBUTTONS = 48;

  private static final int LAYOUT_FRAGMENTMANAGEALERTS = 49;

  /**
   * Number 50 is the last value routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Inserting a constant before it, or renumbering, pushes later layouts across the block
   * boundary. Their case labels must then move to the switch method that matches the new quotient,
   * or getDataBinder would reach a method with no case for them and get null.
   */
  private static final int LAYOUT_FRAGMENTMORE = 50;

  /**
   * Number 51 opens the second block. (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
   * and this constant is that method's first case.
   */
  private static final int LAYOUT_FRAGMENTMYPROPERTIES = 51;

  private static final int LAYOUT_FRAGMENTNEWPROJECTS = 52;

  private static final int LAYOUT_FRAGMENTNEWSWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTPLOTFINDERWEBVIEW = 54;

  private static final int LAYOUT_FRAGMENTPROFILEREVISIONONE = 55;

  private static final int LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW = 56;

  private static final int LAYOUT_FRAGMENTPROPERTYTV = 57;

  private static final int LAYOUT_FRAGMENTPROPERTYTYPE = 58;

  private static final int LAYOUT_FRAGMENTQUOTA = 59;

  private static final int LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES = 60;

  private static final int LAYOUT_FRAGMENTSENDREPORTADS = 61;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 62;

  private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 63;

  /**
   * Number 64 sits in the second block, (64 - 1) / 50 = 1. Its layout,
   * horizontal_load_more_progress, is bound by ProgressBarBindingImpl.
   */
  private static final int LAYOUT_HORIZONTALLOADMOREPROGRESS = 64;

  private static final int LAYOUT_ITEMGRIDVIEW = 65;

  private static final int LAYOUT_ITEMVIEWALL = 66;

  private static final int LAYOUT_LAYOUTADBANNER = 67;

  private static final int LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES = 68;

  private static final int LAYOUT_LAYOUTDRAWERAPPVERSIONITEM = 69;

  private static final int LAYOUT_LAYOUTDRAWERCUSTOMITEM = 70;

  private static final int LAYOUT_LAYOUTDRAWERITEM = 71;

  private static final int LAYOUT_LAYOUTDRAWERSECTION = 72;

  private static final int LAYOUT_LAYOUTDRAWERSUBITEM = 73;

  /**
   * Number 74 is the only second-block constant whose resource id comes from a module other than
   * the app. It is numbered and routed like any other: (74 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTERROR = 74;

  private static final int LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES = 75;

  private static final int LAYOUT_LAYOUTHEADERONBOARDING = 76;

  private static final int LAYOUT_LAYOUTHOMETABS = 77;

  private static final int LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST = 78;

  private static final int LAYOUT_LAYOUTITEMSTATICPAGEHEADING = 79;

  private static final int LAYOUT_LAYOUTPROPERTYCATEGORYITEM = 80;

  private static final int LAYOUT_LAYOUTSEARCHPROPERTYBYID = 81;

  /**
   * Numbers 82 to 87 are dialogs and list items bound by classes with shorter names, for example
   * list_your_property_dialog by TitleDialogBinding. The second switch method holds the full
   * pairing.
   */
  private static final int LAYOUT_LISTYOURPROPERTYDIALOG = 82;

  private static final int LAYOUT_LISTINGICONS = 83;

  private static final int LAYOUT_LOCATIONDIALOG = 84;

  private static final int LAYOUT_MANAGEALERTLISTITEM = 85;

  private static final int LAYOUT_NAVHEADERHOME = 86;

  private static final int LAYOUT_PRICECHECKDIALOG = 87;

  private static final int LAYOUT_PROPERTYDETAILSICONS = 88;

  private static final int LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT = 89;

  private static final int LAYOUT_PROPERTYTYPEDIALOG = 90;

  /**
   * The layouts quota, quota_breakdown_dialog and fragment_quota are distinct, with numbers 91, 92
   * and 59. Each has its own tag, "layout/quota_0", "layout/quota_breakdown_dialog_0" and
   * "layout/fragment_quota_0", and only an exact match builds its binding.
   */
  private static final int LAYOUT_QUOTA = 91;

  private static final int LAYOUT_QUOTABREAKDOWNDIALOG = 92;

  private static final int LAYOUT_ROWBANNERADSSECTION = 93;

  private static final int LAYOUT_ROWBROWSESHORTCUTTILE = 94;

  private static final int LAYOUT_ROWBROWSESHORTCUTSSECTION = 95;

  private static final int LAYOUT_ROWCELLHEADERMYPROPERTIES = 96;

  private static final int LAYOUT_ROWDRAFTS = 97;

  private static final int LAYOUT_ROWGRIDAGENCY = 98;

  private static final int LAYOUT_ROWGRIDCITYSELECTION = 99;

  /**
   * Number 100 is the last value of the second block, since (100 - 1) / 50 = 1. row_grid_features
   * is the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWGRIDFEATURES = 100;

  /**
   * Number 101 opens the third block. (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2,
   * whose first case is this constant.
   */
  private static final int LAYOUT_ROWGRIDSELECTIONHINT = 101;

  private static final int LAYOUT_ROWHIGHLIGHTPROJECT = 102;

  private static final int LAYOUT_ROWHIGHLIGHTSVIEWALL = 103;

  private static final int LAYOUT_ROWINLINEITEM = 104;

  private static final int LAYOUT_ROWINTERVIEWSSECTION = 105;

  private static final int LAYOUT_ROWITEMRANGE = 106;

  private static final int LAYOUT_ROWLATESTNEWS = 107;

  private static final int LAYOUT_ROWLISTINGS = 108;

  private static final int LAYOUT_ROWMANAGEALERT = 109;

  private static final int LAYOUT_ROWMYPROPERTIES = 110;

  private static final int LAYOUT_ROWNEWSSECTION = 111;

  private static final int LAYOUT_ROWPROJECTSSECTION = 112;

  private static final int LAYOUT_ROWPROPERTIESLISITNGSECTION = 113;

  /**
   * Number 114, row_recent_searches, and number 115, row_recent_searches_section, are separate
   * entries with separate binding classes. Their tags differ only by the "_section" part, so an
   * exact equals check keeps them apart.
   */
  private static final int LAYOUT_ROWRECENTSEARCHES = 114;

  private static final int LAYOUT_ROWRECENTSEARCHESSECTION = 115;

  private static final int LAYOUT_ROWSAVESEARCHSHIMMERITEM = 116;

  private static final int LAYOUT_ROWSHIMMERBROWSEPROPERTIES = 117;

  private static final int LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT = 118;

  private static final int LAYOUT_ROWSHIMMERLATESTNEWS = 119;

  private static final int LAYOUT_ROWSHIMMERYOUTUBEVIDEO = 120;

  private static final int LAYOUT_ROWSIMILARPROPERTIES = 121;

  private static final int LAYOUT_ROWVIEWALLLATESTNEWS = 122;

  private static final int LAYOUT_ROWYOUTUBEVIDEO = 123;

  private static final int LAYOUT_ROWZONEFACTORITEM = 124;

  /**
   * Numbers 125 to 127 are the three spinner layouts. Each is checked against its own tag in the
   * third switch method.
   */
  private static final int LAYOUT_SIMPLESPINNERDROPDOWN = 125;

  private static final int LAYOUT_SIMPLESPINNERDROPDOWNITEM = 126;

  private static final int LAYOUT_SIMPLESPINNERITEMADDPROPERTY = 127;

  private static final int LAYOUT_TABITEMFAVOURITESAVEDSEARCHES = 128;

  private static final int LAYOUT_TABITEMMYPROPERTIES = 129;

  /**
   * Numbers 130 to 134 are the toolbar layouts, the last five entries in every table of this
   * class.
   */
  private static final int LAYOUT_TOOLBARLAYOUT = 130;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 131;

  private static final int LAYOUT_TOOLBARWITHCROSSBUTTON = 132;

  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE = 133;

  /**
   * 134 is the highest internal number and equals the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and LayoutKeys.sKeys. It falls in the third block, because (134 - 1)
   * / 50 = 2. A number above 150 would give 3, a value the routing switch in getDataBinder has no
   * case for, so a layout with such a number would come back as null.
   */
  private static final int LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON = 134;

  /**
   * Keyed by Android resource id, valued by internal number. SparseIntArray stores both as
   * primitive ints without boxing, and get on an absent id returns 0, which is how getDataBinder
   * recognizes a layout this mapper does not own. The capacity 134 gives one slot per constant,
   * and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // This static block runs once, when the class is initialized, before any method can read the
    // table. Each put pairs one resource id with one constant. If the same resource id were put
    // twice, only the later number would stay, because put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpml_retargeting, LAYOUT_ACTIVITYCPMLRETARGETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // Example trace: R.layout.activity_list_your_property maps to 6. getDataBinder computes (6 -
    // 1) / 50 = 0, and the case in internalGetViewDataBinding0 checks the tag
    // "layout/activity_list_your_property_0" before building the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_your_property, LAYOUT_ACTIVITYLISTYOURPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_floor, LAYOUT_ACTIVITYOPENFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_details_new, LAYOUT_ACTIVITYPROPERTYDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_tv, LAYOUT_ACTIVITYPROPERTYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_phone, LAYOUT_ACTIVITYSENDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_information_page, LAYOUT_ACTIVITYSTATICINFORMATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_fragment, LAYOUT_ACTIVITYWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_card_view, LAYOUT_ADDPROPERTYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_checked_child, LAYOUT_ADDPROPERTYFEATURECHECKEDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_group, LAYOUT_ADDPROPERTYFEATUREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_select_child, LAYOUT_ADDPROPERTYFEATURESELECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_feature_text_child, LAYOUT_ADDPROPERTYFEATURETEXTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_property_features_activity, LAYOUT_ADDPROPERTYFEATURESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_button_design, LAYOUT_ALERTBUTTONDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_blog, LAYOUT_APPBARBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cpml_form_submitted, LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_address, LAYOUT_CONTACTUSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_form_layout, LAYOUT_CONTACTUSFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_phone, LAYOUT_CPMLFORMFIELDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_select, LAYOUT_CPMLFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text, LAYOUT_CPMLFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpml_form_field_text_area, LAYOUT_CPMLFORMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_initiate, LAYOUT_DIALOGFEEDBACKINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_home, LAYOUT_DRAWERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_view_revision2, LAYOUT_DRAWERVIEWREVISION2);
    // This key comes from the R class of the com.talrinia.browselisting package, not the app's own R.
    // The same layout id must also be used for this layout in LayoutKeys, or getLayoutId and
    // getDataBinder will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.browselisting.R.layout.filter_property_types, LAYOUT_FILTERPROPERTYTYPES);
    // From here on, keys again come from the app's own R class, which is imported at the top of
    // the file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_plan_list_item, LAYOUT_FLOORPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_webview, LAYOUT_FRAGMENTBLOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_by_categories, LAYOUT_FRAGMENTBROWSEBYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_phone, LAYOUT_FRAGMENTCONTACTUSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_alerts, LAYOUT_FRAGMENTEMAILALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_saved_searches, LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started_page, LAYOUT_FRAGMENTGETSTARTEDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guides_webview, LAYOUT_FRAGMENTGUIDESWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_revision_2, LAYOUT_FRAGMENTHOMEREVISION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lead_buttons, LAYOUT_FRAGMENTLEADBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_alerts, LAYOUT_FRAGMENTMANAGEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_properties, LAYOUT_FRAGMENTMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_projects, LAYOUT_FRAGMENTNEWPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_webview, LAYOUT_FRAGMENTNEWSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plotfinder_webview, LAYOUT_FRAGMENTPLOTFINDERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_revision_one, LAYOUT_FRAGMENTPROFILEREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_listing_webview, LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_tv, LAYOUT_FRAGMENTPROPERTYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_type, LAYOUT_FRAGMENTPROPERTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quota, LAYOUT_FRAGMENTQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_viewed_properties, LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report_ads, LAYOUT_FRAGMENTSENDREPORTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
    // Number 64 is registered here. Its case in internalGetViewDataBinding1 expects the tag
    // "layout/horizontal_load_more_progress_0", the same string LayoutKeys maps back to this
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_load_more_progress, LAYOUT_HORIZONTALLOADMOREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview, LAYOUT_ITEMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_banner, LAYOUT_LAYOUTADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_alert_similar_properties, LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_app_version_item, LAYOUT_LAYOUTDRAWERAPPVERSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_custom_item, LAYOUT_LAYOUTDRAWERCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item, LAYOUT_LAYOUTDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_section, LAYOUT_LAYOUTDRAWERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_sub_item, LAYOUT_LAYOUTDRAWERSUBITEM);
    // This key comes from the R class of the com.talrinia.locations package. LayoutKeys must use the
    // same id for "layout/layout_error_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrinia.locations.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    // After layout_error, every remaining key uses the app's R class. Only filter_property_types
    // and layout_error draw on the R classes of other packages.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_favourite_saved_searches, LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_on_boarding, LAYOUT_LAYOUTHEADERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tabs, LAYOUT_LAYOUTHOMETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_static_page_check_list, LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_static_page_heading, LAYOUT_LAYOUTITEMSTATICPAGEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_property_category_item, LAYOUT_LAYOUTPROPERTYCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_property_by_id, LAYOUT_LAYOUTSEARCHPROPERTYBYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_your_property_dialog, LAYOUT_LISTYOURPROPERTYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listing_icons, LAYOUT_LISTINGICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_dialog, LAYOUT_LOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_alert_list_item, LAYOUT_MANAGEALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_check_dialog, LAYOUT_PRICECHECKDIALOG);
    // These two keys come from the app's R class, but their cases construct
    // PropertyDetailsIconsBindingImpl and PropertyDetailsSectionButtonLayoutBindingImpl, both
    // imported from the browselisting databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_icons, LAYOUT_PROPERTYDETAILSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_details_section_button_layout, LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_type_dialog, LAYOUT_PROPERTYTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota, LAYOUT_QUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quota_breakdown_dialog, LAYOUT_QUOTABREAKDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_ads_section, LAYOUT_ROWBANNERADSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcut_tile, LAYOUT_ROWBROWSESHORTCUTTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_browse_shortcuts_section, LAYOUT_ROWBROWSESHORTCUTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cell_header_myproperties, LAYOUT_ROWCELLHEADERMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drafts, LAYOUT_ROWDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_agency, LAYOUT_ROWGRIDAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_city_selection, LAYOUT_ROWGRIDCITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_features, LAYOUT_ROWGRIDFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grid_selection_hint, LAYOUT_ROWGRIDSELECTIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_highlight_project, LAYOUT_ROWHIGHLIGHTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_highlights_view_all, LAYOUT_ROWHIGHLIGHTSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inline_item, LAYOUT_ROWINLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_interviews_section, LAYOUT_ROWINTERVIEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_range, LAYOUT_ROWITEMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_latest_news, LAYOUT_ROWLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_listings, LAYOUT_ROWLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manage_alert, LAYOUT_ROWMANAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_properties, LAYOUT_ROWMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_section, LAYOUT_ROWNEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_projects_section, LAYOUT_ROWPROJECTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_properties_lisitng_section, LAYOUT_ROWPROPERTIESLISITNGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches, LAYOUT_ROWRECENTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches_section, LAYOUT_ROWRECENTSEARCHESSECTION);
    // Number 116. (116 - 1) / 50 = 2, so row_save_search_shimmer_item is handled in the third
    // switch method, where it is bound by TimelineBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_save_search_shimmer_item, LAYOUT_ROWSAVESEARCHSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_browse_properties, LAYOUT_ROWSHIMMERBROWSEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_highlight_project, LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_latest_news, LAYOUT_ROWSHIMMERLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shimmer_youtube_video, LAYOUT_ROWSHIMMERYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_similar_properties, LAYOUT_ROWSIMILARPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_all_latest_news, LAYOUT_ROWVIEWALLLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_youtube_video, LAYOUT_ROWYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_zonefactor_item, LAYOUT_ROWZONEFACTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown, LAYOUT_SIMPLESPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_dropdown_item, LAYOUT_SIMPLESPINNERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_spinner_item_add_property, LAYOUT_SIMPLESPINNERITEMADDPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_favourite_saved_searches, LAYOUT_TABITEMFAVOURITESAVEDSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item_my_properties, LAYOUT_TABITEMMYPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_cross_button, LAYOUT_TOOLBARWITHCROSSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_and_back_button_lower_case, LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE);
    // Last of the 134 entries. LayoutKeys holds the same 134 layouts with the reverse mapping,
    // from tag string to resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_title_back_and_share_button, LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals the one
   * tag string for that layout, for example "layout/activity_home_0". A null tag never reaches
   * this method, because getDataBinder throws first. Any other tag, whether it is not a String or
   * is the tag of a different layout, raises IllegalArgumentException naming the received tag. So
   * a view is never bound with the class of a layout it was not inflated from.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every number from 1 to 50 has a case here, and each case either returns or throws. Control
    // leaves the switch only for a number outside this block.
    switch(internalId) {
      case LAYOUT_ACTIVITYADDLOCATION: {
        // The literal is on the left of equals, so the comparison works for any tag object and is
        // false for one that is not a String. Example: tag "layout/activity_add_location_0"
        // returns an ActivityAddLocationBinding, while tag "layout/activity_home_0" arriving with
        // internal number 1 throws.
        if ("layout/activity_add_location_0".equals(tag)) {
          return new ActivityAddLocationBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows what the view
        // actually carried, which helps trace a view inflated from another layout.
        throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCPMLRETARGETING: {
        if ("layout/activity_cpml_retargeting_0".equals(tag)) {
          return new ActivityCpmlRetargetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cpml_retargeting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGETSTARTED: {
        if ("layout/activity_get_started_0".equals(tag)) {
          return new ActivityGetStartedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // The class built for activity_list_your_property is ListPropertyBindingImpl. This switch,
      // not the class name, decides which binding a layout gets.
      case LAYOUT_ACTIVITYLISTYOURPROPERTY: {
        if ("layout/activity_list_your_property_0".equals(tag)) {
          return new ListPropertyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_your_property is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOPENFLOOR: {
        if ("layout/activity_open_floor_0".equals(tag)) {
          return new ActivityOpenFloorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_floor is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROPERTYDETAILSNEW: {
        if ("layout/activity_property_details_new_0".equals(tag)) {
          return new PropertyDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_details_new is invalid. Received: " + tag);
      }
      // activity_property_tv is bound by ToolbarContainerBinding, and fragment_property_tv later
      // by ChannelsWithErrorBinding. The two layouts share part of their name but have separate
      // numbers, tags and classes.
      case LAYOUT_ACTIVITYPROPERTYTV: {
        if ("layout/activity_property_tv_0".equals(tag)) {
          return new ToolbarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_tv is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSENDPHONE: {
        if ("layout/activity_send_phone_0".equals(tag)) {
          return new ActivitySendPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_phone is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTATICINFORMATIONPAGE: {
        if ("layout/activity_static_information_page_0".equals(tag)) {
          return new ActivityStaticInformationPageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_information_page is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBVIEWFRAGMENT: {
        if ("layout/activity_webview_fragment_0".equals(tag)) {
          return new ActivityWebviewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      // Number 15, add_property_card_view, is bound by AddPropertyItemBinding. The following
      // cases, 16 to 20, cover the other add-property layouts, one class each.
      case LAYOUT_ADDPROPERTYCARDVIEW: {
        if ("layout/add_property_card_view_0".equals(tag)) {
          return new AddPropertyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_card_view is invalid. Received: " + tag);
      }
      case LAYOUT_ADDPROPERTYFEATURECHECKEDCHILD: {
        if ("layout/add_property_feature_checked_child_0".equals(tag)) {
          return new AddPropertyFeatureCheckedChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_checked_child is invalid. Received: " + tag);
      }
      case LAYOUT_ADDPROPERTYFEATUREGROUP: {
        if ("layout/add_property_feature_group_0".equals(tag)) {
          return new AddPropertyFeatureGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_group is invalid. Received: " + tag);
      }
      case LAYOUT_ADDPROPERTYFEATURESELECTCHILD: {
        if ("layout/add_property_feature_select_child_0".equals(tag)) {
          return new AddPropertyFeatureSelectChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_select_child is invalid. Received: " + tag);
      }
      case LAYOUT_ADDPROPERTYFEATURETEXTCHILD: {
        if ("layout/add_property_feature_text_child_0".equals(tag)) {
          return new FeatureCheckedChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_feature_text_child is invalid. Received: " + tag);
      }
      case LAYOUT_ADDPROPERTYFEATURESACTIVITY: {
        if ("layout/add_property_features_activity_0".equals(tag)) {
          return new AddPropertyFeaturesActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_property_features_activity is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTBUTTONDESIGN: {
        if ("layout/alert_button_design_0".equals(tag)) {
          return new AlertButtonDesignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alert_button_design is invalid. Received: " + tag);
      }
      // app_bar_blog, number 22, is bound by WebViewLayoutBinding. app_bar_home, number 23, has
      // its own case and class right after it.
      case LAYOUT_APPBARBLOG: {
        if ("layout/app_bar_blog_0".equals(tag)) {
          return new WebViewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_blog is invalid. Received: " + tag);
      }
      case LAYOUT_APPBARHOME: {
        if ("layout/app_bar_home_0".equals(tag)) {
          return new AppBarHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCPMLFORMSUBMITTED: {
        if ("layout/bottom_sheet_cpml_form_submitted_0".equals(tag)) {
          return new BottomSheetCpmlFormSubmittedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cpml_form_submitted is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTUSADDRESS: {
        if ("layout/contact_us_address_0".equals(tag)) {
          return new ContactUsAddressBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_address is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTUSFORMLAYOUT: {
        if ("layout/contact_us_form_layout_0".equals(tag)) {
          return new ContactUsFormLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_form_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTHOME: {
        if ("layout/content_home_0".equals(tag)) {
          return new ContentHomeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case LAYOUT_CPMLFORMFIELDPHONE: {
        if ("layout/cpml_form_field_phone_0".equals(tag)) {
          return new CpmlFormFieldPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_phone is invalid. Received: " + tag);
      }
      case LAYOUT_CPMLFORMFIELDSELECT: {
        if ("layout/cpml_form_field_select_0".equals(tag)) {
          return new CpmlFormFieldSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_select is invalid. Received: " + tag);
      }
      // cpml_form_field_text is bound by FormFieldBinding. The phone, select and text_area
      // variants around it each build their own Cpml-prefixed class, so the four field layouts
      // cannot be swapped by tag.
      case LAYOUT_CPMLFORMFIELDTEXT: {
        if ("layout/cpml_form_field_text_0".equals(tag)) {
          return new FormFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_text is invalid. Received: " + tag);
      }
      case LAYOUT_CPMLFORMFIELDTEXTAREA: {
        if ("layout/cpml_form_field_text_area_0".equals(tag)) {
          return new CpmlFormFieldTextAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpml_form_field_text_area is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFEEDBACKINITIATE: {
        if ("layout/dialog_feedback_initiate_0".equals(tag)) {
          return new DialogFeedbackInitiateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_initiate is invalid. Received: " + tag);
      }
      case LAYOUT_DRAWERHOME: {
        if ("layout/drawer_home_0".equals(tag)) {
          return new DrawerHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawer_home is invalid. Received: " + tag);
      }
      // drawer_view_revision2 and drawer_home are separate layouts with separate classes,
      // DrawerBinding and DrawerHomeBinding. Each checks only its own tag.
      case LAYOUT_DRAWERVIEWREVISION2: {
        if ("layout/drawer_view_revision2_0".equals(tag)) {
          return new DrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drawer_view_revision2 is invalid. Received: " + tag);
      }
      // This layout's resource id comes from the com.talrinia.browselisting R class. It is bound by
      // PropertyTypeTabsBinding.
      case LAYOUT_FILTERPROPERTYTYPES: {
        if ("layout/filter_property_types_0".equals(tag)) {
          return new PropertyTypeTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_property_types is invalid. Received: " + tag);
      }
      case LAYOUT_FLOORPLANLISTITEM: {
        if ("layout/floor_plan_list_item_0".equals(tag)) {
          // FloorPlanListItemBindingImpl comes from the browselisting databinding package, while
          // the lookup key for floor_plan_list_item is the app's own resource id.
          return new FloorPlanListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for floor_plan_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBLOGWEBVIEW: {
        if ("layout/fragment_blog_webview_0".equals(tag)) {
          return new WebViewBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBROWSEBYCATEGORIES: {
        if ("layout/fragment_browse_by_categories_0".equals(tag)) {
          return new FragmentBrowseByCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_by_categories is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTUSPHONE: {
        if ("layout/fragment_contact_us_phone_0".equals(tag)) {
          return new FragmentContactUsPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_phone is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEMAILALERTS: {
        if ("layout/fragment_email_alerts_0".equals(tag)) {
          return new FragmentEmailAlertsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_alerts is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFAVOURITESAVEDSEARCHES: {
        if ("layout/fragment_favourite_saved_searches_0".equals(tag)) {
          return new FragmentFavouriteSavedSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_saved_searches is invalid. Received: " + tag);
      }
      // fragment_get_started_page, number 44, is bound by GetStartedBinding2.
      // activity_get_started, number 4, is a different layout with its own case near the top of
      // this switch.
      case LAYOUT_FRAGMENTGETSTARTEDPAGE: {
        if ("layout/fragment_get_started_page_0".equals(tag)) {
          return new GetStartedBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_started_page is invalid. Received: " + tag);
      }
      // fragment_guides_webview is bound by WebViewBindingImpl, and fragment_blog_webview, a few
      // cases earlier, by WebViewBindingImpl2. Each case accepts only its own tag.
      case LAYOUT_FRAGMENTGUIDESWEBVIEW: {
        if ("layout/fragment_guides_webview_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guides_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEREVISION2: {
        if ("layout/fragment_home_revision_2_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_revision_2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLEADBUTTONS: {
        if ("layout/fragment_lead_buttons_0".equals(tag)) {
          return new LeadContactButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_buttons is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGEALERTS: {
        if ("layout/fragment_manage_alerts_0".equals(tag)) {
          return new FragmentManageAlertsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_alerts is invalid. Received: " + tag);
      }
      // Number 50, the final case of this block. fragment_more is bound by MoreItemsBinding.
      case LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new MoreItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, which getDataBinder's routing never
    // produces. Null here is the same answer given for a layout this mapper does not know.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, with the same tag rule as internalGetViewDataBinding0: a
   * matching tag constructs the binding, and any other tag throws IllegalArgumentException
   * carrying the received value. Example: quota is number 91 and arrives here because (91 - 1) /
   * 50 = 1. With tag "layout/quota_0" it yields a QuotaBinding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_FRAGMENTMYPROPERTIES: {
        if ("layout/fragment_my_properties_0".equals(tag)) {
          return new FragmentMyPropertiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_properties is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWPROJECTS: {
        if ("layout/fragment_new_projects_0".equals(tag)) {
          return new FragmentNewProjectsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_projects is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWSWEBVIEW: {
        if ("layout/fragment_news_webview_0".equals(tag)) {
          return new FragmentNewsWebviewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLOTFINDERWEBVIEW: {
        if ("layout/fragment_plotfinder_webview_0".equals(tag)) {
          return new FragmentPlotfinderWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plotfinder_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILEREVISIONONE: {
        if ("layout/fragment_profile_revision_one_0".equals(tag)) {
          return new FragmentProfileRevisionOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_revision_one is invalid. Received: " + tag);
      }
      // fragment_project_listing_webview is bound by MainLayoutBinding. The several webview
      // layouts in this mapper each map to their own class, so their cases are not
      // interchangeable.
      case LAYOUT_FRAGMENTPROJECTLISTINGWEBVIEW: {
        if ("layout/fragment_project_listing_webview_0".equals(tag)) {
          return new MainLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_listing_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROPERTYTV: {
        if ("layout/fragment_property_tv_0".equals(tag)) {
          return new ChannelsWithErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_tv is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROPERTYTYPE: {
        if ("layout/fragment_property_type_0".equals(tag)) {
          return new PropertyCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUOTA: {
        if ("layout/fragment_quota_0".equals(tag)) {
          return new FragmentQuotaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quota is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECENTLYVIEWEDPROPERTIES: {
        if ("layout/fragment_recently_viewed_properties_0".equals(tag)) {
          return new RecentlyViewedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_viewed_properties is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSENDREPORTADS: {
        if ("layout/fragment_send_report_ads_0".equals(tag)) {
          return new SendReportAdsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_report_ads is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTYOUTUBEPLAYER: {
        if ("layout/fragment_youtube_player_0".equals(tag)) {
          return new FragmentYoutubePlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_player is invalid. Received: " + tag);
      }
      // Number 64. The progress layout still needs its exact tag,
      // "layout/horizontal_load_more_progress_0", before ProgressBarBindingImpl is constructed.
      case LAYOUT_HORIZONTALLOADMOREPROGRESS: {
        if ("layout/horizontal_load_more_progress_0".equals(tag)) {
          return new ProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_load_more_progress is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGRIDVIEW: {
        if ("layout/item_gridview_0".equals(tag)) {
          return new SearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gridview is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVIEWALL: {
        if ("layout/item_view_all_0".equals(tag)) {
          return new ItemViewAllBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADBANNER: {
        if ("layout/layout_ad_banner_0".equals(tag)) {
          return new LayoutAdBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_banner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHECKALERTSIMILARPROPERTIES: {
        if ("layout/layout_check_alert_similar_properties_0".equals(tag)) {
          return new LayoutCheckAlertSimilarPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_alert_similar_properties is invalid. Received: " + tag);
      }
      // The four drawer item layouts, numbers 69, 70, 71 and 73, are bound by DrawerItemBinding,
      // DrawerItemBinding2, DrawerItemBinding3 and DrawerItemBinding4 in that order.
      // layout_drawer_section, number 72, has its own class in between.
      case LAYOUT_LAYOUTDRAWERAPPVERSIONITEM: {
        if ("layout/layout_drawer_app_version_item_0".equals(tag)) {
          return new DrawerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_app_version_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDRAWERCUSTOMITEM: {
        if ("layout/layout_drawer_custom_item_0".equals(tag)) {
          return new DrawerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_custom_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDRAWERITEM: {
        if ("layout/layout_drawer_item_0".equals(tag)) {
          return new DrawerItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDRAWERSECTION: {
        if ("layout/layout_drawer_section_0".equals(tag)) {
          return new LayoutDrawerSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_section is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDRAWERSUBITEM: {
        if ("layout/layout_drawer_sub_item_0".equals(tag)) {
          return new DrawerItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawer_sub_item is invalid. Received: " + tag);
      }
      // The layout_error resource id comes from the com.talrinia.locations R class. It is bound by
      // SearchResultErrorBinding.
      case LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new SearchResultErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTERRORFAVOURITESAVEDSEARCHES: {
        if ("layout/layout_error_favourite_saved_searches_0".equals(tag)) {
          return new LayoutErrorFavouriteSavedSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_favourite_saved_searches is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHEADERONBOARDING: {
        if ("layout/layout_header_on_boarding_0".equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_on_boarding is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMETABS: {
        if ("layout/layout_home_tabs_0".equals(tag)) {
          return new TabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tabs is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTITEMSTATICPAGECHECKLIST: {
        if ("layout/layout_item_static_page_check_list_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_static_page_check_list is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTITEMSTATICPAGEHEADING: {
        if ("layout/layout_item_static_page_heading_0".equals(tag)) {
          return new LayoutItemStaticPageHeadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_static_page_heading is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPROPERTYCATEGORYITEM: {
        if ("layout/layout_property_category_item_0".equals(tag)) {
          return new LayoutPropertyCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_property_category_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHPROPERTYBYID: {
        if ("layout/layout_search_property_by_id_0".equals(tag)) {
          return new LayoutSearchPropertyByIdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_property_by_id is invalid. Received: " + tag);
      }
      // list_your_property_dialog, number 82, is bound by TitleDialogBinding, which is a separate
      // layout and class from activity_list_your_property.
      case LAYOUT_LISTYOURPROPERTYDIALOG: {
        if ("layout/list_your_property_dialog_0".equals(tag)) {
          return new TitleDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_your_property_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_LISTINGICONS: {
        if ("layout/listing_icons_0".equals(tag)) {
          return new PropertyMediaCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listing_icons is invalid. Received: " + tag);
      }
      case LAYOUT_LOCATIONDIALOG: {
        if ("layout/location_dialog_0".equals(tag)) {
          return new LocationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_MANAGEALERTLISTITEM: {
        if ("layout/manage_alert_list_item_0".equals(tag)) {
          return new AlertItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for manage_alert_list_item is invalid. Received: " + tag);
      }
      // nav_header_home, number 86, is bound by LoginNameBinding. price_check_dialog, number 87,
      // follows with AlertDialogBinding.
      case LAYOUT_NAVHEADERHOME: {
        if ("layout/nav_header_home_0".equals(tag)) {
          return new LoginNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
      }
      case LAYOUT_PRICECHECKDIALOG: {
        if ("layout/price_check_dialog_0".equals(tag)) {
          return new AlertDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_check_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_PROPERTYDETAILSICONS: {
        if ("layout/property_details_icons_0".equals(tag)) {
          // This case and the next construct classes imported from the browselisting databinding
          // package, while their lookup keys are resource ids from the app's R class.
          return new PropertyDetailsIconsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for property_details_icons is invalid. Received: " + tag);
      }
      case LAYOUT_PROPERTYDETAILSSECTIONBUTTONLAYOUT: {
        if ("layout/property_details_section_button_layout_0".equals(tag)) {
          return new PropertyDetailsSectionButtonLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for property_details_section_button_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PROPERTYTYPEDIALOG: {
        if ("layout/property_type_dialog_0".equals(tag)) {
          return new PropertyTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for property_type_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_QUOTA: {
        if ("layout/quota_0".equals(tag)) {
          return new QuotaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quota is invalid. Received: " + tag);
      }
      case LAYOUT_QUOTABREAKDOWNDIALOG: {
        if ("layout/quota_breakdown_dialog_0".equals(tag)) {
          return new QuotaBreakdownDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quota_breakdown_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBANNERADSSECTION: {
        if ("layout/row_banner_ads_section_0".equals(tag)) {
          return new RowBannerAdsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_ads_section is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBROWSESHORTCUTTILE: {
        if ("layout/row_browse_shortcut_tile_0".equals(tag)) {
          return new RowBrowseShortcutTileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_browse_shortcut_tile is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBROWSESHORTCUTSSECTION: {
        if ("layout/row_browse_shortcuts_section_0".equals(tag)) {
          return new BrowseCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_browse_shortcuts_section is invalid. Received: " + tag);
      }
      // row_cell_header_myproperties, number 96, is bound by LabelBinding. row_drafts, number 97,
      // follows with PropertyDraftItemBinding.
      case LAYOUT_ROWCELLHEADERMYPROPERTIES: {
        if ("layout/row_cell_header_myproperties_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_cell_header_myproperties is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDRAFTS: {
        if ("layout/row_drafts_0".equals(tag)) {
          return new PropertyDraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_drafts is invalid. Received: " + tag);
      }
      // row_grid_agency, number 98, is bound by CloseButtonBinding. The grid layouts from 98 to
      // 101 are split across two switch methods: 98 to 100 here, and 101 in
      // internalGetViewDataBinding2.
      case LAYOUT_ROWGRIDAGENCY: {
        if ("layout/row_grid_agency_0".equals(tag)) {
          return new CloseButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_agency is invalid. Received: " + tag);
      }
      case LAYOUT_ROWGRIDCITYSELECTION: {
        if ("layout/row_grid_city_selection_0".equals(tag)) {
          return new RowGridCitySelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_city_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ROWGRIDFEATURES: {
        if ("layout/row_grid_features_0".equals(tag)) {
          // Number 100, the last case of internalGetViewDataBinding1.
          return new FeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_features is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder's routing does not send
    // here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 134, a last block of up to 50 that is only partly filled.
   * Example: row_grid_selection_hint is 101, and (101 - 1) / 50 = 2 makes its case the first one
   * here. toolbar_with_title_back_and_share_button is 134 and the last. Tag checks and exceptions
   * follow the same rule as in the other two switch methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_ROWGRIDSELECTIONHINT: {
        if ("layout/row_grid_selection_hint_0".equals(tag)) {
          return new RowGridSelectionHintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_grid_selection_hint is invalid. Received: " + tag);
      }
      case LAYOUT_ROWHIGHLIGHTPROJECT: {
        if ("layout/row_highlight_project_0".equals(tag)) {
          return new RowHighlightProjectBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_highlight_project is invalid. Received: " + tag);
      }
      case LAYOUT_ROWHIGHLIGHTSVIEWALL: {
        if ("layout/row_highlights_view_all_0".equals(tag)) {
          return new ViewAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_highlights_view_all is invalid. Received: " + tag);
      }
      case LAYOUT_ROWINLINEITEM: {
        if ("layout/row_inline_item_0".equals(tag)) {
          // RowInlineItemBindingImpl is imported from the browselisting databinding package. The
          // key for row_inline_item in both tables still comes from the app's R class.
          return new RowInlineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_inline_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWINTERVIEWSSECTION: {
        if ("layout/row_interviews_section_0".equals(tag)) {
          return new RowInterviewsSectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_interviews_section is invalid. Received: " + tag);
      }
      case LAYOUT_ROWITEMRANGE: {
        if ("layout/row_item_range_0".equals(tag)) {
          return new RowItemRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_item_range is invalid. Received: " + tag);
      }
      case LAYOUT_ROWLATESTNEWS: {
        if ("layout/row_latest_news_0".equals(tag)) {
          return new RowLatestNewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_latest_news is invalid. Received: " + tag);
      }
      // row_listings, number 108, is bound by PropertyCardBinding, and row_my_properties, number
      // 110, by PropertyItemBinding. The listing rows do not share a class.
      case LAYOUT_ROWLISTINGS: {
        if ("layout/row_listings_0".equals(tag)) {
          return new PropertyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_listings is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMANAGEALERT: {
        if ("layout/row_manage_alert_0".equals(tag)) {
          return new RowManageAlertBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_manage_alert is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMYPROPERTIES: {
        if ("layout/row_my_properties_0".equals(tag)) {
          return new PropertyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_my_properties is invalid. Received: " + tag);
      }
      case LAYOUT_ROWNEWSSECTION: {
        if ("layout/row_news_section_0".equals(tag)) {
          return new LatestNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_news_section is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPROJECTSSECTION: {
        if ("layout/row_projects_section_0".equals(tag)) {
          return new HighlightsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_projects_section is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPROPERTIESLISITNGSECTION: {
        if ("layout/row_properties_lisitng_section_0".equals(tag)) {
          return new RowPropertiesListingSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_properties_lisitng_section is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRECENTSEARCHES: {
        if ("layout/row_recent_searches_0".equals(tag)) {
          return new RowRecentSearchesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_searches is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRECENTSEARCHESSECTION: {
        if ("layout/row_recent_searches_section_0".equals(tag)) {
          return new RecentSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_searches_section is invalid. Received: " + tag);
      }
      // row_save_search_shimmer_item, number 116, is bound by TimelineBindingImpl. The shimmer
      // rows 117 to 120 that follow each have their own class.
      case LAYOUT_ROWSAVESEARCHSHIMMERITEM: {
        if ("layout/row_save_search_shimmer_item_0".equals(tag)) {
          return new TimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_save_search_shimmer_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIMMERBROWSEPROPERTIES: {
        if ("layout/row_shimmer_browse_properties_0".equals(tag)) {
          return new RowShimmerBrowsePropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_browse_properties is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIMMERHIGHLIGHTPROJECT: {
        if ("layout/row_shimmer_highlight_project_0".equals(tag)) {
          return new RowShimmerHighlightProjectBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_highlight_project is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIMMERLATESTNEWS: {
        if ("layout/row_shimmer_latest_news_0".equals(tag)) {
          return new RowShimmerLatestNewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_latest_news is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIMMERYOUTUBEVIDEO: {
        if ("layout/row_shimmer_youtube_video_0".equals(tag)) {
          return new RowShimmerYoutubeVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_shimmer_youtube_video is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSIMILARPROPERTIES: {
        if ("layout/row_similar_properties_0".equals(tag)) {
          return new RowSimilarPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_similar_properties is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVIEWALLLATESTNEWS: {
        if ("layout/row_view_all_latest_news_0".equals(tag)) {
          return new RowViewAllLatestNewsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_view_all_latest_news is invalid. Received: " + tag);
      }
      case LAYOUT_ROWYOUTUBEVIDEO: {
        if ("layout/row_youtube_video_0".equals(tag)) {
          return new RowYoutubeVideoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_youtube_video is invalid. Received: " + tag);
      }
      case LAYOUT_ROWZONEFACTORITEM: {
        if ("layout/row_zonefactor_item_0".equals(tag)) {
          return new RowZonefactorItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_zonefactor_item is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLESPINNERDROPDOWN: {
        if ("layout/simple_spinner_dropdown_0".equals(tag)) {
          return new SimpleSpinnerDropdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLESPINNERDROPDOWNITEM: {
        if ("layout/simple_spinner_dropdown_item_0".equals(tag)) {
          return new SimpleSpinnerDropdownItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_dropdown_item is invalid. Received: " + tag);
      }
      // simple_spinner_item_add_property, number 127, is bound by SpinnerItemBinding. It is the
      // last of the three spinner cases.
      case LAYOUT_SIMPLESPINNERITEMADDPROPERTY: {
        if ("layout/simple_spinner_item_add_property_0".equals(tag)) {
          return new SpinnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_spinner_item_add_property is invalid. Received: " + tag);
      }
      // tab_item_favourite_saved_searches, number 128, is bound by TabTitleBinding.
      // tab_item_my_properties, number 129, follows with its own class.
      case LAYOUT_TABITEMFAVOURITESAVEDSEARCHES: {
        if ("layout/tab_item_favourite_saved_searches_0".equals(tag)) {
          return new TabTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_favourite_saved_searches is invalid. Received: " + tag);
      }
      case LAYOUT_TABITEMMYPROPERTIES: {
        if ("layout/tab_item_my_properties_0".equals(tag)) {
          return new TabItemMyPropertiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_my_properties is invalid. Received: " + tag);
      }
      // The five toolbar cases, numbers 130 to 134, close the switch. Each compares against its
      // own full tag, so toolbar_with_back_button and
      // toolbar_with_title_and_back_button_lower_case stay apart even though both names contain
      // "back_button".
      case LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARWITHBACKBUTTON: {
        if ("layout/toolbar_with_back_button_0".equals(tag)) {
          return new ToolbarWithBackButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARWITHCROSSBUTTON: {
        if ("layout/toolbar_with_cross_button_0".equals(tag)) {
          return new ToolbarWithCrossButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_cross_button is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARWITHTITLEANDBACKBUTTONLOWERCASE: {
        if ("layout/toolbar_with_title_and_back_button_lower_case_0".equals(tag)) {
          return new ToolbarWithTitleAndBackButtonLowerCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_button_lower_case is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARWITHTITLEBACKANDSHAREBUTTON: {
        if ("layout/toolbar_with_title_back_and_share_button_0".equals(tag)) {
          // Number 134 is the highest internal number, so this is the final case any lookup can
          // reach.
          return new ToolbarWithTitleBackAndShareButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_title_back_and_share_button is invalid. Received: " + tag);
      }
    }
    // Reached for the unassigned numbers 135 to 150, or for any number outside this block.
    // getDataBinder never produces either while the largest constant is 134.
    return null;
  }

  /**
   * Finds the binding for a layout inflated to a single root view. INTERNAL_LAYOUT_ID_LOOKUP turns
   * the resource id into an internal number. A result of 0 means the layout is not owned here, and
   * null is returned without touching the view. For a known layout the view must carry a non-null
   * tag, and the number picks one of three switch methods by block of 50. That method checks the
   * tag and constructs the binding. Example: R.layout.fragment_more gives 50, (50 - 1) / 50 = 0,
   * so it goes to internalGetViewDataBinding0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module gives 0 here
    // and falls through to the final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts, so a view from another module's layout is never
      // inspected by this mapper.
      Object tag = view.getTag();
      // A view of a known layout with no tag fails here with RuntimeException, before routing. A
      // non-null but wrong tag is rejected later, in the switch method, with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Quotient 0 covers internal numbers 1 to 50; for example, 1 gives 0 / 50 = 0.
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        // Quotient 1 covers internal numbers 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
        // Quotient 2 covers internal numbers 101 to 134. No higher quotient occurs while 134 is
        // the largest number, so the switch has no default.
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Null here means the layout id is not in this mapper's table.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id through LayoutKeys. A null tag and an
   * unknown tag both give 0, which Android never assigns as a resource id, so 0 can mean not
   * found. Example: "layout/quota_0" returns R.layout.quota, and passing that id to getDataBinder
   * gives internal number 91 and a QuotaBinding. The first call initializes LayoutKeys and fills
   * its table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same value an unknown tag gets on the following
    // lines.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and a missing key yields null rather than 0. That is why the
    // next line checks before unboxing.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is replaced by 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its variable name through BrIdKeys; for example, 255 gives
   * "viewModel". An id outside 0 to 260 gives null, because SparseArray.get returns null for a
   * missing key, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for layouts whose inflation yields several root views. It returns null for a null or
   * empty array. For a known layout it requires a tag on the first view and throws
   * RuntimeException if that tag is null. No path here constructs a binding, so every path that
   * does not throw ends in null, whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, which on an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 marks a layout this mapper does not own.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other root views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this null.
    return null;
  }

  /**
   * Lists the mappers of other modules and libraries, so that layouts, tags and binding ids this
   * mapper does not own can still be resolved. Each call builds a new list with eight new mapper
   * instances. The initial capacity of 8 equals the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The data binding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.resources.AppResourcesDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    // The browselisting and locations packages are also where the R classes for
    // filter_property_types and layout_error come from in this mapper's own tables.
    result.add(new com.talrinia.browselisting.DataBinderMapperImpl());
    result.add(new com.talrinia.locations.DataBinderMapperImpl());
    result.add(new app.resources2.AppResources2DataBinderMapper());
    result.add(new com.talrinia.networking.DataBinderMapperImpl());
    result.add(new com.talrinia.recommenderovation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding ids. As a nested static class, its table is built on first use,
   * by the first call to convertBrIdToString, rather than when AppDataBinderMapper is initialized.
   */
  private static class BrIdKeys {
    /**
     * 261 entries, ids 0 through 260 with no gaps, in alphabetical order of name. The capacity
     * matches, so the arrays do not grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(261);

    static {
      // Id 0 is named "_all". Every other id names one bindable variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "adResponse");
      sKeys.put(2, "alertDetail");
      sKeys.put(3, "amenities");
      sKeys.put(4, "amenity");
      sKeys.put(5, "apiStatus");
      sKeys.put(6, "appManager");
      sKeys.put(7, "appUserManager");
      sKeys.put(8, "appVersion");
      sKeys.put(9, "applyForLoanModel");
      sKeys.put(10, "area");
      sKeys.put(11, "areaMax");
      sKeys.put(12, "areaMin");
      sKeys.put(13, "areaText");
      sKeys.put(14, "areaUnit");
      sKeys.put(15, "areaUnitTitle");
      sKeys.put(16, "areaUtils");
      sKeys.put(17, "baths");
      sKeys.put(18, "bgcolor");
      sKeys.put(19, "bottomSheetModel");
      sKeys.put(20, "btnText");
      sKeys.put(21, "buttonTag");
      sKeys.put(22, "buttonTitle");
      sKeys.put(23, "callButtonClickListener");
      sKeys.put(24, "callbackListener");
      sKeys.put(25, "cell");
      sKeys.put(26, "checked");
      sKeys.put(27, "city");
      sKeys.put(28, "cityErrorString");
      sKeys.put(29, "communicationModel");
      sKeys.put(30, "confirmPassword");
      sKeys.put(31, "confirmPasswordErrorString");
      sKeys.put(32, "context");
      sKeys.put(33, "convertedArea");
      sKeys.put(34, "cpmlFormData");
      sKeys.put(35, "creditsAvailable");
      sKeys.put(36, "creditsConsume");
      sKeys.put(37, "currencyUnit");
      sKeys.put(38, "currencyUnitTitle");
      sKeys.put(39, "currencyUtils");
      sKeys.put(40, "currentPosition");
      sKeys.put(41, "defaultAreaUnit");
      sKeys.put(42, "deposit");
      sKeys.put(43, "desc");
      sKeys.put(44, "description");
      sKeys.put(45, "detailAvailable");
      sKeys.put(46, "disableEditing");
      sKeys.put(47, "downPaymentPercentage");
      sKeys.put(48, "downPaymentSeekbarValue");
      sKeys.put(49, "downpayment");
      sKeys.put(50, "drawableInt");
      sKeys.put(51, "drawableStart");
      sKeys.put(52, "drawerItem");
      sKeys.put(53, "drawerItemSection");
      sKeys.put(54, "elevation");
      sKeys.put(55, "email");
      sKeys.put(56, "emailAlert");
      sKeys.put(57, "emailErrorString");
      sKeys.put(58, "errorEmail");
      sKeys.put(59, "errorResponse");
      sKeys.put(60, "errorString");
      sKeys.put(61, "errorViewVisibility");
      sKeys.put(62, "favourite");
      sKeys.put(63, "featureValue");
      sKeys.put(64, "featuresCount");
      sKeys.put(65, "featuresList");
      sKeys.put(66, "firstName");
      sKeys.put(67, "firstNameErrorString");
      sKeys.put(68, "floorPlan");
      sKeys.put(69, "floorPlans");
      sKeys.put(70, "focused");
      sKeys.put(71, "formFieldSchema");
      sKeys.put(72, "getStartedData");
      sKeys.put(73, "heading");
      sKeys.put(74, "icon");
      sKeys.put(75, "illustrationIcon");
      sKeys.put(76, "imageUrl");
      sKeys.put(77, "imagesCount");
      sKeys.put(78, "inDraft");
      sKeys.put(79, "infoText");
      sKeys.put(80, "interestRate");
      sKeys.put(81, "interestRateMaxValue");
      sKeys.put(82, "interestRateSeekBarValue");
      sKeys.put(83, "interestRateStr");
      sKeys.put(84, "introMessage");
      sKeys.put(85, "isAllowed");
      sKeys.put(86, "isChecked");
      sKeys.put(87, "isError");
      sKeys.put(88, "isFatCardEnabled");
      sKeys.put(89, "isFavourite");
      sKeys.put(90, "isFeedbackCompleted");
      sKeys.put(91, "isLoggedIn");
      sKeys.put(92, "isPressed");
      sKeys.put(93, "isPrimaryLocaleEnabled");
      sKeys.put(94, "isRTL");
      sKeys.put(95, "isRecommenderEnabled");
      sKeys.put(96, "isSearchSaved");
      sKeys.put(97, "isShowCloseButton");
      sKeys.put(98, "isShowNegativeButton");
      sKeys.put(99, "isSimilarPropertiesAvailable");
      sKeys.put(100, "isUserLoggedIn");
      sKeys.put(101, "isVerified");
      sKeys.put(102, "isWhatsAppEnabled");
      sKeys.put(103, "isWhatsappEnable");
      sKeys.put(104, "isZonefactorEnabled");
      sKeys.put(105, "issueErrorString");
      sKeys.put(106, "itemModel");
      sKeys.put(107, "keyValueModel");
      sKeys.put(108, "language");
      sKeys.put(109, "languageEnum");
      sKeys.put(110, "lastSearch");
      sKeys.put(111, "latitude");
      sKeys.put(112, "layoutHeight");
      sKeys.put(113, "layoutWidth");
      sKeys.put(114, "leadButtonListener");
      sKeys.put(115, "listingContact");
      sKeys.put(116, "loanPeroid");
      sKeys.put(117, "loanPeroidSeekBarValue");
      sKeys.put(118, "location");
      sKeys.put(119, "locationErrorString");
      sKeys.put(120, "locationInfo");
      sKeys.put(121, "locationList");
      sKeys.put(122, "locationTextLang1");
      sKeys.put(123, "locationTextLang2");
      sKeys.put(124, "locationTitle");
      sKeys.put(125, "longitude");
      sKeys.put(126, "mapBaseSearchFragment");
      sKeys.put(127, "maxHint");
      sKeys.put(128, "maxValue");
      sKeys.put(129, "menuVisibility");
      sKeys.put(130, "message");
      sKeys.put(131, "messageErrorString");
      sKeys.put(132, "messageTxt");
      sKeys.put(133, "minHint");
      sKeys.put(134, "minValue");
      sKeys.put(135, "mobile");
      sKeys.put(136, "mobileErrorString");
      sKeys.put(137, "model");
      sKeys.put(138, "monthlyInstallment");
      sKeys.put(139, "mortgageModel");
      sKeys.put(140, "name");
      sKeys.put(141, "nameErrorString");
      sKeys.put(142, "nearbyImage");
      sKeys.put(143, "nearbyInfo");
      sKeys.put(144, "needAnAccountString");
      sKeys.put(145, "neighbourhoodList");
      sKeys.put(146, "newCtaDesign");
      sKeys.put(147, "newsInfoModel");
      sKeys.put(148, "numResult");
      sKeys.put(149, "parentId");
      sKeys.put(150, "password");
      sKeys.put(151, "passwordErrorString");
      sKeys.put(152, "payableOverYears");
      sKeys.put(153, "paymentBreakDownInterest");
      sKeys.put(154, "paymentBreakDownMax");
      sKeys.put(155, "paymentBreakDownPrinciple");
      sKeys.put(156, "paymentBreakDownValue");
      sKeys.put(157, "paymentOverYears");
      sKeys.put(158, "percentageValue");
      sKeys.put(159, "percentageYear");
      sKeys.put(160, "performance");
      sKeys.put(161, "permitNumber");
      sKeys.put(162, "phone");
      sKeys.put(163, "phoneErrorString");
      sKeys.put(164, "phoneNumber");
      sKeys.put(165, "phoneNumberErrorString");
      sKeys.put(166, "placeType");
      sKeys.put(167, "planLocation");
      sKeys.put(168, "position");
      sKeys.put(169, "positiveButtonTitle");
      sKeys.put(170, "preferenceHandler");
      sKeys.put(171, "price");
      sKeys.put(172, "priceCheckModel");
      sKeys.put(173, "priceMax");
      sKeys.put(174, "priceMin");
      sKeys.put(175, "priceSeekBarValue");
      sKeys.put(176, "priceUnit");
      sKeys.put(177, "product");
      sKeys.put(178, "projectInfoModel");
      sKeys.put(179, "propType");
      sKeys.put(180, "propTypeErrorString");
      sKeys.put(181, "propertyInfo");
      sKeys.put(182, "propertyPackage");
      sKeys.put(183, "propertySearchQueryModel");
      sKeys.put(184, "propertyStats");
      sKeys.put(185, "propertyStatusUpdateCount");
      sKeys.put(186, "propertyTitle");
      sKeys.put(187, "propertyTypeInfo");
      sKeys.put(188, "propertyVisibility");
      sKeys.put(189, "purpose");
      sKeys.put(190, "purposeErrorString");
      sKeys.put(191, "purposeId");
      sKeys.put(192, "quickFilter");
      sKeys.put(193, "quickFilterModel");
      sKeys.put(194, "quotaAvailable");
      sKeys.put(195, "quotaItem");
      sKeys.put(196, "quotaStr");
      sKeys.put(197, "quotaTitle");
      sKeys.put(198, "quotaTotal");
      sKeys.put(199, "quotaUsed");
      sKeys.put(200, "quotaValue");
      sKeys.put(201, "rangesDialog");
      sKeys.put(202, "rank");
      sKeys.put(203, "ratingValue");
      sKeys.put(204, "recentSearchesHelper");
      sKeys.put(205, "retryListener");
      sKeys.put(206, "role");
      sKeys.put(207, "roleErrorString");
      sKeys.put(208, "roleId");
      sKeys.put(209, "roleTitle");
      sKeys.put(210, "searchItem");
      sKeys.put(211, "searchName");
      sKeys.put(212, "selectedAreaUnit");
      sKeys.put(213, "selectedCity");
      sKeys.put(214, "selectedCurrencyUnit");
      sKeys.put(215, "selectedLanguage");
      sKeys.put(216, "selectedLanguageStr");
      sKeys.put(217, "selectedPosition");
      sKeys.put(218, "selectedRoleId");
      sKeys.put(219, "sendReportAdsFragment");
      sKeys.put(220, "shareBtnVisibility");
      sKeys.put(221, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(222, "show3dLive");
      sKeys.put(223, "showGroupError");
      sKeys.put(224, "showLoading");
      sKeys.put(225, "showNewTag");
      sKeys.put(226, "smsBtnVisibility");
      sKeys.put(227, "spinAdapter");
      sKeys.put(228, "spinAdapterArea");
      sKeys.put(229, "spinAdapterCurrency");
      sKeys.put(230, "spinAdapterLanguage");
      sKeys.put(231, "spinAdapterReport");
      sKeys.put(232, "surName");
      sKeys.put(233, "surNameErrorString");
      sKeys.put(234, "tabIcon");
      sKeys.put(235, "tabText");
      sKeys.put(236, "tabTitle");
      sKeys.put(237, "test");
      sKeys.put(238, "text");
      sKeys.put(239, "title");
      sKeys.put(240, "titleText");
      sKeys.put(241, "toAllowOpenFilter");
      sKeys.put(242, "toShowHamburgerMenu");
      sKeys.put(243, "toolbarTitle");
      sKeys.put(244, "trucheckEnabled");
      sKeys.put(245, "typeId");
      sKeys.put(246, "typeParentId");
      sKeys.put(247, "userDataInfo");
      sKeys.put(248, "userName");
      sKeys.put(249, "userProfile");
      sKeys.put(250, "userRoleAdapter");
      sKeys.put(251, "value");
      sKeys.put(252, "valueData");
      sKeys.put(253, "videoItem");
      sKeys.put(254, "videoUrl");
      sKeys.put(255, "viewModel");
      sKeys.put(256, "visibility");
      sKeys.put(257, "vm");
      sKeys.put(258, "wantedFor");
      sKeys.put(259, "webViewClient");
      // 260 is the highest id; convertBrIdToString returns null for anything above it.
      sKeys.put(260, "webViewUrl");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its static block runs on the first access
   * to sKeys. Every key has the form "layout/<name>_0", the same string the switch methods compare
   * with the view's tag. Every value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an
   * internal number. The two tables must therefore list the same 134 layouts with the same ids, or
   * a tag could resolve to a layout getDataBinder does not know.
   */
  private static class LayoutKeys {
    /**
     * HashMap rounds the requested capacity of 134 up to 256 buckets. At the default load factor
     * of 0.75 the resize threshold is 192, so the 134 puts never cause a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Keys are full tag strings, not bare layout names. A tag without the "layout/" prefix or
      // the "_0" suffix is not found, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_location_0", R.layout.activity_add_location);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_cpml_retargeting_0", R.layout.activity_cpml_retargeting);
      sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // This tag, the resource id it maps to, and the case for number 6 all name the same layout,
      // activity_list_your_property, so a round trip from tag to binding lands on
      // ListPropertyBindingImpl.
      sKeys.put("layout/activity_list_your_property_0", R.layout.activity_list_your_property);
      sKeys.put("layout/activity_open_floor_0", R.layout.activity_open_floor);
      sKeys.put("layout/activity_property_details_new_0", R.layout.activity_property_details_new);
      sKeys.put("layout/activity_property_tv_0", R.layout.activity_property_tv);
      sKeys.put("layout/activity_send_phone_0", R.layout.activity_send_phone);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_static_information_page_0", R.layout.activity_static_information_page);
      sKeys.put("layout/activity_webview_fragment_0", R.layout.activity_webview_fragment);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/add_property_card_view_0", R.layout.add_property_card_view);
      sKeys.put("layout/add_property_feature_checked_child_0", R.layout.add_property_feature_checked_child);
      sKeys.put("layout/add_property_feature_group_0", R.layout.add_property_feature_group);
      sKeys.put("layout/add_property_feature_select_child_0", R.layout.add_property_feature_select_child);
      sKeys.put("layout/add_property_feature_text_child_0", R.layout.add_property_feature_text_child);
      sKeys.put("layout/add_property_features_activity_0", R.layout.add_property_features_activity);
      sKeys.put("layout/alert_button_design_0", R.layout.alert_button_design);
      sKeys.put("layout/app_bar_blog_0", R.layout.app_bar_blog);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/bottom_sheet_cpml_form_submitted_0", R.layout.bottom_sheet_cpml_form_submitted);
      sKeys.put("layout/contact_us_address_0", R.layout.contact_us_address);
      sKeys.put("layout/contact_us_form_layout_0", R.layout.contact_us_form_layout);
      sKeys.put("layout/content_home_0", R.layout.content_home);
      sKeys.put("layout/cpml_form_field_phone_0", R.layout.cpml_form_field_phone);
      sKeys.put("layout/cpml_form_field_select_0", R.layout.cpml_form_field_select);
      sKeys.put("layout/cpml_form_field_text_0", R.layout.cpml_form_field_text);
      sKeys.put("layout/cpml_form_field_text_area_0", R.layout.cpml_form_field_text_area);
      sKeys.put("layout/dialog_feedback_initiate_0", R.layout.dialog_feedback_initiate);
      sKeys.put("layout/drawer_home_0", R.layout.drawer_home);
      sKeys.put("layout/drawer_view_revision2_0", R.layout.drawer_view_revision2);
      // The value comes from the com.talrinia.browselisting R class, matching the key used in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/filter_property_types_0", com.talrinia.browselisting.R.layout.filter_property_types);
      sKeys.put("layout/floor_plan_list_item_0", R.layout.floor_plan_list_item);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_blog_webview_0", R.layout.fragment_blog_webview);
      sKeys.put("layout/fragment_browse_by_categories_0", R.layout.fragment_browse_by_categories);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_phone_0", R.layout.fragment_contact_us_phone);
      sKeys.put("layout/fragment_email_alerts_0", R.layout.fragment_email_alerts);
      sKeys.put("layout/fragment_favourite_saved_searches_0", R.layout.fragment_favourite_saved_searches);
      sKeys.put("layout/fragment_get_started_page_0", R.layout.fragment_get_started_page);
      sKeys.put("layout/fragment_guides_webview_0", R.layout.fragment_guides_webview);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_revision_2_0", R.layout.fragment_home_revision_2);
      sKeys.put("layout/fragment_lead_buttons_0", R.layout.fragment_lead_buttons);
      sKeys.put("layout/fragment_manage_alerts_0", R.layout.fragment_manage_alerts);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      // Example round trip: "layout/fragment_my_properties_0" gives
      // R.layout.fragment_my_properties. INTERNAL_LAYOUT_ID_LOOKUP turns that into 51, (51 - 1) /
      // 50 = 1, and the first case of internalGetViewDataBinding1 builds
      // FragmentMyPropertiesBindingImpl.
      sKeys.put("layout/fragment_my_properties_0", R.layout.fragment_my_properties);
      sKeys.put("layout/fragment_new_projects_0", R.layout.fragment_new_projects);
      sKeys.put("layout/fragment_news_webview_0", R.layout.fragment_news_webview);
      sKeys.put("layout/fragment_plotfinder_webview_0", R.layout.fragment_plotfinder_webview);
      sKeys.put("layout/fragment_profile_revision_one_0", R.layout.fragment_profile_revision_one);
      sKeys.put("layout/fragment_project_listing_webview_0", R.layout.fragment_project_listing_webview);
      sKeys.put("layout/fragment_property_tv_0", R.layout.fragment_property_tv);
      sKeys.put("layout/fragment_property_type_0", R.layout.fragment_property_type);
      sKeys.put("layout/fragment_quota_0", R.layout.fragment_quota);
      sKeys.put("layout/fragment_recently_viewed_properties_0", R.layout.fragment_recently_viewed_properties);
      sKeys.put("layout/fragment_send_report_ads_0", R.layout.fragment_send_report_ads);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/fragment_youtube_player_0", R.layout.fragment_youtube_player);
      sKeys.put("layout/horizontal_load_more_progress_0", R.layout.horizontal_load_more_progress);
      sKeys.put("layout/item_gridview_0", R.layout.item_gridview);
      sKeys.put("layout/item_view_all_0", R.layout.item_view_all);
      sKeys.put("layout/layout_ad_banner_0", R.layout.layout_ad_banner);
      sKeys.put("layout/layout_check_alert_similar_properties_0", R.layout.layout_check_alert_similar_properties);
      sKeys.put("layout/layout_drawer_app_version_item_0", R.layout.layout_drawer_app_version_item);
      sKeys.put("layout/layout_drawer_custom_item_0", R.layout.layout_drawer_custom_item);
      sKeys.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
      sKeys.put("layout/layout_drawer_section_0", R.layout.layout_drawer_section);
      sKeys.put("layout/layout_drawer_sub_item_0", R.layout.layout_drawer_sub_item);
      // The value comes from the com.talrinia.locations R class, matching the key used in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_error_0", com.talrinia.locations.R.layout.layout_error);
      sKeys.put("layout/layout_error_favourite_saved_searches_0", R.layout.layout_error_favourite_saved_searches);
      sKeys.put("layout/layout_header_on_boarding_0", R.layout.layout_header_on_boarding);
      sKeys.put("layout/layout_home_tabs_0", R.layout.layout_home_tabs);
      sKeys.put("layout/layout_item_static_page_check_list_0", R.layout.layout_item_static_page_check_list);
      sKeys.put("layout/layout_item_static_page_heading_0", R.layout.layout_item_static_page_heading);
      sKeys.put("layout/layout_property_category_item_0", R.layout.layout_property_category_item);
      sKeys.put("layout/layout_search_property_by_id_0", R.layout.layout_search_property_by_id);
      sKeys.put("layout/list_your_property_dialog_0", R.layout.list_your_property_dialog);
      sKeys.put("layout/listing_icons_0", R.layout.listing_icons);
      sKeys.put("layout/location_dialog_0", R.layout.location_dialog);
      sKeys.put("layout/manage_alert_list_item_0", R.layout.manage_alert_list_item);
      sKeys.put("layout/nav_header_home_0", R.layout.nav_header_home);
      sKeys.put("layout/price_check_dialog_0", R.layout.price_check_dialog);
      sKeys.put("layout/property_details_icons_0", R.layout.property_details_icons);
      sKeys.put("layout/property_details_section_button_layout_0", R.layout.property_details_section_button_layout);
      sKeys.put("layout/property_type_dialog_0", R.layout.property_type_dialog);
      // "layout/quota_0" maps to R.layout.quota, internal number 91. It does not map to
      // quota_breakdown_dialog or fragment_quota, whose tags differ in full.
      sKeys.put("layout/quota_0", R.layout.quota);
      sKeys.put("layout/quota_breakdown_dialog_0", R.layout.quota_breakdown_dialog);
      sKeys.put("layout/row_banner_ads_section_0", R.layout.row_banner_ads_section);
      sKeys.put("layout/row_browse_shortcut_tile_0", R.layout.row_browse_shortcut_tile);
      sKeys.put("layout/row_browse_shortcuts_section_0", R.layout.row_browse_shortcuts_section);
      sKeys.put("layout/row_cell_header_myproperties_0", R.layout.row_cell_header_myproperties);
      sKeys.put("layout/row_drafts_0", R.layout.row_drafts);
      sKeys.put("layout/row_grid_agency_0", R.layout.row_grid_agency);
      sKeys.put("layout/row_grid_city_selection_0", R.layout.row_grid_city_selection);
      sKeys.put("layout/row_grid_features_0", R.layout.row_grid_features);
      // Example round trip across a block boundary: this tag gives
      // R.layout.row_grid_selection_hint, which is number 101. (101 - 1) / 50 = 2 sends it to
      // internalGetViewDataBinding2, while the entry just before it, number 100, is handled in
      // internalGetViewDataBinding1.
      sKeys.put("layout/row_grid_selection_hint_0", R.layout.row_grid_selection_hint);
      sKeys.put("layout/row_highlight_project_0", R.layout.row_highlight_project);
      sKeys.put("layout/row_highlights_view_all_0", R.layout.row_highlights_view_all);
      sKeys.put("layout/row_inline_item_0", R.layout.row_inline_item);
      sKeys.put("layout/row_interviews_section_0", R.layout.row_interviews_section);
      sKeys.put("layout/row_item_range_0", R.layout.row_item_range);
      sKeys.put("layout/row_latest_news_0", R.layout.row_latest_news);
      sKeys.put("layout/row_listings_0", R.layout.row_listings);
      sKeys.put("layout/row_manage_alert_0", R.layout.row_manage_alert);
      sKeys.put("layout/row_my_properties_0", R.layout.row_my_properties);
      sKeys.put("layout/row_news_section_0", R.layout.row_news_section);
      sKeys.put("layout/row_projects_section_0", R.layout.row_projects_section);
      sKeys.put("layout/row_properties_lisitng_section_0", R.layout.row_properties_lisitng_section);
      sKeys.put("layout/row_recent_searches_0", R.layout.row_recent_searches);
      sKeys.put("layout/row_recent_searches_section_0", R.layout.row_recent_searches_section);
      sKeys.put("layout/row_save_search_shimmer_item_0", R.layout.row_save_search_shimmer_item);
      sKeys.put("layout/row_shimmer_browse_properties_0", R.layout.row_shimmer_browse_properties);
      sKeys.put("layout/row_shimmer_highlight_project_0", R.layout.row_shimmer_highlight_project);
      sKeys.put("layout/row_shimmer_latest_news_0", R.layout.row_shimmer_latest_news);
      sKeys.put("layout/row_shimmer_youtube_video_0", R.layout.row_shimmer_youtube_video);
      sKeys.put("layout/row_similar_properties_0", R.layout.row_similar_properties);
      sKeys.put("layout/row_view_all_latest_news_0", R.layout.row_view_all_latest_news);
      sKeys.put("layout/row_youtube_video_0", R.layout.row_youtube_video);
      sKeys.put("layout/row_zonefactor_item_0", R.layout.row_zonefactor_item);
      sKeys.put("layout/simple_spinner_dropdown_0", R.layout.simple_spinner_dropdown);
      sKeys.put("layout/simple_spinner_dropdown_item_0", R.layout.simple_spinner_dropdown_item);
      sKeys.put("layout/simple_spinner_item_add_property_0", R.layout.simple_spinner_item_add_property);
      sKeys.put("layout/tab_item_favourite_saved_searches_0", R.layout.tab_item_favourite_saved_searches);
      sKeys.put("layout/tab_item_my_properties_0", R.layout.tab_item_my_properties);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_with_back_button_0", R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_cross_button_0", R.layout.toolbar_with_cross_button);
      sKeys.put("layout/toolbar_with_title_and_back_button_lower_case_0", R.layout.toolbar_with_title_and_back_button_lower_case);
      // Last of the 134 entries. Its resource id maps to number 134 in INTERNAL_LAYOUT_ID_LOOKUP,
      // the final case of internalGetViewDataBinding2.
      sKeys.put("layout/toolbar_with_title_back_and_share_button_0", R.layout.toolbar_with_title_back_and_share_button);
    }
  }
}
