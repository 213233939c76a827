/*
 * Keeps the contact form's four text fields and the model in step in both directions.
 * executeBindings writes the model's name, email, phone and message into the fields and sets each
 * layout's error from the model. Four inverse listeners, attached as text watchers, write the
 * user's typing back through the model's setters. Dirty bit 0x1 means the model was set or
 * announced a change, and bit 0x2 means the watchers still need attaching.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrotor.main.home2.ContactUsModel;

/**
 * The binding of contact_us_form_layout.xml: the four fields two-way with the model, and each
 * field's error from the model's error getter (which also records the field's validity).
 */
public class ContactUsFormLayoutBinding extends AddImagesFragmentAppSubcomponentImpl {
    /**
     * Only the button is mapped by id, to slot 9. mapBindings fills slots 0 to 8 from the layout's
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.send_btn, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x3.
     */
    private long mDirtyFlags = -1L;

    /**
     * Typing while no model is set is not stored anywhere; the text stays only in the field.
     */
    private final InverseBindingListener nameChanged = () -> {
        if (mModel != null) mModel.setName(TextViewBindingAdapter.getTextString(nameEt));
    };
    private final InverseBindingListener emailChanged = () -> {
        if (mModel != null) mModel.setEmail(TextViewBindingAdapter.getTextString(emailEt));
    };
    private final InverseBindingListener phoneChanged = () -> {
        if (mModel != null) mModel.setPhone(TextViewBindingAdapter.getTextString(phoneEt));
    };
    private final InverseBindingListener messageChanged = () -> {
        if (mModel != null) mModel.setMessageTxt(TextViewBindingAdapter.getTextString(messageEt));
    };

    public ContactUsFormLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots and no includes, which is why null is passed for the included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContactUsFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the model, registered as field 0 in setModel.
        super(bindingComponent, root, 1, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[7], (TextInputEditText) bindings[8],
                (Button) bindings[9]);
        // Clears the tags on the root and the eight tagged form views, slots 0 to 8.
        for (int i = 0; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 means both the model values and the watchers are rewritten on the next bind.
            mDirtyFlags = 0x3L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.talrinia.locations.BR.model == variableId) {
            setModel((ContactUsModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ContactUsModel model) {
        // Starts observing the new model as local field 0 and drops the previous one, so a model
        // that was replaced no longer triggers rebinds. This call requires ContactUsModel to be
        // Observable.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.talrinia.locations.BR.model);
        // Sets only bit 0x1, so a later model swap rewrites the values and errors but never
        // reattaches the watchers.
        super.requestRebind();
    }

    /** Any change the model announces shows its fields and errors again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts to any field id from the model, so a change to one field redraws all four fields
        // and all four errors.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, then works outside it. A change made
            // during the bind sets bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsModel model = mModel;
        // With a null model, the fields and errors keep whatever they last showed.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
            // setText returns early when the content is unchanged. This means writing back a value
            // a watcher just stored does not restart the round trip.
            TextViewBindingAdapter.setText(nameEt, model.getName());
            TextViewBindingAdapter.setText(emailEt, model.getEmail());
            TextViewBindingAdapter.setText(phoneEt, model.getPhone());
            TextViewBindingAdapter.setText(messageEt, model.getMessageTxt());
            // The returned string becomes the layout's error, and a null value clears it.
            nameTextinput.setError(model.getNameErrorString());
            emailTextinput.setError(model.getEmailErrorString());
            phoneTextinput.setError(model.getPhoneErrorString());
            messageTextinput.setError(model.getMessageErrorString());
        }
        // Runs on the first bind after invalidateAll. For example, construction sets 0x3, so the
        // first bind writes both values and watchers, while a later setModel sets only 0x1 and
        // rewrites values alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the after-change hook is given; the before-change and on-change hooks are null.
            TextViewBindingAdapter.setTextWatcher(nameEt, null, null, null, nameChanged);
            TextViewBindingAdapter.setTextWatcher(emailEt, null, null, null, emailChanged);
            TextViewBindingAdapter.setTextWatcher(phoneEt, null, null, null, phoneChanged);
            TextViewBindingAdapter.setTextWatcher(messageEt, null, null, null, messageChanged);
        }
    }
}
