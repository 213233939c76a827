package com.talrinia.common.model.useraccounts;

import java.io.Serializable;

/** A user's display settings: the area unit and the currency prices are shown in. */
public class Settings implements Serializable {

    private String area;
    private String currency;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
