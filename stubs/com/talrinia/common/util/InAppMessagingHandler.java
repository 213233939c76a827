/*
 * Stand-in for the app's link to its in-app messaging service (campaign messages and the extra data
 * they carry, fetched from the messaging provider's servers, which cannot be reached from here).
 * No campaign has reached this device, so no link has extra data.
 */
package com.talrinia.common.util;

import java.util.Map;

public final class InAppMessagingHandler {
    private static final InAppMessagingHandler INSTANCE = new InAppMessagingHandler();

    public static InAppMessagingHandler getInstance() {
        return INSTANCE;
    }

    /** The extra data of the campaign message that opened this link; null, as none has come. */
    public Map<String, String> getAdditionalData(String link) {
        return null;
    }
}
