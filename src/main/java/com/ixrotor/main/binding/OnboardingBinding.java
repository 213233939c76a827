/*
 * Gives the on-boarding header layout typed view fields. The public constructor runs mapBindings
 * over the root into 7 slots, and the private constructor casts each slot to its view type for the
 * base class. The header has no variables of its own, so a rebind only passes through to the
 * included content_home binding held in contentView.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for layout_header_on_boarding: the views of the layout, no expressions. */
public class OnboardingBinding extends com.ixrotor.main.binding.LayoutHeaderOnBoardingBinding {

    /**
     * Seven slots: the root at 0, the id-mapped views at 1 to 3, 5 and 6, and the included
     * content_home binding at 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include hangs off the view at slot 0, and its binding goes into slot 4, which the
        // private constructor casts to ContentHomeBinding.
        sIncludes.setIncludes(0, new String[] {"content_home"}, new int[] {4}, new int[] {R.layout.content_home});
        // Each number here is the slot the private constructor casts, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.background_layer, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_skip, 3);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must exceed the highest slot used (6), or mapBindings has no room for
        // that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.ixrotor.main.binding.ContentHomeBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // Clears the tag the layout left on the root so that setRootTag can store this binding
        // there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the included binding can have pending work, because this binding keeps no dirty
        // flags.
        return contentView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs any pending bindings of the included content; the header's own views have no
        // expressions to set.
        executeBindingsOn(contentView);
    }
}
