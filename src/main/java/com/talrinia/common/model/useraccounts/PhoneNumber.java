package com.talrinia.common.model.useraccounts;

import java.io.Serializable;

/** A user's numbers: the mobile and the alternative phone. */
public class PhoneNumber implements Serializable {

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
