package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The layout around a phone field of the newer forms (profile edit, welcome): shows the field's
 * error message under it.
 */
public class ProfilePhoneInputLayout extends TextInputLayout {

    public ProfilePhoneInputLayout(Context context) {
        super(context);
    }

    public ProfilePhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
