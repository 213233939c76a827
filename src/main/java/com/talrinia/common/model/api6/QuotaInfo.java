package com.talrinia.common.model.api6;

/**
 * The user's listing quota: how much is still available and the user's package (premium or not).
 */
public class QuotaInfo {
    private java.util.List<com.talrinia.networking.models.api6.QuotaBreakdown> quotaBreakdown;
    private float availableQuota;
    private int premiumUser;

    public float getAvailableQuota() {
        return availableQuota;
    }

    public int getPremiumUser() {
        return premiumUser;
    }

    /** The quota per product: what the user's listings use and what is left. */
    public java.util.List<com.talrinia.networking.models.api6.QuotaBreakdown> getQuotaBreakdown() {
        return quotaBreakdown;
    }
}
