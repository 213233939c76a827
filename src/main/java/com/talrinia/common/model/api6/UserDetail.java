package com.talrinia.common.model.api6;

/**
 * The user's details from get_user_details, with the listing quota.
 */
public class UserDetail {
    private QuotaInfo quotaInfo;

    public QuotaInfo getQuotaInfo() {
        return quotaInfo;
    }
}
