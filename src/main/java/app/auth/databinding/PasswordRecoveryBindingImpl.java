/*
 * Holds the password-recovery views and drives two included bindings, the back-button toolbar and
 * a progress bar; it has no variables of its own to show. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children after handling this
 * binding's own flag bits. The only change it observes is to the toolbar binding, which sets a bit
 * and asks for a rebind.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.BindingIds;
import app.resources2.IdRes;
import app.resources2.LayoutRes;
import app.databinding.LayoutIds;
import app.databinding.progress.ProgressBarBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordRecoveryBindingImpl extends AbstractPasswordRecoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; slot 0, the root, includes the toolbar into slot 2, and slot 1, the
        // constraint layout, includes the progress bar into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_back_btn"},
            new int[] {2},
            new int[] {LayoutRes.toolbar_with_back_btn});
        sIncludes.setIncludes(1,
            new String[] {"progressbar"},
            new int[] {3},
            new int[] {LayoutIds.progressbar});
        // View ids for slots 4 to 10; the constructor casts each slot to its expected view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.guidelineTop, 4);
        sViewsWithIds.put(IdRes.tv_heading, 5);
        sViewsWithIds.put(IdRes.tv_forgot_password_intro, 6);
        sViewsWithIds.put(IdRes.email_textinput_et, 7);
        sViewsWithIds.put(IdRes.email_et, 8);
        sViewsWithIds.put(IdRes.send_btn, 9);
        sViewsWithIds.put(IdRes.lyt_login, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ProgressBarBinding progressBinding;

    public PasswordRecoveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasswordRecoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed local field, the toolbar binding at index 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[4]
                , (AbstractToolbarWithBackBtnBinding) bindings[2]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        this.forgotParent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressBarBinding) bindings[3];
        // Registers the progress bar binding as a child so it follows this binding's lifecycle
        // owner and rebinds.
        setContainedBinding(this.progressBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a full refresh; executeBindings sets no views of its own, so in effect this
            // only schedules the children to run.
            mDirtyFlags = 0x2L;
        }
        lytToolbar.invalidateAll();
        // Both children are invalidated too, so the next pass refreshes the entire screen.
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or either child still has work.
        if (lytToolbar.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytToolbar.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is observed; changes to any other field are ignored.
                return onToolbarChanged((AbstractToolbarWithBackBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(AbstractToolbarWithBackBtnBinding Toolbar, int fieldId) {
        // A whole-binding change in the toolbar sets bit 0x1, and returning true schedules a
        // rebind.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits, then runs each child's pending work in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytToolbar);
        executeBindingsOn(progressBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
