package com.ixrotor.main.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.video.CallButtonClickListener;

/**
 * Binding of fragment_contact_us_phone (the contact-us phone card, under the name
 * FragmentContactUsBinding gives it): the number and the call button, with the call listener.
 */
public abstract class GuidesWebviewSubcomponentImpl extends ViewDataBinding {
    public final TextView phoneTv;
    public final Button callBtn;

    protected CallButtonClickListener mCallButtonClickListener;

    protected GuidesWebviewSubcomponentImpl(Object bindingComponent, View root, int localFieldCount,
                                            TextView phoneTv, Button callBtn) {
        super(bindingComponent, root, localFieldCount);
        this.phoneTv = phoneTv;
        this.callBtn = callBtn;
    }

    public abstract void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener);
}
