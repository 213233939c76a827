package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The forms' number and text field (price, area). */
public class InputText extends AppCompatEditText {

    public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
