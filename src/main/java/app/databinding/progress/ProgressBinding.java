/*
 * Data binding class for a layout whose single bound view is a ProgressBar and which declares no
 * variables. A one-field dirty flag records pending work, but executeBindings has nothing to apply
 * beyond clearing that flag.
 */
package app.databinding.progress;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends ProgressBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ProgressBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for one view, which becomes objArr[0], the ProgressBar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, and requestRebind then schedules executeBindings to clear
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ProgressBar) objArr[0]);
        // Starts fully dirty, and invalidateAll then sets the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
