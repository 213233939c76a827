package com.talrinia.browselisting.communication;

/** Places the calls, messages and emails of a listing's lead buttons (the results screen keeps one). */
public class CommunicationManager {

    /** Opens the dialler with the number; propertyInfo is the listing the call is about, if any. */
    public void makeCall(android.content.Context context, String phoneNumber, com.talrinia.common.model.PropertyInfo propertyInfo) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL,
                android.net.Uri.parse("tel:" + phoneNumber)));
    }
}
