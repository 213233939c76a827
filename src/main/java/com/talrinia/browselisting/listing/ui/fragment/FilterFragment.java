/*
 * Builds the search-filter screen and keeps its widgets in step with the shared
 * PropertySearchQueryModel held by the view model. onViewCreated looks up views, most of which are
 * null-checked so a layout may leave them out, and fills defaults into the model. initUI then
 * builds the purpose, property type, bed, bath, frequency and advanced-filter selectors and the
 * keyword, location and agency chip rows from the model's current values. Selection handlers edit
 * that model and either republish it with setValue on the view model's propertySearchQueryModel or
 * leave that to view model setters such as setBeds; many also record an analytics value in
 * hashMapOfEvents. Agency picks come back through onActivityResult, resetValues restores defaults,
 * and close checks the price and area bounds before asking the host found in onAttach to close.
 */
package com.talrinia.browselisting.listing.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.FiltersNameEnum;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.enums.AdvancedFilterEnum;
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface;
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.browselisting.listing.model.RangesModel;
import com.talrinia.browselisting.listing.ui.activity.AddAgencyActivity;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.listing.ui.dialog.RangesDialog;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.repository.RangesRepository;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MarginItemDecoration;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.SelectCityActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generic in the view model type so a subclass can pair this screen with a
 * SearchResultsViewModelBase subtype; the code here casts viewModel to SearchResultsViewModelBase
 * at nearly every use, so it relies on the base API. ScrollToViewListener lets other components
 * scroll mainScroll to a given view.
 */
public class FilterFragment<VM extends SearchResultsViewModelBase>
        extends BaseFragment<VM, ViewDataBinding>
        implements ScrollToViewListener, StatusBarStyleListener {

    /**
     * Parent id handed to getPropertyTypesByParentId in getParentPropertyTypes; the returned list
     * fills the top-level property type row.
     */
    public static final int PRIMARY_CATEGORY_PARENT_ID = 1;
    /**
     * Argument key read in onCreate. When the stored screen name equals MapBaseSearchFragment's
     * canonical name and the agency filter is enabled, initUI hides the agency, keyword and
     * advanced-filter sections.
     */
    public final static String KEY_SCREEN_NAME = "from_screen_name";
    public static final String TAG = FilterFragment.class.getSimpleName();
    /**
     * Positions in the array returned by TextView.getCompoundDrawables, whose order is left, top,
     * right, bottom; the keyword touch handler reads the same two slots with literal indices.
     */
    private static final int DRAWABLE_START_INDEX = 0;
    private static final int DRAWABLE_END_INDEX = 2;
    /**
     * Outer scroll container. scrollToView moves within it, keyword and agency additions scroll it
     * to the bottom, resetValues scrolls it to the top, and showSnack anchors its snack bar on it.
     */
    public ScrollView mainScroll;
    protected RadioGroup purposeRadioGroup, tabRadioGroup;
    protected Group advanceFiltersLayoutGroup, groupBedrooms, groupBaths;
    protected TextView areaUnitTitleTv, currencyUnitTitleTv, bedTitleTv, bathTitleTv, searchTv, tvResetFilters;
    protected ImageButton btnBack;
    /**
     * Shared by the bed, bath and frequency lists. It is created in initUI before setBedsAdapter
     * and intiatlizeFrequencyAdapter run, because the frequency setup adds it; that setup adds it
     * only while frequencySelectionAdapter is still null, so rebuilding the frequency list from
     * resetValues does not stack a second margin.
     */
    MarginItemDecoration bedBathListItemDecoration;
    protected SelectionAdapter bedSelectionAdapter;
    boolean firstSkip;
    PreferenceHandler preferenceHandler;
    /**
     * Builds the RangesModel offered by the price and area range dialogs from the current query
     * model and the view model's range generator.
     */
    RangesRepository rangesRepository = new RangesRepository();
    /**
     * Analytics value per filter, keyed by FiltersNameEnum. Handlers overwrite their key on each
     * change, and an empty string marks a filter the user cleared, for example after the last
     * keyword, location or agency chip is removed. The map has the same type as the parameter of
     * logFilterChangedEvent.
     */
    public HashMap<FiltersNameEnum, String> hashMapOfEvents = new HashMap<>();
    protected SwitchCompat truCheckSwitch;
    /**
     * Set in onAttach and cleared in onDetach. Adapters, range dialogs, agency row inflation and
     * the reset toast use it, and openLocationActivity casts it to Activity, so those paths need
     * the fragment attached.
     */
    private Context mContext;
    private View dividerBaths, dividerBeds;
    private LinearLayout linearLocation;
    private SelectionAdapter propertyTypeAdapter, subCategoryAdapter, bathSelectionAdapter;
    private SelectionAdapter frequencySelectionAdapter;
    private SelectionAdapter advancedFilterAdapter;
    private RecyclerView recyclerBeds, recyclerBaths;
    private RecyclerView recyclerPropertyTypeParent, recyclerSubCategory;
    private RecyclerView recyclerPropertyType, recyclerAdvancedFilters;
    private TextView priceMinTv, priceMaxTv;
    private TextView areaMinTv, areaMaxTv;
    private EditText etAgency;
    private TextView resetTv;
    private TextView subCategoryTitle;
    /**
     * Host that titles and closes the filter screen. While it is null, onResume sets no title and
     * close skips handleClose, leaving the screen open.
     */
    private FilterSearchInterface filterSearchInterface;
    /**
     * Root view returned by the base onCreateView; initUI looks up the price range start label
     * through it.
     */
    private View mView;
    private ConstraintLayout rentFrequencySection;
    private Group rentFrequencySectionGroup;
    private FlowLayout flowLayout, flowLayoutKeywords;
    private FlowLayout flowLayoutAgency;
    private View clearAllAgenciesView;
    private LinearLayout layoutAgency;
    private ConstraintLayout truCheckConstraint;
    private Group truCheckConstraintGroup;
    private ConstraintLayout agencyLayout;
    private Group agencyLayoutGroup;
    private ConstraintLayout advanceFiltersLayout;
    private ImageView ivAgecnyArrow;
    private SelectionAdapter parentPropertyTypeAdapter;
    /**
     * Keywords turned into chips, in the order they were added; filled by
     * initializeKeywordFlowLayout and addKeywordToFlowLayout.
     */
    private final List<String> mKeywordList = new ArrayList<>();
    /**
     * Created with the looper of the thread that constructs the fragment and used for the 100 ms
     * delayed smooth scrolls of the property type list.
     */
    final Handler handler = new Handler();
    /**
     * Screen that opened the filters. Empty until onCreate finds arguments; close sets it back to
     * empty before handing control to the host.
     */
    public String fromScreen = "";

    /**
     * Override point: the class returned here is passed to AddLocationActivity.open, so a subclass
     * can launch its own location picker.
     */
    public Class<? extends AddLocationActivity> getAddLocationClassName() {
        return AddLocationActivity.class;
    }

    /**
     * Override point for the agency picker class passed to AddAgencyActivity.open in
     * openAddAgencyActivity.
     */
    protected Class<? extends AddAgencyActivity> getAddAgencyClass() {
        return AddAgencyActivity.class;
    }

    /**
     * Override point returning the city selection activity class, so a subclass can substitute its
     * own.
     */
    public Class<? extends SelectCityActivity> getSelectCityClassName() {
        return SelectCityActivity.class;
    }

    /**
     * Layout the base fragment inflates; the ids looked up in onViewCreated and initUI come from
     * it.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_filter;
    }

    /**
     * Unchecked cast: at run time a Class object carries no type argument, so the base class
     * object is returned whatever VM is.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) SearchResultsViewModelBase.class;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    protected void onAdvanceFilterSelected() {

    }

    /**
     * Empty hook, called at the end of openLocationActivity after the location picker is launched.
     */
    protected void onLocationOpen() {

    }

    /**
     * Empty hook, called after openAddAgencyActivity launches the agency picker.
     */
    protected void onAgencyScreenOpen() {

    }

    /**
     * Empty hook, called on every finger release in the keyword field and after the add-keyword
     * icon adds a keyword.
     */
    protected void onKeywordFilterAdded() {

    }

    /**
     * Empty hook, called when a parent type or a pressed property type tab is chosen, before the
     * model is republished.
     */
    protected void loadBrowseByCategoryData() {

    }

    /**
     * Empty hook, called after a pressed property type tab and in updateParentPropertyType, right
     * before the model is republished.
     */
    protected void onPropertyPurposeSelected() {

    }

    /**
     * Empty hook, called after baths are stored in the view model and their analytics value is
     * recorded.
     */
    protected void onBathFilterSelected() {

    }


    /**
     * Empty hook, called after beds are stored and before their analytics value is recorded.
     */
    protected void onBedFilterSelected() {

    }

    /**
     * Empty hook, run first in close, before the range check, so it runs even when the snack bar
     * then keeps the screen open.
     */
    protected void onShowResult() {

    }

    /**
     * Empty hook, run near the end of resetValues, after the model is republished and the ads are
     * reset.
     */
    protected void onResetFilters() {

    }

    /**
     * Empty hook, run right after onResetFilters at the end of resetValues.
     */
    protected void onResetClickFilters() {

    }

    /**
     * Empty hook, called from onActivityResult with the picked agencies when the returned list is
     * not empty.
     */
    protected void logEventOnAgencySelected(final List<Agency> agencyList, GADataLayerEnums adLocation) {

    }

    /**
     * Empty hook, called first when a property type item is selected, with the adapter's selected
     * item, which is null after a deselection.
     */
    protected void onPropertyTypeSelected(PropertyTypeInfo propertyTypeInfo) {

    }

    /**
     * Empty hook, called each time the buy or rent button becomes checked, right after the purpose
     * is written to the model.
     */
    protected void setPriceSliderAndAreaTiles() {

    }

    /**
     * Empty hook, called after a property type or sub-category change and in
     * updateParentPropertyType, once the area unit title has been refreshed.
     */
    protected void updateAreaRangeSlider() {

    }

    /**
     * Empty hook taking a map of the same shape as hashMapOfEvents.
     */
    public void logFilterChangedEvent(HashMap<FiltersNameEnum, String> hashMaps) {

    }

    /**
     * With arguments present, a missing screen name falls back to SearchResultFragment's canonical
     * name; without arguments fromScreen stays empty, which initUI treats as not coming from the
     * map screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            fromScreen = getArguments().getString(KEY_SCREEN_NAME, SearchResultFragment.class.getCanonicalName());
    }

    /**
     * Keeps the inflated root in mView for lookups in initUI.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

        // The host activity is tried first; a FilterSearchBaseFragment parent is used only when
        // the activity does not implement FilterSearchInterface, so an activity host wins when
        // both qualify.
        if (context instanceof FilterSearchInterface) {
            filterSearchInterface = (FilterSearchInterface) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
            filterSearchInterface = (FilterSearchBaseFragment) getParentFragment();
        }
    }

    /**
     * detach
     */
    @Override
    public void onDetach() {
        // Dropping the context here means callbacks that run after detach and use mContext receive
        // null.
        super.onDetach();
        this.mContext = null;
    }

    /**
     * The switch has no cases, so events go to the base handler alone.
     */
    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object object) {
        super.onObserve(vmee, object);
        switch (vmee) {
        }

    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, int msgRes, Object object) {
        super.onObserve(vmee, msgRes, object);
    }

    /**
     * Runs on every resume, so the title is set again after returning from the location or agency
     * picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.e("FilterFragment", "onresume");
        if (filterSearchInterface != null)
            filterSearchInterface.setTitle(getString(R.string.STR_FILTERS));
    }

    /**
     * Order matters: views are looked up first, the model gets a default parent type, the area and
     * currency titles and the trucheck toggle are set, and only then does initUI build the
     * selectors that read those values. Location and agency chips follow, and the keyword scroll
     * is posted last. areaUnitTitleTv and currencyUnitTitleTv are used without null checks, so the
     * layout must provide them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for writing the last chosen sort when trucheck is toggled or filters are reset.
        preferenceHandler = ((SearchResultsViewModelBase) viewModel).getPreferenceHandler();
        //init UI
        mainScroll = view.findViewById(R.id.main_scroll);
        ivAgecnyArrow = view.findViewById(R.id.iv_agency_arrow);

        recyclerPropertyTypeParent = view.findViewById(R.id.recycler_property_type_parent);
        recyclerSubCategory = view.findViewById(R.id.recycler_subcategory);
        recyclerPropertyType = view.findViewById(R.id.recycler_property_type);
        recyclerAdvancedFilters = view.findViewById(R.id.recycler_advanced_filter);
        recyclerBeds = view.findViewById(R.id.recycler_beds);
        recyclerBaths = view.findViewById(R.id.recycler_baths);
        flowLayout = view.findViewById(R.id.flow_layout);
        linearLocation = view.findViewById(R.id.linear_location);
        rentFrequencySection = view.findViewById(R.id.rent_frequency_constraint);
        rentFrequencySectionGroup = view.findViewById(R.id.rent_frequency_constraint_group);
        etAgency = view.findViewById(R.id.et_agency);
        resetTv = view.findViewById(R.id.reset_tv);
        areaUnitTitleTv = view.findViewById(R.id.area_range_value_tv);
        currencyUnitTitleTv = view.findViewById(R.id.price_range_value_tv);
        priceMinTv = view.findViewById(R.id.price_range_from);
        priceMaxTv = view.findViewById(R.id.price_range_to);
        areaMinTv = view.findViewById(R.id.area_range_from);
        areaMaxTv = view.findViewById(R.id.area_range_to);
        subCategoryTitle = view.findViewById(R.id.sub_property_type_title_tv);
        truCheckConstraint = view.findViewById(R.id.trucheck_constraint);
        truCheckConstraintGroup = view.findViewById(R.id.trucheck_constraint_group);
        agencyLayout = view.findViewById(R.id.agency_layout);
        agencyLayoutGroup = view.findViewById(R.id.agency_layout_group);
        advanceFiltersLayout =  view.findViewById(R.id.advanced_filter_constraint);
        advanceFiltersLayoutGroup =  view.findViewById(R.id.advanced_filter_constraint_group);


        // A layout supplies the advanced-filter section either as a ConstraintLayout or as a
        // constraint Group; the ConstraintLayout is preferred and the Group is used only when it
        // is absent. The trucheck, agency and rent frequency sections follow the same pattern. The
        // section is only made visible here; nothing in this method hides it when the view model
        // disables it.
        if(((SearchResultsViewModelBase)viewModel).isAdvancedFiltersEnabled()) {
            if (advanceFiltersLayout != null) {
                advanceFiltersLayout.setVisibility(View.VISIBLE);
            } else if (advanceFiltersLayoutGroup != null) {
                advanceFiltersLayoutGroup.setVisibility(View.VISIBLE);
            }
        }

        // getView returns the view passed to this method, since onCreateView has already returned
        // it, so these lookups search the same tree as the ones above.
        searchTv = getView().findViewById(R.id.search_tv);
        dividerBaths = getView().findViewById(R.id.divider_baths);
        dividerBeds = getView().findViewById(R.id.divider_bedrooms);
        groupBedrooms = getView().findViewById(R.id.group_bedrooms);
        groupBaths = getView().findViewById(R.id.group_baths);
        bedTitleTv = getView().findViewById(R.id.bed_title_tv);
        bathTitleTv = getView().findViewById(R.id.bath_title_tv);
        btnBack = getView().findViewById(R.id.cancel_ib_tb);
        tvResetFilters = getView().findViewById(R.id.tv_reset_filters);

        // Back closes through FilterSearchActivity when that is the host, otherwise through a
        // FilterSearchBaseFragment parent; with neither, the click does nothing. Unlike close,
        // this path does not check the price and area bounds.
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> {
                if (getActivity() instanceof FilterSearchActivity)
                    ((FilterSearchActivity) getActivity()).onClose(v);
                else
                    if(getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment) {
                        FilterSearchBaseFragment frag = (FilterSearchBaseFragment) getParentFragment();
                        if (frag != null) {
                            frag.onClose(v);
                        }
                    }

            });
        }

        if (tvResetFilters != null) {
            tvResetFilters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetValues(v);
                }
            });
        }

        // A flexbox layout manager lets the parent and sub-category chips flow onto further lines
        // instead of one scrolling row.
        if (recyclerPropertyTypeParent != null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            recyclerPropertyTypeParent.setLayoutManager(layoutManager);
        }

        if (recyclerSubCategory != null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            recyclerSubCategory.setLayoutManager(layoutManager);
        }

        // A parent type id of 0 counts as unset and is replaced with the residential id before any
        // selector reads it.
        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        if (propertySearchQueryModel != null && propertySearchQueryModel.getTypeParentId() == 0) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
        }
        // The query model's own currency wins; otherwise the repository's selected unit is used.
        // If both are null the price unit title keeps its layout text.
        CurrencyInfo currencyInfo;
        if (propertySearchQueryModel != null && propertySearchQueryModel.getCurrencyInfo() != null) {
            currencyInfo = propertySearchQueryModel.getCurrencyInfo();
        } else {
            currencyInfo = ((SearchResultsViewModelBase) viewModel).getCurrencyRepository().getSelectedCurrencyUnit();
        }

        if (propertySearchQueryModel != null && propertySearchQueryModel.getTypeParentId() == 0) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
        }
        // Besides setting the title, updateAreaUnitTitle stores the unit in the model and
        // republishes it.
        updateAreaUnitTitle();
        setTrucheckSwitch();

        if (currencyInfo != null) {
            currencyUnitTitleTv.setText(String.format(getResources().getString(R.string.filter_unit_lbl), currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler()))));
        }


        // initUI must run before the chip builders: it assigns locationClickView, which
        // AddChildViewsFlowLayout toggles.
        initUI();
        AddChildViewsFlowLayout();
        addChildViewsToAgencyFlowLayout();
        scrollUIIfRequired();

    }

    /**
     * Posting to mainScroll defers the work until after the pending layout pass, when the child
     * offsets used by scrollToView are known. Only a keyword quick filter opened from
     * FilterSearchActivity triggers a scroll, and isAdded stops it if the fragment was removed
     * before the post ran.
     */
    private void scrollUIIfRequired() {
        mainScroll.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getActivity() instanceof FilterSearchActivity
                        && (((FilterSearchActivity)getActivity()).getOpenedQuickFilter() != null)) {
                    QuickFilter filter = ((FilterSearchActivity)getActivity()).getOpenedQuickFilter();
                    if (filter != null) {
                        switch (filter.getQuickFilterEnum()){
                            case FILTER_KEYWORD:
                                scrollToView(mainScroll, flowLayoutKeywords);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * locationClickView is assigned in initUI; calls made before that, or with a layout lacking
     * the view, change nothing.
     */
    private void setLocationClickViewVisibility(int visibility) {
        if (locationClickView != null)
            locationClickView.setVisibility(visibility);
    }

    /**
     * Empty hook, run after the location chips are rebuilt and when the excluded-location alert is
     * closed.
     */
    public void updateExcludeAlertVisibility() {

    }


    /**
     * Observes the top-level types for as long as the view lives; each emission rebuilds the
     * parent adapter from scratch, and a null list is ignored. Without recyclerPropertyTypeParent
     * in the layout nothing is observed.
     */
    private void getParentPropertyTypes() {
        if (recyclerPropertyTypeParent != null) {
            ((SearchResultsViewModelBase) viewModel)
                    .getPropertyTypesByParentId(PRIMARY_CATEGORY_PARENT_ID)
                    .observe(getViewLifecycleOwner(),
                            new Observer<List<PropertyTypeInfo>>() {
                                @Override
                                public void onChanged(List<PropertyTypeInfo> propertyTypeInfos) {
                                    if (propertyTypeInfos != null) {
                                        setParentPropTypeAdapter(propertyTypeInfos);
                                    }
                                }
                            });
        }

    }

    /**
     * The trucheck section appears only when the resource flag is on, a model exists, and the
     * current sort equals POPULARITY or TRUCHECK_SORT ignoring case; any other sort hides it.
     * getSort must not return null here.
     */
    private void setTrucheckSwitch() {
        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        if (getResources().getBoolean(R.bool.is_trucheck_filter_enabled) && propertySearchQueryModel != null) {
            if (truCheckConstraint != null) {
                truCheckConstraint.setVisibility(propertySearchQueryModel.getSort().equalsIgnoreCase(Configuration.POPULARITY) || propertySearchQueryModel.getSort().equalsIgnoreCase(Configuration.TRUCHECK_SORT) ? View.VISIBLE : View.GONE);
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup.setVisibility(propertySearchQueryModel.getSort().equalsIgnoreCase(Configuration.POPULARITY) || propertySearchQueryModel.getSort().equalsIgnoreCase(Configuration.TRUCHECK_SORT) ? View.VISIBLE : View.GONE);
            }
            truCheckSwitch = getView().findViewById(R.id.trucheck_switch);
            if (truCheckSwitch != null) {
                truCheckSwitch.setChecked(propertySearchQueryModel.isTrucheckEnabled());
                // The toggle reads the model, not the switch, to decide direction. Turning
                // trucheck on sets TRUCHECK_SORT and turning it off returns to POPULARITY, and the
                // sort is also written to preferences. Example: sort POPULARITY and flag false,
                // tap, flag becomes true, sort TRUCHECK_SORT, analytics value "true", then the
                // model is republished.
                truCheckSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().isTrucheckEnabled()) {
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().setTrucheckEnabled(false);
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().setSort(Configuration.POPULARITY);
                            preferenceHandler.setLastSelectedSort(Configuration.POPULARITY);
                            hashMapOfEvents.put(FiltersNameEnum.TRUCHECK_ENABLED, "false");
                        } else {
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().setTrucheckEnabled(true);
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().setSort(Configuration.TRUCHECK_SORT);
                            preferenceHandler.setLastSelectedSort(Configuration.TRUCHECK_SORT);
                            hashMapOfEvents.put(FiltersNameEnum.TRUCHECK_ENABLED, "true");
                        }

                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());

                    }
                });
            }

        } else {
            if (truCheckConstraint != null) {
                truCheckConstraint.setVisibility(View.GONE);
            } else if (truCheckConstraintGroup != null) {
                truCheckConstraintGroup.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Tap target for choosing locations; found in initUI, hidden while location chips are on
     * screen.
     */
    View locationClickView;

    /**
     * The whole setup runs inside one try block: an exception logs its message and skips every
     * later step, leaving the remaining listeners unset. The margin decorations are built first
     * because the frequency list setup reuses bedBathListItemDecoration.
     */
    private void initUI() {

        try {
            getParentPropertyTypes();
            locationClickView = getView().findViewById(R.id.location_click);
            MultiLangMarginItemDecoration multiLangMarginItemDecoration;
            // The is_right_to_left resource picks the RTL margin for the property type and
            // advanced-filter lists and drops the first and last margin of the bed and bath lists.
            if (!getContext().getResources().getBoolean(R.bool.is_right_to_left)) {
                multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int) getResources().getDimension(R.dimen.filter_fragment_first_last_list_item_margin), (int) getResources().getDimension(R.dimen._2ssp), ((SearchResultsViewModelBase) viewModel).getPreferenceHandler());
                bedBathListItemDecoration = new MarginItemDecoration((int) getResources().getDimension(R.dimen.filter_fragment_first_last_bed_bath_item_margin), (int) getResources().getDimension(R.dimen._4ssp));

            } else {
                multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int) getResources().getDimension(R.dimen.filter_fragment_first_last_list_item_margin_RTL), (int) getResources().getDimension(R.dimen._2ssp), ((SearchResultsViewModelBase) viewModel).getPreferenceHandler());
                bedBathListItemDecoration = new MarginItemDecoration(0, (int) getResources().getDimension(R.dimen._4ssp));
            }
            if (recyclerPropertyType != null)
                recyclerPropertyType.addItemDecoration(multiLangMarginItemDecoration);
            if (recyclerAdvancedFilters != null)
                recyclerAdvancedFilters.addItemDecoration(multiLangMarginItemDecoration);
            if (recyclerBeds != null)
                recyclerBeds.addItemDecoration(bedBathListItemDecoration);
            if (recyclerBaths != null)
                recyclerBaths.addItemDecoration(bedBathListItemDecoration);
            // setupPurposeUI checks the stored purpose and decides rent frequency visibility
            // before the frequency list itself is filled.
            setupPurposeUI();
            intiatlizeFrequencyAdapter();
            setBedsAdapter();
            setBathsAdapter();
            // Stored keywords become chips appended in stored order; getKeywords must not return
            // null here.
            initializeKeywordFlowLayout(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords());

            // The child types of the current parent id come synchronously from the property type
            // manager for the first fill of the list.
            setPropTypeAdapter(((SearchResultsViewModelBase) viewModel).getPropertyTypeManager().getPropertyTypeByParentId(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId()));
            if (recyclerAdvancedFilters != null)
                setAdvancedFilterAdapter(((SearchResultsViewModelBase) viewModel).getAdvancedFiltersList());

            initPropertyTypeWidget();

            initKeyWordsSearch();

            TextView priceFromTv = mView.findViewById(R.id.price_range_from);
            if (priceFromTv != null)
                priceFromTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        openPriceRangeDialog(v);
                    }
                });

            // With the agency filter enabled the agency picker is wired up; with it disabled the
            // agency section is hidden.
            if (getResources().getBoolean(R.bool.enable_agency_filter)) {
                // Opened from the map search screen: the agency, keyword and advanced-filter
                // sections are hidden, each through its container or, failing that, through its
                // Group and its flow layout.
                if (!TextUtils.isEmpty(fromScreen) && fromScreen.equals(MapBaseSearchFragment.class.getCanonicalName())){
                    ViewGroup keywordLayout = null;
                    Group keywordLayoutGroup = null;

                    keywordLayout =  getView().findViewById(R.id.keyword_layout);
                    keywordLayoutGroup = (Group) getView().findViewById(R.id.keyword_layout_group);

                    if (agencyLayout != null) {
                        agencyLayout.setVisibility(View.GONE);
                    } else if (agencyLayoutGroup != null) {
                        agencyLayoutGroup.setVisibility(View.GONE);

                        if (flowLayoutAgency != null)
                            flowLayoutAgency.setVisibility(View.GONE);
                    }

                    if(keywordLayout != null){
                        keywordLayout.setVisibility(View.GONE);
                    } else if(keywordLayoutGroup != null){
                        keywordLayoutGroup.setVisibility(View.GONE);
                        if(flowLayoutKeywords != null)
                            flowLayoutKeywords.setVisibility(View.GONE);
                    }


                    if (advanceFiltersLayout != null) {
                        advanceFiltersLayout.setVisibility(View.GONE);
                    } else if (advanceFiltersLayoutGroup != null) {
                        advanceFiltersLayoutGroup.setVisibility(View.GONE);
                    }
                }

                // The picker opens from the first of these views the layout provides: the agency
                // text field, then its container, then its Group.
                if (etAgency != null) {
                    etAgency.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAddAgencyActivity(v);
                        }
                    });
                } else if (agencyLayout != null) {
                    agencyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAddAgencyActivity(v);
                        }
                    });
                } else if (agencyLayoutGroup != null) {
                    agencyLayoutGroup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAddAgencyActivity(v);
                        }
                    });
                }
            } else {
                if (agencyLayout != null) {
                    agencyLayout.setVisibility(View.GONE);
                } else if (agencyLayoutGroup != null) {
                    agencyLayoutGroup.setVisibility(View.GONE);

                    if (flowLayoutAgency != null)
                        flowLayoutAgency.setVisibility(View.GONE);
                }
            }


            // Each of these optional views gets a listener only when the layout contains it.
            View tvClearAllSelectedLocations = getView().findViewById(R.id.tv_clear_all_selected_locations);
            if(tvClearAllSelectedLocations != null)
                tvClearAllSelectedLocations.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAllSelectedLocations();
                    }
                });

            // Closing the excluded-locations alert records in the view model that it was shown,
            // then lets the hook refresh its visibility.
            View closeIcon = getView().findViewById(R.id.iv_excluding_locations_dialog_close);
            if(closeIcon != null)
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultsViewModelBase)viewModel).setExcludingLocationAlertShown();
                        updateExcludeAlertVisibility();
                    }
                });



            View addLocEt = getView().findViewById(R.id.add_loc_et);
            if(addLocEt != null)
                addLocEt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLocationActivity(v);
                    }
                });

            View tvSelectedLocations = getView().findViewById(R.id.tv_selected_locations);
            if(tvSelectedLocations != null)
                tvSelectedLocations.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLocationActivity(v);
                    }
                });

            if (resetTv != null)
                resetTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        resetValues(v);
                    }
                });

            // The search button goes through close, which validates the ranges before the host
            // closes the screen.
            if (searchTv != null)
                searchTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        close(v);
                    }
                });

            if (areaMinTv != null)
                areaMinTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        openAreaRangeDialog(v);
                    }
                });

            if (areaMaxTv != null)
                areaMaxTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        openAreaRangeDialog(v);
                    }
                });

            if (priceMinTv != null)
                priceMinTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        openPriceRangeDialog(v);
                    }
                });

            if (priceMaxTv != null)
                priceMaxTv.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v)
                    {
                        openPriceRangeDialog(v);
                    }
                });

            clearAllAgenciesView =  getView().findViewById(R.id.tv_clear_all_selected_agencies);
            if(clearAllAgenciesView != null){
                clearAllAgenciesView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAllSelectedAgecnies();

                    }
                });
            }

            // The labels show the model's stored bounds. Beds and baths are shown here according
            // to canShowBeds, while later type changes use canShowBedsBaths.
            updatePriceValue();
            updateAreaValue();
            setBedsAndBathVisibilty(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().canShowBeds());
        } catch(Exception exception) {
            // An exception from any step above lands here, so setup can be partial.
            Logger.e(TAG, "Error while initialize UI components and message =" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * Keywords can be added three ways: the keyboard Done action, a tap on the field's start or
     * end drawable, and the add icon. All three trim the text and go through
     * addKeywordToFlowLayout, which ignores empty and repeated keywords, and all clear the field
     * afterwards.
     */
    private void initKeyWordsSearch() {
        EditText editText = getView().findViewById(R.id.et_keyword);

        if (editText != null) {
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                   // Done adds the keyword and consumes the action; the keyboard is hidden only
                   // when the view model asks for it. The bottom scroll is posted so it runs after
                   // the new chip has been laid out. Other editor actions return false and keep
                   // their default handling.
                   if(actionId == EditorInfo.IME_ACTION_DONE){
                       String name = v.getText().toString().trim();
                       addKeywordToFlowLayout(name);
                       v.setText("");
                       if(((SearchResultsViewModelBase) viewModel).hideKeybordOnKeywordDone()){
                           Utils.hideSoftKeyboard(getActivity());
                       }
                       mainScroll.post(new Runnable() {
                           @Override
                           public void run() {
                               mainScroll.fullScroll(ScrollView.FOCUS_DOWN);
                           }
                       });
                       return true;
                   }
                    return false;
                }
            });

            // Only the finger-up event is examined, and onKeywordFilterAdded runs on every
            // release, even when the tap misses the drawable and nothing is added.
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onKeywordFilterAdded();
                        EditText editText = (EditText) v;
                        boolean isTapped = false;
                        Drawable drawableStart = editText.getCompoundDrawables()[0];
                        Drawable drawableEnd = editText.getCompoundDrawables()[2];

                        // a tap on the start drawable (RTL) or on the end drawable adds the keyword
                        if (drawableStart != null || drawableEnd != null) {
                            // In RTL with a start drawable the hit zone is that drawable's width
                            // from the left edge; otherwise it is the end drawable's width from
                            // the right edge. Example: a 400 px wide field with a 48 px end
                            // drawable counts a release at x of 352 or more. An RTL field without
                            // a start drawable falls through to the end-drawable test.
                            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && drawableStart != null) {
                                if (event.getX() <= drawableStart.getBounds().width()) {
                                    isTapped = true;
                                }
                            } else {
                                if (drawableEnd != null && event.getX() >= v.getWidth() - drawableEnd.getBounds().width()) {
                                    isTapped = true;
                                }
                            }
                        }


                        // Returning true consumes the release so a drawable tap does not also
                        // reach the EditText; a miss returns false and normal editing continues.
                        if (isTapped) {
                            String name = editText.getText().toString().trim();
                            addKeywordToFlowLayout(name);
                            Utils.hideSoftKeyboard(getActivity());
                            editText.setText("");
                            v.clearFocus();
                            return true;
                        }

                    }
                    return false;
                }
            });

            // The icon fires onKeywordFilterAdded after adding, whereas the touch path fires it
            // before testing the tap.
            View addKeyword = getView().findViewById(R.id.iv_add_keyword);
            if (addKeyword != null) {
                addKeyword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String name = editText.getText().toString().trim();
                        addKeywordToFlowLayout(name);
                        Utils.hideSoftKeyboard(getActivity());
                        editText.setText("");
                        editText.clearFocus();
                        onKeywordFilterAdded();
                    }
                });
            }
        }
    }

    /**
     * The keyword goes into the model list before its chip is built, because
     * addChildViewToKeywordFlowLayout uses the list size for the chip's position and to decide
     * when to add the clear-all button. The duplicate check uses List.contains, so "Pool" and
     * "pool" are both accepted.
     */
    private void addKeywordToFlowLayout(String name) {
        if(!TextUtils.isEmpty(name) && !((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().contains(name)){
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().add(name);
            addChildViewToKeywordFlowLayout(name, true);
            mKeywordList.add(name);
            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
            // The analytics value is the model's keyword list joined with ";". For example [pool,
            // garden] gives "pool;garden".
            hashMapOfEvents.put(FiltersNameEnum.KEYWORDS_FILTER, TextUtils.join(";", ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords()));
        }
    }

    /**
     * Loads stored keywords as chips in order, then adds one clear-all button at the end when
     * there is at least one keyword.
     */
    private void initializeKeywordFlowLayout(List<String> keywordsList) {
       for(String keyword : keywordsList){
           addChildViewToKeywordFlowLayout(keyword, false);
           mKeywordList.add(keyword);
       }

        if(keywordsList.size() > 0)
            addClearAllKeywordsButton();
    }

    /**
     * Gated by a resource flag. The clear-all handler empties the chips and the model's keyword
     * list, republishes, then hides the row and blanks the analytics value; the list is empty
     * right after clear, so the hiding branch is taken on each click.
     */
    public void addClearAllKeywordsButton() {
        if(!getResources().getBoolean(R.bool.enable_clear_all_button)){
            return;
        }
        flowLayoutKeywords = getView().findViewById(R.id.fl_keywords);
        if (flowLayoutKeywords != null) {
            View row = getLayoutInflater().inflate(R.layout.keywork_clear_all_layout, null, false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowLayoutKeywords.removeAllViews();
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().clear();
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());

                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().size() == 0){
                        flowLayoutKeywords.setVisibility(View.GONE);
                        hashMapOfEvents.put(FiltersNameEnum.KEYWORDS_FILTER, "");
                    }
                }
            });
            TextView tvLabel = row.findViewById(R.id.tv_keyword);

            flowLayoutKeywords.addView(tvLabel);
            flowLayoutKeywords.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chip's close button removes the keyword by value from the model and republishes; when
     * the list becomes empty it also removes all views, taking the clear-all button away too.
     * fl_keywords is looked up again on each call and refreshes the shared field.
     */
    public void addChildViewToKeywordFlowLayout(String name, boolean callFromTaping) {
        flowLayoutKeywords = getView().findViewById(R.id.fl_keywords);
        if (flowLayoutKeywords != null) {
            View row = getLayoutInflater().inflate(R.layout.keyword_flowlayout_item, null, false);
            TextView tvLabel = row.findViewById(R.id.tv_keyword);
            tvLabel.setText(name);
            final LinearLayout linearLayout = row.findViewById(R.id.linear);
            View v = row.findViewById(R.id.close_ib);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flowLayoutKeywords.removeView(linearLayout);
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().remove(name);
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().size() == 0)
                        hashMapOfEvents.put(FiltersNameEnum.KEYWORDS_FILTER, "");

                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().size() == 0) {
                        flowLayoutKeywords.setVisibility(View.GONE);
                        flowLayoutKeywords.removeAllViews();
                    }
                }
            });
            List<String> keywords = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords();
            // A typed keyword is already in the list, so index size minus one places it just
            // before the clear-all button. Example: chips a, b and clear-all at index 2; adding c
            // makes the size 3 and inserts at index 2, ahead of clear-all. Loading stored keywords
            // appends instead, and the button is added afterwards.
            if (callFromTaping) {
                int index = 0;
                if (keywords.size() != 0) {
                    index = keywords.size() - 1;
                }
                flowLayoutKeywords.addView(linearLayout, index);
            } else {
                flowLayoutKeywords.addView(linearLayout);
            }
            flowLayoutKeywords.setVisibility(View.VISIBLE);
            // The first typed keyword, at size 1, is the point where the row gains its clear-all
            // button.
            if (keywords.size() == 1 && callFromTaping) {
                addClearAllKeywordsButton();
            }
        }
    }


    /**
     * Rebuilds the location chip row from the model in one of three states: included locations,
     * otherwise excluded locations, otherwise none. Included locations take priority, so excluded
     * chips show only when the included list is empty. Each rebuild removes all chips first, so
     * removing one chip and calling this again gives a clean row, add-more chip included.
     */
    public void AddChildViewsFlowLayout() {

        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList().size() > 0) {

            final List<LocationInfo> listOfSelectedLocations = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList();
            if (linearLocation != null)
                linearLocation.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            setLocationClickViewVisibility(View.GONE);
            updateLocationSection(true);
            if (flowLayout.getChildCount() > 0) {
                flowLayout.removeAllViews();
            }
            for (final LocationInfo locationInfo : listOfSelectedLocations) {
                final View row;
                row = getLayoutInflater().inflate(R.layout.row_grid_locations, null, false);
                // The icon shows for locations selected with a radius greater than zero.
                ImageView ivIcon = row.findViewById(com.talrinia.locations.R.id.ic_loc);
                TextView tvLabel = row.findViewById(R.id.loc_name_tv);
                tvLabel.setText(locationInfo.getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler()).getValue()));
                final LinearLayout linearLayout = row.findViewById(R.id.linear);
                if (ivIcon != null) {
                    if (locationInfo.getRadius() > 0) {
                        ivIcon.setVisibility(View.VISIBLE);
                    } else {
                        ivIcon.setVisibility(View.GONE);
                    }
                }
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLocationActivity(v);
                    }
                });

                row.findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Removal order: chip, list entry, republish, analytics cleared when the
                        // last location goes, then the map fragment found by its tag receives the
                        // remaining list through updateMapPosition, the result screen reloads its
                        // inline locations, and the row is rebuilt, falling through to the
                        // excluded or empty state when needed.
                        flowLayout.removeView(linearLayout);
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList().remove(locationInfo);


                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                            if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList().size() == 0)
                                hashMapOfEvents.put(FiltersNameEnum.LOC_NAME, "");
                            if (getActivity() != null) {
                                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.search_listing_lbl_map_view));
                                if (fragment instanceof MapBaseSearchFragment)
                                    ((MapBaseSearchFragment) fragment).updateMapPosition(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList());
                            }

                            loadInlineFilterLocations();
                            AddChildViewsFlowLayout();
                        }



                });
                flowLayout.addView(linearLayout);
            }
            // The add-more chip is offered while the count is below LOCATION_SELECTION_LIMIT and
            // the resource flag allows it.
            if (listOfSelectedLocations.size() < Configuration.LOCATION_SELECTION_LIMIT && getContext().getResources().getBoolean(R.bool.is_add_more_locations_for_filter_enabled)) {
                addMoreLocationChip();
            }
        } else if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList().size() > 0) {
            // Excluded locations use their own row layout, with no radius icon and an exclude-more
            // chip instead of add-more.
            final List<LocationInfo> listOfSelectedLocations = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList();
            if (linearLocation != null)
                linearLocation.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            setLocationClickViewVisibility(View.GONE);
            updateLocationSection(true);
            if (flowLayout.getChildCount() > 0) {
                flowLayout.removeAllViews();
            }
            for (final LocationInfo locationInfo : listOfSelectedLocations) {
                final View row;
                row = getLayoutInflater().inflate(R.layout.row_grid_excluded_location, null, false);
                final LinearLayout linearLayout = row.findViewById(R.id.linear);
                TextView tvLabel = row.findViewById(R.id.loc_name_tv);
                tvLabel.setText(locationInfo.getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler()).getValue()));
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLocationActivity(v);
                    }
                });

                row.findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Unlike the included case, removing an excluded location records no
                        // analytics value, and the row is rebuilt before the inline locations
                        // reload.
                        flowLayout.removeView(linearLayout);
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList().remove(locationInfo);
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                            if (getActivity() != null) {
                                Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.search_listing_lbl_map_view));
                                if (fragment instanceof MapBaseSearchFragment)
                                    ((MapBaseSearchFragment) fragment).updateMapPosition(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList());
                            }
                            AddChildViewsFlowLayout();
                            loadInlineFilterLocations();


                    }
                });
                flowLayout.addView(linearLayout);
            }
            if (listOfSelectedLocations.size() < Configuration.LOCATION_SELECTION_LIMIT && getContext().getResources().getBoolean(R.bool.is_add_more_locations_for_filter_enabled)) {
                excludeMoreLocationChip();
            }
        } else {
            // With no locations the section is hidden; the tap target is shown again only when
            // chips had been on screen.
            if (linearLocation != null)
                linearLocation.setVisibility(View.GONE);
            updateLocationSection(false);
            flowLayout.setVisibility(View.GONE);
            if (flowLayout.getChildCount() > 0) {
                flowLayout.removeAllViews();
                setLocationClickViewVisibility(View.VISIBLE);
            }
        }
        // Both hooks run whichever of the three states was drawn.
        updateExcludeAlertVisibility();
        setClearLocationVisibility();
    }

    /**
     * Empty hook; receives true when location chips are shown and false when none are.
     */
    protected void updateLocationSection(boolean b) {

    }

    /**
     * Empty hook, run after each location row rebuild.
     */
    public void setClearLocationVisibility() {

    }

    /**
     * Rebuilds the agency chip row when the agency filter is enabled, finding its views again on
     * each call. A null agency list leaves the row untouched; an empty list hides it and swaps the
     * clear-all view back to the arrow; a non-empty list redraws every chip, shows clear-all in
     * place of the arrow when enabled, and adds an add-more chip below AGENCY_SELECTION_LIMIT.
     * Rows are inflated from mContext, so the fragment must be attached.
     */
    public void addChildViewsToAgencyFlowLayout() {
        if (getResources().getBoolean(R.bool.enable_agency_filter)) {
            flowLayoutAgency = (FlowLayout) getView().findViewById(R.id.fl_agency);
            layoutAgency = (LinearLayout) getView().findViewById(R.id.linear_agency);
            if (flowLayoutAgency != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null) {
                final List<Agency> listOfSelectedAgencies = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList();
                if (listOfSelectedAgencies != null) {
                    flowLayoutAgency.setVisibility(View.VISIBLE);
                    if(layoutAgency != null)
                        layoutAgency.setVisibility(View.VISIBLE);
                    if (flowLayoutAgency.getChildCount() > 0) {
                        flowLayoutAgency.removeAllViews();
                    }
                    if (listOfSelectedAgencies.size() > 0) {
                        flowLayoutAgency.setVisibility(View.VISIBLE);
                        if(layoutAgency != null)
                            layoutAgency.setVisibility(View.VISIBLE);

                        for (final Agency agencyInfo : listOfSelectedAgencies) {
                            final View row;
                            row = LayoutInflater.from(mContext).inflate(R.layout.row_grid_agency, null, false);
                            final LinearLayout linearLayout = row.findViewById(R.id.linear);
                            TextView tvLabel = row.findViewById(R.id.agecny_name_tv);
                            tvLabel.setText(agencyInfo.getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler())));
                            row.findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // After removal the model is republished; when it was the last
                                    // agency the row is hidden and analytics cleared, and the
                                    // rebuild that follows takes the empty-list branch.
                                    flowLayoutAgency.removeView(linearLayout);
                                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList().remove(agencyInfo);

                                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList().size() == 0) {
                                        hashMapOfEvents.put(FiltersNameEnum.AGENCY_FILTER, "");
                                        flowLayoutAgency.setVisibility(View.GONE);
                                        if(layoutAgency != null)
                                            layoutAgency.setVisibility(View.GONE);

                                        if(getContext().getResources().getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled))
                                            if(clearAllAgenciesView != null){
                                                clearAllAgenciesView.setVisibility(View.GONE);
                                                ivAgecnyArrow.setVisibility(View.VISIBLE);
                                            }
                                    }
                                    addChildViewsToAgencyFlowLayout();
                                }
                            });
                            flowLayoutAgency.addView(linearLayout);
                        }
                        clearAllAgenciesView =  getView().findViewById(R.id.tv_clear_all_selected_agencies);
                        if(clearAllAgenciesView != null) {
                            if(getContext().getResources().getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                                clearAllAgenciesView.setVisibility(View.VISIBLE);
                                ivAgecnyArrow.setVisibility(View.GONE);
                            }
                        }
                        // Example: with an AGENCY_SELECTION_LIMIT of 3 and two agencies picked, an
                        // add-more chip follows them; with three picked, none appears.
                        if (listOfSelectedAgencies.size() < Configuration.AGENCY_SELECTION_LIMIT && getContext().getResources().getBoolean(R.bool.is_add_more_chip_on_agencies_filter_enabled)) {
                            addMoreAgencyChip();
                        }
                    } else {
                        if(getContext().getResources().getBoolean(R.bool.is_clear_all_on_agencies_filter_enabled)) {
                            if(clearAllAgenciesView != null) {
                                clearAllAgenciesView.setVisibility(View.GONE);
                                ivAgecnyArrow.setVisibility(View.VISIBLE);
                            }
                        }
                        flowLayoutAgency.setVisibility(View.GONE);
                        if(layoutAgency != null)
                            layoutAgency.setVisibility(View.GONE);

                    }
                }
            }
        }
    }

    //location
    public void addMoreLocationChip() {
        // Inflates the add-more row, adds its inner chip to the location row, and opens the
        // location picker from it.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.row_grid_add_more_locations, null, false);
        LinearLayout chip = v.findViewById(R.id.linear);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLocationActivity(view);
            }
        });
        flowLayout.addView(chip);
    }

    //location
    public void excludeMoreLocationChip() {
        // Like the add-more chip but with the exclude layout, used when the row lists excluded
        // locations.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.row_exclude_more, null, false);
        LinearLayout chip = v.findViewById(R.id.linear);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLocationActivity(view);
            }
        });
        flowLayout.addView(chip);
    }

    /**
     * Reuses the location add-more layout for agencies, but the chip opens the agency picker and
     * goes into the agency row.
     */
    public void addMoreAgencyChip() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.row_grid_add_more_locations, null, false);
        LinearLayout chip = v.findViewById(R.id.linear);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddAgencyActivity(view);
            }
        });
        flowLayoutAgency.addView(chip);
    }


    //close listener
    public void close(View v) {

        // onShowResult runs and the keyboard is hidden before validation, so both happen even when
        // closing is refused.
        onShowResult();

        Utils.hideSoftKeyboard(getActivity());
        // A maximum of 0 means no upper bound, so a pair is rejected only when the maximum is set
        // and below the minimum. Example: price min 500000 with max 0 passes; min 500000 with max
        // 400000 shows the snack bar and keeps the screen open. Area uses the same test written as
        // not min less than or equal to max.
        if ((((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getPriceMax() != 0
                && (((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getPriceMin() > ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getPriceMax()))
                || (((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getAreaMax() != 0 && !(((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getAreaMin() <= ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getAreaMax()))) {
            if (getContext() != null) {
                showSnack(getContext().getString(R.string.filter_price_area_snack_error_lbl));
            }
        } else {
            // Closing needs a host. fromScreen is cleared, the result screen's ad state is reset,
            // and new ads are created and loaded before handleClose.
            if (filterSearchInterface != null) {
                fromScreen = "";
                resetAds();
                ((SearchResultsViewModelBase) viewModel).createAd(getContext());
                ((SearchResultsViewModelBase) viewModel).loadAds();
                filterSearchInterface.handleClose();
            }
        }
    }

    /**
     * Finds the result screen by its tag string and resets its ad variables; a different or
     * missing fragment is skipped.
     */
    private void resetAds() {
        if (getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.STR_SEARCH_RESULT));
            if(fragment instanceof SearchResultFragment){
                ((SearchResultFragment)fragment).reinitiateAdsVariables();
            }
        }
    }

    /**
     * Both branches launch the same picker with request code 300 and the current included and
     * excluded lists; under a FilterSearchBaseFragment parent the view argument is null, otherwise
     * it is flowLayout. The lists are cast to ArrayList, so the model must hold ArrayList
     * instances, and mContext must be an Activity.
     */
    public void openLocationActivity(View v) {
        if (getParentFragment() != null && getParentFragment() instanceof FilterSearchBaseFragment)
            AddLocationActivity.open((Activity) mContext, Boolean.FALSE, getResources().getBoolean(R.bool.is_show_property_count), null, ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel(), ((SearchResultsViewModelBase) viewModel).getSelectedCity(), (ArrayList<LocationInfo>) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList(), (ArrayList<LocationInfo>) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList(), 300, ((SearchResultsViewModelBase) viewModel).excludedLocationsCount() > 0, true, getAddLocationClassName(), ((SearchResultsViewModelBase) viewModel).getLocationTypesToShow(),((SearchResultsViewModelBase)viewModel).getLocationPurpose());
        else
            AddLocationActivity.open((Activity) mContext, Boolean.FALSE, getResources().getBoolean(R.bool.is_show_property_count), flowLayout, ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel(), ((SearchResultsViewModelBase) viewModel).getSelectedCity(), (ArrayList<LocationInfo>) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList(), (ArrayList<LocationInfo>) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList(), 300, ((SearchResultsViewModelBase) viewModel).excludedLocationsCount() > 0, true, getAddLocationClassName(), ((SearchResultsViewModelBase) viewModel).getLocationTypesToShow(),((SearchResultsViewModelBase)viewModel).getLocationPurpose());
        onLocationOpen();
    }

    /**
     * Launched with this fragment as caller and request code 305, which onActivityResult matches
     * to read the picked agencies back.
     */
    public void openAddAgencyActivity(View v) {
        AddAgencyActivity.open(this, null, Boolean.FALSE, flowLayoutAgency, ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getSelectedCity(), ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList(), 305, getAddAgencyClass());
        onAgencyScreenOpen();
    }


    /**
     * The current labels seed the dialog, so a placeholder label stands for an open bound. The
     * animation style is written into the window attributes before show, and the transparent
     * background is set after show.
     */
    public void openPriceRangeDialog(View v) {
        TextView tvMin = getView().findViewById(R.id.price_range_from);
        TextView tvMax = getView().findViewById(R.id.price_range_to);
        RangesModel rangesModel = rangesRepository.getPriceRanges(getContext(), ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel(), ((SearchResultsViewModelBase) viewModel).getRangeGenerator());
        final RangesDialog rangesDialog = new RangesDialog(mContext, R.style.RangeDialog, rangesModel, tvMin.getText().toString(), tvMax.getText().toString());
        rangesDialog.setCancelable(true);
        WindowManager.LayoutParams params = rangesDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.dialogAnimation;
        rangesDialog.show();
        rangesDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        rangesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A selected position of 0 leaves the model as it is. Otherwise a placeholder
                // label maps to "0", meaning no bound, and analytics records only real bounds.
                // Example: keeping the min placeholder and picking max 2000000 stores min "0" and
                // max 2000000, records only the max, and relabels through updatePriceValue.
                if (rangesDialog.getSelectedPosition() != 0) {
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPriceMin(rangesDialog.getSelectedValueMin().equals(getString(R.string.STR_MIN_PRICE)) ? "0" : (rangesDialog.getSelectedValueMin()));
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPriceMax(rangesDialog.getSelectedValueMax().equals(getString(R.string.STR_MAX_PRICE)) ? "0" : (rangesDialog.getSelectedValueMax()));
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                    if (!rangesDialog.getSelectedValueMin().equals(getString(R.string.STR_MIN_PRICE)))
                        hashMapOfEvents.put(FiltersNameEnum.PRICE_FILTER, rangesDialog.getSelectedValueMin());
                    if (!rangesDialog.getSelectedValueMax().equals(getString(R.string.STR_MAX_PRICE)))
                        hashMapOfEvents.put(FiltersNameEnum.PRICE_MAX_FILTER, rangesDialog.getSelectedValueMax());
                    updatePriceValue();
                }
            }
        });

    }

    /**
     * Clears both location lists in place and hands the model to updatePropertySearchQueryModel
     * instead of setValue, then redraws the now empty row.
     */
    private void clearAllSelectedLocations() {
        PropertySearchQueryModel propertySearchQueryModel = (PropertySearchQueryModel) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        if(propertySearchQueryModel.getLocationList() != null)
            propertySearchQueryModel.getLocationList().clear();
        if(propertySearchQueryModel.getExcludedLocationsList() != null)
            propertySearchQueryModel.getExcludedLocationsList().clear();

        ((SearchResultsViewModelBase) viewModel).updatePropertySearchQueryModel(propertySearchQueryModel);
        AddChildViewsFlowLayout();
    }

    /**
     * Same pattern for agencies; the redraw takes the empty-list branch and hides the row.
     */
    private void clearAllSelectedAgecnies() {
        PropertySearchQueryModel propertySearchQueryModel = (PropertySearchQueryModel) ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        if(propertySearchQueryModel.getAgencyList() != null)
            propertySearchQueryModel.getAgencyList().clear();
        ((SearchResultsViewModelBase) viewModel).updatePropertySearchQueryModel(propertySearchQueryModel);
        addChildViewsToAgencyFlowLayout();
    }



    /**
     * Asks the result screen, found by its tag, to reload its inline location filters; a missing
     * fragment is skipped.
     */
    protected void loadInlineFilterLocations(){
        if(getActivity() != null) {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.STR_SEARCH_RESULT));
            if(fragment instanceof SearchResultFragment)
                ((SearchResultFragment)fragment).loadInlineFilterLocations(false);
        }
    }

    /**
     * Same flow as the price dialog, but with area ranges, which are built from the model without
     * a context.
     */
    public void openAreaRangeDialog(View v) {
        TextView areaFromTv = getView().findViewById(R.id.area_range_from);
        TextView areaToTv = getView().findViewById(R.id.area_range_to);
        RangesModel rangesModel = rangesRepository.getAreaRanges(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel(), ((SearchResultsViewModelBase) viewModel).getRangeGenerator());
        final RangesDialog rangesDialog = new RangesDialog(mContext, R.style.RangeDialog, rangesModel, areaFromTv.getText().toString(), areaToTv.getText().toString());
        rangesDialog.setCancelable(true);
        WindowManager.LayoutParams params = rangesDialog.getWindow().getAttributes();
        params.windowAnimations = R.style.dialogAnimation;
        rangesDialog.show();
        rangesDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        rangesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The chosen label is stripped of delimiters, parsed with 0 as the fallback, and
                // converted from the displayed unit to the start default unit with 5 decimals
                // before storing; updateAreaValue converts back for display. Example: "1,200"
                // becomes 1200 before conversion.
                if (rangesDialog.getSelectedPosition() != 0) {
                    ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAreaMin(rangesDialog.getSelectedValueMin().equals(getString(R.string.STR_MIN_AREA)) ? "0" : ConverstionUtils.getConvertedArea(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAreaInfo(), ((SearchResultsViewModelBase)viewModel).getAreaRepository().getStratDefaultAreaUnit(), StringUtils.toDouble(StringUtils.getUnDelimeterString(rangesDialog.getSelectedValueMin()), 0), 5));
                    ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAreaMax(rangesDialog.getSelectedValueMax().equals(getString(R.string.STR_MAX_AREA)) ? "0" : ConverstionUtils.getConvertedArea(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAreaInfo(), ((SearchResultsViewModelBase)viewModel).getAreaRepository().getStratDefaultAreaUnit(), StringUtils.toDouble(StringUtils.getUnDelimeterString(rangesDialog.getSelectedValueMax()), 0), 5));
                    ((SearchResultsViewModelBase)viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel());
                    if (!rangesDialog.getSelectedValueMin().equals(getString(R.string.STR_MIN_AREA)))
                        hashMapOfEvents.put(FiltersNameEnum.AREA_FILTER, (rangesDialog.getSelectedValueMin()));
                    if (!rangesDialog.getSelectedValueMax().equals(getString(R.string.STR_MAX_AREA)))
                        hashMapOfEvents.put(FiltersNameEnum.AREA_MAX_FILTER, (rangesDialog.getSelectedValueMax()));
                    updateAreaValue();
                }
            }
        });

    }

    /**
     * Only successful results with request code 305 are read here; other codes, including 300 from
     * the location picker, are left to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 305) {
                // The returned list replaces the model's agencies outright, so agencies missing
                // from it are dropped.
                if (data.getExtras() != null && data.<Agency>getParcelableArrayListExtra("agency") != null) {
                    final List<Agency> agencyList = data.getParcelableArrayListExtra("agency");
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setAgencyList(agencyList);
                    hashMapOfEvents.put(FiltersNameEnum.AGENCY_FILTER, ((SearchResultsViewModelBase)viewModel).getAgencyIds(agencyList));
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                    addChildViewsToAgencyFlowLayout();
                    // After a 100 ms delay a bottom scroll is posted so the new chips are laid out
                    // first; an empty returned list clears the row with no scroll and no log.
                    if (agencyList.size() > 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mainScroll.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainScroll.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                });
                            }
                        }, 100);
                        logEventOnAgencySelected(agencyList, GADataLayerEnums.FILTER_SCREEN);
                    }
                }
            }
        }
    }


    //set init adapter for property type
    public void setParentPropTypeAdapter(final List<PropertyTypeInfo> propertyTypeInfos) {
        // Builds the single-selection parent type chips. With the select-all flag, a selected type
        // that is itself residential, commercial or plots is cleared so the first entry shows
        // instead. The selection key is typeParentId matched on typeId, or 0 or -1 when no type is
        // chosen. The child list for the current parent is loaded right away.
        if (recyclerPropertyTypeParent != null) {
            new PropertyTypeInfo();
            if (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null
                    && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())
                    || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.PLOTS.getTypeId(getContext()))) {
                ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
            }

            parentPropertyTypeAdapter = new SelectionAdapter<>(PropertyTypeInfo.class, mContext, R.layout.row_property_type);
            parentPropertyTypeAdapter.setInitialPosition(getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1);
            parentPropertyTypeAdapter.setData(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() == null ? (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1) : ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId(), propertyTypeInfos, "typeId");
            parentPropertyTypeAdapter.setMultiSelection(false);
            getPropertyTypeById(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId());
            parentPropertyTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
                @Override
                public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int index, SelectionAdapter.ItemSelectionModel itemModel) {
                    final CheckableLinearLayout ll = viewHolder.view.findViewById(R.id.property_type_layout);
                    CheckBox textView = viewHolder.view.findViewById(R.id.property_type_cb);
                    textView.setText(((PropertyTypeInfo) itemModel.getModel()).getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler())));
                    textView.setChecked(itemModel.isChecked());
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parentPropertyTypeAdapter.clickAction(index);
                        }
                    });
                }

                // Selecting a parent stores it as both parent id and property type, clears beds
                // and baths when is_beds_and_baths_enabled_in_commercial is set, reloads its
                // children and area unit, then republishes. Deselecting with a type set empties
                // the sub-category list, clears the type, sets the parent id to -1, and with
                // select-all re-checks entry 0. Bed and bath visibility is recomputed either way.
                @Override
                public void onItemSelected(int index) {
                    if (parentPropertyTypeAdapter.getSelectedItem() != null) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(((PropertyTypeInfo) parentPropertyTypeAdapter.getSelectedItem()).getTypeId());
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType((PropertyTypeInfo) parentPropertyTypeAdapter.getSelectedItem());
                        if (getContext().getResources().getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial)) {
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBeds().clear();
                            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBaths().clear();
                        }
                        getPropertyTypeById(propertyTypeInfos.get(index).getTypeId());
                        updateAreaUnitTitle();
                        loadBrowseByCategoryData();
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());

                    } else if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null) {
                        if (subCategoryAdapter != null)
                            setSubCategoryAdapter(new ArrayList<PropertyTypeInfo>());
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(-1);
                        if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                            parentPropertyTypeAdapter.setSelectedItemPosition(0);
                            parentPropertyTypeAdapter.notifyDataSetChanged();
                        }
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());

                    }
                    setBedsAndBathVisibilty(viewModel.getPropertySearchQueryModel().canShowBedsBaths());
                }
            });
            recyclerPropertyTypeParent.setAdapter(parentPropertyTypeAdapter);
        }
    }

    // fetch property types based on parent type id
    public void getPropertyTypeById(final int id) {

        // The child list comes synchronously from the property type manager. With the sub-category
        // list in the layout, the list is shown only once the parent's info arrives through
        // LiveData, and a null info keeps the old list; otherwise the main type adapter is
        // refilled in place, which needs propertyTypeAdapter to exist.
        final List<PropertyTypeInfo> listPropertyTypeInfo = (List<PropertyTypeInfo>) ((SearchResultsViewModelBase) viewModel).getPropertyTypeManager().getPropertyTypeByParentId(id);
        if (getResources().getBoolean(R.bool.delete_home_type)) {
            removePropertyTypeItem(10, listPropertyTypeInfo);
        }


        if (recyclerSubCategory != null) {
            ((SearchResultsViewModelBase) viewModel).getPropertyTypeByTypeId(id).observe(getViewLifecycleOwner(), new Observer<PropertyTypeInfo>() {
                @Override
                public void onChanged(PropertyTypeInfo propertyTypeInfo) {
                    if (propertyTypeInfo != null)
                        setSubCategoryAdapter(listPropertyTypeInfo);
                }
            });

        } else {
            updatePropTypeAdapter(listPropertyTypeInfo);
        }
    }

    /**
     * Removes the first entry with the given type id. The break is required: removing from a list
     * during a for-each and then continuing would throw ConcurrentModificationException.
     */
    private void removePropertyTypeItem(int type, List<PropertyTypeInfo> list) {
        if (list != null) {
            for (PropertyTypeInfo p : list) {
                if (p.getTypeId() == type) {
                    list.remove(p);
                    break;
                }
            }
        }
    }

    /**
     * Returns whether the layout has the property type tabs, wiring them when it does.
     */
    protected boolean initPropertyTypeWidget() {
        tabRadioGroup = getView().findViewById(R.id.property_type_rg_view);
        if (tabRadioGroup != null) {
            initPropertyTypeRadioWidget(tabRadioGroup);
            return true;
        }
        return false;
    }

    /**
     * A tab sets the parent id, drops a selected type that belongs to another parent, reloads the
     * children and refreshes the area unit. Republishing, inline location reload and analytics
     * need radioButton.isPressed, that is a user touch, so programmatic checks at setup and in
     * resetParentPropertyType change the model without republishing it. Commercial clears beds and
     * baths when flagged; plots clears them unconditionally and records no analytics.
     */
    private void initPropertyTypeRadioWidget(RadioGroup radioGroup) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                if (checkedId == R.id.residential_rb) {
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext())) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(getContext())))) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                    }
                    getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
                    updateAreaUnitTitle();
                    if (radioButton.isPressed()) {
                        loadBrowseByCategoryData();
                        onPropertyPurposeSelected();
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                        loadInlineFilterLocations();
                        hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, PropertyTypeEnum.RESIDENTIAL.getTypeName(getContext()));
                    }
                } else if (checkedId == R.id.commercial_rb) {
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()));
                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(getContext())))) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                    }
                    if (getContext().getResources().getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial)) {
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBeds().clear();
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBaths().clear();
                    }
                    getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()));
                    updateAreaUnitTitle();
                    if (radioButton.isPressed()) {
                        loadBrowseByCategoryData();
                        onPropertyPurposeSelected();
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                        loadInlineFilterLocations();
                        hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, PropertyTypeEnum.COMMERCIAL.getTypeName(getContext()));
                    }
                } else if (checkedId == R.id.plots_rb) {
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.PLOTS.getTypeId(getContext()));
                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext())) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())))) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                    }
                    getPropertyTypeById(PropertyTypeEnum.PLOTS.getTypeId(getContext()));
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBeds().clear();
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBaths().clear();
                    updateAreaUnitTitle();
                    if (radioButton.isPressed()) {
                        loadBrowseByCategoryData();
                        onPropertyPurposeSelected();
                        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                    }
                }
                setBedsAndBathVisibilty(viewModel.getPropertySearchQueryModel().canShowBedsBaths());
            }
        });
        // The listener is set before this check, so the initial tab loads its children; only
        // residential and commercial ids are checked here, leaving the group unchecked for any
        // other parent id.
        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())) {
            radioGroup.check(R.id.residential_rb);
        } else if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext())) {
            radioGroup.check(R.id.commercial_rb);
        }
    }

    //set init adapter for property type
    public void setPropTypeAdapter(final List<PropertyTypeInfo> propertyTypeInfos) {
        // Builds the main property type list. As in the parent list, a selected top-level type is
        // cleared under select-all, and the key is the selected type's own typeId, or 0 or -1 when
        // none. Binding shows the select-all label for typeId 0, sets icons when the drawable
        // utils return something other than -1, and records the bound checked row as the last
        // selection.
        if (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null
                && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())
                || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.PLOTS.getTypeId(getContext()))) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
        }


        propertyTypeAdapter = new SelectionAdapter<>(PropertyTypeInfo.class, mContext, R.layout.row_property_type);
        propertyTypeAdapter.setInitialPosition(getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1);
        propertyTypeAdapter.setData(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() == null ? (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1) : ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId(), propertyTypeInfos, "typeId");
        propertyTypeAdapter.setMultiSelection(false);
        propertyTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int index, SelectionAdapter.ItemSelectionModel itemModel) {
                ImageView imageView = viewHolder.view.findViewById(R.id.property_type_iv);
                CheckableLinearLayout ll = viewHolder.view.findViewById(R.id.property_type_layout);
                CheckBox textView = viewHolder.view.findViewById(R.id.property_type_cb);
                PropertyTypeInfo p = ((PropertyTypeInfo) itemModel.getModel());
                String title = p.getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler()));
                textView.setText(p.getTypeId() == 0 ? getContext().getResources().getString(R.string.property_type_select_all) : title);
                int id = ((SearchResultsViewModelBase) viewModel).getPropertyTypeDrawableUtils().getDrawableResource((((PropertyTypeInfo) itemModel.getModel()).getTypeId()));
                if (id != -1) {
                    imageView.setImageResource(id);
                    itemModel.setUnCheckedDrawableId(id);
                }
                ll.setChecked(itemModel.isChecked());
                if (itemModel.isChecked()) {
                    propertyTypeAdapter.setLastSelectedPosition(index);
                }
                final int checkedId = ((SearchResultsViewModelBase)viewModel).getPropertyTypeDrawableUtils().getCheckedDrawableResource((((PropertyTypeInfo) itemModel.getModel()).getTypeId()));
                if (checkedId != -1) {
                    itemModel.setCheckedDrawableId(checkedId);
                    if (itemModel.isChecked() && getResources().getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                        imageView.setImageResource(checkedId);
                    }
                }
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        propertyTypeAdapter.clickAction(index);
                    }
                });
            }

            @Override
            public void onItemSelected(int index) {

                // The hook sees the selection before any model change, including null when the
                // user deselects.
                onPropertyTypeSelected((PropertyTypeInfo) propertyTypeAdapter.getSelectedItem());

                if (getResources().getBoolean(R.bool.filter_property_type_select_all) && index == 0) {
                    ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                    propertyTypeAdapter.setSelectedItemPosition(0);
                    if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(mContext))
                        setBedsAndBathVisibilty(true);
                } else {
                    // A deselection with a type set restores the parent type asynchronously: the
                    // type is set to null at once and replaced by the parent when the LiveData
                    // emits. With select-all the first entry is re-checked.
                    if (propertyTypeAdapter.getSelectedItem() != null) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType((PropertyTypeInfo) propertyTypeAdapter.getSelectedItem());
                        hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, ((PropertyTypeInfo) propertyTypeAdapter.getSelectedItem()).getTitleLang1().toString());
                    } else if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null) {
                        ((SearchResultsViewModelBase) viewModel).getPropertyTypeByTypeId(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getParentId()).observe(getViewLifecycleOwner(), new Observer<PropertyTypeInfo>() {
                            @Override
                            public void onChanged(PropertyTypeInfo propertyType) {
                                ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(propertyType);
                            }
                        });
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                        if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                            propertyTypeAdapter.setSelectedItemPosition(0);
                            propertyTypeAdapter.notifyDataSetChanged();
                        }
                    }

                    setBedsAndBathVisibilty(viewModel.getPropertySearchQueryModel().canShowBedsBaths());
                }
                loadInlineFilterLocations();

                ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                updateAreaUnitTitle();
                updateAreaRangeSlider();

            }
        });
        // After attaching the adapter, a selected row is nudged into view: below the middle of the
        // visible range the list scrolls one past it, above the middle one before it, after 100
        // ms. Example: visible rows 0 to 4 give middle 2, so selection 6 scrolls to 7. Before
        // layout both visible positions are -1, giving middle -1, so any selection scrolls
        // forward. The list must use a LinearLayoutManager.
        recyclerPropertyType.setAdapter(propertyTypeAdapter);
        int selectedPosition = propertyTypeAdapter.getSelectedItemPosition();
        if (selectedPosition != SelectionAdapter.INITIAL_POSITION) {
            int middlePosition = (((LinearLayoutManager) recyclerPropertyType.getLayoutManager()).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerPropertyType.getLayoutManager()).findLastVisibleItemPosition()) / 2;
            if (selectedPosition > middlePosition) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerPropertyType.smoothScrollToPosition(selectedPosition + 1);
                    }
                }, 100);
            } else if (selectedPosition < middlePosition) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerPropertyType.smoothScrollToPosition(selectedPosition - 1);
                    }
                }, 100);
            }
        }

    }

    public void setSubCategoryAdapter(final List<PropertyTypeInfo> propertyTypeInfos) {
        if (recyclerSubCategory != null) {
            if (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null
                    && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())
                    || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.PLOTS.getTypeId(getContext()))) {
                ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
            }


            subCategoryAdapter = new SelectionAdapter<>(PropertyTypeInfo.class, mContext, R.layout.row_property_type);
            subCategoryAdapter.setInitialPosition(getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1);
            subCategoryAdapter.setData(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() == null ? (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1) : ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId(), propertyTypeInfos, "typeId");
            subCategoryAdapter.setMultiSelection(false);
            // Title and list hide together when the list is empty, but only when the layout has
            // the title view.
            if (propertyTypeInfos != null && propertyTypeInfos.size() > 0) {
                if (subCategoryTitle != null) {
                    subCategoryTitle.setVisibility(View.VISIBLE);
                    recyclerSubCategory.setVisibility(View.VISIBLE);
                }
            } else {
                if (subCategoryTitle != null) {
                    subCategoryTitle.setVisibility(View.GONE);
                    recyclerSubCategory.setVisibility(View.GONE);
                }
            }
            subCategoryAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
                @Override
                public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int index, SelectionAdapter.ItemSelectionModel itemModel) {
                    final CheckableLinearLayout ll = (CheckableLinearLayout) viewHolder.view.findViewById(R.id.property_type_layout);
                    CheckBox textView = viewHolder.view.findViewById(R.id.property_type_cb);
                    textView.setText(((PropertyTypeInfo) itemModel.getModel()).getTitle(Configuration.getLanguageEnum(((SearchResultsViewModelBase) viewModel).getPreferenceHandler())));
                    textView.setChecked(itemModel.isChecked());
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            subCategoryAdapter.clickAction(index);
                        }
                    });
                }

                @Override
                public void onItemSelected(int index) {

                    // Sub-category selection works like the main list, except that the
                    // asynchronous parent lookup also republishes when it arrives, and select-all
                    // index 0 refreshes the adapter.
                    if (getResources().getBoolean(R.bool.filter_property_type_select_all) && index == 0) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                        subCategoryAdapter.setSelectedItemPosition(0);
                        subCategoryAdapter.notifyDataSetChanged();
                    } else if (subCategoryAdapter.getSelectedItem() != null) {
                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType((PropertyTypeInfo) subCategoryAdapter.getSelectedItem());
                    } else if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null) {
                        ((SearchResultsViewModelBase) viewModel).getPropertyTypeByTypeId(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getParentId()).observe(getViewLifecycleOwner(), new Observer<PropertyTypeInfo>() {
                            @Override
                            public void onChanged(PropertyTypeInfo propertyType) {
                                ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(propertyType);
                                ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                            }
                        });

                        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
                        if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                            subCategoryAdapter.setSelectedItemPosition(0);
                            subCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                    ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                    updateAreaUnitTitle();
                    updateAreaRangeSlider();

                }
            });
            recyclerSubCategory.setAdapter(subCategoryAdapter);
        }

    }

    /**
     * Refills the existing main adapter in place, keeping its listeners; setPropTypeAdapter must
     * have run first.
     */
    public void updatePropTypeAdapter(final List<PropertyTypeInfo> propertyTypeInfos) {
        if (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null
                && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext())
                || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId() == PropertyTypeEnum.PLOTS.getTypeId(getContext()))) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
        }

        propertyTypeAdapter.setData(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() == null ? (getContext().getResources().getBoolean(R.bool.filter_property_type_select_all) ? 0 : -1) : ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().getTypeId(), propertyTypeInfos, "typeId");
        propertyTypeAdapter.notifyDataSetChanged();

    }

    /**
     * Each call republishes the model, since the search's area unit is written back into it; a
     * null unit leaves both the title and the model as they were.
     */
    public void updateAreaUnitTitle() {
        AreaUnitInfo areaInfo = ((SearchResultsViewModelBase) viewModel).getAreaUnitForSearch();
        if (areaInfo != null) {
            areaUnitTitleTv.setText(String.format(getResources().getString(R.string.filter_unit_lbl), ((SearchResultsViewModelBase) viewModel).getAreaUnitTitle(areaInfo)));
            PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
            if (propertySearchQueryModel != null) {
                propertySearchQueryModel.setAreaInfo(areaInfo);
                ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(propertySearchQueryModel);
            }
        }

    }

    /**
     * Saves the unit as the repository default and in the model, without republishing.
     */
    protected void updateSelectedAreaUnit(AreaUnitInfo areaInfo) {
        ((SearchResultsViewModelBase) viewModel).getAreaRepository().setDefaultSelectedAreaUnit(areaInfo);
        if(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null)
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setAreaInfo(areaInfo);
    }


    /**
     * Skipped when frequency is not required or the layout has no frequency list. Each call builds
     * a fresh single-selection adapter keyed by id, pre-selected from the view model's selected
     * frequency.
     */
    private void intiatlizeFrequencyAdapter(){

        RecyclerView frequencyRecyclerView = (RecyclerView) getView().findViewById(R.id.recycler_frequency);
        if (!getResources().getBoolean(R.bool.is_frequency_required) || (frequencyRecyclerView == null)) {
            return;
        }
        if(frequencySelectionAdapter == null){
            frequencyRecyclerView.addItemDecoration(bedBathListItemDecoration);
        }
        frequencySelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_filter_frequency);
        frequencySelectionAdapter.setData(((SearchResultsViewModelBase)viewModel).getSelectedFrequencyId(), ((SearchResultsViewModelBase)viewModel).getFrequencyList(), "id");
        frequencySelectionAdapter.setMultiSelection(false);
        frequencySelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int position, SelectionAdapter.ItemSelectionModel itemModel) {
                CheckBox cb = viewHolder.view.findViewById(R.id.frequency_cb);
                cb.setChecked(itemModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemModel.getModel();
                cb.setText(StringUtils.getStringFromId(getContext(), (Integer) keyValueModel.getValue()));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        frequencySelectionAdapter.clickAction(position);
                    }
                });
            }
            @Override
            public void onItemSelected(int index) {
                ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setFrequency(frequencySelectionAdapter.getSelectedItem() != null ?((KeyValueModel)frequencySelectionAdapter.getSelectedItem()).getKey() : null);
                // A null frequency after a deselection triggers clickAction with the last
                // frequency entry's id, before the model is republished.
                if(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().getFrequency() == null){
                    frequencySelectionAdapter.clickAction(((KeyValueModel)((SearchResultsViewModelBase)viewModel).getFrequencyList().get(((SearchResultsViewModelBase)viewModel).getFrequencyList().size() - 1)).getId());
                }
                ((SearchResultsViewModelBase)viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel());
            }
        });
        frequencyRecyclerView.setAdapter(frequencySelectionAdapter);
    }


    /**
     * The rent frequency section shows only when the flag is on and the model's purpose slug
     * equals to_rent; a missing model or purpose hides it.
     */
    private void rentFrequencyVisibility() {
        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();

        if (!getResources().getBoolean(R.bool.is_frequency_required) || propertySearchQueryModel == null || propertySearchQueryModel.getPurpose() == null || !propertySearchQueryModel.getPurpose().getSlug().equals(PurposeEnum.to_rent.getSlug())) {

            if (rentFrequencySection != null) {
                rentFrequencySection.setVisibility(View.GONE);
            } else if (rentFrequencySectionGroup != null) {
                rentFrequencySectionGroup.setVisibility(View.GONE);
            }

            return;
        }
        if (rentFrequencySection != null) {
            rentFrequencySection.setVisibility(View.VISIBLE);
        } else if (rentFrequencySectionGroup != null) {
            rentFrequencySectionGroup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The initial check happens before the listener is attached, so setting up does not fire the
     * handlers; for_sale maps to buy and any other stored purpose to rent.
     */
    private void setupPurposeUI() {

        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        purposeRadioGroup = (RadioGroup) getView().findViewById(R.id.buy_rent_rg);
        if (purposeRadioGroup != null) {
            if (propertySearchQueryModel != null && propertySearchQueryModel.getPurpose() != null) {
                purposeRadioGroup.check(propertySearchQueryModel.getPurpose() != null && propertySearchQueryModel.getPurpose().getSlug().equals(PurposeEnum.for_sale.getSlug()) ? R.id.buy_rb : R.id.rent_rb);
                rentFrequencyVisibility();
            }
            purposeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    if (checkedId == R.id.buy_rb) {
                        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null) {

                            if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getCompletionStatus() == null)
                                ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setCompletionStatus(CompletionStatusEnum.ALL.getValue());

                            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPurpose(PurposeEnum.for_sale.getValue());
                            setPriceSliderAndAreaTiles();
                            // The model changes on every check, but republishing, inline reload
                            // and click logging need a user press. Buy sets completion status to
                            // ALL when unset; rent clears it and, after the republish, resets the
                            // frequency to the default rental value and refreshes the frequency
                            // list.
                            if (radioButton.isPressed()) {
                                ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                                loadInlineFilterLocations();
                                ((SearchResultsViewModelBase)viewModel).logClickFilterEvent(PurposeEnum.for_sale.getValue());
                            }

                        }
                    } else if (checkedId == R.id.rent_rb) {
                        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null) {
                            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setCompletionStatus(null);
                            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPurpose(PurposeEnum.to_rent.getValue());
                            setPriceSliderAndAreaTiles();
                            if (radioButton.isPressed()) {
                                ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
                                loadInlineFilterLocations();
                                ((SearchResultsViewModelBase)viewModel).logClickFilterEvent(PurposeEnum.to_rent.getValue());
                            }
                            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setFrequency(Configuration.defaultRentalFrequency);
                            if(frequencySelectionAdapter != null) {
                                frequencySelectionAdapter.setData(((SearchResultsViewModelBase) viewModel).getSelectedFrequencyId(), ((SearchResultsViewModelBase) viewModel).getFrequencyList(), "id");
                                frequencySelectionAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // These run for any check, pressed or programmatic, including a reset that
                    // changes the checked button. The analytics value reads the model captured
                    // when the screen was set up.
                    rentFrequencyVisibility();
                    ((SearchResultsViewModelBase) viewModel).saveUserSelectedPurpose();
                    if (propertySearchQueryModel != null && propertySearchQueryModel.getPurpose() != null) {
                        hashMapOfEvents.put(FiltersNameEnum.PURPOSE_FILTER, propertySearchQueryModel.getPurpose().getSlug());
                    }

                }
            });
        }
    }


    /**
     * Bed chips are multi-select; stored bed values are mapped to list ids to pre-check them. A
     * selection hands all checked items to setBeds, fires the hook, records the comma-separated
     * analytics value and reloads inline locations.
     */
    public void setBedsAdapter() {
        bedSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_filter_frequency);
        bedSelectionAdapter.setData(((SearchResultsViewModelBase) viewModel).convertValueToIds(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBeds(), ((SearchResultsViewModelBase) viewModel).getBedList()), ((SearchResultsViewModelBase) viewModel).getBedList());
        bedSelectionAdapter.setMultiSelection(true);
        bedSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int position, SelectionAdapter.ItemSelectionModel itemModel) {
                CheckBox cb = viewHolder.view.findViewById(R.id.frequency_cb);
                cb.setChecked(itemModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemModel.getModel();
                cb.setText(StringUtils.getStringFromId(getContext(), (Integer) keyValueModel.getValue()));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bedSelectionAdapter.clickAction(position);
                    }
                });
                if(getResources().getBoolean(R.bool.is_show_beds_bath_in_grid)) {
                    bedsBathGirdView(cb, position);
                }
            }

            @Override
            public void onItemSelected(int index) {
                ((SearchResultsViewModelBase) viewModel).setBeds(bedSelectionAdapter.getSelectedItems());

                onBedFilterSelected();
                hashMapOfEvents.put(FiltersNameEnum.BEDS_FILTER, ((SearchResultsViewModelBase) viewModel).getBedsCommaSeparatedList(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBeds()));
                loadInlineFilterLocations();
            }
        });
        recyclerBeds.setAdapter(bedSelectionAdapter);
        if(getResources().getBoolean(R.bool.is_show_beds_bath_in_grid)) {
            // Example: with 8 bed options on the 7-column grid, row one holds option 0 over two
            // columns plus options 1 to 5, and row two holds option 6 and the last option over two
            // columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
            // first and last items take two columns
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) return 2;
                    if (position == ((SearchResultsViewModelBase) viewModel).getBedList().size() - 1) return 2;
                    return 1;
                }
            });
            recyclerBeds.setLayoutManager(gridLayoutManager);
        }
        // Posted so the scroll to the first position runs after the first layout.
        recyclerBeds.post(new Runnable() {
            @Override
            public void run() {
                recyclerBeds.scrollToPosition(0);
            }
        });
    }


    /**
     * Bath chips mirror the bed chips without the grid option or the initial scroll; here the hook
     * runs after the analytics value is recorded.
     */
    public void setBathsAdapter() {
        bathSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_bed_bath);
        bathSelectionAdapter.setData(((SearchResultsViewModelBase) viewModel).convertValueToIds(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBaths(), ((SearchResultsViewModelBase) viewModel).getBathList()), ((SearchResultsViewModelBase) viewModel).getBathList());
        bathSelectionAdapter.setMultiSelection(true);
        bathSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int position, SelectionAdapter.ItemSelectionModel itemModel) {
                CheckBox cb = viewHolder.view.findViewById(R.id.frequency_cb);
                cb.setChecked(itemModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemModel.getModel();
                cb.setText(StringUtils.getStringFromId(getContext(), (Integer) keyValueModel.getValue()));
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bathSelectionAdapter.clickAction(position);
                    }
                });
            }

            @Override
            public void onItemSelected(int index) {
                viewModel.setBaths(bathSelectionAdapter.getSelectedItems());
                hashMapOfEvents.put(FiltersNameEnum.BATHS_FILTER, ((SearchResultsViewModelBase) viewModel).getBathsCommaSeparatedList(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBaths()));
                onBathFilterSelected();
            }
        });
        recyclerBaths.setAdapter(bathSelectionAdapter);
    }


    /**
     * 0 shows the placeholder label; other values are shown with digit grouping. The range dialog
     * reads these labels back as its starting values.
     */
    private void updatePriceValue() {
        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        if (priceMinTv != null)
            priceMinTv.setText(propertySearchQueryModel.getPriceMin() == 0 ? getString(R.string.STR_MIN_PRICE) : StringUtils.getDelimeterString(String.valueOf(propertySearchQueryModel.getPriceMin())));
        if (priceMaxTv != null)
            priceMaxTv.setText(propertySearchQueryModel.getPriceMax() == 0 ? getString(R.string.STR_MAX_PRICE) : StringUtils.getDelimeterString(String.valueOf(propertySearchQueryModel.getPriceMax())));
    }

    /**
     * The model stores area in the start default unit; display converts to the model's selected
     * unit with 0 decimals, and 0 shows the placeholder.
     */
    private void updateAreaValue() {

        PropertySearchQueryModel propertySearchQueryModel = ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel();
        String strAreaMin, strAreaMax;
        if (areaMinTv != null) {
            strAreaMin = ConverstionUtils.getConvertedArea(((SearchResultsViewModelBase) viewModel).getAreaRepository().getStratDefaultAreaUnit(), propertySearchQueryModel.getAreaInfo(), propertySearchQueryModel.getAreaMin(), 0);
            areaMinTv.setText(propertySearchQueryModel.getAreaMin() == 0 ? getString(R.string.STR_MIN_AREA) : StringUtils.getDelimeterString(strAreaMin));
        }

        if (areaMaxTv != null) {
            strAreaMax = ConverstionUtils.getConvertedArea(((SearchResultsViewModelBase) viewModel).getAreaRepository().getStratDefaultAreaUnit(), propertySearchQueryModel.getAreaInfo(), propertySearchQueryModel.getAreaMax(), 0);
            areaMaxTv.setText(propertySearchQueryModel.getAreaMax() == 0 ? getString(R.string.STR_MAX_AREA) : StringUtils.getDelimeterString(strAreaMax));
        }

    }

    /**
     * Entry point for other components to scroll the filters to a view.
     */
    @Override
    public void ScrollToView(View id) {
        scrollToView(mainScroll, id);
    }

    /**
     * Scrolls to the view in a ScrollView using its offset in the layout.
     *
     * @param scrollViewParent Parent ScrollView
     * @param view             View to which we need to scroll.
     */
    private void scrollToView(final ScrollView scrollViewParent, final View view) {
        // Get deep child offset.

        final Point childOffset = new Point();
        // The target ends 300 px below the top edge of the scroll view. Example: a view whose
        // summed offset is 1200 scrolls to 900.
        getDeepChildOffset(scrollViewParent, view.getParent(), view, childOffset);

        //Scroll to child.
        scrollViewParent.smoothScrollTo(0, childOffset.y - 300);
    }

    /**
     * Used recursively to get the immediate child of {@code mainParent} located in the
     * hierarchy of {@code parent}.
     *
     * @param mainParent the main ViewGroup
     * @param parent     either the same as {@code mainParent} or an arbitrary child.
     * @param child      a deep child of {@code mainParent}
     * @param accumulatedOffset an accumulator for the result, can be used as initial offset
     */
    private void getDeepChildOffset(
            final ViewGroup mainParent,
            final ViewParent parent, final View child, final Point accumulatedOffset) {

        // Adds the child's left and top, then climbs one parent and repeats until the parent is
        // mainParent. Example: a row at top 40 inside a section at top 800 within the scroll
        // view's content child at top 0 yields y 840. The view must sit inside mainParent, since
        // each parent is cast to ViewGroup.
        final ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) return;
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }


    //////////////////////////// Advanced Filter Changes //////////////////////


    public void setAdvancedFilterAdapter(List<AdvancedFilterEnum> advancedFilterEnumList) {
        // Advanced filters start with no pre-selected ids; the checked state is recomputed at each
        // bind from the model's advancedFilter key, overriding the adapter's own state. Selecting
        // stores the key of the enum at the clicked index; deselecting stores an empty key and
        // refreshes the rows.
        advancedFilterAdapter = new SelectionAdapter<>(AdvancedFilterEnum.class, mContext, R.layout.row_property_type);

        advancedFilterAdapter.setData(new ArrayList<>(), advancedFilterEnumList);
        advancedFilterAdapter.setMultiSelection(false);
        advancedFilterAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, final int index, SelectionAdapter.ItemSelectionModel itemModel) {
                final ImageView imageView = viewHolder.view.findViewById(R.id.property_type_iv);
                int padding = (int) getResources().getDimension(R.dimen._12sdp);
                imageView.setPadding(padding,padding,padding,padding);
                CheckableLinearLayout ll = viewHolder.view.findViewById(R.id.property_type_layout);
                CheckBox textView = viewHolder.view.findViewById(R.id.property_type_cb);
                AdvancedFilterEnum filterEnum = (AdvancedFilterEnum) itemModel.getModel();
                textView.setText(filterEnum.getStringName(getContext()));
                int unCheckedDrawableId = filterEnum.getResId();
                if (unCheckedDrawableId != -1) {
                    imageView.setImageResource(unCheckedDrawableId);
                    itemModel.setUnCheckedDrawableId(unCheckedDrawableId);
                }
                itemModel.setChecked(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAdvancedFilter() != null && ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAdvancedFilter().equals(filterEnum.getKey()));
                ll.setChecked(itemModel.isChecked());
                if (itemModel.isChecked()) {
                    advancedFilterAdapter.setLastSelectedPosition(index);
                }
                int checkedDrawableRes = filterEnum.getCheckedResId();
                if (checkedDrawableRes != -1) {
                    itemModel.setCheckedDrawableId(checkedDrawableRes);
                    if (itemModel.isChecked() && getResources().getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                        imageView.setImageResource(checkedDrawableRes);
                    }
                }
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        advancedFilterAdapter.clickAction(index);
                    }
                });
            }

            @Override
            public void onItemSelected(int index) {

                if (advancedFilterAdapter.getSelectedItem() != null) {
                    ((SearchResultsViewModelBase) viewModel).setAdvancedFilter(advancedFilterEnumList.get(index).getKey());
                    if (StringUtils.isNotEmptyOrNULL(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAdvancedFilter())) {
                        hashMapOfEvents.put(FiltersNameEnum.ADVANCED_FILTERS, ((SearchResultsViewModelBase) viewModel).getAdvancedFilterEvent(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAdvancedFilter()));
                    }

                } else {
                    ((SearchResultsViewModelBase) viewModel).setAdvancedFilter("");
                    hashMapOfEvents.put(FiltersNameEnum.ADVANCED_FILTERS, ((SearchResultsViewModelBase) viewModel).getAdvancedFilterEvent(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAdvancedFilter()));
                    advancedFilterAdapter.notifyDataSetChanged();

                }
            }
        });
        recyclerAdvancedFilters.setAdapter(advancedFilterAdapter);
    }


    /**
     * Resets every filter in a fixed order: chips and their lists first, then model defaults for
     * the configured default purpose, the residential parent and tab, the selectors, tiers,
     * frequency, sort and trucheck, then flags and ranges. The model is republished once near the
     * end, after the labels are redrawn, followed by the ad reset, the two hooks and a toast.
     */
    public void resetValues(View v) {
        v.startAnimation(new AlphaAnimation(1F, 0.8F));
        mainScroll.scrollTo(0, 0);

        // Lists are cleared in place, then the chip builders redraw the empty rows.
        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList() != null)
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getLocationList().clear();
        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList() != null)
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getExcludedLocationsList().clear();
        setLocationClickViewVisibility(View.VISIBLE);
        flowLayout.removeAllViews();
        if (flowLayoutKeywords != null) {
            flowLayoutKeywords.removeAllViews();
            flowLayoutKeywords.setVisibility(View.GONE);
        }

        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords() != null)
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getKeywords().clear();

        if (flowLayoutAgency != null) {
            flowLayoutAgency.removeAllViews();
            flowLayoutAgency.setVisibility(View.GONE);
            if(layoutAgency != null)
                layoutAgency.setVisibility(View.GONE);
        }

        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList() != null)
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getAgencyList().clear();

        AddChildViewsFlowLayout();
        addChildViewsToAgencyFlowLayout();
        // When this changes the checked button, its listener runs without a press: the purpose is
        // saved but republishing waits for the end of the reset.
        if(getContext()!= null && getContext().getResources().getBoolean(R.bool.IS_PURPOSE_BUY_DEFAULT)) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().resetDefaultValues(PurposeEnum.for_sale.getValue());
            if (purposeRadioGroup != null) {
                purposeRadioGroup.check(R.id.buy_rb);
            }
        }else{
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().resetDefaultValues(PurposeEnum.to_rent.getValue());
            if (purposeRadioGroup != null) {
                purposeRadioGroup.check(R.id.rent_rb);
            }
        }


        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
        // Checking the residential tab reloads its children through the tab listener's unpressed
        // path.
        resetParentPropertyType(R.id.residential_rb);
        resetParentPropertyTypeTab(((SearchResultsViewModelBase)viewModel).getTabPositionOfPropertyType(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getTypeParentId()));

        if (propertyTypeAdapter != null) {
            propertyTypeAdapter.deSelectAll();
            if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                propertyTypeAdapter.setSelectedItemPosition(0);
                propertyTypeAdapter.notifyDataSetChanged();
            }
        }
        if (parentPropertyTypeAdapter != null) {
            parentPropertyTypeAdapter.deSelectAll();
            if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                parentPropertyTypeAdapter.setSelectedItemPosition(0);
                parentPropertyTypeAdapter.notifyDataSetChanged();
            }
        }
        if (subCategoryAdapter != null) {
            subCategoryAdapter.deSelectAll();
            if (getResources().getBoolean(R.bool.filter_property_type_select_all)) {
                subCategoryAdapter.setSelectedItemPosition(0);
                subCategoryAdapter.notifyDataSetChanged();
            }

            // The sub-category list is then replaced with an empty one, which hides it when the
            // title view exists.
            setSubCategoryAdapter(new ArrayList<PropertyTypeInfo>());
        }
        if (bedSelectionAdapter != null)
            bedSelectionAdapter.deSelectAll();
        if (bathSelectionAdapter != null)
            bathSelectionAdapter.deSelectAll();
        if (advancedFilterAdapter != null) {
            advancedFilterAdapter.deSelectAll();
        }


        // Tier values are cleared only when set.
        if(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel() != null){
            if(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().getAgencyTier() != null){
                ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAgencyTier(null);
            }
            if(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().getProductTier() != null){
                ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setProductTier(null);
            }
        }
        loadInlineFilterLocations();
        // Rebuilds the frequency list so it matches the reset model; the decoration is not added
        // again.
        intiatlizeFrequencyAdapter();
        // Sort goes back to POPULARITY in preferences and in the model, matching trucheck turned
        // off.
        preferenceHandler.setLastSelectedSort(Configuration.POPULARITY);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setSort(Configuration.POPULARITY);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setTrucheckEnabled(false);
        if (truCheckSwitch != null) {
            truCheckSwitch.setChecked(false);
        }


        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setVideoAdsEnabled(false);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setVerifiedEnabled(false);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setVerifiedEnabled(false);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAreaMax(0.0);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAreaMin(0.0);
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setPriceMax(Long.valueOf(0));
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setPriceMin(Long.valueOf(0));
        ((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel().setAdvancedFilter("");

        // Labels are refreshed from the zeroed ranges before the single republish.
        updateAreaValue();
        updatePriceValue();
        ((SearchResultsViewModelBase)viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase)viewModel).getPropertySearchQueryModel());
        resetAds();
        onResetFilters();
        onResetClickFilters();
        Toast.makeText(mContext, getString(R.string.STR_FIELDS_RESET), Toast.LENGTH_SHORT).show();
    }

    /**
     * Checking the tab runs the tab listener in its unpressed path, so the model is updated
     * without republishing.
     */
    protected void resetParentPropertyType(int id) {
        if (tabRadioGroup != null)
            tabRadioGroup.check(id);
    }

    /**
     * Empty hook receiving the tab position the view model derives from the parent type id.
     */
    protected void resetParentPropertyTypeTab(int id) {
    }

    /**
     * Applies a parent type outside the tab listener: sets bed and bath visibility, clears them
     * when hidden, reloads children and the area unit, fires both hooks, republishes, reloads
     * inline locations and the area slider, then scrolls the type list.
     */
    private void updateParentPropertyType(PropertyTypeEnum propertyTypeEnum, boolean showBedsAndBaths) {
        setBedsAndBathVisibilty(showBedsAndBaths);
        if (!showBedsAndBaths) {
            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBeds().clear();
            ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.getValue().getBaths().clear();
        }

        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
        if (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType() != null && (((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext())) || ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getPropertyType().isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(getContext())))) {
            ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().setPropertyType(null);
        }
        getPropertyTypeById(propertyTypeEnum.getTypeId(getContext()));
        updateAreaUnitTitle();
        loadBrowseByCategoryData();
        onPropertyPurposeSelected();
        ((SearchResultsViewModelBase) viewModel).propertySearchQueryModel.setValue(((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel());
        loadInlineFilterLocations();
        updateAreaRangeSlider();
        scrollToInitialPosition();
    }

    /**
     * Acts only while the main adapter still reports INITIAL_POSITION; after 100 ms it scrolls to
     * that position, or to 0 when it is negative.
     */
    protected void scrollToInitialPosition() {
        final int selectedPosition = propertyTypeAdapter.getSelectedItemPosition();
        if(selectedPosition == SelectionAdapter.INITIAL_POSITION){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selectedPosition >= 0)
                        recyclerPropertyType.smoothScrollToPosition(selectedPosition);
                    else
                        recyclerPropertyType.smoothScrollToPosition(0);

                }
            }, 100);
        }
    }

    /**
     * Shows a bottom snack bar anchored on mainScroll when a context is available.
     */
    public void showSnack(String message) {
        if (getContext() != null)
            AppAlerts.showSnackBarWithoutAction(mainScroll, getContext(), message, 0, Gravity.BOTTOM);
    }

    /**
     * Hiding also clears the bed and bath selections in the adapters and the model, so hidden
     * filters do not stay applied; showing does not restore earlier choices.
     */
    public void setBedsAndBathVisibilty(boolean isVisible) {
        if (isVisible) {
            if(groupBedrooms != null)
                groupBedrooms.setVisibility(View.VISIBLE);
            if(groupBaths != null)
                groupBaths.setVisibility(View.VISIBLE);
            if(dividerBeds != null)
                dividerBeds.setVisibility(View.VISIBLE);
            if(dividerBaths != null)
                dividerBaths.setVisibility(View.VISIBLE);
            if(recyclerBeds != null)
                recyclerBeds.setVisibility(View.VISIBLE);
            if(bedTitleTv != null)
                bedTitleTv.setVisibility(View.VISIBLE);
            if(recyclerBaths != null)
                recyclerBaths.setVisibility(View.VISIBLE);
            if(bathTitleTv != null)
                bathTitleTv.setVisibility(View.VISIBLE);
        } else {
            if(groupBedrooms != null)
                groupBedrooms.setVisibility(View.GONE);
            if(groupBaths != null)
                groupBaths.setVisibility(View.GONE);
            if(dividerBeds != null)
                dividerBeds.setVisibility(View.GONE);
            if(dividerBaths != null)
                dividerBaths.setVisibility(View.GONE);
            if(recyclerBeds != null)
                recyclerBeds.setVisibility(View.GONE);
            if(bedTitleTv != null)
                bedTitleTv.setVisibility(View.GONE);
            if(recyclerBaths != null)
                recyclerBaths.setVisibility(View.GONE);
            if(bathTitleTv != null)
                bathTitleTv.setVisibility(View.GONE);
            clearBedsAndBathsSelection();

        }
    }

    /**
     * Clears both selections in the adapters and the model lists without republishing the model.
     */
    private void clearBedsAndBathsSelection() {
        if (bedSelectionAdapter != null)
            bedSelectionAdapter.deSelectAll();
        if (bathSelectionAdapter != null)
            bathSelectionAdapter.deSelectAll();

        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBeds().clear();
        ((SearchResultsViewModelBase) viewModel).getPropertySearchQueryModel().getBaths().clear();

    }

    /**
     * Empty hook called for each bed chip bound while the grid flag is on.
     */
    protected void bedsBathGirdView(CheckBox cb, int position) {
    }

}
