/*
 * Binds a FormSchema to a TextInputLayout and its TextInputEditText, in both directions. When the
 * schema changes, the label becomes the hint, the error is shown on the layout and the selected
 * value becomes the edit text. When the user types, the inverse listener writes the text back into
 * the schema's selected value. The text watcher that drives the write-back is attached only on an
 * invalidate-all pass, which the constructor triggers, and not on every schema change.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.networking.models.FormSchema;

public class FormFieldBinding extends FormFieldBindingBase {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Writes the edited text back into the form field schema
    private InverseBindingListener textFiledEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(textFiledEt);
            FormSchema formFieldSchema = mFormFieldSchema;
            boolean formFieldSchemaJavaLangObjectNull = false;
            if ((formFieldSchema) != (null)) {
                formFieldSchemaJavaLangObjectNull = true;
            }
            if (formFieldSchemaJavaLangObjectNull) {

                formFieldSchema.setSelectedValue(callbackArg0);
            }
        }
    };

    // Base property related variables
    private long mDirtyFlags = -1L;

    public FormFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    //region bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormSchema formFieldSchema = mFormFieldSchema;
        java.lang.String formFieldSchemaSelectedValue = null;
        java.lang.String formFieldSchemaHint = null;
        java.lang.String formFieldSchemaError = null;


        // 0x3 matches either a new schema or a full invalidate. A null schema leaves hint, error
        // and text as null, which clears all three on the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (formFieldSchema != null) {
                // read formFieldSchema.label
                formFieldSchemaHint = formFieldSchema.getLabel();
                // read formFieldSchema.error
                formFieldSchemaError = formFieldSchema.getError();
                // read formFieldSchema.selectedValue
                formFieldSchemaSelectedValue = formFieldSchema.getSelectedValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            etTextField.setHint(formFieldSchemaHint);
            etTextField.setError(formFieldSchemaError);
            TextViewBindingAdapter.setText(this.textFiledEt, formFieldSchemaSelectedValue);
        }
        // Attaching the watcher only under 0x2 keeps a single listener installed across later
        // schema changes.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textFiledEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textFiledEtandroidTextAttrChanged);
        }
    }
    //endregion

    //region Compatibility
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFormFieldSchema(@Nullable FormSchema FormFieldSchema) {
        // Only the reference is stored and no change callback is registered, so later edits inside
        // the schema object do not refresh the views until this setter or invalidateAll is called
        // again.
        this.mFormFieldSchema = FormFieldSchema;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            setFormFieldSchema((FormSchema) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (slot count 0 in the constructor), so no field
        // change ever requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion

    //region constructor
    private FormFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 is the TextInputLayout root and slot 1 the edit text, both found by their layout
        // tags, since no id map is given.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        );
        this.etTextField.setTag(null);
        this.textFiledEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion
}
