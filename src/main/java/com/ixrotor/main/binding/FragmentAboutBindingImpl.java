/*
 * Binding for fragment_about, a layout with no variables. mapBindings fills 20 slots: the root at
 * 0, the included layout_toolbar binding at 1, and 18 views with ids at 2 to 19. The private
 * constructor casts these and passes them to FragmentAboutBinding. The only dynamic part is the
 * toolbar, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to layoutToolbar after handling mDirtyFlags.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.progress.LayoutToolbarBinding;
import com.bproperty.bpropertyapp.R;

/** The binding of fragment_about.xml: its views with ids and the included toolbar; no variables. */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    /**
     * 20 slots: one root, one include and 18 ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits on the root (index 0) and takes slot 1, tagged "layout_toolbar".
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        int[] ids = {R.id.bproperty_led_by, R.id.constraint_inner_dp_left, R.id.constraint_inner_dp_right,
                R.id.contraint_inner, R.id.guideline2, R.id.heading_who_we_are, R.id.image_view3, R.id.image_view4,
                R.id.image_view44, R.id.linear_layout, R.id.our_team, R.id.text_view3, R.id.text_view4, R.id.text_view5,
                R.id.text_view6, R.id.text_view66, R.id.text_view7, R.id.text_view77};
        // Gives ids[i] slot i + 2, so list order decides each slot. guideline2, at index 4, lands
        // in slot 6, which the constructor casts to Guideline. Reordering either this list or the
        // casts breaks the casts.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentAboutBinding's parameter order, not slot order. The toolbar,
        // bindings[1], comes tenth, after the three image views in slots 8 to 10.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (Guideline) bindings[6],
                (TextView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10],
                (LayoutToolbarBinding) bindings[1], (LinearLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above. setRootTag registers this binding on the
        // root, and invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so it also rebinds on the next pass.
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
        // Once this binding's own flags are clear, work is pending only if the toolbar still has
        // some.
        return layoutToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since this binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar so both observe with the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the toolbar's pending bindings.
        executeBindingsOn(layoutToolbar);
    }
}
