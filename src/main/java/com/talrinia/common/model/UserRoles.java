package com.talrinia.common.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.talrinia.common.enums.LanguageEnum;

/**
 * A role a user can take (agency, owner, developer ...), with its title in both languages and the
 * kind of account (company or individual) it belongs to.
 */
@Entity(tableName = "user_roles")
public class UserRoles {
    @PrimaryKey
    @ColumnInfo(name = "role_id")
    private int roleId;
    @ColumnInfo(name = "role_title_lang1")
    private String roleTitleLang1;
    @ColumnInfo(name = "role_title_lang2")
    private String roleTitleLang2;
    @ColumnInfo(name = "role_type")
    private String roleType;
    @ColumnInfo(name = "role_type_title_lang2")
    private String roleTypeTitleLang2;

    public UserRoles() {
    }

    public UserRoles(int roleId, String roleTitleLang1, String roleTitleLang2, String roleType, String roleTypeTitleLang2) {
        this.roleId = roleId;
        this.roleTitleLang1 = roleTitleLang1;
        this.roleTitleLang2 = roleTitleLang2;
        this.roleType = roleType;
        this.roleTypeTitleLang2 = roleTypeTitleLang2;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleTitleLang1() {
        return roleTitleLang1;
    }

    public String getRoleTitleLang2() {
        return roleTitleLang2;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleTypeTitleLang2() {
        return roleTypeTitleLang2;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleTitleLang1(String roleTitleLang1) {
        this.roleTitleLang1 = roleTitleLang1;
    }

    public void setRoleTitleLang2(String roleTitleLang2) {
        this.roleTitleLang2 = roleTitleLang2;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setRoleTypeTitleLang2(String roleTypeTitleLang2) {
        this.roleTypeTitleLang2 = roleTypeTitleLang2;
    }

    /** The role's id, as the role lists and the register form name it. */
    public int getUserRoleId() {
        return roleId;
    }

    public String getUserRoleTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? roleTitleLang2 : roleTitleLang1;
    }

    /** The title of the kind of account the role belongs to; the primary one is the role type. */
    public String getUserRoleTypeTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? roleTypeTitleLang2 : roleType;
    }
}
