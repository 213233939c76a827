package com.talrinia.browselisting.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A lead (contact) button of a listing: call, SMS, email or WhatsApp.
 */
public class LeadButton extends AppCompatButton {

    public enum LeadButtonsEnum {
        CALL, SMS, EMAIL, WHATSAPP
    }

    public interface LeadButtonClickListener {
    }

    public LeadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
