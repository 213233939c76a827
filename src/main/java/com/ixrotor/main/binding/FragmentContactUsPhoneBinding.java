/*
 * Binds the contact-us phone card. Setting the call listener raises dirty bit 0x1 and schedules a
 * rebind, and executeBindings then installs a click handler on the call button that forwards to
 * that listener.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.video.CallButtonClickListener;

/** The binding of fragment_contact_us_phone.xml: the call button tells the call listener. */
public class FragmentContactUsPhoneBinding extends GuidesWebviewSubcomponentImpl {
    /**
     * Three slots: the root at 0, the call button at 1 and, found by its id, the phone text at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phone_tv, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentContactUsPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentContactUsPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        callBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, so invalidating means re-installing the click handler on the
            // next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.talrinia.locations.BR.callButtonClickListener == variableId) {
            setCallButtonClickListener((CallButtonClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener) {
        this.mCallButtonClickListener = callButtonClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the bits are cleared; a listener set from here on raises 0x1 again and gets
        // its own pass.
        CallButtonClickListener listener = mCallButtonClickListener;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null listener removes the click handler. Otherwise the method reference calls the
            // listener held at this pass, so replacing it later needs another pass, which the
            // setter schedules.
            callBtn.setOnClickListener(listener == null ? null : listener::onCallButtonClick);
        }
    }
}
