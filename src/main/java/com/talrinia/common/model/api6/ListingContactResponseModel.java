package com.talrinia.common.model.api6;

/**
 * How to reach the lister of a listing: phone, WhatsApp number and email.
 */
public class ListingContactResponseModel {
    private final String phone;
    private final String whatsapp;
    private final String email;

    public ListingContactResponseModel(String phone, String whatsapp, String email) {
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getEmail() {
        return email;
    }
}
