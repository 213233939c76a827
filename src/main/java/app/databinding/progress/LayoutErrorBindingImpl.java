/*
 * Binds an error layout of six views: a ConstraintLayout root plus a button, an image, two text
 * views and a guideline found by id. Three variables arrive through setVariable or the typed
 * setters, each of which assigns its field and returns without touching mDirtyFlags or requesting
 * a rebind. The constructor maps the views, passes them to the base class in its parameter order,
 * tags the root and sets the invalidate bit.
 */
package app.databinding.progress;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.LayoutErrorBinding;
import com.talrinia.browselisting.BR;
import com.talrinia.common.base.BaseViewModel;

/**
 * Binds layout_error. Its variables are stored only; ErrorViewHelper drives the views.
 */
public class LayoutErrorBindingImpl extends LayoutErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) carries the layout tag; the other views are found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_again_btn, 1);
        sViewsWithIds.put(R.id.search_result_error_iv, 2);
        sViewsWithIds.put(R.id.search_result_error_detail, 3);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 4);
        // The guideline takes the last slot, 5, which sets the array size of 6 used below.
        sViewsWithIds.put(R.id.guideline13, 5);
    }

    /**
     * -1L sets all 64 bits, but the constructor's invalidateAll replaces it with 0x8 once
     * super(...) has returned.
     */
    private long mDirtyFlags = -1L;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: root 0,
        // guideline 5, button 1, texts 3 and 4, image 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[5]
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        // Clears the tag on constraintError before setRootTag stores this binding on the root
        // view.
        this.constraintError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit this class uses to mark a full rebind; none of the setters below sets
            // a bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Compares the id with the three BR variable ids in turn; true means one matched and the
        // value was stored, false means the id is not handled here.
        if (BR.vm == variableId) {
            setVm((BaseViewModel) variable);
        } else if (BR.retryListener == variableId) {
            setRetryListener((View.OnClickListener) variable);
        } else if (BR.errorViewVisibility == variableId) {
            // Casting an Object to int unboxes an Integer, so null throws NullPointerException and
            // another boxed type throws ClassCastException; View.GONE, 8, is stored as 8.
            setErrorViewVisibility((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseViewModel Vm) {
        // Assigns only; mDirtyFlags stays as it was, so hasPendingBindings does not turn true from
        // this call.
        this.mVm = Vm;
    }

    @Override
    public void setRetryListener(@Nullable View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
    }

    @Override
    public void setErrorViewVisibility(int ErrorViewVisibility) {
        this.mErrorViewVisibility = ErrorViewVisibility;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so false is returned for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The variables have no expressions in the layout, so a pass only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
