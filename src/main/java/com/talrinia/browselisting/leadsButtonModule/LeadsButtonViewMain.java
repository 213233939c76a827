package com.talrinia.browselisting.leadsButtonModule;

/** The call, SMS, email and WhatsApp buttons under a listing card; the list's host hears their taps. */
public class LeadsButtonViewMain {

    /** The host of a list whose cards carry the lead buttons. */
    public interface LeadButtonClickEventsListener {
    }
}
