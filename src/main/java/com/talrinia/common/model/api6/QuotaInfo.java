package com.talrinia.common.model.api6;

/**
 * The user's listing quota: how much is still available and the user's package (premium or not).
 */
public class QuotaInfo {
    private float availableQuota;
    private int premiumUser;

    public float getAvailableQuota() {
        return availableQuota;
    }

    public int getPremiumUser() {
        return premiumUser;
    }
}
