/*
 * Binds a news section made of a heading, a "view all" text, a recycler list and a view stub for a
 * shimmer placeholder. It has no variables, so a binding pass only clears the flags and runs any
 * pending bindings of the layout inflated from the stub. The stub is wrapped in a ViewStubProxy
 * that knows this binding, so the inflated layout's binding can be reached through it.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public class LatestNewsBinding extends LatestNewsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to the slot the constructor casts: 1 heading, 2 view-all text, 3
        // recycler, 4 stub; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_latest_news, 1);
        sViewsWithIds.put(R.id.tvViewAllNews, 2);
        sViewsWithIds.put(R.id.recycler_latest_news, 3);
        sViewsWithIds.put(R.id.viewStubShimmer, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts fully set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public LatestNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LatestNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The stub is wrapped at construction time because the placeholder layout is not inflated
        // yet. The proxy holds the stub and, after inflation, the binding created for it.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Links the proxy to this binding so that the layout inflated from the stub is tied to
        // this binding.
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no variables to read, so the flags are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated. Only after that are the
        // placeholder's own bindings run in the same pass.
        if (this.viewStubShimmer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStubShimmer.getBinding());
        }
    }
}
