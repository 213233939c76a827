/*
 * Drives a form for creating or editing a property listing. Views are found in onCreate, listeners
 * in initView copy user input into the view model's PropertyInfoApi6, and setPropertyInfo pushes
 * that model back into the views. onCreate must find the views and load the intent extras
 * (listing, area units, currencies, edit and draft flags) into the view model before initUI and
 * initBindings run, because both read those views and that model. When price checking is on,
 * leaving price or area or picking an area unit asks the view model for a price check, and
 * changing purpose, type, location or city can wipe the common fields. Upload buttons validate in
 * onUploadProcess and hand the listing to an upload service class; the outcome arrives as a
 * PriceCheckInfo EventBus event, received only between onStart and onStop, which closes the screen
 * with a result, opens a price-check dialog, or shows an error.
 */
package com.talrinia.pm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.adapter.AreaSpinnerAdapter;
import com.talrinia.common.adapter.DropdownListAdapter;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.FirstRunWizardEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.OnRemoveFocusFromViewListener;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.interfaces.onShowSnackBar;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationBreadCrumb;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.talrinia.common.ui.MapBoxActivity;
import com.talrinia.common.ui.dialog.DialogBottomMessage;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.FirstRunWizardController;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.common.util.constants.Constants;
import com.talrinia.locations.R;
import com.talrinia.locations.ui.activity.AddLocationActivity;
import com.talrinia.locations.ui.activity.NeighbourhoodListActivity;
import com.talrinia.networking.models.api6.PriceCheck;
import com.talrinia.networking.models.api6.ZonefactorModel;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.adapter.SpacingItemDecoration;
import com.talrinia.pm.ui.addimages.AddImagesFragment;
import com.talrinia.pm.utils.PropertyConstants;
import com.nex3z.flowlayout.FlowLayout;

import app.core.resources.AnimResources;
import app.resources.BoolResourceIds;
import app.core.resources.ColorResources;
import app.core.resources.DimenResources;
import app.core.resources.DrawableResources;
import app.core.resources.IdResources;
import app.core.resources.LayoutResources;
import app.resources.StringResources;
import app.enums.ConditionType;
import app.enums.LocationType;
import app.events.PriceCheckInfo;
import app.core.property.events.ShowSnackEvent;
import app.myproperties.PropertyFormViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the view model type VM, but most calls cast viewModel to PropertyFormViewModel and
 * getViewModel returns that class, so the base behaviour relies only on the PropertyFormViewModel
 * API. It implements the focus-removal, connectivity and snack-bar callbacks so other components
 * can drive this screen. View fields are filled by findViewById in onCreate or initView and stay
 * null if the layout has no such id.
 */
public class AddPropertyActivityBase<VM extends PropertyFormViewModel> extends BaseActivity<VM, ViewDataBinding>
        implements OnRemoveFocusFromViewListener, ConnectivityReceiver.ConnectivityReceiverListener, onShowSnackBar {
    public static final String TAG = AddPropertyActivityBase.class.getSimpleName();
    /**
     * Price-check status codes held in the view model's price-check model. requestForPriceCheck
     * sets STATUS_OFF while a request runs, and updatePriceCheckView then shows the title progress
     * bar. hideInlinePriceCheckView sets STATUS_ON to mark the inline check idle. The two critical
     * values choose the warning colours and icon in updatePriceCheckView.
     */
    private static final String STATUS_CRIT_PENDING = "crit_p";
    private static final String STATUS_CRIT_AUTO_APPROVE = "crit_aa";
    private static final String STATUS_OFF = "off";
    private static final String STATUS_ON = "on";
    /**
     * Intent extra read in onCreate with a default of true, so a caller that omits it leaves
     * primary info editable. A false value feeds disablePrimaryUIEditable and blocks taps on
     * property-type rows and location chips through isGridLayoutClickable.
     */
    public static final String IS_PRIMARY_INFO_UPDATABLE = "is_primary_info_updatable";
    /**
     * Intent extra read in onCreate with a default of false. It sets the view model's edit flag,
     * isEditProperty and isRunPriceCheckTool. When the intent carries no listing, it is also
     * passed to assignContactValues.
     */
    public static final String IS_PROPERTY_EDIT = "is_property_edit_mode";
    /**
     * Key of the placeholder spinner entry. getSpinnerSelectedValue turns it into an empty string,
     * so an unchosen bed, bath or frequency is sent as blank.
     */
    private static final String SELECT_VALUE = "-2";
    /**
     * Result extra written by closeActivityWithDelay. It is true when the saved listing's status
     * is draft, compared case-insensitively.
     */
    public static final String UPLAOD_LATER_KEY = "isUploadLater";
    /**
     * Request code under which onActivityResult takes a returned feature_list and redraws the
     * feature chips in collapsed form.
     */
    public static final int REQUEST_CODE_ADD_FEATURES = 1000;
    /**
     * Optional intent extra. When it is true, both navigate-up and the post-upload close call
     * navigateToHome instead of the usual up or finish path.
     */
    public static final String GO_BACK_TO_HOME = "GoBackToHome";
    /**
     * Set from the view model when the user picks a new property type or purpose. Each one,
     * together with isPriceCheckFeatureEnabled, decides whether the common fields are wiped.
     */
    protected boolean isPropertyTypeChanged;
    protected boolean isPurposeChanged;
    Spinner bedSpinner;
    ConstraintLayout propertyTypeConstraint;
    ConstraintLayout propertyDetailConstraint;
    ConstraintLayout locationConstraint;
    protected LinearLayout linearLocation;
    FrameLayout flAddImagesFragment;
    AppCompatSpinner spinnerAreaUnit;
    Spinner bathroomsSpinner;
    Spinner spinnerFrequency;
    protected EditText bathroomsEt;
    protected EditText emailEt;
    FlowLayout flowLayout;
    protected PhoneEditText phoneEt;
    protected EditText descriptionEtLang1;
    protected EditText descriptionEtLang2;
    protected EditText addLocEt;
    protected EditText etNeighbourhood;
    protected PhoneEditText mobileEt;
    protected LinearLayout bedConstraint;
    protected LinearLayout bathConstraint;
    protected EditText priceEt;
    Spinner spinnerCurrency;
    protected LinearLayout addImagesFeaturesConstraint;
    protected EditText areaEt;
    protected LinearLayout markLocationLinear;
    private TextView locationMatchTv;
    private TextView tapHereTv;
    protected EditText titleEtLang1;
    protected EditText titleEtLang2;
    RadioButton buyRb;
    RadioButton rentRb;
    LinearLayout rentFrequencyConstraint;
    RadioButton wantedRb;
    RadioButton wantedBuyRb;
    RadioButton descriptionRbLang1;
    RadioButton descriptionRbLang2;
    RadioButton wantedRentRb;
    private RadioGroup buyRentRg;
    private RadioGroup wantedBuyRentRg;
    private RadioGroup conditionRg;
    RadioButton conditionNewRb;
    private View conditionConstraint;
    private RadioGroup descriptionRg;
    ProgressBar progressBarTitle;
    ConstraintLayout parentLayout;
    protected LinearLayout contactConstraint;
    protected LinearLayout bottomConstraint;
    View blockerView;
    protected LinearLayout bedsBathsConstraint;
    private TextView uploadLaterTv;
    private TextView uploadNowTv;
    private TextView selectedCityTv;
    private TextView locationMarkedTv;
    protected LinearLayout priceAreaConstraint;
    RadioButton residentialRb;
    RadioButton commercialRb;
    RadioButton titleRbLang1;
    RadioButton titleRbLang2;
    RelativeLayout purposeConstraint;
    RadioButton rb_off_plan;
    RadioButton rb_ready;
    private CustomTextInputLayout titleTextInputLang1;
    private CustomTextInputLayout titleTextInputLang2;
    private CustomTextInputLayout descriptionTextInputLang1;
    private CustomTextInputLayout descriptionTextInputLang2;
    private ViewFlipper titleViewFlipper;
    private ViewFlipper descriptionViewFlipper;
    private RadioGroup propertyTypeRg;
    private RadioGroup titleRg;
    protected LinearLayout llNeighbourhood;
    /**
     * Neighbourhoods currently chosen. The chips in flNeighbourhood are built from this list, each
     * chip's close button removes its own entry, and populateNeighbourhoodView hands the list to
     * the listing model. It is final and is only ever cleared and refilled, never replaced.
     */
    protected final ArrayList<LocationInfo> mSelectedNeighbourhoodList = new ArrayList<>();
    /**
     * Location with its neighbourhoods, as returned by the lookup in getNeighbourhoodForLocation
     * or by NeighbourhoodListActivity. It is passed back to that activity on the next open and
     * reset to null by removeNeighbourhoodView.
     */
    protected LocationInfo mLocationInfoWithNeighbourhoods;
    protected LinearLayout permitConstraint;
    protected EditText permitEt;
    private RecyclerView recyclerPropertyType;
    private TextView changeCityTv;
    protected SelectionAdapter propertyTypeAdapter;
    View fragmentHoverView;
    View recyclerHoverView;
    ConstraintLayout propFeaturesConstraint;
    private TextView tvAddMoreFeatures;
    FlowLayout flFeatures;
    protected ScrollView scrollview;
    /**
     * True only when both the is_price_check_enable bool resource and the enable_pricecheck remote
     * flag are set. It is computed at the end of initView's second block, so it is false before
     * then, and it stays false if any earlier statement in that block throws.
     */
    protected boolean isPriceCheckFeatureEnabled;
    protected RadioGroup rgCompletionStatus;
    /**
     * Set by onUploadNow before validation. It is cleared when validation fails, when there is no
     * connection, or when onObserve reports a failure. While it is set, focus loss and area-unit
     * changes start no price check, and hideInlinePriceCheckView is not skipped.
     */
    protected boolean isUploadRequest = false;
    /**
     * Whether the current validation run came from upload-now (true) or upload-later (false).
     * populateDataFromUI passes it to preUploadProperty.
     */
    protected boolean isUploadNow = false;
    /**
     * Images from the successful upload event. closeActivityWithDelay writes them into the model
     * just before the result intent is set.
     */
    protected List<Images> mUploadedImages;
    /**
     * Images fragment created in getAddImagesFragmentClass. updateUIClickable toggles its UI and
     * skips that step while this field is null.
     */
    protected AddImagesFragment fragmentBase;
    protected FlowLayout flNeighbourhood;
    /**
     * Starts equal to the edit flag. In edit mode the first area-unit selection callback only
     * clears this flag instead of starting a price check; every later selection behaves normally.
     */
    protected boolean isRunPriceCheckTool = false;
    /**
     * Copied from IS_PROPERTY_EDIT. When it is true, onUploadNow skips the low-quota check and
     * closeActivityWithDelay skips the form reset.
     */
    protected boolean isEditProperty = false;
    /**
     * Read from ACTIVATE_DRAFT_KEY. It matters only in proceedToPropertyUpload, and only when the
     * is_activate_draft_enabled resource is set and the listing is not already a draft.
     */
    private boolean activateDraft;
    public static final String ACTIVATE_DRAFT_KEY = "ACTIVATE_DRAFT_KEY";
    LinearLayout llComplitionStatus;
    View completeView;

    /**
     * Runs when a successful upload event asks for the status dialog. It refills the form from the
     * event's listing, marks the view model's listing PENDING, then opens the price-check dialog
     * hook with the same event.
     */
    private void handleStatusChangeUI(PriceCheckInfo event) {
        setPropertyInfo(event.getPropertyInfo());
        ((PropertyFormViewModel) this.viewModel)
                .getPropertyInfo().setApiStatus(ApiStatusEnum.PENDING);
        openPriceCheckDialog(event);
    }

    protected void openBuyQuotaPage() {
    }

    /**
     * Passes !isConnected, so the no-internet snack bar is requested at the top of scrollview
     * while offline and dismissed once connectivity returns.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showInternetErrorSnackbar(!isConnected, Gravity.TOP, scrollview);
    }

    /**
     * Walks the tree depth-first and changes the enabled state of leaf views only; the ViewGroups
     * keep their own state. For example, a LinearLayout holding two EditTexts and a nested
     * FrameLayout with one CheckBox ends with the three leaves changed and both layouts untouched.
     * A null group does nothing.
     */
    private void disableControls(boolean enable, ViewGroup vg) {
        if (vg != null) {
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof ViewGroup) {
                    disableControls(enable, (ViewGroup) child);
                } else {
                    child.setEnabled(enable);
                }
            }
        }
    }

    /**
     * Same walk, but it accepts any View. A plain view is toggled itself; a group has its children
     * walked and then returns early, so the group's own enabled state is left alone. initBindings
     * calls it with false on mobileEt.
     */
    private void disableControls(boolean enable, View view) {
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        disableControls(enable, (ViewGroup) child);
                    } else {
                        child.setEnabled(enable);
                    }
                }
                return;
            }
            view.setEnabled(enable);
        }
    }

    /**
     * Lets callers reveal the upload-later button even after initView hid it because
     * is_mark_draft_button_visible was false.
     */
    public void enableUploadLaterFunctionality() {
        uploadLaterTv.setVisibility(View.VISIBLE);
    }


    /**
     * Reveals the permit-number section. initView never changes its visibility, so it keeps its
     * layout value until this is called.
     */
    public void enablePermitFunctionality() {
        permitConstraint.setVisibility(View.VISIBLE);
    }

    /**
     * Empty here; onAddFeaturesClick calls it with the current features and a non-zero type id.
     * onActivityResult reads any returned feature_list under REQUEST_CODE_ADD_FEATURES.
     */
    protected void openFeaturesSelectionActivity(ArrayList<Features> features, int propertyTypeId) {
    }

    private void initUI() {
        initView();
    }

    /**
     * Runs from onCreate after most views have been found. It looks up a few more views, wires
     * every input listener, fills the spinners, then applies the bool-resource switches. The first
     * two blocks each sit inside a catch-all that only logs, so a missing view aborts the rest of
     * its own block but not the later ones.
     */
    private void initView() {
        try {
            bathroomsEt = findViewById(IdResources.bathrooms_et);
            changeCityTv = findViewById(IdResources.change_city_tv);
            blockerView = findViewById(IdResources.blocker_view);
            rb_off_plan = findViewById(IdResources.rb_off_plan);
            rb_ready = findViewById(IdResources.rb_ready);

            // Leaving the price field starts a price check unless an upload is under way or the
            // feature is off. Because clearFocusEditControls and removeFocusFromAllViews clear
            // focus here, they can start one too.
            priceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && !isUploadRequest && isPriceCheckFeatureEnabled) {
                        requestForPriceCheck();
                    }

                }
            });
            // Same rule for the area field, so leaving either of the two inputs a price check
            // needs re-runs it.
            areaEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && !isUploadRequest && isPriceCheckFeatureEnabled) {
                        requestForPriceCheck();
                    }
                }
            });

            // The bathrooms text field is optional in the layout, hence the null guard; the
            // bathrooms spinner is used when it is absent.
            if (bathroomsEt != null) {
                bathroomsEt.addTextChangedListener(new TextWatcher() {

                    // Strips delimiters and stores the plain text as the bath count (an empty
                    // string when blank), then writes the delimited form back. The watcher
                    // detaches itself around setText because setText would call afterTextChanged
                    // again and loop. The cursor goes to the end because the formatted text can
                    // differ in length from what was typed.
                    public void afterTextChanged(Editable s) {
                        String originalString = StringUtils.getUnDelimeterString(s.toString());
                        if (originalString != null && !originalString.isEmpty()) {
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBaths(originalString);
                        } else {
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBaths("");
                        }

                        bathroomsEt.removeTextChangedListener(this);
                        String formattedString = StringUtils.getDelimeterString(originalString);
                        bathroomsEt.setText(formattedString);
                        bathroomsEt.setSelection(bathroomsEt.getText().length());
                        bathroomsEt.addTextChangedListener(this);
                    }

                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {

                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {

                    }
                });
            }

            // Tapping the change-city text calls openCityActivity, which is empty here.
            changeCityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCityActivity(view);
                }
            });
        } catch (Exception ex) {
            Logger.e(TAG,
                    "Error while initialize UI components and message ="
                            + ex.getMessage());
        }
        try {
            // Second setup block: toolbar, radio groups, language flippers, text watchers,
            // spinners and the price-check flag. The decoration adds spacing between property-type
            // cards using the _2ssp dimension.
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(0, (int) getResources().getDimension(DimenResources._2ssp));
            recyclerPropertyType.addItemDecoration(spacingItemDecoration);
            // The toolbar serves as the action bar but shows neither the home/up affordance nor a
            // title. Back handling goes through onBackPressed instead.
            setSupportActionBar((Toolbar) findViewById(IdResources.toolbar));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setTitle("");
            }

            // Switches between the residential and commercial parents. isPressed is true only for
            // a real touch, so a tap clears the chosen property type, while programmatic checks
            // from setPropertyInfo or resetPropertyTypeView keep it. The type list is then
            // reloaded for the new parent, and beds and baths are shown only for residential. A
            // checkedId of -1, as clearCheck sends, matches neither branch.
            propertyTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId != -1 && ((RadioButton) group.findViewById(checkedId)).isPressed()) {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPropertyTypeInfo(null);
                    }
                    if (checkedId == IdResources.residential_rb) {
                        getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(AddPropertyActivityBase.this));
                        showHideBedsBaths(true);
                    } else if (checkedId == IdResources.commercial_rb) {
                        getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(AddPropertyActivityBase.this));
                        showHideBedsBaths(false);
                    }
                }
            });

            // The mark-location row opens the map picker via openMap.
            markLocationLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMap(view);
                }
            });

            // Both flippers share one slide-in/slide-out pair. The two radio groups below show
            // child 0 for language 1 and child 1 for language 2.
            Animation slide_in_left = AnimationUtils.loadAnimation(this, AnimResources.slide_in_left);
            Animation slide_out_right = AnimationUtils.loadAnimation(this, AnimResources.slide_out_right);
            titleViewFlipper.setInAnimation(slide_in_left);
            titleViewFlipper.setOutAnimation(slide_out_right);
            descriptionViewFlipper.setInAnimation(slide_in_left);
            descriptionViewFlipper.setOutAnimation(slide_out_right);
            titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == IdResources.title_rb_lang_1) {
                        titleViewFlipper.setDisplayedChild(0);
                    } else if (checkedId == IdResources.title_rb_lang_2) {
                        titleViewFlipper.setDisplayedChild(1);
                    }

                }
            });

            descriptionRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == IdResources.description_rb_lang_1) {
                        descriptionViewFlipper.setDisplayedChild(0);
                    } else if (checkedId == IdResources.description_rb_lang_2) {
                        descriptionViewFlipper.setDisplayedChild(1);
                    }

                }
            });

            priceEt.addTextChangedListener(new TextWatcher() {

                // Works like the bathrooms watcher but parses the undelimited text as a number
                // into the model's price, or null when blank. For example, typing 2500000 stores
                // 2500000.0 and redraws the field with delimiters. Since setPropertyInfo and
                // resetAllCommonFields write this field with setText, they also update the model's
                // price through this method.
                public void afterTextChanged(Editable s) {
                    String originalString = StringUtils.getUnDelimeterString(s.toString());
                    if (originalString != null && !originalString.isEmpty()) {
                        double value = ConverstionUtils.stringToLong(originalString);
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPrice(value);
                    } else {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPrice(null);
                    }

                    priceEt.removeTextChangedListener(this);
                    String formattedString = StringUtils.getDelimeterString(originalString);
                    priceEt.setText(formattedString);
                    priceEt.setSelection(priceEt.getText().length());
                    priceEt.addTextChangedListener(this);
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });

            areaEt.addTextChangedListener(new TextWatcher() {

                // Same as the price watcher but for area, with one more rule: text containing
                // "null" counts as blank and sets the area to null. When initBindings writes the
                // unit-converted area into the field, this watcher stores the figure parsed from
                // that text back into the model.
                public void afterTextChanged(Editable s) {
                    String originalString = StringUtils.getUnDelimeterString(s.toString());

                    if (originalString != null && !originalString.isEmpty() && !originalString.contains("null")) {
                        double value = ConverstionUtils.stringToLong(originalString);
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setArea(value);
                    } else {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setArea(null);
                    }

                    areaEt.removeTextChangedListener(this);
                    String formattedString = StringUtils.getDelimeterString(originalString);
                    areaEt.setText(formattedString);
                    areaEt.setSelection(areaEt.getText().length());
                    areaEt.addTextChangedListener(this);
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                }
            });

            // Typed characters matching these patterns are removed again from the title and description fields.
            final Pattern mPattern = Pattern.compile(PropertyConstants.LANG_2_DISALLOWED_CHARS);
            final Pattern mPattern1 = Pattern.compile(PropertyConstants.LANG_1_DISALLOWED_CHARS);

            titleEtLang2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Tests only the character at start, the first of the inserted run, against the
                // language-2 pattern. On a match, that character is deleted and the text
                // rewritten; the rewrite runs this callback again on the new text, and the cursor
                // moves to the end. For example, pasting "ab" tests only "a".
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The length guard skips pure deletions, where start can equal the new text
                    // length and charAt would be out of range.
                    if (s.length() > start) {
                        final char ch = s.charAt(start);
                        Matcher m = (mPattern != null) ? mPattern.matcher(ch + "") : null;
                        if (m != null && m.find()) {
                            StringBuilder str = new StringBuilder(s.toString());
                            str.deleteCharAt(start);
                            AddPropertyActivityBase.this.titleEtLang2.setText(str.toString());
                            if (titleEtLang2.getText().length() > 0) {
                                titleEtLang2.setSelection(titleEtLang2.getText().length());
                            }
                        }

                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            titleEtLang1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Same filter for the language-1 title, using the language-1 pattern.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > start) {
                        final char ch = s.charAt(start);
                        Matcher m = (mPattern1 != null) ? mPattern1.matcher(ch + "") : null;
                        if (m != null && m.find()) {
                            StringBuilder str = new StringBuilder(s.toString());
                            str.deleteCharAt(start);
                            AddPropertyActivityBase.this.titleEtLang1.setText(str.toString());
                            if (titleEtLang1.getText().length() > 0) {
                                titleEtLang1.setSelection(titleEtLang1.getText().length());
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            descriptionEtLang2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same single-character filter for the language-2 description.
                    if (s.length() > start) {
                        final char ch = s.charAt(start);
                        Matcher m = (mPattern != null) ? mPattern.matcher(ch + "") : null;
                        if (m != null && m.find()) {
                            StringBuilder str = new StringBuilder(s.toString());
                            str.deleteCharAt(start);
                            AddPropertyActivityBase.this.descriptionEtLang2.setText(str.toString());
                            if (AddPropertyActivityBase.this.descriptionEtLang2.getText().length() > 0) {
                                descriptionEtLang2.setSelection(descriptionEtLang2.getText().length());
                            }
                        }

                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            descriptionEtLang1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same single-character filter for the language-1 description.
                    if (s.length() > start) {
                        final char ch = s.charAt(start);
                        Matcher m = (mPattern1 != null) ? mPattern1.matcher(ch + "") : null;
                        if (m != null && m.find()) {
                            StringBuilder str = new StringBuilder(s.toString());
                            str.deleteCharAt(start);
                            AddPropertyActivityBase.this.descriptionEtLang1.setText(str.toString());
                            if (AddPropertyActivityBase.this.descriptionEtLang1.getText().length() > 0) {
                                descriptionEtLang1.setSelection(descriptionEtLang1.getText().length());
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The currency spinner gets exactly one entry here, the repository's default currency
            // title. When isCurrencySpinnerDisabled is true, it is also made non-clickable and
            // non-focusable.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                    this, LayoutResources.simple_spinner_item_without_databinding, new ArrayList<String>(Arrays.asList(new String[]{((PropertyFormViewModel) viewModel).getCurrencyRepository().getDefaultCurrencyUnitTitle()})));
            spinnerCurrency.setAdapter(adapter);

            if (((PropertyFormViewModel) viewModel).isCurrencySpinnerDisabled()) {
                spinnerCurrency.setEnabled(false);
                spinnerCurrency.setClickable(false);
                spinnerCurrency.setFocusable(false);
            }

            // Tapping the location field opens the location picker; the location is chosen there,
            // not typed in place.
            addLocEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLocationActivity();
                }
            });

            // The bed, bath and frequency spinners take their lists and preselected positions from
            // the view model. getSpinnerSelectedValue later reads the KeyValueModel key at the
            // chosen position.
            bedSpinner.setAdapter(new DropdownListAdapter(this,
                    LayoutResources.simple_spinner_item_add_property, ((PropertyFormViewModel) viewModel).getBedList()));
            bedSpinner.setSelection(((PropertyFormViewModel) viewModel).getSelectedBedKey());

            bathroomsSpinner.setAdapter(new DropdownListAdapter(this,
                    LayoutResources.simple_spinner_item_add_property, ((PropertyFormViewModel) viewModel).getBathList()));
            bathroomsSpinner.setSelection(((PropertyFormViewModel) viewModel).getSelectedBathKey());

            spinnerFrequency.setAdapter(new DropdownListAdapter(this,
                    LayoutResources.simple_spinner_item_add_property, ((PropertyFormViewModel) viewModel).getFrequeryList()));
            spinnerFrequency.setSelection(((PropertyFormViewModel) viewModel).getSelectedFrequencyKey());

            // The completion-status group is optional. Its initial check comes from the model's
            // READY or OFF_PLAN value; null or any other value leaves it unchecked. The check is
            // applied before the listener is attached, so restoring it does not write back to the
            // model.
            rgCompletionStatus = findViewById(IdResources.rg_completion_status);
            if (rgCompletionStatus != null) {
                if (((PropertyFormViewModel) viewModel).getPropertyInfo().getCompletionStatus() != null &&
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().getCompletionStatus().equals(
                                CompletionStatusEnum.READY.getValue())) {
                    rgCompletionStatus.check(IdResources.rb_ready);
                } else if (((PropertyFormViewModel) viewModel).getPropertyInfo().getCompletionStatus() != null &&
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().getCompletionStatus().equals(
                                CompletionStatusEnum.OFF_PLAN.getValue())) {
                    rgCompletionStatus.check(IdResources.rb_off_plan);
                }

                // Any other id, including the -1 that clearCheck sends when rent is picked, sets
                // the model's completion status to null.
                rgCompletionStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == IdResources.rb_ready) {
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setCompletionStatus(CompletionStatusEnum.READY.getValue());
                        } else if (checkedId == IdResources.rb_off_plan) {
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
                        } else {
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setCompletionStatus(null);
                        }
                    }
                });
            }

            buyRentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == IdResources.buy_rb) {
                        isPurposeChanged = viewModel.isPurposeChanged(PurposeEnum.for_sale.getId());
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPurposeId(PurposeEnum.for_sale.getId());
                        if (isPurposeChanged && isPriceCheckFeatureEnabled) {
                            resetAllCommonFields();
                        }
                        rentFrequencyConstraint.setVisibility(View.GONE);

                        if (llComplitionStatus != null) {
                            llComplitionStatus.setVisibility(View.VISIBLE);
                        }
                    } else if (checkedId == IdResources.rent_rb) {

                        if (llComplitionStatus != null) {
                            llComplitionStatus.setVisibility(View.GONE);
                        }
                        isPurposeChanged = viewModel.isPurposeChanged(PurposeEnum.to_rent.getId());
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPurposeId(PurposeEnum.to_rent.getId());
                        if (isPurposeChanged && isPriceCheckFeatureEnabled) {
                            resetAllCommonFields();
                        }
                        if (rgCompletionStatus != null) {
                            rgCompletionStatus.clearCheck();
                        }
                        rentFrequencyConstraint.setVisibility(View.VISIBLE);
                    } else if (checkedId == IdResources.wanted_rb) {
                        if (llComplitionStatus != null) {
                            llComplitionStatus.setVisibility(View.GONE);
                        }
                        isPurposeChanged = viewModel.isPurposeChanged(PurposeEnum.wanted.getId());
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPurposeId(PurposeEnum.wanted.getId());
                        if (isPurposeChanged && isPriceCheckFeatureEnabled) {
                            resetAllCommonFields();
                        }
                        rentFrequencyConstraint.setVisibility(View.GONE);
                    }

                }
            });

            wantedBuyRentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == IdResources.wanted_buy_rb) {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setWantedFor(PurposeEnum.wanted_buy.getId());
                    } else if (checkedId == IdResources.wanted_rent_rb) {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setWantedFor(PurposeEnum.wanted_rent.getId());
                    }
                }
            });

            conditionRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == IdResources.condition_new_rb) {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().getAdAttributes().setCondition(ConditionType.NEW.getValue());
                    } else if (checkedId == IdResources.condition_used_rb) {
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().getAdAttributes().setCondition(ConditionType.USED.getValue());
                    }

                }
            });
            // Assigned after every listener above is attached. The listeners read the flag only
            // when they fire, which happens after initView returns.
            isPriceCheckFeatureEnabled = getResources().getBoolean(BoolResourceIds.is_price_check_enable) && ((PropertyFormViewModel) viewModel).getRemoteConfigBooleanValue("enable_pricecheck");
        } catch (Exception ex) {
            Logger.e(TAG,
                    "Error while initialize UI components and message ="
                            + ex.getMessage());
        }
        // The neighbourhood section appears only with is_neighbour_hood_enabled. In that case the
        // location field also gets the STR_TYPE_SELECT_LOC_AD_PROPERTY hint.
        if (llNeighbourhood != null) {
            if (getResources().getBoolean(BoolResourceIds.is_neighbour_hood_enabled)) {
                llNeighbourhood.setVisibility(View.VISIBLE);
                addLocEt.setHint(StringResources.STR_TYPE_SELECT_LOC_AD_PROPERTY);
            } else {
                llNeighbourhood.setVisibility(View.GONE);
            }
        }
        // Spinner backgrounds switch to the right-to-left drawable when is_right_to_left is set.
        // All five spinners use the same drawable for each direction.
        if (getResources().getBoolean(BoolResourceIds.is_right_to_left)) {
            spinnerCurrency.setBackgroundResource(DrawableResources.spinner_bg_rtl_add_property);
            spinnerFrequency.setBackgroundResource(DrawableResources.spinner_bg_rtl_add_property);
            spinnerAreaUnit.setBackgroundResource(DrawableResources.spinner_bg_rtl_add_property);
            bathroomsSpinner.setBackgroundResource(DrawableResources.spinner_bg_rtl_add_property);
            bedSpinner.setBackgroundResource(DrawableResources.spinner_bg_rtl_add_property);
        } else {
            spinnerCurrency.setBackgroundResource(DrawableResources.spinner_bg_ltr_add_property);
            spinnerFrequency.setBackgroundResource(DrawableResources.spinner_bg_ltr_add_property);
            spinnerAreaUnit.setBackgroundResource(DrawableResources.spinner_bg_ltr_add_property);
            bathroomsSpinner.setBackgroundResource(DrawableResources.spinner_bg_ltr_add_property);
            bedSpinner.setBackgroundResource(DrawableResources.spinner_bg_ltr_add_property);
        }
        if (getResources().getBoolean(BoolResourceIds.is_condition_ui_enabled)) {
            conditionConstraint.setVisibility(View.VISIBLE);
        } else {
            conditionConstraint.setVisibility(View.GONE);
        }
        // Defaults the type parent to residential. If residentialRb was not already checked,
        // setChecked fires the type listener and loads residential types; the explicit call below
        // then loads them again and replaces that observer.
        residentialRb.setChecked(true);
        getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(this));
        // Opens the title and description tabs of the app's current language first.
        languageBasedUIChanges();
        if (getResources().getBoolean(BoolResourceIds.is_show_contact_detail_enabled)) {
            contactConstraint.setVisibility(View.VISIBLE);
        } else {
            contactConstraint.setVisibility(View.GONE);
        }
        // When drafts are allowed, both buttons show and upload-now uses STR_UP_NOW. Otherwise
        // upload-later is hidden, and upload-now is relabelled STR_UPDATE_NOW in edit mode only.
        if (getResources().getBoolean(BoolResourceIds.is_mark_draft_button_visible)) {
            uploadLaterTv.setVisibility(View.VISIBLE);
            uploadNowTv.setText(getString(StringResources.STR_UP_NOW));
        } else {
            uploadLaterTv.setVisibility(View.GONE);
            if (((PropertyFormViewModel) viewModel).isPropertyEdit()) {
                uploadNowTv.setText(getString(StringResources.STR_UPDATE_NOW));
            }
        }
    }

    public void openCityActivity(View view) {
    }

    /**
     * Drops focus from the text inputs before another screen opens. Price and area losing focus
     * run their focus listeners, so this can start a price check. An exception, such as one from a
     * missing view, is printed and ignored.
     */
    protected void clearFocusEditControls() {
        try {
            titleEtLang1.clearFocus();
            titleEtLang2.clearFocus();
            descriptionEtLang1.clearFocus();
            descriptionEtLang2.clearFocus();
            priceEt.clearFocus();
            areaEt.clearFocus();
            emailEt.clearFocus();
            mobileEt.clearFocus();
            phoneEt.clearFocus();
            priceEt.clearFocus();
            areaEt.clearFocus();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wipes user input after purpose, type, location or city changes with price checking on. Each
     * setText passes through that field's watcher, so emptying price and area also sets them to
     * null in the model. Clearing the radio groups and re-checking restores the language-1 tabs
     * and the NEW condition. Beds and baths reset only while their sections are visible, a wanted
     * listing returns to wantedFor buy, and the images are cleared last.
     */
    private void resetAllCommonFields() {
        titleEtLang1.setText("");
        titleEtLang2.setText("");
        descriptionEtLang1.setText("");
        descriptionEtLang2.setText("");
        titleRg.clearCheck();
        titleRbLang1.setChecked(true);
        descriptionRg.clearCheck();
        conditionNewRb.setChecked(true);
        descriptionRbLang1.setChecked(true);
        priceEt.setText("");
        areaEt.setText("");
        spinnerAreaUnit.setSelection(0);
        hideInlinePriceCheckView();

        if (bedConstraint.getVisibility() == View.VISIBLE) {
            bedSpinner.setSelection(0);
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBeds("");
        }
        if (bathConstraint.getVisibility() == View.VISIBLE) {
            bathroomsEt.setText("");
            bathroomsSpinner.setSelection(0);
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBaths("");
        }
        emailEt.setText("");
        mobileEt.setText("");
        phoneEt.setText("");
        clearFeatures();
        titleEtLang1.requestFocus();
        // The purpose id is compared case-insensitively with PURPOSE_WANTED and must be non-null
        // here.
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getPurposeId().equalsIgnoreCase(PropertyConstants.PURPOSE_WANTED)) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setWantedFor(PurposeEnum.wanted_buy.getId());
        }
        ((PropertyFormViewModel) viewModel).clearImagesFromView();
    }

    /**
     * Empties the model's features list in place and sets it back, then redraws the chips; with
     * the list empty, addFeaturesFlowLayout hides flFeatures. A null or already empty list skips
     * the clear but still redraws.
     */
    private void clearFeatures() {
        ArrayList<Features> featuresList = ((PropertyFormViewModel) viewModel).getPropertyInfo().getFeaturesList();
        if (featuresList != null && featuresList.size() > 0) {
            featuresList.clear();
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setFeaturesList(featuresList);
        }
        addFeaturesFlowLayout(false);
    }

    /**
     * Marks the price check idle (STATUS_ON) and hides the title progress bar. This happens only
     * if price checking is enabled and the status is set but not already ON; otherwise nothing
     * changes, including the progress bar.
     */
    private void hideInlinePriceCheckView() {
        if (isPriceCheckFeatureEnabled && ((PropertyFormViewModel) viewModel).getPriceCheckModel().getStatus() != null
                && !((PropertyFormViewModel) viewModel).getPriceCheckModel().getStatus().equalsIgnoreCase(STATUS_ON)) {
            ((PropertyFormViewModel) viewModel).getPriceCheckModel().setStatus(STATUS_ON);
            hideLoader();
        }
    }

    private void hideLoader() {
        progressBarTitle.setVisibility(View.GONE);
    }

    private void showLoader() {
        progressBarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The loader view is optional in the layout; without it, this method and showMkLoader do
     * nothing.
     */
    private void hideMkLoader() {
        if (findViewById(IdResources.loader) != null) {
            findViewById(IdResources.loader).setVisibility(View.GONE);
        }
    }

    private void showMkLoader() {
        if (findViewById(IdResources.loader) != null) {
            findViewById(IdResources.loader).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after initView, with the model already loaded. With city support, a missing selected
     * city is filled first. The form is then filled from the model, the price-check panel
     * refreshed, the view model's primary-info flag set to true, the area spinner bound, and the
     * property-type change hook run once for the stored type.
     */
    private void initBindings() {

        if (getResources().getBoolean(BoolResourceIds.has_city_implementation)) {
            LiveData<LocationInfo> liveData = null;
            // The default city is assigned synchronously. If the location carries a city id, the
            // observed lookup can replace it later; a null emission keeps the default.
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getSelectedCity() == null) {
                ((PropertyFormViewModel) viewModel).getPropertyInfo().setSelectedCity(((PropertyFormViewModel) viewModel).getDefaultCityHandler().getDefaultCity(""));
                if (((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation() != null
                        && ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation().getCityId() != null) {
                    liveData = ((PropertyFormViewModel) viewModel).getCityById(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation().getCityId());
                }
                if (liveData != null) {
                    liveData.observe(this, new Observer<LocationInfo>() {
                        @Override
                        public void onChanged(LocationInfo locationInfo) {
                            if (locationInfo != null) {
                                ((PropertyFormViewModel) viewModel).getPropertyInfo().setSelectedCity(locationInfo);
                            }

                        }
                    });
                }
            }
        }

        setPropertyInfo(((PropertyFormViewModel) viewModel).getPropertyInfo());
        updatePriceCheckView(((PropertyFormViewModel) viewModel).getPriceCheckModel());
        ((PropertyFormViewModel) viewModel).setIsPrimaryInfoUpdatable(true);
        setAreaUnitBinding();
        // Runs the type-change hook for the stored type; it only resets fields if
        // isPropertyTypeChanged is already true.
        onPropertyTypeChanged(((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyTypeInfo());

        // The model keeps area in the repository's property-management default unit, and this
        // converts it into the selected unit for display. Because it runs after setPropertyInfo,
        // this text replaces the raw area written there, and the area watcher then stores the
        // figure parsed from it.
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getArea() != null)
            areaEt.setText(StringUtils.toString(StringUtils.resolveExponential(
                    Double.parseDouble(ConverstionUtils.getConvertedArea(((PropertyFormViewModel) viewModel).getAreaRepository().getPropertyManagementDefaultAreaUnit(), ((PropertyFormViewModel) viewModel).mSelectedAreaUnitInfo, ((PropertyFormViewModel) viewModel).getPropertyInfo().getArea(), 0)))));

        // Email and mobile are filled from the user manager when present. The mobile field is then
        // disabled whether or not a number was filled.
        if (((PropertyFormViewModel) viewModel).getUserManager() != null) {
            if (((PropertyFormViewModel) viewModel).getUserManager().getEmail() != null) {
                emailEt.setText(((PropertyFormViewModel) viewModel).getUserManager().getEmail());
            }

            if (((PropertyFormViewModel) viewModel).getUserManager().getPhoneNumber() != null && ((PropertyFormViewModel) viewModel).getUserManager().getPhoneNumber().getMobile() != null) {
                mobileEt.setText(((PropertyFormViewModel) viewModel).getUserManager().getPhoneNumber().getMobile());
            }
        }
        disableControls(false, mobileEt);
    }

    /**
     * A one-element array holds the adapter because the anonymous observer can capture only
     * effectively final locals. Each emission of the area-unit list builds a fresh adapter,
     * preselects the current unit by its language-1 title, and installs a new selection listener.
     */
    private void setAreaUnitBinding() {
        final AreaSpinnerAdapter[] areaSpinnerAdapter = {null};
        ((PropertyFormViewModel) viewModel).getAreaInfolList().observe(this, new Observer<List<AreaUnitInfo>>() {
            @Override
            public void onChanged(List<AreaUnitInfo> areaUnitInfolList) {
                areaSpinnerAdapter[0] = new AreaSpinnerAdapter(AddPropertyActivityBase.this, areaUnitInfolList, ((PropertyFormViewModel) viewModel).mSelectedAreaUnitInfo.getTitleLang1(), Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()), true);
                spinnerAreaUnit.setAdapter(areaSpinnerAdapter[0]);
                spinnerAreaUnit.setSelection(areaSpinnerAdapter[0].getInitialSelectedPostion());

                spinnerAreaUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ((PropertyFormViewModel) viewModel).mSelectedAreaUnitInfo = (AreaUnitInfo) parent.getItemAtPosition(position);
                        if (!isUploadRequest && isPriceCheckFeatureEnabled) {
                            if (!isRunPriceCheckTool) {
                                requestForPriceCheck();
                            } else {
                                isRunPriceCheckTool = false;
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }
        });
    }

    /**
     * Only listings with a positive local id are watched. Each emission from local storage
     * replaces the view model's listing and refills the form. The method is called from onCreate
     * and again once an upload starts, and each call registers another observer.
     */
    private void setLiveDataObserverForPropertyInfo() {
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getId() > 0) {
            ((PropertyFormViewModel) viewModel).getPropertyInfoLocal(((PropertyFormViewModel) viewModel).getPropertyInfo().getId()).observe(this, new Observer<PropertyInfoApi6>() {
                @Override
                public void onChanged(PropertyInfoApi6 propertyInfo) {
                    if (propertyInfo != null) {
                        ((PropertyFormViewModel) viewModel).setPropertyInfo(propertyInfo);
                        setPropertyInfo(propertyInfo);
                    }
                }
            });
        }
    }

    /**
     * The "location marked" text shows only when both coordinates are non-zero; a coordinate of
     * exactly 0.0 counts as unset.
     */
    private void setLocationMarkedTv() {
        PropertyInfoApi6 propertyInfo = ((PropertyFormViewModel) viewModel).getPropertyInfo();
        if (locationMarkedTv != null) {
            if (propertyInfo.getLatitude() != 0.0 && propertyInfo.getLongitude() != 0.0) {
                locationMarkedTv.setVisibility(View.VISIBLE);
            } else {
                locationMarkedTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Net effect: the mark-location row shows only when a location is chosen and at least one
     * coordinate is still 0.0. For example, location set with latitude 0.0 shows it; location set
     * with 25.2 and 55.3 hides it through the second check; no location with 25.2 and 55.3 is
     * shown by the first check and hidden by the second.
     */
    private void setMarkLocationLinear() {
        PropertyInfoApi6 propertyInfo = ((PropertyFormViewModel) viewModel).getPropertyInfo();
        if (markLocationLinear != null) {
            if (propertyInfo.getLocation() == null
                    && (propertyInfo.getLatitude() == 0.0 || propertyInfo.getLongitude() == 0.0)) {
                markLocationLinear.setVisibility(View.GONE);
            } else {
                markLocationLinear.setVisibility(View.VISIBLE);
            }
            if (propertyInfo.getLatitude() != 0.0 && propertyInfo.getLongitude() != 0.0) {
                markLocationLinear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pushes a listing into the views; a null listing does nothing. Radio checks go through the
     * group listeners, so restoring a purpose or type writes it back to the model and, when a
     * change is detected with price checking on, wipes the common fields. Titles and descriptions
     * are written only when non-empty, so blank model values do not erase typed text. Price, area
     * and permit are always overwritten.
     */
    private void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        if (propertyInfo != null) {
            if (!StringUtils.isEmpty(propertyInfo.getPurposeId())) {
                if (propertyInfo.getPurposeId().equals(PurposeEnum.for_sale.getId())) {
                    buyRentRg.check(IdResources.buy_rb);
                } else if (propertyInfo.getPurposeId().equals(PurposeEnum.to_rent.getId())) {
                    buyRentRg.check(IdResources.rent_rb);
                } else if (propertyInfo.getPurposeId().equals(PurposeEnum.wanted.getId())) {
                    buyRentRg.check(IdResources.wanted_rb);
                }
            }
            if (!StringUtils.isEmpty(propertyInfo.getWantedFor())) {
                if (propertyInfo.getWantedFor().equals(PurposeEnum.wanted_buy.getId())) {
                    wantedBuyRentRg.check(IdResources.wanted_buy_rb);
                } else if (propertyInfo.getWantedFor().equals(PurposeEnum.wanted_rent.getId())) {
                    wantedBuyRentRg.check(IdResources.wanted_rent_rb);
                }
            }
            // The type radio follows the stored type's parent id. Beds and baths show only for
            // type ids listed in Configuration.propertyTypeIdsWithBedsBaths.
            if (propertyInfo.getPropertyTypeInfo() != null) {
                if (propertyInfo.getPropertyTypeInfo().getParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(this)) {
                    propertyTypeRg.check(IdResources.residential_rb);
                } else if (propertyInfo.getPropertyTypeInfo().getParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(this)) {
                    propertyTypeRg.check(IdResources.commercial_rb);
                }
                showHideBedsBaths(Configuration.propertyTypeIdsWithBedsBaths.contains(propertyInfo.getPropertyTypeInfo().getTypeId()));
            }
            if (propertyInfo.getAdAttributes() != null && propertyInfo.getAdAttributes().getCondition() != null
                    && !propertyInfo.getAdAttributes().getCondition().isEmpty()) {
                if (propertyInfo.getAdAttributes().getCondition().equalsIgnoreCase(ConditionType.NEW.getValue())) {
                    conditionRg.check(IdResources.condition_new_rb);
                } else if (propertyInfo.getAdAttributes().getCondition().equalsIgnoreCase(ConditionType.USED.getValue())) {
                    conditionRg.check(IdResources.condition_used_rb);
                }
            }
            // The city label is built from the selected city using the STR_SELECTED_CITY string
            // and the current language value.
            if (selectedCityTv != null && propertyInfo.getSelectedCity() != null) {
                selectedCityTv.setText(propertyInfo.getSelectedCity().getSelectedCity(getResources().getString(StringResources.STR_SELECTED_CITY),
                        Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()).getValue()));
            }
            setMarkLocationLinear();
            setLocationMarkedTv();
            if (!TextUtils.isEmpty(propertyInfo.getTitleLang1())) {
                titleEtLang1.setText(propertyInfo.getTitleLang1());
            }
            if (!TextUtils.isEmpty(propertyInfo.getTitleLang2())) {
                titleEtLang2.setText(propertyInfo.getTitleLang2());
            }
            if (!TextUtils.isEmpty(propertyInfo.getDescriptionLang1())) {
                descriptionEtLang1.setText(propertyInfo.getDescriptionLang1());
            }
            if (!TextUtils.isEmpty(propertyInfo.getDescriptionLang2())) {
                descriptionEtLang2.setText(propertyInfo.getDescriptionLang2());
            }
            // A null or zero price shows as empty. The text passes through the price watcher,
            // which parses the model's price again from the delimited form.
            priceEt.setText(propertyInfo.getPrice() != null && propertyInfo.getPrice().doubleValue() != 0
                    ? StringUtils.getDelimeterString(StringUtils.toString(StringUtils.resolveExponential(propertyInfo.getPrice().doubleValue()))) : "");
            // Area is shown here as the raw stored number with delimiters. When initBindings is
            // the caller, it replaces this text with the converted value right afterwards.
            areaEt.setText(propertyInfo.getArea() != null ? StringUtils.getDelimeterString(String.valueOf(propertyInfo.getArea())) : "");
            permitEt.setText(propertyInfo.getPermitNumber());
            // The features section follows the view model's showFeatures flag. The button reads
            // "add more" once any feature is chosen and "select" otherwise.
            propFeaturesConstraint.setVisibility(((PropertyFormViewModel) viewModel).showFeatures.get() ? View.VISIBLE : View.GONE);
            tvAddMoreFeatures.setText(getString(propertyInfo.getFeaturesList() != null && propertyInfo.getFeaturesList().size() > 0
                    ? StringResources.STR_ADD_MORE_FEATURES : StringResources.STR_SELECT_FEATURE));
        }
    }

    /**
     * Styles the inline price-check panel if the layout has one; the panel's background must be a
     * GradientDrawable. A non-null result first hides the title progress bar, and STATUS_OFF shows
     * it again while a request runs. The two critical statuses, when they carry a message,
     * recolour the background, text and icon; other statuses keep the earlier styling. A null
     * result hides the panel.
     */
    private void updatePriceCheckView(PriceCheck priceCheck) {
        LinearLayout backgroundView = (LinearLayout) findViewById(IdResources.background_view);
        if (backgroundView != null) {
            GradientDrawable background = (GradientDrawable) backgroundView.getBackground();
            TextView responseMessageTv = (TextView) findViewById(IdResources.response_message_tv);
            ImageView iconImg = (ImageView) findViewById(IdResources.icon_img);
            if (priceCheck != null) {
                hideLoader();
                if (priceCheck.getStatus() != null && priceCheck.getStatus().equals(STATUS_OFF)) {
                    progressBarTitle.setVisibility(View.VISIBLE);
                } else if (priceCheck.getMessage() != null && priceCheck.getStatus() != null && priceCheck.getStatus().equals(STATUS_CRIT_PENDING)) {
                    background.setColor(getResources().getColor(ColorResources.color_background_critical_pending));
                    responseMessageTv.setTextColor(getResources().getColor(ColorResources.color_message_inline_price_check));
                    iconImg.setImageDrawable(Utils.getDrawableWithColor(getResources(), DrawableResources.ic_warning_triangle_empty,
                            getResources().getColor(ColorResources.color_icon_critical_pending)));
                } else if (priceCheck.getMessage() != null && priceCheck.getStatus() != null && priceCheck.getStatus().equals(STATUS_CRIT_AUTO_APPROVE)) {
                    background.setColor(getResources().getColor(ColorResources.color_background_critical_auto_approve));
                    responseMessageTv.setTextColor(getResources().getColor(ColorResources.color_message_inline_price_check));
                    iconImg.setImageDrawable(Utils.getDrawableWithColor(getResources(), DrawableResources.ic_warning_circle_empty,
                            getResources().getColor(ColorResources.color_icon_auto_approve)));
                }
            } else {
                backgroundView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Launches this base class itself, not a subclass, with the listing and edit flag, and does
     * not wait for a result. Every open overload writes the extra keys that onCreate reads; an
     * omitted extra falls back to onCreate's default.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isPropertyEdit) {
        Intent intent = new Intent(activity, AddPropertyActivityBase.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isPropertyEdit);
        activity.startActivity(intent);
    }

    /**
     * Starts the base class with CLEAR_TOP and NEW_TASK. GO_BACK_TO_HOME is written only when
     * true, since a missing extra already reads as false.
     */
    public static void openActivityWithClearFlag(Activity activity, boolean goBackToHome) {
        Intent intent = new Intent(activity, AddPropertyActivityBase.class);
        if (goBackToHome) {
            intent.putExtra(GO_BACK_TO_HOME, true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Launches the given subclass with the listing and edit flag and waits for a result under the
     * code passed as resultCode.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isPropertyEdit, int resultCode, Class<? extends AddPropertyActivityBase> addPropertyActivityClassName) {
        Intent intent = new Intent(activity, addPropertyActivityClassName);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isPropertyEdit);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Fragment-started variant that also passes the area-unit and currency lists, the preselected
     * unit and the activate-draft flag. The result is delivered to the fragment.
     */
    public static void open(Fragment fragment, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, int resultCode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo,
                            Class<? extends AddPropertyActivityBase> addPropertyActivityByClassName, boolean actDraftTap) {
        Intent intent = new Intent(fragment.getContext(), addPropertyActivityByClassName);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(ACTIVATE_DRAFT_KEY, actDraftTap);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        // The cast to Parcelable selects the Parcelable putExtra overload, which matches the
        // getParcelableExtra read in onCreate.
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Base-class variant carrying the area-unit and currency lists and the preselected unit,
     * waiting for a result.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, int resultCode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo) {
        Intent intent = new Intent(activity, AddPropertyActivityBase.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Same extras as the previous overload but launching the given subclass.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, int resultCode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo,
                            Class<? extends AddPropertyActivityBase> addPropertyActivityClazz) {
        Intent intent = new Intent(activity, addPropertyActivityClazz);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Same extras and subclass launch as the previous overload, with the result code placed last
     * in the parameter list.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo,
                            Class<? extends AddPropertyActivityBase> addPropertyActivityClazz, int resultCode) {
        Intent intent = new Intent(activity, addPropertyActivityClazz);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Subclass launch with the unit and currency data that does not wait for a result.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo, Class<? extends AddPropertyActivityBase> addPropertyActivityClazz) {
        Intent intent = new Intent(activity, addPropertyActivityClazz);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);

        activity.startActivity(intent);

    }

    /**
     * Base-class launch that also passes IS_PRIMARY_INFO_UPDATABLE, so a caller can open the form
     * with purpose, type and location locked.
     */
    public static void open(Activity activity, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, int resultCode, boolean isPrimaryInfoUpdatable, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo) {
        Intent intent = new Intent(activity, AddPropertyActivityBase.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putExtra(IS_PRIMARY_INFO_UPDATABLE, isPrimaryInfoUpdatable);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Fragment-started subclass launch with the primary-info flag and the unit and currency data.
     */
    public static void open(Fragment fragment, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, int resultCode, boolean isPrimaryInfoUpdatable, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo, Class<? extends AddPropertyActivityBase> addPropertyActivityClassName) {
        Intent intent = new Intent(fragment.getContext(), addPropertyActivityClassName);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putExtra(IS_PRIMARY_INFO_UPDATABLE, isPrimaryInfoUpdatable);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Minimal fragment-started launch of the base class. No unit or currency lists are passed, so
     * the view model receives nulls for them in onCreate.
     */
    public static void open(Fragment fragment, PropertyInfoApi6 propertyInfoApi6, Boolean isEditMode, int resultCode, boolean isPrimaryInfoUpdatable) {
        Intent intent = new Intent(fragment.getContext(), AddPropertyActivityBase.class);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putExtra(IS_PRIMARY_INFO_UPDATABLE, isPrimaryInfoUpdatable);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * The fullest variant: the activate-draft flag, primary-info flag, unit and currency data, and
     * a subclass, waiting for a result.
     */
    public static void open(Activity activity, boolean isActivateDraft, PropertyInfoApi6 propertyInfoApi6,
                            Boolean isEditMode, ArrayList<AreaUnitInfo> areaUnitInfoList,
                            ArrayList<CurrencyInfo> currencyInfolList, AreaUnitInfo areaUnitInfo, int resultCode, boolean isPrimaryInfoUpdatable, Class<? extends AddPropertyActivityBase> addPropertyActivityClazz) {
        Intent intent = new Intent(activity, addPropertyActivityClazz);
        intent.putExtra("PropertyInfoApi6", propertyInfoApi6);
        intent.putExtra(IS_PROPERTY_EDIT, isEditMode);
        intent.putExtra(IS_PRIMARY_INFO_UPDATABLE, isPrimaryInfoUpdatable);
        intent.putExtra(ACTIVATE_DRAFT_KEY, isActivateDraft);
        intent.putExtra("area_info_key", (Parcelable) areaUnitInfo);
        intent.putParcelableArrayListExtra("area_info_list_key", areaUnitInfoList);
        intent.putParcelableArrayListExtra("currency_info_key", currencyInfolList);
        activity.startActivityForResult(intent, resultCode);

    }

    /**
     * Screen name reported for analytics page views.
     */
    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_VIEW_ADD_PROPERTY.getValue();
    }

    @Override
    public int getLayoutRes() {
        return LayoutResources.activity_add_property;
    }

    /**
     * Returns PropertyFormViewModel.class whatever VM is; the cast through raw Class only
     * satisfies the generic signature.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) (Class) PropertyFormViewModel.class;
    }

    /**
     * Order matters: first the views, then the intent data into the view model, then initUI and
     * initBindings, which read both. The listing comes from the intent when present and is then
     * also watched in local storage; otherwise it comes from the form cache, and failing that,
     * assignContactValues is called with the edit flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PropertyFormViewModel) viewModel).syncDBData();
        // These views must be found before initUI, which attaches listeners to them straight away.
        priceEt = findViewById(IdResources.price_et);
        areaEt = findViewById(IdResources.area_et);
        propertyTypeRg = findViewById(IdResources.property_type_rg);
        uploadNowTv = findViewById(IdResources.upload_now_tv);
        recyclerPropertyType = findViewById(IdResources.recycler_property_type);
        markLocationLinear = findViewById(IdResources.mark_location_linear);
        titleViewFlipper = findViewById(IdResources.title_view_flipper);
        descriptionViewFlipper = findViewById(IdResources.description_view_flipper);
        titleRg = findViewById(IdResources.title_rg);
        descriptionRg = findViewById(IdResources.description_rg);
        titleEtLang2 = findViewById(IdResources.title_et_lang_2);
        titleEtLang1 = findViewById(IdResources.title_et_lang_1);
        descriptionEtLang1 = findViewById(IdResources.description_et_lang_1);
        descriptionEtLang2 = findViewById(IdResources.description_et_lang_2);
        buyRentRg = findViewById(IdResources.buy_rent_rg);
        wantedBuyRentRg = findViewById(IdResources.wanted_buy_rent_rg);
        conditionRg = findViewById(IdResources.condition_rg);
        conditionNewRb = findViewById(IdResources.condition_new_rb);
        conditionConstraint = findViewById(IdResources.condition_constraint);
        spinnerCurrency = findViewById(IdResources.spinner_currency);
        bedSpinner = findViewById(IdResources.bed_spinner);
        bathroomsSpinner = findViewById(IdResources.bathrooms_spinner);
        spinnerFrequency = findViewById(IdResources.spinner_frequency);
        emailEt = findViewById(IdResources.email_et);
        mobileEt = findViewById(IdResources.mobile_et);
        bedConstraint = findViewById(IdResources.bed_constraint);
        bathConstraint = findViewById(IdResources.bath_constraint);
        bathroomsEt = findViewById(IdResources.bathrooms_et);
        flowLayout = findViewById(IdResources.flow_layout);
        flFeatures = findViewById(IdResources.fl_features);
        phoneEt = findViewById(IdResources.phone_et);
        uploadLaterTv = findViewById(IdResources.upload_later_tv);
        permitConstraint = findViewById(IdResources.permit_constraint);
        descriptionRbLang2 = findViewById(IdResources.description_rb_lang_2);
        descriptionRbLang1 = findViewById(IdResources.description_rb_lang_1);
        descriptionTextInputLang1 = findViewById(IdResources.description_text_input_lang_1);
        descriptionTextInputLang2 = findViewById(IdResources.description_text_input_lang_2);
        titleTextInputLang2 = findViewById(IdResources.title_text_input_lang_2);
        titleTextInputLang1 = findViewById(IdResources.title_text_input_lang_1);
        titleRbLang2 = findViewById(IdResources.title_rb_lang_2);
        titleRbLang1 = findViewById(IdResources.title_rb_lang_1);

        linearLocation = findViewById(IdResources.linear_location);
        spinnerAreaUnit = findViewById(IdResources.spinner_area_unit);
        residentialRb = findViewById(IdResources.residential_rb);
        buyRb = findViewById(IdResources.buy_rb);
        rentRb = findViewById(IdResources.rent_rb);
        wantedRb = findViewById(IdResources.wanted_rb);
        wantedBuyRb = findViewById(IdResources.wanted_buy_rb);
        wantedRentRb = findViewById(IdResources.wanted_rent_rb);
        commercialRb = findViewById(IdResources.commercial_rb);
        propertyTypeConstraint = findViewById(IdResources.property_type_constraint);
        propertyDetailConstraint = findViewById(IdResources.property_detail_constraint);
        locationConstraint = findViewById(IdResources.location_constraint);
        purposeConstraint = findViewById(IdResources.purpose_constraint);
        priceAreaConstraint = findViewById(IdResources.price_area_constraint);
        bedsBathsConstraint = findViewById(IdResources.beds_baths_constraint);
        contactConstraint = findViewById(IdResources.contact_constraint);
        addImagesFeaturesConstraint = findViewById(IdResources.add_images_features_constraint);
        bottomConstraint = findViewById(IdResources.bottom_constraint);
        progressBarTitle = findViewById(IdResources.progress_bar_title);
        parentLayout = findViewById(IdResources.parent_layout);
        selectedCityTv = findViewById(IdResources.selected_city_tv);
        locationMarkedTv = findViewById(IdResources.location_marked_tv);
        permitEt = findViewById(IdResources.permit_et);
        propFeaturesConstraint = findViewById(IdResources.prop_features_constraint);
        tvAddMoreFeatures = findViewById(IdResources.tv_add_more_features);
        scrollview = findViewById(IdResources.scrollview);
        recyclerHoverView = findViewById(IdResources.recycler_hover_view);
        addLocEt = findViewById(IdResources.add_loc_et);
        etNeighbourhood = findViewById(IdResources.et_neighbourhood);
        locationMatchTv = findViewById(IdResources.location_match_tv);
        tapHereTv = findViewById(IdResources.tap_here_tv);
        rentFrequencyConstraint = findViewById(IdResources.rent_frequency_constraint);
        completeView = findViewById(IdResources.complete_view);
        llComplitionStatus = findViewById(IdResources.ll_completionStatus);
        fragmentHoverView = findViewById(IdResources.fragment_hover_view);
        if (getIntent() != null) {

            ((PropertyFormViewModel) viewModel).setPropertyEdit(getIntent().getBooleanExtra(IS_PROPERTY_EDIT, false));
            ArrayList<CurrencyInfo> currencyInfolList = getIntent().getParcelableArrayListExtra("currency_info_key");
            ((PropertyFormViewModel) viewModel).setCurrencyInfoList(currencyInfolList);
            ArrayList<AreaUnitInfo> areaUnitInfoList = getIntent().getParcelableArrayListExtra("area_info_list_key");
            ((PropertyFormViewModel) viewModel).setAreaUnitInfoList(areaUnitInfoList);
            AreaUnitInfo mSelectedAreaUnitInfo = getIntent().getParcelableExtra("area_info_key");
            ((PropertyFormViewModel) viewModel).mSelectedAreaUnitInfo = mSelectedAreaUnitInfo;

            PropertyInfoApi6 propertyInfo = getIntent().getParcelableExtra("PropertyInfoApi6");
            activateDraft = getIntent().getBooleanExtra(ACTIVATE_DRAFT_KEY, false);
            if (propertyInfo != null) {
                ((PropertyFormViewModel) viewModel).setPropertyInfo(propertyInfo);
                setLiveDataObserverForPropertyInfo();
            } else {
                if (((PropertyFormViewModel) viewModel).getPropertyInfoModelFromCache() != null) {
                    ((PropertyFormViewModel) viewModel).setPropertyInfo(((PropertyFormViewModel) viewModel).getPropertyInfoModelFromCache());
                } else {
                    ((PropertyFormViewModel) viewModel).assignContactValues(getIntent().getBooleanExtra(IS_PROPERTY_EDIT, false));
                }
            }
            // isEditProperty and isRunPriceCheckTool both take the edit flag. The second one lets
            // the first area-unit selection in edit mode pass without a price check.
            isEditProperty = isRunPriceCheckTool = getIntent().getBooleanExtra(IS_PROPERTY_EDIT, false);
        }
        flNeighbourhood = findViewById(IdResources.fl_neighbourhood);
        llNeighbourhood = findViewById(IdResources.ll_neighbourhood);
        // Defaults to true when the extra is missing. This is read outside the getIntent null
        // check.
        boolean isPrimaryInfoUpdatable = getIntent().getBooleanExtra(IS_PRIMARY_INFO_UPDATABLE, true);
        ((PropertyFormViewModel) viewModel).setIsPrimaryInfoUpdatable(isPrimaryInfoUpdatable);
        initUI();
        initBindings();
        addLocationChildViewsFlowLayout();
        // Neighbourhoods are loaded only when a location is already set and the feature resource
        // is on.
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation() != null &&
                getResources().getBoolean(BoolResourceIds.is_neighbour_hood_enabled)) {
            getNeighbourhoodForLocation();
        }
        // Feature chips start collapsed: with five or more features, only the first five show,
        // followed by a More chip.
        addFeaturesFlowLayout(true);
        // A listing that is still syncing gets an info snack. A failed one gets a red snack only
        // when it carries a response message.
        if (((PropertyFormViewModel) viewModel).getPropertyInfo() != null && ((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() != null) {
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() == ApiStatusEnum.STARTED || ((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() == ApiStatusEnum.UPLOADING) {
                showSnack(getString(StringResources.STR_PROPERTY_SYNCING), ColorResources.info_message);
            } else if (((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() == ApiStatusEnum.FAILED &&
                    !StringUtils.isNullOrEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getResponseMessage())) {
                showSnack(getString(StringResources.STR_ERROR_UPLOADING_PROPERTY), ColorResources.red);
            }
        }
        // Background work on open: the city table refresh, the agency-city hook, the images
        // fragment and, when the view model asks for it, the user's quota.
        requestCities();
        requestAgencyCities();
        loadImagesFragment();
        if (((PropertyFormViewModel) this.viewModel).isFetchUserQuota()) {
            loadUserQuotaInfo();
        }
        if (!((PropertyFormViewModel) viewModel).getIsPrimaryInfoUpdatable()) {
            disablePrimaryUIEditable();
        }
    }

    /**
     * Locks the purpose, type and location controls only for a listing that already has a property
     * id and whose package is CREDIT_HOT, compared case-insensitively. Any other listing stays
     * editable. The location chip listeners check the same condition.
     */
    public void disablePrimaryUIEditable() {

        if (!TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId())
                && ((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyPackage().
                equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) {
            buyRb.setEnabled(false);
            rentRb.setEnabled(false);
            residentialRb.setEnabled(false);
            commercialRb.setEnabled(false);
            locationMarkedTv.setEnabled(false);
            addLocEt.setEnabled(false);
            tapHereTv.setEnabled(false);
            locationMatchTv.setEnabled(false);
            locationMatchTv.setEnabled(false);
            flowLayout.setEnabled(false);
        }
    }

    /**
     * Refreshes the cities table from the remote search only when both resources allow it and the
     * last sync is older than CITIES_SYNC_INTERVAL. For example, if that interval were one day, a
     * sync 25 hours ago gives diffTime 90,000,000 ms and a refetch. The sync time is saved only
     * after a non-empty list arrives, so an empty result is retried on the next open.
     */
    private void requestCities() {
        if (getResources().getBoolean(BoolResourceIds.fetch_location_from_algolia) &&
                getResources().getBoolean(BoolResourceIds.has_city_implementation)) {
            long lastSyncTime = ((PropertyFormViewModel) viewModel).getCitiesLastSyncTime();
            long diffTime = System.currentTimeMillis() - lastSyncTime;
            if (diffTime > PropertyConstants.CITIES_SYNC_INTERVAL) {
                ((PropertyFormViewModel) viewModel).getCitiesFromAlgolia().observe(this, new Observer<List<LocationInfo>>() {
                    @Override
                    public void onChanged(List<LocationInfo> locationInfoList) {
                        if (locationInfoList != null && locationInfoList.size() > 0) {
                            ((PropertyFormViewModel) viewModel).addCitiesIntoTable(locationInfoList);
                            ((PropertyFormViewModel) viewModel).setCitiesLastSyncTime(System.currentTimeMillis());
                        }
                    }
                });
            }
        }
    }

    public void requestAgencyCities() {
    }

    /**
     * Calls the price-check dialog hook with no event, runs the same validation and save path as
     * upload-now with isUploadNow false, then publishes the upload event with false. No login or
     * quota check applies here.
     */
    public void onUploadLater(View view) {
        openPriceCheckDialog(null);
        onUploadProcess(view, false);
        ((PropertyFormViewModel) viewModel).publishUploadProperty(false, ((PropertyFormViewModel) viewModel).getPropertyInfo());
    }

    /**
     * Runs in order: login check, upload event, quota check, validation. Because isUserLoggedIn
     * returns false here, the method stops at the login check unless that method is overridden.
     * For a new listing with quota fetching on, available quota of 0 or below opens the low-quota
     * dialog instead of uploading; for example, 0.0 stops while 1.0 continues.
     */
    public void onUploadNow(View view) {
        if (!isUserLoggedIn()) {
            showSnack("User not logged in", ColorResources.red);
            return;
        }
        ((PropertyFormViewModel) viewModel).publishUploadProperty(true, ((PropertyFormViewModel) viewModel).getPropertyInfo());
        if (!isEditProperty && ((PropertyFormViewModel) this.viewModel).isFetchUserQuota() && ((PropertyFormViewModel) this.viewModel).getQuotaInfo() != null && ((PropertyFormViewModel) this.viewModel).isShowLowQuotaDialog()) {
            float remainingQuota = ((PropertyFormViewModel) this.viewModel).getQuotaInfo().getAvailableQuota();
            if (remainingQuota <= 0) {
                openLowQuotaDialog();
                return;
            }
        }
        // Set before validation so that focus changes during validation and upload start no price
        // check; a validation error clears it again.
        isUploadRequest = true;
        hideInlinePriceCheckView();
        onUploadProcess(view, true);
    }

    /**
     * Copies title and description text into the model here, because no watcher stores them while
     * the user types. Without a property type, only a snack appears. Otherwise every check runs
     * and marks its own field, but each later failure overwrites errorMsg and firstViewWithError.
     * The message and focus therefore belong to the last failing check in code order: completion,
     * area, price, description, title, location, neighbourhoods.
     */
    public void onUploadProcess(View view, Boolean isUploadNow) {
        ((PropertyFormViewModel) viewModel).getPropertyInfo().setTitleLang2(titleEtLang2.getText().toString());
        ((PropertyFormViewModel) viewModel).getPropertyInfo().setTitleLang1(titleEtLang1.getText().toString());
        ((PropertyFormViewModel) viewModel).getPropertyInfo().setDescriptionLang2(descriptionEtLang2.getText().toString());
        ((PropertyFormViewModel) viewModel).getPropertyInfo().setDescriptionLang1(descriptionEtLang1.getText().toString());
        // A checked completion radio overrides the model value; with neither radio checked, the
        // model keeps what it had.
        if (rb_off_plan != null && rb_off_plan.isChecked()) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
        } else if (rb_ready != null && rb_ready.isChecked()) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setCompletionStatus(CompletionStatusEnum.READY.getValue());
        }
        this.isUploadNow = isUploadNow;
        boolean isError = false;
        String errorMsg = getString(StringResources.STR_FIELD_MISSING_ERROR);
        View firstViewWithError = null;
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyTypeInfo() == null) {
            showSnack(getString(StringResources.STR_SELECT_PROPERTYTYPE), ColorResources.red);
        } else {
            removeControlsErrors();
            // Completion status is required only for sale listings, only when the radio group
            // exists, and only when the view model marks it mandatory.
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getPurposeId().equals(PurposeEnum.for_sale.getId()) && rgCompletionStatus != null &&
                    ((PropertyFormViewModel) viewModel).isCompletionStatusMandatory() && TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getCompletionStatus())) {
                errorMsg = getString(StringResources.add_property_validation_error_completion_status);
                isError = true;
                firstViewWithError = rgCompletionStatus;
            }

            // Area must be positive; a null, zero or negative area fails this check.
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getArea() == null || TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getArea().toString())
                    || ((PropertyFormViewModel) viewModel).getPropertyInfo().getArea() <= 0) {
                isError = true;
                firstViewWithError = areaEt;
                areaEt.setError("");
                errorMsg = getString(StringResources.STR_AREA_IS_REQUIRED);
            }

            // Price fails when it is null or exactly 0.
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getPrice() == null || TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getPrice().toString())
                    || ((PropertyFormViewModel) viewModel).getPropertyInfo().getPrice() == 0) {
                isError = true;
                firstViewWithError = priceEt;
                priceEt.setError("");
                errorMsg = getString(StringResources.STR_PRICE_IS_REQUIRED);
            }

            // Which language is mandatory depends on is_secondary_language_compulsory: language 2
            // when it is set, language 1 otherwise; the other language stays optional. Each
            // failing field also switches its tab to the failing language. Title is checked after
            // description, so a missing title wins the message and focus.
            if (getResources().getBoolean(BoolResourceIds.is_secondary_language_compulsory)) {
                String descriptionLang2 = ((PropertyFormViewModel) viewModel).getPropertyInfo().getDescriptionLang2();
                if (descriptionLang2 == null || TextUtils.isEmpty(descriptionLang2.trim())) {
                    isError = true;
                    firstViewWithError = descriptionEtLang2;
                    descriptionRbLang2.setChecked(true);
                    descriptionTextInputLang2.setError(" ");
                    errorMsg = getString(StringResources.STR_DESCRIPTION_REQUIRED);
                }

                String titleLang2 = ((PropertyFormViewModel) viewModel).getPropertyInfo().getTitleLang2();
                if (titleLang2 == null || TextUtils.isEmpty(titleLang2.trim())) {
                    isError = true;
                    firstViewWithError = titleEtLang2;
                    titleRbLang2.setChecked(true);
                    titleTextInputLang2.setError(" ");
                    errorMsg = getString(StringResources.STR_TITLE_IS_REQUIRED);
                }
            } else {
                String descriptionLang1 = ((PropertyFormViewModel) viewModel).getPropertyInfo().getDescriptionLang1();
                if (descriptionLang1 == null || TextUtils.isEmpty(descriptionLang1.trim())) {
                    descriptionRbLang1.setChecked(true);
                    isError = true;
                    firstViewWithError = descriptionEtLang1;
                    descriptionTextInputLang1.setError(" ");
                    errorMsg = getString(StringResources.STR_DESCRIPTION_REQUIRED);
                }

                String titleLang1 = ((PropertyFormViewModel) viewModel).getPropertyInfo().getTitleLang1();
                if (titleLang1 == null || TextUtils.isEmpty(titleLang1.trim())) {
                    titleRbLang1.setChecked(true);
                    isError = true;
                    firstViewWithError = titleEtLang1;
                    titleTextInputLang1.setError(" ");
                    errorMsg = getString(StringResources.STR_TITLE_IS_REQUIRED);
                }
            }

            // No location turns the location row red and makes STR_SELECT_LOCATION the current
            // message.
            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation() == null) {
                isError = true;
                firstViewWithError = flowLayout;
                linearLocation.setBackground(getResources().getDrawable(DrawableResources.red_bg_selector));
                errorMsg = getString(StringResources.STR_SELECT_LOCATION);
            }
            // Neighbourhoods are compulsory only when both neighbourhood resources are set and
            // both neighbourhood views exist. An empty list reuses the location message and marks
            // the neighbourhood row red.
            if (getResources().getBoolean(BoolResourceIds.is_neighbour_hood_enabled) &&
                    getResources().getBoolean(BoolResourceIds.is_neighbourhood_locations_compulsory)
                    && llNeighbourhood != null && flNeighbourhood != null) {
                if (((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList() == null || ((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList().size() == 0) {
                    isError = true;
                    firstViewWithError = llNeighbourhood;
                    llNeighbourhood.setBackground(getResources().getDrawable(DrawableResources.red_bg_selector));
                    errorMsg = getString(StringResources.STR_SELECT_LOCATION);
                }
            }

            // On error, the upload flag is cleared so price checks can resume, and the field of
            // the last failing check gets focus. Otherwise the upload proceeds.
            if (isError) {
                isUploadRequest = false;
                firstViewWithError.requestFocus();
                showSnack(errorMsg, ColorResources.red);
            } else {
                uploadProperty();
            }
        }
    }

    /**
     * Restores the grey location backgrounds and clears every error marker. It runs before a
     * validation pass and whenever a location or neighbourhood chip is drawn.
     */
    private void removeControlsErrors() {
        linearLocation.setBackground(getResources().getDrawable(DrawableResources.grey_bg_location));
        if (llNeighbourhood != null) {
            llNeighbourhood.setBackground(getResources().getDrawable(DrawableResources.grey_bg_location));
        }
        titleEtLang1.setError(null);
        titleEtLang2.setError(null);
        descriptionEtLang1.setError(null);
        descriptionEtLang2.setError(null);
        priceEt.setError(null);
        areaEt.setError(null);
        emailEt.setError(null);
        titleTextInputLang1.setError(null);
        titleTextInputLang2.setError(null);
        descriptionTextInputLang1.setError(null);
        descriptionTextInputLang2.setError(null);
        mobileEt.setError(null);
        phoneEt.setError(null);
    }

    /**
     * Returns the KeyValueModel key at the spinner's selected position. The placeholder key and an
     * empty or missing adapter both yield an empty string; for example, a selection whose key is
     * "3" returns "3".
     */
    public String getSpinnerSelectedValue(Spinner spinner) {
        String key;
        if (spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0) {
            key = ((KeyValueModel) spinner.getAdapter().getItem(spinner.getSelectedItemPosition())).getKey();
            key = key.equals(SELECT_VALUE) ? "" : key;
        } else {
            key = "";
        }
        return key;
    }

    /**
     * Asks for confirmation through the view model's discard dialog and navigates up only when it
     * reports success. onBackPressed also routes here, so the system back key asks too.
     */
    public void onBackButtonPressed(View view) {
        String deleteMessage = getString(StringResources.STR_DISCARD_PROPERTY);
        ((PropertyFormViewModel) viewModel)
                .showDeletePropertyLocalDialog(this, deleteMessage, new OnSuccessListener() {

                    @Override
                    public void onOperationSuccess(boolean isSuccessful, String msg) {
                        if (isSuccessful) {
                            onSupportNavigateUp();
                        }

                    }
                });

    }

    /**
     * Clears focus first, which can start a price check for price or area. It passes the current
     * location as the picker's preselection and publishes the location-tap event before opening.
     */
    public void openLocationActivity() {
        clearFocusEditControls();
        ArrayList<LocationInfo> selectedlocationList = new ArrayList<>();
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation() != null) {
            selectedlocationList.add(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation());
        }

        ((PropertyFormViewModel) viewModel).publishLocationTapEvent(((PropertyFormViewModel) viewModel).getPropertyInfo());
        openLocationActivitys(selectedlocationList);
    }

    /**
     * Opens the location picker with the current location preselected, property counts per
     * is_show_property_count, DEFAULT_ALGOLIA_CITY_LEVEL and every location type, with
     * linearLocation as the view argument. The answer is handled in onActivityReenter, which
     * onActivityResult forwards to only on Lollipop and below.
     */
    public void openLocationActivitys(ArrayList<LocationInfo> selectedlocationList) {
        AddLocationActivity.open(
                this,
                true,
                getResources().getBoolean(BoolResourceIds.is_show_property_count),
                linearLocation,
                null,
                selectedlocationList,
                Configuration.DEFAULT_ALGOLIA_CITY_LEVEL,
                AddPropertyActivityBase.REQUEST_CODE_SELECT_LOCATION,
                getAddLocationActivityClassName(),
                AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(),
                ""
        );
    }

    /**
     * Centres the map on the stored coordinates when both are non-zero. Otherwise it parses the
     * location's latitude and longitude strings separately, and any failure, including a null
     * location, leaves that value at 0.0. For example, "24.7" and "abc" give 24.7 and 0.0.
     */
    public void openMap(View view) {

        double latitude = 0.0;
        double longitude = 0.0;
        if (((PropertyFormViewModel) viewModel).getPropertyInfo().getLatitude() != 0.0 && ((PropertyFormViewModel) viewModel).getPropertyInfo().getLongitude() != 0.0) {
            latitude = ((PropertyFormViewModel) viewModel).getPropertyInfo().getLatitude();
            longitude = ((PropertyFormViewModel) viewModel).getPropertyInfo().getLongitude();
        } else {
            try {
                latitude = Double.parseDouble(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation().getLatitude());
            } catch (Exception ex) {
            }
            try {
                longitude = Double.parseDouble(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation().getLongitude());
            } catch (Exception ex) {
            }
        }
        MapBoxActivity.open(this, new Geography(latitude, longitude), getString(StringResources.STR_ADD_PROPERTY), true, getString(StringResources.STR_PROPERTY_LOCATION), getString(StringResources.STR_DRAG_MESSAGE));
    }

    public LiveData<LocationInfo> getUserSelectedCity() {
        return null;
    }

    /**
     * LiveData behind the current property-type observer, kept so getPropertyTypeById can detach
     * it before observing the next parent's list.
     */
    private LiveData<List<PropertyTypeInfo>> propertyTypesLiveData;

    /**
     * Each call replaces the previous observer, and every emission rebuilds the adapter.
     */
    public void getPropertyTypeById(int parentId) {
        if (propertyTypesLiveData != null) {
            propertyTypesLiveData.removeObservers(this);
        }
        propertyTypesLiveData = ((PropertyFormViewModel) viewModel).getPropertyTypesByParentId(parentId);
        propertyTypesLiveData.observe(this, new Observer<List<PropertyTypeInfo>>() {
            @Override
            public void onChanged(List<PropertyTypeInfo> propertyTypes) {
                if (propertyTypes != null) {
                    propertyTypes.size();
                    setPropTypeAdapter(propertyTypes);
                }
            }
        });
    }

    /**
     * Builds a new single-selection adapter for each emitted list and replaces the RecyclerView's
     * adapter, so any earlier row state is dropped.
     */
    public void setPropTypeAdapter(List<PropertyTypeInfo> propTypes) {
        propertyTypeAdapter = new SelectionAdapter<PropertyTypeInfo>(PropertyTypeInfo.class, this, LayoutResources.row_property_type);
        PropertyTypeInfo selectedPropType = ((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyTypeInfo();
        // The adapter gets the selected type's typeId, not a list index, together with the field
        // name "typeId". With no type selected, it gets SelectionAdapter.INITIAL_POSITION.
        int initialSelectedPostion = SelectionAdapter.INITIAL_POSITION;
        if (selectedPropType != null) {
            initialSelectedPostion = selectedPropType.getTypeId();
        }
        propertyTypeAdapter.setData(initialSelectedPostion, propTypes, "typeId");
        propertyTypeAdapter.setMultiSelection(false);
        propertyTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel item) {
                ImageView propertyIV = holder.view.findViewById(IdResources.property_type_iv);
                CheckableLinearLayout propertyLayout = holder.view.findViewById(IdResources.property_type_layout);
                CheckBox propTypeCB = holder.view.findViewById(IdResources.property_type_cb);

                PropertyTypeInfo propertyTypeInfo = (PropertyTypeInfo) item.getModel();
                String title = propertyTypeInfo.getTitle(Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()));
                if (propertyTypeInfo.getTypeId() == 0) {
                    title = getResources().getString(StringResources.property_type_select_all);
                }
                propTypeCB.setText(StringUtils.getFirstLetterCapital(title));
                propTypeCB.setText(title);

                int resId = ((PropertyFormViewModel) viewModel).getPropertyTypeDrawableUtils().getDrawableResource(((PropertyTypeInfo) item.getModel()).getTypeId());
                if (resId != -1) {
                    propertyIV.setImageResource(resId);
                    item.setUnCheckedDrawableId(resId);
                }
                propertyLayout.setChecked(item.isChecked());

                if (item.isChecked()) {
                    propertyTypeAdapter.setLastSelectedPosition(position);
                }

                int checkedDrawableId = ((PropertyFormViewModel) viewModel).getPropertyTypeDrawableUtils().getCheckedDrawableResource(((PropertyTypeInfo) item.getModel()).getTypeId());
                if (checkedDrawableId != -1) {
                    item.setCheckedDrawableId(checkedDrawableId);
                }

                propertyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View target) {
                        if (((PropertyFormViewModel) viewModel).getIsPrimaryInfoUpdatable()) {
                            propertyTypeAdapter.clickAction(position);
                        }
                    }
                });


            }

            @Override
            public void onItemSelected(int position) {
                PropertyTypeInfo propertyTypeInfo = (PropertyTypeInfo) propertyTypeAdapter.getSelectedItem();
                isPropertyTypeChanged = viewModel.isPropertyTypeChanged(propertyTypeInfo);
                ((PropertyFormViewModel) viewModel).getPropertyInfo().setPropertyTypeInfo(propertyTypeInfo);
                if (propertyTypeInfo != null) {
                    clearFeatures();
                    getFeaturesList(propertyTypeInfo.getTypeId());
                    showHideBedsBaths(Configuration.propertyTypeIdsWithBedsBaths.contains(propertyTypeInfo.getTypeId()));
                } else {
                    boolean isResidential = propertyTypeRg.getCheckedRadioButtonId() == IdResources.residential_rb;
                    showHideBedsBaths(isResidential);
                }
                onPropertyTypeChanged(propertyTypeInfo);
            }
        });

        recyclerPropertyType.setAdapter(propertyTypeAdapter);
        // Scrolls one item past the selection, toward the side it lies on, after 100 ms. The
        // centre is the mean of the first and last visible positions: with 0 to 4 visible, the
        // centre is 2, so selection 6 scrolls to 7 and selection 1 scrolls to 0. Selection 2 does
        // not scroll at all.
        Handler handler = new Handler();
        int selectedPosition = propertyTypeAdapter.getSelectedItemPosition();
        if (selectedPosition != SelectionAdapter.INITIAL_POSITION) {
            int centerPosition = (((LinearLayoutManager) recyclerPropertyType.getLayoutManager())
                    .findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerPropertyType.getLayoutManager())
                    .findLastVisibleItemPosition()) / 2;
            if (selectedPosition > centerPosition) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        recyclerPropertyType.smoothScrollToPosition(selectedPosition + 1);
                    }
                }, 100L);
            } else if (selectedPosition < centerPosition) {
                handler.postDelayed(new Runnable() {
                    public void run() {
                        recyclerPropertyType.smoothScrollToPosition(selectedPosition - 1);
                    }
                }, 100L);
            }
        }

    }

    /**
     * Hiding beds and baths also blanks them in the model and returns the spinners to the view
     * model's default keys, so no stale count is uploaded for a type without them.
     */
    private void showHideBedsBaths(boolean isResidential) {
        if (isResidential) {
            bedConstraint.setVisibility(View.VISIBLE);
            bathConstraint.setVisibility(View.VISIBLE);
        } else {
            bedConstraint.setVisibility(View.GONE);
            bathConstraint.setVisibility(View.GONE);
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBeds("");
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setBaths("");
            bedSpinner.setSelection(((PropertyFormViewModel) viewModel).getSelectedBedKey());
            bathroomsSpinner.setSelection(((PropertyFormViewModel) viewModel).getSelectedBathKey());
            if (bathroomsEt != null) {
                bathroomsEt.setText("");
            }
        }

    }

    /**
     * Checking the language radios fires the group listeners, which switch the flippers as well.
     * The explicit setDisplayedChild calls lead to the same child.
     */
    private void languageBasedUIChanges() {
        if (Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()).getValue().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {

            titleRbLang2.setChecked(true);
            descriptionRbLang2.setChecked(true);
            titleRbLang1.setChecked(false);
            descriptionRbLang1.setChecked(false);

            descriptionViewFlipper.setDisplayedChild(1);
            titleViewFlipper.setDisplayedChild(1);

        } else {

            titleRbLang2.setChecked(false);
            descriptionRbLang2.setChecked(false);
            titleRbLang1.setChecked(true);
            descriptionRbLang1.setChecked(true);

            descriptionViewFlipper.setDisplayedChild(0);
            titleViewFlipper.setDisplayedChild(0);

        }

    }

    /**
     * Rebuilds the single location chip from the model. With no location, the flow layout is
     * hidden. Drawing a chip also clears all validation errors, and its clickability follows
     * isGridLayoutClickable.
     */
    public void addLocationChildViewsFlowLayout() {
        final LocationInfo mLocationInfo = ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation();
        if (flowLayout.getChildCount() > 0) {
            flowLayout.removeAllViews();
        }
        if (mLocationInfo != null) {
            removeControlsErrors();
            flowLayout.setVisibility(View.VISIBLE);
            final View layout = LayoutInflater.from(this).inflate(R.layout.row_grid_locations, null, false);
            final TextView textview = (TextView) layout.findViewById(R.id.loc_name_tv);
            final ImageButton ib = (ImageButton) layout.findViewById(R.id.close_ib);

            final LinearLayout ll = (LinearLayout) layout.findViewById(R.id.linear);

            ll.setClickable(isGridLayoutClickable());
            ib.setClickable(isGridLayoutClickable());
            ib.setFocusable(isGridLayoutClickable());
            ib.setImageResource(DrawableResources.ic_close_small);

            textview.setText(mLocationInfo.getTitle(Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()).getValue()));

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listing is locked when it has a property id and its package is CREDIT_HOT.
                    // Any other listing can reopen the picker from the chip.
                    if (TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId()) ||
                            !((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) {
                        openLocationActivity();
                    }
                }
            });
            ib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the location also resets the coordinates and rebuilds the chip
                    // area, which then hides because the location is null.
                    if (TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId()) ||
                            !((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) {
                        flowLayout.removeView(ll);
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().resetLatLong();
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setLocation(null);
                        addLocationChildViewsFlowLayout();
                    }

                }
            });

            flowLayout.addView(ll);
        } else {
            flowLayout.setVisibility(View.GONE);
        }

    }

    private void removeFeatureViews() {
        if (flFeatures.getChildCount() > 0) {
            flFeatures.removeAllViews();
        }

    }

    /**
     * With five or more features, collapsed mode shows the first five plus a More chip and
     * expanded mode shows all plus a Less chip. Fewer than five shows all with no toggle chip. For
     * example, 7 features collapsed gives 5 chips plus More, and tapping More gives 7 chips plus
     * Less. An empty or null list hides flFeatures.
     */
    public void addFeaturesFlowLayout(boolean isAddLessView) {
        final ArrayList<Features> featuresList = ((PropertyFormViewModel) viewModel).getPropertyInfo().getFeaturesList();
        removeFeatureViews();
        if (featuresList != null && featuresList.size() > 0) {
            if (featuresList.size() >= 5) {
                if (isAddLessView) {
                    ArrayList<Features> less = new ArrayList<>();
                    less.addAll(featuresList.subList(0, 5));
                    addFeaturesInnerFlow(true, less);
                } else {
                    addFeaturesInnerFlow(false, featuresList);
                }
            } else {
                addFeaturesInnerFlow(null, featuresList);
            }
        } else {
            flFeatures.setVisibility(View.GONE);
        }
    }

    /**
     * Loops one step past the list end to make the toggle chip. A null mode returns at that extra
     * step, so lists under five get no toggle. flFeatures is made visible on every pass.
     */
    private void addFeaturesInnerFlow(final Boolean isAddLessView, final ArrayList<Features> featuresList) {
        for (int position = 0; position < featuresList.size() + 1; position++) {
            Features features = position < featuresList.size() ? featuresList.get(position) : new Features();
            flFeatures.setVisibility(View.VISIBLE);
            final View layout = getLayoutInflater().inflate(LayoutResources.row_grid_features, null, false);
            // The extra slot gets a blank Features carrying the More or Less label as both titles,
            // a matching tag on rl_main, no remove button, and extra vertical padding.
            if (position == featuresList.size()) {
                if (isAddLessView == null) return;
                if (isAddLessView) {
                    features.setFeatureTitle1(getString(StringResources.STR_MORE));
                    features.setFeatureTitle2(getString(StringResources.STR_MORE));
                    layout.findViewById(IdResources.rl_main).setTag(getString(StringResources.STR_MORE));
                } else {
                    features.setFeatureTitle1(getString(StringResources.STR_LESS));
                    features.setFeatureTitle2(getString(StringResources.STR_LESS));
                    layout.findViewById(IdResources.rl_main).setTag(getString(StringResources.STR_LESS));
                }
                layout.findViewById(IdResources.ib_remove).setVisibility(View.GONE);
                layout.findViewById(IdResources.tv_feature_title).setPadding(0, (int) getResources().getDimension(DimenResources._6sdp), 0, (int) getResources().getDimension(DimenResources._6sdp));

            }
            final TextView tvTitle = (TextView) layout.findViewById(IdResources.tv_feature_title);
            final View removeIV = layout.findViewById(IdResources.ib_remove);
            final View mainLayout = layout.findViewById(IdResources.rl_main);

            // Text and number features show the value the user entered rather than the feature
            // title.
            if (features.getFeatureFormat() != null && (features.getFeatureFormat().equals("text") || features.getFeatureFormat().equals("number"))) {
                tvTitle.setText(features.getFeatureValue());
            } else {
                tvTitle.setText(features.getTitle(Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()).getValue()));
            }

            // Removing a chip drops it from the view and the feature from the model's list, then
            // redraws in the same mode. A null mode redraws expanded, which for lists under five
            // shows all of them.
            removeIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flFeatures.removeView(layout.findViewById(IdResources.rl_main));
                    featuresList.remove(layout.findViewById(IdResources.rl_main).getTag());
                    ((PropertyFormViewModel) viewModel).getPropertyInfo().getFeaturesList().remove(features);
                    addFeaturesFlowLayout(isAddLessView == null ? false : isAddLessView);
                }
            });

            // Only the toggle chip has a tag, so tapping an ordinary feature chip does nothing.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) layout.findViewById(IdResources.rl_main).getTag();
                    showHideFlowLayoutInnerViews(tag);
                }
            });
            flFeatures.addView(layout.findViewById(IdResources.rl_main));
        }


    }

    /**
     * A chip tagged Less collapses the list and one tagged More expands it; an untagged chip
     * matches neither.
     */
    private void showHideFlowLayoutInnerViews(String less) {
        if (getString(StringResources.STR_LESS).equals(less)) {
            addFeaturesFlowLayout(true);
        } else if (getString(StringResources.STR_MORE).equals(less)) {
            addFeaturesFlowLayout(false);
        }
    }

    /**
     * Sets showFeatures from whether the type has any feature groups and shows or hides the
     * features section to match. Each call observes a new LiveData.
     */
    private void getFeaturesList(final int typeId) {
        ((PropertyFormViewModel) viewModel).getFeaturesWithGroupByTypeId(typeId).observe(this, new Observer<List<TypeFeatures>>() {
            @Override
            public void onChanged(List<TypeFeatures> typeFeaturesList) {
                if (typeFeaturesList != null && typeFeaturesList.size() > 0) {
                    ((PropertyFormViewModel) viewModel).showFeatures.set(true);
                    propFeaturesConstraint.setVisibility(viewModel.showFeatures.get() ? View.VISIBLE : View.GONE);
                } else {
                    ((PropertyFormViewModel) viewModel).showFeatures.set(false);
                    propFeaturesConstraint.setVisibility(viewModel.showFeatures.get() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Removes the neighbourhood chips and forgets both the neighbourhood lookup result and the
     * selection.
     */
    private void removeNeighbourhoodView() {
        if (flNeighbourhood != null) {
            flNeighbourhood.removeAllViews();
        }
        mLocationInfoWithNeighbourhoods = null;
        mSelectedNeighbourhoodList.clear();
    }

    /**
     * Looks up neighbourhoods under the location's district. It keeps only those already on the
     * listing that appear among the returned related or child locations, matched with contains,
     * and then redraws the chips. A null emission changes nothing.
     */
    private void getNeighbourhoodForLocation() {
        final String parentLocationId = getParentLocationId(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation());
        ((PropertyFormViewModel) viewModel).getNeighbourhoodForLocation(parentLocationId
        ).observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                if (locationInfo != null) {
                    mLocationInfoWithNeighbourhoods = locationInfo;
                    ArrayList<LocationInfo> alreadySelectedNeighbourhoods = new ArrayList<>();
                    if (((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList() != null
                            && ((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList().size() > 0) {
                        for (LocationInfo mLocationInfo : locationInfo.getRelatedLocations()) {
                            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList().contains(mLocationInfo)) {
                                alreadySelectedNeighbourhoods.add(mLocationInfo);
                            }
                        }
                        for (LocationInfo mLocationInfo : locationInfo.getChildLocations()) {
                            if (((PropertyFormViewModel) viewModel).getPropertyInfo().getNeighbourhoodList().contains(mLocationInfo)) {
                                alreadySelectedNeighbourhoods.add(mLocationInfo);
                            }
                        }
                    }
                    mSelectedNeighbourhoodList.clear();
                    mSelectedNeighbourhoodList.addAll(alreadySelectedNeighbourhoods);
                    populateNeighbourhoodView(mSelectedNeighbourhoodList);
                }
            }
        });
    }

    /**
     * Takes the first hierarchy entry of type DISTRICT. Without a hierarchy, it takes the first
     * value of the third breadcrumb, which needs more than two breadcrumbs. A hierarchy with no
     * district, or too few breadcrumbs, gives an empty string.
     */
    private String getParentLocationId(LocationInfo mLocationInfo) {
        String parentLocationId = "";
        if (mLocationInfo != null && mLocationInfo.getHierarchy() != null && mLocationInfo.getHierarchy().size() > 0) {
            for (LocationInfo mHierarchyLocation : mLocationInfo.getHierarchy()) {
                if (mHierarchyLocation.getType().equals(LocationType.DISTRICT.getValue())) {
                    parentLocationId = mHierarchyLocation.getLocationId();
                    return parentLocationId;
                }
            }
        } else if (((PropertyFormViewModel) viewModel).getPropertyInfo() != null &&
                ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocationBreadCrumbs() != null &&
                ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocationBreadCrumbs().size() > 2) {
            parentLocationId = String.valueOf(((LocationBreadCrumb) ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocationBreadCrumbs().get(2)).getFirstValue());
        }
        return parentLocationId;
    }

    /**
     * Redraws the chips and sets the given list on the model only when it is non-empty. An empty
     * list leaves the current chips and the model's list unchanged.
     */
    private void populateNeighbourhoodView(ArrayList<LocationInfo> neighbourhoodList) {
        if (neighbourhoodList != null && neighbourhoodList.size() > 0) {
            if (flNeighbourhood == null) return;
            removeControlsErrors();
            flNeighbourhood.removeAllViews();
            for (final LocationInfo mLocationInfo : neighbourhoodList) {
                final View layout = LayoutInflater.from(this).inflate(R.layout.row_grid_locations, null, false);
                final TextView textview = (TextView) layout.findViewById(R.id.loc_name_tv);
                final ImageButton ib = (ImageButton) layout.findViewById(R.id.close_ib);

                final LinearLayout ll = (LinearLayout) layout.findViewById(R.id.linear);

                ll.setClickable(isGridLayoutClickable());
                ib.setClickable(isGridLayoutClickable());
                ib.setFocusable(isGridLayoutClickable());
                ib.setImageResource(DrawableResources.ic_close_small);

                textview.setText(mLocationInfo.getTitle(Configuration.getLanguageEnum(((PropertyFormViewModel) viewModel).getPreferenceHandler()).getValue()));

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId()) ||
                                !((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) {
                            openNeighbourhoodActivity(view);
                        }
                    }
                });
                ib.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing drops the chip and its entry from mSelectedNeighbourhoodList,
                        // with no package check and no rebuild.
                        flNeighbourhood.removeView(ll);
                        mSelectedNeighbourhoodList.remove(mLocationInfo);
                    }
                });
                flNeighbourhood.addView(ll);
            }
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setNeighbourhoodList(mSelectedNeighbourhoodList);
        }
    }

    /**
     * Chips are inactive while an upload is STARTED or UPLOADING, or when primary info is not
     * editable.
     */
    protected boolean isGridLayoutClickable() {
        return !(((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() == ApiStatusEnum.STARTED || ((PropertyFormViewModel) viewModel).getPropertyInfo().getApiStatus() == ApiStatusEnum.UPLOADING) && ((PropertyFormViewModel) viewModel).getIsPrimaryInfoUpdatable();
    }

    /**
     * Needs a main location; without one, only a toast is shown.
     */
    public void openNeighbourhoodActivity(View view) {
        if (((PropertyFormViewModel) viewModel).getPropertyInfo() != null && ((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation() != null) {
            openNeighbourHoodActivity(getParentLocationId(((PropertyFormViewModel) viewModel).getPropertyInfo().getLocation()));
        } else
            Toast.makeText(AddPropertyActivityBase.this, "Please select main location first", Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the current selection and the last lookup result so the list opens with them. The
     * answer arrives in onActivityResult under REQUEST_SELECT_NEIGHBOURHOOD.
     */
    protected void openNeighbourHoodActivity(String parentLocationId) {
        startActivityForResult(NeighbourhoodListActivity.newIntent(this, parentLocationId, mSelectedNeighbourhoodList, mLocationInfoWithNeighbourhoods,
                getNeighbourhoodClassName()), REQUEST_SELECT_NEIGHBOURHOOD);
    }

    /**
     * Neighbourhood screen class to launch. It is kept as a method so that a subclass of
     * NeighbourhoodListActivity can be supplied.
     */
    protected Class<? extends NeighbourhoodListActivity> getNeighbourhoodClassName() {
        return NeighbourhoodListActivity.class;
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        // Parcelable LocationInfo extras can only be read once the extras use a class loader that
        // knows that class.
        data.setExtrasClassLoader(LocationInfo.class.getClassLoader());
        if (resultCode == Activity.RESULT_OK) {
            // The kind of result is told apart by request codes stored in the extras, not by a
            // request code argument.
            if (data.getExtras() != null && data.getExtras().getInt("key_request_code_location") == REQUEST_CODE_SELECT_LOCATION) {
                ArrayList<LocationInfo> addedLocationList = data.getParcelableArrayListExtra("added_locations");
                if (addedLocationList != null) {
                    List<LocationInfo> locations = data.getParcelableArrayListExtra("added_locations");
                    if (locations != null && locations.size() > 0) {
                        boolean isLocationChanged = ((PropertyFormViewModel) viewModel).isLocationChanged(locations.get(0));
                        // A changed location resets type, purpose and common fields only for a
                        // listing without a property id and with price checking on. Otherwise,
                        // with neighbourhoods enabled, a change clears the neighbourhood chips.
                        // Either way the coordinates reset, the first returned location is stored,
                        // and the form refreshes.
                        if (isLocationChanged && isPriceCheckFeatureEnabled && ((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId() == null) {
                            resetPropertyTypeView();
                            resetPurposeView();
                            resetAllCommonFields();
                        } else if (isLocationChanged && getResources().getBoolean(BoolResourceIds.is_neighbour_hood_enabled)) {
                            removeNeighbourhoodView();
                        }
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().resetLatLong();
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setLocation(locations.get(0));
                        setPropertyInfo(((PropertyFormViewModel) viewModel).getPropertyInfo());
                    }
                    addLocationChildViewsFlowLayout();
                }
            } else if (data.getExtras() != null && data.getExtras().getInt("key_request_code_city") == REQUEST_CODE_SELECT_CITY) {
                ArrayList<LocationInfo> selectedCityList = data.getParcelableArrayListExtra("selected_cities");
                if (selectedCityList != null) {
                    List<LocationInfo> locations = data.getParcelableArrayListExtra("selected_cities");
                    if (locations != null) {
                        if (((PropertyFormViewModel) viewModel).isCityChanged(locations.get(0)) && isPriceCheckFeatureEnabled && ((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyId() == null) {
                            flowLayout.removeAllViews();
                            ((PropertyFormViewModel) viewModel).getPropertyInfo().setLocation(null);
                            flowLayout.setVisibility(View.GONE);
                            resetPropertyTypeView();
                            resetPurposeView();
                            resetAllCommonFields();
                        }
                        ((PropertyFormViewModel) viewModel).saveUserSelectedCity(locations.get(0));
                        ((PropertyFormViewModel) viewModel).getPropertyInfo().setSelectedCity(locations.get(0));

                    }
                }
            }
        }
    }

    /**
     * Clears the stored type and adapter selection, then re-checks residential. That check fires
     * the type listener, which reloads residential types; because the check is programmatic,
     * isPressed is false and nothing else is cleared.
     */
    private void resetPropertyTypeView() {
        ((PropertyFormViewModel) viewModel).setPropertyType(null);
        propertyTypeAdapter.deSelectAll();
        propertyTypeRg.clearCheck();
        residentialRb.setChecked(true);
    }

    /**
     * clearCheck sends -1, which the purpose listener ignores, and checking buy then runs the sale
     * branch. The final setPurposeId makes sale the stored purpose even if that branch did not
     * change it.
     */
    private void resetPurposeView() {
        buyRentRg.clearCheck();
        buyRb.setChecked(true);
        ((PropertyFormViewModel) viewModel).getPropertyInfo().setPurposeId(PurposeEnum.for_sale.getId());
    }

    /**
     * Runs after a new listing is saved. It empties the cached form, resets the area-unit and bed
     * spinners, and restores the user's chosen city when city support is on.
     */
    private void resetFormData() {
        ((PropertyFormViewModel) viewModel).resetPropertyInfoModelInCache();
        try {

            spinnerAreaUnit.setSelection(0);
            bedSpinner.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getResources().getBoolean(BoolResourceIds.has_city_implementation) && ((PropertyFormViewModel) viewModel).getUserSelectedCity() != null) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setSelectedCity((LocationInfo) ((PropertyFormViewModel) viewModel).getUserSelectedCity().getValue());
        }
    }

    /**
     * Clears focus from only the first focused field, checked in this order. Price or area losing
     * focus runs their focus listeners.
     */
    @Override
    public void removeFocusFromAllViews() {

        if (this.titleEtLang1.hasFocus()) {
            titleEtLang1.clearFocus();
        } else if (this.titleTextInputLang1.hasFocus()) {
            titleTextInputLang1.clearFocus();
        } else if (this.titleEtLang2.hasFocus()) {
            titleEtLang2.clearFocus();
        } else if (this.areaEt.hasFocus()) {
            areaEt.clearFocus();
        } else if (this.bathroomsEt != null && this.bathroomsEt.hasFocus()) {
            bathroomsEt.clearFocus();
        } else if (this.emailEt.hasFocus()) {
            emailEt.clearFocus();
        } else if (this.mobileEt.hasFocus()) {
            mobileEt.clearFocus();
        } else if (this.phoneEt.hasFocus()) {
            phoneEt.clearFocus();
        } else if (this.descriptionEtLang1.hasFocus()) {
            descriptionEtLang1.clearFocus();
        } else if (this.descriptionEtLang2.hasFocus()) {
            descriptionEtLang2.clearFocus();
        } else if (this.priceEt.hasFocus()) {
            priceEt.clearFocus();
        }
    }

    /**
     * Runs only when purpose, a location with an id, a positive price and a positive area are all
     * present. It marks the check in flight, which shows the progress bar, then observes a fresh
     * LiveData for this request and copies the message, status and show flag into the shared
     * model. A null answer hides the panel.
     */
    public void requestForPriceCheck() {
        if (((PropertyFormViewModel) viewModel).getPropertyInfo() != null) {
            PropertyInfoApi6 propertyInfo = ((PropertyFormViewModel) viewModel).getPropertyInfo();
            if (propertyInfo.getPurposeId() != null && propertyInfo.getLocation() != null
                    && propertyInfo.getLocation().getLocationId() != null && propertyInfo.getPrice() != null
                    && propertyInfo.getPrice() > 0.0 && propertyInfo.getArea() != null && propertyInfo.getArea() > 0.0) {
                ((PropertyFormViewModel) viewModel).getPriceCheckModel().setStatus(STATUS_OFF);
                updatePriceCheckView(((PropertyFormViewModel) viewModel).getPriceCheckModel());
                MutableLiveData<PriceCheck> priceCheckLiveData = new MutableLiveData<>();
                ((PropertyFormViewModel) viewModel).processPriceCheckRequest(((PropertyFormViewModel) viewModel).getPropertyInfo(),
                        ((PropertyFormViewModel) viewModel).mSelectedAreaUnitInfo, 19, priceCheckLiveData);
                priceCheckLiveData.observe(this, new Observer<PriceCheck>() {
                    @Override
                    public void onChanged(PriceCheck priceCheck) {
                        if (priceCheck != null) {
                            ((PropertyFormViewModel) viewModel).getPriceCheckModel().setMessage(priceCheck.getMessage());
                            ((PropertyFormViewModel) viewModel).getPriceCheckModel().setStatus(priceCheck.getStatus());
                            ((PropertyFormViewModel) viewModel).getPriceCheckModel().setShowMessage(priceCheck.getShowMessage());
                            updatePriceCheckView(priceCheck);
                        } else {
                            updatePriceCheckView(null);
                        }
                    }
                });
            }
        }
    }

    public void openLowQuotaDialog() {
    }

    public void loadUserQuotaInfo() {
    }


    /**
     * The view model reports connectivity changes back to this screen through
     * onNetworkConnectionChanged once registered here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((PropertyFormViewModel) viewModel).setConnectivityListener(this);
        overridePendingTransition(AnimResources.slide_from_right, AnimResources.slide_to_left);
    }

    /**
     * The closing slide is set only while finishing, so moving to another screen keeps the default
     * transition.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(AnimResources.slide_from_left, AnimResources.slide_to_right);
        }
    }

    /**
     * Registration here, undone in onStop, means OnPropertyUpload receives events only while the
     * screen is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void publishAddPropertyEvent() {

    }

    protected void openProductDetailsPage() {
    }

    /**
     * With GO_BACK_TO_HOME set, it goes home and returns false. Otherwise it tries the normal up
     * navigation and finishes the activity when that returns false.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (getIntent().getBooleanExtra(GO_BACK_TO_HOME, false)) {
            navigateToHome();
            return false;
        } else {
            if (super.onSupportNavigateUp()) {
                return true;
            } else {
                finish();
                return true;
            }

        }

    }

    public void navigateToHome() {

    }

    /**
     * The system back key takes the same confirm-and-discard path as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        onBackButtonPressed(null);
    }

    /**
     * With price checking on, a real type change resets purpose to sale and wipes the common
     * fields.
     */
    protected void onPropertyTypeChanged(PropertyTypeInfo propertyTypeInfo) {
        if (isPropertyTypeChanged && isPriceCheckFeatureEnabled) {
            resetPurposeView();
            resetAllCommonFields();
        }
    }

    /**
     * Reads the spinner values into the model, locks the UI according to the current API status,
     * then starts the upload if online.
     */
    public void uploadProperty() {
        populateDataFromUI();
        updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
        initiatePropertyUploadCall();
    }

    /**
     * Every view-model event hides both loaders and reapplies clickability. Connection, no-data
     * and request failures clear isUploadRequest so price checks resume. Code 19 marks price-check
     * calls, whose inline panel is reset; request failures show the id as a red snack.
     */
    @Override
    public void onObserve(ViewModelEventsEnum vmee, int requestCode, Object id) {
        super.onObserve(vmee, id);
        hideLoader();
        hideMkLoader();
        updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
        switch (vmee) {
            case NO_INTERNET_CONNECTION:
                this.isUploadRequest = false;
                if (requestCode == 19) {
                    hideInlinePriceCheckView();
                    showTopSnackBar(getString(StringResources.NO_INTERNET_CONNECTIVITY), ColorResources.red);
                }
                break;
            case ON_NO_DATA_RECEIVED:
                this.isUploadRequest = false;
                if (requestCode == 19) {
                    hideInlinePriceCheckView();
                }
                break;

            case ON_API_REQUEST_FAILURE:
                this.isUploadRequest = false;
                showSnack(id.toString(), ColorResources.red);
                break;
            default:
                break;
        }
    }


    /**
     * Offline uploads clear the upload flag and show a snack instead of starting.
     */
    private void initiatePropertyUploadCall() {
        if (((PropertyFormViewModel) viewModel).getNetworkUtils().isConnectedToInternet()) {
            proceedToPropertyUpload();
        } else {
            isUploadRequest = false;
            showSnack(getString(StringResources.NO_INTERNET_CONNECTIVITY), ColorResources.red);
        }

    }

    /**
     * Requests draft activation only when the resource, the intent flag and a not-yet-draft
     * listing all agree. It then watches the local copy, which registers only if the listing
     * already has a positive id.
     */
    private void proceedToPropertyUpload() {
        showSnack(getString(StringResources.STR_PROPERTY_SYNCING), ColorResources.info_message);
        ((PropertyFormViewModel) viewModel).processAddPropertyRequest(getPropertyUploadServiceClass(), getResources().getBoolean(BoolResourceIds.is_activate_draft_enabled) && activateDraft && !((PropertyFormViewModel) viewModel).getPropertyInfo().isInDraft());
        setLiveDataObserverForPropertyInfo();
    }

    /**
     * Creates the images fragment and keeps it in fragmentBase for updateUIClickable.
     */
    protected Fragment getAddImagesFragmentClass() {
        fragmentBase = new AddImagesFragment<>();
        return fragmentBase;
    }

    /**
     * Frequency is stored in the model only when it is non-empty and is_frequency_required is set.
     * It is passed to preUploadProperty in every case, along with beds, baths and the upload-now
     * flag.
     */
    private void populateDataFromUI() {
        String frequency = getSpinnerSelectedValue(spinnerFrequency);
        if (frequency != null && !frequency.isEmpty() && getResources().getBoolean(BoolResourceIds.is_frequency_required)) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setRentFrequency(frequency);
        }
        String beds = getSpinnerSelectedValue(bedSpinner);
        String baths = getSpinnerSelectedValue(bathroomsSpinner);
        ((PropertyFormViewModel) viewModel).preUploadProperty(baths, frequency, beds, isUploadNow);
    }

    /**
     * Decides draft versus live from the saved listing's status, compared case-insensitively with
     * "draft".
     */
    protected void onPropertyUploaded(PropertyInfoApi6 propertyInfo, boolean isUpload) {
        closeActivityWithDelay(((PropertyFormViewModel) this.viewModel).getPropertyInfo().getStatus().equalsIgnoreCase("draft"));
    }

    /**
     * After 700 ms, it puts the uploaded images on the listing, rebuilds the result, and resets
     * the form for new listings. The result goes to the parent activity when embedded, then the
     * screen finishes or goes home. The listing extra is written twice; the second write, made
     * inside the delayed run, is the one returned.
     */
    public void closeActivityWithDelay(final boolean isDraft) {
        final Intent result = new Intent();
        result.putExtra("PropertyInfoApi6", ((PropertyFormViewModel) viewModel).getPropertyInfo());
        result.putExtra(UPLAOD_LATER_KEY, isDraft);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ((PropertyFormViewModel) viewModel)
                        .getPropertyInfo().setImagesList(mUploadedImages);
                result.putExtra("PropertyInfoApi6",
                        ((PropertyFormViewModel) viewModel).getPropertyInfo());
                ((PropertyFormViewModel) viewModel).saveTapTarget(isDraft);
                if (!isEditProperty) {
                    resetFormData();
                }
                if (getParent() == null) {
                    setResult(Activity.RESULT_OK, result);
                } else {
                    getParent().setResult(Activity.RESULT_OK, result);
                }
                if (getIntent().getBooleanExtra(GO_BACK_TO_HOME, false)) {
                    navigateToHome();
                } else {
                    finish();
                }

            }
        }, 700);
    }


    /**
     * isProgress is true while the listing's API status is STARTED or UPLOADING. Every control
     * listed here is locked or unlocked together, and the layout must provide each view touched.
     * recyclerHoverView is the inverse: it becomes clickable and focusable during progress. The
     * rent frequency section follows the stored purpose.
     */
    protected void updateUIClickable(PropertyInfoApi6 propertyInfo) {
        progressBarTitle.setVisibility((propertyInfo.getApiStatus() == ApiStatusEnum.STARTED || propertyInfo.getApiStatus() == ApiStatusEnum.UPLOADING) ? View.VISIBLE : View.GONE);
        Boolean isProgress = (propertyInfo.getApiStatus() == ApiStatusEnum.STARTED || propertyInfo.getApiStatus() == ApiStatusEnum.UPLOADING);

        buyRb.setClickable(!isProgress);
        rentRb.setClickable(!isProgress);
        wantedRb.setClickable(!isProgress);
        wantedBuyRb.setClickable(!isProgress);
        wantedRentRb.setClickable(!isProgress);
        residentialRb.setClickable(!isProgress);
        commercialRb.setClickable(!isProgress);
        recyclerHoverView.setClickable((propertyInfo.getApiStatus() == ApiStatusEnum.STARTED || propertyInfo.getApiStatus() == ApiStatusEnum.UPLOADING));
        recyclerHoverView.setFocusable((propertyInfo.getApiStatus() == ApiStatusEnum.STARTED || propertyInfo.getApiStatus() == ApiStatusEnum.UPLOADING));
        locationConstraint.setClickable(!isProgress);
        locationConstraint.setFocusable((!isProgress));
        linearLocation.setClickable(!isProgress);
        flowLayout.setClickable(!isProgress);
        flowLayout.setFocusable((!isProgress));
        addLocEt.setClickable(!isProgress);
        llNeighbourhood.setClickable(!isProgress);
        flNeighbourhood.setClickable(!isProgress);
        flNeighbourhood.setFocusable((!isProgress));
        etNeighbourhood.setClickable(!isProgress);
        markLocationLinear.setClickable(!isProgress);
        markLocationLinear.setFocusable((!isProgress));
        locationMatchTv.setClickable(!isProgress);
        locationMatchTv.setFocusable((!isProgress));
        tapHereTv.setClickable(!isProgress);
        tapHereTv.setFocusable((!isProgress));
        locationMarkedTv.setClickable(!isProgress);
        locationMarkedTv.setFocusable((!isProgress));
        rentFrequencyConstraint.setVisibility((propertyInfo.getPurposeId() != null && propertyInfo.getPurposeId().equals(PurposeEnum.to_rent.getId())) ? View.VISIBLE : View.GONE);
        spinnerFrequency.setClickable(!isProgress);
        spinnerFrequency.setEnabled(!isProgress);
        spinnerFrequency.setFocusable((!isProgress));
        titleRbLang1.setClickable(!isProgress);
        titleRbLang1.setFocusable((!isProgress));
        titleRbLang2.setClickable(!isProgress);
        titleRbLang2.setFocusable((!isProgress));
        titleTextInputLang1.setClickable(!isProgress);
        titleTextInputLang1.setFocusable((!isProgress));
        titleTextInputLang1.setEnabled(!isProgress);
        titleTextInputLang2.setClickable(!isProgress);
        titleTextInputLang2.setFocusable((!isProgress));
        titleTextInputLang2.setEnabled(!isProgress);
        descriptionRbLang1.setClickable(!isProgress);
        descriptionRbLang1.setFocusable((!isProgress));
        descriptionRbLang2.setClickable(!isProgress);
        descriptionRbLang2.setFocusable((!isProgress));
        descriptionEtLang1.setClickable(!isProgress);
        descriptionEtLang1.setFocusable((!isProgress));
        descriptionEtLang1.setEnabled(!isProgress);
        descriptionEtLang2.setEnabled(!isProgress);
        priceEt.setEnabled(!isProgress);
        spinnerCurrency.setEnabled(!isProgress);
        areaEt.setEnabled(!isProgress);
        spinnerAreaUnit.setEnabled(!isProgress);
        bedSpinner.setEnabled(!isProgress);
        bathroomsSpinner.setEnabled(!isProgress);

        permitEt.setEnabled(!isProgress);
        phoneEt.setEnabled(!isProgress);
        flFeatures.setEnabled(!isProgress);
        tvAddMoreFeatures.setEnabled(!isProgress);
        uploadLaterTv.setEnabled(!isProgress);
        uploadNowTv.setEnabled(!isProgress);

        if (fragmentBase != null) {
            fragmentBase.disableUI(!isProgress);
        }
    }

    /**
     * Replaces the container's content and adds the transaction to the back stack under the
     * fragment's class name, with slide animations when isAnimate is set.
     */
    public void addImagesFragment(Fragment fragmentToAdd, int containerId, boolean isAnimate) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isAnimate) {
            fragmentTransaction.setCustomAnimations(AnimResources.slide_in_from_right, AnimResources.slide_out_to_left, AnimResources.slide_in_from_left, AnimResources.slide_out_to_right);
        }

        fragmentTransaction.replace(containerId, fragmentToAdd, fragmentToAdd.getClass().getName());

        fragmentTransaction.addToBackStack(fragmentToAdd.getClass().getName());
        fragmentTransaction.commit();
    }

    public void openPriceCheckDialog(PriceCheckInfo event) {
    }

    protected void verifyMobileNumber(String phoneNo) {
    }

    /**
     * Returns false here, so onUploadNow stops at its login check unless this method is
     * overridden.
     */
    public boolean isUserLoggedIn() {
        return false;
    }

    /**
     * Upload outcome, delivered on the main thread. Success marks the listing UPLOADED, keeps its
     * images, adopts the event's listing, then either shows the status dialog or closes.
     * Insufficient quota marks it FAILED and offers premium listings. A cross-city limit shows a
     * dialog whose button does nothing. RESULT_CODE_UPDATED copies the event's status. Anything
     * else marks it FAILED and shows the failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPropertyUpload(PriceCheckInfo event) {
        if (event.isSuccess()) {
            ((PropertyFormViewModel) viewModel)
                    .getPropertyInfo().setApiStatus(ApiStatusEnum.UPLOADED);
            mUploadedImages = event.getPropertyInfo().getImagesList();
            updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
            ((PropertyFormViewModel) viewModel).setPropertyInfo(event.getPropertyInfo());
            if (event.getPropertyInfo() != null && event.getPropertyInfo().isToblerOnePropertyStatusClickable() && ((PropertyFormViewModel) viewModel).isShowToblerOneDialog(event.toblerOneStatus)) {
                handleStatusChangeUI(event);
            } else {

                onPropertyUploaded(((PropertyFormViewModel) viewModel).getPropertyInfo(), ((PropertyFormViewModel) viewModel).isPropertyEdit());

            }
            hideLoader();
            hideMkLoader();
        } else if (event.getStatusCode() == ApiStatusEnum.QUOTA_INSUFFICIENT.getValue()) {
            ((PropertyFormViewModel) viewModel)
                    .getPropertyInfo().setApiStatus(ApiStatusEnum.FAILED);
            final String dialogTitle = getString(StringResources.add_property_lbl_listing_quota_not_available);
            final String dialogMessage = getString(StringResources.add_property_msg_listing_quota_not_available);
            new DialogBottomMessage(this, true, dialogTitle, dialogMessage,
                    getResources().getString(StringResources.bottom_sheet_buy_premium_listing),
                    DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT,
                    new DialogBottomMessage.OnClickListener() {
                        @Override
                        public void onPositiveButtonClick(View view) {
                            openProductDetailsPage();
                        }
                    }).show();

        } else if (event.getStatusCode() == ApiStatusEnum.CROSS_CITY_LIMIT_REACHED.getValue()) {
            final String dialogTitle = getResources().getString(StringResources.zonefactor_lbl_cross_city_limit_reached);
            final String dialogMessage = getResources().getString(StringResources.zonefactor_msg_cross_city_limit_reached_dialog);
            new DialogBottomMessage(this, true, dialogTitle, dialogMessage,
                    getResources().getString(StringResources.static_page_lbl_call_sale_center),
                    DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT,
                    new DialogBottomMessage.OnClickListener() {
                        @Override
                        public void onPositiveButtonClick(View view) {
                        }
                    }).show();
            updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
            hideLoader();
            hideMkLoader();
        } else if (event.getResultCode() == PropertyConstants.RESULT_CODE_UPDATED) {
            ((PropertyFormViewModel) viewModel).getPropertyInfo().setApiStatus(event.getPropertyInfo().getApiStatus());
            updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
        } else {
            ((PropertyFormViewModel) viewModel)
                    .getPropertyInfo().setApiStatus(ApiStatusEnum.FAILED);
            ((PropertyFormViewModel) viewModel).updateStatusImageAdaptearApisssv7(ApiStatusEnum.FAILED);
            showSnack(Constants.syncFailureMessageHandling(this, event.getMessage()), ColorResources.red);
            updateUIClickable(((PropertyFormViewModel) viewModel).getPropertyInfo());
            hideLoader();
            hideMkLoader();
        }
    }

    /**
     * Needs a property type with a non-zero id, since id 0 is the select-all row in the type list.
     * Otherwise it shows a snack and opens nothing.
     */
    public void onAddFeaturesClick(View view) {
        PropertyTypeInfo propertyTypeInfo = ((PropertyFormViewModel) viewModel).getPropertyInfo().getPropertyTypeInfo();
        ArrayList<Features> featuresList = ((PropertyFormViewModel) viewModel).getPropertyInfo().getFeaturesList();
        if (propertyTypeInfo == null || propertyTypeInfo.getTypeId() == 0) {
            showSnack(getString(StringResources.STR_SELECT_PROPERTYTYPE), ColorResources.red);
            return;
        }
        openFeaturesSelectionActivity(featuresList, propertyTypeInfo.getTypeId());
    }

    public MutableLiveData<ZonefactorModel.Model> getPremiumListingQuotaMessage(PropertyInfoApi6 propertyInfo, int quota_for, int credit) {
        return null;
    }

    public Class<? extends AddPropertyFeaturesActivityBase> getAddPropertyFeaturesActivityClass() {
        return AddPropertyFeaturesActivityBase.class;
    }

    /**
     * Upload service class handed to processAddPropertyRequest. Together with the other class
     * getters it can be overridden to swap the screens and service used.
     */
    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadServiceBase.class;
    }

    public Class<? extends AddLocationActivity> getAddLocationActivityClassName() {
        return AddLocationActivity.class;
    }

    /**
     * The images fragment is added only when the layout contains the fl_add_images container.
     */
    protected void loadImagesFragment() {
        flAddImagesFragment = (FrameLayout) findViewById(IdResources.fl_add_images);
        if (flAddImagesFragment != null) {
            addImagesFragment(getAddImagesFragmentClass(), flAddImagesFragment.getId(), true);
        }
    }

    /**
     * Posts the message as a ShowSnackEvent on the EventBus instead of drawing it here.
     */
    private void showTopSnackBar(String msg, int colorId) {
        EventBus.getDefault().post(new ShowSnackEvent(msg, colorId));
    }

    /**
     * Snacks are anchored to parentLayout and shown at the top of the screen.
     */
    public void showSnack(String msg, int colorId) {
        AppAlerts.showSnackBarWithoutAction(parentLayout, getBaseContext(), msg, colorId, Gravity.TOP);
    }

    @Override
    public void showSnackBar(String msg, int colorId) {
        showSnack(msg, colorId);
    }

    /**
     * The area unit is looked up with indexOf in the view model's list; a unit not found there
     * (-1) leaves the spinner unchanged.
     */
    protected void updateAreaDropDown(AreaUnitInfo areaUnitInfo) {
        int index = ((PropertyFormViewModel) viewModel).getAreaUnitInfoList().indexOf(areaUnitInfo);
        if (index > -1) {
            spinnerAreaUnit.setSelection(index);
        }
    }

    /**
     * Only RESULT_OK results are handled. The location result is forwarded to onActivityReenter
     * only on Lollipop and below, while the city result is always forwarded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_LOCATION) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    onActivityReenter(resultCode, data);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_CITY) {
                onActivityReenter(resultCode, data);
            } else if (requestCode == 2000) {
                // Results under request code 2000 carry latitude, longitude and a pin-moved flag.
                // Missing coordinates fall back to the current values, and a moved pin publishes
                // an event.
                double latitude = data.getDoubleExtra("latitude", ((PropertyFormViewModel) viewModel).getPropertyInfo().getLatitude());
                double longitude = data.getDoubleExtra("longitude", ((PropertyFormViewModel) viewModel).getPropertyInfo().getLongitude());
                boolean isLocationPinMoved = data.getBooleanExtra("KEY_LOCATION_PIN_MOVED", false);
                ((PropertyFormViewModel) viewModel).getPropertyInfo().setLatitude(latitude);
                ((PropertyFormViewModel) viewModel).getPropertyInfo().setLongitude(longitude);
                setMarkLocationLinear();
                setLocationMarkedTv();
                setPropertyInfo(((PropertyFormViewModel) viewModel).getPropertyInfo());
                if (isLocationPinMoved) {
                    ((PropertyFormViewModel) viewModel).publishLocationPinMovedEvent(((PropertyFormViewModel) viewModel).getPropertyInfo());
                }
            } else if (requestCode == REQUEST_CODE_ADD_FEATURES) {
                ((PropertyFormViewModel) viewModel).getPropertyInfo().
                        setFeaturesList(data.<Features>getParcelableArrayListExtra("feature_list"));
                // The returned feature list replaces the model's list and is drawn collapsed.
                addFeaturesFlowLayout(true);
            } else if (requestCode == REQUEST_SELECT_NEIGHBOURHOOD
                    && getResources().getBoolean(BoolResourceIds.is_neighbour_hood_enabled)) {
                // The returned list replaces the selection. A missing or empty list leaves the
                // selection empty, but populateNeighbourhoodView then keeps the old chips and the
                // model's list.
                this.mLocationInfoWithNeighbourhoods = data.getParcelableExtra("key_location_info_with_neighbourhoods");
                mSelectedNeighbourhoodList.clear();
                ArrayList<LocationInfo> selectedNeighboourhoodList = data.getParcelableArrayListExtra("key_selected_neighbourhood_list");
                if (selectedNeighboourhoodList != null) {
                    mSelectedNeighbourhoodList.addAll(selectedNeighboourhoodList);
                }
                populateNeighbourhoodView(mSelectedNeighbourhoodList);
            }
        }
    }

    /**
     * Request codes for the neighbourhood list, the location picker and the city picker.
     * onActivityReenter compares the location and city codes with values stored in the result's
     * extras.
     */
    public static final int REQUEST_SELECT_NEIGHBOURHOOD = 301;
    public final static int REQUEST_CODE_SELECT_LOCATION = 300;
    public final static int REQUEST_CODE_SELECT_CITY = 303;

    /**
     * Onboarding tour: each tag scrolls to its section and shows a guide that names the next tag.
     * The order is type, purpose, detail, price and area, beds and baths, contact, images and
     * features, then upload/save. DEFAULT_VIEW ends the tour by scrolling to the location section
     * and calling publishOnBoardingEvent.
     */
    @Override
    public void onFocusPressed(final String tag) {
        if (tag != null) {
            if (tag.equals(FirstRunWizardEnum.PROPERTY_TYPE_VIEW_TAG.getValue())) {
                new FirstRunWizardController().showGuideView(null, this, propertyTypeConstraint,
                        ((PropertyFormViewModel) viewModel).getPropertyTypeStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_PURPOSE_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_PURPOSE_VIEW_TAG.getValue())) {
                scrollViewToPosition(purposeConstraint);
                new FirstRunWizardController().showGuideView(null, this, purposeConstraint,
                        ((PropertyFormViewModel) viewModel).getPurposeStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_DETAIL_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_DETAIL_VIEW_TAG.getValue())) {
                scrollViewToPosition(propertyDetailConstraint);
                new FirstRunWizardController().showGuideView(null, this, propertyDetailConstraint,
                        ((PropertyFormViewModel) viewModel).getDetailStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_PRICE_AREA_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_PRICE_AREA_VIEW_TAG.getValue())) {
                scrollViewToPosition(priceAreaConstraint);
                new FirstRunWizardController().showGuideView(null, this, priceAreaConstraint,
                        ((PropertyFormViewModel) viewModel).getPriceAreaStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_BED_BATH_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_BED_BATH_VIEW_TAG.getValue())) {
                scrollViewToPosition(bedsBathsConstraint);
                new FirstRunWizardController().showGuideView(null, this, bedsBathsConstraint,
                        ((PropertyFormViewModel) viewModel).getBedsBathsStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_CONTACT_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_CONTACT_VIEW_TAG.getValue())) {
                scrollViewToPosition(contactConstraint);
                new FirstRunWizardController().showGuideView(null, this, contactConstraint,
                        ((PropertyFormViewModel) viewModel).getContactDetailStrings(), 1, 1, this, FirstRunWizardEnum.PROPERTY_IMAGE_FEATURE_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_IMAGE_FEATURE_VIEW_TAG.getValue())) {
                scrollViewToPosition(addImagesFeaturesConstraint);
                new FirstRunWizardController().showGuideView(null, this, addImagesFeaturesConstraint,
                        ((PropertyFormViewModel) viewModel).getPropertyImageAndFeturesString(), 1, 1, this, FirstRunWizardEnum.PROPERTY_UPLOAD_SAVE_VIEW_TAG.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.PROPERTY_UPLOAD_SAVE_VIEW_TAG.getValue())) {
                scrollViewToPosition(bottomConstraint);
                new FirstRunWizardController().showGuideView(null, this, bottomConstraint,
                        ((PropertyFormViewModel) viewModel).getUploadNowLaterStrings(), 1, 1, this, FirstRunWizardEnum.DEFAULT_VIEW.getValue(), null, 300);
            } else if (tag.equals(FirstRunWizardEnum.DEFAULT_VIEW.getValue())) {
                scrollViewToPosition(locationConstraint);
                publishOnBoardingEvent();
            }
        }

    }

    public void publishOnBoardingEvent() {
    }

    /**
     * Posted so the scroll runs after any pending layout pass. getTop is measured from the view's
     * direct parent, so the target lines up correctly only for views laid out directly in the
     * scroll content.
     */
    private void scrollViewToPosition(final View SelectedView) {
        final View child = SelectedView;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scrollview.smoothScrollTo(0, child.getTop());
            }
        });
    }


}
