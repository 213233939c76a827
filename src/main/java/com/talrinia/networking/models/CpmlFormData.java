package com.talrinia.networking.models;

/** A retargeting (CPML) lead form as the backend describes it: its id, title and description. */
public class CpmlFormData {

    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
