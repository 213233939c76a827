/*
 * Binds fragment_blog_webview with no variables. mapBindings fills eight slots: the root in 0,
 * five views found by id in 1 to 5, and the included layout_error binding in 7. The constructor
 * passes these to the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the error binding, so the included layout is refreshed and
 * tracked together with this one.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

/** The binding of fragment_blog_webview.xml: its views with ids and the included error view. */
public class WebViewBindingImpl2 extends FragmentBlogWebviewBinding {
    /**
     * Sized 8 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include inside the root (index 0), tagged "layout_error", is bound into slot 7.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {7}, new int[] {R.layout.layout_error});
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    private long mDirtyFlags = -1L;

    public WebViewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (LayoutErrorBinding) bindings[7], (android.widget.ImageView) bindings[1], (View) bindings[2],
                (android.widget.ProgressBar) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[4],
                (im.delight.android.webview.AdvancedWebView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The error binding is invalidated as well, so a full rebind also covers the included
        // layout.
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the error binding has any.
        return constraintError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as the screen.
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the error binding's pending work in this same pass.
        executeBindingsOn(constraintError);
    }
}
