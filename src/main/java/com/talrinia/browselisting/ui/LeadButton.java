package com.talrinia.browselisting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A lead (contact) button of a listing: call, SMS, email or WhatsApp, an icon and a label; a tap
 * goes to the listener given.
 */
public class LeadButton extends LinearLayout {

    public enum LeadButtonsEnum {
        CALL, SMS, EMAIL, WHATSAPP
    }

    public interface LeadButtonClickListener {
        void onLeadButtonClick(LeadButton button);
    }

    public LeadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeadButtonListener(LeadButtonClickListener listener) {
        setOnClickListener(listener != null ? v -> listener.onLeadButtonClick(this) : null);
    }
}
