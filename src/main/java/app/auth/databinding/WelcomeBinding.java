/*
 * Binds a sign-up screen without data variables: every value comes from resources and is applied
 * once per full invalidate, which styles the phone input and builds the terms text. A back-button
 * toolbar and a progress bar, both included layouts, are mapped into slots 3 and 4. Both are
 * invalidated, given the lifecycle owner and executed together with this binding. dirtyFlags holds
 * 0x1 for a toolbar change and 0x2 for a full invalidate, and only 0x2 triggers the resource work.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.LayoutIds;
import app.databinding.progress.ProgressBarBinding;
import app.resources2.BindingIds;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.talrinia.common.util.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WelcomeBinding extends AbstractWelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Both included bindings are recorded as inside the root view in slot 0; the size 16
        // matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back_btn", "progressbar"}, new int[]{3, 4},
                new int[]{LayoutRes.toolbar_with_back_btn, LayoutIds.progressbar});
        // Views found by id go to slots 5 to 15. Slots 0 to 2 (root frame, phone input, terms
        // text) come from binding tags, and the constructor clears those tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(IdRes.tv_welcome, 5);
        VIEW_IDS.put(IdRes.name_textinput_et, 6);
        VIEW_IDS.put(IdRes.name_et, 7);
        VIEW_IDS.put(IdRes.email_textinput_et, 8);
        VIEW_IDS.put(IdRes.email_et, 9);
        VIEW_IDS.put(IdRes.password_container_et, 10);
        VIEW_IDS.put(IdRes.password_et, 11);
        VIEW_IDS.put(IdRes.phone_textinput, 12);
        VIEW_IDS.put(IdRes.tv_required_feilds_text, 13);
        VIEW_IDS.put(IdRes.create_acc_btn, 14);
        VIEW_IDS.put(IdRes.lytSignIn, 15);
    }

    /**
     * Binding of the included progress bar layout, kept here because the parent type has no field
     * for it.
     */
    private final ProgressBarBinding progressBar;
    /**
     * Starts at -1; the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, which the toolbar uses (see onFieldChange); the progress
        // bar binding in slot 4 is stored separately below.
        super(bindingComponent, root, 1
                , (TextView) bindings[14]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (AbstractToolbarWithBackBtnBinding) bindings[3]
                , (LinearLayout) bindings[15]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[10]
                , (TextInputEditText) bindings[11]
                , (PhoneEditTextRevision1) bindings[1]
                , (ProfilePhoneInputLayout) bindings[12]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.progressBar = (ProgressBarBinding) bindings[4];
        // Links the progress bar binding to this one, as the parent does for the toolbar, so its
        // rebind requests are passed up here.
        setContainedBinding(this.progressBar);
        this.phoneInput.setTag(null);
        this.container.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object toolbar change sets 0x1. That bit causes no work in executeBindings
     * beyond running the included bindings, which happens on every pass.
     */
    private boolean onToolbarChanged(AbstractToolbarWithBackBtnBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            PhoneEditTextRevision1 phoneInputRoot = phoneInput;
            java.lang.String designType = phoneInputRoot.getResources().getString(StringResourceIds.DESIGN_TYPE_NEW);
            phoneInputRoot.setDesignType(designType);
            phoneInputRoot = phoneInput;
            int colorPrimary = ViewDataBinding.getColorFromResource(phoneInputRoot, ColorRes.text_color_7);
            phoneInputRoot.setHintTextColor(colorPrimary);
            phoneInputRoot = phoneInput;
            float dimen = phoneInputRoot.getResources().getDimension(DimenRes._7sdp);
            phoneInputRoot.setPaddingBottom(dimen);
            phoneInputRoot = phoneInput;
            dimen = phoneInputRoot.getResources().getDimension(DimenRes._10sdp);
            phoneInputRoot.setPaddingEnd(dimen);
            phoneInputRoot = phoneInput;
            dimen = phoneInputRoot.getResources().getDimension(DimenRes._10sdp);
            phoneInputRoot.setPaddingStart(dimen);
            phoneInputRoot = phoneInput;
            dimen = phoneInputRoot.getResources().getDimension(DimenRes._7sdp);
            phoneInputRoot.setPaddingTop(dimen);
            phoneInputRoot = phoneInput;
            colorPrimary = ViewDataBinding.getColorFromResource(phoneInputRoot, ColorRes.text_color_6);
            phoneInputRoot.setTextColor(colorPrimary);
            phoneInputRoot = phoneInput;
            dimen = phoneInputRoot.getResources().getDimension(DimenRes._12ssp);
            phoneInputRoot.setTextSize(dimen);
            // Builds the terms text from four string resources and the primary color through
            // StringUtils.setSpannableString; its remaining arguments are constants.
            StringUtils.setSpannableString(termsText
                    , termsText.getResources().getString(StringResourceIds.STR_TERMS_CONDITIONS)
                    , termsText.getResources().getString(StringResourceIds.terms_span_text)
                    , ViewDataBinding.getColorFromResource(termsText, ColorRes.colorPrimary)
                    , false
                    , termsText.getResources().getString(StringResourceIds.STR_TERMS_CONDITION_URL)
                    , 0.0f
                    , false
                    , null
                    , termsText.getResources().getString(StringResourceIds.terms_conditions_str)
                    , 0, 0);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((AbstractToolbarWithBackBtnBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
