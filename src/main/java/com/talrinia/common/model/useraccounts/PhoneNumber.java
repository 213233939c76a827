/*
 * Holds a user's mobile and alternative numbers; Serializable lets it travel inside a Profile, and
 * BaseObservable lets data-binding layouts bind to its getters.
 */
package com.talrinia.common.model.useraccounts;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/** A user's numbers: the mobile and the alternative phone. */
public class PhoneNumber extends BaseObservable implements Serializable {

    private String mobile;
    private String phone;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
