/*
 * Lists the user roles, each with a lowercase key string and a display label in two languages.
 */
package com.ixrotor.main.drawable;

import com.talrinia.common.enums.LanguageEnum;

public enum UserRole {
    OWNER("owner", "Owner", "মালিক"),
    MANAGER("manager", "Manager", "ম্যানেজার"),
    GUARD("guard", "Guard", "প্রহরী"),
    REPRESENTATIVE("representative", "Representative", "প্রতিনিধি");

    String key;
    String roles;
    String roles_bn;

    UserRole(String key, String roles, String roles_bn) {
        this.key = key;
        this.roles = roles;
        this.roles_bn = roles_bn;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns roles_bn only for LanguageEnum.SECONDARY_LANGUAGE. Any other value, including null,
     * gets the English label, because comparing enums with == never throws.
     */
    public String getRoles(LanguageEnum languageEnum) {
        if (languageEnum == LanguageEnum.SECONDARY_LANGUAGE) {
            return roles_bn;
        } else {
            return roles;
        }
    }

}
