/*
 * Binds a report form to a SendReportAdsModel in both directions and to an included toolbar
 * binding. Setters and model change notices OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, calls only the model getters whose masks match, and
 * writes texts, errors, a hint, gravity and a click listener before running the toolbar's
 * bindings. Edits to the name, email and description fields flow back into the current model
 * through three InverseBindingListeners. Bit 0x800, the full-invalidate bit, is part of every
 * mask, so the first pass writes everything.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;
import com.talrinia.browselisting.databinding.FragmentSendReportAdsBinding;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;
import com.google.android.material.textfield.TextInputLayout;

public class SendReportAdsFragmentBinding extends FragmentSendReportAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. The include entry places the toolbar layout's binding in slot 9 under the
        // root at slot 0, and the constructor casts that slot to
        // ToolbarWithTitleAndBackButtonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0
                , new java.lang.String[]{"toolbar_with_title_and_back_button"}
                , new int[]{9}
                , new int[]{R.layout.toolbar_with_title_and_back_button});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are not listed here. Those views are found by their binding tags instead,
        // which is why the constructor clears exactly those tags.
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 8);
        sViewsWithIds.put(R.id.scrollview2, 10);
        sViewsWithIds.put(R.id.contraint_main, 11);
        sViewsWithIds.put(R.id.tv_issue, 12);
        sViewsWithIds.put(R.id.desp_textinput, 13);
        sViewsWithIds.put(R.id.send_btn, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OpenIssueClickListener mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener despEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit once it is registered as despEt's text watcher. It copies the text
        // into whatever mModel is at that moment, so a model set later still receives edits, and
        // with no model the text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.description
            //         is model.setDescription((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(despEt);
            // model
            SendReportAdsModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for emailEt: the current text goes to setEmail on the model present at edit
        // time, or nowhere if the model is null.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SendReportAdsModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for nameEt, feeding setName. issueEt has no such listener, so its text
        // never flows back to the model.
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SendReportAdsModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit layout: 0x1 new model, 0x2 toolbar notice, 0x8 fragment, 0x10 focus, 0x20 to 0x400 one
     * per model property notice, 0x800 full invalidate. The initial -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1;

    public SendReportAdsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SendReportAdsFragmentBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 2 reserves observable slots 0 (the model) and 1 (the included toolbar), matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[11]
                , (AppCompatEditText) bindings[7]
                , (TextInputLayout) bindings[13]
                , (AppCompatEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (AppCompatEditText) bindings[2]
                , (ToolbarWithTitleAndBackButtonBinding) bindings[9]
                , (View) bindings[8]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (ScrollView) bindings[10]
                , (Button) bindings[14]
                , (TextView) bindings[12]
        );
        // Slots 1 to 7 were located by their binding tags; those tags are cleared now that the
        // references are held in fields.
        this.despEt.setTag(null);
        this.emailEt.setTag(null);
        this.emailTextinput.setTag(null);
        this.issueEt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.nameTextinput.setTag(null);
        this.problemTextinput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x800 is set, yet every mask in executeBindings includes it, so one pass
            // rewrites all views. The toolbar is invalidated too because its bindings run from
            // this pass.
            mDirtyFlags = 0x800L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. The boolean cast for id 70 unboxes, so a null value there
        // throws NullPointerException.
        if (137 == variableId) {
            setModel((SendReportAdsModel) variable);
        } else if (231 == variableId) {
            setSpinAdapterReport((ArrayAdapter) variable);
        } else if (219 == variableId) {
            setSendReportAdsFragment((SendReportAdsFragment) variable);
        } else if (70 == variableId) {
            setFocused((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SendReportAdsModel Model) {
        // Registering before storing moves the change listener from the old model to the new one,
        // so only the current model's notices reach onChangeModel. Setting 0x1 then forces every
        // model value to be read again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setSpinAdapterReport(@Nullable ArrayAdapter SpinAdapterReport) {
        this.mSpinAdapterReport = SpinAdapterReport;
    }

    @Override
    public void setSendReportAdsFragment(@Nullable SendReportAdsFragment SendReportAdsFragment) {
        this.mSendReportAdsFragment = SendReportAdsFragment;
        synchronized (this) {
            // 0x8 limits the next pass to rebuilding the click listener on problemTextinput.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setFocused(boolean Focused) {
        this.mFocused = Focused;
        synchronized (this) {
            // 0x10 selects only the hint batch, so toggling focus rewrites despEt's hint and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same lifecycle owner, so its bindings follow the same
        // lifecycle as this one.
        layoutToolbar.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one set of values even if a setter replaces
        // a field meanwhile.
        SendReportAdsModel model = mModel;
        SendReportAdsFragment sendReportAdsFragment = mSendReportAdsFragment;
        boolean focused = mFocused;
        java.lang.String modelEmailErrorString = null;
        java.lang.String modelEmail = null;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String modelIssueErrorString = null;
        java.lang.String modelIssue = null;
        java.lang.String modelNameErrorString = null;
        OpenIssueClickListener sendReportAdsFragmentOpenIssueDialog = null;
        java.lang.String despEtHint = null;

        // 0xfe1 is 0x800 plus 0x1 plus the six property bits 0x20 to 0x400. Any other change, such
        // as focus alone, skips every model read.
        if ((dirtyFlags & 0xfe1L) != 0) {


            // Each read is gated on its own mask: 0x800, 0x1 and one property bit. With a null
            // model every value stays null, so the matching views below are cleared.
            if (((dirtyFlags & 0x901L) != 0) && (model != null)) {
                // read model.getEmailErrorString()
                modelEmailErrorString = model.getEmailErrorString();
            }


            // Example: a notice with fieldId 55 sets 0x200. That passes 0xa01 here, but fails
            // every other single-property mask, so only getEmail is called and only emailEt's text
            // is rewritten.
            if (((dirtyFlags & 0xa01L) != 0) && (model != null)) {
                // read model.getEmail()
                modelEmail = model.getEmail();
            }


            if (((dirtyFlags & 0xc01L) != 0) && (model != null)) {
                // read model.getDescription()
                modelDescription = model.getDescription();
            }


            if (((dirtyFlags & 0x881L) != 0) && (model != null)) {
                // read model.getName()
                modelName = model.getName();
            }


            if (((dirtyFlags & 0x821L) != 0) && (model != null)) {
                // read model.getIssueErrorString()
                modelIssueErrorString = model.getIssueErrorString();
            }


            // issue is read as a field, and its mask 0x801 holds no property bit. A property
            // notice alone therefore never refreshes issueEt; only a new model or a full
            // invalidate does.
            if (((dirtyFlags & 0x801L) != 0) && (model != null)) {
                // read model.issue
                modelIssue = model.issue;
            }


            if (((dirtyFlags & 0x841L) != 0) && (model != null)) {
                // read model.getNameErrorString()
                modelNameErrorString = model.getNameErrorString();
            }
        }
        // Direction-dependent setup runs only on a full invalidate and reads the is_right_to_left
        // boolean resource.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean issueEtRightToLeft = this.issueEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean despEtRightToLeft = this.despEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean emailEtRightToLeft = this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean nameEtRightToLeft = this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            // conditional flags for the right-to-left resource reads
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= issueEtRightToLeft ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= despEtRightToLeft ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= emailEtRightToLeft ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= nameEtRightToLeft ? 0x200000L : 0x100000L;
            }
        }
        // The listener object is created once and reused; setValue only swaps the fragment it
        // forwards to. With no fragment the local stays null, so the later batch removes the click
        // listener.
        if (((dirtyFlags & 0x808L) != 0) && (sendReportAdsFragment != null)) {
            // read sendReportAdsFragment::openIssueDialog
            sendReportAdsFragmentOpenIssueDialog = (((this.mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener == null) ? (this.mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener = new OpenIssueClickListener()) : this.mSendReportAdsFragmentOpenIssueDialogAndroidViewViewOnClickListener).setValue(sendReportAdsFragment));
        }
        if ((dirtyFlags & 0x810L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {
                dirtyFlags |= focused ? 0x2000L : 0x1000L;
            }
            // read focused ? @string/report_property_lbl_problem_description : ""
            despEtHint = focused ? this.despEt.getResources().getString(R.string.report_property_lbl_problem_description) : "";
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // despEt keeps TOP in both directions and only flips its horizontal side. The email,
            // issue and name fields flip between RIGHT and LEFT.
            this.despEt.setGravity(this.despEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left)
                    ? (Gravity.TOP | Gravity.RIGHT) : (Gravity.TOP | Gravity.LEFT));
            // The inverse listeners are attached as text watchers only on a full invalidate. A
            // model swap needs no re-attach because each listener reads mModel on every edit.
            TextViewBindingAdapter.setTextWatcher(this.despEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, despEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableStart(this.emailEt, AppCompatResources.getDrawable(this.emailEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.emailEt.setGravity(this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setDrawableStart(this.issueEt, AppCompatResources.getDrawable(this.issueEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.issueEt.setGravity(this.issueEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            // Icon and title are set on the included toolbar binding and reach its views when
            // executeBindingsOn runs it at the end.
            layoutToolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.talrinia.locations.R.drawable.ic_cross_btn));
            layoutToolbar.setTitle(getRoot().getResources().getString(R.string.STR_REPORT_PROPERTY));
            TextViewBindingAdapter.setDrawableStart(this.nameEt, AppCompatResources.getDrawable(this.nameEt.getContext(), com.talrinia.locations.R.drawable.ic_asterisk_symbol));
            this.nameEt.setGravity(this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEtandroidTextAttrChanged);
        }
        // batch finished
        if ((dirtyFlags & 0x810L) != 0) {
            this.despEt.setHint(despEtHint);
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that just came back through an inverse listener does not reset the field.
            TextViewBindingAdapter.setText(this.despEt, modelDescription);
        }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.emailEt, modelEmail);
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {
            // A null error string, including the case of a null model, removes any shown error.
            this.emailTextinput.setError(modelEmailErrorString);
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.issueEt, modelIssue);
        }
        // batch finished
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.nameEt, modelName);
        }
        // batch finished
        if ((dirtyFlags & 0x841L) != 0) {
            this.nameTextinput.setError(modelNameErrorString);
        }
        // batch finished
        if ((dirtyFlags & 0x808L) != 0) {
            // A null listener here, from a missing fragment, clears the click handling on
            // problemTextinput.
            this.problemTextinput.setOnClickListener(sendReportAdsFragmentOpenIssueDialog);
        }
        // batch finished
        if ((dirtyFlags & 0x821L) != 0) {
            this.problemTextinput.setError(modelIssueErrorString);
        }
        // Runs the toolbar's pending bindings after this pass has set its icon and title.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel and 1 is the included toolbar; any
        // other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((SendReportAdsModel) object, fieldId);
            }
            case 1: {
                return onChangeLayoutToolbar((ToolbarWithTitleAndBackButtonBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(SendReportAdsModel Model, int fieldId) {
        // fieldId 0 means all properties changed and sets 0x1, like a new model. Each other
        // handled id sets the one bit that re-reads a single value; for example, 105 sets 0x20 and
        // so refreshes only the issue error.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unhandled ids return false, so no rebind is requested.
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarWithTitleAndBackButtonBinding LayoutToolbar, int fieldId) {
        // Only an all-properties notice from the toolbar is recorded, as bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class OpenIssueClickListener implements View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to; it is replaced by each setValue call.
         */
        private SendReportAdsFragment value;

        /**
         * Returns itself only when given a fragment, so a null fragment yields a null listener and
         * the click handler is removed.
         */
        public OpenIssueClickListener setValue(SendReportAdsFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the stored fragment's openIssueDialog.
            this.value.openIssueDialog(arg0);
        }

    }
}
