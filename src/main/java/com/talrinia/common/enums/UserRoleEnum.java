/*
 * Maps a numeric role id to a role and the name that analytics events give it. fromRoleId scans
 * the values in declaration order and returns the first match.
 */
package com.talrinia.common.enums;

/**
 * The user roles that accounts carry (the ids of the synced role list), with the name analytics
 * events give each.
 */
public enum UserRoleEnum {
    NONE(0, "none"),
    AGENCY_BROKERAGE(1, "agency_brokerage"),
    OWNER(2, "owner"),
    CORPORATE_INVESTOR(3, "corporate_investor"),
    DEVELOPER(4, "developer"),
    PROPERTY_ASSET_MANAGER(5, "property_asset_manager"),
    TENANT_INVESTOR(6, "tenant_investor"),
    APPRAISER(7, "appraiser"),
    MORTGAGE_BROKER(8, "mortgage_broker"),
    LISTING_ADMINISTRATOR(9, "listing_administrator"),
    RESEARCHER(10, "researcher"),
    /**
     * Ids 11 and 12 have no entry, so fromRoleId(11) falls back to NONE.
     */
    ARCHITECT(13, "architect"),
    BUILDER(14, "builder"),
    AGENT_BROKER(15, "agent_broker");

    private final int roleId;
    private final String firebaseEventName;

    UserRoleEnum(int roleId, String firebaseEventName) {
        this.roleId = roleId;
        this.firebaseEventName = firebaseEventName;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getFirebaseEventName() {
        return firebaseEventName;
    }

    public static UserRoleEnum fromRoleId(int roleId) {
        for (UserRoleEnum role : values()) {
            if (role.roleId == roleId) {
                return role;
            }
        }
        // Any unmatched id, including a negative one, yields NONE rather than null; id 0 also
        // gives NONE through its own entry.
        return NONE;
    }
}
