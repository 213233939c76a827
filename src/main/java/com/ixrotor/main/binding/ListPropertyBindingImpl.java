/*
 * Binds a ListYourInfoModel and a LanguageEnum to a property-listing form: name, phone, email,
 * city and sub-location fields with error messages, buy and rent radio buttons, and an included
 * toolbar and property-type tab layout. Setters and model change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the model getters whose bits are set, and pushes the values into the views. Three text listeners
 * carry the user's typing back into the model, so name, phone and email bind both ways. The
 * constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.ui.CustomTextInputLayout;

public class ListPropertyBindingImpl extends ListYourPropertyBinding {

    /**
     * Describes the included layouts: slot 0 includes the toolbar layout, bound at slot 19, and
     * slot 11 includes the property-type tab layout, bound at slot 20.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to fixed slots (18 and 21 to 33), so
     * mapBindings can place them in the array passed to the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the total number of binding slots; it must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {19}, new int[] {R.layout.toolbar_layout});
        sIncludes.setIncludes(11, new String[] {"filter_property_types"}, new int[] {20}, new int[] {com.talrinia.browselisting.R.layout.filter_property_types});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 18);
        sViewsWithIds.put(R.id.register_parent, 21);
        sViewsWithIds.put(R.id.list_your_property, 22);
        sViewsWithIds.put(R.id.et_list_info_title, 23);
        sViewsWithIds.put(R.id.property_info_content, 24);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.email_textinput, 25);
        sViewsWithIds.put(R.id.role_constraint, 26);
        sViewsWithIds.put(R.id.recycler_roles, 27);
        sViewsWithIds.put(R.id.purpose_view, 28);
        sViewsWithIds.put(R.id.buy_rent_rg, 29);
        sViewsWithIds.put(R.id.property_type_view, 30);
        sViewsWithIds.put(R.id.recycler_property_type, 31);
        sViewsWithIds.put(R.id.location_view, 32);
        sViewsWithIds.put(R.id.create_acc_btn, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when emailEt's text changes. It reads the current text and writes it into the model
        // with setEmail. mModel is copied into a local once, so the null check and the call see
        // the same reference. With no model set, the edit is dropped and only the view holds it.
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ListYourInfoModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the model notifies field id 55 for this write, onChangeModel sets 0x100 and
                // the next pass sets the same text back. The library's setText skips unchanged
                // text, so this does not loop.
                model.setEmail(((callbackArg_0)));
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as the email listener, for nameEt and setName. The matching
        // notification id is 140, which maps to bit 0x20.
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ListYourInfoModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((callbackArg_0)));
            }
        }
    };
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path for phoneEt and setPhoneNumber. The matching notification id is 164,
        // which maps to bit 0x80.
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.get()
            //         is model.phoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ListYourInfoModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPhoneNumber(((callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array: views tagged in the layout,
     * the ids in sViewsWithIds and the included bindings. The private constructor then casts each
     * slot to its view type.
     */
    public ListPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local field ids this binding registers: model 0,
        // toolbar 1, tab layout 2. These are the cases handled in onFieldChange. Each slot index
        // must match the layout's order, or the casts fail with ClassCastException.
        super(bindingComponent, root, 3
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[29]
                , (Button) bindings[33]
                , (AppCompatEditText) bindings[6]
                , (CustomTextInputLayout) bindings[25]
                , (TextView) bindings[23]
                , (ConstraintLayout) bindings[22]
                , (View) bindings[18]
                , (AppCompatEditText) bindings[15]
                , (CustomTextInputLayout) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[32]
                , (AppCompatEditText) bindings[3]
                , (CustomTextInputLayout) bindings[2]
                , (AppCompatEditText) bindings[5]
                , (CustomTextInputLayout) bindings[4]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[11]
                , (BasePropertyTypeTabsBinding) bindings[20]
                , (TextView) bindings[12]
                , (View) bindings[30]
                , (TextView) bindings[8]
                , (View) bindings[28]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[27]
                , (CoordinatorLayout) bindings[21]
                , (RadioButton) bindings[10]
                , (ConstraintLayout) bindings[26]
                , (TextView) bindings[7]
                , (AppCompatEditText) bindings[17]
                , (CustomTextInputLayout) bindings[16]
                , (AbstractToolbarBinding) bindings[19]
                , (TextView) bindings[1]
                );
        // Clears the tags that marked bound views for mapBindings, now that the array has been
        // read, so the views carry no stale tag values.
        this.buyRb.setTag(null);
        this.emailEt.setTag(null);
        this.locationEt.setTag(null);
        this.locationTextinput.setTag(null);
        this.locationTitleTv.setTag(null);
        // The root ConstraintLayout is held only here, because no other field in the parent class
        // covers slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.nameTextinput.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneTextinput.setTag(null);
        this.propertyTypeConstraint.setTag(null);
        this.propertyTypeTitleTv.setTag(null);
        this.purposeTitleTv.setTag(null);
        this.rentRb.setTag(null);
        this.rolesTitleTv.setTag(null);
        this.subLocationEt.setTag(null);
        this.subLocationTextinput.setTag(null);
        this.userDetailTv.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass. This replaces the initial all-ones flag value with the
        // single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not OR-ed, to 0x20000. Every per-view mask in executeBindings
        // includes 0x20000, so this one bit refreshes every view and also installs the text
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately. Otherwise their views would not be rebound.
        toolbar.invalidateAll();
        propertyTypeRgView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has set bits or when either included binding has work
        // pending. Only the own flag check needs the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (propertyTypeRgView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids to setters: 137 is model and 109 is languageEnum. Any other id returns
        // false, so callers can tell this layout has no such variable. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        // 137: model
        if (137 == variableId) {
            setModel((ListYourInfoModel) variable);
        }
        // 109: languageEnum
        else if (109 == variableId) {
            setLanguageEnum((LanguageEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ListYourInfoModel Model) {
        // Registers a change observer on the new model under local id 0 and drops the one on the
        // previous model. Field notifications therefore arrive at onFieldChange case 0. A null
        // model leaves nothing registered.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-derived mask, so replacing the model re-reads all of
            // its fields on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setLanguageEnum(@Nullable LanguageEnum LanguageEnum) {
        // The language is stored without an observer, so changing it inside the same enum instance
        // is not seen. Its bit 0x8 only affects the city and sub-location titles, through masks
        // 0x24009 and 0x30009.
        this.mLanguageEnum = LanguageEnum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        propertyTypeRgView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 for the model, 1 for the toolbar, 2 for
        // the tab layout. Returning false for any other id tells the library no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ListYourInfoModel) object, fieldId);
            case 1 :
                return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
            case 2 :
                return onChangePropertyTypeRgView((BasePropertyTypeTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the model reported all properties at once, so it sets 0x1, which forces
     * every model read. Each known property id sets one bit from the flag table. For example, name
     * (140) sets 0x20, which only hits mask 0x20021 and re-sets nameEt's text. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeModel(ListYourInfoModel Model, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nameErrorString
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phoneNumberErrorString
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // roleErrorString
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // purposeErrorString
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // purpose
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // propTypeErrorString
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // cityErrorString
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // city
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // locationErrorString
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // locationInfo
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (0) is counted. The bit marks this binding as pending. The
     * toolbar's own views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, using bit 0x4 for the property-type tab binding.
     */
    private boolean onChangePropertyTypeRgView(BasePropertyTypeTabsBinding PropertyTypeRgView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListYourInfoModel model = mModel;
        LanguageEnum languageEnum = mLanguageEnum;
        // During a full pass this reads the right-to-left resource for each edit field and records
        // the branch taken in high bits of the local copy only. Those bits lie above bit 17 and
        // are never stored back into mDirtyFlags.
        long invalidateAllFlags = dirtyFlags & 0x20000L;
        if (invalidateAllFlags != 0) {
            boolean subLocationEtRightToLeft = this.subLocationEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean locationEtRightToLeft = this.locationEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean phoneEtRightToLeft = this.phoneEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean emailEtRightToLeft = this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean nameEtRightToLeft = this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            if (invalidateAllFlags != 0) {
                dirtyFlags |= subLocationEtRightToLeft ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= locationEtRightToLeft ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= phoneEtRightToLeft ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= emailEtRightToLeft ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= nameEtRightToLeft ? 0x200000000L : 0x100000000L;
            }
        }
        // model != null && model.locationInfo() != null
        boolean modelLocationInfoAvailable = false;
        // Values stay at null or false unless their mask hits. A view is only written under the
        // same mask that loaded its value, so these defaults reach views only when the model is
        // null.
        boolean modelJavaLangObjectNull = false;
        boolean modelPurposeJavaLangObjectNull = false;
        java.lang.String modelErrorPhoneStr = null;
        java.lang.String modelErrorRoleStr = null;
        java.lang.String modelErrorLocationStr = null;
        java.lang.String modelErrorPurposeStr = null;
        java.lang.String modelPropTypeErrorStr = null;
        java.lang.String modelEmail = null;
        java.lang.String modelCityErrorStr = null;
        java.lang.String modelPurpose = null;
        java.lang.String modelName = null;
        java.lang.String modelPhoneNumber = null;
        java.lang.String modelNameErrorStr = null;

        // 0x3fff9 covers bits 0 and 3 to 17: any model, model field, language or full change.
        // Toolbar and tab bits alone skip all model reads.
        if ((dirtyFlags & 0x3fff9L) != 0) {
            // Each getter runs only when its mask hits. A mask is invalidate-all (0x20000), plus
            // the model bit (0x1), plus the field's own bit, here 0x40 for the phone error. With a
            // null model the value stays null, which clears the view's error.
            if ((dirtyFlags & 0x20041L) != 0 && model != null) {
                // read model.phoneNumberErrorString()
                modelErrorPhoneStr = model.getPhoneNumberErrorString();
            }
            if ((dirtyFlags & 0x20201L) != 0 && model != null) {
                // read model.roleErrorString()
                modelErrorRoleStr = model.getRoleErrorString();
            }
            if ((dirtyFlags & 0x28001L) != 0 && model != null) {
                // read model.locationErrorString()
                modelErrorLocationStr = model.getLocationErrorString();
            }
            if ((dirtyFlags & 0x20401L) != 0 && model != null) {
                // read model.purposeErrorString()
                modelErrorPurposeStr = model.getPurposeErrorString();
            }
            if ((dirtyFlags & 0x21001L) != 0 && model != null) {
                // read model.propTypeErrorString()
                modelPropTypeErrorStr = model.getPropTypeErrorString();
            }
            // 0x34009 covers city, locationInfo, language, model and full changes. Whether the
            // model is non-null decides which branch bits get set: 0x2000000 means read the city,
            // and 0x2000000000 means read locationInfo.
            if ((dirtyFlags & 0x34009L) != 0) {

                    // read (model) != (null)
                    modelJavaLangObjectNull = (model) != (null);
                // 0x24009 is the city-related set: city (0x4000), language, model and full.
                if((dirtyFlags & 0x24009L) != 0) {
                    if(modelJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x30009 is the locationInfo-related set: locationInfo (0x10000), language, model
                // and full.
                if((dirtyFlags & 0x30009L) != 0) {
                    if(modelJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20101L) != 0 && model != null) {
                // read model.email()
                modelEmail = model.getEmail();
            }
            if ((dirtyFlags & 0x22001L) != 0 && model != null) {
                // read model.cityErrorString()
                modelCityErrorStr = model.getCityErrorString();
            }
            // Purpose is read under 0x20801. A non-null purpose sets 0x800000 and 0x8000000, so
            // both slug comparisons below run. A null purpose sets the opposite branch bits, and
            // both radio buttons end up unchecked.
            long purposeDirtyFlags = dirtyFlags & 0x20801L;
            if (purposeDirtyFlags != 0) {

                if (model != null) {
                    // read model.purpose()
                    modelPurpose = model.getPurpose();
                }

                // read model.purpose() != null
                modelPurposeJavaLangObjectNull = (modelPurpose) != (null);
                if (purposeDirtyFlags != 0) {
                    if (modelPurposeJavaLangObjectNull) {
                            dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20021L) != 0 && model != null) {
                // read model.name()
                modelName = model.getName();
            }
            if ((dirtyFlags & 0x20081L) != 0 && model != null) {
                // read model.phoneNumber()
                modelPhoneNumber = model.getPhoneNumber();
            }
            if ((dirtyFlags & 0x20011L) != 0 && model != null) {
                // read model.nameErrorString()
                modelNameErrorStr = model.getNameErrorString();
            }
        }
        boolean modelPurposeToRent = false;
        // For example, if purpose equals PurposeEnum.to_rent's slug, modelPurposeToRent becomes
        // true and rentRb is checked below. buyRb stays unchecked unless the two slugs are equal.
        if ((dirtyFlags & 0x800000L) != 0) {
            java.lang.String rentSlug = PurposeEnum.to_rent.getSlug();
            if (modelPurpose != null) {
                // read model.purpose().equals(PurposeEnum.to_rent.getSlug())
                modelPurposeToRent = modelPurpose.equals(rentSlug);
            }
        }
        LocationInfo modelCity = null;
        boolean modelCityJavaLangObjectNull = false;
        // The city is read only when the model was non-null in a city-related pass. Despite its
        // name, the flag holds true when the city is non-null.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (model != null) {
                // read model.city()
                modelCity = model.getCity();
            }
            // read (model.city()) != (null)
            modelCityJavaLangObjectNull = (modelCity) != (null);
        }
        boolean modelPurposeForSale = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            java.lang.String saleSlug = PurposeEnum.for_sale.getSlug();
            if (modelPurpose != null) {
                // read model.purpose().equals(PurposeEnum.for_sale.getSlug())
                modelPurposeForSale = modelPurpose.equals(saleSlug);
            }
        }
        LocationInfo modelLocationInfo = null;
        boolean modelLocationInfoJavaLangObjectNull = false;
        // locationInfo is read the same way. Its flag is also true when the value is present.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (model != null) {
                // read model.locationInfo()
                modelLocationInfo = model.getLocationInfo();
            }
            // read (model.locationInfo()) != (null)
            modelLocationInfoJavaLangObjectNull = (modelLocationInfo) != (null);
        }
        long purposeCheckDirtyFlags = dirtyFlags & 0x20801L;
        if (purposeCheckDirtyFlags != 0) {
            // A null purpose forces both checks to false. The extra branch bits set below are not
            // read later in this method.
            if (!modelPurposeJavaLangObjectNull) {
                modelPurposeToRent = false;
            }
            if (!modelPurposeJavaLangObjectNull) {
                modelPurposeForSale = false;
            }
            if (purposeCheckDirtyFlags != 0) {
                dirtyFlags |= modelPurposeToRent ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                dirtyFlags |= modelPurposeForSale ? 0x80000000000L : 0x40000000000L;
            }
        }
        else {
            // No purpose bits are dirty, so the radio buttons are not written and these values are
            // never used.
            modelPurposeForSale = false;
            modelPurposeToRent = false;
        }
        // sub location is only shown once a city has been chosen
        int modelCityTitleVisibleSubLocationT = 0;
        // A null model counts as no city. The sub-location field is GONE when the city is absent
        // and VISIBLE when it is present. For example, setting a model whose city is null hits
        // 0x24001 and hides the field. A language-only change misses 0x24001, so the field's
        // visibility is left alone.
        if ((dirtyFlags & 0x24009L) != 0) {
            if (!modelJavaLangObjectNull) {
                modelCityJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                dirtyFlags |= modelCityJavaLangObjectNull ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x24009L) != 0) {
                dirtyFlags |= modelCityJavaLangObjectNull ? 0x200000000000L : 0x100000000000L;
            }
            modelCityTitleVisibleSubLocationT = (dirtyFlags & 0x24001L) != 0 && !modelCityJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        else {
            modelCityJavaLangObjectNull = false;
        }
        long locationInfoDirtyFlags = dirtyFlags & 0x30009L;
        // locationInfo counts as available only when both the model and its locationInfo are
        // non-null. Branch bit 0x200000 then asks for its title.
        if (locationInfoDirtyFlags != 0) {
            if (modelJavaLangObjectNull) {
                modelLocationInfoAvailable = modelLocationInfoJavaLangObjectNull;
            }
            if (locationInfoDirtyFlags != 0) {
                dirtyFlags |= modelLocationInfoAvailable ? 0x200000L : 0x100000L;
            }
        }
        long cityTitleDirtyFlags = dirtyFlags & 0x200000000000L;
        // When the city branch bit is set, the city is fetched again from the model. Otherwise the
        // value read above is reused.
        LocationInfo titleCity = cityTitleDirtyFlags != 0 && model != null ? model.getCity() : modelCity;
        long locationTitleDirtyFlags = dirtyFlags & 0x200000L;
        // locationInfo is re-read only when it was found present, so the title call below never
        // gets null from this path.
        if (locationTitleDirtyFlags != 0 && model != null) {
            modelLocationInfo = model.getLocationInfo();
        }
        java.lang.String modelLocationInfoTitle = null;
        java.lang.String modelCityCityTitle = null;
        // Runs if either title branch was taken. A null languageEnum passes a null language value
        // to getTitle and getCityTitle as is.
        if ((dirtyFlags & 0x200000200000L) != 0) {
            java.lang.String languageEnumValue = null;
            if (languageEnum != null) {
                // read languageEnum.getValue()
                languageEnumValue = languageEnum.getValue();
            }
            if (locationTitleDirtyFlags != 0 && modelLocationInfo != null) {
                // read model.locationInfo().getTitle(languageEnum.getValue())
                modelLocationInfoTitle = modelLocationInfo.getTitle(languageEnumValue);
            }
            if (cityTitleDirtyFlags != 0 && titleCity != null) {
                // read model.city().getCityTitle(languageEnum.getValue())
                modelCityCityTitle = titleCity.getCityTitle(languageEnumValue);
            }
        }
        long subLocationTextDirtyFlags = dirtyFlags & 0x30009L;
        // In a location-related pass with no locationInfo, the sub-location text is set to an
        // empty string so an old title is cleared. Outside such passes the value is null, but
        // setText is not called then.
        if (subLocationTextDirtyFlags != 0) {
            if (!modelLocationInfoAvailable) {
                modelLocationInfoTitle = "";
            }
        }
        else {
            modelLocationInfoTitle = null;
        }
        long locationTextDirtyFlags = dirtyFlags & 0x24009L;
        // Same rule for the city title: no city means empty text, so locationEt does not keep the
        // previous city.
        if (locationTextDirtyFlags != 0) {
            if (!modelCityJavaLangObjectNull) {
                modelCityCityTitle = "";
            }
        }
        else {
            modelCityCityTitle = null;
        }
        // Both buttons are set together under the purpose mask. Neither, one or both may be
        // checked, depending on how the purpose string compares with the two slugs.
        if ((dirtyFlags & 0x20801L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.buyRb, modelPurposeForSale);
            CompoundButtonBindingAdapter.setChecked(this.rentRb, modelPurposeToRent);
        }
        // This block runs only in a full pass. It sets bottom gravity, right or left, from the
        // is_right_to_left resource, and adds an asterisk end icon to name, phone, location and
        // sub-location. It also puts start icons on the section titles and installs the three text
        // watchers that drive the inverse listeners. Because this only happens on invalidate-all,
        // later passes leave these settings untouched.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.emailEt.setGravity(this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT |android.view.Gravity.BOTTOM : android.view.Gravity.LEFT |android.view.Gravity.BOTTOM);
            // The before and on-change callbacks are null, so only the after-change inverse
            // listener fires, which pushes the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.locationEt, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.locationEt.setGravity(this.locationEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT |android.view.Gravity.BOTTOM : android.view.Gravity.LEFT |android.view.Gravity.BOTTOM);
            TextViewBindingAdapter.setDrawableStart(this.locationTitleTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationTitleTv.getContext(), com.talrinia.networking.R.drawable.ic_location_24));
            TextViewBindingAdapter.setDrawableEnd(this.nameEt, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.nameEt.setGravity(this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT |android.view.Gravity.BOTTOM : android.view.Gravity.LEFT |android.view.Gravity.BOTTOM);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableEnd(this.phoneEt, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.phoneEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.phoneEt.setGravity(this.phoneEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT |android.view.Gravity.BOTTOM : android.view.Gravity.LEFT |android.view.Gravity.BOTTOM);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableStart(this.propertyTypeTitleTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.propertyTypeTitleTv.getContext(), com.talrinia.browselisting.R.drawable.ic_property_types));
            TextViewBindingAdapter.setDrawableStart(this.purposeTitleTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.purposeTitleTv.getContext(), com.talrinia.browselisting.R.drawable.ic_propertytype_24));
            TextViewBindingAdapter.setDrawableStart(this.rolesTitleTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rolesTitleTv.getContext(), R.drawable.ic_user_role));
            TextViewBindingAdapter.setDrawableEnd(this.subLocationEt, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.subLocationEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.subLocationEt.setGravity(this.subLocationEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT |android.view.Gravity.BOTTOM : android.view.Gravity.LEFT |android.view.Gravity.BOTTOM);
            TextViewBindingAdapter.setDrawableStart(this.userDetailTv, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userDetailTv.getContext(), R.drawable.ic_user_detail));
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            TextViewBindingAdapter.setText(this.emailEt, modelEmail);
        }
        if (locationTextDirtyFlags != 0) {
            // locationEt shows the city title in the current language, or an empty string when
            // there is no city.
            TextViewBindingAdapter.setText(this.locationEt, modelCityCityTitle);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // The city error goes on the location input layout. A null string clears the error
            // shown there.
            this.locationTextinput.setError(modelCityErrorStr);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.nameEt, modelName);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            this.nameTextinput.setError(modelNameErrorStr);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEt, modelPhoneNumber);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            this.phoneTextinput.setError(modelErrorPhoneStr);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            // The errors for property type, purpose and role go on plain title TextViews, not on
            // input layouts.
            this.propertyTypeTitleTv.setError(modelPropTypeErrorStr);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.purposeTitleTv.setError(modelErrorPurposeStr);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.rolesTitleTv.setError(modelErrorRoleStr);
        }
        if (subLocationTextDirtyFlags != 0) {
            // The sub-location field shows the locationInfo title in the current language, or an
            // empty string when there is none.
            TextViewBindingAdapter.setText(this.subLocationEt, modelLocationInfoTitle);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // Applies the GONE or VISIBLE value computed from whether a city is present.
            this.subLocationTextinput.setVisibility(modelCityTitleVisibleSubLocationT);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // The sub-location layout shows the location error, which has its own bit, 0x8000,
            // apart from locationInfo.
            this.subLocationTextinput.setError(modelErrorLocationStr);
        }
        // The included toolbar and tab bindings run their own bindings after this layout's views,
        // on every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(propertyTypeRgView);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): propertyTypeRgView
        flag 3 (0x8L): languageEnum
        flag 4 (0x10L): model.nameErrorString
        flag 5 (0x20L): model.name
        flag 6 (0x40L): model.phoneNumberErrorString
        flag 7 (0x80L): model.phoneNumber
        flag 8 (0x100L): model.email
        flag 9 (0x200L): model.roleErrorString
        flag 10 (0x400L): model.purposeErrorString
        flag 11 (0x800L): model.purpose
        flag 12 (0x1000L): model.propTypeErrorString
        flag 13 (0x2000L): model.cityErrorString
        flag 14 (0x4000L): model.city
        flag 15 (0x8000L): model.locationErrorString
        flag 16 (0x10000L): model.locationInfo
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
