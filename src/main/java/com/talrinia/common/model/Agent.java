package com.talrinia.common.model;

/**
 * An agent's details as the listing details answer them: who to call, message or email about a
 * listing.
 */
public class Agent {
    private String externalId;
    private String name;
    private String phone;
    private String whatsapp;
    private String email;

    public Agent(String externalId, String name, String phone, String whatsapp, String email) {
        this.externalId = externalId;
        this.name = name;
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.email = email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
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
