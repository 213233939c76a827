package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.LinearLayout;

/**
 * A phone number field that checks the number it holds. Required: an empty number is invalid;
 * otherwise a number passes when it reads as a phone number of 7 to 15 digits.
 */
public abstract class PhoneField extends LinearLayout {

    public PhoneField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number as typed. */
    public abstract String getText();

    public boolean isValid(boolean required) {
        String number = getText().trim();
        if (number.isEmpty()) {
            return !required;
        }
        int digits = number.replaceAll("\\D", "").length();
        return Patterns.PHONE.matcher(number).matches() && digits >= 7 && digits <= 15;
    }
}
