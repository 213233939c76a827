/*
 * Binds the property type dialog. mapBindings puts the root at slot 0 and eight id-mapped views at
 * slots 1 to 8, and the private constructor casts each slot into the base class's fields.
 * setModel, which setVariable also reaches for id 137, stores the model, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings only clears the flags, so no view is
 * written from the model in this class.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.model.api6.PropertyTypeInfo;

/**
 * Binds property_type_dialog: every view is looked up by id; the model is only stored (the dialog
 * fills the views itself).
 */
public class PropertyTypeBindingImpl extends PropertyTypeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; -1 counts as all
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each number is the slot the private constructor casts, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_done, 1);
        sViewsWithIds.put(R.id.commercial_rb, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
        sViewsWithIds.put(R.id.property_type_constraint, 4);
        sViewsWithIds.put(R.id.property_type_rg, 5);
        sViewsWithIds.put(R.id.recycler_property_type, 6);
        sViewsWithIds.put(R.id.residential_rb, 7);
        sViewsWithIds.put(R.id.tv_heading, 8);
    }

    public PropertyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PropertyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (RadioButton) bindings[2], (ImageButton) bindings[3],
                (ConstraintLayout) bindings[4], (RadioGroup) bindings[5], (RecyclerView) bindings[6],
                (RadioButton) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidation bit alone, which drops a pending
            // model bit; hasPendingBindings still reports true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which lasts from a setter or invalidateAll until
            // executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 137 is the same id setModel notifies with. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (137 == variableId) {
            // The cast throws ClassCastException for a value that is not a PropertyTypeInfo; null
            // passes through and clears the model.
            setModel((PropertyTypeInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PropertyTypeInfo model) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells property-change listeners on this binding that the model changed, under id 137.
        notifyPropertyChanged(137);
        // Schedules a pass that ends in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit without touching any view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
