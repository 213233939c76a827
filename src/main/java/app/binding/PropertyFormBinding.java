/*
 * Holds typed, public, final references to the views of a property listing form, so callers reach
 * each widget through a field instead of looking it up by id. The abstract class has no behaviour
 * of its own beyond its protected constructor. A subclass passes in the binding component, the
 * root view, a local field count and every view. The first three go to ViewDataBinding, and each
 * view is stored in the field with the matching name. One entry, viewProgressbarWithMessage, is
 * itself a binding rather than a view, and it is registered with the base class as a nested
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.talrinia.common.ui.InputText;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Because the class is abstract it cannot be created with new, so a concrete subclass is the only
 * way to obtain one. The public final fields let callers read each view directly but never
 * reassign it.
 */
public abstract class PropertyFormBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters and the assignments
     * below. Keeping the three lists aligned lets you check that each field has exactly one
     * parameter and one assignment when a view is added or removed. Java rejects the class unless
     * every final field is assigned exactly once in the constructor.
     */
    public final LinearLayout addImagesFeaturesConstraint;
    public final AppCompatEditText addLocEt;
    public final ConstraintLayout progressContainer;
    public final InputText areaEt;
    public final AppCompatTextView areaTitleTv;
    public final LinearLayout bathConstraint;
    public final AppCompatTextView bathTitleTv;
    /**
     * bathSpinner, bedSpinner, standardSpinner and propertySpinner all share the type Spinner.
     * Nothing at compile time ties a given Spinner argument to one of them; only its parameter
     * position decides which field receives it.
     */
    public final Spinner bathSpinner;
    public final LinearLayout bedConstraint;
    public final Spinner bedSpinner;
    public final AppCompatTextView bedTitleTv;
    public final LinearLayout bedsBathsConstraint;
    public final LinearLayout bottomConstraint;
    public final RadioButton buyRb;
    public final RadioGroup buyRentRg;
    public final AppCompatTextView changeCityTv;
    public final RadioButton commercialRb;
    public final View completeView;
    public final ConstraintLayout conditionConstraint;
    public final RadioButton conditionNewRb;
    public final RadioGroup conditionRg;
    public final AppCompatTextView conditionTitleTv;
    public final RadioButton conditionUsedRb;
    public final LinearLayout contactConstraint;
    public final AppCompatTextView contactTitleTv;
    /**
     * The Lang1 and Lang2 fields come in parallel sets for title and description. Each set has an
     * EditText, a RadioButton and a CustomTextInputLayout per language, plus one RadioGroup and
     * one ViewFlipper. A ViewFlipper displays one child at a time, chosen by its displayed-child
     * index.
     */
    public final EditText descriptionEtLang1;
    public final EditText descriptionEtLang2;
    public final RadioButton descriptionLang1Rb;
    public final RadioButton descriptionLang2Rb;
    public final RadioGroup descriptionRg;
    public final CustomTextInputLayout descriptionTextInputLang1;
    public final CustomTextInputLayout descriptionTextInputLang2;
    public final ViewFlipper descriptionViewFlipper;
    public final AppCompatEditText emailEt;
    public final AppCompatEditText etNeighbourhood;
    public final FrameLayout flAddImages;
    public final FlowLayout flFeatures;
    public final FlowLayout flNeighbourhood;
    public final FlowLayout flowLayout;
    public final View fragmentHoverView;
    /**
     * A Guideline positions other children of a ConstraintLayout and is not drawn itself. It is
     * still held here as a field like any other view.
     */
    public final Guideline guideline4;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final ImageButton ibBack;
    public final LinearLayout linearLocation;
    public final LinearLayout llFeatureMain;
    public final LinearLayout llNeighbourhood;
    public final ConstraintLayout locationConstraint;
    public final AppCompatTextView locationMarkedTv;
    public final AppCompatTextView locationMatchTv;
    public final AppCompatTextView locationTitleTv;
    public final RelativeLayout mainLayout;
    public final LinearLayout markLocationLinear;
    /**
     * mobilePhoneEt and purchaseFormPhoneNumber share the PhoneEditText type. If the two arguments
     * were passed in swapped order, the code would still compile and the fields would silently
     * exchange views.
     */
    public final PhoneEditText mobilePhoneEt;
    public final ConstraintLayout parentLayout;
    public final LinearLayout permitConstraint;
    public final EditText publicationFormat;
    public final AppCompatTextView permitTitleTv;
    public final PhoneEditText purchaseFormPhoneNumber;
    public final LinearLayout priceAreaConstraint;
    public final ConstraintLayout priceConstraint;
    public final InputText priceEt;
    public final AppCompatTextView priceTitleTv;
    public final ProgressBar progressBarTitle;
    public final AppCompatTextView propFeatureTitleTv;
    public final ConstraintLayout propFeaturesConstraint;
    public final ConstraintLayout propImagesConstraint;
    public final ConstraintLayout propertyDetailConstraint;
    public final AppCompatTextView propertyDetailTitleTv;
    public final ConstraintLayout propertyTypeConstraint;
    public final RadioGroup propertyTypeRg;
    public final AppCompatTextView propertyTypeTitleTv;
    public final RelativeLayout purposeConstraint;
    /**
     * randomView, randomView3, completeView, recyclerHoverView and fragmentHoverView are typed
     * only as View. Without a cast, callers can use just the base View methods on them, such as
     * visibility, click listeners and layout parameters.
     */
    public final View randomView;
    public final View randomView3;
    public final View recyclerHoverView;
    public final RecyclerView recyclerPropertyType;
    public final LinearLayout rentFrequencyConstraint;
    public final AppCompatTextView rentFrequencyTitleTv;
    public final RadioButton rentRb;
    public final RadioButton residentialRb;
    public final ScrollView scrollview;
    public final AppCompatTextView selectLocationHeader;
    /**
     * appSpinner is declared as AppCompatSpinner while the other spinners are plain Spinner.
     * AppCompatSpinner extends Spinner, so code written against Spinner works with all of them,
     * but AppCompat-only methods are reachable through this field alone.
     */
    public final AppCompatSpinner appSpinner;
    public final Spinner standardSpinner;
    public final Spinner propertySpinner;
    public final AppCompatTextView tapHereTv;
    public final EditText titleEtLang1;
    public final EditText titleEtLang2;
    public final RadioButton titleLang1Rb;
    public final RadioButton titleLang2Rb;
    public final RadioGroup titleRg;
    public final CustomTextInputLayout titleTextInputLang1;
    public final CustomTextInputLayout titleTextInputLang2;
    public final ViewFlipper titleViewFlipper;
    /**
     * This Toolbar is the androidx.appcompat widget rather than android.widget.Toolbar. The
     * androidx type is the one AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;
    public final AppCompatTextView tvAddMoreFeatures;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView uploadLaterTv;
    public final AppCompatTextView uploadNowTv;
    /**
     * Unlike the other fields, this one holds a ViewDataBinding for a nested layout. Its views are
     * reached through that binding's own fields, not through this class.
     */
    public final ViewProgressbarWithMessageBinding viewProgressbarWithMessage;
    public final RadioButton wantedBuyRb;
    public final RadioGroup wantedBuyRentRg;
    public final AppCompatTextView wantedPurposeTv;
    public final RelativeLayout wantedPurposeView;
    public final RadioButton wantedRb;
    public final RadioButton wantedRentRb;

    /**
     * Parameters map to fields purely by position, in the same order as the field declarations
     * above. Many parameters share a type; for example, titleEtLang1 and titleEtLang2 are both
     * EditText. Passing two of them in swapped order still compiles and leaves each field pointing
     * at the other's view, so a check of a call site must compare names, not types. Being
     * protected, the constructor can be called only from subclasses and from classes in
     * app.binding.
     */
    protected PropertyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addImagesFeaturesConstraint,
            AppCompatEditText addLocEt,
            ConstraintLayout progressContainer,
            InputText areaEt,
            AppCompatTextView areaTitleTv,
            LinearLayout bathConstraint,
            AppCompatTextView bathTitleTv,
            Spinner bathSpinner,
            LinearLayout bedConstraint,
            Spinner bedSpinner,
            AppCompatTextView bedTitleTv,
            LinearLayout bedsBathsConstraint,
            LinearLayout bottomConstraint,
            RadioButton buyRb,
            RadioGroup buyRentRg,
            AppCompatTextView changeCityTv,
            RadioButton commercialRb,
            View completeView,
            ConstraintLayout conditionConstraint,
            RadioButton conditionNewRb,
            RadioGroup conditionRg,
            AppCompatTextView conditionTitleTv,
            RadioButton conditionUsedRb,
            LinearLayout contactConstraint,
            AppCompatTextView contactTitleTv,
            EditText descriptionEtLang1,
            EditText descriptionEtLang2,
            RadioButton descriptionLang1Rb,
            RadioButton descriptionLang2Rb,
            RadioGroup descriptionRg,
            CustomTextInputLayout descriptionTextInputLang1,
            CustomTextInputLayout descriptionTextInputLang2,
            ViewFlipper descriptionViewFlipper,
            AppCompatEditText emailEt,
            AppCompatEditText etNeighbourhood,
            FrameLayout flAddImages,
            FlowLayout flFeatures,
            FlowLayout flNeighbourhood,
            FlowLayout flowLayout,
            View fragmentHoverView,
            Guideline guideline4,
            Guideline guideline7,
            Guideline guideline8,
            ImageButton ibBack,
            LinearLayout linearLocation,
            LinearLayout llFeatureMain,
            LinearLayout llNeighbourhood,
            ConstraintLayout locationConstraint,
            AppCompatTextView locationMarkedTv,
            AppCompatTextView locationMatchTv,
            AppCompatTextView locationTitleTv,
            RelativeLayout mainLayout,
            LinearLayout markLocationLinear,
            PhoneEditText mobilePhoneEt,
            ConstraintLayout parentLayout,
            LinearLayout permitConstraint,
            EditText publicationFormat,
            AppCompatTextView permitTitleTv,
            PhoneEditText purchaseFormPhoneNumber,
            LinearLayout priceAreaConstraint,
            ConstraintLayout priceConstraint,
            InputText priceEt,
            AppCompatTextView priceTitleTv,
            ProgressBar progressBarTitle,
            AppCompatTextView propFeatureTitleTv,
            ConstraintLayout propFeaturesConstraint,
            ConstraintLayout propImagesConstraint,
            ConstraintLayout propertyDetailConstraint,
            AppCompatTextView propertyDetailTitleTv,
            ConstraintLayout propertyTypeConstraint,
            RadioGroup propertyTypeRg,
            AppCompatTextView propertyTypeTitleTv,
            RelativeLayout purposeConstraint,
            View randomView,
            View randomView3,
            View recyclerHoverView,
            RecyclerView recyclerPropertyType,
            LinearLayout rentFrequencyConstraint,
            AppCompatTextView rentFrequencyTitleTv,
            RadioButton rentRb,
            RadioButton residentialRb,
            ScrollView scrollview,
            AppCompatTextView selectLocationHeader,
            AppCompatSpinner appSpinner,
            Spinner standardSpinner,
            Spinner propertySpinner,
            AppCompatTextView tapHereTv,
            EditText titleEtLang1,
            EditText titleEtLang2,
            RadioButton titleLang1Rb,
            RadioButton titleLang2Rb,
            RadioGroup titleRg,
            CustomTextInputLayout titleTextInputLang1,
            CustomTextInputLayout titleTextInputLang2,
            ViewFlipper titleViewFlipper,
            Toolbar toolbar,
            AppCompatTextView tvAddMoreFeatures,
            AppCompatTextView tvTitle,
            AppCompatTextView uploadLaterTv,
            AppCompatTextView uploadNowTv,
            ViewProgressbarWithMessageBinding viewProgressbarWithMessage,
            RadioButton wantedBuyRb,
            RadioGroup wantedBuyRentRg,
            AppCompatTextView wantedPurposeTv,
            RelativeLayout wantedPurposeView,
            RadioButton wantedRb,
            RadioButton wantedRentRb) {
        // Java requires the superclass constructor to run before any field is assigned. The
        // binding component, root view and _localFieldCount are handed to ViewDataBinding
        // unchanged. ViewDataBinding uses _localFieldCount to size its table of observed local
        // fields. It reads none of the view fields, so the assignments can safely follow it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument exactly as given, and no argument is checked. A null
        // passed here stays null in the field and fails only when a caller dereferences it.
        this.addImagesFeaturesConstraint = addImagesFeaturesConstraint;
        this.addLocEt = addLocEt;
        this.progressContainer = progressContainer;
        this.areaEt = areaEt;
        this.areaTitleTv = areaTitleTv;
        this.bathConstraint = bathConstraint;
        this.bathTitleTv = bathTitleTv;
        this.bathSpinner = bathSpinner;
        this.bedConstraint = bedConstraint;
        this.bedSpinner = bedSpinner;
        this.bedTitleTv = bedTitleTv;
        this.bedsBathsConstraint = bedsBathsConstraint;
        this.bottomConstraint = bottomConstraint;
        this.buyRb = buyRb;
        this.buyRentRg = buyRentRg;
        this.changeCityTv = changeCityTv;
        this.commercialRb = commercialRb;
        this.completeView = completeView;
        this.conditionConstraint = conditionConstraint;
        this.conditionNewRb = conditionNewRb;
        this.conditionRg = conditionRg;
        this.conditionTitleTv = conditionTitleTv;
        this.conditionUsedRb = conditionUsedRb;
        this.contactConstraint = contactConstraint;
        this.contactTitleTv = contactTitleTv;
        this.descriptionEtLang1 = descriptionEtLang1;
        this.descriptionEtLang2 = descriptionEtLang2;
        this.descriptionLang1Rb = descriptionLang1Rb;
        this.descriptionLang2Rb = descriptionLang2Rb;
        this.descriptionRg = descriptionRg;
        this.descriptionTextInputLang1 = descriptionTextInputLang1;
        this.descriptionTextInputLang2 = descriptionTextInputLang2;
        this.descriptionViewFlipper = descriptionViewFlipper;
        this.emailEt = emailEt;
        this.etNeighbourhood = etNeighbourhood;
        this.flAddImages = flAddImages;
        this.flFeatures = flFeatures;
        this.flNeighbourhood = flNeighbourhood;
        this.flowLayout = flowLayout;
        this.fragmentHoverView = fragmentHoverView;
        this.guideline4 = guideline4;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.ibBack = ibBack;
        this.linearLocation = linearLocation;
        this.llFeatureMain = llFeatureMain;
        this.llNeighbourhood = llNeighbourhood;
        this.locationConstraint = locationConstraint;
        this.locationMarkedTv = locationMarkedTv;
        this.locationMatchTv = locationMatchTv;
        this.locationTitleTv = locationTitleTv;
        this.mainLayout = mainLayout;
        this.markLocationLinear = markLocationLinear;
        this.mobilePhoneEt = mobilePhoneEt;
        this.parentLayout = parentLayout;
        this.permitConstraint = permitConstraint;
        this.publicationFormat = publicationFormat;
        this.permitTitleTv = permitTitleTv;
        this.purchaseFormPhoneNumber = purchaseFormPhoneNumber;
        this.priceAreaConstraint = priceAreaConstraint;
        this.priceConstraint = priceConstraint;
        this.priceEt = priceEt;
        this.priceTitleTv = priceTitleTv;
        this.progressBarTitle = progressBarTitle;
        this.propFeatureTitleTv = propFeatureTitleTv;
        this.propFeaturesConstraint = propFeaturesConstraint;
        this.propImagesConstraint = propImagesConstraint;
        this.propertyDetailConstraint = propertyDetailConstraint;
        this.propertyDetailTitleTv = propertyDetailTitleTv;
        this.propertyTypeConstraint = propertyTypeConstraint;
        this.propertyTypeRg = propertyTypeRg;
        this.propertyTypeTitleTv = propertyTypeTitleTv;
        this.purposeConstraint = purposeConstraint;
        this.randomView = randomView;
        this.randomView3 = randomView3;
        this.recyclerHoverView = recyclerHoverView;
        this.recyclerPropertyType = recyclerPropertyType;
        this.rentFrequencyConstraint = rentFrequencyConstraint;
        this.rentFrequencyTitleTv = rentFrequencyTitleTv;
        this.rentRb = rentRb;
        this.residentialRb = residentialRb;
        this.scrollview = scrollview;
        this.selectLocationHeader = selectLocationHeader;
        this.appSpinner = appSpinner;
        this.standardSpinner = standardSpinner;
        this.propertySpinner = propertySpinner;
        this.tapHereTv = tapHereTv;
        this.titleEtLang1 = titleEtLang1;
        this.titleEtLang2 = titleEtLang2;
        this.titleLang1Rb = titleLang1Rb;
        this.titleLang2Rb = titleLang2Rb;
        this.titleRg = titleRg;
        this.titleTextInputLang1 = titleTextInputLang1;
        this.titleTextInputLang2 = titleTextInputLang2;
        this.titleViewFlipper = titleViewFlipper;
        this.toolbar = toolbar;
        this.tvAddMoreFeatures = tvAddMoreFeatures;
        this.tvTitle = tvTitle;
        this.uploadLaterTv = uploadLaterTv;
        this.uploadNowTv = uploadNowTv;
        this.viewProgressbarWithMessage = viewProgressbarWithMessage;
        // Registers the included binding as contained in this one. ViewDataBinding then carries
        // work such as executing pending bindings and the lifecycle owner set on this binding down
        // to it. The call reads the field, so it has to stay after the assignment above; moved
        // earlier, it would run before viewProgressbarWithMessage holds the argument.
        setContainedBinding(this.viewProgressbarWithMessage);
        // These remaining assignments do not interact with the nested registration above, so
        // moving them before or after it makes no difference.
        this.wantedBuyRb = wantedBuyRb;
        this.wantedBuyRentRg = wantedBuyRentRg;
        this.wantedPurposeTv = wantedPurposeTv;
        this.wantedPurposeView = wantedPurposeView;
        this.wantedRb = wantedRb;
        // Once this last assignment runs, every field is set. Since the fields are final, none of
        // them can point at a different view for the rest of the binding's life.
        this.wantedRentRb = wantedRentRb;
    }
}
