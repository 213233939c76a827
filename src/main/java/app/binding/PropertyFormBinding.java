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
 * Abstract data-binding base for one form layout. It holds one public final reference per view
 * that has an ID, plus the binding of one included layout. It adds no binding logic of its own; a
 * subclass supplies the variables and passes every view to the constructor. Each field is assigned
 * exactly once, in the constructor, so these references always point at the views present at
 * inflation time. A view swapped into the hierarchy later is not seen through them.
 */
public abstract class PropertyFormBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters that fill them. Many
     * fields share a type: there are thirteen RadioButton fields, several RadioGroup fields, and
     * many AppCompatTextView, LinearLayout and ConstraintLayout fields. Because of this, two
     * swapped arguments still compile and silently bind the wrong view. When adding, removing or
     * reordering a field, change the parameter list and the caller's argument list the same way.
     */
    public final LinearLayout containerLayout;
    public final AppCompatEditText titleInput;
    public final ConstraintLayout rootLayout;
    public final InputText inputText;
    public final AppCompatTextView labelText;
    public final LinearLayout sectionLayout;
    public final AppCompatTextView headerText;
    public final Spinner firstSpinner;
    public final LinearLayout spinnerLayout;
    public final Spinner secondSpinner;
    public final AppCompatTextView hintText;
    public final LinearLayout footerLayout;
    public final LinearLayout optionLayout;
    public final RadioButton firstRadio;
    public final RadioGroup firstRadioGroup;
    public final AppCompatTextView firstStatusText;
    public final RadioButton secondRadio;
    /**
     * Typed as plain View, so any view class is accepted here, and only View methods are available
     * without a cast. The same holds for the other View-typed dividers further down.
     */
    public final View dividerView;
    public final ConstraintLayout innerConstraintLayout;
    public final RadioButton thirdRadio;
    public final RadioGroup secondRadioGroup;
    public final AppCompatTextView secondStatusText;
    public final RadioButton fourthRadio;
    public final LinearLayout detailLayout;
    public final AppCompatTextView detailText;
    public final EditText primaryEditText;
    public final EditText secondaryEditText;
    public final RadioButton fifthRadio;
    public final RadioButton sixthRadio;
    public final RadioGroup thirdRadioGroup;
    public final CustomTextInputLayout firstInputLayout;
    public final CustomTextInputLayout secondInputLayout;
    public final ViewFlipper viewFlipper;
    public final AppCompatEditText firstAppEditText;
    public final AppCompatEditText secondAppEditText;
    public final FrameLayout frameContainer;
    public final FlowLayout firstFlowLayout;
    public final FlowLayout secondFlowLayout;
    public final FlowLayout thirdFlowLayout;
    public final View separatorView;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final ImageButton closeButton;
    public final LinearLayout actionLayout;
    public final LinearLayout extraLayout;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout bottomConstraintLayout;
    public final AppCompatTextView captionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView counterText;
    public final RelativeLayout relativeContainer;
    public final LinearLayout phoneLayout;
    public final PhoneEditText phoneEditText;
    public final ConstraintLayout phoneConstraintLayout;
    public final LinearLayout suffixLayout;
    public final EditText suffixEditText;
    public final AppCompatTextView suffixText;
    public final PhoneEditText secondPhoneEditText;
    public final LinearLayout trailingLayout;
    public final ConstraintLayout trailingConstraintLayout;
    public final InputText trailingInputText;
    public final AppCompatTextView trailingText;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressLabel;
    public final ConstraintLayout loadingConstraintLayout;
    public final ConstraintLayout emptyConstraintLayout;
    public final ConstraintLayout errorConstraintLayout;
    public final AppCompatTextView errorText;
    public final ConstraintLayout summaryConstraintLayout;
    public final RadioGroup summaryRadioGroup;
    public final AppCompatTextView summaryText;
    public final RelativeLayout summaryRelativeLayout;
    public final View firstDividerView;
    public final View secondDividerView;
    public final View thirdDividerView;
    public final RecyclerView recyclerView;
    public final LinearLayout listLayout;
    public final AppCompatTextView listText;
    public final RadioButton seventhRadio;
    public final RadioButton eighthRadio;
    public final ScrollView scrollView;
    public final AppCompatTextView scrollText;
    public final AppCompatSpinner appSpinner;
    public final Spinner fourthSpinner;
    public final Spinner fifthSpinner;
    public final AppCompatTextView pickerText;
    public final EditText firstNoteEditText;
    public final EditText secondNoteEditText;
    public final RadioButton ninthRadio;
    public final RadioButton tenthRadio;
    public final RadioGroup fourthRadioGroup;
    public final CustomTextInputLayout firstCustomInputLayout;
    public final CustomTextInputLayout secondCustomInputLayout;
    public final ViewFlipper dataFlipper;
    public final Toolbar toolbar;
    public final AppCompatTextView firstTitleText;
    public final AppCompatTextView secondTitleText;
    public final AppCompatTextView thirdTitleText;
    public final AppCompatTextView fourthTitleText;
    /**
     * This is a binding object for an included layout, not a view. The views inside that layout
     * are reached through this binding's own fields, not through fields of this class.
     */
    public final IncludedLayoutBinding includedBinding;
    public final RadioButton eleventhRadio;
    public final RadioGroup fifthRadioGroup;
    public final AppCompatTextView footerText;
    public final RelativeLayout footerRelativeLayout;
    public final RadioButton twelfthRadio;
    public final RadioButton thirteenthRadio;

    /**
     * Parameters are positional and follow the field order exactly. _bindingComponent and _root go
     * unchanged to ViewDataBinding. _localFieldCount is the number of observable local fields the
     * subclass tracks; ViewDataBinding sizes its array of per-field listeners from it. A count
     * smaller than the number of fields the subclass registers therefore fails with an index error
     * on registration.
     */
    protected PropertyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout,
            AppCompatEditText titleInput,
            ConstraintLayout rootLayout,
            InputText inputText,
            AppCompatTextView labelText,
            LinearLayout sectionLayout,
            AppCompatTextView headerText,
            Spinner firstSpinner,
            LinearLayout spinnerLayout,
            Spinner secondSpinner,
            AppCompatTextView hintText,
            LinearLayout footerLayout,
            LinearLayout optionLayout,
            RadioButton firstRadio,
            RadioGroup firstRadioGroup,
            AppCompatTextView firstStatusText,
            RadioButton secondRadio,
            View dividerView,
            ConstraintLayout innerConstraintLayout,
            RadioButton thirdRadio,
            RadioGroup secondRadioGroup,
            AppCompatTextView secondStatusText,
            RadioButton fourthRadio,
            LinearLayout detailLayout,
            AppCompatTextView detailText,
            EditText primaryEditText,
            EditText secondaryEditText,
            RadioButton fifthRadio,
            RadioButton sixthRadio,
            RadioGroup thirdRadioGroup,
            CustomTextInputLayout firstInputLayout,
            CustomTextInputLayout secondInputLayout,
            ViewFlipper viewFlipper,
            AppCompatEditText firstAppEditText,
            AppCompatEditText secondAppEditText,
            FrameLayout frameContainer,
            FlowLayout firstFlowLayout,
            FlowLayout secondFlowLayout,
            FlowLayout thirdFlowLayout,
            View separatorView,
            Guideline firstGuideline,
            Guideline secondGuideline,
            Guideline thirdGuideline,
            ImageButton closeButton,
            LinearLayout actionLayout,
            LinearLayout extraLayout,
            LinearLayout bottomLayout,
            ConstraintLayout bottomConstraintLayout,
            AppCompatTextView captionText,
            AppCompatTextView subtitleText,
            AppCompatTextView counterText,
            RelativeLayout relativeContainer,
            LinearLayout phoneLayout,
            PhoneEditText phoneEditText,
            ConstraintLayout phoneConstraintLayout,
            LinearLayout suffixLayout,
            EditText suffixEditText,
            AppCompatTextView suffixText,
            PhoneEditText secondPhoneEditText,
            LinearLayout trailingLayout,
            ConstraintLayout trailingConstraintLayout,
            InputText trailingInputText,
            AppCompatTextView trailingText,
            ProgressBar progressBar,
            AppCompatTextView progressLabel,
            ConstraintLayout loadingConstraintLayout,
            ConstraintLayout emptyConstraintLayout,
            ConstraintLayout errorConstraintLayout,
            AppCompatTextView errorText,
            ConstraintLayout summaryConstraintLayout,
            RadioGroup summaryRadioGroup,
            AppCompatTextView summaryText,
            RelativeLayout summaryRelativeLayout,
            View firstDividerView,
            View secondDividerView,
            View thirdDividerView,
            RecyclerView recyclerView,
            LinearLayout listLayout,
            AppCompatTextView listText,
            RadioButton seventhRadio,
            RadioButton eighthRadio,
            ScrollView scrollView,
            AppCompatTextView scrollText,
            AppCompatSpinner appSpinner,
            Spinner fourthSpinner,
            Spinner fifthSpinner,
            AppCompatTextView pickerText,
            EditText firstNoteEditText,
            EditText secondNoteEditText,
            RadioButton ninthRadio,
            RadioButton tenthRadio,
            RadioGroup fourthRadioGroup,
            CustomTextInputLayout firstCustomInputLayout,
            CustomTextInputLayout secondCustomInputLayout,
            ViewFlipper dataFlipper,
            Toolbar toolbar,
            AppCompatTextView firstTitleText,
            AppCompatTextView secondTitleText,
            AppCompatTextView thirdTitleText,
            AppCompatTextView fourthTitleText,
            IncludedLayoutBinding includedBinding,
            RadioButton eleventhRadio,
            RadioGroup fifthRadioGroup,
            AppCompatTextView footerText,
            RelativeLayout footerRelativeLayout,
            RadioButton twelfthRadio,
            RadioButton thirteenthRadio) {
        // Java requires the superclass constructor to run first. It also sets up the root and the
        // observer storage that the binding machinery relies on before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleInput = titleInput;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.labelText = labelText;
        this.sectionLayout = sectionLayout;
        this.headerText = headerText;
        this.firstSpinner = firstSpinner;
        this.spinnerLayout = spinnerLayout;
        this.secondSpinner = secondSpinner;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
        this.optionLayout = optionLayout;
        this.firstRadio = firstRadio;
        this.firstRadioGroup = firstRadioGroup;
        this.firstStatusText = firstStatusText;
        this.secondRadio = secondRadio;
        this.dividerView = dividerView;
        this.innerConstraintLayout = innerConstraintLayout;
        this.thirdRadio = thirdRadio;
        this.secondRadioGroup = secondRadioGroup;
        this.secondStatusText = secondStatusText;
        this.fourthRadio = fourthRadio;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.primaryEditText = primaryEditText;
        this.secondaryEditText = secondaryEditText;
        this.fifthRadio = fifthRadio;
        this.sixthRadio = sixthRadio;
        this.thirdRadioGroup = thirdRadioGroup;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.viewFlipper = viewFlipper;
        this.firstAppEditText = firstAppEditText;
        this.secondAppEditText = secondAppEditText;
        this.frameContainer = frameContainer;
        this.firstFlowLayout = firstFlowLayout;
        this.secondFlowLayout = secondFlowLayout;
        this.thirdFlowLayout = thirdFlowLayout;
        this.separatorView = separatorView;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.closeButton = closeButton;
        this.actionLayout = actionLayout;
        this.extraLayout = extraLayout;
        this.bottomLayout = bottomLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.relativeContainer = relativeContainer;
        this.phoneLayout = phoneLayout;
        this.phoneEditText = phoneEditText;
        this.phoneConstraintLayout = phoneConstraintLayout;
        this.suffixLayout = suffixLayout;
        this.suffixEditText = suffixEditText;
        this.suffixText = suffixText;
        this.secondPhoneEditText = secondPhoneEditText;
        this.trailingLayout = trailingLayout;
        this.trailingConstraintLayout = trailingConstraintLayout;
        this.trailingInputText = trailingInputText;
        this.trailingText = trailingText;
        this.progressBar = progressBar;
        this.progressLabel = progressLabel;
        this.loadingConstraintLayout = loadingConstraintLayout;
        this.emptyConstraintLayout = emptyConstraintLayout;
        this.errorConstraintLayout = errorConstraintLayout;
        this.errorText = errorText;
        this.summaryConstraintLayout = summaryConstraintLayout;
        this.summaryRadioGroup = summaryRadioGroup;
        this.summaryText = summaryText;
        this.summaryRelativeLayout = summaryRelativeLayout;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.listText = listText;
        this.seventhRadio = seventhRadio;
        this.eighthRadio = eighthRadio;
        this.scrollView = scrollView;
        this.scrollText = scrollText;
        this.appSpinner = appSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.pickerText = pickerText;
        this.firstNoteEditText = firstNoteEditText;
        this.secondNoteEditText = secondNoteEditText;
        this.ninthRadio = ninthRadio;
        this.tenthRadio = tenthRadio;
        this.fourthRadioGroup = fourthRadioGroup;
        this.firstCustomInputLayout = firstCustomInputLayout;
        this.secondCustomInputLayout = secondCustomInputLayout;
        this.dataFlipper = dataFlipper;
        this.toolbar = toolbar;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.fourthTitleText = fourthTitleText;
        this.includedBinding = includedBinding;
        // Registers the included binding as contained in this one. ViewDataBinding then carries
        // work such as executing pending bindings and the lifecycle owner set on this binding down
        // to it. The call reads the field, so it has to stay after the assignment above; moved
        // earlier, it would run before includedBinding holds the argument.
        setContainedBinding(this.includedBinding);
        this.eleventhRadio = eleventhRadio;
        this.fifthRadioGroup = fifthRadioGroup;
        this.footerText = footerText;
        this.footerRelativeLayout = footerRelativeLayout;
        this.twelfthRadio = twelfthRadio;
        this.thirteenthRadio = thirteenthRadio;
    }
}
