/*
 * Binds the add-property form layout and styles its views from resources rather than from
 * variables. The constructor maps 107 view slots, including a nested progress-bar-with-message
 * binding, and passes them to PropertyFormBinding in a fixed order. invalidateAll marks a
 * full-rebind bit. The next executeBindings then sets spinner backgrounds, radio-button checks,
 * text gravity and phone-field styling from the right-to-left and show-phone-number boolean
 * resources. The included binding shares this binding's invalidation, pending-binding check,
 * lifecycle owner and execution pass. Its change notifications set their own dirty bit.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.BR;
import app.R;

import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.talrinia.common.ui.InputText;
import com.talrinia.common.util.StringUtils;
import com.nex3z.flowlayout.FlowLayout;

public class AddPropertyBinding extends PropertyFormBinding {

    /**
     * Describes which slots are filled by inflated include layouts rather than by plain views;
     * mapBindings reads it together with sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so views without a binding tag can
     * still be found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 107 slots: indices 0 to 16 are the tagged views and the include, and indices 17 to 106
        // are the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(107);
        // The include sits inside the view at slot 8 and is inflated from
        // view_progressbar_with_message; its binding object, not its view, lands in slot 16, which
        // is why the constructor casts slot 16 to ViewProgressbarWithMessageBinding.
        sIncludes.setIncludes(8, 
            new String[] {"view_progressbar_with_message"},
            new int[] {16},
            new int[] {R.layout.view_progressbar_with_message});
        // Each slot number here must match the cast the constructor applies to that slot; a view
        // of the wrong type would make the cast throw ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.ib_back, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.progress_bar_title, 20);
        sViewsWithIds.put(R.id.scrollview, 21);
        sViewsWithIds.put(R.id.parent_layout, 22);
        sViewsWithIds.put(R.id.purpose_constraint, 23);
        sViewsWithIds.put(R.id.buy_rent_rg, 24);
        sViewsWithIds.put(R.id.buy_rb, 25);
        sViewsWithIds.put(R.id.rent_rb, 26);
        sViewsWithIds.put(R.id.wanted_rb, 27);
        sViewsWithIds.put(R.id.wanted_purpose_view, 28);
        sViewsWithIds.put(R.id.wanted_purpose_tv, 29);
        sViewsWithIds.put(R.id.wanted_buy_rent_rg, 30);
        sViewsWithIds.put(R.id.wanted_buy_rb, 31);
        sViewsWithIds.put(R.id.wanted_rent_rb, 32);
        sViewsWithIds.put(R.id.random_view, 33);
        sViewsWithIds.put(R.id.property_type_constraint, 34);
        sViewsWithIds.put(R.id.property_type_title_tv, 35);
        sViewsWithIds.put(R.id.property_type_rg, 36);
        sViewsWithIds.put(R.id.residential_rb, 37);
        sViewsWithIds.put(R.id.commercial_rb, 38);
        sViewsWithIds.put(R.id.recycler_property_type, 39);
        sViewsWithIds.put(R.id.recycler_hover_view, 40);
        sViewsWithIds.put(R.id.condition_constraint, 41);
        sViewsWithIds.put(R.id.condition_title_tv, 42);
        sViewsWithIds.put(R.id.condition_rg, 43);
        sViewsWithIds.put(R.id.condition_new_rb, 44);
        sViewsWithIds.put(R.id.condition_used_rb, 45);
        sViewsWithIds.put(R.id.location_constraint, 46);
        sViewsWithIds.put(R.id.location_title_tv, 47);
        sViewsWithIds.put(R.id.change_city_tv, 48);
        sViewsWithIds.put(R.id.linear_location, 49);
        sViewsWithIds.put(R.id.flow_layout, 50);
        sViewsWithIds.put(R.id.add_loc_et, 51);
        sViewsWithIds.put(R.id.ll_neighbourhood, 52);
        sViewsWithIds.put(R.id.fl_neighbourhood, 53);
        sViewsWithIds.put(R.id.et_neighbourhood, 54);
        sViewsWithIds.put(R.id.mark_location_linear, 55);
        sViewsWithIds.put(R.id.location_match_tv, 56);
        sViewsWithIds.put(R.id.tap_here_tv, 57);
        sViewsWithIds.put(R.id.location_marked_tv, 58);
        sViewsWithIds.put(R.id.rent_frequency_constraint, 59);
        sViewsWithIds.put(R.id.rent_frequency_title_tv, 60);
        sViewsWithIds.put(R.id.property_detail_constraint, 61);
        sViewsWithIds.put(R.id.property_detail_title_tv, 62);
        sViewsWithIds.put(R.id.title_rg, 63);
        sViewsWithIds.put(R.id.title_view_flipper, 64);
        sViewsWithIds.put(R.id.title_text_input_lang_1, 65);
        sViewsWithIds.put(R.id.title_et_lang_1, 66);
        sViewsWithIds.put(R.id.title_text_input_lang_2, 67);
        sViewsWithIds.put(R.id.title_et_lang_2, 68);
        sViewsWithIds.put(R.id.description_rg, 69);
        sViewsWithIds.put(R.id.description_view_flipper, 70);
        sViewsWithIds.put(R.id.description_text_input_lang_1, 71);
        sViewsWithIds.put(R.id.description_et_lang_1, 72);
        sViewsWithIds.put(R.id.description_text_input_lang_2, 73);
        sViewsWithIds.put(R.id.description_et_lang_2, 74);
        sViewsWithIds.put(R.id.price_area_constraint, 75);
        sViewsWithIds.put(R.id.price_constraint, 76);
        sViewsWithIds.put(R.id.price_title_tv, 77);
        sViewsWithIds.put(R.id.price_et, 78);
        sViewsWithIds.put(R.id.guideline7, 79);
        sViewsWithIds.put(R.id.area_title_tv, 80);
        sViewsWithIds.put(R.id.area_et, 81);
        sViewsWithIds.put(R.id.guideline8, 82);
        sViewsWithIds.put(R.id.beds_baths_constraint, 83);
        sViewsWithIds.put(R.id.bed_constraint, 84);
        sViewsWithIds.put(R.id.bed_title_tv, 85);
        sViewsWithIds.put(R.id.bath_constraint, 86);
        sViewsWithIds.put(R.id.bath_title_tv, 87);
        sViewsWithIds.put(R.id.permit_constraint, 88);
        sViewsWithIds.put(R.id.permit_title_tv, 89);
        sViewsWithIds.put(R.id.contact_constraint, 90);
        sViewsWithIds.put(R.id.contact_title_tv, 91);
        sViewsWithIds.put(R.id.add_images_features_constraint, 92);
        sViewsWithIds.put(R.id.prop_features_constraint, 93);
        sViewsWithIds.put(R.id.prop_feature_title_tv, 94);
        sViewsWithIds.put(R.id.ll_feature_main, 95);
        sViewsWithIds.put(R.id.fl_features, 96);
        sViewsWithIds.put(R.id.tv_add_more_features, 97);
        sViewsWithIds.put(R.id.prop_images_constraint, 98);
        sViewsWithIds.put(R.id.fl_add_images, 99);
        sViewsWithIds.put(R.id.complete_view, 100);
        sViewsWithIds.put(R.id.random_view3, 101);
        sViewsWithIds.put(R.id.fragment_hover_view, 102);
        sViewsWithIds.put(R.id.bottom_constraint, 103);
        sViewsWithIds.put(R.id.upload_later_tv, 104);
        sViewsWithIds.put(R.id.upload_now_tv, 105);
        sViewsWithIds.put(R.id.guideline4, 106);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows this to the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public AddPropertyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills an array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes,
                sViewsWithIds));
    }

    private AddPropertyBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must follow the superclass constructor's parameter list exactly,
        // because the slots are positional. The 1 is the local field count: field 0 is the
        // included progress binding, whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1, (LinearLayout) bindings[92], (AppCompatEditText) bindings[51],
                (ConstraintLayout) bindings[8],
                (InputText) bindings[81], (AppCompatTextView) bindings[80], (LinearLayout) bindings[86],
                (AppCompatTextView) bindings[87],
                (Spinner) bindings[11], (LinearLayout) bindings[84], (Spinner) bindings[10],
                (AppCompatTextView) bindings[85],
                (LinearLayout) bindings[83], (LinearLayout) bindings[103], (RadioButton) bindings[25],
                (RadioGroup) bindings[24],
                (AppCompatTextView) bindings[48], (RadioButton) bindings[38], (View) bindings[100],
                (ConstraintLayout) bindings[41],
                (RadioButton) bindings[44], (RadioGroup) bindings[43], (AppCompatTextView) bindings[42],
                (RadioButton) bindings[45],
                (LinearLayout) bindings[90], (AppCompatTextView) bindings[91], (EditText) bindings[72],
                (EditText) bindings[74],
                (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioGroup) bindings[69],
                (CustomTextInputLayout) bindings[71],
                (CustomTextInputLayout) bindings[73], (ViewFlipper) bindings[70], (AppCompatEditText) bindings[13],
                (AppCompatEditText) bindings[54], (FrameLayout) bindings[99], (FlowLayout) bindings[96],
                (FlowLayout) bindings[53],
                (FlowLayout) bindings[50], (View) bindings[102], (Guideline) bindings[106],
                (Guideline) bindings[79], (Guideline) bindings[82],
                (ImageButton) bindings[18], (LinearLayout) bindings[49], (LinearLayout) bindings[95],
                (LinearLayout) bindings[52],
                (ConstraintLayout) bindings[46], (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[56],
                (AppCompatTextView) bindings[47], (RelativeLayout) bindings[0], (LinearLayout) bindings[55],
                (PhoneEditText) bindings[14],
                (ConstraintLayout) bindings[22], (LinearLayout) bindings[88], (EditText) bindings[12],
                (AppCompatTextView) bindings[89],
                (PhoneEditText) bindings[15], (LinearLayout) bindings[75], (ConstraintLayout) bindings[76],
                (InputText) bindings[78],
                (AppCompatTextView) bindings[77], (ProgressBar) bindings[20], (AppCompatTextView) bindings[94],
                (ConstraintLayout) bindings[93],
                (ConstraintLayout) bindings[98], (ConstraintLayout) bindings[61], (AppCompatTextView) bindings[62],
                (ConstraintLayout) bindings[34], (RadioGroup) bindings[36], (AppCompatTextView) bindings[35],
                (RelativeLayout) bindings[23],
                (View) bindings[33], (View) bindings[101], (View) bindings[40], (RecyclerView) bindings[39],
                (LinearLayout) bindings[59],
                (AppCompatTextView) bindings[60], (RadioButton) bindings[26], (RadioButton) bindings[37],
                (ScrollView) bindings[21],
                (AppCompatTextView) bindings[1], (AppCompatSpinner) bindings[9], (Spinner) bindings[7],
                (Spinner) bindings[2],
                (AppCompatTextView) bindings[57], (EditText) bindings[66], (EditText) bindings[68],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioGroup) bindings[63], (CustomTextInputLayout) bindings[65],
                (CustomTextInputLayout) bindings[67], (ViewFlipper) bindings[64], (Toolbar) bindings[17],
                (AppCompatTextView) bindings[97],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[104],
                (AppCompatTextView) bindings[105],
                (ViewProgressbarWithMessageBinding) bindings[16],
                (RadioButton) bindings[31], (RadioGroup) bindings[30], (AppCompatTextView) bindings[29],
                (RelativeLayout) bindings[28],
                (RadioButton) bindings[27], (RadioButton) bindings[32]
        );
        // Clears the binding tags that mapBindings used to find the tagged views, so the tags do
        // not remain on the views after mapping.
        this.progressContainer.setTag(null);
        this.bathSpinner.setTag(null);
        this.bedSpinner.setTag(null);
        this.descriptionLang1Rb.setTag(null);
        this.descriptionLang2Rb.setTag(null);
        this.emailEt.setTag(null);
        this.mainLayout.setTag(null);
        this.mobilePhoneEt.setTag(null);
        this.publicationFormat.setTag(null);
        this.purchaseFormPhoneNumber.setTag(null);
        this.selectLocationHeader.setTag(null);
        this.appSpinner.setTag(null);
        this.standardSpinner.setTag(null);
        this.propertySpinner.setTag(null);
        this.titleLang1Rb.setTag(null);
        this.titleLang2Rb.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full binding pass; without it, none of the resource-driven styling
        // would ever be applied.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single full-rebind bit 0x2, invalidates the included
     * binding as well, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewProgressbarWithMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is still set, including bit 0x1 from the include's
     * notifications, or if the included binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewProgressbarWithMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    /**
     * Passes the same owner down so the included binding observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProgressbarWithMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included progress binding, is tracked; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViewProgressbarWithMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-object notification BR._all by setting bit 0x1. executeBindings
     * acts only on 0x2, so this bit just keeps hasPendingBindings true until the next pass clears
     * it.
     */
    private boolean onChangeViewModel(ViewProgressbarWithMessageBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change marked while
     * views are being updated lands in mDirtyFlags for the following pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x2 triggers work here, and only invalidateAll sets it, so the
        // styling below runs once per invalidateAll call.
        long rebindAll = dirtyFlags & 0x2L;
        if (rebindAll != 0) {
            // Each flag is looked up through that view's own resources, so the values follow the
            // configuration those resources were loaded with.
            boolean standardSpinnerRtl = this.standardSpinner.getResources().getBoolean(R.bool.is_right_to_left);
            boolean propertySpinnerRtl = this.propertySpinner.getResources().getBoolean(R.bool.is_right_to_left);
            boolean descriptionLang2RbRtl = this.descriptionLang2Rb.getResources().getBoolean(R.bool.is_right_to_left);
            boolean bedSpinnerRtl = this.bedSpinner.getResources().getBoolean(R.bool.is_right_to_left);
            boolean descriptionLang1RbRtl = this.descriptionLang1Rb.getResources().getBoolean(R.bool.is_right_to_left);
            boolean titleLang2RbRtl = this.titleLang2Rb.getResources().getBoolean(R.bool.is_right_to_left);
            boolean titleLang1RbRtl = this.titleLang1Rb.getResources().getBoolean(R.bool.is_right_to_left);
            boolean publicationFormatRtl = this.publicationFormat.getResources().getBoolean(R.bool.is_right_to_left);
            boolean emailEtRtl = this.emailEt.getResources().getBoolean(R.bool.is_right_to_left);
            boolean bathSpinnerRtl = this.bathSpinner.getResources().getBoolean(R.bool.is_right_to_left);
            boolean appSpinnerRtl = this.appSpinner.getResources().getBoolean(R.bool.is_right_to_left);
            boolean showPhoneNumberField = this.purchaseFormPhoneNumber.getResources().getBoolean(R.bool.is_show_phone_number_field);
            // these flags are only recorded in the local copy; the bindings below read the resources again
            if (rebindAll != 0) {
                // Each view gets a pair of bits, one for true and one for false. For example, a
                // right-to-left standard spinner adds 0x8000 and a left-to-right one adds 0x4000.
                dirtyFlags |= standardSpinnerRtl ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= propertySpinnerRtl ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= descriptionLang2RbRtl ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= bedSpinnerRtl ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= descriptionLang1RbRtl ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= titleLang2RbRtl ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= titleLang1RbRtl ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= publicationFormatRtl ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= emailEtRtl ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= bathSpinnerRtl ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= appSpinnerRtl ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= showPhoneNumberField ? 0x20L : 0x10L;
            }
        }
        // Applies the resource-driven styling. In a right-to-left configuration the bed, bath and
        // property spinners get spinner_bg_rtl_add_property, the second-language radio buttons are
        // checked and the email field is right-aligned. In a left-to-right configuration the
        // first-language buttons are checked instead.
        if ((dirtyFlags & 0x2L) != 0) {
            Context bathContext;
            int bathBackground;
            if (this.bathSpinner.getResources().getBoolean(R.bool.is_right_to_left)) {
                bathContext = this.bathSpinner.getContext();
                bathBackground = R.drawable.spinner_bg_rtl_add_property;
            } else {
                bathContext = this.bathSpinner.getContext();
                bathBackground = R.drawable.spinner_bg_ltr_add_property;
            }
            // The drawable is resolved through AppCompatResources with the spinner's own context,
            // so theme attributes inside the drawable resolve against that view.
            ViewBindingAdapter.setBackground(this.bathSpinner, AppCompatResources.getDrawable(bathContext, bathBackground));
            Context bedContext;
            int bedBackground;
            if (this.bedSpinner.getResources().getBoolean(R.bool.is_right_to_left)) {
                bedContext = this.bedSpinner.getContext();
                bedBackground = R.drawable.spinner_bg_rtl_add_property;
            } else {
                bedContext = this.bedSpinner.getContext();
                bedBackground = R.drawable.spinner_bg_ltr_add_property;
            }
            ViewBindingAdapter.setBackground(this.bedSpinner, AppCompatResources.getDrawable(bedContext, bedBackground));
            // Exactly one of the two description buttons is checked, because the two calls use the
            // same flag negated and not negated.
            CompoundButtonBindingAdapter.setChecked(this.descriptionLang1Rb, !this.descriptionLang1Rb.getResources().getBoolean(R.bool.is_right_to_left));
            CompoundButtonBindingAdapter.setChecked(this.descriptionLang2Rb, this.descriptionLang2Rb.getResources().getBoolean(R.bool.is_right_to_left));
            // Uses absolute Gravity.RIGHT and Gravity.LEFT rather than start and end, so alignment
            // follows only the resource flag and not the view's layout direction.
            this.emailEt.setGravity(this.emailEt.getResources().getBoolean(R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            // getColorFromResource resolves the color for this view, and the converter wraps it as
            // a drawable so it can serve as the background.
            this.mobilePhoneEt.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.mobilePhoneEt, R.color.transparent)));
            // getDimension returns the resource already converted to pixels as a float.
            this.mobilePhoneEt.setPaddingBottom(this.mobilePhoneEt.getResources().getDimension(R.dimen._5sdp));
            this.mobilePhoneEt.setTextColor(getColorFromResource(this.mobilePhoneEt, R.color.black));
            this.mobilePhoneEt.setTextSize(this.mobilePhoneEt.getResources().getDimension(R.dimen.empg_text_size_normal));
            // Same rule as the email field: right-aligned only when the right-to-left flag is
            // true.
            this.publicationFormat.setGravity(!this.publicationFormat.getResources().getBoolean(R.bool.is_right_to_left) ? Gravity.LEFT : Gravity.RIGHT);
            // GONE removes the second phone field from layout entirely, so the form collapses the
            // space it would take when the flag is false.
            this.purchaseFormPhoneNumber.setVisibility(this.purchaseFormPhoneNumber.getResources().getBoolean(R.bool.is_show_phone_number_field) ? View.VISIBLE : View.GONE);
            this.purchaseFormPhoneNumber.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.purchaseFormPhoneNumber, R.color.transparent)));
            this.purchaseFormPhoneNumber.setPaddingBottom(this.purchaseFormPhoneNumber.getResources().getDimension(R.dimen._5sdp));
            this.purchaseFormPhoneNumber.setTextColor(getColorFromResource(this.purchaseFormPhoneNumber, R.color.black));
            this.purchaseFormPhoneNumber.setTextSize(this.purchaseFormPhoneNumber.getResources().getDimension(R.dimen.empg_text_size_normal));
            StringUtils.setSpannableString(this.selectLocationHeader, null, null, 0, false, null, 1.5F, false, null, null, 0, 0);
            Context appSpinnerContext;
            int appSpinnerBackground;
            if (this.appSpinner.getResources().getBoolean(R.bool.is_right_to_left)) {
                appSpinnerContext = this.appSpinner.getContext();
                appSpinnerBackground = R.drawable.spinner_bg_rtl;
            } else {
                appSpinnerContext = this.appSpinner.getContext();
                appSpinnerBackground = R.drawable.spinner_bg_ltr;
            }
            // The app and standard spinners use the plain spinner_bg_rtl and spinner_bg_ltr
            // drawables, unlike the add-property variants on the other spinners.
            ViewBindingAdapter.setBackground(this.appSpinner, AppCompatResources.getDrawable(appSpinnerContext, appSpinnerBackground));
            Context standardSpinnerContext;
            int standardSpinnerBackground;
            if (this.standardSpinner.getResources().getBoolean(R.bool.is_right_to_left)) {
                standardSpinnerContext = this.standardSpinner.getContext();
                standardSpinnerBackground = R.drawable.spinner_bg_rtl;
            } else {
                standardSpinnerContext = this.standardSpinner.getContext();
                standardSpinnerBackground = R.drawable.spinner_bg_ltr;
            }
            ViewBindingAdapter.setBackground(this.standardSpinner, AppCompatResources.getDrawable(standardSpinnerContext, standardSpinnerBackground));
            Context propertySpinnerContext;
            int propertySpinnerBackground;
            if (this.propertySpinner.getResources().getBoolean(R.bool.is_right_to_left)) {
                propertySpinnerContext = this.propertySpinner.getContext();
                propertySpinnerBackground = R.drawable.spinner_bg_rtl_add_property;
            } else {
                propertySpinnerContext = this.propertySpinner.getContext();
                propertySpinnerBackground = R.drawable.spinner_bg_ltr_add_property;
            }
            ViewBindingAdapter.setBackground(this.propertySpinner, AppCompatResources.getDrawable(propertySpinnerContext, propertySpinnerBackground));
            // Mirrors the description buttons: the first-language title button is checked only in
            // left-to-right, and the second only in right-to-left.
            CompoundButtonBindingAdapter.setChecked(this.titleLang1Rb, !this.titleLang1Rb.getResources().getBoolean(R.bool.is_right_to_left));
            CompoundButtonBindingAdapter.setChecked(this.titleLang2Rb, this.titleLang2Rb.getResources().getBoolean(R.bool.is_right_to_left));
        }
        // Runs the included progress binding's pending work after this binding's own, on every
        // pass, even when no dirty bit was set here.
        executeBindingsOn(viewProgressbarWithMessage);
    }
}
