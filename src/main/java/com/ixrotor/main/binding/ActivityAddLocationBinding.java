/*
 * Concrete binding for the add-location screen. The static table gives each view id a slot,
 * mapBindings fills seven slots from the view tree, and the private constructor passes slots one
 * to six to the parent as the done label, progress bar, list, title, toolbar and search field.
 * There are no variables or observed fields, so every update method is empty or returns false.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/** The binding the app's mapper names for activity_add_location: the views of the layout, no expressions. */
public class ActivityAddLocationBinding extends com.ixrotor.main.binding.AddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, which is why the ids start at 1 and mapBindings is asked for 7 slots. A
     * view missing from the layout leaves its slot null, and so its field is null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.done_tv, 1);
        sViewsWithIds.put(R.id.progress_bar_title, 2);
        sViewsWithIds.put(R.id.recycler_location, 3);
        sViewsWithIds.put(R.id.title_tv_tb, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.type_loc_et, 6);
    }

    public ActivityAddLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (androidx.appcompat.widget.SearchView) bindings[6]);
        // Clears the root's plain tag before setRootTag records this binding on it.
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
        return false;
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
    protected void executeBindings() {
    }
}
