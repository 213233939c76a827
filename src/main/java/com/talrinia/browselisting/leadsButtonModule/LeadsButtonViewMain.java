package com.talrinia.browselisting.leadsButtonModule;

import com.talrinia.common.model.PropertyInfo;

/** The call, SMS, email, WhatsApp and chat buttons under a listing card; the list's host hears their taps. */
public class LeadsButtonViewMain {

    /** The host of a list whose cards carry the lead buttons. */
    public interface LeadButtonClickEventsListener {
        void onPhoneView(PropertyInfo propertyInfo);

        void onPhoneClick(PropertyInfo propertyInfo);

        void onEmailClick(PropertyInfo propertyInfo);

        void onWhatsappButtonClick(PropertyInfo propertyInfo);

        void onSMSClick(PropertyInfo propertyInfo);

        void onChatClick(PropertyInfo propertyInfo);
    }
}
