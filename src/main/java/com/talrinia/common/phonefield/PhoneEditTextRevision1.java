package com.talrinia.common.phonefield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The phone number field of the newer forms (welcome, profile edit).
 */
public class PhoneEditTextRevision1 extends PhoneEditText {

    public PhoneEditTextRevision1(Context context) {
        super(context);
    }

    public PhoneEditTextRevision1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
