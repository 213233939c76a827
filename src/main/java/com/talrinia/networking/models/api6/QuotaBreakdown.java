package com.talrinia.networking.models.api6;

/**
 * One row of the user's quota breakdown (get_user_details): a product (zone) with the credits the
 * user's listings use and the credits left.
 */
public class QuotaBreakdown {
    private String zone;
    private int usedQuota;
    private int availableQuota;

    public String getZone() {
        return zone;
    }

    public int getUsedQuota() {
        return usedQuota;
    }

    public int getAvailableQuota() {
        return availableQuota;
    }
}
