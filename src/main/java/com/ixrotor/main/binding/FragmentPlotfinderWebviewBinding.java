/*
 * Binds the plot finder web view screen, extending ViewDataBinding directly and holding its view
 * fields itself. The constructor maps the tree into nine slots, assigns each field, registers the
 * included error binding as contained, then marks the binding dirty. There are no variables: a
 * pass clears the bit and runs the error binding's pending pass, and invalidation, pending checks
 * and the lifecycle owner all reach the error binding.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

import im.delight.android.webview.AdvancedWebView;

/** The binding of fragment_plotfinder_webview.xml: the plot finder page with its toolbar and error view. */
public class FragmentPlotfinderWebviewBinding extends ViewDataBinding {
    /**
     * Nine slots: the root at 0, six ids at 1 to 6 and the error include at 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error layout sits inside the root, slot 0, and is bound into slot 8.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {8}, new int[] {R.layout.layout_error});
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.tbTitle, 6);
    }

    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final LayoutErrorBinding constraintError;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View loader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AdvancedWebView webview;
    @NonNull
    public final AppCompatTextView tbTitle;

    private long mDirtyFlags = -1L;

    public FragmentPlotfinderWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPlotfinderWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        clMain = (ConstraintLayout) bindings[0];
        constraintError = (LayoutErrorBinding) bindings[8];
        // Makes this the error binding's container, so a rebind that the error binding requests is
        // scheduled through this binding.
        setContainedBinding(constraintError);
        ivBack = (ImageView) bindings[1];
        loader = (View) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        toolbar = (Toolbar) bindings[4];
        webview = (AdvancedWebView) bindings[5];
        tbTitle = (AppCompatTextView) bindings[6];
        // clMain is bindings[0], the root; its binding tag is cleared before setRootTag stores
        // this binding on it.
        clMain.setTag(null);
        setRootTag(root);
        // Must come last: invalidateAll calls into constraintError, which is null until it is
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Pending while this binding or the error binding has work left.
        return constraintError.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintError);
    }
}
