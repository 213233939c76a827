/*
 * Holds a final reference to each view of one large screen layout, and to the bindings of its
 * included layouts, so a subclass can hand them over once and callers can reach them as fields.
 * Nothing here binds data. The only method is a constructor that forwards the base-class arguments
 * to ViewDataBinding and stores every remaining argument in the field of the same name. Most
 * fields are widgets typed as in the layout, such as AppBarLayout, ViewPager, RadioGroup and
 * ExpandableTextView. Eight hold binding objects of included layouts instead, and callers must go
 * through those objects to reach the views inside.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixrotor.main.binding.LayoutErrorBinding;
import com.ixrotor.main.binding.PropertyDetailsSectionButtonLayoutBinding;
import com.talrinia.browselisting.databinding.PropertyDetailsIconsBinding;
import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_property_details_new: the listing details screen (its gallery pager and
 * toolbar, the price, type, rooms, area and address, the description and details table, the
 * floor plans, amenities, section buttons, agent, similar and recommended listings and the lead
 * buttons). The app's PropertyDetailsBinding binds it.
 */
public abstract class ActivityPropertyDetailsNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    /**
     * btnViewFloorplan and the two fields after it are TextViews, not Buttons; they take click
     * listeners like any View, but casting one to Button would throw ClassCastException.
     */
    @NonNull
    public final TextView btnViewFloorplan;

    @NonNull
    public final TextView btnViewVideos;

    @NonNull
    public final TextView btnViewVirtualTour;

    /**
     * An ImageButton does not implement Checkable, so any on or off look must come from changing
     * its image or selected state rather than from setChecked.
     */
    @NonNull
    public final ImageButton cbFav;

    @NonNull
    public final CoordinatorLayout clContent;

    @NonNull
    public final ConstraintLayout clLinkedFloorPlanSection;

    /**
     * Holds the binding object of an included layout, not a view; the views inside it are reached
     * through that object's own fields.
     */
    @NonNull
    public final LayoutErrorBinding constraintError;

    @NonNull
    public final FrameLayout flBlankView;

    @NonNull
    public final FrameLayout flPropertyAmenities;

    @NonNull
    public final FrameLayout flRecommendedProperties;

    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;

    @NonNull
    public final ImageButton ibCancel;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageButton ibPrevious;

    @NonNull
    public final ImageButton ibShare;

    /**
     * Typed as plain View, like loader, listingProvidedDivider and the dividers further down, so
     * only View methods such as setVisibility are available without a cast.
     */
    @NonNull
    public final View imageSliderLoader;

    @NonNull
    public final ImageView ivAgentLogo;

    /**
     * The six layout...Section fields share one binding type, so each holds its own copy of the
     * same included layout; only the argument position that fills them tells them apart.
     */
    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutCommuteSection;

    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutFloorPlanSection;

    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutLocationNearbySection;

    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutMapsSection;

    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutMortgageSection;

    @NonNull
    public final PropertyDetailsSectionButtonLayoutBinding layoutTrendIndicesSection;

    /**
     * Guidelines are ConstraintLayout helpers that position other views; moving one in code, for
     * example with setGuidelinePercent, shifts whatever is constrained to it.
     */
    @NonNull
    public final Guideline linkedFloorPlanPagerGuidelineLeft;

    @NonNull
    public final Guideline linkedFloorPlanPagerGuidelineRight;

    /**
     * A plain ViewPager, separate from viewPager at the end of the list, which is a
     * VideoWebViewPager; code that handles pages must use the matching one.
     */
    @NonNull
    public final ViewPager linkedFloorPlanViewPager;

    @NonNull
    public final View listingProvidedDivider;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llBedsBath;

    /**
     * A LinearLayout, so children added in code line up one after another along its orientation.
     */
    @NonNull
    public final LinearLayout llChipsContainer;

    @NonNull
    public final LinearLayout llDetailsTable;

    @NonNull
    public final LinearLayout llLeadButtons;

    @NonNull
    public final LinearLayout llPropertyCompletion;

    @NonNull
    public final LinearLayout llPropertyPurpose;

    @NonNull
    public final LinearLayout llPropertyReference;

    @NonNull
    public final LinearLayout llPropertyType;

    @NonNull
    public final LinearLayout llTypePurpose;

    @NonNull
    public final View loader;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final NestedScrollView nsDetails;

    @NonNull
    public final ProgressBar progressBarTitle;

    /**
     * Another included layout's binding, from this package; like constraintError it is not itself
     * a view.
     */
    @NonNull
    public final PropertyDetailsIconsBinding propertyDetailIcon;

    @NonNull
    public final LinearLayout providedByInfoHolder;

    /**
     * The three radio buttons are declared before rgPlanDimension; the group tracks which one is
     * checked only if they are its direct children in the layout.
     */
    @NonNull
    public final AppCompatRadioButton rb2d;

    @NonNull
    public final AppCompatRadioButton rb3d;

    @NonNull
    public final AppCompatRadioButton rb3dLive;

    @NonNull
    public final RadioGroup rgPlanDimension;

    @NonNull
    public final RelativeLayout rlAddressPrice;

    @NonNull
    public final RelativeLayout rlBottomDetails;

    @NonNull
    public final RelativeLayout rlDetails;

    @NonNull
    public final RelativeLayout rlFeatureMain;

    @NonNull
    public final RelativeLayout rlFeaturedAmenities;

    /**
     * A FrameLayout despite the rl prefix it shares with RelativeLayout fields, so views added to
     * it stack on each other instead of following relative rules.
     */
    @NonNull
    public final FrameLayout rlFeaturedProperties;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * A ConstraintLayout, also not a RelativeLayout; views added to it in code need constraints,
     * or they sit at its top-left corner.
     */
    @NonNull
    public final ConstraintLayout rlPrice;

    @NonNull
    public final RelativeLayout rlSectionButtons;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final RelativeLayout rlViewPager;

    /**
     * Separate from tvTitle below; both are TextViews, so swapping their arguments would still
     * compile.
     */
    @NonNull
    public final TextView titleTvTb;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarGradient;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvBaths;

    @NonNull
    public final TextView tvBeds;

    /**
     * tvCompletionLabel and tvCompletionValue form a pair, as do the Purpose, Refno and Type ones;
     * both members share one type, so swapping their arguments compiles but shows each text in the
     * other's view.
     */
    @NonNull
    public final TextView tvCompletionLabel;

    @NonNull
    public final TextView tvCompletionValue;

    /**
     * Typed as the app's ExpandableTextView, so its own methods are available without a cast.
     */
    @NonNull
    public final ExpandableTextView tvDescription;

    /**
     * A TextView, so a count must be turned into text first: setText with an int is read as a
     * string resource id.
     */
    @NonNull
    public final TextView tvFloorPlanImageCount;

    @NonNull
    public final TextView tvLblFloorPlans;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPurpose;

    @NonNull
    public final TextView tvPurposeLabel;

    @NonNull
    public final TextView tvPurposeValue;

    @NonNull
    public final TextView tvRefnoLabel;

    @NonNull
    public final TextView tvRefnoValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeLabel;

    @NonNull
    public final TextView tvTypeValue;

    @NonNull
    public final TextView txtFeatureTitle;

    @NonNull
    public final TextView txtProvidedByTitle;

    @NonNull
    public final View vAddressDivider;

    @NonNull
    public final View vAddressDivider2;

    @NonNull
    public final View viewDivider2;

    /**
     * A VideoWebViewPager from the common ui package, kept as its own type so callers reach its
     * methods directly; it is the last argument the constructor takes.
     */
    @NonNull
    public final VideoWebViewPager viewPager;

    /**
     * Every parameter after _localFieldCount is stored in the field of the same name, in
     * declaration order. Many neighbours share a type: six section bindings in a row, and long
     * runs of TextViews and LinearLayouts. A caller that swaps two of them still compiles but
     * fills the wrong fields; for example layoutFloorPlanSection is the twentieth view argument,
     * directly after layoutCommuteSection.
     */
    protected ActivityPropertyDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar,
            TextView btnViewFloorplan,
            TextView btnViewVideos,
            TextView btnViewVirtualTour,
            ImageButton cbFav,
            CoordinatorLayout clContent,
            ConstraintLayout clLinkedFloorPlanSection,
            LayoutErrorBinding constraintError,
            FrameLayout flBlankView,
            FrameLayout flPropertyAmenities,
            FrameLayout flRecommendedProperties,
            CollapsingToolbarLayout htabCollapseToolbar,
            ImageButton ibCancel,
            ImageButton ibNext,
            ImageButton ibPrevious,
            ImageButton ibShare,
            View imageSliderLoader,
            ImageView ivAgentLogo,
            PropertyDetailsSectionButtonLayoutBinding layoutCommuteSection,
            PropertyDetailsSectionButtonLayoutBinding layoutFloorPlanSection,
            PropertyDetailsSectionButtonLayoutBinding layoutLocationNearbySection,
            PropertyDetailsSectionButtonLayoutBinding layoutMapsSection,
            PropertyDetailsSectionButtonLayoutBinding layoutMortgageSection,
            PropertyDetailsSectionButtonLayoutBinding layoutTrendIndicesSection,
            Guideline linkedFloorPlanPagerGuidelineLeft,
            Guideline linkedFloorPlanPagerGuidelineRight,
            ViewPager linkedFloorPlanViewPager,
            View listingProvidedDivider,
            LinearLayout llAddress,
            LinearLayout llBedsBath,
            LinearLayout llChipsContainer,
            LinearLayout llDetailsTable,
            LinearLayout llLeadButtons,
            LinearLayout llPropertyCompletion,
            LinearLayout llPropertyPurpose,
            LinearLayout llPropertyReference,
            LinearLayout llPropertyType,
            LinearLayout llTypePurpose,
            View loader,
            ImageView locationIcon,
            NestedScrollView nsDetails,
            ProgressBar progressBarTitle,
            PropertyDetailsIconsBinding propertyDetailIcon,
            LinearLayout providedByInfoHolder,
            AppCompatRadioButton rb2d,
            AppCompatRadioButton rb3d,
            AppCompatRadioButton rb3dLive,
            RadioGroup rgPlanDimension,
            RelativeLayout rlAddressPrice,
            RelativeLayout rlBottomDetails,
            RelativeLayout rlDetails,
            RelativeLayout rlFeatureMain,
            RelativeLayout rlFeaturedAmenities,
            FrameLayout rlFeaturedProperties,
            RelativeLayout rlMain,
            ConstraintLayout rlPrice,
            RelativeLayout rlSectionButtons,
            RelativeLayout rlTopBar,
            RelativeLayout rlViewPager,
            TextView titleTvTb,
            Toolbar toolbar,
            View toolbarGradient,
            View topDivider,
            TextView tvAddress,
            TextView tvAgentName,
            TextView tvArea,
            TextView tvBaths,
            TextView tvBeds,
            TextView tvCompletionLabel,
            TextView tvCompletionValue,
            ExpandableTextView tvDescription,
            TextView tvFloorPlanImageCount,
            TextView tvLblFloorPlans,
            TextView tvPrice,
            TextView tvPurpose,
            TextView tvPurposeLabel,
            TextView tvPurposeValue,
            TextView tvRefnoLabel,
            TextView tvRefnoValue,
            TextView tvTitle,
            TextView tvType,
            TextView tvTypeLabel,
            TextView tvTypeValue,
            TextView txtFeatureTitle,
            TextView txtProvidedByTitle,
            View vAddressDivider,
            View vAddressDivider2,
            View viewDivider2,
            VideoWebViewPager viewPager) {
        // _localFieldCount sizes the base class's table of observed fields; nothing in this class
        // observes one itself.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order one by one; each stores the reference it was
        // given, with no check.
        this.appbar = appbar;
        this.btnViewFloorplan = btnViewFloorplan;
        this.btnViewVideos = btnViewVideos;
        this.btnViewVirtualTour = btnViewVirtualTour;
        this.cbFav = cbFav;
        this.clContent = clContent;
        this.clLinkedFloorPlanSection = clLinkedFloorPlanSection;
        // Stores the included layout's binding object, not its root view.
        this.constraintError = constraintError;
        this.flBlankView = flBlankView;
        this.flPropertyAmenities = flPropertyAmenities;
        this.flRecommendedProperties = flRecommendedProperties;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.ibCancel = ibCancel;
        this.ibNext = ibNext;
        this.ibPrevious = ibPrevious;
        this.ibShare = ibShare;
        this.imageSliderLoader = imageSliderLoader;
        this.ivAgentLogo = ivAgentLogo;
        this.layoutCommuteSection = layoutCommuteSection;
        this.layoutFloorPlanSection = layoutFloorPlanSection;
        this.layoutLocationNearbySection = layoutLocationNearbySection;
        this.layoutMapsSection = layoutMapsSection;
        this.layoutMortgageSection = layoutMortgageSection;
        this.layoutTrendIndicesSection = layoutTrendIndicesSection;
        this.linkedFloorPlanPagerGuidelineLeft = linkedFloorPlanPagerGuidelineLeft;
        this.linkedFloorPlanPagerGuidelineRight = linkedFloorPlanPagerGuidelineRight;
        this.linkedFloorPlanViewPager = linkedFloorPlanViewPager;
        this.listingProvidedDivider = listingProvidedDivider;
        this.llAddress = llAddress;
        this.llBedsBath = llBedsBath;
        this.llChipsContainer = llChipsContainer;
        this.llDetailsTable = llDetailsTable;
        this.llLeadButtons = llLeadButtons;
        this.llPropertyCompletion = llPropertyCompletion;
        this.llPropertyPurpose = llPropertyPurpose;
        this.llPropertyReference = llPropertyReference;
        this.llPropertyType = llPropertyType;
        this.llTypePurpose = llTypePurpose;
        this.loader = loader;
        this.locationIcon = locationIcon;
        this.nsDetails = nsDetails;
        this.progressBarTitle = progressBarTitle;
        this.propertyDetailIcon = propertyDetailIcon;
        this.providedByInfoHolder = providedByInfoHolder;
        this.rb2d = rb2d;
        this.rb3d = rb3d;
        this.rb3dLive = rb3dLive;
        this.rgPlanDimension = rgPlanDimension;
        this.rlAddressPrice = rlAddressPrice;
        this.rlBottomDetails = rlBottomDetails;
        this.rlDetails = rlDetails;
        this.rlFeatureMain = rlFeatureMain;
        this.rlFeaturedAmenities = rlFeaturedAmenities;
        this.rlFeaturedProperties = rlFeaturedProperties;
        this.rlMain = rlMain;
        this.rlPrice = rlPrice;
        this.rlSectionButtons = rlSectionButtons;
        this.rlTopBar = rlTopBar;
        this.rlViewPager = rlViewPager;
        this.titleTvTb = titleTvTb;
        this.toolbar = toolbar;
        this.toolbarGradient = toolbarGradient;
        this.topDivider = topDivider;
        this.tvAddress = tvAddress;
        this.tvAgentName = tvAgentName;
        this.tvArea = tvArea;
        this.tvBaths = tvBaths;
        this.tvBeds = tvBeds;
        this.tvCompletionLabel = tvCompletionLabel;
        this.tvCompletionValue = tvCompletionValue;
        this.tvDescription = tvDescription;
        this.tvFloorPlanImageCount = tvFloorPlanImageCount;
        this.tvLblFloorPlans = tvLblFloorPlans;
        this.tvPrice = tvPrice;
        this.tvPurpose = tvPurpose;
        this.tvPurposeLabel = tvPurposeLabel;
        this.tvPurposeValue = tvPurposeValue;
        this.tvRefnoLabel = tvRefnoLabel;
        this.tvRefnoValue = tvRefnoValue;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeValue = tvTypeValue;
        this.txtFeatureTitle = txtFeatureTitle;
        this.txtProvidedByTitle = txtProvidedByTitle;
        this.vAddressDivider = vAddressDivider;
        this.vAddressDivider2 = vAddressDivider2;
        this.viewDivider2 = viewDivider2;
        // Last assignment; adding a view field needs a parameter and an assignment in matching
        // positions, since a subclass passes views by position.
        this.viewPager = viewPager;
    }
}
