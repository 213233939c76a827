/*
 * Binds a ForgotPasswordModel to the forgot-password views: the model's email fills the email
 * field, its error string goes onto the input layout, and edits in the field flow back to the
 * model through emailWatcher. Pending work is tracked as bits in mDirtyFlags: setModel and the
 * observer callbacks set bits and request a rebind, and executeBindings takes and clears the bits
 * under a lock, then updates only the views those bits cover. The included toolbar binding is
 * invalidated, checked and executed together with this one.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.BindingIds;
import app.resources2.BoolRes;
import app.resources2.DrawableIds;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;

import com.talrinia.common.model.useraccounts.ForgotPasswordModel;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordBindingImpl extends AbstractForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 0, the root, includes the toolbar layout, whose binding lands in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_title"},
            new int[] {5},
            new int[] {LayoutRes.toolbar_with_title});
        // Maps view ids to slots 4, 6, 7 and 8; slots 0 to 3 are the views this binding writes to,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.loader, 4);
        sViewsWithIds.put(IdRes.forgot_pass_parent, 6);
        sViewsWithIds.put(IdRes.send_btn, 7);
        sViewsWithIds.put(IdRes.tv_forgot_password_intro, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailText = TextViewBindingAdapter.getTextString(emailEditText);
            ForgotPasswordModel model = ForgotPasswordBindingImpl.this.mModel;
            if (model != null) {
                model.setEmail(emailText);
            }
        }
    };

    public ForgotPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {

        // mapBindings fills a nine-slot array that the private constructor casts slot by slot, so
        // the indices here must match the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Three observed local fields: the model (0), the email field (1) and the toolbar binding
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (CoordinatorLayout) bindings[6]
                , (ToolbarWithCrossBinding) bindings[5]
                , (View) bindings[4]
                , (Button) bindings[7]
                , (TextView) bindings[8]
                );
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-setup bit, so the first pass runs the
        // one-time view setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-setup bit; it is part of both masks that re-read model values, so
            // an invalidate also refreshes the text and error.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the included toolbar has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the model and emailField ids and false for any other id.
        if (BindingIds.model == variableId) {
            setModel((ForgotPasswordModel) variable);
        }
        else if (BindingIds.emailField == variableId) {
            setEmailField((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ForgotPasswordModel Model) {
        // Field 0 now observes the new model, so its property changes reach onModelChanged; bit
        // 0x1 makes the next pass re-read both the email and the error.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }
    public void setEmailField(@Nullable ObservableField<String> EmailField) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar binding observes on the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id goes to its own handler; returning true schedules a rebind and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ForgotPasswordModel) object, fieldId);
            case 1 :
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarWithCrossBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model notifications to bits: a whole-object change to 0x1, the error string to 0x8, the
     * email to 0x10; other property ids are ignored.
     */
    private boolean onModelChanged(ForgotPasswordModel Model, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.emailErrorString) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BindingIds.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<String> EmailField, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarWithCrossBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordModel model = mModel;
        String modelEmailErrorStringValue = null;
        String modelEmailValue = null;
        boolean colorIsRightToLeft = false;

        // 0x39 covers model, error, email and full setup; for example, an email-only change sets
        // 0x10, which matches 0x31 but not 0x29, so only the text is updated and the error stays.
        if ((dirtyFlags & 0x39L) != 0) {



                if ((dirtyFlags & 0x29L) != 0) {

                        // With no model the values stay null, which clears the field's text and
                        // the layout's error.
                        if (model != null) {
                            // read model.emailErrorString
                            modelEmailErrorStringValue = model.getEmailErrorString();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.email
                            modelEmailValue = model.getEmail();
                        }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // read BoolRes.is_right_to_left
            colorIsRightToLeft = emailEditText.getResources().getBoolean(BoolRes.is_right_to_left);
            if(colorIsRightToLeft) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }








        // One-time setup on full invalidation: right gravity for right-to-left resources and left
        // otherwise, the email watcher, and the toolbar's icon and title.
        if ((dirtyFlags & 0x20L) != 0) {
            (this.emailEditText).setGravity(this.emailEditText.getResources().getBoolean(BoolRes.is_right_to_left) ? Gravity.RIGHT : Gravity.LEFT);

            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailWatcher);
            this.toolbar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.ic_back_white));
            this.toolbar.setTitle(getRoot().getResources().getString(StringResourceIds.pass_recovery_str));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text written back by emailWatcher does not reset the field.
            TextViewBindingAdapter.setText(this.emailEditText, modelEmailValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.emailInputLayout.setError(modelEmailErrorStringValue);
        }
        // Runs the toolbar binding's pending work in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
            flag mapping end*/
}
